/*
 * Shows one maintenance point from its arguments bundle: the name under the key bakim and the
 * coordinates under pointX and pointY. The route button hands those coordinates to
 * HaritaUtils.rotaCiz as a Point, and the panorama button starts PanoramaActivity with them as lat
 * and lon extras. The arguments must be set before the view is created, since onCreateView and
 * both click handlers read them.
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
import tr.gov.dorvonia.isbikeNew.custom.utils.HaritaUtils;
import tr.gov.dorvonia.isbikeNew.tab2.activity.PanoramaActivity;

public class BakimNoktalariFragment extends Fragment {

    @BindView(R.id.image_marker_mavi) ImageView image_marker_mavi;
    @BindView(R.id.text_bakim_noktasi) TextView text_bakim_noktasi;
    @BindView(R.id.button_bakim_noktasi_panorama) Button button_bakim_noktasi_panorama;
    @BindView(R.id.button_bakim_noktasi_rota) Button button_bakim_noktasi_rota;
    @BindView(R.id.fragment_container_bakim_noktasi) FrameLayout fragment_container_bakim_noktasi;

    public BakimNoktalariFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_bakim_noktalari, container, false);
        ButterKnife.bind(this,view);

        // The label is the point's name, a space, then the bakim_kiti string.
        text_bakim_noktasi.setText(getArguments().getString("bakim")+ " " +getString(R.string.bakim_kiti));

        return view;
    }

    @OnClick(R.id.button_bakim_noktasi_rota)
    void parkNoktasiRotaCizClick() {
        // getDouble returns 0.0 when a key is absent, so a bundle without coordinates gives a
        // point at zero rather than an error.
        Double lon = getArguments().getDouble("pointX");
        Double lat = getArguments().getDouble("pointY");
        HaritaUtils.rotaCiz(new Point(lat,lon),getContext());
    }

    @OnClick(R.id.button_bakim_noktasi_panorama)
    void parkNoktasiPanorama() {
        Intent intent = new Intent(getActivity(), PanoramaActivity.class);
        Double lon = getArguments().getDouble("pointX");
        intent.putExtra("lat",Double.valueOf(getArguments().getDouble("pointY")));
        intent.putExtra("lon",lon);
        startActivity(intent);
    }
}
