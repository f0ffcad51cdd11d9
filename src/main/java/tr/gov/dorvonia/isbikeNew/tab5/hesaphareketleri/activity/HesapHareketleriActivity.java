/*
 * Fetches the signed-in member's account movements from a remote service and shows them in a list.
 * onCreate binds the views and then calls hesapHareketlerim. That method fills the empty-state
 * texts, reads the stored member, sends its token id in an asynchronous request, and returns at
 * once. The callback later hides the progress bar, copies the result into a new list behind a new
 * adapter, and shows the empty-state panel only when that list is empty. An HTTP error shows a
 * toast; a network failure only hides the progress bar.
 */
package tr.gov.dorvonia.isbikeNew.tab5.hesaphareketleri.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.model.TokenModel;
import tr.gov.dorvonia.isbikeNew.custom.utils.SharedPreferencesUtils;
import tr.gov.dorvonia.isbikeNew.login.model.UyeGetirModel;
import tr.gov.dorvonia.isbikeNew.tab5.hesaphareketleri.adapter.HesapHareketleriAdapter;
import tr.gov.dorvonia.isbikeNew.tab5.hesaphareketleri.model.HesapHareketleriModel;
import tr.gov.dorvonia.isbikeNew.tab5.hesaphareketleri.servis.HesapHareketleriUtils;

public class HesapHareketleriActivity extends AppCompatActivity {

    /**
     * These fields are not private because HesapHareketleriActivity_ViewBinding assigns them
     * directly when ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.text_hesap_hareketleri_baslik) TextView text_hesap_hareketleri_baslik;
    @BindView(R.id.list_hesap_hareketleri) ListView list_hesap_hareketleri;

    @BindView(R.id.relative_hesap_hareketleri_veri_yok) RelativeLayout relative_hesap_hareketleri_veri_yok;
    @BindView(R.id.text_hesap_hareketleri_veri_yok) TextView text_hesap_hareketleri_veri_yok;
    @BindView(R.id.text_hesap_hareketleri_veri_yok_detay) TextView text_hesap_hareketleri_veri_yok_detay;
    @BindView(R.id.progress_hesap_hareketleri) ProgressBar progress_hesap_hareketleri;

    /**
     * Replaced with a new list on each successful response, and the adapter built at the same time
     * keeps this same list object.
     */
    private ArrayList<HesapHareketleriModel> hesapHareketleriModelArrayList;
    private HesapHareketleriAdapter hesapHareketleriAdapter;

    private HashMap<String, String> headerMap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hesap_hareketleri);
        // Binding has to follow setContentView, because the views are looked up in the window's
        // decor view, which holds them only once the layout is set.
        ButterKnife.bind(this);

        hesapHareketlerim();
    }


    private void hesapHareketlerim(){

        try{

            // Both empty-state texts are filled before the request, so they are ready whenever the
            // callback makes the panel visible.
            text_hesap_hareketleri_veri_yok.setText(getString(R.string.bulunmamaktadir, getString(R.string.hesapHareketleri)));
            text_hesap_hareketleri_veri_yok_detay.setText(getString(R.string.listelenecektir, getString(R.string.hesapHareketleri)));

            headerMap = new HashMap<>();
            headerMap.put("Content-Type", "application/json");

            // The member is read from shared preferences under "uyelik"/"uyeBilgileri", and only
            // its token id goes into the request body. An exception thrown while preparing the
            // request is caught by the outer catch, and then no request is sent.
            UyeGetirModel uyeGetirModel = SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(HesapHareketleriActivity.this,"uyelik","uyeBilgileri");

            TokenModel tokenModel = new TokenModel();
            tokenModel.setToken_id(uyeGetirModel.getToken_id());

            // enqueue returns at once; Retrofit on Android runs the callback on the main thread,
            // which is why onResponse and onFailure can change views directly.
            HesapHareketleriUtils.getHesapHareketleri().getHesapHareketleri(headerMap, tokenModel).enqueue(new Callback<ArrayList<HesapHareketleriModel>>() {
                @Override
                public void onResponse(Call<ArrayList<HesapHareketleriModel>> call, Response<ArrayList<HesapHareketleriModel>> response) {
                    try {
                        // The progress bar is hidden before the success check, so it disappears
                        // for both 2xx and error responses.
                        progress_hesap_hareketleri.setVisibility(View.GONE);

                        if (response.isSuccessful()){

                            hesapHareketleriModelArrayList = new ArrayList<>();
                            // The body is copied item by item, so a body of 3 movements gives a
                            // list and adapter of 3 rows.
                            for (int i=0 ; i < response.body().size();i++){
                                hesapHareketleriModelArrayList.add(response.body().get(i));
                            }

                            hesapHareketleriAdapter = new HesapHareketleriAdapter(HesapHareketleriActivity.this,hesapHareketleriModelArrayList);
                            list_hesap_hareketleri.setAdapter(hesapHareketleriAdapter);

                            // An empty list still gets an adapter, so the list shows no rows while
                            // the panel is visible.
                            if (hesapHareketleriModelArrayList.size() == 0){
                                relative_hesap_hareketleri_veri_yok.setVisibility(View.VISIBLE);
                            }
                            else {
                                relative_hesap_hareketleri_veri_yok.setVisibility(View.GONE);
                            }

                        }
                        else {
                            // On a non-2xx status the list and panel are left unchanged and only a
                            // long toast appears.
                            Toast.makeText(HesapHareketleriActivity.this,getString(R.string.islemYapilirkenHataOlustu),Toast.LENGTH_LONG).show();
                        }
                    }
                    catch (Exception e) {
                        // Any exception while handling the response is only logged, with the fixed
                        // text "Hata" and no details.
                        Log.d("Hata", "Hata");
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<HesapHareketleriModel>> call, Throwable t) {
                    // A network failure hides the progress bar but shows no message and leaves the
                    // empty-state panel unchanged.
                    progress_hesap_hareketleri.setVisibility(View.GONE);
                }
            });


        }
        catch (Exception e){
            Log.d("Hata", "Hata");
        }

    }
}
