/*
 * Builds a KuponListesiServis from the shared Retrofit instance in ServisUtils.
 */
package tr.gov.dorvonia.isbikeNew.tab5.kuponlarim.servis;

import tr.gov.dorvonia.isbikeNew.custom.utils.ServisUtils;

public class KuponlarimUtils {

    public static KuponListesiServis getKuponListesi() {
        return ServisUtils.getSistemServisleri().create(KuponListesiServis.class);
    }

}
