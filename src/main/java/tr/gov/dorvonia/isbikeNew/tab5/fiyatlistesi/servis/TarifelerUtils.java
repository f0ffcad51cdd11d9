/*
 * Builds a TarifelerServis from the Retrofit instance that ServisUtils.getSistemServisleri
 * returns, creating a new one on each call.
 */
package tr.gov.dorvonia.isbikeNew.tab5.fiyatlistesi.servis;

import tr.gov.dorvonia.isbikeNew.custom.utils.ServisUtils;

public class TarifelerUtils {
    public static TarifelerServis getTarifelerServis() {
        return ServisUtils.getSistemServisleri().create(TarifelerServis.class);
    }
}
