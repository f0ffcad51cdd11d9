/*
 * Gson body for a fault report: name, phone, station, bike number, fault type and free-text note,
 * each sent under its @SerializedName key. The class only holds values and checks none of them.
 * The server's reply maps to ArizaBildirModelResponse, which repeats these keys.
 */
package tr.gov.dorvonia.isbikeNew.tab4.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArizaBildirModelRequest {

    @SerializedName("adsoyad")
    @Expose
    private String adsoyad;

    /**
     * cep_tel is a boxed Long, so if it is never set it stays null and Gson leaves the key out,
     * unless the Gson instance serializes nulls.
     */
    @SerializedName("cep_tel")
    @Expose
    private Long cep_tel;

    /**
     * int fields are always written, as 0 when never set, so the server cannot tell an unset value
     * from a real 0.
     */
    @SerializedName("istasyon_guid")
    @Expose
    private int istasyon_guid;

    @SerializedName("bisiklet_no")
    @Expose
    private int bisiklet_no;

    @SerializedName("arizatur_guid")
    @Expose
    private int arizatur_guid;

    @SerializedName("aciklama")
    @Expose
    private String aciklama;

    public String getAdsoyad() {
        return adsoyad;
    }

    public void setAdsoyad(String adsoyad) {
        this.adsoyad = adsoyad;
    }

    public Long getCep_tel() {
        return cep_tel;
    }

    public void setCep_tel(Long cep_tel) {
        this.cep_tel = cep_tel;
    }

    public int getIstasyon_guid() {
        return istasyon_guid;
    }

    public void setIstasyon_guid(int istasyon_guid) {
        this.istasyon_guid = istasyon_guid;
    }

    public int getBisiklet_no() {
        return bisiklet_no;
    }

    public void setBisiklet_no(int bisiklet_no) {
        this.bisiklet_no = bisiklet_no;
    }

    public int getArizatur_guid() {
        return arizatur_guid;
    }

    public void setArizatur_guid(int arizatur_guid) {
        this.arizatur_guid = arizatur_guid;
    }

    public String getAciklama() {
        return aciklama;
    }

    public void setAciklama(String aciklama) {
        this.aciklama = aciklama;
    }

}
