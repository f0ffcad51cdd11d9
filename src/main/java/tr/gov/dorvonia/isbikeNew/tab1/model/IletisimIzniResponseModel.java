/*
 * Gson reply model with only an int ServiceCode; it has no setter, so Gson fills it by reflection.
 */
package tr.gov.dorvonia.isbikeNew.tab1.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IletisimIzniResponseModel {

    @SerializedName("ServiceCode")
    @Expose
    private int serviceCode;

    public int getServiceCode() {
        return serviceCode;
    }

}
