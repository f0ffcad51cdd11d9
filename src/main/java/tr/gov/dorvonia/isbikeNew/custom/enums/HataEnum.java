package tr.gov.dorvonia.isbikeNew.custom.enums;

import android.content.Context;

import tr.gov.dorvonia.isbikeNew.R;

/**
 * The SMS service's error codes; each constant's name is the code the service answers.
 */
public enum HataEnum {
    JWT_GECERSIZ(R.string.hataJwtGecersiz),
    GSM_KAYITLI(R.string.hataGsmKayitli),
    GSM_KAYITLI_DEGIL(R.string.hataGsmKayitliDegil),
    SMS_COK_SIK(R.string.hataSmsCokSik);

    private final int label;

    HataEnum(int label) {
        this.label = label;
    }

    public String getLabel(Context context) {
        return context.getString(label);
    }
}
