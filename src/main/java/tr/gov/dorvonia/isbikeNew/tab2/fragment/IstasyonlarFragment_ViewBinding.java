/*
 * Connects an IstasyonlarFragment to its inflated layout. The constructor fills eleven view fields
 * from the source view and hooks the panorama and route buttons to istasyonlarPanorama and
 * istasyonlarRotaCizClick. The two button views are also held here so unbind can later remove
 * their listeners. After one unbind call, the fragment's view fields and this object's references
 * are all null, and a second call throws.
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

public class IstasyonlarFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null value is the check for a repeated unbind.
   */
  private IstasyonlarFragment target;

  /**
   * Panorama button, kept so its listener can be removed. view7f0900c5 holds the route button for
   * the same reason.
   */
  private View view7f0900c4;

  private View view7f0900c5;

  /**
   * A missing id, or a view of the wrong class, makes the matching lookup throw with the quoted
   * field text in the message. Layout mistakes therefore show up at bind time.
   */
  public IstasyonlarFragment_ViewBinding(final IstasyonlarFragment target, View source) {
    this.target = target;

    View view;
    target.image_marker_kirmizi = Utils.findRequiredViewAsType(source, R.id.image_marker_kirmizi, "field 'image_marker_kirmizi'", ImageView.class);
    target.text_istasyon_adi = Utils.findRequiredViewAsType(source, R.id.text_istasyon_adi, "field 'text_istasyon_adi'", TextView.class);
    target.text_bos_park = Utils.findRequiredViewAsType(source, R.id.text_bos_park, "field 'text_bos_park'", TextView.class);
    target.image_bosPark = Utils.findRequiredViewAsType(source, R.id.image_bosPark, "field 'image_bosPark'", ImageView.class);
    target.text_bos_park_sayisi = Utils.findRequiredViewAsType(source, R.id.text_bos_park_sayisi, "field 'text_bos_park_sayisi'", TextView.class);
    // Uses findRequiredView plus castView instead of the single typed lookup, because the untyped
    // view is also needed for the listener and for the stored reference.
    view = Utils.findRequiredView(source, R.id.button_istasyonlar_panorama, "field 'button_istasyonlar_panorama' and method 'istasyonlarPanorama'");
    target.button_istasyonlar_panorama = Utils.castView(view, R.id.button_istasyonlar_panorama, "field 'button_istasyonlar_panorama'", Button.class);
    view7f0900c4 = view;
    // The debouncing listener ignores repeated taps that arrive before the previous one has been
    // handled, then calls istasyonlarPanorama on the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.istasyonlarPanorama();
      }
    });
    target.text_bisiklet = Utils.findRequiredViewAsType(source, R.id.text_bisiklet, "field 'text_bisiklet'", TextView.class);
    target.image_bisiklet = Utils.findRequiredViewAsType(source, R.id.image_bisiklet, "field 'image_bisiklet'", ImageView.class);
    target.text_bisiklet_sayisi = Utils.findRequiredViewAsType(source, R.id.text_bisiklet_sayisi, "field 'text_bisiklet_sayisi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_istasyonlar_rota, "field 'button_istasyonlar_rota' and method 'istasyonlarRotaCizClick'");
    target.button_istasyonlar_rota = Utils.castView(view, R.id.button_istasyonlar_rota, "field 'button_istasyonlar_rota'", Button.class);
    view7f0900c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.istasyonlarRotaCizClick();
      }
    });
    target.fragment_container_istasyonlar = Utils.findRequiredViewAsType(source, R.id.fragment_container_istasyonlar, "field 'fragment_container_istasyonlar'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    IstasyonlarFragment target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_marker_kirmizi = null;
    target.text_istasyon_adi = null;
    target.text_bos_park = null;
    target.image_bosPark = null;
    target.text_bos_park_sayisi = null;
    target.button_istasyonlar_panorama = null;
    target.text_bisiklet = null;
    target.image_bisiklet = null;
    target.text_bisiklet_sayisi = null;
    target.button_istasyonlar_rota = null;
    target.fragment_container_istasyonlar = null;

    // Removing the listeners from the buttons releases the anonymous listeners, each of which
    // holds the fragment.
    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
  }
}
