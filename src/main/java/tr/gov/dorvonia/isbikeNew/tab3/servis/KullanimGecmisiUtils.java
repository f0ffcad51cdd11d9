/*
 * Gets a KullanimGecmisiServis by calling create on the object that
 * ServisUtils.getSistemServisleri() returns.
 */
package tr.gov.dorvonia.isbikeNew.tab3.servis;

import tr.gov.dorvonia.isbikeNew.custom.utils.ServisUtils;

public class KullanimGecmisiUtils {

    public static KullanimGecmisiServis getKullanimGecmisi() {
        return ServisUtils.getSistemServisleri().create(KullanimGecmisiServis.class);
    }
}
