/*
 * Decides on each start whether to skip to the main screen, and otherwise runs the phone-number
 * step. A click validates the digits and asks for confirmation; numaraKontrol then asks the
 * backend whether the number exists, and its answer chooses login or registration for smsGonder,
 * which signs a fresh SMS JWT and sends the code. The country code and digits from the click are
 * kept in fields and reused for both request bodies and the next screen's extras. islemde shows
 * progress and locks the button from the first request until the last reply.
 */
package tr.gov.dorvonia.isbikeNew.login.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.hbb20.CountryCodePicker;

import java.util.HashMap;
import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.activity.MainActivity;
import tr.gov.dorvonia.isbikeNew.custom.enums.HataEnum;
import tr.gov.dorvonia.isbikeNew.custom.utils.SharedPreferencesUtils;
import tr.gov.dorvonia.isbikeNew.custom.utils.TokenUtils;
import tr.gov.dorvonia.isbikeNew.login.model.AuthModel;
import tr.gov.dorvonia.isbikeNew.login.model.GirisBodyModel;
import tr.gov.dorvonia.isbikeNew.login.model.KodAciklama;
import tr.gov.dorvonia.isbikeNew.login.servis.GirisServis;
import tr.gov.dorvonia.isbikeNew.login.servis.GirisUtils;
import tr.gov.dorvonia.isbikeNew.tab5.nasilcalisir.activity.NasilCalisirActivity;

/**
 * The start screen. A stored member goes straight on to the main screen; otherwise the phone
 * number is asked, an SMS code is sent for log-in (a known number) or registration (a new one),
 * and SMSDogrulamaActivity checks it.
 */
