/*
 * Android screen with three mutually exclusive toggle rows whose choice is kept in abonelikTipi.
 * Each toggle fetches the tariff list, sorts it into three buckets by name, and shows the bucket
 * matching the current choice. A 401 from the tariff call starts a chain: refreshToken, then
 * getDetail, then fiyatlariGoster again. The forward button passes the choice to
 * KrediYuklemeActivity for a result, and a RESULT_OK from it is handed back to this screen's
 * caller before the screen closes.
 */
package tr.gov.dorvonia.isbikeNew.tab1.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.utils.SharedPreferencesUtils;
import tr.gov.dorvonia.isbikeNew.custom.utils.TokenUtils;
import tr.gov.dorvonia.isbikeNew.custom.utils.VeriUtils;
import tr.gov.dorvonia.isbikeNew.login.model.RefreshTokenRequest;
import tr.gov.dorvonia.isbikeNew.login.model.RegisterResponse;
import tr.gov.dorvonia.isbikeNew.login.servis.GirisServis;
import tr.gov.dorvonia.isbikeNew.login.servis.GirisUtils;
import tr.gov.dorvonia.isbikeNew.tab5.fiyatlistesi.adapter.FiyatListesiAdapter;
import tr.gov.dorvonia.isbikeNew.tab5.fiyatlistesi.model.FiyatListesiModel;
import tr.gov.dorvonia.isbikeNew.tab5.fiyatlistesi.servis.TarifelerUtils;

public class AbonelikActivity extends AppCompatActivity {

    /**
     * Request code matched in onActivityResult to recognise the KrediYuklemeActivity result.
     */
    private final int ABONELIK = 20001;

    /**
     * "-1" means nothing is selected, and the click handlers set "1", "2" or "3". The forward
     * button refuses to proceed on "-1", and a tariff response arriving while it is "-1" clears
     * the list.
     */
    private String abonelikTipi = "-1";
    /**
     * The three bucket lists stay null until the first successful tariff response, and each later
     * response replaces them.
     */
    private ArrayList<FiyatListesiModel> standartFiyatListesiModelArrayList;
    private ArrayList<FiyatListesiModel> yillikFiyatListesiModelArrayList;
    private ArrayList<FiyatListesiModel> krediKartiFiyatListesiModelArrayList;

    @BindView(R.id.relative_baslik_abonelik)
    RelativeLayout relative_baslik_abonelik;
    @BindView(R.id.text_baslik_abonelik)
    TextView text_baslik_abonelik;

    @BindView(R.id.linear_standart_abonelik)
    LinearLayout linear_standart_abonelik;
    @BindView(R.id.image_standart_abonelik)
    ImageView image_standart_abonelik;
    @BindView(R.id.text_standart_abonelik)
    TextView text_standart_abonelik;
    @BindView(R.id.text_standart_abonelik_fiyat)
    TextView text_standart_abonelik_fiyat;

    @BindView(R.id.linear_yillik_abonelik)
    LinearLayout linear_yillik_abonelik;
    @BindView(R.id.image_yillik_abonelik)
    ImageView image_yillik_abonelik;
    @BindView(R.id.text_yillik_abonelik)
    TextView text_yillik_abonelik;
    @BindView(R.id.text_yillik_abonelik_fiyat)
    TextView text_yillik_abonelik_fiyat;

    @BindView(R.id.linear_kredi_karti)
    LinearLayout linear_kredi_karti;
    @BindView(R.id.image_kredi_karti)
    ImageView image_kredi_karti;
    @BindView(R.id.text_kredi_karti)
    TextView text_kredi_karti;
    @BindView(R.id.text_kredi_karti_fiyat)
    TextView text_kredi_karti_fiyat;

    @BindView(R.id.linear_abonelik)
    LinearLayout linear_abonelik;
    @BindView(R.id.text_fiyat_listesi_abonelik)
    TextView text_fiyat_listesi_abonelik;
    @BindView(R.id.text_abonelik_detay)
    TextView text_abonelik_detay;
    @BindView(R.id.list_abonelik_detay)
    ListView list_abonelik_detay;

