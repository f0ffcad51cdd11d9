/*
 * Wraps a single value that Gson writes under the key RefreshToken. If it is never set, default
 * Gson omits the null and emits an empty object {}.
 */
package tr.gov.dorvonia.isbikeNew.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefreshTokenRequest {

    @SerializedName("RefreshToken")
    @Expose
    private String RefreshToken;

    public String getRefreshToken() {
        return RefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        RefreshToken = refreshToken;
    }
}
