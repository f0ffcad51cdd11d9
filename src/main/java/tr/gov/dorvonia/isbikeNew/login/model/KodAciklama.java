/*
 * Gson model pairing a reply's kod result code with its aciklama text; being Serializable, it can
 * be put in an Intent or Bundle as one value.
 */
package tr.gov.dorvonia.isbikeNew.login.model;

import java.io.Serializable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KodAciklama implements Serializable {

    @SerializedName("kod")
    @Expose
    private String kod;
    @SerializedName("aciklama")
    @Expose
    private String aciklama;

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
