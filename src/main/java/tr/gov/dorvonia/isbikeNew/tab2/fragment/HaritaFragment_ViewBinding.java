/*
 * Wires a HaritaFragment to its inflated layout. The constructor finds the map view, the
 * frame_detay container and four click targets in the source view, and stores them in the
 * fragment's fields. It also sends each target's taps to one fragment method. The four click views
 * are kept in this object's fields as well, so that unbind can remove their listeners later.
 * unbind may run only once; after it, both the fragment's view fields and this object's references
 * are null.
 */
package tr.gov.dorvonia.isbikeNew.tab2.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.esri.arcgisruntime.mapping.view.MapView;

import tr.gov.dorvonia.isbikeNew.R;

public class HaritaFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled in. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private HaritaFragment target;

  /**
   * Kept only so unbind can remove the click listener from image_istasyon_park. The other three
   * view fields do the same for their buttons.
   */
  private View view7f0901a3;

  private View view7f090186;

  private View view7f090188;

  private View view7f090187;

  /**
   * Each lookup throws, with the quoted field text in the message, if the id is missing from
   * source or the view has another type. A layout change therefore fails here rather than later
   * through a null field.
   */
  public HaritaFragment_ViewBinding(final HaritaFragment target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.image_istasyon_park, "field 'image_istasyon_park' and method 'buttonBisikletKiralaAnaEkranClick'");
    target.image_istasyon_park = Utils.castView(view, R.id.image_istasyon_park, "field 'image_istasyon_park'", ImageView.class);
    view7f0901a3 = view;
    // Each tap on image_istasyon_park calls buttonBisikletKiralaAnaEkranClick on the fragment. The
    // debouncing listener drops repeated taps that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonBisikletKiralaAnaEkranClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButton_ara, "field 'imageButton_ara' and method 'imageButtonAraClick'");
    target.imageButton_ara = Utils.castView(view, R.id.imageButton_ara, "field 'imageButton_ara'", ImageButton.class);
    view7f090186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageButtonAraClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButton_uydu_gorunumu, "field 'imageButton_uydu_gorunumu' and method 'imageButtonUyduGorunumuClick'");
    target.imageButton_uydu_gorunumu = Utils.castView(view, R.id.imageButton_uydu_gorunumu, "field 'imageButton_uydu_gorunumu'", ImageButton.class);
    view7f090188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageButtonUyduGorunumuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButton_konum_goster, "field 'imageButton_konum_goster' and method 'imageButtonKonumGosterClick'");
    target.imageButton_konum_goster = Utils.castView(view, R.id.imageButton_konum_goster, "field 'imageButton_konum_goster'", ImageButton.class);
    view7f090187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageButtonKonumGosterClick();
      }
    });
    target.frame_detay = Utils.findRequiredViewAsType(source, R.id.frame_detay, "field 'frame_detay'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HaritaFragment target = this.target;
    // Because target is cleared first, any later unbind call throws here instead of calling
    // setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.image_istasyon_park = null;
    target.imageButton_ara = null;
    target.imageButton_uydu_gorunumu = null;
    target.imageButton_konum_goster = null;
    target.frame_detay = null;

    // Removing the listeners detaches the anonymous listeners, each of which holds the fragment,
    // from views that may outlive the binding.
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
    view7f090186.setOnClickListener(null);
    view7f090186 = null;
    view7f090188.setOnClickListener(null);
    view7f090188 = null;
    view7f090187.setOnClickListener(null);
    view7f090187 = null;
  }
}
