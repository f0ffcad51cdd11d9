/*
 * Builds the credit card price list screen. After inflating its layout and binding the views,
 * onCreateView shows VeriUtils.provizyonUcreti with a lira sign in the amount label. It then hands
 * the list from the fragment arguments, keyed "krediKartiFiyatListesi", to a FiyatListesiAdapter
 * that renders the rows.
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

public class KrediKartiFiyatListesiFragment extends Fragment {

    @BindView(R.id.text_kredi_karti_uyelik_ucreti)
    TextView text_kredi_karti_uyelik_ucreti;
    @BindView(R.id.text_kredi_karti_uyelik_ucret_miktari)
    TextView text_kredi_karti_uyelik_ucret_miktari;
    @BindView(R.id.list_kredi_karti_fiyat_listesi)
    ListView list_kredi_karti_fiyat_listesi;

    private ArrayList<FiyatListesiModel> krediKartiFiyatListesiModelArrayList;

    public KrediKartiFiyatListesiFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_kredi_karti_fiyat_listesi, container, false);
        // Binding must run before the try block, since the label and list fields used there start
        // out null.
        ButterKnife.bind(this, v);

        try {

            text_kredi_karti_uyelik_ucret_miktari.setText(VeriUtils.provizyonUcreti + " ₺");

            // The arguments bundle has to carry a serializable ArrayList of FiyatListesiModel
            // under this key. A null bundle fails immediately. An absent entry yields a null list
            // that fails once setAdapter reads the adapter's count.
            krediKartiFiyatListesiModelArrayList = (ArrayList<FiyatListesiModel>) getArguments().getSerializable("krediKartiFiyatListesi");
            FiyatListesiAdapter krediKartiFiyatListesiAdapter = new FiyatListesiAdapter(getActivity(), krediKartiFiyatListesiModelArrayList, R.layout.adapter_fiyat_listesi_menu);
            list_kredi_karti_fiyat_listesi.setAdapter(krediKartiFiyatListesiAdapter);

        } catch (Exception ex) {
            // Any exception only logs at debug level, so the view returned below may show an empty
            // amount label or a list without rows.
            Log.d("Hata - ", "Kredi Kartı Fiyat Listesi Hatası");
        }

        return v;
    }
}
