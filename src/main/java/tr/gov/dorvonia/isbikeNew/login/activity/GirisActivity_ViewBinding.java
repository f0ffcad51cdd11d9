/*
 * Looks up the login screen's phone-entry widgets in a view tree, stores them in the activity's
 * fields, and sends clicks on three of those views to the activity's handler methods. Either
 * constructor does all binding at once. The three cached views exist so that unbind can remove
 * their listeners. Unbind clears every reference it set and may be called only once per binding.
 */
package tr.gov.dorvonia.isbikeNew.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;

import tr.gov.dorvonia.isbikeNew.R;

public class GirisActivity_ViewBinding implements Unbinder {
  private GirisActivity target;

  /**
   * Kept only so unbind can detach this view's listener, because the matching field on the
   * activity is nulled before the listeners are removed.
   */
  private View view7f0900c0;

  private View view7f0903e4;

  private View view7f0901bf;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * each required lookup fails.
   */
  public GirisActivity_ViewBinding(GirisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GirisActivity_ViewBinding(final GirisActivity target, View source) {
    this.target = target;

    View view;
    target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.countryCodePicker, "field 'countryCodePicker'", CountryCodePicker.class);
    target.edit_telefon = Utils.findRequiredViewAsType(source, R.id.edit_telefon, "field 'edit_telefon'", EditText.class);
    // A single lookup serves both the field and the click handler, and the description names both
    // so a missing view reports each use.
    view = Utils.findRequiredView(source, R.id.button_giris, "field 'button_giris' and method 'buttonGirisClick'");
    target.button_giris = Utils.castView(view, R.id.button_giris, "field 'button_giris'", Button.class);
    view7f0900c0 = view;
    // DebouncingOnClickListener skips a click that arrives right after another bound click, so a
    // fast double tap runs buttonGirisClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonGirisClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_nasil_calisir, "field 'textview_nasil_calisir' and method 'textviewNasilCalisirClick'");
    target.textview_nasil_calisir = Utils.castView(view, R.id.textview_nasil_calisir, "field 'textview_nasil_calisir'", TextView.class);
    view7f0903e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textviewNasilCalisirClick();
      }
    });
    target.progress_giris = Utils.findRequiredViewAsType(source, R.id.progress_giris, "field 'progress_giris'", ProgressBar.class);
    // This view gets a click handler but no field on the activity, so view7f0901bf is the only
    // reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.imageview_beyaz_masa_bize_ulasin_giris, "method 'imageviewWhatsappGirisClick'");
    view7f0901bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imageviewWhatsappGirisClick();
      }
    });
  }

  @Override
  public void unbind() {
    GirisActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryCodePicker = null;
    target.edit_telefon = null;
    target.button_giris = null;
    target.textview_nasil_calisir = null;
    target.progress_giris = null;

    // Listeners are removed through the cached views because the activity's fields were nulled
    // just above.
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f0903e4.setOnClickListener(null);
    view7f0903e4 = null;
    view7f0901bf.setOnClickListener(null);
    view7f0901bf = null;
  }
}
