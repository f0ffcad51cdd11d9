/*
 * Builds the station and parking-point service by passing its interface to create() on the object
 * that ServisUtils.getSistemServisleri() returns.
 */
package tr.gov.dorvonia.isbikeNew.tab2.servis;

import tr.gov.dorvonia.isbikeNew.custom.utils.ServisUtils;

public class IstasyonBisikletParkNoktalariUtils {

    public static IstasyonBisikletParkNoktalariServis getIstasyonBisikletParkNoktalari(){
        return ServisUtils.getSistemServisleri().create(IstasyonBisikletParkNoktalariServis.class);
    }
}
