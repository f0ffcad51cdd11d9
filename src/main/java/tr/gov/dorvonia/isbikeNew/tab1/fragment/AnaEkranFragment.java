/*
 * Home screen fragment: it shows the member's usage summary, balance and subscription status, a
 * station list, and a rent button. onCreateView binds the views and starts several Retrofit and
 * Firebase Remote Config requests, whose callbacks later fill the views. Stations are kept in two
 * lists that share the same objects: a source copy and a display list backing the adapter, which
 * sirala rebuilds and re-sorts. The rent button checks a remote maintenance flag, then
 * subscription type, balance and the first station's distance before opening the code scanner. A
 * CODE_TAB result refreshes the token, reloads member details and redraws the balance and
 * subscription text.
 */
package tr.gov.dorvonia.isbikeNew.tab1.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.activity.MainActivity;
import tr.gov.dorvonia.isbikeNew.custom.format.Format;
import tr.gov.dorvonia.isbikeNew.custom.method.CustomMethod;
import tr.gov.dorvonia.isbikeNew.custom.model.IstasyonlarModel;
import tr.gov.dorvonia.isbikeNew.custom.model.UserTokenModel;
import tr.gov.dorvonia.isbikeNew.custom.sirala.IstasyonBilgileriAlfabeSirala;
import tr.gov.dorvonia.isbikeNew.custom.sirala.IstasyonBilgileriMesafeSirala;
import tr.gov.dorvonia.isbikeNew.custom.utils.MesafeUtils;
import tr.gov.dorvonia.isbikeNew.custom.utils.SharedPreferencesUtils;
import tr.gov.dorvonia.isbikeNew.custom.utils.TokenUtils;
import tr.gov.dorvonia.isbikeNew.login.activity.GirisActivity;
import tr.gov.dorvonia.isbikeNew.login.model.KodAciklama;
import tr.gov.dorvonia.isbikeNew.login.model.LanguageRequest;
import tr.gov.dorvonia.isbikeNew.login.model.RefreshTokenRequest;
import tr.gov.dorvonia.isbikeNew.login.model.RegisterResponse;
import tr.gov.dorvonia.isbikeNew.login.model.UyeGetirModel;
import tr.gov.dorvonia.isbikeNew.login.servis.GirisServis;
import tr.gov.dorvonia.isbikeNew.login.servis.GirisUtils;
import tr.gov.dorvonia.isbikeNew.tab1.activity.AbonelikActivity;
import tr.gov.dorvonia.isbikeNew.tab1.activity.CodeScannerActivity;
import tr.gov.dorvonia.isbikeNew.tab1.activity.KrediYuklemeActivity;
import tr.gov.dorvonia.isbikeNew.tab1.adapter.IstasyonlarAdapter;
import tr.gov.dorvonia.isbikeNew.tab1.interfaces.AnaEkrandanGecmisEkraninaGec;
import tr.gov.dorvonia.isbikeNew.tab1.interfaces.AnaEkrandanHaritaEkraninaVeriAktar;
import tr.gov.dorvonia.isbikeNew.tab1.model.KullanimOzetModel;
import tr.gov.dorvonia.isbikeNew.tab1.servis.KullanimOzetServis;
import tr.gov.dorvonia.isbikeNew.tab1.servis.KullanimOzetUtils;
import tr.gov.dorvonia.isbikeNew.tab2.servis.IstasyonBisikletParkNoktalariServis;
import tr.gov.dorvonia.isbikeNew.tab2.servis.IstasyonBisikletParkNoktalariUtils;
import tr.gov.dorvonia.isbikeNew.tab5.duyurular.activity.DuyurularActivity;

public class AnaEkranFragment extends Fragment {

