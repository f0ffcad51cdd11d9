/*
 * Collects name, surname, identity number, e-mail and a tourist flag for the phone number passed
 * in the launching intent, checks them with formHatasi and posts them as a KayitModel through
 * GirisUtils' service. On reply code "0000" it puts the returned tokens in TokenUtils, stores
 * tokens, member details and the contact-permission choice in SharedPreferences, then opens
 * MainActivity in a fresh task and finishes. Other codes are shown through
 * CustomMethod.getTextContent, or the server's description if that throws. The remaining click
 * handlers open legal texts, either in WebViewActivity or in UyelikSozlesmesiActivity.
 */
package tr.gov.dorvonia.isbikeNew.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.activity.MainActivity;
import tr.gov.dorvonia.isbikeNew.custom.activity.WebViewActivity;
import tr.gov.dorvonia.isbikeNew.custom.method.CustomMethod;
import tr.gov.dorvonia.isbikeNew.custom.utils.SharedPreferencesUtils;
import tr.gov.dorvonia.isbikeNew.custom.utils.TokenUtils;
import tr.gov.dorvonia.isbikeNew.login.model.KayitModel;
import tr.gov.dorvonia.isbikeNew.login.model.RegisterResponse;
import tr.gov.dorvonia.isbikeNew.login.servis.GirisUtils;

/**
 * The registration form of a new number whose SMS code was confirmed. A saved registration logs
 * the member in.
 */
public class KullaniciBilgileriActivity extends AppCompatActivity {

    /**
     * Every view field is filled by ButterKnife.bind in onCreate and is null before that call.
     */
    @BindView(R.id.edit_adi)
    EditText edit_adi;
    @BindView(R.id.edit_soyadi)
    EditText edit_soyadi;
    @BindView(R.id.edit_tc)
    EditText edit_tc;
    @BindView(R.id.edit_eposta)
    EditText edit_eposta;
    @BindView(R.id.switch_turist)
    Switch switch_turist;
    @BindView(R.id.button_kaydet)
    Button button_kaydet;
    @BindView(R.id.progress_kullaniciBilgileri)
    ProgressBar progress_kullaniciBilgileri;
    /**
     * Saving is refused while this box is unchecked, which is why the request can send the
     * agreement as always accepted.
     */
    @BindView(R.id.check_uyelik_sozlesmesi_kabul)
    CheckBox check_uyelik_sozlesmesi_kabul;
    /**
     * This choice is not sent with the registration; it is only stored on the phone after a
     * successful reply.
     */
    @BindView(R.id.check_iletisim_izni)
    CheckBox check_iletisim_izni;
    @BindView(R.id.textview_aydinlatma_metni)
    TextView textview_aydinlatma_metni;
    @BindView(R.id.textview_kullanici_sozlesmesi)
    TextView textview_kullanici_sozlesmesi;
    @BindView(R.id.textview_kullanim_talimatnamesi)
    TextView textview_kullanim_talimatnamesi;
    @BindView(R.id.textview_cerez_politikasi)
    TextView textview_cerez_politikasi;
    @BindView(R.id.textview_iletisim_izni)
    TextView textview_iletisim_izni;