public class GirisActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, so these are null until then and stay null when a
     * stored member sends the user straight on.
     */
    @BindView(R.id.countryCodePicker)
    CountryCodePicker countryCodePicker;
    @BindView(R.id.edit_telefon)
    EditText edit_telefon;
    @BindView(R.id.button_giris)
    Button button_giris;
    @BindView(R.id.textview_nasil_calisir)
    TextView textview_nasil_calisir;
    @BindView(R.id.progress_giris)
    ProgressBar progress_giris;

    private String ulkeKodu, telefonNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A stored member skips the form; the saved tokens go back into TokenUtils so later
        // requests carry them.
        if (SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(this, "uyelik", "uyeBilgileri") != null) {
            AuthModel authModel = SharedPreferencesUtils.sharedPreferencesTokenBilgileri(this, "uyelik", "tokenBilgileri");
            if (authModel != null) {
                TokenUtils.token = authModel.getToken();
                TokenUtils.refreshToken = authModel.getRefreshToken();
            }
            startActivity(new Intent(this, MainActivity.class));
            finish();
            // Returning here skips setContentView and bind, which the rest of onCreate needs.
            return;
        }

        setContentView(R.layout.activity_giris);
        ButterKnife.bind(this);

        // Unless the device language's own name is "Türkçe", the country list is shown in English.
        if (!Locale.getDefault().getDisplayLanguage().equals("Türkçe")) {
            countryCodePicker.changeDefaultLanguage(CountryCodePicker.Language.ENGLISH);
        }
        // Sets the limit for the default country now and again on each country change.
        telefonUzunlugu();
        countryCodePicker.setOnCountryChangeListener(this::telefonUzunlugu);
    }

    /**
     * A Turkish number is 10 digits, 13 characters with the spaces; other countries allow 16.
     */
    private void telefonUzunlugu() {
        int uzunluk = countryCodePicker.getSelectedCountryCode().equals("90") ? 13 : 16;
        edit_telefon.setFilters(new InputFilter[]{new InputFilter.LengthFilter(uzunluk)});
    }

    @OnClick(R.id.button_giris)
    void buttonGirisClick() {
        ulkeKodu = countryCodePicker.getSelectedCountryCode();
        // Spaces are removed, so "555 123 45 67" becomes the 10 digits "5551234567" that the
        // checks and request bodies use.
        telefonNo = edit_telefon.getText().toString().replace(" ", "");
        if (telefonNo.isEmpty()) {
            Toast.makeText(this, getString(R.string.numarayiGirin), Toast.LENGTH_LONG).show();
        } else if (telefonNo.length() < (ulkeKodu.equals("90") ? 10 : 4)) {
            Toast.makeText(this, getString(R.string.numaraGecersiz), Toast.LENGTH_LONG).show();
        } else {
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.uyari))
                    .setMessage(getString(R.string.telefonDogruMu, ulkeKodu, edit_telefon.getText().toString()))
                    .setNegativeButton(getString(R.string.iptal), (dialog, which) -> dialog.dismiss())
                    .setPositiveButton(getString(R.string.evet), (dialog, which) -> numaraKontrol())
                    .create();
            alertDialog.show();
            // The dialog's buttons exist only after show(), so they are restyled here rather than
            // in the builder.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
        }
    }

    private GirisBodyModel girisBody() {
        GirisBodyModel girisBodyModel = new GirisBodyModel();
        girisBodyModel.setCep_tel_ulkekod(Integer.parseInt(ulkeKodu));
        // parseLong drops a leading zero, e.g. "05551234567" becomes 5551234567, and throws
        // NumberFormatException on any non-digit.
        girisBodyModel.setCep_tel(Long.parseLong(telefonNo));
        return girisBodyModel;
    }

    private HashMap<String, String> header() {
        HashMap<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        return header;
    }

    private void islemde(boolean islemde) {
        progress_giris.setVisibility(islemde ? View.VISIBLE : View.GONE);
        // Disabling the button keeps a second click from starting a parallel request.
        button_giris.setEnabled(!islemde);
    }

    /**
     * A known number logs in, a new one registers.
     */
    private void numaraKontrol() {
        // Progress stays on through a successful check into smsGonder, whose callbacks turn it
        // off; the failure paths here turn it off themselves.
        islemde(true);
        GirisUtils.getGirisServis().isGsmNumberExist(header(), girisBody()).enqueue(new Callback<KodAciklama>() {
            @Override
            public void onResponse(Call<KodAciklama> call, Response<KodAciklama> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Code "0000" means the number is already registered, so it logs in; any other
                    // code registers it.
                    smsGonder(response.body().getKod().equals("0000"));
                } else {
                    islemde(false);
                    Toast.makeText(getApplicationContext(), getString(R.string.islemYapilirkenHataOlustu), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<KodAciklama> call, Throwable t) {
                islemde(false);
                Toast.makeText(getApplicationContext(), getString(R.string.servisBaglantisiKurulamadi), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void smsGonder(boolean isLogin) {
        // A new JWT is signed before every send and stored in TokenUtils.jwttoken, which
        // ServisUtils's SMS client reads at each request for its bearer header.
        TokenUtils.jwttoken = TokenUtils.smsJwt();
        GirisServis smsServis = GirisUtils.smsSevis();
        GirisBodyModel girisBodyModel = girisBody();
        Call<KodAciklama> call;
        if (isLogin) {
            girisBodyModel.setTip("MBL_UYE_LOGIN");
            call = smsServis.sendSmsForLoginSecure(header(), girisBodyModel);
        } else {
            girisBodyModel.setTip("MBL_UYE_REGISTER");
            call = smsServis.sendSmsForRegisterSecure(header(), girisBodyModel);
        }
        call.enqueue(new Callback<KodAciklama>() {
            @Override
            public void onResponse(Call<KodAciklama> call, Response<KodAciklama> response) {
                islemde(false);
                if (!response.isSuccessful() || response.body() == null) {
                    Toast.makeText(getApplicationContext(), getString(R.string.islemYapilirkenHataOlustu), Toast.LENGTH_LONG).show();
                } else if (response.body().getKod().equals("0000")) {
                    Intent intent = new Intent(GirisActivity.this, SMSDogrulamaActivity.class);
                    intent.putExtra("ulkeKodu", ulkeKodu);
                    intent.putExtra("telefonNo", telefonNo);
                    intent.putExtra("isLogin", isLogin);
                    startActivity(intent);
                } else {
                    try {
                        // Known codes show the app's own text from HataEnum; valueOf throws
                        // IllegalArgumentException for any other code, which falls through to the
                        // backend's description.
                        Toast.makeText(getApplicationContext(), HataEnum.valueOf(response.body().getKod()).getLabel(GirisActivity.this), Toast.LENGTH_LONG).show();
                    } catch (IllegalArgumentException e) {
                        // The concatenation turns a null description into the text "null" rather
                        // than a null argument.
                        Toast.makeText(getApplicationContext(), "" + response.body().getAciklama(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<KodAciklama> call, Throwable t) {
                islemde(false);
                Toast.makeText(getApplicationContext(), getString(R.string.servisBaglantisiKurulamadi), Toast.LENGTH_LONG).show();
            }
        });
    }

    @OnClick(R.id.textview_nasil_calisir)
    void textviewNasilCalisirClick() {
        startActivity(new Intent(this, NasilCalisirActivity.class));
    }

    /**
     * The help desk's number, as on the contact tab.
     */
    @OnClick(R.id.imageview_beyaz_masa_bize_ulasin_giris)
    void imageviewWhatsappGirisClick() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user places the call,
        // so no call permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:05550000000")));
    }
}
