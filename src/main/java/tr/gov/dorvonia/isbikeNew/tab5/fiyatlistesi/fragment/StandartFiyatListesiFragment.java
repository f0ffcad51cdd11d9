/*
 * Presents the standard price list screen. onCreateView inflates the layout, binds the three
 * views, and puts VeriUtils.standartUyelikFiyat followed by a lira sign into the amount label. It
 * then fills the ListView with a FiyatListesiAdapter over the list found in the fragment arguments
 * under "standartFiyatListesi".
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

public class StandartFiyatListesiFragment extends Fragment {

    @BindView(R.id.text_standart_uyelik_ucreti)
    TextView text_standart_uyelik_ucreti;
    @BindView(R.id.text_standart_uyelik_ucret_miktari)
    TextView text_standart_uyelik_ucret_miktari;
    @BindView(R.id.list_standart_fiyat_listesi)
    ListView list_standart_fiyat_listesi;

    private ArrayList<FiyatListesiModel> standartFiyatListesiModelArrayList;

    public StandartFiyatListesiFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_standart_fiyat_listesi, container, false);
        // The view fields are null until this call, so it has to precede their use in the try
        // block.
        ButterKnife.bind(this, v);

        try {

            text_standart_uyelik_ucret_miktari.setText(VeriUtils.standartUyelikFiyat + " ₺");

            // This expects an ArrayList of FiyatListesiModel stored under this exact key. With no
            // arguments bundle the call throws at once. With no entry the list is null, and the
            // ListView throws when it asks the adapter for its count.
            standartFiyatListesiModelArrayList = (ArrayList<FiyatListesiModel>) getArguments().getSerializable("standartFiyatListesi");
            FiyatListesiAdapter standartFiyatListesiAdapter = new FiyatListesiAdapter(getActivity(), standartFiyatListesiModelArrayList, R.layout.adapter_fiyat_listesi_menu);
            list_standart_fiyat_listesi.setAdapter(standartFiyatListesiAdapter);

        } catch (Exception ex) {
            // The failure is only logged, and the view below is returned whatever was filled
            // before the exception.
            Log.d("Hata - ", "Standart Fiyat Listesi Hatası");
        }

        return v;
    }
}
