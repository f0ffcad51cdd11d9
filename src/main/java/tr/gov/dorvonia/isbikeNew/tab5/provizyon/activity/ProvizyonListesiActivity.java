/*
 * Shows the signed-in member's ProvizyonListesiModel records fetched from a server. onCreate sets
 * the layout, binds the views, then starts one asynchronous request whose callback copies the
 * result into a new list, attaches a ProvizyonListesiAdapter and reveals the empty-state panel if
 * nothing came back. The member's token, read from shared preferences, is the request body.
 */
package tr.gov.dorvonia.isbikeNew.tab5.provizyon.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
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
import tr.gov.dorvonia.isbikeNew.tab5.provizyon.adapter.ProvizyonListesiAdapter;
import tr.gov.dorvonia.isbikeNew.tab5.provizyon.model.ProvizyonListesiModel;
import tr.gov.dorvonia.isbikeNew.tab5.provizyon.servis.ProvizyonListesiUtils;

public class ProvizyonListesiActivity  extends AppCompatActivity {
    @BindView(R.id.list_provizyon_listesi)
    ListView list_provizyon_listesi;
    @BindView(R.id.relative_provizyonListesi_veri_yok)
    RelativeLayout relative_provizyonListesi_veri_yok;
    @BindView(R.id.text_provizyonListesi_veri_yok)
    TextView text_provizyonListesi_veri_yok;
    @BindView(R.id.text_provizyonListesi_veri_yok_detay)
    TextView text_provizyonListesi_veri_yok_detay;
    private HashMap<String, String> headerMap;
    /**
     * Assigned only on a successful response, so it is null until then and replaced by a fresh
     * list on each success.
     */
    private ArrayList<ProvizyonListesiModel> provizyonListesiModelArrayList;
    private ProvizyonListesiAdapter provizyonListesiAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_provizyon_listesi);
        // Binding must follow setContentView, because views are looked up in the window's decor
        // view, and must precede provizyonListesi, which writes to the bound TextViews.
        ButterKnife.bind(this);
        provizyonListesi();
    }

    private void provizyonListesi() {
        // The empty-state texts are filled before the request so they are ready if the result is
        // empty; each format string gets provizyonGecmisi as its argument.
        text_provizyonListesi_veri_yok.setText(getString(R.string.bulunmamaktadir, getString(R.string.provizyonGecmisi)));
        text_provizyonListesi_veri_yok_detay.setText(getString(R.string.listelenecektir, getString(R.string.provizyonGecmisi)));
        headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        // Member data stored under the "uyelik" preferences and "uyeBilgileri" key supplies the
        // token_id, the only field set on the TokenModel sent.
        UyeGetirModel uyeGetirModel = SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(this, "uyelik", "uyeBilgileri");
        TokenModel tokenModel = new TokenModel();
        tokenModel.setToken_id(uyeGetirModel.getToken_id());
        // enqueue returns at once; Retrofit on Android delivers the callbacks on the main thread,
        // so they may touch views directly.
        ProvizyonListesiUtils.getProvizyonListesi().getProvizyonListesi(headerMap, tokenModel).enqueue(new Callback<ArrayList<ProvizyonListesiModel>>() {
            @Override
            public void onResponse(Call<ArrayList<ProvizyonListesiModel>> call, Response<ArrayList<ProvizyonListesiModel>> response) {
                if (response.isSuccessful()) {
                    provizyonListesiModelArrayList = new ArrayList<>();
                    // Items are copied into the activity's own list, so the adapter never holds
                    // the response's list.
                    for (int i = 0; i < response.body().size(); i++) {
                        provizyonListesiModelArrayList.add(response.body().get(i));
                    }
                    provizyonListesiAdapter = new ProvizyonListesiAdapter(ProvizyonListesiActivity.this, provizyonListesiModelArrayList);
                    list_provizyon_listesi.setAdapter(provizyonListesiAdapter);
                    // The panel is only made visible here; a non-empty result leaves it as the
                    // layout set it.
                    if (provizyonListesiModelArrayList.size() == 0) {
                        relative_provizyonListesi_veri_yok.setVisibility(View.VISIBLE);
                    }

                } else {
                    // A non-2xx response shows a generic error toast, and the list stays without
                    // an adapter. A failed call shows the same.
                    Toast.makeText(ProvizyonListesiActivity.this, getString(R.string.islemYapilirkenHataOlustu), Toast.LENGTH_LONG).show();

                }
            }

            @Override
            public void onFailure(Call<ArrayList<ProvizyonListesiModel>> call, Throwable t) {
                Toast.makeText(ProvizyonListesiActivity.this, getString(R.string.islemYapilirkenHataOlustu), Toast.LENGTH_LONG).show();
            }
        });
    }

}
