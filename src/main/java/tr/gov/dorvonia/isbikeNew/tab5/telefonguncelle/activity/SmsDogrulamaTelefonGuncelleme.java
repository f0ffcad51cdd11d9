/*
 * Confirms a phone number change with a six-digit SMS code. onCreate reads the token, country code
 * and number from the intent, starts a five-minute countdown and chains focus across the six digit
 * boxes. The button first calls uyeGetir to fetch the member. Only if that returns "0000" and the
 * countdown label does not read "0:00" does telefonGuncelle send the code. A successful update
 * writes the new number and token into the member, saves it to shared preferences and closes the
 * screen. The countdown label's text is the only expiry flag that both requests check.
 */
package tr.gov.dorvonia.isbikeNew.tab5.telefonguncelle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.method.CustomMethod;
import tr.gov.dorvonia.isbikeNew.custom.utils.SharedPreferencesUtils;
import tr.gov.dorvonia.isbikeNew.login.activity.GirisActivity;
import tr.gov.dorvonia.isbikeNew.login.model.GirisBodyModel;
import tr.gov.dorvonia.isbikeNew.login.model.UyeGetirModel;
import tr.gov.dorvonia.isbikeNew.login.servis.GirisServis;
import tr.gov.dorvonia.isbikeNew.login.servis.GirisUtils;
import tr.gov.dorvonia.isbikeNew.tab5.telefonguncelle.model.SMSDogrulamaTelefonGuncellemeModel;
import tr.gov.dorvonia.isbikeNew.tab5.telefonguncelle.model.TelefonGuncelleModel;

public class SmsDogrulamaTelefonGuncelleme extends AppCompatActivity {

    @BindView(R.id.progress_smsTelefonGuncelleme)
    ProgressBar progress_smsTelefonGuncelleme;

    @BindView(R.id.button_smsTelefonGuncelleme_tamam)
    Button button_smsTelefonGuncelleme_tamam;

    @BindView(R.id.text_smsKoduTelefonGuncelleme)
    TextView text_smsKoduTelefonGuncelleme;

    @BindView(R.id.edit_smsTelefonGuncelleme1)
    EditText edit_smsTelefonGuncelleme1;

    @BindView(R.id.edit_smsTelefonGuncelleme2)
    EditText edit_smsTelefonGuncelleme2;

    @BindView(R.id.edit_smsTelefonGuncelleme3)
    EditText edit_smsTelefonGuncelleme3;

    @BindView(R.id.edit_smsTelefonGuncelleme4)
    EditText edit_smsTelefonGuncelleme4;

    @BindView(R.id.edit_smsTelefonGuncelleme5)
    EditText edit_smsTelefonGuncelleme5;

    @BindView(R.id.edit_smsTelefonGuncelleme6)
    EditText edit_smsTelefonGuncelleme6;

    @BindView(R.id.text_smsGonderildiTelefonGuncelleme)
    TextView text_smsGonderildiTelefonGuncelleme;

    @BindView(R.id.text_smsGeriSayimTelefonGuncelleme)
    TextView text_smsGeriSayimTelefonGuncelleme;

    /**
     * After gelenDegerler, telefonNo holds the number with spaces and dashes stripped. sifrem is
     * filled in uyeGetir's success path just before telefonGuncelle reads it.
     */
    private String telefonNo;
    private String ulkeKodu;
    private String token_id;
    private String sifrem;

    /**
     * Starts as an empty model so it is never null, is replaced by the uyeGetir response, and is
     * then edited and saved by telefonGuncelle.
     */
    private UyeGetirModel uyeGetirModel;

    /**
     * The list order is the focus order: the box at index i hands focus to the box at index i + 1.
     */
    private ArrayList<EditText> editTextSmsDogrulamaList;

