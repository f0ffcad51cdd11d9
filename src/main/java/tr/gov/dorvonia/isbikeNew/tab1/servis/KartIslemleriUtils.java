/*
 * Builds a KartIslemleriServis on the getSistemServisleri Retrofit instance, the base its uye
 * paths resolve against.
 */
package tr.gov.dorvonia.isbikeNew.tab1.servis;

import tr.gov.dorvonia.isbikeNew.custom.utils.ServisUtils;

public class KartIslemleriUtils {

    public static KartIslemleriServis getKartIslemleri() {
        return ServisUtils.getSistemServisleri().create(KartIslemleriServis.class);
    }
}
