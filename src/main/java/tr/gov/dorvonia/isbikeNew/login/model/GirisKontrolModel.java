/*
 * Response model that Gson fills from the keys sonuc, cep_tel and cep_tel_ulkekod. Because it
 * implements Serializable, it can also be passed through Java serialization.
 */
package tr.gov.dorvonia.isbikeNew.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GirisKontrolModel implements Serializable {

    /**
     * Java serialization also writes this nested object. Whenever sonuc is non-null, KodAciklama
     * must be Serializable, or writing throws NotSerializableException.
     */
    @SerializedName("sonuc")
    @Expose
    private KodAciklama sonuc;
    @SerializedName("cep_tel")
    @Expose
    private Long cep_tel;
    /**
     * A missing key leaves 0 here, whereas cep_tel stays null.
     */
    @SerializedName("cep_tel_ulkekod")
    @Expose
    private int cep_tel_ulkekod;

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


    public KodAciklama getSonuc() {
        return sonuc;
    }

    public void setSonuc(KodAciklama sonuc) {
        this.sonuc = sonuc;
    }
}