    @BindView(R.id.linear_aboneliik_detay)
    LinearLayout linear_aboneliik_detay;
    @BindView(R.id.text_ileri_abonelik)
    TextView text_ileri_abonelik;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abonelik);
        // Binding must come before gelenDegerler, which writes to the bound TextViews; otherwise
        // those fields would still be null.
        ButterKnife.bind(this);
        gelenDegerler();
    }

    /**
     * Prices are read once from static VeriUtils fields at creation, so later changes to those
     * fields do not refresh these labels.
     */
    private void gelenDegerler() {
        text_standart_abonelik_fiyat.setText(VeriUtils.standartUyelikFiyat + " ₺");
        text_yillik_abonelik_fiyat.setText(VeriUtils.avantajliUyelikFiyat + " ₺");
        text_kredi_karti_fiyat.setText(VeriUtils.provizyonUcreti + " ₺");
    }

    @OnClick(R.id.linear_standart_abonelik)
    void linearStandartAbonelikClick() {
        // Selection state is read from the view itself. The row counts as selected when its
        // background's ConstantState equals that of a freshly loaded ic_secim drawable, in which
        // case this click deselects it.
        if (image_standart_abonelik.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.ic_secim).getConstantState())) {
            image_standart_abonelik.setBackground(getResources().getDrawable(R.drawable.ic_bisiklet_gri_arka));
            // Deselecting resets the choice and clears both texts. The list itself is emptied only
            // when the tariff response arrives and finds "-1".
            abonelikTipi = "-1";
            text_abonelik_detay.setText(null);
            text_fiyat_listesi_abonelik.setText(null);
        } else {
            // Selecting marks this row and greys the other two, which keeps at most one row
            // selected.
            abonelikTipi = "1";
            image_standart_abonelik.setBackground(getResources().getDrawable(R.drawable.ic_secim));
            image_yillik_abonelik.setBackground(getResources().getDrawable(R.drawable.ic_bisiklet_gri_arka));
            image_kredi_karti.setBackground(getResources().getDrawable(R.drawable.ic_bisiklet_gri_arka));
        }
        // Runs in both branches. The response is rendered according to abonelikTipi when it
        // arrives, not when this click happened, so with two quick clicks both responses show the
        // later choice.
        fiyatlariGoster();
    }

    @OnClick(R.id.linear_yillik_abonelik)
    void linearAvantajliAbonelikClick() {
        // Same toggle pattern as the standard row, with "2" as the selected value.
        if (image_yillik_abonelik.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.ic_secim).getConstantState())) {
            image_yillik_abonelik.setBackground(getResources().getDrawable(R.drawable.ic_bisiklet_gri_arka));
            abonelikTipi = "-1";
            text_abonelik_detay.setText(null);
            text_fiyat_listesi_abonelik.setText(null);
        } else {
            abonelikTipi = "2";
            image_standart_abonelik.setBackground(getResources().getDrawable(R.drawable.ic_bisiklet_gri_arka));
            image_yillik_abonelik.setBackground(getResources().getDrawable(R.drawable.ic_secim));
            image_kredi_karti.setBackground(getResources().getDrawable(R.drawable.ic_bisiklet_gri_arka));
        }
        fiyatlariGoster();
    }

    @OnClick(R.id.linear_kredi_karti)
    void linearKrediKartiClick() {
        // Same toggle pattern, with "3" as the selected value.
        if (image_kredi_karti.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.ic_secim).getConstantState())) {
            image_kredi_karti.setBackground(getResources().getDrawable(R.drawable.ic_bisiklet_gri_arka));
            abonelikTipi = "-1";
            text_abonelik_detay.setText(null);
            text_fiyat_listesi_abonelik.setText(null);
        } else {
            abonelikTipi = "3";
            image_standart_abonelik.setBackground(getResources().getDrawable(R.drawable.ic_bisiklet_gri_arka));
            image_yillik_abonelik.setBackground(getResources().getDrawable(R.drawable.ic_bisiklet_gri_arka));
            image_kredi_karti.setBackground(getResources().getDrawable(R.drawable.ic_secim));
        }
        fiyatlariGoster();
    }

    @OnClick(R.id.text_ileri_abonelik)
    void textIleriAbonelikClick() {
        Intent intent = new Intent(this, KrediYuklemeActivity.class);
        // The extra is attached even for "-1", but the intent is only started when an option is
        // chosen.
        intent.putExtra("abonelikTipi", abonelikTipi);
        if (abonelikTipi.equals("-1")) {
            Toast.makeText(getApplicationContext(), getString(R.string.lutfenOdemeTuruSeciniz), Toast.LENGTH_SHORT).show();
        } else {
            // The second extra follows a fixed mapping from abonelikTipi: for example "2" sends
            // "17", "1" sends "1" and "3" sends "0".
            if (abonelikTipi.equals("1")) {
                intent.putExtra("abonelik_islem_turu_guid", "1");
            } else if (abonelikTipi.equals("2")) {
                intent.putExtra("abonelik_islem_turu_guid", "17");
            } else if (abonelikTipi.equals("3")) {
                intent.putExtra("abonelik_islem_turu_guid", "0");
            }
            // Started for a result with ABONELIK so that onActivityResult can react to success.
            startActivityForResult(intent, ABONELIK);
        }
    }

    private void fiyatlariGoster() {
        // The request is asynchronous, so the bucket fields and views are only updated inside the
        // callback, which Retrofit on Android delivers on the main thread.
        TarifelerUtils.getTarifelerServis().getTarifeler().enqueue(new Callback<ArrayList<FiyatListesiModel>>() {
            @Override
            public void onResponse(Call<ArrayList<FiyatListesiModel>> call, Response<ArrayList<FiyatListesiModel>> response) {
                // The 401 check must come before isSuccessful; otherwise an expired token would
                // fall into the generic error toast instead of starting the refresh chain, which
                // ends by calling this method again.
                if (response.code() == 401) {
                    // Token expired: refresh it, then reload the prices
                    refreshToken();
                } else if (response.isSuccessful()) {
                    // Fresh lists on every response keep repeated toggles from accumulating
                    // duplicate rows.
                    standartFiyatListesiModelArrayList = new ArrayList<>();
                    yillikFiyatListesiModelArrayList = new ArrayList<>();
                    krediKartiFiyatListesiModelArrayList = new ArrayList<>();
                    // Entries are bucketed by exact getAdi text, so an entry whose name matches
                    // none of the three strings is dropped and shown nowhere.
                    for (int i = 0; i < response.body().size(); i++) {
                        if (response.body().get(i).getAdi().equals("Standart")) {
                            standartFiyatListesiModelArrayList.add(response.body().get(i));
                        } else if (response.body().get(i).getAdi().equals("Avantajlı")) {
                            yillikFiyatListesiModelArrayList.add(response.body().get(i));
                        } else if (response.body().get(i).getAdi().equals("Kredi Kartı")) {
                            krediKartiFiyatListesiModelArrayList.add(response.body().get(i));
                        }
                    }
                    // Only the bucket matching the current choice is shown. Choice "3" uses the
                    // provizyon message instead of the abonelikAciklama one.
                    if (abonelikTipi.equals("1")) {
                        FiyatListesiAdapter fiyatListesiAdapter = new FiyatListesiAdapter(AbonelikActivity.this, standartFiyatListesiModelArrayList, R.layout.adapter_fiyat_listesi);
                        list_abonelik_detay.setAdapter(fiyatListesiAdapter);
                        text_abonelik_detay.setText(getString(R.string.abonelikAciklama, VeriUtils.standartUyelikFiyat + " ₺"));
                        text_fiyat_listesi_abonelik.setText(getString(R.string.fiyat_listesi));
                    } else if (abonelikTipi.equals("2")) {
                        FiyatListesiAdapter fiyatListesiAdapter = new FiyatListesiAdapter(AbonelikActivity.this, yillikFiyatListesiModelArrayList, R.layout.adapter_fiyat_listesi);
                        list_abonelik_detay.setAdapter(fiyatListesiAdapter);
                        text_abonelik_detay.setText(getString(R.string.abonelikAciklama, VeriUtils.avantajliUyelikFiyat + " ₺"));
                        text_fiyat_listesi_abonelik.setText(getString(R.string.fiyat_listesi));
                    } else if (abonelikTipi.equals("3")) {
                        FiyatListesiAdapter fiyatListesiAdapter = new FiyatListesiAdapter(AbonelikActivity.this, krediKartiFiyatListesiModelArrayList, R.layout.adapter_fiyat_listesi);
                        list_abonelik_detay.setAdapter(fiyatListesiAdapter);
                        text_abonelik_detay.setText(getString(R.string.provizyonTahsilEdilecektir, VeriUtils.provizyonUcreti + " ₺"));
                        text_fiyat_listesi_abonelik.setText(getString(R.string.fiyat_listesi));
                    } else {
                        // With no choice the adapter is detached, which empties the list; the two
                        // texts were already cleared by the click handler.
                        list_abonelik_detay.setAdapter(null);
                    }
                } else {
                    // Any other non-2xx status only shows a toast and leaves the previous list in
                    // place.
                    Toast.makeText(getApplicationContext(), getString(R.string.islemYapilirkenHataOlustu), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<FiyatListesiModel>> call, Throwable t) {
                Toast.makeText(getApplicationContext(), getString(R.string.servisBaglantisiKurulamadi), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sends the refresh token held in TokenUtils with only a Content-Type header. On Kod "0000" it
     * updates the static tokens, persists the auth model and continues with getDetail. A null body
     * or any other Kod ends the chain silently, with no toast and no price reload.
     */
    private void refreshToken() {
        GirisServis girisServis = GirisUtils.getGirisServis();
        HashMap<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest();
        refreshTokenRequest.setRefreshToken(TokenUtils.refreshToken);
        girisServis.refreshToken(header, refreshTokenRequest).enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                // The null check must come first, because error responses have no body and getKod
                // would otherwise be called on null.
                if (response.body() != null && response.body().getKod().equals("0000")) {
                    TokenUtils.token = response.body().getAuthModel().getToken();
                    TokenUtils.refreshToken = response.body().getAuthModel().getRefreshToken();
                    // The new tokens are persisted under "uyelik"/"tokenBilgileri" as well as kept
                    // in memory, so the stored copy matches what TokenUtils now holds.
                    SharedPreferencesUtils.sharedPreferencesTokenBilgileriEkle(getApplicationContext(), "uyelik", "tokenBilgileri", response.body().getAuthModel());
                    getDetail();
                }
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                Toast.makeText(getApplicationContext(), getString(R.string.servisBaglantisiKurulamadi), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Second step of the 401 recovery: it fetches the member details, stores them under
     * "uyelik"/"uyeBilgileri", and then retries the tariff request.
     */
    private void getDetail() {
        GirisServis girisServis = GirisUtils.getGirisServis();
        HashMap<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        girisServis.getDetail(header).enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                // Without a body there is nothing to store, so the chain stops here and the prices
                // are not reloaded.
                if (response.body() == null) {
                    return;
                }
                SharedPreferencesUtils.sharedPreferencesEkleUye(AbonelikActivity.this, "uyelik", "uyeBilgileri", response.body().getUyeGetirModel());
                fiyatlariGoster();
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                Toast.makeText(getApplicationContext(), getString(R.string.servisBaglantisiKurulamadi), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the ABONELIK request is forwarded; a cancel or other code
        // leaves this screen open for another choice.
        if (requestCode == ABONELIK && resultCode == RESULT_OK) {
            Intent returnIntent = new Intent();
            // The caller receives RESULT_OK with a fixed marker Uri as data, and this screen then
            // finishes so the flow returns directly to it.
            returnIntent.setData(Uri.parse("bakiyeDegistirildi"));
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }
}
