/*
 * Holds one item of the list that the GET sistem/duyuruetkinlikler call returns, as Gson reads it
 * from JSON. Each field is bound by @SerializedName to the JSON key of the same name. @Expose only
 * has an effect when the Gson instance is set to skip fields without it. Serializable lets
 * instances be written with Java serialization.
 */
package tr.gov.dorvonia.isbikeNew.tab5.duyurular.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DuyurularModel implements Serializable {

    /**
     * guid is a primitive int, so when the key is missing from the JSON it keeps the default 0.
     */
    @SerializedName("guid")
    @Expose
    private int guid;
    @SerializedName("adi")
    @Expose
    private String adi;
    @SerializedName("ozet")
    @Expose
    private String ozet;
    @SerializedName("aciklama")
    @Expose
    private String aciklama;
    @SerializedName("resim")
    @Expose
    private String resim;
    /**
     * tarih is kept as the raw JSON string, and nothing here parses it.
     */
    @SerializedName("tarih")
    @Expose
    private String tarih;

    public int getGuid() {
        return guid;
    }

    public void setGuid(int guid) {
        this.guid = guid;
    }

    public String getAdi() {
        return adi;
    }

    public void setAdi(String adi) {
        this.adi = adi;
    }

    public String getOzet() {
        return ozet;
    }

    public void setOzet(String ozet) {
        this.ozet = ozet;
    }

    public String getAciklama() {
        return aciklama;
    }

    public void setAciklama(String aciklama) {
        this.aciklama = aciklama;
    }

    public String getResim() {
        return resim;
    }

    public void setResim(String resim) {
        this.resim = resim;
    }

    public String getTarih() {
        return tarih;
    }

    public void setTarih(String tarih) {
        this.tarih = tarih;
    }
}
