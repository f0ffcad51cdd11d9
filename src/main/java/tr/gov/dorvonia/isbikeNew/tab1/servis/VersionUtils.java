/*
 * Builds a VersionServis on the getKurumsalServisler Retrofit instance, so its DebtApi path
 * resolves against that base.
 */
package tr.gov.dorvonia.isbikeNew.tab1.servis;

import tr.gov.dorvonia.isbikeNew.custom.utils.ServisUtils;

public class VersionUtils {

    public static VersionServis getVersionServis() {
        return ServisUtils.getKurumsalServisler().create(VersionServis.class);
    }
}
