/*
 * Binds a BakimNoktalariFragment to its layout: the constructor looks up the marker image, the
 * label, both buttons and the container by id, stores them in the fragment's fields, and gives
 * each button a listener that calls the matching fragment method. The two button views are also
 * kept here so that unbind can remove their listeners after clearing the fragment's fields. Each
 * lookup throws if its id is absent from the layout or the view has another type.
 */
package tr.gov.dorvonia.isbikeNew.tab2.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class BakimNoktalariFragment_ViewBinding implements Unbinder {
  private BakimNoktalariFragment target;

  /**
   * Panorama button, kept only so unbind can detach its listener.
   */
  private View view2131296444;

  /**
   * Route button, kept for the same reason.
   */
  private View view2131296445;

  public BakimNoktalariFragment_ViewBinding(final BakimNoktalariFragment target, View source) {
    this.target = target;

    View view;
    target.image_marker_mavi = Utils.findRequiredViewAsType(source, R.id.image_marker_mavi, "field 'image_marker_mavi'", ImageView.class);
    target.text_bakim_noktasi = Utils.findRequiredViewAsType(source, R.id.text_bakim_noktasi, "field 'text_bakim_noktasi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_bakim_noktasi_panorama, "field 'button_bakim_noktasi_panorama' and method 'parkNoktasiPanorama'");
    target.button_bakim_noktasi_panorama = Utils.castView(view, R.id.button_bakim_noktasi_panorama, "field 'button_bakim_noktasi_panorama'", Button.class);
    view2131296444 = view;
    // DebouncingOnClickListener forwards a click to doClick and ignores further clicks until the
    // current one has been handled, so a quick double tap does not start two panoramas.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.parkNoktasiPanorama();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_bakim_noktasi_rota, "field 'button_bakim_noktasi_rota' and method 'parkNoktasiRotaCizClick'");
    target.button_bakim_noktasi_rota = Utils.castView(view, R.id.button_bakim_noktasi_rota, "field 'button_bakim_noktasi_rota'", Button.class);
    view2131296445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.parkNoktasiRotaCizClick();
      }
    });
    target.fragment_container_bakim_noktasi = Utils.findRequiredViewAsType(source, R.id.fragment_container_bakim_noktasi, "field 'fragment_container_bakim_noktasi'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BakimNoktalariFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_marker_mavi = null;
    target.text_bakim_noktasi = null;
    target.button_bakim_noktasi_panorama = null;
    target.button_bakim_noktasi_rota = null;
    target.fragment_container_bakim_noktasi = null;

    // Detaching the listeners stops a click that arrives after unbind from calling into the
    // fragment, whose fields are now null.
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
  }
}
