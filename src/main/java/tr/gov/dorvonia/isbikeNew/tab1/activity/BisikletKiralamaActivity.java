/*
 * Shows a bike rental screen where a member picks one to three bikes and asks for a one-time
 * password, with the balance and subscription text taken from member data kept in shared
 * preferences. The tile clicks set kacBisiklet, which the password request and the subscription
 * screen then read. Credit card members with an open provision get an information dialog instead
 * of those paths. The credit-loading and subscription screens are started for a result, and a
 * successful result refetches the member from the server, stores it, clears the selection and
 * marks the balance as changed so that Back returns RESULT_OK.
 */
package tr.gov.dorvonia.isbikeNew.tab1.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.format.Format;
import tr.gov.dorvonia.isbikeNew.custom.method.CustomMethod;
import tr.gov.dorvonia.isbikeNew.custom.utils.SharedPreferencesUtils;
import tr.gov.dorvonia.isbikeNew.login.model.GirisBodyModel;
import tr.gov.dorvonia.isbikeNew.login.model.UyeGetirModel;
import tr.gov.dorvonia.isbikeNew.login.servis.GirisServis;
import tr.gov.dorvonia.isbikeNew.login.servis.GirisUtils;
import tr.gov.dorvonia.isbikeNew.tab1.model.TekKullanimlikSifreModel;
import tr.gov.dorvonia.isbikeNew.tab1.model.TokenBisikletAdetModel;
import tr.gov.dorvonia.isbikeNew.tab1.servis.KartIslemleriServis;
import tr.gov.dorvonia.isbikeNew.tab1.servis.KartIslemleriUtils;
import tr.gov.dorvonia.isbikeNew.tab5.nasilcalisir.activity.NasilCalisirActivity;

public class BisikletKiralamaActivity extends AppCompatActivity {

    /**
     * Bound by ButterKnife.bind in onCreate, so none of these views can be used before that call.
     */
    @BindView(R.id.text_nasil_calisir_bisiklet_kiralama) TextView text_nasil_calisir_bisiklet_kiralama;
    @BindView(R.id.relative_bisiklet_kiralama) RelativeLayout relative_bisiklet_kiralama;
    @BindView(R.id.relative_bisiklet_kiralama_kalan_bakiye) RelativeLayout relative_bisiklet_kiralama_kalan_bakiye;
    @BindView(R.id.text_kalan_bakiye_bisiklet_kirala) TextView text_kalan_bakiye_bisiklet_kirala;
    @BindView(R.id.text_kalan_bakiye_miktari_bisiklet_kirala) TextView text_kalan_bakiye_miktari_bisiklet_kirala;
    @BindView(R.id.image_kredi_karti_bisiklet_kirala) ImageView image_kredi_karti_bisiklet_kirala;
    @BindView(R.id.linear_bisiklet_kiralama) LinearLayout linear_bisiklet_kiralama;
    @BindView(R.id.linear_bir_bisiklet) LinearLayout linear_bir_bisiklet;
    @BindView(R.id.image_bir_adet) ImageView image_bir_adet;
    @BindView(R.id.text_bir_adet) TextView text_bir_adet;
    @BindView(R.id.linear_iki_bisiklet) LinearLayout linear_iki_bisiklet;
    @BindView(R.id.image_iki_adet) ImageView image_iki_adet;
    @BindView(R.id.text_iki_adet) TextView text_iki_adet;
    @BindView(R.id.linear_uc_bisiklet) LinearLayout linear_uc_bisiklet;
    @BindView(R.id.image_uc_adet) ImageView image_uc_adet;
    @BindView(R.id.text_uc_adet) TextView text_uc_adet;
    @BindView(R.id.button_kredi_yukle) Button button_kredi_yukle;
    @BindView(R.id.button_tek_kullanimlik_sifre_al) Button button_tek_kullanimlik_sifre_al;
    @BindView(R.id.text_abonelik_turu) TextView text_abonelik_turu;

    /**
     * Request codes for startActivityForResult, and onActivityResult handles both of them the same
     * way.
     */
    public static final int KREDI_YUKLEME = 20000;
    public static final int ABONELIK = 20001;

