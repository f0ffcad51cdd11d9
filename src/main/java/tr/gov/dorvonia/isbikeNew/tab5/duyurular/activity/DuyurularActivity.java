/*
 * Lists announcements and opens one on tap. onCreate binds views, starts an asynchronous fetch
 * through DuyurularUtils and registers the item click listener. When the response arrives, the
 * items are copied into duyurularModelArrayList and shown through a DuyurularAdapter. The click
 * handler reads the same list by position and passes the chosen item to DuyuruDetayActivity as a
 * Serializable extra.
 */
package tr.gov.dorvonia.isbikeNew.tab5.duyurular.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.tab5.duyurular.adapter.DuyurularAdapter;
import tr.gov.dorvonia.isbikeNew.tab5.duyurular.model.DuyurularModel;
import tr.gov.dorvonia.isbikeNew.tab5.duyurular.servis.DuyurularUtils;

public class DuyurularActivity extends AppCompatActivity {

    @BindView(R.id.list_duyurular)
    ListView list_duyurular;

    @BindView(R.id.text_duyurular_baslik)
    TextView text_duyurular_baslik;

    /**
     * Null until a successful response arrives. The adapter is given this same list, so a clicked
     * position indexes the item that its row shows.
     */
    private ArrayList<DuyurularModel> duyurularModelArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duyurular);
        ButterKnife.bind(this);
        getDuyurular();
        // Registering the listener before data arrives causes no problem, because the list has no
        // adapter, and so no rows to click, until the response fills it.
        listDuyrularItemClick();
    }

    private void getDuyurular() {
        Call<ArrayList<DuyurularModel>> call = DuyurularUtils.getDuyurularServis().getDuyurular();

        call.enqueue(new Callback<ArrayList<DuyurularModel>>() {
            @Override
            public void onResponse(Call<ArrayList<DuyurularModel>> call, Response<ArrayList<DuyurularModel>> response) {
                if (response.isSuccessful()) {
                    // A null body or any other exception while the list is being built is only
                    // logged, and the list is left without an adapter.
                    try {
                        duyurularModelArrayList = new ArrayList<>();
                        for (int i = 0; i < response.body().size(); i++) {
                            duyurularModelArrayList.add(response.body().get(i));
                        }
                        DuyurularAdapter duyurularAdapter = new DuyurularAdapter(DuyurularActivity.this, duyurularModelArrayList);
                        list_duyurular.setAdapter(duyurularAdapter);
                    } catch (Exception hata) {
                        Log.d("Hata - ", "Duyurular Hatası");
                    }
                } else {
                    // A non-success HTTP status shows a toast instead of the list.
                    Toast.makeText(DuyurularActivity.this, getString(R.string.islemYapilirkenHataOlustu), Toast.LENGTH_LONG).show();
                }
            }
            // A network failure shows the same toast, and the list stays empty.
            @Override
            public void onFailure(Call<ArrayList<DuyurularModel>> call, Throwable t) {
                Toast.makeText(DuyurularActivity.this, getString(R.string.islemYapilirkenHataOlustu), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void listDuyrularItemClick() {
        list_duyurular.setOnItemClickListener((adapterView, view, i, l) -> {
            Intent intent = new Intent(DuyurularActivity.this, DuyuruDetayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("duyurular", duyurularModelArrayList.get(i));
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }
}
