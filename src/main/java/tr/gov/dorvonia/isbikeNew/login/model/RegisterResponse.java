/*
 * Response wrapper in which Gson parses the Auth object into AuthModel and the Data object into
 * UyeGetirModel. It also holds top-level kod and aciklama strings.
 */
package tr.gov.dorvonia.isbikeNew.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterResponse {

    /**
     * Each nested object stays null when its key is missing or is JSON null. Callers should check
     * getAuthModel() and getUyeGetirModel() before reading through them.
     */
    @SerializedName("Auth")
    @Expose
    private AuthModel authModel;
    @SerializedName("Data")
    @Expose
    private UyeGetirModel uyeGetirModel;

    /**
     * These sit at the top level, separate from the nested sonuc inside UyeGetirModel, so one
     * response can carry both.
     */
    @SerializedName("kod")
    @Expose
    private String kod;
    @SerializedName("aciklama")
    @Expose
    private String aciklama;


    public AuthModel getAuthModel() {
        return authModel;
    }

    public void setAuthModel(AuthModel authModel) {
        this.authModel = authModel;
    }

    public UyeGetirModel getUyeGetirModel() {
        return uyeGetirModel;
    }

    public void setUyeGetirModel(UyeGetirModel uyeGetirModel) {
        this.uyeGetirModel = uyeGetirModel;
    }

    public String getKod() {
        return kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }

    public String getAciklama() {
        return aciklama;
    }

    public void setAciklama(String aciklama) {
        this.aciklama = aciklama;
    }
}
