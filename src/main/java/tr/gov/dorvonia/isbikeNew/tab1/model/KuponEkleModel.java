/*
 * Gson request body pairing a token_id with a kod string, both sent under the same JSON keys as
 * the field names.
 */
package tr.gov.dorvonia.isbikeNew.tab1.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KuponEkleModel {

    @SerializedName("token_id")
    @Expose
    private String token_id;
    @SerializedName("kod")
    @Expose
    private String kod;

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
