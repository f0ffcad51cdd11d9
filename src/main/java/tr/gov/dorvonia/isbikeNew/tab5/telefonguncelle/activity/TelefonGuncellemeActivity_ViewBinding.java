/*
 * Binds the phone-update form's views to fields of TelefonGuncellemeActivity and wires two click
 * handlers. The submit button calls buttonGirisTelefonGuncellemeClick, and the membership text
 * calls textUyelikBilgileriniGuncelleClick. Construction fills the eight fields, and unbind nulls
 * them, detaches both listeners and refuses to run a second time.
 */
package tr.gov.dorvonia.isbikeNew.tab5.telefonguncelle.activity;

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

public class TelefonGuncellemeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and checked first by unbind, which nulls it.
   */
  private TelefonGuncellemeActivity target;

  /**
   * Holds the submit button view so that unbind can remove its listener.
   */
  private View view7f0900c1;

  /**
   * Holds the membership-info text view for the same reason, since it is clickable like the
   * button.
   */
  private View view7f0903c9;

  public TelefonGuncellemeActivity_ViewBinding(TelefonGuncellemeActivity target) {
    // Searches from the decor view, so setContentView must run before this constructor, as the
    // activity's onCreate does before it binds.
    this(target, target.getWindow().getDecorView());
  }

  public TelefonGuncellemeActivity_ViewBinding(final TelefonGuncellemeActivity target,
      View source) {
    this.target = target;

    View view;
    target.edit_eposta_telefon_guncelleme = Utils.findRequiredViewAsType(source, R.id.edit_eposta_telefon_guncelleme, "field 'edit_eposta_telefon_guncelleme'", EditText.class);
    target.edit_sifre_telefon_guncelleme = Utils.findRequiredViewAsType(source, R.id.edit_sifre_telefon_guncelleme, "field 'edit_sifre_telefon_guncelleme'", EditText.class);
    target.text_telefon_guncelleme = Utils.findRequiredViewAsType(source, R.id.text_telefon_guncelleme, "field 'text_telefon_guncelleme'", TextView.class);
    // The country picker is a library view, so a layout element of another class at this id makes
    // the lookup throw.
    target.countryCodePicker_telefon_guncelleme = Utils.findRequiredViewAsType(source, R.id.countryCodePicker_telefon_guncelleme, "field 'countryCodePicker_telefon_guncelleme'", CountryCodePicker.class);
    target.edit_telefon_guncelleme = Utils.findRequiredViewAsType(source, R.id.edit_telefon_guncelleme, "field 'edit_telefon_guncelleme'", EditText.class);
    // The local variable view is reused for both clickable views, so each is cast to its field
    // type and saved before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.button_giris_telefon_guncelleme, "field 'button_giris_telefon_guncelleme' and method 'buttonGirisTelefonGuncellemeClick'");
    target.button_giris_telefon_guncelleme = Utils.castView(view, R.id.button_giris_telefon_guncelleme, "field 'button_giris_telefon_guncelleme'", Button.class);
    view7f0900c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonGirisTelefonGuncellemeClick();
      }
    });
    target.progress_telefon_guncelleme = Utils.findRequiredViewAsType(source, R.id.progress_telefon_guncelleme, "field 'progress_telefon_guncelleme'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.text_uyelik_bilgilerini_guncelle, "field 'text_uyelik_bilgilerini_guncelle' and method 'textUyelikBilgileriniGuncelleClick'");
    target.text_uyelik_bilgilerini_guncelle = Utils.castView(view, R.id.text_uyelik_bilgilerini_guncelle, "field 'text_uyelik_bilgilerini_guncelle'", TextView.class);
    view7f0903c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textUyelikBilgileriniGuncelleClick();
      }
    });
  }

  @Override
  public void unbind() {
    TelefonGuncellemeActivity target = this.target;
    // Guards against a double unbind, which would otherwise fail on the already-nulled listener
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_eposta_telefon_guncelleme = null;
    target.edit_sifre_telefon_guncelleme = null;
    target.text_telefon_guncelleme = null;
    target.countryCodePicker_telefon_guncelleme = null;
    target.edit_telefon_guncelleme = null;
    target.button_giris_telefon_guncelleme = null;
    target.progress_telefon_guncelleme = null;
    target.text_uyelik_bilgilerini_guncelle = null;

    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
    view7f0903c9.setOnClickListener(null);
    view7f0903c9 = null;
  }
}
