/*
 * Response holder that Gson fills from the capitalised keys IsValid, Code, Description and Token.
 * The class only stores and returns them.
 */
package tr.gov.dorvonia.isbikeNew.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefreshTokenResponse {

    /**
     * Gson maps by field, not by accessor, so the getValid/setValid names do not affect the
     * IsValid key. Being a boxed Boolean, it is null when the key is absent, so an if on
     * getValid() can throw NullPointerException.
     */
    @SerializedName("IsValid")
    @Expose
    private Boolean IsValid;
    @SerializedName("Code")
    @Expose
    private String Code;
    @SerializedName("Description")
    @Expose
    private String Description;
    @SerializedName("Token")
    @Expose
    private String Token;

    public Boolean getValid() {
        return IsValid;
    }

    public void setValid(Boolean valid) {
        IsValid = valid;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }
}
