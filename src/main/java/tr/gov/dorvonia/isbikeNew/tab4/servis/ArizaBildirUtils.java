/*
 * Builds an ArizaBildirServis implementation by calling create on the object that
 * ServisUtils.getSistemServisleri() returns.
 */
package tr.gov.dorvonia.isbikeNew.tab4.servis;

import tr.gov.dorvonia.isbikeNew.custom.utils.ServisUtils;

public class ArizaBildirUtils {

    public static ArizaBildirServis getArizaBildirService(){
        return ServisUtils.getSistemServisleri().create(ArizaBildirServis.class);
    }

}
