/*
 * Connects a ParkNoktalariFragment to its layout. Five view fields are looked up in the source
 * view, and the panorama and route buttons are wired to parkNoktasiPanorama and
 * parkNoktasiRotaCizClick. Both buttons are also kept here so unbind can clear their listeners,
 * and unbind may run only once.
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

public class ParkNoktalariFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  private ParkNoktalariFragment target;

  /**
   * Panorama button, kept so its listener can be removed. view7f0900c9 does the same for the route
   * button.
   */
  private View view7f0900c8;

  private View view7f0900c9;

  /**
   * Each required lookup throws, quoting the field text, if the id is missing or the view has a
   * different class.
   */
  public ParkNoktalariFragment_ViewBinding(final ParkNoktalariFragment target, View source) {
    this.target = target;

    View view;
    target.image_marker_mavi = Utils.findRequiredViewAsType(source, R.id.image_marker_mavi, "field 'image_marker_mavi'", ImageView.class);
    target.text_park_noktasi = Utils.findRequiredViewAsType(source, R.id.text_park_noktasi, "field 'text_park_noktasi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_park_noktasi_panorama, "field 'button_park_noktasi_panorama' and method 'parkNoktasiPanorama'");
    target.button_park_noktasi_panorama = Utils.castView(view, R.id.button_park_noktasi_panorama, "field 'button_park_noktasi_panorama'", Button.class);
    view7f0900c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.parkNoktasiPanorama();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_park_noktasi_rota, "field 'button_park_noktasi_rota' and method 'parkNoktasiRotaCizClick'");
    target.button_park_noktasi_rota = Utils.castView(view, R.id.button_park_noktasi_rota, "field 'button_park_noktasi_rota'", Button.class);
    view7f0900c9 = view;
    // The debouncing listener ignores taps that arrive while an earlier tap is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.parkNoktasiRotaCizClick();
      }
    });
    target.fragment_container_park_noktasi = Utils.findRequiredViewAsType(source, R.id.fragment_container_park_noktasi, "field 'fragment_container_park_noktasi'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ParkNoktalariFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_marker_mavi = null;
    target.text_park_noktasi = null;
    target.button_park_noktasi_panorama = null;
    target.button_park_noktasi_rota = null;
    target.fragment_container_park_noktasi = null;

    // Listeners are removed so the buttons no longer reach the fragment through the anonymous
    // listeners.
    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
  }
}
