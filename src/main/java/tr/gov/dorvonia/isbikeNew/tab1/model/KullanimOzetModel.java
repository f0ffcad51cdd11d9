/*
 * Gson model for five totals read from the JSON keys bakiye, adet, toplam_sure, mesafe and
 * toplam_kalori. Every field is a boxed type, so a key missing from the JSON leaves its getter
 * returning null. A caller that unboxes that null into double or int gets a NullPointerException.
 */
package tr.gov.dorvonia.isbikeNew.tab1.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KullanimOzetModel {

    @SerializedName("bakiye")
    @Expose
    private Double bakiye;

    /**
     * Unlike the other four values this is an Integer, so a fractional JSON value such as 1.5 here
     * makes Gson fail to parse the response.
     */
    @SerializedName("adet")
    @Expose
    private Integer adet;

    @SerializedName("toplam_sure")
    @Expose
    private Double toplam_sure;

    @SerializedName("mesafe")
    @Expose
    private Double mesafe;

    @SerializedName("toplam_kalori")
    @Expose
    private Double toplam_kalori;

    public Double getBakiye() {
        return bakiye;
    }

    public void setBakiye(Double bakiye) {
        this.bakiye = bakiye;
    }

    public Integer getAdet() {
        return adet;
    }

    public void setAdet(Integer adet) {
        this.adet = adet;
    }

    public Double getToplam_sure() {
        return toplam_sure;
    }

    public void setToplam_sure(Double toplam_sure) {
        this.toplam_sure = toplam_sure;
    }

    public Double getMesafe() {
        return mesafe;
    }

    public void setMesafe(Double mesafe) {
        this.mesafe = mesafe;
    }

    public Double getToplam_kalori() {
        return toplam_kalori;
    }

    public void setToplam_kalori(Double toplam_kalori) {
        this.toplam_kalori = toplam_kalori;
    }
}
