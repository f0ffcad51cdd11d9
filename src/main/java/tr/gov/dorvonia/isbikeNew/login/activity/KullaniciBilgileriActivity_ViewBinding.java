/*
 * Binds the user-details form of the login flow: name, surname, identity number and e-mail inputs,
 * a tourist switch, two consent checkboxes, a progress bar and a save button. Either constructor
 * finds every required view in the source tree, assigns it to a field on the activity, and
 * attaches a click handler to the save button and to five text views. The six handlers call
 * no-argument methods on the activity and ignore the clicked view. Unbind reverses this work: it
 * nulls all fourteen activity fields, then detaches the six listeners through the cached views,
 * and it throws if it is called again.
 */
package tr.gov.dorvonia.isbikeNew.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class KullaniciBilgileriActivity_ViewBinding implements Unbinder {
  private KullaniciBilgileriActivity target;

  /**
   * There is one cached view for each click binding, six in all. Each is held only so unbind can
   * remove its listener after the activity's fields are cleared.
   */
  private View view7f0900c6;

  private View view7f0903da;

  private View view7f0903e0;

  private View view7f0903e2;

  private View view7f0903dc;

  private View view7f0903de;

  /**
   * Uses the window's decor view as the search root, so the activity must call this after its
   * content view is set.
   */
  public KullaniciBilgileriActivity_ViewBinding(KullaniciBilgileriActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KullaniciBilgileriActivity_ViewBinding(final KullaniciBilgileriActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view is not the
    // given class, so the layout and these fields must stay in step.
    target.edit_adi = Utils.findRequiredViewAsType(source, R.id.edit_adi, "field 'edit_adi'", EditText.class);
    target.edit_soyadi = Utils.findRequiredViewAsType(source, R.id.edit_soyadi, "field 'edit_soyadi'", EditText.class);
    target.edit_tc = Utils.findRequiredViewAsType(source, R.id.edit_tc, "field 'edit_tc'", EditText.class);
    target.edit_eposta = Utils.findRequiredViewAsType(source, R.id.edit_eposta, "field 'edit_eposta'", EditText.class);
    target.switch_turist = Utils.findRequiredViewAsType(source, R.id.switch_turist, "field 'switch_turist'", Switch.class);
    // A single findRequiredView call serves both the field and the click handler. castView then
    // checks the view's type before assigning it.
    view = Utils.findRequiredView(source, R.id.button_kaydet, "field 'button_kaydet' and method 'buttonKaydetClick'");
    target.button_kaydet = Utils.castView(view, R.id.button_kaydet, "field 'button_kaydet'", Button.class);
    view7f0900c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonKaydetClick();
      }
    });
    // The progress bar and the agreement checkbox are bound as fields only and get no listener
    // here.
    target.progress_kullaniciBilgileri = Utils.findRequiredViewAsType(source, R.id.progress_kullaniciBilgileri, "field 'progress_kullaniciBilgileri'", ProgressBar.class);
    target.check_uyelik_sozlesmesi_kabul = Utils.findRequiredViewAsType(source, R.id.check_uyelik_sozlesmesi_kabul, "field 'check_uyelik_sozlesmesi_kabul'", CheckBox.class);
    // Each of the next four text views is bound twice, once as a field and once as a click target,
    // and each routes to its own handler on the activity.
    view = Utils.findRequiredView(source, R.id.textview_aydinlatma_metni, "field 'textview_aydinlatma_metni' and method 'textviewAydinlatmaMetniClick'");
    target.textview_aydinlatma_metni = Utils.castView(view, R.id.textview_aydinlatma_metni, "field 'textview_aydinlatma_metni'", TextView.class);
    view7f0903da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textviewAydinlatmaMetniClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_kullanici_sozlesmesi, "field 'textview_kullanici_sozlesmesi' and method 'textviewKullaniciSozlesmesiClick'");
    target.textview_kullanici_sozlesmesi = Utils.castView(view, R.id.textview_kullanici_sozlesmesi, "field 'textview_kullanici_sozlesmesi'", TextView.class);
    view7f0903e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textviewKullaniciSozlesmesiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_kullanim_talimatnamesi, "field 'textview_kullanim_talimatnamesi' and method 'textviewKullanimTalimatnamesiClick'");
    target.textview_kullanim_talimatnamesi = Utils.castView(view, R.id.textview_kullanim_talimatnamesi, "field 'textview_kullanim_talimatnamesi'", TextView.class);
    view7f0903e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textviewKullanimTalimatnamesiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_cerez_politikasi, "field 'textview_cerez_politikasi' and method 'textviewCerezPolitikasiClick'");
    target.textview_cerez_politikasi = Utils.castView(view, R.id.textview_cerez_politikasi, "field 'textview_cerez_politikasi'", TextView.class);
    view7f0903dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textviewCerezPolitikasiClick();
      }
    });
    // This checkbox has no listener of its own. The click on the text next to it is bound
    // separately just below.
    target.check_iletisim_izni = Utils.findRequiredViewAsType(source, R.id.check_iletisim_izni, "field 'check_iletisim_izni'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.textview_iletisim_izni, "field 'textview_iletisim_izni' and method 'textviewIletisimIzniClick'");
    target.textview_iletisim_izni = Utils.castView(view, R.id.textview_iletisim_izni, "field 'textview_iletisim_izni'", TextView.class);
    view7f0903de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textviewIletisimIzniClick();
      }
    });
  }

  @Override
  public void unbind() {
    KullaniciBilgileriActivity target = this.target;
    // A null target means unbind already ran. The check comes before any field is touched, so a
    // repeated call changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, fourteen in all. A new field added
    // to the constructor needs a matching line here.
    target.edit_adi = null;
    target.edit_soyadi = null;
    target.edit_tc = null;
    target.edit_eposta = null;
    target.switch_turist = null;
    target.button_kaydet = null;
    target.progress_kullaniciBilgileri = null;
    target.check_uyelik_sozlesmesi_kabul = null;
    target.textview_aydinlatma_metni = null;
    target.textview_kullanici_sozlesmesi = null;
    target.textview_kullanim_talimatnamesi = null;
    target.textview_cerez_politikasi = null;
    target.check_iletisim_izni = null;
    target.textview_iletisim_izni = null;

    // The listeners are detached in the order they were attached, and each cached view is dropped
    // once its listener is removed.
    view7f0900c6.setOnClickListener(null);
    view7f0900c6 = null;
    view7f0903da.setOnClickListener(null);
    view7f0903da = null;
    view7f0903e0.setOnClickListener(null);
    view7f0903e0 = null;
    view7f0903e2.setOnClickListener(null);
    view7f0903e2 = null;
    view7f0903dc.setOnClickListener(null);
    view7f0903dc = null;
    view7f0903de.setOnClickListener(null);
    view7f0903de = null;
  }
}
