/*
 * Shows the signed-in member's coupons in a list and lets the member add a coupon or tap one to
 * get its one-time password. onCreate binds the views, fills the empty-state texts, fetches the
 * list with the stored token, and attaches the row click handler. Both the add dialog and a row
 * tap go through kuponEkleVeSifreGoster. On code "0000" it shows the reply text in an alert and
 * fetches the list again. The coupon list field backs both the adapter and the row lookup, so a
 * row's position maps to the same item.
 */
package tr.gov.dorvonia.isbikeNew.tab5.kuponlarim.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
import tr.gov.dorvonia.isbikeNew.custom.dialog.CustomDialog;
import tr.gov.dorvonia.isbikeNew.custom.method.CustomMethod;
import tr.gov.dorvonia.isbikeNew.custom.model.TokenModel;
import tr.gov.dorvonia.isbikeNew.custom.utils.SharedPreferencesUtils;
import tr.gov.dorvonia.isbikeNew.login.model.KodAciklama;
import tr.gov.dorvonia.isbikeNew.login.model.UyeGetirModel;
import tr.gov.dorvonia.isbikeNew.tab1.model.KuponEkleModel;
import tr.gov.dorvonia.isbikeNew.tab1.servis.KartIslemleriServis;
import tr.gov.dorvonia.isbikeNew.tab1.servis.KartIslemleriUtils;
import tr.gov.dorvonia.isbikeNew.tab5.kuponlarim.adapter.KuponlarimAdapter;
import tr.gov.dorvonia.isbikeNew.tab5.kuponlarim.model.KuponlarimModel;
import tr.gov.dorvonia.isbikeNew.tab5.kuponlarim.servis.KuponlarimUtils;

public class KuponlarimActivity extends AppCompatActivity {

    @BindView(R.id.text_kuponlarim_baslik)
    TextView text_kuponlarim_baslik;

    @BindView(R.id.relative_kupon_ekle)
    RelativeLayout relative_kupon_ekle;

    @BindView(R.id.list_kuponlarim)
    ListView list_kuponlarim;

    @BindView(R.id.relative_kuponlarim_veri_yok)
    RelativeLayout relative_kuponlarim_veri_yok;

    @BindView(R.id.text_kuponlarim_veri_yok)
    TextView text_kuponlarim_veri_yok;

    @BindView(R.id.text_kuponlarim_veri_yok_detay)
    TextView text_kuponlarim_veri_yok_detay;

    @BindView(R.id.image_kupon_ekle)
    ImageView image_kupon_ekle;

    /**
     * Member record read from shared preferences in gelenDegerler; row taps and the add dialog
     * send its token id.
     */
    private UyeGetirModel uyeGetirModel;
    /**
     * Filled from each successful fetch; row taps index into it by position, so it must match what
     * the adapter shows.
     */
    private ArrayList<KuponlarimModel> kuponlarimModelArrayList;
    /**
     * Rebuilt on every kuponListesi call; it holds only the JSON content type.
     */
    private HashMap<String, String> headerMap;
    private KuponlarimAdapter kuponlarimAdapter;

