/*
 * Gson shape of the server's answer to a fault report. It echoes the request's keys and adds
 * arizatur_adi, the fault-type name, and sonuc, a KodAciklama. The class only stores what Gson
 * fills in and checks nothing.
 */
package tr.gov.dorvonia.isbikeNew.tab4.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import tr.gov.dorvonia.isbikeNew.login.model.KodAciklama;

public class ArizaBildirModelResponse {

    @SerializedName("adsoyad")
    @Expose
    private String adsoyad;

    /**
     * cep_tel is boxed, so it comes back null if the reply omits it.
     */
    @SerializedName("cep_tel")
    @Expose
    private Long cep_tel;

    /**
     * int fields read 0 when their key is absent, so 0 may mean either missing or actually zero.
     */
    @SerializedName("istasyon_guid")
    @Expose
    private int istasyon_guid;

    @SerializedName("bisiklet_no")
    @Expose
    private int bisiklet_no;

    @SerializedName("arizatur_guid")
    @Expose
    private int arizatur_guid;

    /**
     * arizatur_adi is only in the response and is absent from ArizaBildirModelRequest, so a
     * request cannot set it.
     */
    @SerializedName("arizatur_adi")
    @Expose
    private String arizatur_adi;

    @SerializedName("aciklama")
    @Expose
    private String aciklama;

    /**
     * sonuc stays null if the reply has no "sonuc" key, so callers must check it before reading
     * the result.
     */
    @SerializedName("sonuc")
    @Expose
    private KodAciklama sonuc;

    public String getAdsoyad() {
        return adsoyad;
    }

    public void setAdsoyad(String adsoyad) {
        this.adsoyad = adsoyad;
    }

    public Long getCep_tel() {
        return cep_tel;
    }

    public void setCep_tel(Long cep_tel) {
        this.cep_tel = cep_tel;
    }

    public int getIstasyon_guid() {
        return istasyon_guid;
    }

    public void setIstasyon_guid(int istasyon_guid) {
        this.istasyon_guid = istasyon_guid;
    }

    public int getBisiklet_no() {
        return bisiklet_no;
    }

    public void setBisiklet_no(int bisiklet_no) {
        this.bisiklet_no = bisiklet_no;
    }

    public int getArizatur_guid() {
        return arizatur_guid;
    }

    public void setArizatur_guid(int arizatur_guid) {
        this.arizatur_guid = arizatur_guid;
    }

    public String getArizatur_adi() {
        return arizatur_adi;
    }

    public void setArizatur_adi(String arizatur_adi) {
        this.arizatur_adi = arizatur_adi;
    }

    public String getAciklama() {
        return aciklama;
    }

    public void setAciklama(String aciklama) {
        this.aciklama = aciklama;
    }

    public KodAciklama getSonuc() {
        return sonuc;
    }

    public void setSonuc(KodAciklama sonuc) {
        this.sonuc = sonuc;
    }
}
