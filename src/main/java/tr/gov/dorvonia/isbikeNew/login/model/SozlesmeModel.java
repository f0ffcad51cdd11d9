/*
 * Holds two strings that Gson fills from web_sozlesme_tr and web_sozlesme_en. Either stays null if
 * the response lacks its key, so a caller picking one must handle null.
 */
package tr.gov.dorvonia.isbikeNew.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SozlesmeModel {

    @SerializedName("web_sozlesme_tr")
    @Expose
    private String web_sozlesme_tr;
    @SerializedName("web_sozlesme_en")
    @Expose
    private String web_sozlesme_en;

    public String getWeb_sozlesme_tr() {
        return web_sozlesme_tr;
    }

    public void setWeb_sozlesme_tr(String web_sozlesme_tr) {
        this.web_sozlesme_tr = web_sozlesme_tr;
    }

    public String getWeb_sozlesme_en() {
        return web_sozlesme_en;
    }

    public void setWeb_sozlesme_en(String web_sozlesme_en) {
        this.web_sozlesme_en = web_sozlesme_en;
    }
}
