/*
 * Gson model for one entry of the text-content reply; CustomMethod.getTextContent shows the value
 * of the first entry.
 */
package tr.gov.dorvonia.isbikeNew.custom.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeyValueResponse {

    @SerializedName("value")
    @Expose
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
