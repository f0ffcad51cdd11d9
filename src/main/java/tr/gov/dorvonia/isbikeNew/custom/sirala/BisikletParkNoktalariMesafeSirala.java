/*
 * Orders bike parking points by mesafe, smallest first; both items must have mesafe set, since a
 * null value throws NullPointerException.
 */
package tr.gov.dorvonia.isbikeNew.custom.sirala;

import java.util.Comparator;

import tr.gov.dorvonia.isbikeNew.custom.model.BisikletParkNoktalariModel;

public class BisikletParkNoktalariMesafeSirala implements Comparator<BisikletParkNoktalariModel> {

    @Override
    public int compare(BisikletParkNoktalariModel p1, BisikletParkNoktalariModel p2)
    {
        return p1.getMesafe().compareTo(p2.getMesafe());
    }
}
