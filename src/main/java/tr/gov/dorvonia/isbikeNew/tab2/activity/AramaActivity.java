/*
 * Lists either stations or bike park points passed in through the launching intent. The image
 * button switches between the two, and a tap returns that item to the caller. istasyonMuParkMi
 * holds the mode and is shared by onCreate, the toggle and the click handler, so it must match the
 * adapter on list_arama. Both sort methods update each item's mesafe from MainActivity.mPoint when
 * it is set and use a Mesafe comparator, or an Alfabe one otherwise. Each then attaches a fresh
 * adapter.
 */
package tr.gov.dorvonia.isbikeNew.tab2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.activity.MainActivity;
import tr.gov.dorvonia.isbikeNew.custom.model.BisikletParkNoktalariModel;
import tr.gov.dorvonia.isbikeNew.custom.model.IstasyonlarModel;
import tr.gov.dorvonia.isbikeNew.custom.sirala.BisikletParkNoktalariAlfabeSirala;
import tr.gov.dorvonia.isbikeNew.custom.sirala.BisikletParkNoktalariMesafeSirala;
import tr.gov.dorvonia.isbikeNew.custom.sirala.IstasyonBilgileriAlfabeSirala;
import tr.gov.dorvonia.isbikeNew.custom.sirala.IstasyonBilgileriMesafeSirala;
import tr.gov.dorvonia.isbikeNew.custom.utils.MesafeUtils;
import tr.gov.dorvonia.isbikeNew.tab1.adapter.IstasyonlarAdapter;
import tr.gov.dorvonia.isbikeNew.tab2.adapter.BisikletParkNoktalariAdapter;
import tr.gov.dorvonia.isbikeNew.tab2.fragment.HaritaFragment;

public class AramaActivity extends AppCompatActivity {

    /**
     * Park points for park mode. Sorting empties and refills this same instance, so the adapter
     * and the click handler index one list in display order.
     */
    private ArrayList<BisikletParkNoktalariModel> bisikletParkNoktalariModelArrayList;
    /**
     * Scratch copy used only to rebuild the park list during a sort;
     * istasyonlarModelArrayListSiralama does the same for stations.
     */
    private ArrayList<BisikletParkNoktalariModel> bisikletParkNoktalariModelArrayListSiralama;
    private BisikletParkNoktalariAdapter bisikletParkNoktalariAdapter;
    private IstasyonlarAdapter istasyonlarAdapter;
    private ArrayList<IstasyonlarModel> istasyonlarArrayList;
    ArrayList<IstasyonlarModel> istasyonlarModelArrayListSiralama;
    /**
     * Mode flag: 0 is stations and 1 is park points. A missing extra reads as 0, and any other
     * value sets no adapter, so the list stays empty.
     */
    private int istasyonMuParkMi;

    @BindView(R.id.image_istasyon_park_arama)
    ImageView image_istasyon_park_arama;

