/*
 * Gson-mapped holder that pairs the same cep_tel, cep_tel_ulkekod and token_id keys as
 * GSMGuncellemeModel with a kod string under the JSON key kod. Each field is read and written
 * through a plain getter and setter.
 */
package tr.gov.dorvonia.isbikeNew.tab5.telefonguncelle.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SMSDogrulamaTelefonGuncellemeModel {

    @SerializedName("cep_tel")
    @Expose
    private Long cep_tel;

    @SerializedName("cep_tel_ulkekod")
    @Expose
    private int cep_tel_ulkekod;

    @SerializedName("token_id")
    @Expose
    private String token_id;

    @SerializedName("kod")
    @Expose
    private String kod;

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

    public String getKod() {
        return kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }
}
