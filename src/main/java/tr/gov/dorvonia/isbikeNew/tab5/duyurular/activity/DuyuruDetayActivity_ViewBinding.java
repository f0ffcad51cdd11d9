/*
 * Fills and clears the four view fields of DuyuruDetayActivity by looking up each view by ID in a
 * root view. The fields are package-private, so this class in the same package assigns them
 * directly, and unbind reverses the binding once.
 */
package tr.gov.dorvonia.isbikeNew.tab5.duyurular.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class DuyuruDetayActivity_ViewBinding implements Unbinder {
  private DuyuruDetayActivity target;

  public DuyuruDetayActivity_ViewBinding(DuyuruDetayActivity target) {
    // With no root given, the activity window's decor view is searched, so setContentView must
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  public DuyuruDetayActivity_ViewBinding(DuyuruDetayActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has a different type, so every view must
    // be present in activity_duyuru_detay.
    target.text_duyurular_detay_baslik = Utils.findRequiredViewAsType(source, R.id.text_duyurular_detay_baslik, "field 'text_duyurular_detay_baslik'", TextView.class);
    target.image_duyurular_detay_baslik = Utils.findRequiredViewAsType(source, R.id.image_duyurular_detay_baslik, "field 'image_duyurular_detay_baslik'", ImageView.class);
    target.text_tarih_duyurular_detay = Utils.findRequiredViewAsType(source, R.id.text_tarih_duyurular_detay, "field 'text_tarih_duyurular_detay'", TextView.class);
    target.text_aciklama_duyurular_detay = Utils.findRequiredViewAsType(source, R.id.text_aciklama_duyurular_detay, "field 'text_aciklama_duyurular_detay'", TextView.class);
  }

  @Override
  public void unbind() {
    DuyuruDetayActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_duyurular_detay_baslik = null;
    target.image_duyurular_detay_baslik = null;
    target.text_tarih_duyurular_detay = null;
    target.text_aciklama_duyurular_detay = null;
  }
}
