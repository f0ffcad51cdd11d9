/*
 * Wraps the single string Gson reads from the JSON key "UserToken", whose capital U the
 * @SerializedName matches exactly.
 */
package tr.gov.dorvonia.isbikeNew.custom.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserTokenModel {

    @SerializedName("UserToken")
    @Expose
    private String UserToken;

    public String getUserToken() {
        return UserToken;
    }

    public void setUserToken(String userToken)
    {
        this.UserToken = userToken;
    }

}
