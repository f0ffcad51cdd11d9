/*
 * Gson body pairing token_id with an int guid; because guid is primitive, an absent value reads as
 * 0 after parsing.
 */
package tr.gov.dorvonia.isbikeNew.tab3.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenGuidModel {

    @SerializedName("token_id")
    @Expose
    private String token_id;
    @SerializedName("guid")
    @Expose
    private int guid;

    public String getToken_id() {
        return token_id;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    public int getGuid() {
        return guid;
    }

    public void setGuid(int guid) {
        this.guid = guid;
    }

}
