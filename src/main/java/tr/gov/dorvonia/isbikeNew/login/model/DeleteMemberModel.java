/*
 * Holds a response body whose four fields Gson fills by the JSON keys in @SerializedName. The
 * class has no logic, so each getter returns exactly what the last parse or setter stored.
 */
package tr.gov.dorvonia.isbikeNew.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteMemberModel {

    @SerializedName("kod")
    @Expose
    private String kod;
    @SerializedName("aciklama")
    @Expose
    private String aciklama;
    /**
     * Boxed Double, so a response without bakiye leaves null rather than 0.0. Callers must
     * null-check before unboxing, or arithmetic throws NullPointerException.
     */
    @SerializedName("bakiye")
    @Expose
    private Double bakiye;
    /**
     * Kept as the raw string from the JSON; nothing in this class parses it as a date.
     */
    @SerializedName("sonkullanimtarihi")
    @Expose
    private String sonkullanimtarihi;

    public String getKod() {
        return kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }

    public String getAciklama() {
        return aciklama;
    }

    public void setAciklama(String aciklama) {
        this.aciklama = aciklama;
    }

    public Double getBakiye() {
        return bakiye;
    }

    public void setBakiye(Double bakiye) {
        this.bakiye = bakiye;
    }

    public String getSonkullanimtarihi() {
        return sonkullanimtarihi;
    }

    public void setSonkullanimtarihi(String sonkullanimtarihi) {
        this.sonkullanimtarihi = sonkullanimtarihi;
    }

}
