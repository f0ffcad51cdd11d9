/*
 * Returns a HesapHareketleriServis implementation built by the Retrofit instance that
 * ServisUtils.getSistemServisleri() returns, which resolves the relative endpoint path.
 */
package tr.gov.dorvonia.isbikeNew.tab5.hesaphareketleri.servis;

import tr.gov.dorvonia.isbikeNew.custom.utils.ServisUtils;

public class HesapHareketleriUtils {

    public static HesapHareketleriServis getHesapHareketleri() {
        return ServisUtils.getSistemServisleri().create(HesapHareketleriServis.class);
    }
}
