/*
 * Gson maps these fields by the keys cep_tel, cep_tel_ulkekod, sonuc, tip, sifre and token_id,
 * with sonuc parsed as a nested KodAciklama. The field set overlaps SMSDogrulamaModel and
 * GirisBodyModel, but the types do not always match.
 */
package tr.gov.dorvonia.isbikeNew.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SMSModel {

    /**
     * A String here, whereas SMSDogrulamaModel and GirisKontrolModel use Long. Moving a value
     * between them needs explicit conversion such as Long.parseLong, which throws
     * NumberFormatException on non-digits.
     */
    @SerializedName("cep_tel")
    @Expose
    private String cep_tel;
    @SerializedName("cep_tel_ulkekod")
    @Expose
    private int cep_tel_ulkekod;
    /**
     * Null when the sonuc key is absent, so check it before reading through it.
     */
    @SerializedName("sonuc")
    @Expose
    private KodAciklama sonuc;
    @SerializedName("tip")
    @Expose
    private String tip;
    @SerializedName("sifre")
    @Expose
    private String sifre;
    @SerializedName("token_id")
    @Expose
    private String token_id;

    public String getToken_id() {
        return token_id;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getSifre() {
        return sifre;
    }

    public void setSifre(String sifre) {
        this.sifre = sifre;
    }

    public int getCep_tel_ulkekod() {
        return cep_tel_ulkekod;
    }

    public void setCep_tel_ulkekod(int cep_tel_ulkekod) {
        this.cep_tel_ulkekod = cep_tel_ulkekod;
    }

    public String getCep_tel() {
        return cep_tel;
    }

    public void setCep_tel(String cep_tel) {
        this.cep_tel = cep_tel;
    }

    public KodAciklama getSonuc() {
        return sonuc;
    }

    public void setSonuc(KodAciklama sonuc) {
        this.sonuc = sonuc;
    }
}
