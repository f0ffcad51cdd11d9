/*
 * Shows the menu screen, where each row click opens its activity. The price list and announcements
 * rows first check the network and open InternetBaglantisiActivity when it is down. Logout asks
 * for confirmation in a dialog. Member deletion takes two server calls: deleteMember fetches the
 * balance, and only a zero balance leads to a confirmation whose yes button calls
 * deleteMemberVerification. A 401 from either call goes through refreshToken and then getDetail,
 * which repeats the failed call, chosen by a boolean flag. deleteMemberVerification reuses the
 * service and headers that deleteMember stored in fields, so deleteMember must have run first.
 */
package tr.gov.dorvonia.isbikeNew.tab5.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.activity.InternetBaglantisiActivity;
import tr.gov.dorvonia.isbikeNew.custom.method.CustomMethod;
import tr.gov.dorvonia.isbikeNew.custom.utils.InternetUtils;
import tr.gov.dorvonia.isbikeNew.custom.utils.SharedPreferencesUtils;
import tr.gov.dorvonia.isbikeNew.custom.utils.TokenUtils;
import tr.gov.dorvonia.isbikeNew.login.activity.GirisActivity;
import tr.gov.dorvonia.isbikeNew.login.model.DeleteMemberModel;
import tr.gov.dorvonia.isbikeNew.login.model.KodAciklama;
import tr.gov.dorvonia.isbikeNew.login.model.RefreshTokenRequest;
import tr.gov.dorvonia.isbikeNew.login.model.RegisterResponse;
import tr.gov.dorvonia.isbikeNew.login.servis.GirisServis;
import tr.gov.dorvonia.isbikeNew.login.servis.GirisUtils;
import tr.gov.dorvonia.isbikeNew.tab5.duyurular.activity.DuyurularActivity;
import tr.gov.dorvonia.isbikeNew.tab5.fiyatlistesi.activity.FiyatListesiActivity;
import tr.gov.dorvonia.isbikeNew.tab5.hakkinda.activity.HakkindaActivity;
import tr.gov.dorvonia.isbikeNew.tab5.hesaphareketleri.activity.HesapHareketleriActivity;
import tr.gov.dorvonia.isbikeNew.tab5.kuponlarim.activity.KuponlarimActivity;
import tr.gov.dorvonia.isbikeNew.tab5.nasilcalisir.activity.NasilCalisirActivity;
import tr.gov.dorvonia.isbikeNew.tab5.provizyon.activity.ProvizyonListesiActivity;
import tr.gov.dorvonia.isbikeNew.tab5.sozlesmeler.SozlesmelerActivity;
import tr.gov.dorvonia.isbikeNew.tab5.yardim.activity.YardimActivity;

