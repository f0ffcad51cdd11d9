/*
 * Holds one coupon as read from JSON: its id, name, description, issuer, code, two durations and a
 * start and end date string. Gson maps each field from the JSON key given in @SerializedName. The
 * adapter compares ucretsiz_sure with bakiye_sure to pick a row colour, and it parses the two date
 * strings for display.
 */
package tr.gov.dorvonia.isbikeNew.tab5.kuponlarim.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KuponlarimModel {

    @Expose
    @SerializedName("guid")
    private int guid;

    @Expose
    @SerializedName("adi")
    private String adi;

    @Expose
    @SerializedName("aciklama")
    private String aciklama;

    @Expose
    @SerializedName("kurum")
    private String kurum;

    @Expose
    @SerializedName("kod")
    private String kod;

    /**
     * Read as an int; if the key is absent it stays 0, and with bakiye_sure also 0 the adapter
     * treats the coupon as full.
     */
    @Expose
    @SerializedName("ucretsiz_sure")
    private int ucretsiz_sure;

    /**
     * The adapter shows this value as text and uses 0 or below for the grey background.
     */
    @Expose
    @SerializedName("bakiye_sure")
    private int bakiye_sure;

    /**
     * Must match the pattern yyyy-MM-dd HH:mm:ss for the adapter to display it, like sontarih.
     */
    @Expose
    @SerializedName("ilktarih")
    private String ilktarih;

    @Expose
    @SerializedName("sontarih")
    private String sontarih;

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

    public String getAciklama() {
        return aciklama;
    }

    public void setAciklama(String aciklama) {
        this.aciklama = aciklama;
    }

    public String getKurum() {
        return kurum;
    }

    public void setKurum(String kurum) {
        this.kurum = kurum;
    }

    public String getKod() {
        return kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }

    public int getUcretsiz_sure() {
        return ucretsiz_sure;
    }

    public void setUcretsiz_sure(int ucretsiz_sure) {
        this.ucretsiz_sure = ucretsiz_sure;
    }

    public int getBakiye_sure() {
        return bakiye_sure;
    }

    public void setBakiye_sure(int bakiye_sure) {
        this.bakiye_sure = bakiye_sure;
    }

    public String getIlktarih() {
        return ilktarih;
    }

    public void setIlktarih(String ilktarih) {
        this.ilktarih = ilktarih;
    }

    public String getSontarih() {
        return sontarih;
    }

    public void setSontarih(String sontarih) {
        this.sontarih = sontarih;
    }
}
