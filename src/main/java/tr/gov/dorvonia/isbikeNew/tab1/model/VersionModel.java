/*
 * Gson reply model with one nullable Float Version, readable but not settable from Java.
 */
package tr.gov.dorvonia.isbikeNew.tab1.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionModel {

    @SerializedName("Version")
    @Expose
    private Float version;

    public Float getVersion() {
        return version;
    }

}
