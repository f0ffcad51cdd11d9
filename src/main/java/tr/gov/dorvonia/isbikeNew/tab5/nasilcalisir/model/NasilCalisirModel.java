/*
 * Carries one row's content for NasilCalisirAdapter: an image resource id and two strings, set by
 * the constructor or setters. The adapter reads them on every getView, so resimId must be a
 * drawable id that setImageResource accepts.
 */
package tr.gov.dorvonia.isbikeNew.tab5.nasilcalisir.model;

public class NasilCalisirModel {
    private int resimId;
    private String ustBilgi, aciklama;

    public NasilCalisirModel(int resimId, String ustBilgi, String aciklama) {
        this.resimId = resimId;
        this.ustBilgi = ustBilgi;
        this.aciklama = aciklama;
    }

    public int getResimId() {
        return resimId;
    }


    public void setResimId(int resimId) {
        this.resimId = resimId;
    }

    public String getUstBilgi() {
        return ustBilgi;
    }

    public void setUstBilgi(String ustBilgi) {
        this.ustBilgi = ustBilgi;
    }
    public String getAciklama() {
        return aciklama;
    }

    public void setAciklama(String aciklama) {
        this.aciklama = aciklama;
    }
}
