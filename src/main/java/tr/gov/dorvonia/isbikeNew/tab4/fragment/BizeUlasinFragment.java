/*
 * Screen with an image that, when tapped, opens the phone dialer with a set number. ButterKnife
 * binds the click handler to the inflated view in onCreateView. The click is wired through the
 * ViewBinding class for this fragment.
 */
package tr.gov.dorvonia.isbikeNew.tab4.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import tr.gov.dorvonia.isbikeNew.R;

public class BizeUlasinFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_bize_ulasin, container, false);
        // Must run before any @OnClick handler can fire, since binding attaches the listeners.
        ButterKnife.bind(this, v);
        return v;
    }

    @OnClick(R.id.imageview_beyaz_masa_bize_ulasin)
    void imageviewBeyazMasaBizeUlasinClick() {
        // ACTION_DIAL only fills in the dialer and places no call, so it needs no call permission.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:05550000000")));
    }
}
