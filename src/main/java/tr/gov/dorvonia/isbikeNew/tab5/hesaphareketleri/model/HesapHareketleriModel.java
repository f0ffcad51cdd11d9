/*
 * Gson model of one row: tarih is kept as the raw JSON string without date parsing, tip is an int
 * code, and tutar is a boxed Double that stays null when absent.
 */
package tr.gov.dorvonia.isbikeNew.tab5.hesaphareketleri.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HesapHareketleriModel {

    @SerializedName("tarih")
    @Expose
    private String tarih;
    @SerializedName("tip")
    @Expose
    private int tip;
    @SerializedName("tutar")
    @Expose
    private Double tutar;

    public String getTarih() {
        return tarih;
    }

    public void setTarih(String tarih) {
        this.tarih = tarih;
    }

    public int getTip() {
        return tip;
    }

    public void setTip(int tip) {
        this.tip = tip;
    }

    public Double getTutar() {
        return tutar;
    }

    public void setTutar(Double tutar) {
        this.tutar = tutar;
    }

}
