/*
 * Large response holder that Gson fills by the keys in @SerializedName, with a nested KodAciklama
 * under sonuc; RegisterResponse embeds it under the Data key. The fields mix primitives and boxed
 * types, and that choice decides what happens when a key is missing. An int, long or boolean field
 * falls back to 0 or false, while a String, Double or Boolean field stays null. Getters and
 * setters only store and return, so callers see exactly what was parsed.
 */
package tr.gov.dorvonia.isbikeNew.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UyeGetirModel {

    @SerializedName("sonuc")
    @Expose
    private KodAciklama sonuc;
    /**
     * Primitive long, so an absent value reads as 0 and cannot be told apart from a sent 0. The
     * JSON value must be numeric and within long range, or Gson throws JsonSyntaxException.
     * KayitModel keeps the same key as a String.
     */
    @SerializedName("tckimlikno")
    @Expose
    private long tckimlikno;
    /**
     * Primitive long here, unlike the Long in SMSDogrulamaModel and GirisKontrolModel, so a
     * missing cep_tel gives 0 rather than null.
     */
    @SerializedName("cep_tel")
    @Expose
    private long cep_tel;
    @SerializedName("cep_tel_ulkekod")
    @Expose
    private int cep_tel_ulkekod;
    @SerializedName("ad")
    @Expose
    private String ad;
    @SerializedName("soyad")
    @Expose
    private String soyad;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("abone_tipi")
    @Expose
    private String abone_tipi;
    /**
     * The password key is read into an int. The JSON value must be a number, or a numeric string,
     * within int range, or Gson throws. It is independent of webpassword, which stays a String.
     */
    @SerializedName("password")
    @Expose
    private int password;
    @SerializedName("cinsiyet")
    @Expose
    private String cinsiyet;
    /**
     * An int here, while KayitModel holds turistmi as a String. An absent key reads as 0.
     */
    @SerializedName("turistmi")
    @Expose
    private int turistmi;
    /**
     * Boxed Double, null when absent, so unboxing for arithmetic or display must be guarded.
     */
    @SerializedName("bakiye")
    @Expose
    private Double bakiye;
    /**
     * This field and aktifbisikletsayi both read 0 when absent, which cannot be distinguished from
     * a sent 0.
     */
    @SerializedName("maxbisikletsayi")
    @Expose
    private int maxbisikletsayi;
    /**
     * This field and kayit_tarihi are kept as raw strings; this class does not parse them.
     */
    @SerializedName("sonkullanimtarihi")
    @Expose
    private String sonkullanimtarihi;
    @SerializedName("kayit_tarihi")
    @Expose
    private String kayit_tarihi;
    /**
     * Declared int, so the JSON value must be an integer within int range, and a non-numeric
     * string fails parsing.
     */
    @SerializedName("guid")
    @Expose
    private int guid;
    /**
     * A primitive boolean defaults to false when absent. By contrast, silindi_mi is a Boolean that
     * stays null, so the two need different checks.
     */
    @SerializedName("acik_provizyon_varmi")
    @Expose
    private boolean acik_provizyon_varmi;
    @SerializedName("token_id")
    @Expose
    private String token_id;
    /**
     * An int here but a String in KayitModel under the same key.
     */
    @SerializedName("sozlesme")
    @Expose
    private int sozlesme;
    @SerializedName("dogumtarihi")
    @Expose
    private String dogumtarihi;
    @SerializedName("webpassword")
    @Expose
    private String webpassword;
    /**
     * The id fields ev_il_id and ev_ilce_id read 0 when absent, while the matching _adi strings
     * stay null.
     */
    @SerializedName("ev_il_id")
    @Expose
    private int ev_il_id;
    @SerializedName("ev_il_adi")
    @Expose
    private String ev_il_adi;
    @SerializedName("ev_ilce_id")
    @Expose
    private int ev_ilce_id;
    @SerializedName("ev_ilce_adi")
    @Expose
    private String ev_ilce_adi;
    @SerializedName("ev_adres")
    @Expose
    private String ev_adres;
    @SerializedName("aktifbisikletsayi")
    @Expose
    private int aktifbisikletsayi;
    /**
     * A boxed Boolean has three states: true, false, or null when the key is missing. An unguarded
     * if (getSilindi_mi()) throws NullPointerException on null.
     */
    @SerializedName("silindi_mi")
    @Expose
    private Boolean silindi_mi;

    public int getGuid() {
        return guid;
    }

    public void setGuid(int guid) {
        this.guid = guid;
    }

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getPassword() {
        return password;
    }

    public void setPassword(int password) {
        this.password = password;
    }

    public String getWebpassword() {
        return webpassword;
    }

    public void setWebpassword(String webpassword) {
        this.webpassword = webpassword;
    }

    public int getTuristmi() {
        return turistmi;
    }

    public void setTuristmi(int turistmi) {
        this.turistmi = turistmi;
    }

    public long getTckimlikno() {
        return tckimlikno;
    }

    public void setTckimlikno(long tckimlikno) {
        this.tckimlikno = tckimlikno;
    }

    public String getCinsiyet() {
        return cinsiyet;
    }

    public void setCinsiyet(String cinsiyet) {
        this.cinsiyet = cinsiyet;
    }

    public String getDogumtarihi() {
        return dogumtarihi;
    }

    public void setDogumtarihi(String dogumtarihi) {
        this.dogumtarihi = dogumtarihi;
    }

    public long getCep_tel() {
        return cep_tel;
    }

    public void setCep_tel(long cep_tel) {
        this.cep_tel = cep_tel;
    }

    public int getCep_tel_ulkekod() {
        return cep_tel_ulkekod;
    }

    public void setCep_tel_ulkekod(int cep_tel_ulkekod) {
        this.cep_tel_ulkekod = cep_tel_ulkekod;
    }

    public Double getBakiye() {
        return bakiye;
    }

    public void setBakiye(Double bakiye) {
        this.bakiye = bakiye;
    }

    public int getEv_il_id() {
        return ev_il_id;
    }

    public void setEv_il_id(int ev_il_id) {
        this.ev_il_id = ev_il_id;
    }

    public String getEv_il_adi() {
        return ev_il_adi;
    }

    public void setEv_il_adi(String ev_il_adi) {
        this.ev_il_adi = ev_il_adi;
    }

    public int getEv_ilce_id() {
        return ev_ilce_id;
    }

    public void setEv_ilce_id(int ev_ilce_id) {
        this.ev_ilce_id = ev_ilce_id;
    }

    public String getEv_ilce_adi() {
        return ev_ilce_adi;
    }

    public void setEv_ilce_adi(String ev_ilce_adi) {
        this.ev_ilce_adi = ev_ilce_adi;
    }

    public String getEv_adres() {
        return ev_adres;
    }

    public void setEv_adres(String ev_adres) {
        this.ev_adres = ev_adres;
    }

    public int getMaxbisikletsayi() {
        return maxbisikletsayi;
    }

    public void setMaxbisikletsayi(int maxbisikletsayi) {
        this.maxbisikletsayi = maxbisikletsayi;
    }

    public int getAktifbisikletsayi() {
        return aktifbisikletsayi;
    }

    public void setAktifbisikletsayi(int aktifbisikletsayi) {
        this.aktifbisikletsayi = aktifbisikletsayi;
    }

    public String getSonkullanimtarihi() {
        return sonkullanimtarihi;
    }

    public void setSonkullanimtarihi(String sonkullanimtarihi) {
        this.sonkullanimtarihi = sonkullanimtarihi;
    }

    public String getKayit_tarihi() {
        return kayit_tarihi;
    }

    public void setKayit_tarihi(String kayit_tarihi) {
        this.kayit_tarihi = kayit_tarihi;
    }

    public int getSozlesme() {
        return sozlesme;
    }

    public void setSozlesme(int sozlesme) {
        this.sozlesme = sozlesme;
    }

    public String getToken_id() {
        return token_id;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    public boolean isAcik_provizyon_varmi() {
        return acik_provizyon_varmi;
    }

    public void setAcik_provizyon_varmi(boolean acik_provizyon_varmi) {
        this.acik_provizyon_varmi = acik_provizyon_varmi;
    }

    public String getAbone_tipi() {
        return abone_tipi;
    }

    public void setAbone_tipi(String abone_tipi) {
        this.abone_tipi = abone_tipi;
    }


    public KodAciklama getSonuc() {
        return sonuc;
    }

    public void setSonuc(KodAciklama sonuc) {
        this.sonuc = sonuc;
    }

    public Boolean getSilindi_mi() {
        return silindi_mi;
    }

    public void setSilindi_mi(Boolean silindi_mi) {
        this.silindi_mi = silindi_mi;
    }


}
