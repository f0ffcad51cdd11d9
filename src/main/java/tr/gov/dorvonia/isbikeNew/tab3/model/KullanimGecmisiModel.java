/*
 * Maps one bike-usage record to and from JSON through Gson: each field's @SerializedName fixes its
 * JSON key, so Java field names may change but the annotation strings must match the server
 * exactly. KullanimGecmisiServis returns these objects, as an ArrayList from the list endpoint and
 * as a single object from the detail endpoint. No field is computed or checked here, and every
 * getter and setter passes its value straight through. @Expose only matters when the Gson instance
 * is set to skip fields without it, and every field here carries it.
 */
package tr.gov.dorvonia.isbikeNew.tab3.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class KullanimGecmisiModel {

    /**
     * Float and Double fields are boxed, so a key missing from the JSON leaves them null and
     * callers must null-check before unboxing; int fields fall back to 0 instead.
     */
    @SerializedName("mesafe")
    @Expose
    private Float mesafe;

    @SerializedName("ort_hiz")
    @Expose
    private Float ort_hiz;

    /**
     * Dates are kept as the raw strings the server sends, and no parsing or format check happens
     * in this class.
     */
    @SerializedName("cikis_tarihi")
    @Expose
    private String cikis_tarihi;

    @SerializedName("cikis_park")
    @Expose
    private String cikis_park;

    @SerializedName("cikis_ist")
    @Expose
    private String cikis_ist;

    @SerializedName("giris_tarihi")
    @Expose
    private String giris_tarihi;

    /**
     * Unlike cikis_park, which is a String, giris_park is an int, so a non-numeric JSON value for
     * this key makes Gson's parse of the whole response fail.
     */
    @SerializedName("giris_park")
    @Expose
    private int giris_park;

    @SerializedName("giris_ist")
    @Expose
    private String giris_ist;

    @SerializedName("bisiklet_no")
    @Expose
    private int bisiklet_no;

    /**
     * guid is the value TokenGuidModel-based detail requests can carry back, so it ties a list
     * entry to its detail call.
     */
    @SerializedName("guid")
    @Expose
    private int guid;

    @SerializedName("ucretsiz_sure")
    @Expose
    private int ucretsiz_sure;

    @SerializedName("toplam_sure")
    @Expose
    private int toplam_sure;

    @SerializedName("ucret")
    @Expose
    private Double ucret;

    @SerializedName("kalori")
    @Expose
    private Double kalori;

    /**
     * Stays null when the response has no "rota" key, so callers must not assume an empty list.
     */
    @SerializedName("rota")
    @Expose
    private ArrayList<RotaModel> rota;

    public int getGuid() {
        return guid;
    }

    public void setGuid(int guid) {
        this.guid = guid;
    }

    public int getToplam_sure() {
        return toplam_sure;
    }

    public void setToplam_sure(int toplam_sure) {
        this.toplam_sure = toplam_sure;
    }

    public int getUcretsiz_sure() {
        return ucretsiz_sure;
    }

    public void setUcretsiz_sure(int ucretsiz_sure) {
        this.ucretsiz_sure = ucretsiz_sure;
    }

    public Double getUcret() {
        return ucret;
    }

    public void setUcret(Double ucret) {
        this.ucret = ucret;
    }

    public Double getKalori() {
        return kalori;
    }

    public void setKalori(Double kalori) {
        this.kalori = kalori;
    }

    public int getBisiklet_no() {
        return bisiklet_no;
    }

    public void setBisiklet_no(int bisiklet_no) {
        this.bisiklet_no = bisiklet_no;
    }

    public String getCikis_ist() {
        return cikis_ist;
    }

    public void setCikis_ist(String cikis_ist) {
        this.cikis_ist = cikis_ist;
    }

    public String getCikis_park() {
        return cikis_park;
    }

    public void setCikis_park(String cikis_park) {
        this.cikis_park = cikis_park;
    }

    public String getCikis_tarihi() {
        return cikis_tarihi;
    }

    public void setCikis_tarihi(String cikis_tarihi) {
        this.cikis_tarihi = cikis_tarihi;
    }

    public String getGiris_ist() {
        return giris_ist;
    }

    public void setGiris_ist(String giris_ist) {
        this.giris_ist = giris_ist;
    }

    public int getGiris_park() {
        return giris_park;
    }

    public void setGiris_park(int giris_park) {
        this.giris_park = giris_park;
    }

    public String getGiris_tarihi() {
        return giris_tarihi;
    }

    public void setGiris_tarihi(String giris_tarihi) {
        this.giris_tarihi = giris_tarihi;
    }

    public Float getMesafe() {
        return mesafe;
    }

    public void setMesafe(Float mesafe) {
        this.mesafe = mesafe;
    }

    public Float getOrt_hiz() {
        return ort_hiz;
    }

    public void setOrt_hiz(Float ort_hiz) {
        this.ort_hiz = ort_hiz;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it alter this record.
     */
    public ArrayList<RotaModel> getRota() {
        return rota;
    }

    public void setRota(ArrayList<RotaModel> rota) {
        this.rota = rota;
    }
}
