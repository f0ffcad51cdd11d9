/*
 * Shows one price list screen. onCreateView inflates the layout and binds its views. It then
 * writes VeriUtils.avantajliUyelikFiyat with a lira sign into the amount label and fills the
 * ListView with a FiyatListesiAdapter over the list passed in the fragment arguments under
 * "yillikFiyatListesi".
 */
package tr.gov.dorvonia.isbikeNew.tab5.fiyatlistesi.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.utils.VeriUtils;
import tr.gov.dorvonia.isbikeNew.tab5.fiyatlistesi.adapter.FiyatListesiAdapter;
import tr.gov.dorvonia.isbikeNew.tab5.fiyatlistesi.model.FiyatListesiModel;

public class AvantajliFiyatListesiFragment extends Fragment {

    @BindView(R.id.text_yillik_uyelik_ucreti)
    TextView text_yillik_uyelik_ucreti;
    @BindView(R.id.text_yillik_uyelik_ucret_miktari)
    TextView text_yillik_uyelik_ucret_miktari;
    @BindView(R.id.list_yillik_fiyat_listesi)
    ListView list_yillik_fiyat_listesi;

    private ArrayList<FiyatListesiModel> yillikFiyatListesiModelArrayList;

    public AvantajliFiyatListesiFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_yillik_fiyat_listesi, container, false);
        // Binding comes before the try block because every view field used inside the block is
        // filled here.
        ButterKnife.bind(this, v);

        try {

            text_yillik_uyelik_ucret_miktari.setText(VeriUtils.avantajliUyelikFiyat + " ₺");

            // The caller must store an ArrayList of FiyatListesiModel under this key. A null
            // arguments bundle throws at once. A missing value gives a null list, which throws
            // when the ListView asks the adapter for its count.
            yillikFiyatListesiModelArrayList = (ArrayList<FiyatListesiModel>) getArguments().getSerializable("yillikFiyatListesi");
            FiyatListesiAdapter yillikFiyatListesiAdapter = new FiyatListesiAdapter(getActivity(), yillikFiyatListesiModelArrayList, R.layout.adapter_fiyat_listesi_menu);
            list_yillik_fiyat_listesi.setAdapter(yillikFiyatListesiAdapter);

        } catch (Exception ex) {
            // After any exception the amount label or the list may stay unset, yet the inflated
            // view is still returned and the screen shows.
            Log.d("Hata - ", "Avantajlı Fiyat Listesi Hatası");
        }

        return v;
    }
}
