/*
 * Builds a ProvizyonListesiServis implementation from the shared Retrofit instance that
 * ServisUtils.getSistemServisleri returns.
 */
package tr.gov.dorvonia.isbikeNew.tab5.provizyon.servis;

import tr.gov.dorvonia.isbikeNew.custom.utils.ServisUtils;

public class ProvizyonListesiUtils {

    public static ProvizyonListesiServis getProvizyonListesi() {

        return ServisUtils.getSistemServisleri().create(ProvizyonListesiServis.class);
    }
}