    @BindView(R.id.list_arama)
    ListView list_arama;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arama);
        // Binding must come before gelenDegerler and listItemClick, which both use list_arama and
        // the image view.
        ButterKnife.bind(this);
        gelenDegerler();
        listItemClick();
    }

    private void gelenDegerler() {
        Bundle bundle = getIntent().getExtras();
        // The intent must carry extras, or bundle is null and this line throws outside any catch.
        // Either list may still be absent, and each sort method then does nothing.
        istasyonlarArrayList = (ArrayList<IstasyonlarModel>) bundle.getSerializable("listeIstasyonlar");
        bisikletParkNoktalariModelArrayList = (ArrayList<BisikletParkNoktalariModel>) bundle.getSerializable("listeParkNoktalari");
        istasyonMuParkMi = bundle.getInt("istasyonMuParkMi");

        if (istasyonMuParkMi == 0) {
            // Any exception from building the adapter or sorting is only logged, so the screen may
            // show the list unsorted or with no adapter.
            try {
                istasyonlarAdapter = new IstasyonlarAdapter(this, istasyonlarArrayList, true);
                list_arama.setAdapter(istasyonlarAdapter);
                image_istasyon_park_arama.setBackgroundResource(R.drawable.ic_istasyon);
                if (MainActivity.mPoint != null) {
                    istasyonlarSirala(new IstasyonBilgileriMesafeSirala());
                } else {
                    istasyonlarSirala(new IstasyonBilgileriAlfabeSirala());
                }
            } catch (Exception e) {
                Log.d("Hata - ", "Istasyonlar Adapter Hatası");
            }

        } else if (istasyonMuParkMi == 1) {

            try {
                bisikletParkNoktalariAdapter = new BisikletParkNoktalariAdapter(this, bisikletParkNoktalariModelArrayList);
                list_arama.setAdapter(bisikletParkNoktalariAdapter);
                image_istasyon_park_arama.setBackgroundResource(R.drawable.ic_park);
                if (MainActivity.mPoint != null) {
                    bisikletParkNoktalariSirala(new BisikletParkNoktalariMesafeSirala());
                } else {
                    bisikletParkNoktalariSirala(new BisikletParkNoktalariAlfabeSirala());
                }
            } catch (Exception e) {
                Log.d("Hata - ", "Bisiklet Park Noktaları Hatası");
            }
        }
    }

    @OnClick(R.id.image_istasyon_park_arama)
    void imageIstasyonParkAramaClick() {
        // Flips the mode, swaps the icon and sorts the other list, which also attaches its
        // adapter. If that list is null, the sort returns early and the previous adapter stays on
        // screen.
        if (istasyonMuParkMi == 0) {
            istasyonMuParkMi = 1;
            image_istasyon_park_arama.setBackgroundResource(R.drawable.ic_park);
            if (MainActivity.mPoint != null) {
                bisikletParkNoktalariSirala(new BisikletParkNoktalariMesafeSirala());
            } else {
                bisikletParkNoktalariSirala(new BisikletParkNoktalariAlfabeSirala());
            }
        } else if (istasyonMuParkMi == 1) {
            istasyonMuParkMi = 0;
            image_istasyon_park_arama.setBackgroundResource(R.drawable.ic_istasyon);
            if (MainActivity.mPoint != null) {
                istasyonlarSirala(new IstasyonBilgileriMesafeSirala());
            } else {
                istasyonlarSirala(new IstasyonBilgileriAlfabeSirala());
            }
        }
    }

    /**
     * Copies the list, clears it and re-adds every item in its old order, setting mesafe first
     * when mPoint is set. It then sorts the original list in place and attaches a new adapter over
     * it. Keeping the same list instance lets listItemClick map a tapped position to the right
     * item.
     */
    private void istasyonlarSirala(Comparator<? super IstasyonlarModel> sirala) {
        if (istasyonlarArrayList != null) {
            istasyonlarModelArrayListSiralama = new ArrayList<>();
            istasyonlarModelArrayListSiralama.addAll(istasyonlarArrayList);
            istasyonlarArrayList.clear();
            for (IstasyonlarModel istasyonlarModel : istasyonlarModelArrayListSiralama) {
                if (MainActivity.mPoint != null) {
                    // mPoint's x and y are paired with the item's lon and lat, and Math.abs keeps
                    // mesafe non-negative. Without mPoint, any earlier mesafe on the item is left
                    // unchanged.
                    istasyonlarModel.setMesafe(Math.abs(MesafeUtils.mesafeHesapla(MainActivity.mPoint.getX(),
                            MainActivity.mPoint.getY(),
                            istasyonlarModel.getLon(),
                            istasyonlarModel.getLat()
                    )));
                }
                istasyonlarArrayList.add(istasyonlarModel);
            }
            istasyonlarAdapter = new IstasyonlarAdapter(this, istasyonlarArrayList, true);
            istasyonlarAdapter.notifyDataSetChanged();
            // The sort comes after the adapter is built but before it is attached, so the list is
            // first drawn already in the comparator's order.
            Collections.sort(istasyonlarArrayList, sirala);
            list_arama.setAdapter(istasyonlarAdapter);
        }
    }

    /**
     * Same copy, distance update, in-place sort and attach steps as istasyonlarSirala, applied to
     * the park point list and its adapter.
     */
    private void bisikletParkNoktalariSirala(Comparator<? super BisikletParkNoktalariModel> sirala) {
        if (bisikletParkNoktalariModelArrayList != null) {
            bisikletParkNoktalariModelArrayListSiralama = new ArrayList<>();
            bisikletParkNoktalariModelArrayListSiralama.addAll(bisikletParkNoktalariModelArrayList);
            bisikletParkNoktalariModelArrayList.clear();
            for (BisikletParkNoktalariModel bisikletParkNoktalariModel : bisikletParkNoktalariModelArrayListSiralama) {
                if (MainActivity.mPoint != null) {
                    bisikletParkNoktalariModel.setMesafe(Math.abs(MesafeUtils.mesafeHesapla(MainActivity.mPoint.getX(),
                            MainActivity.mPoint.getY(),
                            bisikletParkNoktalariModel.getLon(),
                            bisikletParkNoktalariModel.getLat()
                    )));
                }
                bisikletParkNoktalariModelArrayList.add(bisikletParkNoktalariModel);
            }
            bisikletParkNoktalariAdapter = new BisikletParkNoktalariAdapter(this, bisikletParkNoktalariModelArrayList);
            bisikletParkNoktalariAdapter.notifyDataSetChanged();
            Collections.sort(bisikletParkNoktalariModelArrayList, sirala);
            list_arama.setAdapter(bisikletParkNoktalariAdapter);
        }
    }

    /**
     * Result code ISTASYONLAR returns a station and PARK_NOKTALARI a park point. Either way the
     * model is sent as Gson JSON under "model".
     */
    private void listItemClick() {
        // The position indexes the list for the current mode, which matches the display only while
        // that list is the one the attached adapter wraps.
        list_arama.setOnItemClickListener((parent, view, position, id) -> {
            if (istasyonMuParkMi == 0) {
                Intent data = new Intent();
                data.putExtra("model", new Gson().toJson(istasyonlarArrayList.get(position)));
                setResult(HaritaFragment.ISTASYONLAR, data);
                finish();
            } else {
                Intent data = new Intent();
                data.putExtra("model", new Gson().toJson(bisikletParkNoktalariModelArrayList.get(position)));
                setResult(HaritaFragment.PARK_NOKTALARI, data);
                finish();
            }
        });
    }
}
