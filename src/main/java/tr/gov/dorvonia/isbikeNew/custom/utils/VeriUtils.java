package tr.gov.dorvonia.isbikeNew.custom.utils;

/**
 * Membership and provision prices, loaded from uye/odemesecenekleribytype when MainActivity starts.
 */
public class VeriUtils {
    public static int standartUyelikFiyat;
    public static int avantajliUyelikFiyat;
    public static int provizyonUcreti;
}
