/*
 * Holds one payment option as Gson maps it from the JSON keys guid, adi and tutar; unlike the
 * other models it is not Serializable.
 */
package tr.gov.dorvonia.isbikeNew.custom.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OdemeSecenekleriByTypeModel
{

    @SerializedName("guid")
    @Expose
    private int guid;
    @SerializedName("adi")
    @Expose
    private String adi;
    /**
     * Boxed, so a missing tutar stays null rather than 0.
     */
    @SerializedName("tutar")
    @Expose
    private Double tutar;

    public int getGuid()
    {
        return guid;
    }

    public void setGuid(int guid)
    {
        this.guid = guid;
    }

    public String getAdi()
    {
        return adi;
    }

    public void setAdi(String adi)
    {
        this.adi = adi;
    }

    public Double getTutar()
    {
        return tutar;
    }

    public void setTutar(Double tutar)
    {
        this.tutar = tutar;
    }
}
