/*
 * Builds an IletisimIzniServis on the getKurumsalServisler Retrofit instance, so its path resolves
 * against that base.
 */
package tr.gov.dorvonia.isbikeNew.tab1.servis;

import tr.gov.dorvonia.isbikeNew.custom.utils.ServisUtils;

public class IletisimIzniUtils {

    public static IletisimIzniServis getIletisimIzniServis() {
        return ServisUtils.getKurumsalServisler().create(IletisimIzniServis.class);
    }
}
