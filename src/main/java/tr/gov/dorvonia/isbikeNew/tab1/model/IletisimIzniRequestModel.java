/*
 * Gson-mapped body with two values serialized as Guid and State. guid is a primitive int, so it
 * stays 0 if never set, while state may stay null.
 */
package tr.gov.dorvonia.isbikeNew.tab1.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IletisimIzniRequestModel {
    @SerializedName("Guid")
    @Expose
    private  int guid;
    @SerializedName("State")
    @Expose
    private Boolean state;

    public int getGuid() {
        return guid;
    }

    public void setGuid(int guid) {
        this.guid = guid;
    }

    public Boolean getState() {
        return state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }
}
