/*
 * Orders bike parking points by adi with a Turkish collator, so letters such as ç, ğ, ı and ş sort
 * by Turkish alphabet rules instead of by Unicode code point.
 */
package tr.gov.dorvonia.isbikeNew.custom.sirala;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

import tr.gov.dorvonia.isbikeNew.custom.model.BisikletParkNoktalariModel;

public class BisikletParkNoktalariAlfabeSirala implements Comparator<BisikletParkNoktalariModel> {

    @Override
    public int compare(BisikletParkNoktalariModel p1, BisikletParkNoktalariModel p2)
    {
        final Locale trLocale = new Locale("tr","TR");
        final Collator trCollator = Collator.getInstance(trLocale);

        return trCollator.compare(p1.getAdi(), p2.getAdi());
    }
}