public class MenuFragment extends Fragment {
    @BindView(R.id.relative_nasir_calisir)
    RelativeLayout relative_nasir_calisir;
    @BindView(R.id.text_nasil_calisir)
    TextView text_nasil_calisir;
    @BindView(R.id.relative_fiyatlar)
    RelativeLayout relative_fiyatlar;
    @BindView(R.id.text_fiyatlar)
    TextView text_fiyatlar;
    /**
     * Bound to the relative_duyurular row, the same row that relativeDuyurularClick handles.
     */
    @BindView(R.id.relative_duyurular)
    RelativeLayout relative_ariza_bildirimi;
    @BindView(R.id.text_duyurular)
    TextView text_ariza_bildirimi;
    @BindView(R.id.relative_sozlesmeler)
    RelativeLayout relative_sozlesmeler;
    @BindView(R.id.relative_yardim)
    RelativeLayout relative_yardim;
    @BindView(R.id.text_yardim)
    TextView text_yardim;
    @BindView(R.id.relative_hakkinda)
    RelativeLayout relative_hakkinda;
    @BindView(R.id.text_hakkinda)
    TextView text_hakkinda;
    @BindView(R.id.relative_cikis)
    RelativeLayout relative_cikis;
    @BindView(R.id.text_cikis)
    TextView text_cikis;
    @BindView(R.id.text_genel)
    TextView text_genel;
    @BindView(R.id.text_ayarlar)
    TextView text_ayarlar;
    @BindView(R.id.relative_provizyon_goruntule)
    RelativeLayout relative_provizyon_goruntule;
    @BindView(R.id.text_provizyon_goruntule)
    TextView text_provizyon_goruntule;
    @BindView(R.id.relative_hesap_hareketlerim)
    RelativeLayout relative_hesap_hareketlerim;
    @BindView(R.id.text_hesap_hareketlerim)
    TextView text_hesap_hareketlerim;
    @BindView(R.id.relative_kuponlarim)
    RelativeLayout relative_kuponlarim;
    @BindView(R.id.text_kuponlarim)
    TextView text_kuponlarim;
    @BindView(R.id.relative_uye_sil)
    RelativeLayout relative_uye_sil;
    private String adSoyad;
    /**
     * Set by deleteMember and read again by deleteMemberVerification, so they hold the service and
     * Content-Type header of the last deleteMember call.
     */
    private GirisServis girisServis;
    private HashMap<String, String> headerMap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu, container, false);

        // Binding must run after inflation and before the name lookup below, since text_cikis is
        // null until then.
        ButterKnife.bind(this, view);

        // When no member info is stored, the logout row keeps its layout text. With first name A
        // and surname B, adSoyad becomes "A B" and is passed as the format argument of
        // cikisIsimli.
        if (SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(getActivity(), "uyelik", "uyeBilgileri") != null) {
            adSoyad = SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(getActivity(), "uyelik", "uyeBilgileri").getAd() + " "
                    + SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(getActivity(), "uyelik", "uyeBilgileri").getSoyad();
            text_cikis.setText(getString(R.string.cikisIsimli, adSoyad));
        }

        return view;
    }

    @OnClick(R.id.relative_nasir_calisir)
    void relativeNasilCalisirClick() {
        startActivity(new Intent(getActivity(), NasilCalisirActivity.class));
    }

    @OnClick(R.id.relative_fiyatlar)
    void relativeFiyatlarClick() {
        // requireActivity throws IllegalStateException when the fragment has no activity. Online,
        // the price list opens; otherwise the no-connection screen opens.
        if (InternetUtils.isNetworkAvailable(requireActivity())) {
            startActivity(new Intent(getActivity(), FiyatListesiActivity.class));
        }
        else{
            startActivity(new Intent(getActivity(), InternetBaglantisiActivity.class));
        }
    }

    @OnClick(R.id.relative_duyurular)
    void relativeDuyurularClick() {
        if (InternetUtils.isNetworkAvailable(getActivity())) {
            startActivity(new Intent(getActivity(), DuyurularActivity.class));
        } else {
            startActivity(new Intent(getActivity(), InternetBaglantisiActivity.class));
        }
    }

    /**
     * Handles the relative_sozlesmeler row and opens SozlesmelerActivity.
     */
    @OnClick(R.id.relative_sozlesmeler)
    void relativeBisikletOkuluClick() {
        startActivity(new Intent(getActivity(), SozlesmelerActivity.class));
    }

    @OnClick(R.id.relative_yardim)
    void relativeYardimClick() {
        startActivity(new Intent(getActivity(), YardimActivity.class));
    }

    @OnClick(R.id.relative_hakkinda)
    void relativeHakkindaClick() {
        startActivity(new Intent(getActivity(), HakkindaActivity.class));
    }

    @OnClick(R.id.relative_cikis)
    void relativeCikisClick() {
        String title = getString(R.string.uyari);
        String message = getString(R.string.cikisYapmakIstediginizeEminMisiniz);
        // Passing isLogout true makes the dialog's yes button log out through
        // CustomMethod.cikisYap.
        openAlertDialog(title, message, true, true);
    }

    @OnClick(R.id.relative_provizyon_goruntule)
    void relativeProvizyonGoruntuleClick(){
        startActivity(new Intent(getActivity(), ProvizyonListesiActivity.class));
    }

    @OnClick(R.id.relative_hesap_hareketlerim)
    void relativeHesapHareketlerimClick(){
        startActivity(new Intent(getActivity(), HesapHareketleriActivity.class));
    }

    @OnClick(R.id.relative_kuponlarim)
    void relativeKuponlarimClick(){
        startActivity(new Intent(getActivity(), KuponlarimActivity.class));
    }

    @OnClick(R.id.relative_uye_sil)
    void relativeUyeSilClick(){
        // Only asks the server for the balance; nothing is deleted until the confirmation from
        // openAlertDialog leads to deleteMemberVerification.
        deleteMember();
    }

    /**
     * The yes button does more than dismiss only when showNegative is true: it logs out when
     * isLogout is true and otherwise calls deleteMemberVerification. Both callers pass
     * showNegative true.
     */
    private void openAlertDialog(String title, String message, Boolean isLogout, Boolean showNegative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(title);
        builder.setMessage(message);

        if (showNegative)
            builder.setNegativeButton(getString(R.string.iptal), (dialogInterface, i) -> dialogInterface.dismiss());
        builder.setPositiveButton(getString(R.string.evet), (dialogInterface, i) -> {
            dialogInterface.dismiss();

            if (showNegative)
                if (isLogout) CustomMethod.cikisYap(getActivity());
                else deleteMemberVerification();
        });
        // This cancel button is set whatever showNegative is, so the dialog always offers cancel.
        builder.setNegativeButton(getString(R.string.iptal), (dialogInterface, i) -> dialogInterface.dismiss());

        AlertDialog alertDialog = builder.create();

        alertDialog.show();

        // getButton returns the buttons only after show has built the dialog's views, so these
        // calls must follow show().
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
    }

    /**
     * Single-button dialog that tells the user why deletion cannot go on.
     */
    private void openAlertDialogOnlyOk(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(title);
        builder.setMessage(message);

        builder.setPositiveButton(getString(R.string.tamam), (dialogInterface, i) -> dialogInterface.dismiss());

        AlertDialog alertDialog = builder.create();

        alertDialog.show();

        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
    }

    private void deleteMember(){
        // Stores the service and headers in fields so that deleteMemberVerification can reuse
        // them.
        girisServis = GirisUtils.getGirisServis();

        headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");

        girisServis.deleteMember(headerMap).enqueue(
                new Callback<DeleteMemberModel>() {
                    @Override
                    public void onResponse(Call<DeleteMemberModel> call, Response<DeleteMemberModel> response) {
                        // A 401 triggers refreshToken(true), which, after the token is refreshed
                        // and the member details are reloaded, calls deleteMember again.
                        if (response.code() == 401) {
                            refreshToken(true);
                        }  else if (response.body() == null) {
                            // Any other error status comes without a body.
                            Toast.makeText(getActivity(), getString(R.string.birHataOlustu), Toast.LENGTH_LONG).show();
                        }  else {
                            // Kod 0000 marks success, and the balance then picks the dialog. A
                            // balance of 0 opens the confirmation whose yes button runs
                            // deleteMemberVerification. A balance of 5 shows bakiye_sifirdan_fazla
                            // and -3 shows bakiye_sifirdan_az, both with only an OK button.
                            if (response.body().getKod().equals("0000")) {
                                if (response.body().getBakiye() == 0){
                                    openAlertDialog(getString(R.string.uyari), getString(R.string.uyeliginizi_silmek_ister_misiniz), false, true);
                                }

                                else if (response.body().getBakiye() > 0){
                                    openAlertDialogOnlyOk(getString(R.string.uyari), getString(R.string.bakiye_sifirdan_fazla));
                                }

                                else if (response.body().getBakiye() < 0){
                                    openAlertDialogOnlyOk(getString(R.string.uyari), getString(R.string.bakiye_sifirdan_az));
                                }

                            }  else {
                                // Concatenating "" turns the description into a String, so a null
                                // description shows as the text null.
                                Toast.makeText(getActivity(), response.body().getAciklama()+"", Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DeleteMemberModel> call, Throwable t) {
                        // Reached when no HTTP reply arrives at all, such as on a network error.
                        Toast.makeText(getActivity(), getString(R.string.servisBaglantisiKurulamadi), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Performs the deletion, using girisServis and headerMap already set by deleteMember. It is
     * reached from the confirmation dialog, or from getDetail after a 401.
     */
    private void deleteMemberVerification(){
        // The reply may come after the user has left this screen, when the fragment has no
        // activity any more, so the callback uses the activity of the moment the call is made.
        final FragmentActivity activity = getActivity();
        girisServis.deleteMemberVerification(headerMap).enqueue(
                new Callback<KodAciklama>() {
                    @Override
                    public void onResponse(Call<KodAciklama> call, Response<KodAciklama> response) {
                        if (response.code() == 401) {
                            // The false flag makes getDetail retry this call rather than
                            // deleteMember.
                            refreshToken(false);
                        }  else if (response.body() == null) {
                            Toast.makeText(activity, activity.getString(R.string.birHataOlustu), Toast.LENGTH_LONG).show();
                        }  else {
                            if (response.body().getKod().equals("0000")) {
                                // Removes the stored uyelik preferences before the login screen
                                // opens.
                                SharedPreferencesUtils.sharedPreferencesSil("uyelik", activity);
                                Toast.makeText(activity, activity.getString(R.string.uye_silme_basarili), Toast.LENGTH_LONG).show();
                                Intent intent = new Intent(activity, GirisActivity.class);
                                // NO_HISTORY keeps GirisActivity out of the back stack once the
                                // user leaves it.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                // finish() only schedules the activity's end, so the startActivity
                                // below still runs from it.
                                activity.finish();
                                activity.startActivity(intent);
                            }  else {
                                Toast.makeText(activity, response.body().getAciklama()+"", Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<KodAciklama> call, Throwable t) {
                        Toast.makeText(activity, activity.getString(R.string.servisBaglantisiKurulamadi), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Sends the refresh token held in TokenUtils. On kod 0000 it replaces both tokens in
     * TokenUtils and in preferences, then calls getDetail with the same flag. A body with any
     * other code ends the chain with no message.
     */
    private void refreshToken(Boolean isDeleteMember) {
        // These locals shadow the fields, so the service and headers saved by deleteMember stay
        // unchanged for deleteMemberVerification.
        GirisServis girisServis = GirisUtils.getGirisServis();

        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");

        RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest();
        refreshTokenRequest.setRefreshToken(TokenUtils.refreshToken);

        girisServis.refreshToken(headerMap, refreshTokenRequest).enqueue(
                new Callback<RegisterResponse>() {
                    @Override
                    public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                        if (response.body() != null) {
                            if (response.body().getKod().equals("0000")) {
                                TokenUtils.token = response.body().getAuthModel().getToken();
                                TokenUtils.refreshToken = response.body().getAuthModel().getRefreshToken();

                                // The new auth model is saved under uyelik/tokenBilgileri
                                // alongside the in-memory copy in TokenUtils.
                                SharedPreferencesUtils.sharedPreferencesTokenBilgileriEkle(getActivity(), "uyelik", "tokenBilgileri", response.body().getAuthModel());

                                getDetail(isDeleteMember);
                            }
                        } else Toast.makeText(getActivity(), getString(R.string.birHataOlustu), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onFailure(Call<RegisterResponse> call, Throwable t) {
                        // A failure here ends the chain, and the call that got the 401 is not
                        // repeated.
                        Toast.makeText(getActivity(), getString(R.string.servisBaglantisiKurulamadi), Toast.LENGTH_LONG).show();
                    }
                }
        );
    }

    /**
     * Reloads member details with the refreshed token and saves them under uyelik/uyeBilgileri
     * before the retry below.
     */
    private void getDetail(Boolean isDeleteMember) {
        GirisServis girisServis = GirisUtils.getGirisServis();

        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");

        girisServis.getDetail(headerMap).enqueue(
                new Callback<RegisterResponse>() {
                    @Override
                    public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                        // An error status comes without a body, and the failed call is not retried.
                        if (response.body() == null) {
                            Toast.makeText(getActivity(), getString(R.string.birHataOlustu), Toast.LENGTH_LONG).show();
                            return;
                        }
                        SharedPreferencesUtils.sharedPreferencesEkleUye(getActivity(), "uyelik", "uyeBilgileri", response.body().getUyeGetirModel());
                        // Retry the call that failed with 401 now that the token is refreshed
                        if (isDeleteMember){
                            deleteMember();
                        }else {
                            deleteMemberVerification();
                        }
                    }

                    @Override
                    public void onFailure(Call<RegisterResponse> call, Throwable t) {
                        // As in refreshToken, a failure here ends the chain without any retry.
                        Toast.makeText(getActivity(), getString(R.string.servisBaglantisiKurulamadi), Toast.LENGTH_LONG).show();
                    }
                }
        );
    }
}
