/*
 * Gson model for one row of the provision list that ProvizyonListesiServis returns. Each field is
 * filled from the JSON key named in its @SerializedName, and the accessors only read or replace
 * that value. When a key is missing from the JSON, the int fields stay 0 and the String and Double
 * fields stay null.
 */
package tr.gov.dorvonia.isbikeNew.tab5.provizyon.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProvizyonListesiModel {

    /**
     * A numeric status code. durum_adi carries its display text separately, so the two values
     * arrive independently and are not derived from each other.
     */
    @SerializedName("durum")
    @Expose
    private int durum;

    @SerializedName("durum_adi")
    @Expose
    private String durum_adi;

    @SerializedName("guid")
    @Expose
    private int guid;

    /**
     * The amounts are boxed Doubles, so they can be null when the JSON omits them. Unboxing one
     * into a double without a check would then throw a NullPointerException.
     */
    @SerializedName("harcama_tutar")
    @Expose
    private Double harcama_tutar;

    @SerializedName("onprov_tutar")
    @Expose
    private Double onprov_tutar;


    @SerializedName("orderid")
    @Expose
    private String orderid;

    @SerializedName("provno")
    @Expose
    private String provno;

    /**
     * A primitive int, so an absent or null value reads as 0 rather than null.
     */
    @SerializedName("bisiklet_sayi")
    @Expose
    private int bisiklet_sayi;

    @SerializedName("tarih")
    @Expose
    private String tarih;


    public int getGuid() {
        return guid;
    }

    public void setGuid(int guid) {
        this.guid = guid;
    }

    public String getTarih() {
        return tarih;
    }

    public void setTarih(String tarih) {
        this.tarih = tarih;
    }

    public int getDurum() {
        return durum;
    }

    public void setDurum(int durum) {
        this.durum = durum;
    }

    public String getDurum_adi() {
        return durum_adi;
    }

    public void setDurum_adi(String durum_adi) {
        this.durum_adi = durum_adi;
    }

    public Double getOnprov_tutar() {
        return onprov_tutar;
    }

    public void setOnprov_tutar(Double onprov_tutar) {
        this.onprov_tutar = onprov_tutar;
    }

    public Double getHarcama_tutar() {
        return harcama_tutar;
    }

    public void setHarcama_tutar(Double harcama_tutar) {
        this.harcama_tutar = harcama_tutar;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getProvno() {
        return provno;
    }

    public void setProvno(String provno) {
        this.provno = provno;
    }

    public int getBisiklet_sayi() {
        return bisiklet_sayi;
    }

    public void setBisiklet_sayi(int bisiklet_sayi) {
        this.bisiklet_sayi = bisiklet_sayi;
    }
}
