/*
 * Gson model for a JSON object holding only an "id"; a missing id reads as 0.
 */
package tr.gov.dorvonia.isbikeNew.custom.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdModel {

    @SerializedName("id")
    @Expose
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
