/*
 * Orders stations by mesafe, nearest first; a null mesafe on either item throws
 * NullPointerException.
 */
package tr.gov.dorvonia.isbikeNew.custom.sirala;

import java.util.Comparator;

import tr.gov.dorvonia.isbikeNew.custom.model.IstasyonlarModel;

public class IstasyonBilgileriMesafeSirala implements Comparator<IstasyonlarModel> {

    @Override
    public int compare(IstasyonlarModel p1, IstasyonlarModel p2)
    {
        return p1.getMesafe().compareTo(p2.getMesafe());
    }
}
