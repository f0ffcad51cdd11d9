/*
 * Gson-mapped holder that carries the phone fields together with a nested KodAciklama under the
 * key sonuc, so one JSON object holds both the number and a coded result. Gson reads and writes it
 * through the annotated fields, not through the accessors.
 */
package tr.gov.dorvonia.isbikeNew.tab5.telefonguncelle.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import tr.gov.dorvonia.isbikeNew.login.model.KodAciklama;

public class TelefonGuncelleModel {

    @SerializedName("cep_tel")
    @Expose
    private Long cep_tel;

    @SerializedName("cep_tel_ulkekod")
    @Expose
    private int cep_tel_ulkekod;

    @SerializedName("token_id")
    @Expose
    private String token_id;

    @SerializedName("sonuc")
    @Expose
    private KodAciklama sonuc;

    public Long getCep_tel() {
        return cep_tel;
    }

    public void setCep_tel(Long cep_tel) {
        this.cep_tel = cep_tel;
    }

    public int getCep_tel_ulkekod() {
        return cep_tel_ulkekod;
    }

    public void setCep_tel_ulkekod(int cep_tel_ulkekod) {
        this.cep_tel_ulkekod = cep_tel_ulkekod;
    }

    public String getToken_id() {
        return token_id;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    public KodAciklama getSonuc() {
        return sonuc;
    }

    public void setSonuc(KodAciklama sonuc) {
        this.sonuc = sonuc;
    }
}
