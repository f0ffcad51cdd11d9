/*
 * Gson request body carrying one language code under the JSON key LanguageCode.
 */
package tr.gov.dorvonia.isbikeNew.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LanguageRequest {

    @SerializedName("LanguageCode")
    @Expose
    private String languageCode;

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

}
