package tr.gov.dorvonia.isbikeNew.custom.format;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Number, duration and date texts as the screens show them, in Turkish notation.
 */
public class Format {

    private static final Locale TURKCE = new Locale("tr", "TR");

    /** Two decimals, e.g. 1234.5 gives "1.234,50"; no value gives an empty text. */
    public static String genelFormatla(Double sayi) {
        return sayi == null ? "" : new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(TURKCE)).format(sayi);
    }

    /** A duration in whole units; the caller writes the unit beside it. */
    public static String sureFormatla(Double sure) {
        return sure == null ? "" : new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(TURKCE)).format(sure);
    }

    /** The backend's "yyyy-MM-dd..." date as "dd.MM.yyyy"; another text is shown as it is. */
    public static String tarihFormatla(String tarih) {
        try {
            return new SimpleDateFormat("dd.MM.yyyy", TURKCE).format(new SimpleDateFormat("yyyy-MM-dd", TURKCE).parse(tarih));
        } catch (ParseException | NullPointerException e) {
            return tarih;
        }
    }
}
