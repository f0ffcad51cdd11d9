/*
 * Checks a six-digit SMS code for a phone number and then sends the user to the main screen or to
 * a profile-details screen. The country code, phone number and a login-or-register flag come from
 * the launching Intent. A five-minute countdown runs on screen, and its final "0:00" text is how
 * every service callback detects that the code has expired. The six single-character fields move
 * focus forward as they fill, and SmsVerifyCatcher can fill them from an incoming message. The
 * confirm button joins the fields into sifrem and calls the login service or the registration
 * check; a login can chain into getDetail before navigation.
 */
package tr.gov.dorvonia.isbikeNew.login.activity;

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

import com.stfalcon.smsverifycatcher.OnSmsCatchListener;
import com.stfalcon.smsverifycatcher.SmsVerifyCatcher;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.activity.MainActivity;
import tr.gov.dorvonia.isbikeNew.custom.enums.HataEnum;
import tr.gov.dorvonia.isbikeNew.custom.utils.SharedPreferencesUtils;
import tr.gov.dorvonia.isbikeNew.custom.utils.TokenUtils;
import tr.gov.dorvonia.isbikeNew.login.model.GirisBodyModel;
import tr.gov.dorvonia.isbikeNew.login.model.KodAciklama;
import tr.gov.dorvonia.isbikeNew.login.model.RegisterResponse;
import tr.gov.dorvonia.isbikeNew.login.servis.GirisServis;
import tr.gov.dorvonia.isbikeNew.login.servis.GirisUtils;

public class SMSDogrulamaActivity extends AppCompatActivity {

    //region Entities
    @BindView(R.id.button_smsDogrulama_tamam)
    Button button_smsDogrulama_tamam;
    @BindView(R.id.text_smsGeriSayim)
    TextView text_smsGeriSayim;
    @BindView(R.id.edit_smsDogrulama1)
    EditText edit_smsDogrulama1;
    @BindView(R.id.edit_smsDogrulama2)
    EditText edit_smsDogrulama2;
    @BindView(R.id.edit_smsDogrulama3)
    EditText edit_smsDogrulama3;
    @BindView(R.id.edit_smsDogrulama4)
    EditText edit_smsDogrulama4;
    @BindView(R.id.edit_smsDogrulama5)
    EditText edit_smsDogrulama5;
    @BindView(R.id.edit_smsDogrulama6)
    EditText edit_smsDogrulama6;
    @BindView(R.id.text_smsKodu)
    TextView text_smsKodu;
    @BindView(R.id.text_smsgonderildi)
    TextView text_smsgonderildi;
    @BindView(R.id.text_tekrar_sms_gonder)
    TextView text_tekrar_sms_gonder;
    @BindView(R.id.progress_smsDogrulama)
    ProgressBar progress_smsDogrulama;

    /**
     * sifrem is set only by the confirm click, and the login and registration requests send it as
     * the verification code.
     */
    private String ulkeKodu, telefonNo, token_id, sifrem;
    /**
     * Holds the six code fields in on-screen order; the focus-advance watchers and the confirm
     * click both rely on index 0 being the first digit and index 5 the last.
     */
    private ArrayList<EditText> editTextSmsDogrulamaList;
    /**
     * Selects the flow in three places: the confirm click, the resend request and the branch in
     * getDetail.
     */
    private Boolean isLogin;

    /**
     * Listens for incoming SMS only between onStart and onStop, which forward to it.
     */
    private SmsVerifyCatcher smsVerifyCatcher;
    /**
     * Replaced by a new timer after each successful resend; onDestroy cancels whichever timer is
     * held at that point.
     */
    private CountDownTimer countDownTimer;
    /**
     * Rebuilt from scratch before each request, so no verification code or type carries over
     * between calls.
     */
    private GirisBodyModel girisBodyModel;
    //endregion

