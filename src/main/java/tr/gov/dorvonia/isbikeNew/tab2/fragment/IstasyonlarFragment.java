/*
 * Shows one bike station's details, read from a serialized IstasyonlarModel in the fragment
 * arguments. It offers two actions on that station's coordinates: drawing a route through
 * HaritaUtils.rotaCiz and opening PanoramaActivity. IstasyonlarFragment_ViewBinding fills the view
 * fields during ButterKnife.bind, so they can be used only after onCreateView has bound them. The
 * click methods depend on the model stored there.
 */
package tr.gov.dorvonia.isbikeNew.tab2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.esri.arcgisruntime.geometry.Point;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.model.IstasyonlarModel;
import tr.gov.dorvonia.isbikeNew.custom.utils.HaritaUtils;
import tr.gov.dorvonia.isbikeNew.tab2.activity.PanoramaActivity;

/**
 * İstasyon Bilgilerini Gösteren Fragment
 */
public class IstasyonlarFragment extends Fragment {

    @BindView(R.id.image_marker_kirmizi)
    ImageView image_marker_kirmizi;

    @BindView(R.id.text_istasyon_adi)
    TextView text_istasyon_adi;

    @BindView(R.id.text_bos_park)
    TextView text_bos_park;

    @BindView(R.id.image_bosPark)
    ImageView image_bosPark;
    @BindView(R.id.text_bos_park_sayisi)
    TextView text_bos_park_sayisi;

    @BindView(R.id.button_istasyonlar_panorama)
    Button button_istasyonlar_panorama;

    @BindView(R.id.text_bisiklet)
    TextView text_bisiklet;

    @BindView(R.id.image_bisiklet)
    ImageView image_bisiklet;

    @BindView(R.id.text_bisiklet_sayisi)
    TextView text_bisiklet_sayisi;

    @BindView(R.id.button_istasyonlar_rota)
    Button button_istasyonlar_rota;

    @BindView(R.id.fragment_container_istasyonlar)
    FrameLayout fragment_container_istasyonlar;

    /**
     * Set in onCreateView and read by both click handlers. It stays null until the view has been
     * created.
     */
    IstasyonlarModel istasyonlarModel;

    // argüman olarak gelen istasyonun bilgileri ekrana dolduruluyor
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_istasyonlar, container, false);
        // Binding must come before the setText calls below, because the text fields are null until
        // it runs.
        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        // The caller must put the model under the key istasyonlar. If there are no arguments,
        // getArguments returns null and this line throws a NullPointerException.
        istasyonlarModel = (IstasyonlarModel) bundle.getSerializable("istasyonlar");
        text_istasyon_adi.setText(istasyonlarModel.getAdi());
        text_bos_park_sayisi.setText(istasyonlarModel.getBos());
        text_bisiklet_sayisi.setText(istasyonlarModel.getDolu());

        return view;
    }

    @OnClick(R.id.button_istasyonlar_rota) //butona tıklanıldığında
    void istasyonlarRotaCizClick() {

        // Builds an ArcGIS Point from the stored latitude and longitude and passes the hosting
        // activity as the context.
        HaritaUtils.rotaCiz(new Point(istasyonlarModel.getLat(),istasyonlarModel.getLon()),getActivity());

    }

    @OnClick(R.id.button_istasyonlar_panorama) //butona tıklanıldığında
    void istasyonlarPanorama() {

        Intent intent = new Intent(getActivity(), PanoramaActivity.class);
        // The coordinates go as extras named lat and lon, so the receiving activity has to read
        // those exact keys.
        intent.putExtra("lat",istasyonlarModel.getLat());
        intent.putExtra("lon",istasyonlarModel.getLon());
        startActivity(intent);

    }
}
