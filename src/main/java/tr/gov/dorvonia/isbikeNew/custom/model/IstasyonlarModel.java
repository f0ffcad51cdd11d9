/*
 * Holds one bike station as Gson maps it from JSON, each annotated field bound to the key in its
 * @SerializedName. HaritaUtils turns a list of these into map markers, one per station, copying
 * every field into the graphic's attributes under the same names, and the sirala comparators sort
 * lists by adi or by mesafe.
 */
package tr.gov.dorvonia.isbikeNew.custom.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IstasyonlarModel implements Serializable
{

    @SerializedName("guid")
    @Expose
    private int guid;
    @SerializedName("istasyon_no")
    @Expose
    private int istasyon_no;
    @SerializedName("adi")
    @Expose
    private String adi;
    @SerializedName("aktif")
    @Expose
    private int aktif;
    /**
     * bos and dolu arrive as strings, not numbers; dolu becomes the label text on the station's
     * marker, so a null dolu makes generateMarker fail and return null.
     */
    @SerializedName("bos")
    @Expose
    private String bos;
    @SerializedName("dolu")
    @Expose
    private String dolu;
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lon")
    @Expose
    private Double lon;
    @SerializedName("sonbaglanti")
    @Expose
    private String sonbaglanti;

    /**
     * Not read from JSON by an expose-only Gson; it is null until the caller sets it, and
     * IstasyonBilgileriMesafeSirala needs it non-null on both items compared.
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

    public int getIstasyon_no()
    {
        return istasyon_no;
    }

    public void setIstasyon_no(int istasyon_no)
    {
        this.istasyon_no = istasyon_no;
    }

    public String getAdi()
    {
        return adi;
    }

    public void setAdi(String adi)
    {
        this.adi = adi;
    }

    public int getAktif()
    {
        return aktif;
    }

    public void setAktif(int aktif)
    {
        this.aktif = aktif;
    }

    public String getBos()
    {
        return bos;
    }

    public void setBos(String bos)
    {
        this.bos = bos;
    }

    public String getDolu()
    {
        return dolu;
    }

    public void setDolu(String dolu)
    {
        this.dolu = dolu;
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

    public String getSonbaglanti()
    {
        return sonbaglanti;
    }

    public void setSonbaglanti(String sonbaglanti)
    {
        this.sonbaglanti = sonbaglanti;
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
