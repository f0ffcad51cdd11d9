/*
 * Mutable holder for seven values with no annotations and no logic. Any JSON that Gson builds from
 * it therefore uses the Java field names verbatim as keys, such as token_id, CountryCode and
 * GsmNumber with their capitals. A Gson instance set to keep only @Expose fields would write none
 * of them.
 */
package tr.gov.dorvonia.isbikeNew.login.model;

public class GirisBodyModel {
    private String token_id;
    /**
     * Primitive int, so an unset value stays 0 and Gson still writes it. An unset cep_tel (Long)
     * stays null, and default Gson leaves it out.
     */
    private int cep_tel_ulkekod;
    private Long cep_tel;
    private String tip;
    private String dogrulama_kod;
    private String CountryCode;
    private String GsmNumber;

    public String getToken_id() {
        return token_id;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    public int getCep_tel_ulkekod() {
        return cep_tel_ulkekod;
    }

    public void setCep_tel_ulkekod(int cep_tel_ulkekod) {
        this.cep_tel_ulkekod = cep_tel_ulkekod;
    }

    public Long getCep_tel() {
        return cep_tel;
    }

    public void setCep_tel(Long cep_tel) {
        this.cep_tel = cep_tel;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getDogrulama_kod() {
        return dogrulama_kod;
    }

    public void setDogrulama_kod(String dogrulama_kod) {
        this.dogrulama_kod = dogrulama_kod;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public String getGsmNumber() {
        return GsmNumber;
    }

    public void setGsmNumber(String gsmNumber) {
        GsmNumber = gsmNumber;
    }
}
