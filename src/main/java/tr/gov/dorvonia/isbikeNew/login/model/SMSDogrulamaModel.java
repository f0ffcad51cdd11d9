/*
 * Holds four values that Gson maps by the keys cep_tel, cep_tel_ulkekod, tip and sifre; the class
 * only stores and returns them.
 */
package tr.gov.dorvonia.isbikeNew.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SMSDogrulamaModel {

    @SerializedName("cep_tel")
    @Expose
    private Long cep_tel;
    /**
     * Primitive int, so an unset value is serialized as 0, while an unset Long cep_tel is null and
     * omitted by default Gson. For example, a body built only with setCep_tel(5L) gives
     * {"cep_tel":5,"cep_tel_ulkekod":0}, in declaration order.
     */
    @SerializedName("cep_tel_ulkekod")
    @Expose
    private int cep_tel_ulkekod;
    @SerializedName("tip")
    @Expose
    private String tip;
    @SerializedName("sifre")
    @Expose
    private String sifre;

    public Long getCep_tel() {
        return cep_tel;
    }

    public void setCep_tel(Long cep_tel) {
        this.cep_tel = cep_tel;
    }

    public int getCep_tel_ulkekod() {
        return cep_tel_ulkekod;
    }

    public void setCep_tel_ulkekod(int cep_tel_ulkekod) {
        this.cep_tel_ulkekod = cep_tel_ulkekod;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getSifre() {
        return sifre;
    }

    public void setSifre(String sifre) {
        this.sifre = sifre;
    }
}
