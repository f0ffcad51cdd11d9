/*
 * Builds a DuyurularServis implementation from the Retrofit instance that
 * ServisUtils.getSistemServisleri returns, with a new proxy on each call.
 */
package tr.gov.dorvonia.isbikeNew.tab5.duyurular.servis;

import tr.gov.dorvonia.isbikeNew.custom.utils.ServisUtils;

public class DuyurularUtils {
    public DuyurularUtils() {
    }

    public static DuyurularServis getDuyurularServis() {
        return ServisUtils.getSistemServisleri().create(DuyurularServis.class);
    }
}
