/*
 * Gson request body with a device ID and a position; the JSON keys are deviceID, latitude and
 * longitude.
 */
package tr.gov.dorvonia.isbikeNew.custom.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RentRequest {

    @SerializedName("deviceID")
    @Expose
    private String deviceID;
    /**
     * The coordinates are primitive doubles, so an unset one is sent as 0.0 rather than left out.
     */
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("longitude")
    @Expose
    private double longitude;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

}
