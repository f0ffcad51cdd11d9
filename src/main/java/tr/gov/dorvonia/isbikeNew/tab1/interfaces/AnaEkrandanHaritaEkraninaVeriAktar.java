/*
 * A single callback that hands one IstasyonlarModel to its implementer.
 */
package tr.gov.dorvonia.isbikeNew.tab1.interfaces;

import tr.gov.dorvonia.isbikeNew.custom.model.IstasyonlarModel;

public interface AnaEkrandanHaritaEkraninaVeriAktar {

    void veriAktar(IstasyonlarModel istasyonlar);
}