    //region Methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smsdogrulama);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because it writes into a bound TextView. It also
        // creates the list that editTextIslemleri fills next.
        gelenDegerler();
        sayac();
        editTextIslemleri();
        otomatikSMSDoldurma();
    }

    /**
     * Bir önceki ekrandan gelen deger
     */
    private void gelenDegerler() {
        editTextSmsDogrulamaList = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        token_id = bundle.getString("token_id");
        ulkeKodu = bundle.getString("ulkeKodu");
        // Spaces are removed so the number is shown compactly and later parses with
        // Long.parseLong. For example, "555 123 45 67" becomes "5551234567".
        telefonNo = bundle.getString("telefonNo").replace(" ", "");
        // Bundle.getBoolean returns false when the key is absent, so a missing flag falls into the
        // registration flow.
        isLogin = bundle.getBoolean("isLogin");
        text_smsgonderildi.setText(getString(R.string.smsGonderildi, telefonNo));
    }

    /**
     * Sayaç
     */
    private void sayac() {
        // Runs for 300000 ms (five minutes) and ticks once per 1000 ms.
        countDownTimer = new CountDownTimer(300000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Shows whole minutes and the leftover seconds, without zero padding. For example,
                // 125000 ms gives 2 minutes and 125 − 120 = 5 seconds, shown as "2 : 5 ".
                text_smsGeriSayim.setText(String.format("%d : %d ",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            public void onFinish() {
                // Because tick text always contains spaces, only this exact "0:00" string matches
                // the expiry checks in the service callbacks.
                text_smsGeriSayim.setText("0:00");
                text_tekrar_sms_gonder.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Editextlerde ilerlemeleri
     */
    private void editTextIslemleri() {
        editTextSmsDogrulamaList.add(edit_smsDogrulama1);
        editTextSmsDogrulamaList.add(edit_smsDogrulama2);
        editTextSmsDogrulamaList.add(edit_smsDogrulama3);
        editTextSmsDogrulamaList.add(edit_smsDogrulama4);
        editTextSmsDogrulamaList.add(edit_smsDogrulama5);
        editTextSmsDogrulamaList.add(edit_smsDogrulama6);

        for (int i = 0; i < editTextSmsDogrulamaList.size(); i++) {
            // Copies the loop index into a final local so each anonymous watcher keeps the index
            // of its own field.
            final int finalI = i;
            editTextSmsDogrulamaList.get(i).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Reads the field's current text rather than the changed range. Any non-empty
                    // field except the last (index 5) passes focus to the next one. Deleting a
                    // character does not move focus back.
                    if (editTextSmsDogrulamaList.get(finalI).getText().length() > 0 && finalI != 5) {
                        editTextSmsDogrulamaList.get(finalI + 1).requestFocus();
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }

    }

    /**
     * Doğrulama Kodu Gönder
     */
    private void isVerificationCodeValid() {
        // Locks the button and fields while the request is in flight; both callbacks unlock them
        // again.
        button_smsDogrulama_tamam.setClickable(false);
        editTextEnabled(false);
        progress_smsDogrulama.setVisibility(View.VISIBLE);
        GirisServis girisServis = GirisUtils.getGirisServis();
        HashMap<String, String> header = new HashMap<>();
        girisBodyModel = new GirisBodyModel();

        header.put("Content-Type", "application/json");
        // Integer.parseInt and Long.parseLong throw NumberFormatException if the country code or
        // phone extras are not numeric. That happens before any request is sent.
        girisBodyModel.setCep_tel_ulkekod(Integer.parseInt(ulkeKodu));
        girisBodyModel.setCep_tel(Long.parseLong(telefonNo.trim()));
        girisBodyModel.setDogrulama_kod(sifrem);
        girisBodyModel.setTip("MBL_UYE_REGISTER");

        Call<KodAciklama> call = girisServis.isVerificationCodeValid(header, girisBodyModel);
        call.enqueue(new Callback<KodAciklama>() {
            @Override
            public void onResponse(Call<KodAciklama> call, Response<KodAciklama> response) {
                if (response.isSuccessful()) {
                    // Expiry is checked when the response arrives, so a code submitted in time is
                    // still rejected if the countdown reaches "0:00" before the answer comes.
                    if (!text_smsGeriSayim.getText().toString().equals("0:00")) {
                        // "0000" is treated as success. The next screen gets the country code and
                        // phone number, and finish removes this screen from the back stack.
                        if (response.body().getKod().equals("0000")) {
                            Intent intent = new Intent(SMSDogrulamaActivity.this, KullaniciBilgileriActivity.class);
                            intent.putExtra("ulkeKodu", ulkeKodu);
                            intent.putExtra("telefonNo", telefonNo);
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(getApplicationContext(), getString(R.string.gecersiz_kod), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.sure_doldu), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.islemYapilirkenHataOlustu), Toast.LENGTH_LONG).show();
                }
                // Runs after every successful or unsuccessful HTTP response, so the user can retry
                // unless navigation already happened.
                button_smsDogrulama_tamam.setClickable(true);
                editTextEnabled(true);
                progress_smsDogrulama.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<KodAciklama> call, Throwable t) {
                Toast.makeText(getApplicationContext(), getString(R.string.servisBaglantisiKurulamadi), Toast.LENGTH_LONG).show();
                button_smsDogrulama_tamam.setClickable(true);
                editTextEnabled(true);
                progress_smsDogrulama.setVisibility(View.GONE);
            }
        });
        }

    /**
     * Login işlemleri
     */
    private void loginWithSmsCode() {
        // Builds the same body as the registration check but with the login type, and expects a
        // RegisterResponse that may carry tokens.
        GirisServis girisServis = GirisUtils.getGirisServis();
        HashMap<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        girisBodyModel = new GirisBodyModel();
        girisBodyModel.setCep_tel_ulkekod(Integer.parseInt(ulkeKodu));
        girisBodyModel.setCep_tel(Long.parseLong(telefonNo.trim()));
        girisBodyModel.setDogrulama_kod(sifrem);
        girisBodyModel.setTip("MBL_UYE_LOGIN");

        Call<RegisterResponse> call = girisServis.loginWithSmsCode(header, girisBodyModel);
        call.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                if (response.isSuccessful()) {
                    if (!text_smsGeriSayim.getText().toString().equals("0:00")) {
                        if (response.body() != null) {
                            if (response.body().getAuthModel() != null) {
                                // The access and refresh tokens go into static TokenUtils fields
                                // only when an auth model is present.
                                TokenUtils.token = response.body().getAuthModel().getToken();
                                TokenUtils.refreshToken = response.body().getAuthModel().getRefreshToken();
                            }
                            // Saves the auth model under the "uyelik" store with the
                            // "tokenBilgileri" key.
                            SharedPreferencesUtils.sharedPreferencesTokenBilgileriEkle(getApplicationContext(), "uyelik", "tokenBilgileri", response.body().getAuthModel());
                            // If member details are already stored, the app goes straight to the
                            // main screen. Otherwise getDetail fetches them first.
                            if (SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(getApplicationContext(), "uyelik", "uyeBilgileri") != null) {
                                Intent intent = new Intent(SMSDogrulamaActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                getDetail();
                            }
                        }else{
                            Toast.makeText(getApplicationContext(), getString(R.string.birHataOlustu), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.sure_doldu), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.islemYapilirkenHataOlustu), Toast.LENGTH_LONG).show();
                }
                // Also runs right after getDetail has been started, so the controls are unlocked
                // before that second request answers.
                button_smsDogrulama_tamam.setClickable(true);
                editTextEnabled(true);
                progress_smsDogrulama.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                Toast.makeText(getApplicationContext(), getString(R.string.servisBaglantisiKurulamadi), Toast.LENGTH_LONG).show();
                button_smsDogrulama_tamam.setClickable(true);
                editTextEnabled(true);
                progress_smsDogrulama.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Requests the member's details with only a Content-Type header and no body. It is called from
     * loginWithSmsCode when no member details are stored yet.
     */
    private void getDetail() {
        GirisServis girisServis = GirisUtils.getGirisServis();
        HashMap<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        Call<RegisterResponse> call = girisServis.getDetail(header);
        call.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                if (response.isSuccessful()) {
                    if (!text_smsGeriSayim.getText().toString().equals("0:00")) {
                        if (response.body() != null) {
                            // On "0000" in the login flow, stores the returned member model under
                            // "uyeBilgileri", which lets the next login skip this request.
                            if (response.body().getKod().equals("0000") && isLogin) {
                                SharedPreferencesUtils.sharedPreferencesEkleUye(getApplicationContext(),  "uyelik", "uyeBilgileri", response.body().getUyeGetirModel());
                                Intent intent = new Intent(SMSDogrulamaActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else if (response.body().getKod().equals("0000") && !isLogin) {
                                Intent intent = new Intent(SMSDogrulamaActivity.this, KullaniciBilgileriActivity.class);
                                intent.putExtra("ulkeKodu", ulkeKodu);
                                intent.putExtra("telefonNo", telefonNo);
                                startActivity(intent);
                                finish();
                            } else {
                                // Any other code is reported as an invalid verification code.
                                Toast.makeText(getApplicationContext(), getString(R.string.gecersiz_kod), Toast.LENGTH_LONG).show();
                            }
                        }else{
                            Toast.makeText(getApplicationContext(), getString(R.string.birHataOlustu), Toast.LENGTH_LONG).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.sure_doldu), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.islemYapilirkenHataOlustu), Toast.LENGTH_LONG).show();
                }
                button_smsDogrulama_tamam.setClickable(true);
                editTextEnabled(true);
                progress_smsDogrulama.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                Toast.makeText(getApplicationContext(), getString(R.string.servisBaglantisiKurulamadi), Toast.LENGTH_LONG).show();
                button_smsDogrulama_tamam.setClickable(true);
                editTextEnabled(true);
                progress_smsDogrulama.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Otomatik SMS Doldurma
     */
    private void otomatikSMSDoldurma() {

        //init SmsVerifyCatcher
        smsVerifyCatcher = new SmsVerifyCatcher(this, new OnSmsCatchListener<String>() {
            @Override
            public void onSmsCatch(String message) {
                // Returns null when the text cannot hold a code, and then the fields are left
                // untouched.
                String code = parseCode(message);//Parse verification code
                if (code == null) {
                    return;
                }
                // parseCode returns either null or exactly six characters, so indexes 0 to 5
                // exist. Each setText also fires that field's focus-advance watcher.
                edit_smsDogrulama1.setText(String.valueOf(code.charAt(0)));
                edit_smsDogrulama2.setText(String.valueOf(code.charAt(1)));
                edit_smsDogrulama3.setText(String.valueOf(code.charAt(2)));
                edit_smsDogrulama4.setText(String.valueOf(code.charAt(3)));
                edit_smsDogrulama5.setText(String.valueOf(code.charAt(4)));
                edit_smsDogrulama6.setText(String.valueOf(code.charAt(5)));
            }
        });
    }

    /**
     * Picks the verification code out of the sms text
     *
     * @param message sms message
     * @return the six characters at a fixed position in the message, or null if the message is too short
     */
    private String parseCode(String message) {
        // A message shorter than 25 characters cannot reach index 24, which the substring below
        // needs.
        if (message == null || message.length() < 25) {
            return null;
        }
        // The end index is exclusive, so this takes indexes 19 to 24. For a 30-character message,
        // these are the 20th to 25th characters.
        return message.substring(19, 25);
    }
    //endregion

    //region Click Events

    /**
     * textTekrarSmsGonderClick
     */
    @OnClick(R.id.text_tekrar_sms_gonder)
    void textTekrarSmsGonderClick() {
        // Hides the resend link again and clears all six fields. Clearing fires the watchers, but
        // empty text never moves focus, so focus stays on the first field.
        text_tekrar_sms_gonder.setVisibility(View.INVISIBLE);
        editTextSmsDogrulamaList.get(0).requestFocus();
        for (int i = 0; i < editTextSmsDogrulamaList.size(); i++) {
            editTextSmsDogrulamaList.get(i).setText("");
        }
        // Builds an HS256-signed JWT whose issued-at claim is the current time in seconds and
        // whose expiry is 1000 seconds later. For example, issued at t gives expiry t + 1000,
        // about 16.7 minutes. The token is stored in the static TokenUtils.jwttoken field.
        TokenUtils.jwttoken= Jwts.builder()
                .claim(Claims.ISSUED_AT, System.currentTimeMillis() / 1000L)
                .claim(Claims.EXPIRATION, (System.currentTimeMillis() / 1000L) + 1000L)
                .signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SECRET".getBytes())
                .compact();
        // Uses the SMS service from GirisUtils.smsSevis, not the login service used for
        // verification.
        GirisServis smsServis = GirisUtils.smsSevis();
        HashMap<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");

        girisBodyModel = new GirisBodyModel();
        girisBodyModel.setCep_tel_ulkekod(Integer.parseInt(ulkeKodu));
        girisBodyModel.setCep_tel(Long.parseLong(telefonNo));

        Call<KodAciklama> call;
        // The flag chooses both the request type and the endpoint: login or registration.
        if (isLogin) {
            girisBodyModel.setTip("MBL_UYE_LOGIN");
            call = smsServis.sendSmsForLoginSecure(header, girisBodyModel);

        } else {
            girisBodyModel.setTip("MBL_UYE_REGISTER");
            call = smsServis.sendSmsForRegisterSecure(header, girisBodyModel);
        }
        call.enqueue(new Callback<KodAciklama>() {
            @Override
            public void onResponse(Call<KodAciklama> call, Response<KodAciklama> response) {
                if (response.isSuccessful()) {
                    if (response.body().getKod().equals("0000")) {
                        // A successful resend starts a fresh five-minute countdown and replaces
                        // countDownTimer.
                        sayac();
                    } else {
                        try {
                            // HataEnum.valueOf maps the returned code to a constant and shows that
                            // constant's label. A code with no matching constant throws
                            // IllegalArgumentException, and the server's description is shown
                            // instead; the "" + turns a null description into the text "null".
                            Toast.makeText(getApplicationContext(), HataEnum.valueOf(response.body().getKod()).getLabel(SMSDogrulamaActivity.this), Toast.LENGTH_LONG).show();
                        } catch (IllegalArgumentException e) {
                            Toast.makeText(getApplicationContext(), "" + response.body().getAciklama(), Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.islemYapilirkenHataOlustu), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<KodAciklama> call, Throwable t) {
                Toast.makeText(getApplicationContext(), getString(R.string.servisBaglantisiKurulamadi), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * buttonSMSDogrulamaTamamClick
     */
    @OnClick(R.id.button_smsDogrulama_tamam)
    void buttonSMSDogrulamaTamamClick() {
        // Joins the six fields in order without a length check. For example, fields 1, 2, empty,
        // 4, 5, 6 produce the five-character code "12456".
        sifrem = editTextSmsDogrulamaList.get(0).getText().toString() +
                editTextSmsDogrulamaList.get(1).getText().toString() +
                editTextSmsDogrulamaList.get(2).getText().toString() +
                editTextSmsDogrulamaList.get(3).getText().toString() +
                editTextSmsDogrulamaList.get(4).getText().toString() +
                editTextSmsDogrulamaList.get(5).getText().toString();
        // Login sends the code to the login service. Registration only checks the code before the
        // profile screen.
        if (isLogin) {
            loginWithSmsCode();
        } else {
            isVerificationCodeValid();
        }
    }
    //endregion

    //region OverrideMethods
    @Override
    protected void onStart() {
        super.onStart();
        // Starts SMS listening each time the screen becomes visible; onStop stops it.
        smsVerifyCatcher.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        smsVerifyCatcher.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the current countdown so its tick and finish callbacks no longer run after the
        // screen is destroyed.
        countDownTimer.cancel();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results so SmsVerifyCatcher can react to the outcome of its own SMS
        // permission request.
        smsVerifyCatcher.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // Back always returns to GirisActivity and closes this screen, instead of using the
        // default back-stack behaviour. The hold and fade_in animations are applied after finish.
        startActivity(new Intent(SMSDogrulamaActivity.this, GirisActivity.class));
        finish();
        SMSDogrulamaActivity.this.overridePendingTransition(R.anim.hold, R.anim.fade_in);
    }
    //endregion
    private void editTextEnabled(boolean enabled){
        // Turns all six code fields on or off together. The request methods call it to lock input
        // while a request is pending and unlock it afterwards.
        edit_smsDogrulama1.setEnabled(enabled);
        edit_smsDogrulama2.setEnabled(enabled);
        edit_smsDogrulama3.setEnabled(enabled);
        edit_smsDogrulama4.setEnabled(enabled);
        edit_smsDogrulama5.setEnabled(enabled);
        edit_smsDogrulama6.setEnabled(enabled);
    }
}
