/*
 * Shows the name of one bicycle parking point passed in the fragment arguments. It offers a route
 * to the point through HaritaUtils.rotaCiz and a panorama view through PanoramaActivity, both
 * using the point's latitude and longitude. ParkNoktalariFragment_ViewBinding binds the views in
 * onCreateView, and the two click handlers read the model saved there.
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
import tr.gov.dorvonia.isbikeNew.custom.model.BisikletParkNoktalariModel;
import tr.gov.dorvonia.isbikeNew.custom.utils.HaritaUtils;
import tr.gov.dorvonia.isbikeNew.tab2.activity.PanoramaActivity;

public class ParkNoktalariFragment extends Fragment {

    @BindView(R.id.image_marker_mavi)
    ImageView image_marker_mavi;

    @BindView(R.id.text_park_noktasi)
    TextView text_park_noktasi;

    @BindView(R.id.button_park_noktasi_panorama)
    Button button_park_noktasi_panorama;

    @BindView(R.id.button_park_noktasi_rota)
    Button button_park_noktasi_rota;

    @BindView(R.id.fragment_container_park_noktasi)
    FrameLayout fragment_container_park_noktasi;

    /**
     * Null until onCreateView runs; both click handlers assume it has been set.
     */
    private BisikletParkNoktalariModel bisikletParkNoktalariModel;

    // argüman olarak gelen park noktasının adı ekrana dolduruluyor
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_park_noktalari, container, false);
        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        // The arguments must carry the model under the key parkNoktalari. If there are no
        // arguments, this line throws a NullPointerException.
        bisikletParkNoktalariModel = (BisikletParkNoktalariModel) bundle.getSerializable("parkNoktalari");
        text_park_noktasi.setText(bisikletParkNoktalariModel.getAdi());

        return view;
    }

    @OnClick(R.id.button_park_noktasi_rota) //butona tıklanıldığında
    void parkNoktasiRotaCizClick() {

        // Unlike the station screen, this passes the context from getContext rather than
        // getActivity.
        HaritaUtils.rotaCiz(new Point(bisikletParkNoktalariModel.getLat(),bisikletParkNoktalariModel.getLon()),getContext());

    }

    @OnClick(R.id.button_park_noktasi_panorama) //butona tıklanıldığında
    void parkNoktasiPanorama() {

        Intent intent = new Intent(getActivity(), PanoramaActivity.class);
        // The extras use the names lat and lon, which the panorama screen must read under the same
        // keys.
        intent.putExtra("lat",bisikletParkNoktalariModel.getLat());
        intent.putExtra("lon",bisikletParkNoktalariModel.getLon());
        startActivity(intent);
    }

}
