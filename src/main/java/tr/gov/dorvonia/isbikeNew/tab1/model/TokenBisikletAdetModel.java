/*
 * Gson body pairing token_id with an int bisiklet_adet; the count has a setter but no getter, so
 * it is written and serialized but never read back in Java.
 */
package tr.gov.dorvonia.isbikeNew.tab1.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenBisikletAdetModel {

    @SerializedName("token_id")
    @Expose
    private String token_id;
    @SerializedName("bisiklet_adet")
    @Expose
    private int bisiklet_adet;

    public String getToken_id() {
        return token_id;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    public void setBisiklet_adet(int bisiklet_adet) {
        this.bisiklet_adet = bisiklet_adet;
    }

}
