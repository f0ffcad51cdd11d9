/*
 * A single no-argument callback, gecisYap, that carries no data.
 */
package tr.gov.dorvonia.isbikeNew.tab1.interfaces;

public interface AnaEkrandanGecmisEkraninaGec {
    void gecisYap();
}
