/*
 * Gson model for a response holding a nested KodAciklama result, a numeric sifre, an expiry string
 * and a token id.
 */
package tr.gov.dorvonia.isbikeNew.tab1.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import tr.gov.dorvonia.isbikeNew.login.model.KodAciklama;

public class TekKullanimlikSifreModel {

    @SerializedName("sonuc")
    @Expose
    private KodAciklama sonuc;

    /**
     * Being a Long, this parses JSON numbers beyond int range; being boxed, it is null when the
     * key is absent.
     */
    @SerializedName("sifre")
    @Expose
    private Long sifre;

    /**
     * Kept as the raw string from JSON; no date parsing happens in this class.
     */
    @SerializedName("sonkullanimtarihi")
    @Expose
    private String sonkullanimtarihi;

    @SerializedName("token_id")
    @Expose
    private String token_id;

    public String getToken_id() {
        return token_id;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    public Long getSifre() {
        return sifre;
    }

    public void setSifre(Long sifre) {
        this.sifre = sifre;
    }

    public String getSonkullanimtarihi() {
        return sonkullanimtarihi;
    }

    public void setSonkullanimtarihi(String sonkullanimtarihi) {
        this.sonkullanimtarihi = sonkullanimtarihi;
    }

    public KodAciklama getSonuc() {
        return sonuc;
    }

    public void setSonuc(KodAciklama sonuc) {
        this.sonuc = sonuc;
    }
}