    /**
     * Read once from the intent extras; an absent extra gives null, and that null goes into the
     * request body unchanged.
     */
    private String ulkeKodu, telefonNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kullanici_bilgileri);
        // Binding must follow setContentView, or the ids would not resolve to views.
        ButterKnife.bind(this);
        ulkeKodu = getIntent().getStringExtra("ulkeKodu");
        telefonNo = getIntent().getStringExtra("telefonNo");
    }

    /**
     * Name and surname are required, the identity number has 11 digits unless the member is a
     * tourist, the e-mail must be an address, and the membership agreement must be accepted.
     */
    private String formHatasi() {
        // Trimming first means a name of only spaces counts as empty.
        if (edit_adi.getText().toString().trim().isEmpty() || edit_soyadi.getText().toString().trim().isEmpty()) {
            return getString(R.string.adSoyadBosOlamaz);
        } else if (!switch_turist.isChecked() && !edit_tc.getText().toString().trim().matches("\\d{11}")) {
            return getString(R.string.tcKimlikNoGecersiz);
        } else if (!Patterns.EMAIL_ADDRESS.matcher(edit_eposta.getText().toString().trim()).matches()) {
            return getString(R.string.epostaGecersiz);
        } else if (!check_uyelik_sozlesmesi_kabul.isChecked()) {
            return getString(R.string.sozlesmeyiOnaylayin);
        }
        // Null means every rule passed; the save handler tests for null, not for an empty string.
        return null;
    }

    @OnClick(R.id.button_kaydet)
    void buttonKaydetClick() {
        // Only the first failing rule's message is shown, in the order name, identity number,
        // e-mail, agreement.
        String hata = formHatasi();
        if (hata != null) {
            Toast.makeText(this, hata, Toast.LENGTH_LONG).show();
            return;
        }
        KayitModel kayitModel = new KayitModel();
        kayitModel.setAd(edit_adi.getText().toString().trim());
        kayitModel.setSoyad(edit_soyadi.getText().toString().trim());
        // Sent for tourists too, so it may be empty or any text.
        kayitModel.setTckimlikno(edit_tc.getText().toString().trim());
        kayitModel.setEmail(edit_eposta.getText().toString().trim());
        kayitModel.setCep_tel(telefonNo);
        kayitModel.setCep_tel_ulkekod(ulkeKodu);
        // Constant "1" because formHatasi has already required the agreement box to be checked.
        kayitModel.setSozlesme("1");
        kayitModel.setTuristmi(switch_turist.isChecked() ? "1" : "0");

        HashMap<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        // The spinner is shown and the button disabled so a second tap cannot send a second
        // registration; both callbacks undo this before anything else.
        progress_kullaniciBilgileri.setVisibility(View.VISIBLE);
        button_kaydet.setEnabled(false);
        GirisUtils.getGirisServis().kayitOl(header, kayitModel).enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                progress_kullaniciBilgileri.setVisibility(View.GONE);
                button_kaydet.setEnabled(true);
                // An HTTP error status or an empty body both end in the same generic message, and
                // nothing is stored.
                if (!response.isSuccessful() || response.body() == null) {
                    Toast.makeText(getApplicationContext(), getString(R.string.islemYapilirkenHataOlustu), Toast.LENGTH_LONG).show();
                } else if (response.body().getKod().equals("0000")) {
                    // Tokens go into memory for the following calls and are also persisted on the
                    // next line, so they survive a restart.
                    TokenUtils.token = response.body().getAuthModel().getToken();
                    TokenUtils.refreshToken = response.body().getAuthModel().getRefreshToken();
                    SharedPreferencesUtils.sharedPreferencesTokenBilgileriEkle(getApplicationContext(), "uyelik", "tokenBilgileri", response.body().getAuthModel());
                    SharedPreferencesUtils.sharedPreferencesEkleUye(getApplicationContext(), "uyelik", "uyeBilgileri", response.body().getUyeGetirModel());
                    // The contact-permission box is stored only here, after success, under the
                    // "iletisim" file and "iletisimIzni" key.
                    SharedPreferencesUtils.sharedPreferencesSozlesmeGuncelle(getApplicationContext(), "iletisim", "iletisimIzni", check_iletisim_izni.isChecked());
                    Intent intent = new Intent(KullaniciBilgileriActivity.this, MainActivity.class);
                    // NEW_TASK with CLEAR_TASK empties the back stack, so Back from MainActivity
                    // cannot return to this form or the earlier login screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    try {
                        // getTextContent turns the code into a message; if it throws, the catch
                        // shows the server's aciklama text instead.
                        CustomMethod.getTextContent(KullaniciBilgileriActivity.this, response.body().getKod());
                    } catch (Exception e) {
                        Toast.makeText(KullaniciBilgileriActivity.this, "" + response.body().getAciklama(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                // Reached when no reply arrives at all, as opposed to an error reply handled in
                // onResponse.
                progress_kullaniciBilgileri.setVisibility(View.GONE);
                button_kaydet.setEnabled(true);
                Toast.makeText(getApplicationContext(), getString(R.string.servisBaglantisiKurulamadi), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Each document is opened by passing its address to WebViewActivity under the "url" extra.
     */
    private void belgeAc(String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @OnClick(R.id.textview_aydinlatma_metni)
    void textviewAydinlatmaMetniClick() {
        belgeAc("https://cycle-portal.example/docs/aydinlatma-metni.pdf");
    }

    @OnClick(R.id.textview_kullanici_sozlesmesi)
    void textviewKullaniciSozlesmesiClick() {
        // The user agreement has its own screen instead of going through belgeAc.
        startActivity(new Intent(this, UyelikSozlesmesiActivity.class));
    }

    @OnClick(R.id.textview_kullanim_talimatnamesi)
    void textviewKullanimTalimatnamesiClick() {
        belgeAc("https://cycle-portal.example/docs/kullanim-talimatnamesi.pdf");
    }

    @OnClick(R.id.textview_cerez_politikasi)
    void textviewCerezPolitikasiClick() {
        belgeAc("https://cycle-portal.example/docs/cerez-politikasi.pdf");
    }

    @OnClick(R.id.textview_iletisim_izni)
    void textviewIletisimIzniClick() {
        belgeAc("https://cycle-portal.example/docs/iletisim-izni.pdf");
    }
}
