/*
 * Gson model of one map point; lat and lon are boxed Doubles, so a missing coordinate stays null
 * instead of becoming 0.
 */
package tr.gov.dorvonia.isbikeNew.tab3.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RotaModel {

    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lon")
    @Expose
    private Double lon;

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

}
