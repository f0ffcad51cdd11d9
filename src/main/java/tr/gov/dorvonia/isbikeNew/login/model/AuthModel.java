/*
 * Gson model of the Token and RefreshToken pair in a registration or login reply; the registration
 * screen copies both into TokenUtils and stores the whole object in SharedPreferences.
 */
package tr.gov.dorvonia.isbikeNew.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthModel {

    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("RefreshToken")
    @Expose
    private String refreshToken;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

}
