/*
 * Orders stations by adi with a Turkish collator, so Turkish letters such as ç, ğ, ı and ş take
 * their alphabetic places rather than code-point order.
 */
package tr.gov.dorvonia.isbikeNew.custom.sirala;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

import tr.gov.dorvonia.isbikeNew.custom.model.IstasyonlarModel;

public class IstasyonBilgileriAlfabeSirala implements Comparator<IstasyonlarModel> {

    @Override
    public int compare(IstasyonlarModel p1, IstasyonlarModel p2)
    {
        final Locale trLocale = new Locale("tr","TR");
        final Collator trCollator = Collator.getInstance(trLocale);

        return trCollator.compare(p1.getAdi(), p2.getAdi());
    }
}
