/*
 * Binds the views of an AbonelikActivity layout to the activity's fields, wires four click
 * handlers, and undoes both on unbind. The constructor looks up each view by resource id inside a
 * source view and casts it to the field's type. A missing or mistyped view fails during
 * construction, with a message that names the field. The four clickable views are also kept in
 * private fields, so unbind can detach their listeners after clearing the activity's fields.
 * unbind works once; a second call throws.
 */
package tr.gov.dorvonia.isbikeNew.tab1.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class AbonelikActivity_ViewBinding implements Unbinder {
  private AbonelikActivity target;

  /**
   * This field and the three below hold the clicked views only so unbind can remove their
   * listeners, because the activity's own fields are nulled first.
   */
  private View textIleriView;

  private View standartView;

  private View yillikView;

  private View krediKartiView;

  public AbonelikActivity_ViewBinding(AbonelikActivity target) {
    // The window's decor view is searched as the root, so the activity's content view must already
    // be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AbonelikActivity_ViewBinding(final AbonelikActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the source hierarchy or the view is not
    // the requested class; the quoted text only labels that error.
    target.relative_baslik_abonelik = Utils.findRequiredViewAsType(source, R.id.relative_baslik_abonelik, "field 'relative_baslik_abonelik'", RelativeLayout.class);
    target.text_baslik_abonelik = Utils.findRequiredViewAsType(source, R.id.text_baslik_abonelik, "field 'text_baslik_abonelik'", TextView.class);
    // The lookup and the cast are separate steps here so the same view can be stored in the field
    // and also receive the listener; the description names both field and handler so a failure
    // points at either.
    view = Utils.findRequiredView(source, R.id.text_ileri_abonelik, "field 'text_ileri_abonelik' and method 'textIleriAbonelikClick'");
    target.text_ileri_abonelik = Utils.castView(view, R.id.text_ileri_abonelik, "field 'text_ileri_abonelik'", TextView.class);
    textIleriView = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap calls the activity's
    // handler once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is captured as final, so the listener calls into this activity until unbind
        // removes it.
        target.textIleriAbonelikClick();
      }
    });
    target.linear_abonelik = Utils.findRequiredViewAsType(source, R.id.linear_abonelik, "field 'linear_abonelik'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_standart_abonelik, "field 'linear_standart_abonelik' and method 'linearStandartAbonelikClick'");
    target.linear_standart_abonelik = Utils.castView(view, R.id.linear_standart_abonelik, "field 'linear_standart_abonelik'", LinearLayout.class);
    standartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.linearStandartAbonelikClick();
      }
    });
    target.text_standart_abonelik = Utils.findRequiredViewAsType(source, R.id.text_standart_abonelik, "field 'text_standart_abonelik'", TextView.class);
    target.text_standart_abonelik_fiyat = Utils.findRequiredViewAsType(source, R.id.text_standart_abonelik_fiyat, "field 'text_standart_abonelik_fiyat'", TextView.class);
    target.image_standart_abonelik = Utils.findRequiredViewAsType(source, R.id.image_standart_abonelik, "field 'image_standart_abonelik'", ImageView.class);
    // The yearly row is wired to linearAvantajliAbonelikClick, not a method named after the yearly
    // field, so a change to either name must keep the other in step.
    view = Utils.findRequiredView(source, R.id.linear_yillik_abonelik, "field 'linear_yillik_abonelik' and method 'linearAvantajliAbonelikClick'");
    target.linear_yillik_abonelik = Utils.castView(view, R.id.linear_yillik_abonelik, "field 'linear_yillik_abonelik'", LinearLayout.class);
    yillikView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.linearAvantajliAbonelikClick();
      }
    });
    target.text_yillik_abonelik = Utils.findRequiredViewAsType(source, R.id.text_yillik_abonelik, "field 'text_yillik_abonelik'", TextView.class);
    target.text_yillik_abonelik_fiyat = Utils.findRequiredViewAsType(source, R.id.text_yillik_abonelik_fiyat, "field 'text_yillik_abonelik_fiyat'", TextView.class);
    target.image_yillik_abonelik = Utils.findRequiredViewAsType(source, R.id.image_yillik_abonelik, "field 'image_yillik_abonelik'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_kredi_karti, "field 'linear_kredi_karti' and method 'linearKrediKartiClick'");
    target.linear_kredi_karti = Utils.castView(view, R.id.linear_kredi_karti, "field 'linear_kredi_karti'", LinearLayout.class);
    krediKartiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.linearKrediKartiClick();
      }
    });
    target.text_kredi_karti = Utils.findRequiredViewAsType(source, R.id.text_kredi_karti, "field 'text_kredi_karti'", TextView.class);
    target.text_kredi_karti_fiyat = Utils.findRequiredViewAsType(source, R.id.text_kredi_karti_fiyat, "field 'text_kredi_karti_fiyat'", TextView.class);
    target.image_kredi_karti = Utils.findRequiredViewAsType(source, R.id.image_kredi_karti, "field 'image_kredi_karti'", ImageView.class);
    // The field and id are spelled linear_aboneliik_detay; both must keep that spelling.
    target.linear_aboneliik_detay = Utils.findRequiredViewAsType(source, R.id.linear_aboneliik_detay, "field 'linear_aboneliik_detay'", LinearLayout.class);
    target.text_abonelik_detay = Utils.findRequiredViewAsType(source, R.id.text_abonelik_detay, "field 'text_abonelik_detay'", TextView.class);
    target.text_fiyat_listesi_abonelik = Utils.findRequiredViewAsType(source, R.id.text_fiyat_listesi_abonelik, "field 'text_fiyat_listesi_abonelik'", TextView.class);
    target.list_abonelik_detay = Utils.findRequiredViewAsType(source, R.id.list_abonelik_detay, "field 'list_abonelik_detay'", ListView.class);
  }

  @Override
  public void unbind() {
    AbonelikActivity target = this.target;
    // Using a cleared target as the marker makes a second unbind fail loudly instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are, and the local copy is used for the rest of the
    // method.
    this.target = null;

    target.relative_baslik_abonelik = null;
    target.text_baslik_abonelik = null;
    target.text_ileri_abonelik = null;
    target.linear_abonelik = null;
    target.linear_standart_abonelik = null;
    target.text_standart_abonelik = null;
    target.text_standart_abonelik_fiyat = null;
    target.image_standart_abonelik = null;
    target.linear_yillik_abonelik = null;
    target.text_yillik_abonelik = null;
    target.text_yillik_abonelik_fiyat = null;
    target.image_yillik_abonelik = null;
    target.linear_kredi_karti = null;
    target.text_kredi_karti = null;
    target.text_kredi_karti_fiyat = null;
    target.image_kredi_karti = null;
    target.linear_aboneliik_detay = null;
    target.text_abonelik_detay = null;
    target.text_fiyat_listesi_abonelik = null;
    target.list_abonelik_detay = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable; the fields are then nulled.
    textIleriView.setOnClickListener(null);
    textIleriView = null;
    standartView.setOnClickListener(null);
    standartView = null;
    yillikView.setOnClickListener(null);
    yillikView = null;
    krediKartiView.setOnClickListener(null);
    krediKartiView = null;
  }
}