    /**
     * Coupon-code input dialog from the latest add tap; it is kept so a successful add can close
     * it, and it stays null until the first tap.
     */
    private CustomDialog customDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kuponlarim);
        // Binding must come first, because gelenDegerler writes into bound text views and
        // listKuponlarimClick sets a listener on the bound list.
        ButterKnife.bind(this);

        gelenDegerler();
        // Starts the fetch asynchronously; the list and the empty panel stay as laid out until the
        // reply arrives.
        kuponListesi();
        listKuponlarimClick();
    }

    private void gelenDegerler() {
        this.uyeGetirModel = new UyeGetirModel();
        // Reads the stored member from preference file "uyelik" under key "uyeBilgileri";
        // kuponListesi reads the same pair again.
        this.uyeGetirModel = SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(this, "uyelik", "uyeBilgileri");
        // Both empty-state texts fill a template string with the coupons title string.
        text_kuponlarim_veri_yok.setText(getString(R.string.bulunmamaktadir, getString(R.string.kuponlarim)));
        text_kuponlarim_veri_yok_detay.setText(getString(R.string.listelenecektir, getString(R.string.kuponlarim)));
    }

    // KUPONLARIM LİSTESİNİ GETİRME
    private void kuponListesi() {

        headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");

        // Reads the member from preferences again instead of using the field, so the request
        // carries whatever token is stored at call time.
        UyeGetirModel uyeGetirModel = SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(this, "uyelik", "uyeBilgileri");

        TokenModel tokenModel = new TokenModel();
        tokenModel.setToken_id(uyeGetirModel.getToken_id());

        // On Android, Retrofit delivers enqueue callbacks on the main thread, which is why the
        // views are changed directly inside them.
        KuponlarimUtils.getKuponListesi().getKuponListesi(headerMap, tokenModel).enqueue(new Callback<ArrayList<KuponlarimModel>>() {
            @Override
            public void onResponse(Call<ArrayList<KuponlarimModel>> call, Response<ArrayList<KuponlarimModel>> response) {
                if (response.isSuccessful()) {

                    // A new list is built on each reply, so a fetch replaces the old contents
                    // rather than appending to them.
                    kuponlarimModelArrayList = new ArrayList<>();

                    for (int i = 0; i < response.body().size(); i++) {
                        kuponlarimModelArrayList.add(response.body().get(i));
                    }

                    // A fresh adapter is created and set each time, so the list view shows exactly
                    // this reply's items.
                    kuponlarimAdapter = new KuponlarimAdapter(KuponlarimActivity.this, kuponlarimModelArrayList);
                    list_kuponlarim.setAdapter(kuponlarimAdapter);

                    // The empty panel is shown or hidden here and nowhere else.
                    if (kuponlarimModelArrayList.size() == 0){
                        // For example, a reply of [] leaves the list empty and makes this panel
                        // visible, while a reply with one coupon hides it.
                        relative_kuponlarim_veri_yok.setVisibility(View.VISIBLE);
                    }
                    else {
                        relative_kuponlarim_veri_yok.setVisibility(View.GONE);
                    }
                } else {
                    // A non-2xx reply gives a generic toast. A network failure goes to onFailure,
                    // which shows the same.
                    Toast.makeText(KuponlarimActivity.this, getString(R.string.islemYapilirkenHataOlustu), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<KuponlarimModel>> call, Throwable t) {
                Toast.makeText(KuponlarimActivity.this, getString(R.string.islemYapilirkenHataOlustu), Toast.LENGTH_LONG).show();
            }
        });
    }

    // KUPON EKLE VE KUPON EKLEME METODU SONUNDA GELEN KUPON ŞİFRESİNİN GÖSTERİLMESİ
    private void kuponEkleVeSifreGoster(String tokenId, String kupon_kod) {

        // The add request goes through the card-operations service, not through the coupons
        // service used for listing.
        KartIslemleriServis kartIslemleriServis = KartIslemleriUtils.getKartIslemleri();

        HashMap<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");

        KuponEkleModel kuponEkleModel = new KuponEkleModel();
        kuponEkleModel.setToken_id(tokenId);
        kuponEkleModel.setKod(kupon_kod);

        kartIslemleriServis.kuponEkle(header, kuponEkleModel).enqueue(new Callback<KodAciklama>() {
            @Override
            public void onResponse(Call<KodAciklama> call, Response<KodAciklama> response) {

                // A non-2xx reply and a network failure both toast islemBasarisiz, while a 2xx
                // reply with no body toasts birHataOlustu.
                if (response.isSuccessful()) {

                    if (response.body() != null) {

                        // Only code "0000" counts as success; any other code is passed to
                        // CustomMethod, with the server's description as the fallback.
                        if (response.body().getKod().equals("0000")) {

                            // The field is null if no add tap has happened yet; after a non-"0000"
                            // reply the dialog stays open so the code can be retyped.
                            if (customDialog != null) {
                                customDialog.dismiss();
                            }

                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(KuponlarimActivity.this);
                            alertDialogBuilder.setTitle(getString(R.string.tekKullanimlikSifreniz));
                            // The reply's description is shown as the message under the one-time
                            // password title.
                            alertDialogBuilder.setMessage(response.body().getAciklama());
                            alertDialogBuilder.setPositiveButton(getString(R.string.tamam), (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                            });
                            AlertDialog alertDialog = alertDialogBuilder.create();
                            alertDialog.show();
                            // getButton returns the button only after show() has built the dialog,
                            // so this call must follow show().
                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
                            // The field is null until the first successful fetch; it is cleared
                            // here and then replaced by a new list when kuponListesi's reply
                            // arrives.
                            if (kuponlarimModelArrayList != null) {
                                kuponlarimModelArrayList.clear();
                            }
                            kuponListesi();
                        } else {
                            try {
                                // If CustomMethod throws for this code, the catch toasts the raw
                                // description; the "" + prefix turns a null description into the
                                // text null.
                                CustomMethod.getTextContent(KuponlarimActivity.this, response.body().getKod());
                            } catch (Exception e) {
                                Toast.makeText(KuponlarimActivity.this, "" + response.body().getAciklama(), Toast.LENGTH_LONG).show();
                            }
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.birHataOlustu), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.islemBasarisiz), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<KodAciklama> call, Throwable t) {
                Toast.makeText(getApplicationContext(), getString(R.string.islemBasarisiz), Toast.LENGTH_LONG).show();
            }
        });
    }

    // LİSTEDEKİ KUPONA TIKLANDIĞINDA KUPON ŞİFRESİNİ GÖSTERME
    private void listKuponlarimClick() {

        // Position i indexes the field list directly, which holds because the adapter was built
        // from that same list.
        list_kuponlarim.setOnItemClickListener((adapterView, view, i, l) -> {
            // Tapping an existing coupon sends its code through the same add request; on "0000"
            // the password alert appears.
            kuponEkleVeSifreGoster(uyeGetirModel.getToken_id(), kuponlarimModelArrayList.get(i).getKod());
        });
    }

    /**
     * Called through the view binding's debounced click listener on relative_kupon_ekle.
     */
    @OnClick(R.id.relative_kupon_ekle)
    void relativeKuponEkleClick() {

        // Each tap replaces the field with a new dialog, so only the latest one is dismissed on
        // success.
        customDialog = new CustomDialog(KuponlarimActivity.this, R.style.Theme_Dialog);
        customDialog.setCancelable(true);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.show();
        // The dialog's text is set after show(); its cancel button only closes the dialog.
        customDialog.text_aciklama_dialog.setText(getString(R.string.lutfenKuponKodunuGiriniz));

        customDialog.text_iptal_dialog.setOnClickListener(view -> {
            customDialog.dismiss();
        });

        // The list is reloaded once the add request's reply has come.
        customDialog.text_evet_dialog.setOnClickListener(view -> {
            // The typed text is sent as is, even when empty; the dialog closes only if the reply
            // code is "0000".
            kuponEkleVeSifreGoster(uyeGetirModel.getToken_id(), customDialog.edit_baslik_dialog.getText().toString());
        });
    }
}
