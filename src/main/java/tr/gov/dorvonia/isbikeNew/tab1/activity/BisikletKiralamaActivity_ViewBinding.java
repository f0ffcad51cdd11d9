/*
 * Connects the rental activity's layout to its fields and click handlers. The two-argument
 * constructor looks up each required view by id in the source tree and stores it in the matching
 * activity field. For six of those views it also installs a debouncing click listener that calls a
 * no-argument method on the activity. The single-argument constructor uses the activity's window
 * decor view as the source. The six clickable views are also kept in this object so that unbind
 * can detach their listeners after nulling the activity's fields; unbind may run only once.
 */
package tr.gov.dorvonia.isbikeNew.tab1.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class BisikletKiralamaActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value here is what marks the bindings as already
   * cleared.
   */
  private BisikletKiralamaActivity target;

  /**
   * This field and the five that follow keep the clickable views, so unbind can remove their
   * listeners after the activity's own fields have been nulled.
   */
  private View viewButtonKrediYukle;

  private View viewLinearBirBisiklet;

  private View viewLinearIkiBisiklet;

  private View viewLinearUcBisiklet;

  private View viewButtonTekKullanimlikSifreAl;

  private View viewTextNasilCalisir;

  public BisikletKiralamaActivity_ViewBinding(BisikletKiralamaActivity target) {
    // The decor view spans the whole window, so any id in the activity's layout can be found from
    // it; the lookups only succeed once the layout has been set as the content view.
    this(target, target.getWindow().getDecorView());
  }

  public BisikletKiralamaActivity_ViewBinding(final BisikletKiralamaActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the requested class; the quoted description
    // names the field in that error message.
    target.relative_bisiklet_kiralama = Utils.findRequiredViewAsType(source, R.id.relative_bisiklet_kiralama, "field 'relative_bisiklet_kiralama'", RelativeLayout.class);
    target.relative_bisiklet_kiralama_kalan_bakiye = Utils.findRequiredViewAsType(source, R.id.relative_bisiklet_kiralama_kalan_bakiye, "field 'relative_bisiklet_kiralama_kalan_bakiye'", RelativeLayout.class);
    target.image_kredi_karti_bisiklet_kirala = Utils.findRequiredViewAsType(source, R.id.image_kredi_karti_bisiklet_kirala, "field 'image_kredi_karti_bisiklet_kirala'", ImageView.class);
    target.text_kalan_bakiye_bisiklet_kirala = Utils.findRequiredViewAsType(source, R.id.text_kalan_bakiye_bisiklet_kirala, "field 'text_kalan_bakiye_bisiklet_kirala'", TextView.class);
    target.text_kalan_bakiye_miktari_bisiklet_kirala = Utils.findRequiredViewAsType(source, R.id.text_kalan_bakiye_miktari_bisiklet_kirala, "field 'text_kalan_bakiye_miktari_bisiklet_kirala'", TextView.class);
    target.text_abonelik_turu = Utils.findRequiredViewAsType(source, R.id.text_abonelik_turu, "field 'text_abonelik_turu'", TextView.class);
    // Views that also get a click handler are fetched untyped first, so the same instance can be
    // cast into the activity field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.button_kredi_yukle, "field 'button_kredi_yukle' and method 'buttonKrediYukleClick'");
    target.button_kredi_yukle = Utils.castView(view, R.id.button_kredi_yukle, "field 'button_kredi_yukle'", Button.class);
    viewButtonKrediYukle = view;
    // The debouncing listener ignores a second click that arrives before the main thread
    // re-enables clicks, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener calls the captured final target directly, so removing the listener in
        // unbind is what stops calls into the activity.
        target.buttonKrediYukleClick();
      }
    });
    target.linear_bisiklet_kiralama = Utils.findRequiredViewAsType(source, R.id.linear_bisiklet_kiralama, "field 'linear_bisiklet_kiralama'", LinearLayout.class);
    // The three option rows follow the same pattern: each row is clickable, and it is followed by
    // the text and image views bound inside it.
    view = Utils.findRequiredView(source, R.id.linear_bir_bisiklet, "field 'linear_bir_bisiklet' and method 'linearBirBisikletClick'");
    target.linear_bir_bisiklet = Utils.castView(view, R.id.linear_bir_bisiklet, "field 'linear_bir_bisiklet'", LinearLayout.class);
    viewLinearBirBisiklet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearBirBisikletClick();
      }
    });
    target.text_bir_adet = Utils.findRequiredViewAsType(source, R.id.text_bir_adet, "field 'text_bir_adet'", TextView.class);
    target.image_bir_adet = Utils.findRequiredViewAsType(source, R.id.image_bir_adet, "field 'image_bir_adet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_iki_bisiklet, "field 'linear_iki_bisiklet' and method 'linearIkiBisikletClick'");
    target.linear_iki_bisiklet = Utils.castView(view, R.id.linear_iki_bisiklet, "field 'linear_iki_bisiklet'", LinearLayout.class);
    viewLinearIkiBisiklet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearIkiBisikletClick();
      }
    });
    target.text_iki_adet = Utils.findRequiredViewAsType(source, R.id.text_iki_adet, "field 'text_iki_adet'", TextView.class);
    target.image_iki_adet = Utils.findRequiredViewAsType(source, R.id.image_iki_adet, "field 'image_iki_adet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_uc_bisiklet, "field 'linear_uc_bisiklet' and method 'linearUcBisikletClick'");
    target.linear_uc_bisiklet = Utils.castView(view, R.id.linear_uc_bisiklet, "field 'linear_uc_bisiklet'", LinearLayout.class);
    viewLinearUcBisiklet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearUcBisikletClick();
      }
    });
    target.text_uc_adet = Utils.findRequiredViewAsType(source, R.id.text_uc_adet, "field 'text_uc_adet'", TextView.class);
    target.image_uc_adet = Utils.findRequiredViewAsType(source, R.id.image_uc_adet, "field 'image_uc_adet'", ImageView.class);
    // Bound the same way as the credit button, forwarding to tekKullanimlikSifreAlClick.
    view = Utils.findRequiredView(source, R.id.button_tek_kullanimlik_sifre_al, "field 'button_tek_kullanimlik_sifre_al' and method 'tekKullanimlikSifreAlClick'");
    target.button_tek_kullanimlik_sifre_al = Utils.castView(view, R.id.button_tek_kullanimlik_sifre_al, "field 'button_tek_kullanimlik_sifre_al'", Button.class);
    viewButtonTekKullanimlikSifreAl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tekKullanimlikSifreAlClick();
      }
    });
    // Even this TextView is clickable, so it is fetched untyped like the buttons and rows.
    view = Utils.findRequiredView(source, R.id.text_nasil_calisir_bisiklet_kiralama, "field 'text_nasil_calisir_bisiklet_kiralama' and method 'nasilCalisirBisikletKiralamaClick'");
    target.text_nasil_calisir_bisiklet_kiralama = Utils.castView(view, R.id.text_nasil_calisir_bisiklet_kiralama, "field 'text_nasil_calisir_bisiklet_kiralama'", TextView.class);
    viewTextNasilCalisir = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nasilCalisirBisikletKiralamaClick();
      }
    });
  }

  @Override
  public void unbind() {
    BisikletKiralamaActivity target = this.target;
    // A second call to unbind throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, activity code that reads any of these fields gets null rather than a view.
    target.relative_bisiklet_kiralama = null;
    target.relative_bisiklet_kiralama_kalan_bakiye = null;
    target.image_kredi_karti_bisiklet_kirala = null;
    target.text_kalan_bakiye_bisiklet_kirala = null;
    target.text_kalan_bakiye_miktari_bisiklet_kirala = null;
    target.text_abonelik_turu = null;
    target.button_kredi_yukle = null;
    target.linear_bisiklet_kiralama = null;
    target.linear_bir_bisiklet = null;
    target.text_bir_adet = null;
    target.image_bir_adet = null;
    target.linear_iki_bisiklet = null;
    target.text_iki_adet = null;
    target.image_iki_adet = null;
    target.linear_uc_bisiklet = null;
    target.text_uc_adet = null;
    target.image_uc_adet = null;
    target.button_tek_kullanimlik_sifre_al = null;
    target.text_nasil_calisir_bisiklet_kiralama = null;

    // Removing each listener stops a later click on a view that is still alive from reaching the
    // activity.
    viewButtonKrediYukle.setOnClickListener(null);
    viewButtonKrediYukle = null;
    viewLinearBirBisiklet.setOnClickListener(null);
    viewLinearBirBisiklet = null;
    viewLinearIkiBisiklet.setOnClickListener(null);
    viewLinearIkiBisiklet = null;
    viewLinearUcBisiklet.setOnClickListener(null);
    viewLinearUcBisiklet = null;
    viewButtonTekKullanimlikSifreAl.setOnClickListener(null);
    viewButtonTekKullanimlikSifreAl = null;
    viewTextNasilCalisir.setOnClickListener(null);
    viewTextNasilCalisir = null;
  }
}
