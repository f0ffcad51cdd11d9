/*
 * Builds a TelefonGucellemeServis from the Retrofit instance that ServisUtils.getSistemServisleri
 * returns, creating a new proxy on each call.
 */
package tr.gov.dorvonia.isbikeNew.tab5.telefonguncelle.servis;

import tr.gov.dorvonia.isbikeNew.custom.utils.ServisUtils;

public class TelefonGuncellemeUtils {
    public static TelefonGucellemeServis getTelefonGuncelleme(){
        return ServisUtils.getSistemServisleri().create(TelefonGucellemeServis.class);
    }
}
