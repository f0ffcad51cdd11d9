/*
 * Holds one entry of the list that TarifelerServis fetches: Gson fills each private field from the
 * JSON key named in its SerializedName annotation, and the getters and setters only read and write
 * those fields. Being Serializable, it can be carried by Java serialization.
 */
package tr.gov.dorvonia.isbikeNew.tab5.fiyatlistesi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FiyatListesiModel implements Serializable {
    @SerializedName("aciklama")
    @Expose
    private String aciklama;
    @SerializedName("adi")
    @Expose
    private String adi;
    /**
     * Boxed types let a key that is missing or null in the JSON stay null instead of becoming 0,
     * so callers must check before unboxing.
     */
    @SerializedName("ilkdk")
    @Expose
    private Integer ilkdk;
    @SerializedName("sondk")
    @Expose
    private Integer sondk;
    @SerializedName("ucret")
    @Expose
    private Double ucret;

    public String getAdi() {
        return adi;
    }

    public void setAdi(String adi) {
        this.adi = adi;
    }

    public Integer getIlkdk() {
        return ilkdk;
    }

    public void setIlkdk(Integer ilkdk) {
        this.ilkdk = ilkdk;
    }

    public Integer getSondk() {
        return sondk;
    }

    public void setSondk(Integer sondk) {
        this.sondk = sondk;
    }

    public Double getUcret() {
        return ucret;
    }

    public void setUcret(Double ucret) {
        this.ucret = ucret;
    }

    public String getAciklama() {
        return aciklama;
    }

    public void setAciklama(String aciklama) {
        this.aciklama = aciklama;
    }
}
