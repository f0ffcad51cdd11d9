/*
 * Request body for the gsmGuncellemeSms call in TelefonGucellemeServis. Gson writes each field
 * under the JSON key in its @SerializedName, so these keys, not the Java field names, must match
 * what the server expects.
 */
package tr.gov.dorvonia.isbikeNew.tab5.telefonguncelle.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GSMGuncellemeModel {
    @SerializedName("cep_tel")
    @Expose
    private Long cep_tel;

    @SerializedName("cep_tel_ulkekod")
    @Expose
    private int cep_tel_ulkekod;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("token_id")
    @Expose
    private String token_id;

    @SerializedName("websifre")
    @Expose
    private String websifre;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWebsifre() {
        return websifre;
    }

    public void setWebsifre(String websifre) {
        this.websifre = websifre;
    }
}