    /**
     * ButterKnife fills these fields in onCreateView, so they are null until the view has been
     * created.
     */
    @BindView(R.id.list_istasyonlar_ana_ekran)
    ListView list_istasyonlar_ana_ekran;
    @BindView(R.id.text_kalanbakiye)
    TextView text_kalanbakiye;
    @BindView(R.id.text_kalan_bakiye_miktari)
    TextView text_kalan_bakiye_miktari;
    @BindView(R.id.text_toplam_kullanim)
    TextView text_toplam_kullanim;
    @BindView(R.id.text_toplam_kullanim_sayisi)
    TextView text_toplam_kullanim_sayisi;
    @BindView(R.id.text_toplam_gidilen_yol)
    TextView text_toplam_gidilen_yol;
    @BindView(R.id.text_toplam_mesafe)
    TextView text_toplam_mesafe;
    @BindView(R.id.text_toplam_kalori)
    TextView text_toplam_kalori;
    @BindView(R.id.text_toplam_kalori_miktari)
    TextView text_toplam_kalori_miktari;
    @BindView(R.id.text_toplam_sure)
    TextView text_toplam_sure;
    @BindView(R.id.text_toplam_sure_miktari)
    TextView text_toplam_sure_miktari;
    @BindView(R.id.progress_ana_ekran)
    ProgressBar progress_ana_ekran;
    @BindView(R.id.linear_kalan_bakiye_ana_ekran)
    LinearLayout linear_kalan_bakiye_ana_ekran;
    @BindView(R.id.button_bisiklet_kirala_ana_ekran)
    Button button_bisiklet_kirala_ana_ekran;
    @BindView(R.id.relative_toplam_kullanim)
    RelativeLayout relative_toplam_kullanim;
    @BindView(R.id.image_bisiklet)
    ImageView image_bisiklet;
    @BindView(R.id.image_mesafe)
    ImageView image_mesafe;
    @BindView(R.id.image_kalori)
    ImageView image_kalori;
    @BindView(R.id.image_sure)
    ImageView image_sure;
    @BindView(R.id.text_bisiklet_sayisi_kullanimi)
    TextView text_bisiklet_sayisi_kullanimi;
    @BindView(R.id.text_abonelik_turu)
    TextView text_abonelik_turu;
    /**
     * Set from getActivity() in onCreateView; the cast requires the host to be a MainActivity.
     */
    MainActivity mainActivity;
    private KullanimOzetServis kullanimOzetServis;
    /**
     * Display list backing istasyonlarAdapter; sirala clears and refills it in sorted order, and
     * click positions index into it.
     */
    private ArrayList<IstasyonlarModel> istasyonlarModelArrayList;
    /**
     * Source copy of the station list, holding the same objects as the display list; sirala reads
     * from it so the display list can be cleared and refilled.
     */
    private ArrayList<IstasyonlarModel> istasyonlarModelArrayListSiralama;
    /**
     * Used only by getKullanimOzet; refreshToken, getDetail and changeLanguage build their own
     * local header maps.
     */
    private HashMap<String, String> headerMap;
    private IstasyonBisikletParkNoktalariServis istasyonBisikletParkNoktalariServis;
    private IstasyonlarAdapter istasyonlarAdapter;
    /**
     * Both callbacks are the host activity, cast in onAttach; list clicks and the usage panel hand
     * work to it through them.
     */
    private AnaEkrandanHaritaEkraninaVeriAktar anaEkrandanHaritaEkraninaVeriAktar;
    private AnaEkrandanGecmisEkraninaGec anaEkrandanGecmisEkraninaGec;
    /**
     * Passed as the last argument when CustomMethod opens the subscription or credit-loading
     * screens; onActivityResult does not act on it.
     */
    public static final int ANAFRAGMENT_TAB = 10000;
    /**
     * Request code for the code scanner and for credit loading from the balance panel;
     * onActivityResult acts only on this code.
     */
    public static final int CODE_TAB = 20000;
    /**
     * Assigned in adControl, which onCreateView always calls, so it is set before the rent button
     * can be tapped.
     */
    FirebaseRemoteConfig mFirebaseRemoteConfig;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_ana_ekran, container, false);
        ButterKnife.bind(this, view);

        mainActivity = (MainActivity) getActivity();

        kullanimOzetServis = KullanimOzetUtils.getKullanimOzet();
        istasyonBisikletParkNoktalariServis = IstasyonBisikletParkNoktalariUtils.getIstasyonBisikletParkNoktalari();

        // Each of these calls returns at once; the requests they start fill the views later in
        // their callbacks. adControl must run here because the rent button relies on the config
        // instance it creates.
        getKullanimOzet();
        getIstasyonlar();
        listItemClick();
        aboneTuruGoster();
        adControl();

        changeLanguage();

        return view;
    }

    /**
     * Kullanım özeti servis metodu
     */
    private void getKullanimOzet() {
        // The header map is rebuilt on each call, so it holds only Content-Type.
        headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");

        // Reads the member saved in shared preferences under "uyelik"/"uyeBilgileri"; its token
        // identifies the user to the summary service.
        UyeGetirModel uyeGetirModel = SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(getContext(), "uyelik", "uyeBilgileri");
        UserTokenModel userTokenModel = new UserTokenModel();
        userTokenModel.setUserToken(uyeGetirModel.getToken_id());

        kullanimOzetServis.postKullanimOzet(headerMap, userTokenModel).enqueue(new Callback<ArrayList<KullanimOzetModel>>() {
            @Override
            public void onResponse(Call<ArrayList<KullanimOzetModel>> call, Response<ArrayList<KullanimOzetModel>> response) {
                if (response.isSuccessful()) {
                    try {
                        // Only the first element of the response is used; an empty list throws
                        // IndexOutOfBoundsException, which the catch below logs, and the texts
                        // stay as they are.
                        text_toplam_kullanim_sayisi.setText(String.valueOf(response.body().get(0).getAdet()));
                        text_toplam_gidilen_yol.setText(Format.genelFormatla(response.body().get(0).getMesafe()));
                        text_toplam_kalori_miktari.setText(Format.genelFormatla(response.body().get(0).getToplam_kalori()));
                        text_toplam_sure_miktari.setText(Format.sureFormatla(response.body().get(0).getToplam_sure()));
                        // The balance gets the lira sign appended after formatting, unlike the raw
                        // value getDetail writes later.
                        text_kalan_bakiye_miktari.setText(Format.genelFormatla(response.body().get(0).getBakiye()) + " \u20ba");
                    } catch (Exception e) {
                        Log.d("Hata - ", "Ana Ekran Fragment Kullan\u0131m \u00d6zet Catch");
                    }
                } else {
                    Log.d("Hata - ", "Ana Ekran Fragment Kullan\u0131m Response Not Success");
                }
            }

            @Override
            public void onFailure(Call<ArrayList<KullanimOzetModel>> call, Throwable t) {
                Log.d("Hata - ", "Ana Ekran Fragment Kullan\u0131m Failure");
            }
        });
    }

    /**
     * İstasyonları getiren method
     */
    private void getIstasyonlar() {
        istasyonBisikletParkNoktalariServis.getIstasyonlar().enqueue(new Callback<ArrayList<IstasyonlarModel>>() {
            @Override
            public void onResponse(Call<ArrayList<IstasyonlarModel>> call, Response<ArrayList<IstasyonlarModel>> response) {
                if (response.isSuccessful()) {
                    try {
                        // Both lists are created fresh for each response, so a repeated call
                        // replaces any earlier stations.
                        istasyonlarModelArrayList = new ArrayList<>();
                        istasyonlarModelArrayListSiralama = new ArrayList<>();

                        // Each station object is added to both lists, so distances set later by
                        // sirala on one are seen through the other.
                        for (int i = 0; i < response.body().size(); i++) {
                            istasyonlarModelArrayList.add(response.body().get(i));
                            istasyonlarModelArrayListSiralama.add(response.body().get(i));
                        }

                        // An empty result clears the list view's adapter instead of creating one
                        // with no rows.
                        if (istasyonlarModelArrayList.size() != 0) {
                            istasyonlarAdapter = new IstasyonlarAdapter(getActivity(), istasyonlarModelArrayList, false);
                            list_istasyonlar_ana_ekran.setAdapter(istasyonlarAdapter);

                            // With a known position the list is ordered by distance, otherwise
                            // alphabetically; the same choice is made in updateUI.
                            if (MainActivity.mPoint != null) {
                                sirala(new IstasyonBilgileriMesafeSirala());
                            } else {
                                sirala(new IstasyonBilgileriAlfabeSirala());
                            }
                        } else {
                            list_istasyonlar_ana_ekran.setAdapter(null);
                        }
                    } catch (Exception e) {
                        Log.d("Hata - ", "Ana Ekran Fragment Liste Hatas\u0131");
                    }
                }
                // The progress bar is hidden after any response, successful or not, and also in
                // onFailure, so it never stays visible once the call ends.
                progress_ana_ekran.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<ArrayList<IstasyonlarModel>> call, Throwable t) {
                progress_ana_ekran.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Alınan comparator tipine göre sıralama yapan method
     */
    public void sirala(Comparator<? super IstasyonlarModel> comparator) {
        try {
            if (istasyonlarModelArrayList != null && istasyonlarModelArrayListSiralama != null) {
                // Nothing happens until getIstasyonlar has filled both lists; before that both are
                // null and the method returns without change.
                istasyonlarModelArrayList.clear();

                for (IstasyonlarModel resultObject : istasyonlarModelArrayListSiralama) {
                    // Distances are recomputed only when a position is known; otherwise each
                    // station keeps any distance it already has.
                    if (MainActivity.mPoint != null) {
                        // The position's x and y are passed before the station's lon and lat, and
                        // the result is made non-negative with Math.abs.
                        resultObject.setMesafe(Math.abs(MesafeUtils.mesafeHesapla(MainActivity.mPoint.getX(), MainActivity.mPoint.getY(), resultObject.getLon(), resultObject.getLat())));
                    }
                    istasyonlarModelArrayList.add(resultObject);
                    istasyonlarAdapter.notifyDataSetChanged();
                    // The list is sorted after each added station, so once the loop ends it holds
                    // every station in comparator order; any exception, such as from the
                    // comparator, is only logged.
                    Collections.sort(istasyonlarModelArrayList, comparator);
                }
            }
        } catch (Exception exception) {
            Log.d("Hata - ", "S\u0131ralama Hatas\u0131");
        }
    }

    public void updateUI() {
        // Re-sorts the stations that are already loaded, by distance when a position is known and
        // alphabetically otherwise; it does not fetch them again.
        if (MainActivity.mPoint != null) {
            sirala(new IstasyonBilgileriMesafeSirala());
        } else {
            sirala(new IstasyonBilgileriAlfabeSirala());
        }
    }

    /**
     * Listedeki bir istasyona tıklanması durumu
     */
    private void listItemClick() {
        list_istasyonlar_ana_ekran.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the display list that backs the adapter, so the station
                // handed to the host is the one on the tapped row.
                anaEkrandanHaritaEkraninaVeriAktar.veriAktar(istasyonlarModelArrayList.get(position));
            }
        });
    }

    /**
     * Bakım durumunu kontrol edip bisiklet kiralama akışını başlatan method
     */
    @OnClick(R.id.button_bisiklet_kirala_ana_ekran)
    void buttonBisikletKiralaAnaEkranClick() {
        // The config is fetched again on each tap; the listener is tied to the activity, so it is
        // dropped if the activity stops first.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(getActivity(), task -> {
                    if (task.isSuccessful()) {
                        boolean updated = task.getResult();
                    } else {
                        Log.e("else", "else");
                    }
                    // These reads run even when the fetch fails, so they give the last activated
                    // values or the defaults.
                    Boolean isActive = mFirebaseRemoteConfig.getBoolean("app_status_android");
                    String title = mFirebaseRemoteConfig.getString("alertview_title_android");
                    String message = mFirebaseRemoteConfig.getString("alertview_description_android");

                    // When the maintenance flag is true only its dialog is shown and the rental
                    // checks are skipped.
                    if (isActive) {
                        bakimKontrolDialog(title, message);
                    } else {
                        intentOpenPage();
                    }
                });
    }

    /**
     * Chooses the rental step from the stored member: a subscription screen, credit loading, a
     * location-permission dialog, a distance warning, or the code scanner.
     */
    private void intentOpenPage() {
        UyeGetirModel uyeGetirModel = SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(getContext(), "uyelik", "uyeBilgileri");
        String abone_tipi = uyeGetirModel.getAbone_tipi();
        Integer denemeGetir = ANAFRAGMENT_TAB;
        if (abone_tipi != null) {
            // Standart and Avantajlı need a minimum balance first; Kredi Kartı skips the balance
            // check; any other type, and a null type, leads to the subscription screen.
            if (uyeGetirModel.getAbone_tipi().equals("Standart") || uyeGetirModel.getAbone_tipi().equals("Avantajl\u0131")) {
                // Standart and Avantajlı subscribers need a stored balance of at least 25 before
                // the location checks run. Below that, or without one, the dialog leads to credit
                // loading with abonelikTipi "0".
                if (uyeGetirModel.getBakiye() != null && uyeGetirModel.getBakiye() >= 25) {
                    if (MainActivity.mPoint != null) {
                        if (istasyonlarModelArrayList != null && !istasyonlarModelArrayList.isEmpty()) {
                            if (istasyonlarModelArrayList.get(0) != null) {
                                if (istasyonlarModelArrayList.get(0).getMesafe() != null) {
                                    // Only the first entry of the display list is checked, and a
                                    // null distance makes the tap do nothing; for example 0.15
                                    // opens the scanner, while 0.35 shows the warning.
                                    if (istasyonlarModelArrayList.get(0).getMesafe() < 0.2) {
                                        startActivityForResult(new Intent(getActivity(), CodeScannerActivity.class), CODE_TAB);
                                    } else {
                                        // The distance is multiplied by 1000 and rounded for the
                                        // message, so 0.35 is shown as "350".
                                        CustomMethod.openAlertDialogOnlyOk(getActivity(), getString(R.string.uyari), getString(R.string.mesafeIkiYuzMetredenAzOlmali, String.valueOf(Math.round(istasyonlarModelArrayList.get(0).getMesafe() * 1000))));
                                    }
                                }
                            } else {
                                Toast.makeText(getActivity(), getString(R.string.lutfenTekrarDeneyin), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.lutfenTekrarDeneyin), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        openAlertDialog(getString(R.string.uyari), getString(R.string.konumIzniAcikOlmali));
                    }
                } else {
                    // The last argument is ANAFRAGMENT_TAB, so whatever CustomMethod starts with
                    // it is ignored by onActivityResult.
                    CustomMethod.openAlertDialogOnlyOkAndIntent(getActivity(), getString(R.string.uyari), getString(R.string.bisikletKiralamakIcinMinimumMiktar),
                            KrediYuklemeActivity.class, "abonelikTipi", "0", denemeGetir);
                }
            } else if (uyeGetirModel.getAbone_tipi().equals("Kredi Kart\u0131")) {
                // Same location and distance checks as the branch above, except that a null first
                // station is tested in the same condition and gives the same toast.
                if (MainActivity.mPoint != null) {
                    if (istasyonlarModelArrayList != null && !istasyonlarModelArrayList.isEmpty() && istasyonlarModelArrayList.get(0) != null) {
                        if (istasyonlarModelArrayList.get(0).getMesafe() != null) {
                            if (istasyonlarModelArrayList.get(0).getMesafe() < 0.2) {
                                startActivityForResult(new Intent(getActivity(), CodeScannerActivity.class), CODE_TAB);
                            } else {
                                CustomMethod.openAlertDialogOnlyOk(getActivity(), getString(R.string.uyari), getString(R.string.mesafeIkiYuzMetredenAzOlmali, String.valueOf(Math.round(istasyonlarModelArrayList.get(0).getMesafe() * 1000))));
                            }
                        }
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.lutfenTekrarDeneyin), Toast.LENGTH_LONG).show();
                    }
                } else {
                    openAlertDialog(getString(R.string.uyari), getString(R.string.konumIzniAcikOlmali));
                }
            } else {
                // Reached by a subscription type that is none of the three known ones.
                CustomMethod.openAlertDialogOnlyOkAndIntent(getActivity(), getString(R.string.uyari), getString(R.string.aktifAbonelikAciklama),
                        AbonelikActivity.class, null, null, denemeGetir);
            }
        } else {
            CustomMethod.openAlertDialogOnlyOkAndIntent(getActivity(), getString(R.string.uyari), getString(R.string.aktifAbonelikAciklama),
                    AbonelikActivity.class, null, null, denemeGetir);
        }
    }

    private void bakimKontrolDialog(String title, String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(getString(R.string.tamam), (dialog, which) -> dialog.dismiss());

        AlertDialog customAlertDialog = alertDialog.create();
        customAlertDialog.show();
        // getButton only returns the button after show(), so the caps change must follow it.
        customAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
    }

    /**
     * Geçmiş ekranına geçişi yapan method
     */
    @OnClick(R.id.relative_toplam_kullanim)
    void relativeToplamKullanimClick() {
        // The host switches to the history screen through its interface.
        anaEkrandanGecmisEkraninaGec.gecisYap();
    }

    /**
     * Bakiye sayfasına yönlendirecek olan method
     */
    @OnClick(R.id.linear_kalan_bakiye_ana_ekran)
    void linearKalanBakiyeAnaEkranClick() {
        UyeGetirModel uyeGetirModel = SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(getContext(), "uyelik", "uyeBilgileri");
        // A null subscription type throws NullPointerException here, unlike intentOpenPage, which
        // checks for null first.
        if (uyeGetirModel.getAbone_tipi().equals("Standart") || uyeGetirModel.getAbone_tipi().equals("Avantajl\u0131")) {
            Intent intent = new Intent(getActivity(), KrediYuklemeActivity.class);
            intent.putExtra("abonelikTipi", 0);
            // Started with CODE_TAB, so returning from credit loading triggers the delayed token
            // refresh in onActivityResult.
            startActivityForResult(intent, CODE_TAB);
        } else {
            // 20001 differs from CODE_TAB, so onActivityResult does nothing when this screen
            // returns.
            startActivityForResult(new Intent(getActivity(), AbonelikActivity.class), 20001);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_TAB) {
            // The no-argument Handler posts to this thread's looper; the refresh runs 7000
            // milliseconds later for every CODE_TAB return, whatever the result code.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshToken();
                }
            }, 7000);

            // The returned data string is shown to the user as it is.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getDataString() != null) {
                    CustomMethod.openAlertDialogOnlyOk(getActivity(), getString(R.string.uyari), data.getDataString());
                }
            }

            // This check does not depend on the result code; when the data string is
            // "bakiyeDegistirildi" the token is refreshed at once as well as by the delayed call,
            // so two refreshes are made.
            if (data != null && data.getDataString() != null) {
                if (data.getDataString().equals("bakiyeDegistirildi")) {
                    refreshToken();
                }
            }
        }
    }

    private void refreshToken() {
        GirisServis girisServis = GirisUtils.getGirisServis();
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest();
        // The refresh token is read from the static TokenUtils field, and on success the same
        // field is replaced.
        refreshTokenRequest.setRefreshToken(TokenUtils.refreshToken);

        girisServis.refreshToken(headerMap, refreshTokenRequest).enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                try {
                    // Only code "0000" stores the new tokens and reloads details; other codes
                    // change nothing.
                    if (response.body().getKod().equals("0000")) {
                        TokenUtils.token = response.body().getAuthModel().getToken();
                        TokenUtils.refreshToken = response.body().getAuthModel().getRefreshToken();
                        SharedPreferencesUtils.sharedPreferencesTokenBilgileriEkle(getActivity(), "uyelik", "tokenBilgileri", response.body().getAuthModel());
                        getDetail();
                    }
                } catch (Exception e) {
                    // Any exception in handling the reply, such as a null body on an error
                    // response, logs the user out.
                    CustomMethod.cikisYap(getActivity());
                }
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {

            }
        });
    }

    private void getDetail() {
        GirisServis girisServis = GirisUtils.getGirisServis();
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");

        girisServis.getDetail(headerMap).enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                // A missing body, such as any non-2xx response, leaves the stored member and the
                // balance as they are.
                if (response.body() == null) {
                    return;
                }
                // The member is saved before aboneTuruGoster runs, because that method reads it
                // back from preferences.
                SharedPreferencesUtils.sharedPreferencesEkleUye(getActivity(), "uyelik", "uyeBilgileri", response.body().getUyeGetirModel());
                // The balance is written without Format.genelFormatla, so it may look different
                // from the value set by getKullanimOzet.
                text_kalan_bakiye_miktari.setText(response.body().getUyeGetirModel().getBakiye() + " \u20ba");
                aboneTuruGoster();
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                Toast.makeText(getActivity(), getString(R.string.servisBaglantisiKurulamadi), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void openAlertDialog(String title, String message) {
        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);

        alertDialog.setPositiveButton(getString(R.string.evet), (dialog, which) -> {
            dialog.dismiss();
            // Opens the system details page of this app, where the user can change its
            // permissions, such as location.
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getActivity().getPackageName(), null)));
        });
        alertDialog.setNegativeButton(getString(R.string.iptal), (dialog, which) -> dialog.dismiss());
        androidx.appcompat.app.AlertDialog customAlertDialog = alertDialog.create();
        customAlertDialog.show();
        customAlertDialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
        customAlertDialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
    }

    /**
     * Methodları kullanmak için gerekli nesne
     *
     * @param context veri aktarma için gerekli
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // Both casts use the host activity; if it lacks either interface the
            // ClassCastException is rethrown with a general message and the fragment cannot
            // attach.
            anaEkrandanHaritaEkraninaVeriAktar = (AnaEkrandanHaritaEkraninaVeriAktar) getActivity();
            anaEkrandanGecmisEkraninaGec = (AnaEkrandanGecmisEkraninaGec) getActivity();
        } catch (ClassCastException ignored) {
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
    }

    private void aboneTuruGoster() {
        try {
            UyeGetirModel uyeGetirModel = SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(getContext(), "uyelik", "uyeBilgileri");

            // A null type makes this switch throw NullPointerException, which the catch below
            // turns into a logout; a type matching no case leaves the text as it was.
            switch (uyeGetirModel.getAbone_tipi()) {
                // An empty type means the member has no active subscription.
                case "":
                    text_abonelik_turu.setText(getString(R.string.aktifAboneliginizBulunmamaktadir));
                    break;
                case "Standart":
                    text_abonelik_turu.setText(getString(R.string.standartAbonesiniz, Format.tarihFormatla(uyeGetirModel.getSonkullanimtarihi())));
                    break;
                case "Avantajl\u0131":
                    text_abonelik_turu.setText(getString(R.string.avantajliAbonesiniz, Format.tarihFormatla(uyeGetirModel.getSonkullanimtarihi())));
                    break;
                case "Kredi Kart\u0131":
                    text_abonelik_turu.setText(getString(R.string.krediKartiProvizyonuDevamEtmektedir, Format.tarihFormatla(uyeGetirModel.getSonkullanimtarihi())));
                    break;
            }

            // The bike-count line is hidden only for an empty type.
            if (uyeGetirModel.getAbone_tipi().equals("")) {
                text_bisiklet_sayisi_kullanimi.setVisibility(View.GONE);
            } else {
                text_bisiklet_sayisi_kullanimi.setVisibility(View.VISIBLE);
                // Zero or fewer active bikes shows the maximum; equal counts show the active
                // count; otherwise the maximum, active and remaining counts are shown, for example
                // max 3 and active 1 give "3", "1" and "2".
                if (uyeGetirModel.getAktifbisikletsayi() <= 0) {
                    text_bisiklet_sayisi_kullanimi.setText(getString(R.string.kullanimdaBisikletYok, String.valueOf(uyeGetirModel.getMaxbisikletsayi())));
                } else if (uyeGetirModel.getAktifbisikletsayi() == uyeGetirModel.getMaxbisikletsayi()) {
                    text_bisiklet_sayisi_kullanimi.setText(getString(R.string.kullanimdaBisikletSayisiEsitMaxBisikletSayisi, String.valueOf(uyeGetirModel.getAktifbisikletsayi())));
                } else {
                    text_bisiklet_sayisi_kullanimi.setText(getString(R.string.kullanimdaBisikletVar, String.valueOf(uyeGetirModel.getMaxbisikletsayi()),
                            String.valueOf(uyeGetirModel.getAktifbisikletsayi()),
                            String.valueOf(uyeGetirModel.getMaxbisikletsayi() - uyeGetirModel.getAktifbisikletsayi())));
                }
            }
        } catch (Exception e) {
            // Any failure above clears the stored membership, finishes the activity and opens the
            // login screen.
            SharedPreferencesUtils.sharedPreferencesSil("uyelik", getActivity());
            Intent intent = new Intent(getActivity(), GirisActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            getActivity().finish();
            startActivity(intent);
        }
    }

    private void changeLanguage() {
        // The request is sent only when the saved language differs from the device language;
        // because the code is saved only on success, a failed request is tried again on the next
        // onCreateView.
        if (!SharedPreferencesUtils.sharedPreferencesDilGetir(getActivity(), "language", "changeLanguage").equals(Locale.getDefault().getLanguage())) {
            GirisServis girisServis = GirisUtils.getGirisServis();
            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Content-Type", "application/json");
            LanguageRequest languageRequest = new LanguageRequest();
            languageRequest.setLanguageCode(Locale.getDefault().getLanguage());
            // The reply may come after the fragment has left its activity, so the code is stored
            // through the activity of the moment the call is made.
            final Context context = getActivity();

            girisServis.changeLanguage(headerMap, languageRequest).enqueue(new Callback<KodAciklama>() {
                @Override
                public void onResponse(Call<KodAciklama> call, Response<KodAciklama> response) {
                    if (response.body() != null && response.body().getKod().equals("0000")) {
                        // The language sent, not a value from the reply, is what gets stored.
                        SharedPreferencesUtils.sharedPreferencesDilEkle(context, "language", "changeLanguage", languageRequest.getLanguageCode());
                    }
                }

                @Override
                public void onFailure(Call<KodAciklama> call, Throwable t) {

                }
            });
        }
    }

    private void adControl() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // An interval of zero lets each fetch go to the server instead of using cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // The ad popup appears only after a successful fetch.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(getActivity(), task -> {
                    if (task.isSuccessful()) {
                        String advertisingScreenLink = mFirebaseRemoteConfig.getString("AdvertisingScreen");
                        try {
                            // AdvertisingScreen holds a JSON object with shareURL, desc, imageURL
                            // and isActive. Invalid JSON or a missing key throws JSONException,
                            // and no popup is shown.
                            JSONObject advertisingScreen = new JSONObject(advertisingScreenLink);

                            String url = advertisingScreen.get("shareURL").toString();
                            String message = advertisingScreen.get("desc").toString();
                            String imageUrl = advertisingScreen.get("imageURL").toString();
                            String isActive = advertisingScreen.get("isActive").toString();

                            // Only the string "1" shows the popup; any other value leaves the
                            // screen without it.
                            if (isActive.equals("1")) {
                                LayoutInflater inflater = getLayoutInflater();
                                View dialog = inflater.inflate(R.layout.dialog_ad, null, false);
                                // The popup fills the whole window and stays until the close
                                // button or the announcement button dismisses it.
                                PopupWindow popupWindow = new PopupWindow(dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                                ImageView imageView = dialog.findViewById(R.id.imageview_ad);
                                ImageView close = dialog.findViewById(R.id.imageview_ad_close);
                                Button duyuru = dialog.findViewById(R.id.button_duyuru);

                                // Glide is tied to this fragment's lifecycle, caches the image on
                                // disk and rounds its corners with a 16-pixel radius.
                                Glide.with(this)
                                        .load(imageUrl)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(16))).into(imageView);

                                close.setOnClickListener(v -> {
                                    popupWindow.dismiss();
                                });

                                duyuru.setOnClickListener(v -> {

                                    if (!url.equals("")) {
                                        Uri uri = Uri.parse(url);

                                        if (url.startsWith("http://") || url.startsWith("https://")) {
                                            uri = Uri.parse(url);
                                        } else {
                                            uri = Uri.parse("http://" + url);
                                        }

                                        Intent openURL = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(openURL);
                                    } else {
                                        startActivity(new Intent(getActivity(), DuyurularActivity.class));
                                    }
                                    popupWindow.dismiss();
                                });

                                // Shown centred with no offset.
                                popupWindow.showAtLocation(dialog, Gravity.CENTER, 0, 0);
                            }
                        } catch (JSONException e) {
                            Log.d("Hata - ", "Ana Ekran Fragment Reklam Hatas\u0131");
                        }
                    }
                });
    }
}