    /**
     * Chosen bike count, where 0 means nothing is chosen and 1 to 3 come from the tile clicks, and
     * it is set back to 0 when a tile is deselected or after a successful result.
     */
    private int kacBisiklet = 0;
    /**
     * Set only in onActivityResult and read in onBackPressed, with nothing in this class ever
     * setting it back to false.
     */
    private boolean bakiyeDegistirildiMi;
    /**
     * Member data loaded from preferences in gelenDegerler and replaced after a server refresh,
     * and every click handler reads its subscription type, provision flag and balance.
     */
    private UyeGetirModel uyeGetirModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bisiklet_kiralama);
        // Binding must come before gelenDegerler, which writes into the bound views.
        ButterKnife.bind(this);

        gelenDegerler();
    }

    /**
     * Fills the screen from stored member data, and if no member is stored, the balance and
     * subscription views keep whatever the layout gives them. The three count labels are set in
     * every case, with the first using the adet1 string and the other two sharing adet.
     */
    private void gelenDegerler() {
        uyeGetirModel=new UyeGetirModel();
        // The stored member may come back null, which is why the block below checks it before use.
        uyeGetirModel=SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(this,"uyelik","uyeBilgileri");
        if (uyeGetirModel!=null){
            if (uyeGetirModel.getBakiye()!=null){
                // The balance is joined with " ₺" by string concatenation, and a null balance
                // shows "- ₺" instead.
                text_kalan_bakiye_miktari_bisiklet_kirala.setText(uyeGetirModel.getBakiye()+ " ₺");
            }else {
                text_kalan_bakiye_miktari_bisiklet_kirala.setText("- ₺");
            }
            aboneTuruGoster();
        }
        text_bir_adet.setText(getString(R.string.adet1,"1"));
        text_iki_adet.setText(getString(R.string.adet,"2"));
        text_uc_adet.setText(getString(R.string.adet,"3"));
    }

    /**
     * Standart and Avantajlı members always go to credit loading with abonelikTipi 0, whatever
     * count is chosen. Any other type goes to the subscription screen, which needs a count: for
     * example, an empty type with kacBisiklet 2 starts AbonelikActivity with the extra set to 2,
     * while kacBisiklet 0 only shows a toast. A credit card member with an open provision gets the
     * provision dialog instead.
     */
    @OnClick(R.id.button_kredi_yukle)
    void buttonKrediYukleClick(){
        if (!uyeGetirModel.getAbone_tipi().equals("Standart") && !uyeGetirModel.getAbone_tipi().equals("Avantajlı")) {
            if (uyeGetirModel.getAbone_tipi().equals("Kredi Kartı") && uyeGetirModel.isAcik_provizyon_varmi()){
                alertDialogAc(uyeGetirModel.getMaxbisikletsayi(), String.valueOf(uyeGetirModel.getPassword()));
            }else {
                Intent intent = new Intent(this, AbonelikActivity.class);
                intent.putExtra("kacBisiklet", kacBisiklet);
                if (kacBisiklet != 0) {
                    startActivityForResult(intent, ABONELIK);
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.bisikletSayisiniGiriniz), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Intent intent=new Intent(this,KrediYuklemeActivity.class);
            intent.putExtra("abonelikTipi",0);
            startActivityForResult(intent,KREDI_YUKLEME);
        }
    }
    /**
     * Toggles the one-bike tile, telling whether it is selected by comparing its background's
     * constant state with that of ic_secim. Tapping a selected tile sets the count to 0, and
     * tapping an unselected one selects it and greys the other two, so at most one tile is
     * selected. A credit card member with an open provision only gets the dialog, and the
     * selection stays as it was.
     */
    @OnClick(R.id.linear_bir_bisiklet)
    void linearBirBisikletClick(){
        if (image_bir_adet.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.ic_secim).getConstantState())) {
            image_bir_adet.setBackground(getResources().getDrawable(R.drawable.ic_bisiklet_gri_arka));
            kacBisiklet = 0;
        } else {
            if (uyeGetirModel.getAbone_tipi().equals("Kredi Kartı") && uyeGetirModel.isAcik_provizyon_varmi()){
                alertDialogAc(uyeGetirModel.getMaxbisikletsayi(),String.valueOf(uyeGetirModel.getPassword()));
            }else {
                kacBisiklet = 1;
                image_bir_adet.setBackground(getResources().getDrawable(R.drawable.ic_secim));
                image_iki_adet.setBackground(getResources().getDrawable(R.drawable.ic_bisiklet_gri_arka));
                image_uc_adet.setBackground(getResources().getDrawable(R.drawable.ic_bisiklet_gri_arka));
            }
        }
    }

    /**
     * Same toggle as the one-bike tile, but for a count of 2.
     */
    @OnClick(R.id.linear_iki_bisiklet)
    void linearIkiBisikletClick(){
        if (image_iki_adet.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.ic_secim).getConstantState())) {
            image_iki_adet.setBackground(getResources().getDrawable(R.drawable.ic_bisiklet_gri_arka));
            kacBisiklet = 0;
        } else {
            if (uyeGetirModel.getAbone_tipi().equals("Kredi Kartı") && uyeGetirModel.isAcik_provizyon_varmi()){
                alertDialogAc(uyeGetirModel.getMaxbisikletsayi(),String.valueOf(uyeGetirModel.getPassword()));
            }else {
                kacBisiklet = 2;
                image_bir_adet.setBackground(getResources().getDrawable(R.drawable.ic_bisiklet_gri_arka));
                image_iki_adet.setBackground(getResources().getDrawable(R.drawable.ic_secim));
                image_uc_adet.setBackground(getResources().getDrawable(R.drawable.ic_bisiklet_gri_arka));
            }
        }
    }
    /**
     * Same toggle as the one-bike tile, but for a count of 3.
     */
    @OnClick(R.id.linear_uc_bisiklet)
    void linearUcBisikletClick(){
        if (image_uc_adet.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.ic_secim).getConstantState())) {
            image_uc_adet.setBackground(getResources().getDrawable(R.drawable.ic_bisiklet_gri_arka));
            kacBisiklet = 0;
        } else {
            if (uyeGetirModel.getAbone_tipi().equals("Kredi Kartı") && uyeGetirModel.isAcik_provizyon_varmi()){
                alertDialogAc(uyeGetirModel.getMaxbisikletsayi(),String.valueOf(uyeGetirModel.getPassword()));
            }else {
                kacBisiklet = 3;
                image_bir_adet.setBackground(getResources().getDrawable(R.drawable.ic_bisiklet_gri_arka));
                image_iki_adet.setBackground(getResources().getDrawable(R.drawable.ic_bisiklet_gri_arka));
                image_uc_adet.setBackground(getResources().getDrawable(R.drawable.ic_secim));
            }
        }
    }

    /**
     * A request is sent only for Standart or Avantajlı members with a non-null balance of at least
     * 15 and a chosen count. The limit of 15 does not depend on the count, so a balance of 15 with
     * three bikes chosen still sends the request, while a balance of 10 with one bike opens the
     * insufficient-balance dialog. An open credit card provision is checked first and only shows
     * the provision dialog.
     */
    @OnClick(R.id.button_tek_kullanimlik_sifre_al)
    void tekKullanimlikSifreAlClick(){
        if (uyeGetirModel.isAcik_provizyon_varmi() && uyeGetirModel.getAbone_tipi().equals("Kredi Kartı")){
            alertDialogAc(uyeGetirModel.getMaxbisikletsayi(),String.valueOf(uyeGetirModel.getPassword()));
        }else if ((uyeGetirModel.getAbone_tipi().equals("Standart") || uyeGetirModel.getAbone_tipi().equals("Avantajlı")) && uyeGetirModel.getBakiye()!=null && uyeGetirModel.getBakiye()>=15 && kacBisiklet!=0){
            KartIslemleriServis kartIslemleri = KartIslemleriUtils.getKartIslemleri();
            HashMap<String, String> map = new HashMap<>();
            // Header map handed to the service call along with the body.
            map.put("Content-Type", "application/json");

            // The request body carries the member's token and the chosen count, for example
            // bisiklet_adet 2 when the second tile is selected.
            TokenBisikletAdetModel tokenBisikletAdetModel = new TokenBisikletAdetModel();
            tokenBisikletAdetModel.setToken_id(uyeGetirModel.getToken_id());
            tokenBisikletAdetModel.setBisiklet_adet(kacBisiklet);
            // The call runs asynchronously, and Retrofit on Android delivers these callbacks on
            // the main thread, which lets them show dialogs and toasts directly.
            kartIslemleri.tekKullanimlikSifreAl(map,tokenBisikletAdetModel).enqueue(new Callback<TekKullanimlikSifreModel>() {
                @Override
                public void onResponse(Call<TekKullanimlikSifreModel> call, Response<TekKullanimlikSifreModel> response) {
                    if (response.isSuccessful()) {
                        if (response.body()!= null) {
                            // "0000" in sonuc is the success code. The password and its expiry
                            // date are then shown.
                            if (response.body().getSonuc().getKod().equals("0000")) {
                                // The message is the password and its formatted expiry date
                                // inserted into one string resource.
                                String sifre = getString(R.string.tekKullanimlikSifreSonKullanim, String.valueOf(response.body().getSifre()), Format.tarihFormatla(response.body().getSonkullanimtarihi()));
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(BisikletKiralamaActivity.this);
                                alertDialog.setTitle(getString(R.string.tekKullanimlikSifreniz));
                                alertDialog.setMessage(sifre);
                                alertDialog.setPositiveButton(getString(R.string.tamam), (dialog, which) -> {
                                    dialog.dismiss();
                                });
                                // If building or showing the dialog throws, the same text is shown
                                // in a long toast instead.
                                try{
                                    AlertDialog alertDialog1=alertDialog.create();
                                    alertDialog1.show();
                                    alertDialog1.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
                                }catch (Exception e){
                                    Toast.makeText(BisikletKiralamaActivity.this, getString(R.string.tekKullanimlikSifreniz)+ " " + sifre, Toast.LENGTH_LONG).show();
                                }
                            } else {
                                // For a result code other than success,
                                // CustomMethod.getTextContent is given the code, and if it throws,
                                // the server's description is shown instead.
                                try{
                                    CustomMethod.getTextContent(BisikletKiralamaActivity.this, response.body().getSonuc().getKod());
                                }catch (Exception e){
                                    // Concatenating with an empty string turns the description
                                    // into a String, and a null description comes out as the text
                                    // "null".
                                    Toast.makeText(BisikletKiralamaActivity.this, "" + response.body().getSonuc().getAciklama(), Toast.LENGTH_LONG).show();
                                }
                            }
                        } else {
                            // Reached when the HTTP status is successful but the body is null.
                            Toast.makeText(getApplicationContext(), getString(R.string.birHataOlustu), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Reached for a non-successful HTTP status.
                        Toast.makeText(getApplicationContext(), getString(R.string.islemBasarisiz), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<TekKullanimlikSifreModel> call, Throwable t) {
                    // Reached when no response arrives at all, for example on a network error.
                    Toast.makeText(getApplicationContext(), getString(R.string.islemBasarisiz), Toast.LENGTH_LONG).show();
                }
            });
        }else {
            // Reached when no count is chosen, when a Standart or Avantajlı balance is below 15 or
            // missing, or when the member has some other subscription type.
            if (kacBisiklet == 0) {
                Toast.makeText(getApplicationContext(), getString(R.string.bisikletSayisiniGiriniz), Toast.LENGTH_SHORT).show();
            } else {
                // The title and message depend on the subscription type, and the
                // insufficient-balance message has the chosen count inserted into it.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(BisikletKiralamaActivity.this);
                if (uyeGetirModel.getAbone_tipi().equals("Standart") || uyeGetirModel.getAbone_tipi().equals("Avantajlı")) {
                    alertDialog.setTitle(getString(R.string.bakiyeYetersiz));
                    alertDialog.setMessage(getString(R.string.bakiyenizBisikletKiralamakIcinYetersiz, kacBisiklet));
                } else {
                    alertDialog.setTitle(getString(R.string.abonelik));
                    alertDialog.setMessage(getString(R.string.aktifAboneliginizBulunmamaktadir));
                }
                alertDialog.setNegativeButton(getString(R.string.iptal), (dialog, which) -> {
                    dialog.dismiss();
                    button_kredi_yukle.setEnabled(true);
                    button_tek_kullanimlik_sifre_al.setEnabled(true);
                });
                // OK sends Standart and Avantajlı members to credit loading and every other type
                // to the subscription screen with the count, then enables both buttons again.
                alertDialog.setPositiveButton(getString(R.string.tamam), (dialog, which) -> {
                    dialog.dismiss();
                    if (!uyeGetirModel.getAbone_tipi().equals("Standart") && !uyeGetirModel.getAbone_tipi().equals("Avantajlı")) {
                        Intent intent = new Intent(this, AbonelikActivity.class);
                        intent.putExtra("kacBisiklet", kacBisiklet);
                        if (kacBisiklet != 0) {
                            startActivityForResult(intent, ABONELIK);
                        } else {
                            Toast.makeText(getApplicationContext(), getString(R.string.bisikletSayisiniGiriniz), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Intent intent=new Intent(this,KrediYuklemeActivity.class);
                        intent.putExtra("abonelikTipi",0);
                        startActivityForResult(intent,KREDI_YUKLEME);
                    }
                    button_kredi_yukle.setEnabled(true);
                    button_tek_kullanimlik_sifre_al.setEnabled(true);
                });
                alertDialog.setOnCancelListener(dialog -> {
                    button_kredi_yukle.setEnabled(true);
                    button_tek_kullanimlik_sifre_al.setEnabled(true);
                });
                // The buttons are fetched after show so that the dialog's buttons exist before
                // their caps setting is changed.
                AlertDialog alertDialog1 = alertDialog.create();
                alertDialog1.show();
                alertDialog1.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
                alertDialog1.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
                alertDialog1.setCanceledOnTouchOutside(false);
                // Both action buttons stay disabled while this dialog is open. Each dialog button,
                // and Back, enables them again, and touches outside the dialog do not dismiss it.
                button_kredi_yukle.setEnabled(false);
                button_tek_kullanimlik_sifre_al.setEnabled(false);
            }
        }
    }

    /**
     * Opens the how-it-works screen without asking for a result.
     */
    @OnClick(R.id.text_nasil_calisir_bisiklet_kiralama)
    void nasilCalisirBisikletKiralamaClick(){
        Intent intent=new Intent(this,NasilCalisirActivity.class);
        startActivity(intent);
    }

    /**
     * Only a RESULT_OK from credit loading or the subscription screen counts. The member refresh
     * runs asynchronously, so the balance label changes later, while the flag and the selection
     * reset happen right away.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode==KREDI_YUKLEME || requestCode==ABONELIK) && resultCode==RESULT_OK){
            uyeBilgileriGuncelle();
            bakiyeDegistirildiMi=true;

            // After a successful result, no bike count is chosen and all tiles are drawn as
            // unselected.
            kacBisiklet = 0;
            image_bir_adet.setBackground(getResources().getDrawable(R.drawable.ic_bisiklet_gri_arka));
            image_iki_adet.setBackground(getResources().getDrawable(R.drawable.ic_bisiklet_gri_arka));
            image_uc_adet.setBackground(getResources().getDrawable(R.drawable.ic_bisiklet_gri_arka));
        }
    }

    /**
     * The result has to be set before super.onBackPressed, which finishes the activity. The data
     * URI is only the marker string "bakiyeDegistirildi", and without a change no result is set
     * here.
     */
    @Override
    public void onBackPressed() {
        if (bakiyeDegistirildiMi){
            Intent intent=new Intent();
            intent.setData(Uri.parse("bakiyeDegistirildi"));
            setResult(RESULT_OK,intent);
        }
        super.onBackPressed();
    }

    /**
     * Fetches the member again using the stored phone country code and number. If no member is
     * loaded, the body is sent with those fields unset. On success the new data goes into
     * preferences and the balance and subscription text are redrawn.
     */
    private void uyeBilgileriGuncelle() {
        GirisServis girisServis= GirisUtils.getGirisServis();
        HashMap<String,String> map=new HashMap<>();
        map.put("Content-Type","application/json");

        GirisBodyModel uyeGetirBodyModel=new GirisBodyModel();
        if (uyeGetirModel!=null) {
            uyeGetirBodyModel.setCep_tel_ulkekod(uyeGetirModel.getCep_tel_ulkekod());
            uyeGetirBodyModel.setCep_tel(uyeGetirModel.getCep_tel());
        }

        // This is asynchronous like the password request, so uyeGetirModel keeps its old value
        // until onResponse runs.
        girisServis.gsmUyeGetir(map,uyeGetirBodyModel).enqueue(new Callback<UyeGetirModel>() {
            @Override
            public void onResponse(Call<UyeGetirModel> call, Response<UyeGetirModel> response) {
                if (response.isSuccessful()){
                    if (response.body().getSonuc().getKod().equals("0000")) {
                        // On success, the member from the response body is stored and read back
                        // from stored preferences.
                        SharedPreferencesUtils.sharedPreferencesEkleUye(BisikletKiralamaActivity.this, "uyelik", "uyeBilgileri", response.body());
                        // Reading the member back means the field holds exactly what preferences
                        // now contain, the same source gelenDegerler reads from.
                        uyeGetirModel = SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(BisikletKiralamaActivity.this, "uyelik", "uyeBilgileri");
                        // Unlike gelenDegerler, this does not check for a null balance, so a null
                        // shows as "null ₺".
                        text_kalan_bakiye_miktari_bisiklet_kirala.setText(uyeGetirModel.getBakiye()+ " ₺");
                        aboneTuruGoster();
                    } else {
                        // Same fallback as in the password request: the code goes to CustomMethod,
                        // and if that throws, the description is shown.
                        try{
                            CustomMethod.getTextContent(BisikletKiralamaActivity.this, response.body().getSonuc().getKod());
                        }catch (Exception e){
                            Toast.makeText(BisikletKiralamaActivity.this, "" + response.body().getSonuc().getAciklama(), Toast.LENGTH_LONG).show();
                        }
                    }
                }else {
                    // Reached for a non-successful HTTP status, and it shows the same message as a
                    // network failure.
                    Toast.makeText(getApplicationContext(),getString(R.string.islemYapilirkenHataOlustu),Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<UyeGetirModel> call, Throwable t) {
                Toast.makeText(getApplicationContext(),getString(R.string.islemYapilirkenHataOlustu),Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Maps the subscription type to its description. An empty type means no active subscription.
     * The subscription types also show their end date, and any other value leaves the text
     * unchanged.
     */
    private void aboneTuruGoster(){
        if (uyeGetirModel.getAbone_tipi().equals("")){
            text_abonelik_turu.setText(getString(R.string.aktifAboneliginizBulunmamaktadir)+"\n"+getString(R.string.yillikAboneOlarakKullanimYapabilirsiniz));
        }else if (uyeGetirModel.getAbone_tipi().equals("Standart")){
            text_abonelik_turu.setText(getString(R.string.standartAbonesiniz, Format.tarihFormatla(uyeGetirModel.getSonkullanimtarihi())));
        }else if (uyeGetirModel.getAbone_tipi().equals("Avantajlı")){
            text_abonelik_turu.setText(getString(R.string.avantajliAbonesiniz, Format.tarihFormatla(uyeGetirModel.getSonkullanimtarihi())));
        }else if (uyeGetirModel.getAbone_tipi().equals("Kredi Kartı")){
            text_abonelik_turu.setText(getString(R.string.krediKartiProvizyonuDevamEtmektedir, Format.tarihFormatla(uyeGetirModel.getSonkullanimtarihi())));
        }
    }
    /**
     * Shows the open-provision dialog, with the title formatted from the maximum bike count and
     * the message text passed in. Every caller here passes the member's password converted with
     * String.valueOf. It is used by all four click paths whenever the credit card provision is
     * open.
     */
    private void alertDialogAc(int maxbisikletsayi,String mesaj){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(BisikletKiralamaActivity.this);
        alertDialog.setTitle(getString(R.string.provizyonAcikBisikletKiralayabilirsiniz,String.valueOf(maxbisikletsayi)));
        alertDialog.setMessage(mesaj);
        // OK dismisses the dialog and enables both action buttons again.
        alertDialog.setPositiveButton(this.getString(R.string.tamam), (dialog, which) -> {
            dialog.dismiss();
            button_kredi_yukle.setEnabled(true);
            button_tek_kullanimlik_sifre_al.setEnabled(true);
        });
        alertDialog.setOnCancelListener(dialog -> {
            button_kredi_yukle.setEnabled(true);
            button_tek_kullanimlik_sifre_al.setEnabled(true);
        });
        AlertDialog alertDialog1 = alertDialog.create();
        alertDialog1.show();
        // This has to follow show, since the positive button is looked up on the shown dialog.
        alertDialog1.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
        // Like the insufficient-balance dialog, this one locks both action buttons until OK or
        // Back is pressed.
        alertDialog1.setCanceledOnTouchOutside(false);
        // The buttons are disabled only after the dialog is on screen, and the OK and cancel
        // listeners set above are what enable them again.
        button_kredi_yukle.setEnabled(false);
        button_tek_kullanimlik_sifre_al.setEnabled(false);
    }
}
