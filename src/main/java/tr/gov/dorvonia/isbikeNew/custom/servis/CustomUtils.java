/*
 * Builds a CustomService proxy from the Retrofit client that ServisUtils.getSistemServisleri
 * returns, creating a new proxy on each call.
 */
package tr.gov.dorvonia.isbikeNew.custom.servis;

import tr.gov.dorvonia.isbikeNew.custom.utils.ServisUtils;

public class CustomUtils {

    public static CustomService getCustomServis() {
        return ServisUtils.getSistemServisleri().create(CustomService.class);
    }
}