    private CountDownTimer geriSayim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_dogrulama_telefon_guncelleme);
        ButterKnife.bind(this);

        // The order below matters, because gelenDegerler creates the list that editTextIslemleri
        // then fills.
        uyeGetirModel = new UyeGetirModel();

        gelenDegerler();
        sayac();
        editTextIslemleri();
    }

    private void gelenDegerler() {
        editTextSmsDogrulamaList = new ArrayList<>();
        // The starting intent must carry token_id, ulkeKodu and telefonNo. With no extras, or no
        // telefonNo, the calls below throw a NullPointerException.
        Bundle extras = getIntent().getExtras();

        token_id = extras.getString("token_id");
        ulkeKodu = extras.getString("ulkeKodu");
        telefonNo = extras.getString("telefonNo");
        // Spaces and dashes are removed, for the later Long.parseLong. For example,
        // "555 123 45 67" becomes "5551234567". Any other non-digit must not be present.
        telefonNo = telefonNo.replace(" ", "").replace("-", "");

        // Shows the cleaned number inside the smsGonderildi string resource.
        text_smsGonderildiTelefonGuncelleme.setText(getString(R.string.smsGonderildi, telefonNo));
    }

    private void sayac() {
        // Runs 300000 ms (5 minutes), ticking once per second. The label shows total seconds, so
        // 125 s left reads "0 : 125". onDestroy cancels it.
        geriSayim = new CountDownTimer(300000, 1000) {

            public void onTick(long millisUntilFinished) {
                text_smsGeriSayimTelefonGuncelleme.setText("0 : " + millisUntilFinished / 1000);
            }

            // Writes exactly "0:00", the string both request callbacks compare against. The tick
            // format "0 : n" never matches it, so only expiry sets this value.
            public void onFinish() {
                text_smsGeriSayimTelefonGuncelleme.setText("0:00");
                text_smsGeriSayimTelefonGuncelleme.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void editTextIslemleri() {
        editTextSmsDogrulamaList.add(edit_smsTelefonGuncelleme1);
        editTextSmsDogrulamaList.add(edit_smsTelefonGuncelleme2);
        editTextSmsDogrulamaList.add(edit_smsTelefonGuncelleme3);
        editTextSmsDogrulamaList.add(edit_smsTelefonGuncelleme4);
        editTextSmsDogrulamaList.add(edit_smsTelefonGuncelleme5);
        editTextSmsDogrulamaList.add(edit_smsTelefonGuncelleme6);

        // finalI is a per-iteration copy, because the anonymous watcher needs an effectively final
        // index.
        for (int i = 0; i < editTextSmsDogrulamaList.size(); i++) {
            final int finalI = i;
            editTextSmsDogrulamaList.get(i).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Reads the box's own text rather than s. For example, typing 4 into box index
                    // 1 moves focus to index 2. The finalI != 5 check stops the last box from
                    // asking for index 6, which would be out of bounds. Clearing a box does not
                    // move focus back.
                    if (editTextSmsDogrulamaList.get(finalI).getText().length() > 0 && finalI != 5) {
                        editTextSmsDogrulamaList.get(finalI + 1).requestFocus();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * Looks the member up before the update. The uyeGetir response supplies the model that is
     * later saved.
     */
    private void uyeGetir() {
        GirisServis girisServis = GirisUtils.getGirisServis();

        Map<String, String> map = new HashMap<>();

        GirisBodyModel girisBodyModel = new GirisBodyModel();

        map.put("Content-Type", "application/json");
        girisBodyModel.setToken_id(token_id);
        // Parsed as a long because a ten-digit number such as 5551234567 exceeds the int maximum
        // of 2147483647. Any remaining non-digit throws NumberFormatException, as does a
        // non-numeric country code on the next line.
        girisBodyModel.setCep_tel(Long.parseLong(telefonNo));
        girisBodyModel.setCep_tel_ulkekod(Integer.parseInt(ulkeKodu));

        girisServis.uyeGetir(map, girisBodyModel).enqueue(new Callback<UyeGetirModel>() {
            @Override
            public void onResponse(Call<UyeGetirModel> call, Response<UyeGetirModel> response) {
                if (response.isSuccessful()) {
                    // "0000" is the success code. The body and its sonuc are dereferenced without
                    // a null check.
                    if (response.body().getSonuc().getKod().equals("0000")) {
                        // The code is read only now, at confirmation time. Empty boxes simply
                        // shorten it, so five filled boxes give a five-character code, with no
                        // length check here.
                        sifrem = edit_smsTelefonGuncelleme1.getText().toString() + edit_smsTelefonGuncelleme2.getText().toString() + edit_smsTelefonGuncelleme3.getText().toString() + edit_smsTelefonGuncelleme4.getText().toString() + edit_smsTelefonGuncelleme5.getText().toString() + edit_smsTelefonGuncelleme6.getText().toString();

                        // Expiry is judged from the countdown label text. After the timer
                        // finishes, no update request is sent.
                        if (!text_smsGeriSayimTelefonGuncelleme.getText().toString().equals("0:00")) {
                            uyeGetirModel = response.body();
                            telefonGuncelle();
                        } else {
                            Toast.makeText(SmsDogrulamaTelefonGuncelleme.this.getApplicationContext(), getString(R.string.sifrenizinSuresiDoldu), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        try {
                            // If getTextContent throws for this code, the fallback toast shows the
                            // server's aciklama text instead. Adding "" turns a null aciklama into
                            // the text "null".
                            CustomMethod.getTextContent(SmsDogrulamaTelefonGuncelleme.this, response.body().getSonuc().getKod());
                        } catch (Exception e) {
                            Toast.makeText(SmsDogrulamaTelefonGuncelleme.this, response.body().getSonuc().getAciklama() + "", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    // This branch covers non-2xx HTTP responses, and onFailure covers transport
                    // errors. Both show the same generic message.
                    Toast.makeText(getApplicationContext(), getString(R.string.islemYapilirkenHataOlustu), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<UyeGetirModel> call, Throwable t) {
                Toast.makeText(getApplicationContext(), getString(R.string.islemYapilirkenHataOlustu), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sends the same phone number, country code and token as uyeGetir, plus the code in sifrem.
     */
    private void telefonGuncelle() {
        GirisServis girisServis = GirisUtils.getGirisServis();

        Map<String, String> map = new HashMap<>();

        SMSDogrulamaTelefonGuncellemeModel smsDogrulamaTelefonGuncellemeModel = new SMSDogrulamaTelefonGuncellemeModel();

        map.put("Content-Type", "application/json");
        smsDogrulamaTelefonGuncellemeModel.setCep_tel(Long.parseLong(telefonNo));
        smsDogrulamaTelefonGuncellemeModel.setCep_tel_ulkekod(Integer.parseInt(ulkeKodu));
        smsDogrulamaTelefonGuncellemeModel.setToken_id(token_id);
        smsDogrulamaTelefonGuncellemeModel.setKod(sifrem);

        girisServis.gsmGuncelle(map, smsDogrulamaTelefonGuncellemeModel).enqueue(new Callback<TelefonGuncelleModel>() {
            @Override
            public void onResponse(Call<TelefonGuncelleModel> call, Response<TelefonGuncelleModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSonuc().getKod().equals("0000")) {
                        // Checked again because the countdown can reach zero while the two
                        // requests are in flight.
                        if (!text_smsGeriSayimTelefonGuncelleme.getText().toString().equals("0:00")) {
                            // Copies the new number, country code and token from the response into
                            // the member fetched in uyeGetir, and stores that member.
                            uyeGetirModel.setCep_tel_ulkekod(response.body().getCep_tel_ulkekod());
                            uyeGetirModel.setCep_tel(response.body().getCep_tel());
                            uyeGetirModel.setToken_id(response.body().getToken_id());
                            // Saved under the "uyelik" preferences name with the key
                            // "uyeBilgileri". The stored member keeps every other field from the
                            // uyeGetir response.
                            SharedPreferencesUtils.sharedPreferencesEkleUye(SmsDogrulamaTelefonGuncelleme.this, "uyelik", "uyeBilgileri", uyeGetirModel);
                            Toast.makeText(SmsDogrulamaTelefonGuncelleme.this.getApplicationContext(), getString(R.string.telefonGuncellendi), Toast.LENGTH_LONG).show();
                            SmsDogrulamaTelefonGuncelleme.this.finish();
                        } else {
                            Toast.makeText(SmsDogrulamaTelefonGuncelleme.this.getApplicationContext(), getString(R.string.sifrenizinSuresiDoldu), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(SmsDogrulamaTelefonGuncelleme.this.getApplicationContext(), getString(R.string.islemYapilirkenHataOlustu), Toast.LENGTH_LONG).show();
                    }
                    // The progress bar is hidden and the button made clickable after any 2xx
                    // response, whether or not the code was "0000".
                    progress_smsTelefonGuncelleme.setVisibility(View.GONE);
                    button_smsTelefonGuncelleme_tamam.setClickable(true);
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.islemYapilirkenHataOlustu), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<TelefonGuncelleModel> call, Throwable t) {
                // A transport failure shows no toast. It only reveals the SMS-sent text and
                // restores the progress bar and button.
                text_smsGonderildiTelefonGuncelleme.setVisibility(View.VISIBLE);
                progress_smsTelefonGuncelleme.setVisibility(View.GONE);
                button_smsTelefonGuncelleme_tamam.setClickable(true);
            }
        });
    }

    @OnClick(R.id.button_smsTelefonGuncelleme_tamam)
    void buttonSMSDogrulamaTamamClick() {
        // The click only starts the request chain, and every later step runs in the Retrofit
        // callbacks.
        uyeGetir();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the label of a destroyed activity.
        geriSayim.cancel();
    }

    @Override
    public void onBackPressed() {
        // Back opens GirisActivity with the hold and fade_in animations. super is not called, so
        // back does not finish this activity.
        startActivity(new Intent(SmsDogrulamaTelefonGuncelleme.this, GirisActivity.class));
        overridePendingTransition(R.anim.hold, R.anim.fade_in);
    }
}
