/*
 * Builds an OdemeServis on the getOdemeServisleri Retrofit instance, the base payment_db.aspx
 * resolves against.
 */
package tr.gov.dorvonia.isbikeNew.tab1.servis;

import tr.gov.dorvonia.isbikeNew.custom.utils.ServisUtils;

public class OdemeUtils {

    public static OdemeServis getOdemeServis() {
        return ServisUtils.getOdemeServisleri().create(OdemeServis.class);
    }
}
