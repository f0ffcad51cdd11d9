/*
 * Holds ten String fields that Gson maps under the keys in @SerializedName. The Java names can
 * change freely, but the annotation values must match the JSON. Every field is a String, including
 * numeric-looking ones. Default Gson omits any field left null, so only the values a caller
 * actually set appear in the output.
 */
package tr.gov.dorvonia.isbikeNew.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KayitModel {

    @SerializedName("ad")
    @Expose
    private String ad;
    @SerializedName("soyad")
    @Expose
    private String soyad;
    @SerializedName("tckimlikno")
    @Expose
    private String tckimlikno;
    /**
     * Both cep_tel and cep_tel_ulkekod are Strings here, while SMSDogrulamaModel uses Long and
     * int. Gson therefore writes them as quoted JSON strings, for example "5" rather than 5, and
     * any leading zeros survive.
     */
    @SerializedName("cep_tel")
    @Expose
    private String cep_tel;
    @SerializedName("cep_tel_ulkekod")
    @Expose
    private String cep_tel_ulkekod;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * The same key is a String here but an int in UyeGetirModel, so the JSON type differs between
     * the two models.
     */
    @SerializedName("sozlesme")
    @Expose
    private String sozlesme;
    /**
     * Serialized exactly as set; nothing in this class transforms the value.
     */
    @SerializedName("webpassword")
    @Expose
    private String webpassword;
    @SerializedName("dogumtarihi")
    @Expose
    private String dogumtarihi;
    /**
     * A String here but an int in UyeGetirModel, so a value set here is written quoted while the
     * other model holds a number.
     */
    @SerializedName("turistmi")
    @Expose
    private String turistmi;

    public String getAd() {
        return ad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public String getSoyad() {
        return soyad;
    }

    public void setSoyad(String soyad) {
        this.soyad = soyad;
    }

    public String getTckimlikno() {
        return tckimlikno;
    }

    public void setTckimlikno(String tckimlikno) {
        this.tckimlikno = tckimlikno;
    }

    public String getCep_tel() {
        return cep_tel;
    }

    public void setCep_tel(String cep_tel) {
        this.cep_tel = cep_tel;
    }

    public String getCep_tel_ulkekod() {
        return cep_tel_ulkekod;
    }

    public void setCep_tel_ulkekod(String cep_tel_ulkekod) {
        this.cep_tel_ulkekod = cep_tel_ulkekod;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSozlesme() {
        return sozlesme;
    }

    public void setSozlesme(String sozlesme) {
        this.sozlesme = sozlesme;
    }

    public String getWebpassword() {
        return webpassword;
    }

    public void setWebpassword(String webpassword) {
        this.webpassword = webpassword;
    }

    public String getDogumtarihi() {
        return dogumtarihi;
    }

    public void setDogumtarihi(String dogumtarihi) {
        this.dogumtarihi = dogumtarihi;
    }

    public String getTuristmi() {
        return turistmi;
    }

    public void setTuristmi(String turistmi) {
        this.turistmi = turistmi;
    }
}
