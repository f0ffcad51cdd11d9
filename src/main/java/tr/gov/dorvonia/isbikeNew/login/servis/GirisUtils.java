/*
 * Creates GirisServis and RentService proxies. smsSevis binds GirisServis to
 * ServisUtils.getSmsServis(), and the others to getSistemServisleri(), so base URL and client
 * differ.
 */
package tr.gov.dorvonia.isbikeNew.login.servis;

import tr.gov.dorvonia.isbikeNew.custom.utils.ServisUtils;

public class GirisUtils {

    public static GirisServis getGirisServis(){
        return ServisUtils.getSistemServisleri().create(GirisServis.class);
    }

    public static GirisServis smsSevis(){
        return ServisUtils.getSmsServis().create(GirisServis.class);
    }

    public static RentService getRentService(){
        return ServisUtils.getSistemServisleri().create(RentService.class);
    }
}
