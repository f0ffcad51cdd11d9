/*
 * Holds one bicycle parking point as Gson maps it from JSON: each annotated field takes the value
 * of the JSON key named in its @SerializedName. @Expose keeps a field when Gson is built to skip
 * unexposed ones. HaritaUtils copies every field, mesafe included, into a map graphic's attributes
 * under the same key names, and the sirala comparators order lists by adi or by mesafe.
 * Serializable lets a whole instance pass through Java serialization.
 */
package tr.gov.dorvonia.isbikeNew.custom.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BisikletParkNoktalariModel implements Serializable
{

    /**
     * Read as a JSON number; an absent key leaves the int at 0, the same as a real zero.
     */
    @SerializedName("guid")
    @Expose
    private int guid;
    @SerializedName("adi")
    @Expose
    private String adi;
    @SerializedName("turu")
    @Expose
    private String turu;
    @SerializedName("kodu")
    @Expose
    private int kodu;
    /**
     * Boxed, so a missing key leaves null; HaritaUtils unboxes lat and lon into a map Point, where
     * null throws, so both must be present for every point drawn.
     */
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lon")
    @Expose
    private Double lon;
    @SerializedName("adres")
    @Expose
    private String adres;
    @SerializedName("sorumlu")
    @Expose
    private String sorumlu;
    @SerializedName("telefon")
    @Expose
    private String telefon;
    @SerializedName("resim")
    @Expose
    private String resim;
    /**
     * Like the other durum fields, an int copied unchanged into the graphic attributes; nothing
     * here limits its range.
     */
    @SerializedName("durum_kapali")
    @Expose
    private int durum_kapali;
    @SerializedName("durum_guvenlik")
    @Expose
    private int durum_guvenlik;
    @SerializedName("durum_kamera")
    @Expose
    private int durum_kamera;
    @SerializedName("durum_tt_yakinlik")
    @Expose
    private int durum_tt_yakinlik;

    /**
     * Not annotated, so an expose-only Gson neither reads nor writes it. It stays null until a
     * caller sets it, and the distance comparator throws NullPointerException on null, so every
     * item needs it before a distance sort.
     */
    private Double mesafe;

    public int getGuid()
    {
        return guid;
    }

    public void setGuid(int guid)
    {
        this.guid = guid;
    }

    public String getAdi()
    {
        return adi;
    }

    public void setAdi(String adi)
    {
        this.adi = adi;
    }

    public String getTuru()
    {
        return turu;
    }

    public void setTuru(String turu)
    {
        this.turu = turu;
    }

    public int getKodu()
    {
        return kodu;
    }

    public void setKodu(int kodu)
    {
        this.kodu = kodu;
    }

    public Double getLat()
    {
        return lat;
    }

    public void setLat(Double lat)
    {
        this.lat = lat;
    }

    public Double getLon()
    {
        return lon;
    }

    public void setLon(Double lon)
    {
        this.lon = lon;
    }

    public String getAdres()
    {
        return adres;
    }

    public void setAdres(String adres)
    {
        this.adres = adres;
    }

    public String getSorumlu()
    {
        return sorumlu;
    }

    public void setSorumlu(String sorumlu)
    {
        this.sorumlu = sorumlu;
    }

    public String getTelefon()
    {
        return telefon;
    }

    public void setTelefon(String telefon)
    {
        this.telefon = telefon;
    }

    public String getResim()
    {
        return resim;
    }

    public void setResim(String resim)
    {
        this.resim = resim;
    }

    public int getDurum_kapali()
    {
        return durum_kapali;
    }

    public void setDurum_kapali(int durum_kapali)
    {
        this.durum_kapali = durum_kapali;
    }

    public int getDurum_guvenlik()
    {
        return durum_guvenlik;
    }

    public void setDurum_guvenlik(int durum_guvenlik)
    {
        this.durum_guvenlik = durum_guvenlik;
    }

    public int getDurum_kamera()
    {
        return durum_kamera;
    }

    public void setDurum_kamera(int durum_kamera)
    {
        this.durum_kamera = durum_kamera;
    }

    public int getDurum_tt_yakinlik()
    {
        return durum_tt_yakinlik;
    }

    public void setDurum_tt_yakinlik(int durum_tt_yakinlik)
    {
        this.durum_tt_yakinlik = durum_tt_yakinlik;
    }

    public Double getMesafe()
    {
        return mesafe;
    }

    public void setMesafe(Double mesafe)
    {
        this.mesafe = mesafe;
    }
}
