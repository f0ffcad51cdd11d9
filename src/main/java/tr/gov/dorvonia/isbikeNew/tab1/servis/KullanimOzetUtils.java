/*
 * Builds a KullanimOzetServis on the getKurumsalServisler Retrofit instance, so its DebtApi path
 * resolves against that base.
 */
package tr.gov.dorvonia.isbikeNew.tab1.servis;

import tr.gov.dorvonia.isbikeNew.custom.utils.ServisUtils;

public class KullanimOzetUtils {

    public static KullanimOzetServis getKullanimOzet() {
        return ServisUtils.getKurumsalServisler().create(KullanimOzetServis.class);
    }
}
