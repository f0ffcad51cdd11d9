/*
 * Shows four fixed how-it-works steps in a list. Each step pairs a drawable with a title string
 * and a description string. onCreate sets the layout, binds the ListView through ButterKnife, then
 * builds the steps in display order. It hands them to NasilCalisirAdapter, using the activity as
 * context. Nothing is loaded from the network, and the list does not change after creation.
 */
package tr.gov.dorvonia.isbikeNew.tab5.nasilcalisir.activity;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.tab5.nasilcalisir.adapter.NasilCalisirAdapter;
import tr.gov.dorvonia.isbikeNew.tab5.nasilcalisir.model.NasilCalisirModel;

public class NasilCalisirActivity extends AppCompatActivity {

    @BindView(R.id.list_nasil_calisir)
    ListView list_nasil_calisir;

    private ArrayList<NasilCalisirModel> nasilCalisirModelArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nasil_calisir);
        // Binding must come after setContentView, because the ListView is looked up in the content
        // view that call installs.
        ButterKnife.bind(this);

        nasilCalisirModelArrayList = new ArrayList<>();

        // Each step is built from a drawable id, a title and a description, with getString
        // resolving text for the current locale.
        NasilCalisirModel nasilCalisir1 = new NasilCalisirModel(R.drawable.nasil_calisir_1, getString(R.string.uygulamayiYukle), getString(R.string.uygulamayiYukleAciklama));
        NasilCalisirModel nasilCalisir2 = new NasilCalisirModel(R.drawable.nasil_calisir_2, getString(R.string.aboneOl), getString(R.string.aboneOlAciklama));
        NasilCalisirModel nasilCalisir3 = new NasilCalisirModel(R.drawable.nasil_calisir_3, getString(R.string.kullanmayaBasla), getString(R.string.kullanmayaBaslaAciklama));
        NasilCalisirModel nasilCalisir4 = new NasilCalisirModel(R.drawable.nasil_calisir_4, getString(R.string.teslimEtNasilCalisir), getString(R.string.teslimEtNasilCalisirAciklama));

        // The list shows the steps in the order they are added here.
        nasilCalisirModelArrayList.add(nasilCalisir1);
        nasilCalisirModelArrayList.add(nasilCalisir2);
        nasilCalisirModelArrayList.add(nasilCalisir3);
        nasilCalisirModelArrayList.add(nasilCalisir4);

        // The activity is the context the adapter uses for its rows.
        NasilCalisirAdapter nasilCalisirAdapter = new NasilCalisirAdapter(NasilCalisirActivity.this,nasilCalisirModelArrayList);
        list_nasil_calisir.setAdapter(nasilCalisirAdapter);

    }

}
