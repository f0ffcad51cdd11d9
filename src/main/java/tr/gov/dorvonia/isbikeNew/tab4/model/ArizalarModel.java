/*
 * Gson model of one list entry, an int guid with its adi text; a missing guid parses as 0.
 */
package tr.gov.dorvonia.isbikeNew.tab4.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArizalarModel {

    @SerializedName("guid")
    @Expose
    private int guid;
    @SerializedName("adi")
    @Expose
    private String adi;

    public int getGuid() {
        return guid;
    }

    public void setGuid(int guid) {
        this.guid = guid;
    }

    public String getAdi() {
        return adi;
    }

    public void setAdi(String adi) {
        this.adi = adi;
    }

}
