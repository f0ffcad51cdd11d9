/*
 * Binds GecmisHaritaActivity's annotated fields to views looked up by id and type, and sends
 * share-button clicks to buttonPaylasClick through a debouncing listener. The one-argument
 * constructor searches from the window's decor view. The two-argument constructor searches from
 * any given root view. unbind clears every field and the click listener, and it may be called only
 * once, because a second call throws.
 */
package tr.gov.dorvonia.isbikeNew.tab3.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.esri.arcgisruntime.mapping.view.MapView;

import tr.gov.dorvonia.isbikeNew.R;

public class GecmisHaritaActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null means the bindings have already been cleared.
   */
  private GecmisHaritaActivity target;

  /**
   * Kept so that unbind can detach the click listener from the share button.
   */
  private View paylasButtonView;

  public GecmisHaritaActivity_ViewBinding(GecmisHaritaActivity target) {
    // The window's decor view is the top of the view tree, so every content view can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public GecmisHaritaActivity_ViewBinding(final GecmisHaritaActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
    // name appears in the error message.
    target.relative_gecmis_harita = Utils.findRequiredViewAsType(source, R.id.relative_gecmis_harita, "field 'relative_gecmis_harita'", RelativeLayout.class);
    target.map_gecmis = Utils.findRequiredViewAsType(source, R.id.map_gecmis, "field 'map_gecmis'", MapView.class);
    target.progress_yukle_gecmis_harita = Utils.findRequiredViewAsType(source, R.id.progress_yukle_gecmis_harita, "field 'progress_yukle_gecmis_harita'", ProgressBar.class);
    target.image_bisiklet_gecmis = Utils.findRequiredViewAsType(source, R.id.image_bisiklet_gecmis, "field 'image_bisiklet_gecmis'", ImageView.class);
    target.text_toplam_kullanim_gecmis = Utils.findRequiredViewAsType(source, R.id.text_toplam_kullanim_gecmis, "field 'text_toplam_kullanim_gecmis'", TextView.class);
    target.text_ucret_miktari_gecmis = Utils.findRequiredViewAsType(source, R.id.text_ucret_miktari_gecmis, "field 'text_ucret_miktari_gecmis'", TextView.class);
    target.image_mesafe_gecmis = Utils.findRequiredViewAsType(source, R.id.image_mesafe_gecmis, "field 'image_mesafe_gecmis'", ImageView.class);
    target.text_mesafe_gecmis = Utils.findRequiredViewAsType(source, R.id.text_mesafe_gecmis, "field 'text_mesafe_gecmis'", TextView.class);
    target.text_mesafe_miktari_gecmis = Utils.findRequiredViewAsType(source, R.id.text_mesafe_miktari_gecmis, "field 'text_mesafe_miktari_gecmis'", TextView.class);
    target.image_kalori_gecmis = Utils.findRequiredViewAsType(source, R.id.image_kalori_gecmis, "field 'image_kalori_gecmis'", ImageView.class);
    target.text_kalori_gecmis = Utils.findRequiredViewAsType(source, R.id.text_kalori_gecmis, "field 'text_kalori_gecmis'", TextView.class);
    target.text_kalori_miktari_gecmis = Utils.findRequiredViewAsType(source, R.id.text_kalori_miktari_gecmis, "field 'text_kalori_miktari_gecmis'", TextView.class);
    target.image_sure_gecmis = Utils.findRequiredViewAsType(source, R.id.image_sure_gecmis, "field 'image_sure_gecmis'", ImageView.class);
    target.text_sure_gecmis = Utils.findRequiredViewAsType(source, R.id.text_sure_gecmis, "field 'text_sure_gecmis'", TextView.class);
    target.text_sure_miktari_gecmis = Utils.findRequiredViewAsType(source, R.id.text_sure_miktari_gecmis, "field 'text_sure_miktari_gecmis'", TextView.class);
    // The button is found once and then cast separately, because the same view is both stored in
    // the field and given the click listener.
    View view = Utils.findRequiredView(source, R.id.button_paylas_gecmis, "field 'button_paylas_gecmis' and method 'buttonPaylasClick'");
    target.button_paylas_gecmis = Utils.castView(view, R.id.button_paylas_gecmis, "field 'button_paylas_gecmis'", Button.class);
    paylasButtonView = view;
    // The debouncing listener ignores extra clicks until the first one has been handled, so a fast
    // double tap calls buttonPaylasClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonPaylasClick();
      }
    });
    target.progress_gecmis_harita = Utils.findRequiredViewAsType(source, R.id.progress_gecmis_harita, "field 'progress_gecmis_harita'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GecmisHaritaActivity target = this.target;
    // Guards against a second unbind, and target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity no longer holds references to any of the bound views.
    target.relative_gecmis_harita = null;
    target.map_gecmis = null;
    target.progress_yukle_gecmis_harita = null;
    target.image_bisiklet_gecmis = null;
    target.text_toplam_kullanim_gecmis = null;
    target.text_ucret_miktari_gecmis = null;
    target.image_mesafe_gecmis = null;
    target.text_mesafe_gecmis = null;
    target.text_mesafe_miktari_gecmis = null;
    target.image_kalori_gecmis = null;
    target.text_kalori_gecmis = null;
    target.text_kalori_miktari_gecmis = null;
    target.image_sure_gecmis = null;
    target.text_sure_gecmis = null;
    target.text_sure_miktari_gecmis = null;
    target.button_paylas_gecmis = null;
    target.progress_gecmis_harita = null;

    // Removing the listener stops the button from keeping a reference to the activity through the
    // click callback.
    paylasButtonView.setOnClickListener(null);
    paylasButtonView = null;
  }
}
