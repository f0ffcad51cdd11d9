package tr.gov.dorvonia.isbikeNew.tab3.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import tr.gov.dorvonia.isbikeNew.tab3.activity.GecmisHaritaActivity;
import tr.gov.dorvonia.isbikeNew.tab3.adapter.GecmisAdapter;
import tr.gov.dorvonia.isbikeNew.tab3.model.KullanimGecmisiModel;
import tr.gov.dorvonia.isbikeNew.tab3.servis.KullanimGecmisiUtils;

/**
 * Kullanım Geçmişini görmek için bu sayfa açılır.
 */

public class GecmisFragment extends Fragment {
    @BindView(R.id.text_gecmis_kullanimlarim)
    TextView text_gecmis_kullanimlarim;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.list_gecmis_kullanimlarim)
    ListView list_gecmis_kullanimlarim;
    @BindView(R.id.relative_fragment_gecmis_veri_yok)
    RelativeLayout relative_fragment_gecmis_veri_yok;
    @BindView(R.id.text_fragment_gecmis_veri_yok)
    TextView text_fragment_gecmis_veri_yok;
    @BindView(R.id.text_fragment_gecmis_veri_yok_detay)
    TextView text_fragment_gecmis_veri_yok_detay;
    private TokenModel tokenModel;
    private GecmisAdapter kullanimGecmisiAdapter;
    private HashMap<String, String> headerMap;
    private ArrayList<KullanimGecmisiModel> kullanimGecmisiModelArrayList;

    /**
     * Layoutumuzu bağlıyoruz gelen layoutun view değeri sayfamızda döndürülüyor.
     **/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gecmis, container, false);
        // Binding must come first, because kullanimGecmisi and the listener setup below use the
        // bound views.
        ButterKnife.bind(this, view);

        // kullanım geçmişindeki verileri liste halinde göstermek için metodu çağırıyoruz.
        kullanimGecmisi();

        // Listedeki kullanım geçmişlerine tıklamayı ayarlıyoruz.
        listGecmisKullanimlarimClick();

        // Aşağıdan yukarı çekme ile gelen update işlemlerini listeliyoruz.
        swipeRefreshLayoutListener();

        return view;
    }


    // Kullanım geçmişi Listesi
    private void kullanimGecmisi() {
        // veri yokken gözükecek uyarı metni
        text_fragment_gecmis_veri_yok.setText(getString(R.string.bulunmamaktadir, getString(R.string.kullanimGecmisi)));
        text_fragment_gecmis_veri_yok_detay.setText(getString(R.string.listelenecektir, getString(R.string.kullanimGecmisi)));

        // header tanımlıyoruz.
        headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");

        // UyeGetir özelliklerini çekiyoruz.
        UyeGetirModel uyeBilgileri = SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(getContext(), "uyelik", "uyeBilgileri");
        // Token değerini tanımlıyoruz.
        tokenModel = new TokenModel();
        // Requires member info stored under "uyelik"/"uyeBilgileri"; the token copied here is sent
        // with the request and also passed on by item clicks.
        tokenModel.setToken_id(uyeBilgileri.getToken_id());

        // Kullanım geçmişi utilsi çağırıyoruz.
        KullanimGecmisiUtils.getKullanimGecmisi().postKullanimGecmisi(headerMap, tokenModel).enqueue(new Callback<ArrayList<KullanimGecmisiModel>>() {
            @Override
            public void onResponse(Call<ArrayList<KullanimGecmisiModel>> call, Response<ArrayList<KullanimGecmisiModel>> response) {
                try {
                    // Model daki tüm listeyi gecmisiModelArrayList e atıyoruz.
                    kullanimGecmisiModelArrayList = new ArrayList<>();
                    // A null body, which Retrofit gives for an unsuccessful response, throws here;
                    // the catch below logs it and shows the empty-state panel.
                    for (int i = 0; i < response.body().size(); i++) {
                        kullanimGecmisiModelArrayList.add(response.body().get(i));
                    }
                    // Adapter ayarlarını belirliyoruz.
                    kullanimGecmisiAdapter = new GecmisAdapter(getActivity(), kullanimGecmisiModelArrayList);
                    // Adapteri listview a bağlıyoruz.
                    list_gecmis_kullanimlarim.setAdapter(kullanimGecmisiAdapter);
                    // An empty history shows the empty-state panel; any rows hide it again.
                    if (kullanimGecmisiModelArrayList.size() == 0) {
                        // Eğer herhangi bir veri yoksa boş listesine bağlı uyarı metinlerini açıyoruz.
                        relative_fragment_gecmis_veri_yok.setVisibility(View.VISIBLE);

                    } else {
                        // Var ise kapatıyoruz.
                        relative_fragment_gecmis_veri_yok.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Log.d("Hata - ", "Geçmiş Hatası");
                    relative_fragment_gecmis_veri_yok.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<KullanimGecmisiModel>> call, Throwable t) {
            }
        });
    }

    // Listeden tıklanan kullanım geçmişinin harita sayfasını açıyoruz.
    private void listGecmisKullanimlarimClick() {
        list_gecmis_kullanimlarim.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), GecmisHaritaActivity.class);
                // position indexes the same list the adapter displays, so the guid belongs to the
                // tapped row.
                intent.putExtra("guid", kullanimGecmisiModelArrayList.get(position).getGuid());
                intent.putExtra("token_id", tokenModel.getToken_id());
                startActivity(intent);
            }
        });
    }

    // Aşağı yukarı refreshlemeyi burada ayarlıyoruz.
    private void swipeRefreshLayoutListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            try {
                // İlk yükleme henüz tamamlanmadıysa liste olmayabilir.
                if (kullanimGecmisiModelArrayList != null) {
                    kullanimGecmisiModelArrayList.clear();
                    // The adapter shows this same list, so the list view is told it is empty now.
                    if (kullanimGecmisiAdapter != null)
                        kullanimGecmisiAdapter.notifyDataSetChanged();
                }
                // Rebuilds the header map and token from stored member info on every refresh.
                kullanimGecmisi();
                // The reload is asynchronous, so the spinner is hidden right away, not when the
                // new data arrives.
                swipeRefreshLayout.setRefreshing(false);
            } catch (Exception e) {
                Log.d("Hata - ", "Kullanım Geçmiş Swipe Hatası");
            }
        });
    }
}
