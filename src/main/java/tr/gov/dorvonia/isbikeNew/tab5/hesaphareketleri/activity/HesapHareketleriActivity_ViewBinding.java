/*
 * Connects HesapHareketleriActivity's view fields to the views in its layout and later clears
 * them. The one-argument constructor uses the window's decor view as the root for the lookups. The
 * two-argument constructor finds each id under that root and assigns it to the field. unbind sets
 * all those fields to null and may be called only once per binding.
 */
package tr.gov.dorvonia.isbikeNew.tab5.hesaphareketleri.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class HesapHareketleriActivity_ViewBinding implements Unbinder {
  private HesapHareketleriActivity target;

  public HesapHareketleriActivity_ViewBinding(HesapHareketleriActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HesapHareketleriActivity_ViewBinding(HesapHareketleriActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under the source view or the view is not
    // of the given class; the quoted field name is used in that error message.
    target.text_hesap_hareketleri_baslik = Utils.findRequiredViewAsType(source, R.id.text_hesap_hareketleri_baslik, "field 'text_hesap_hareketleri_baslik'", TextView.class);
    target.list_hesap_hareketleri = Utils.findRequiredViewAsType(source, R.id.list_hesap_hareketleri, "field 'list_hesap_hareketleri'", ListView.class);
    target.relative_hesap_hareketleri_veri_yok = Utils.findRequiredViewAsType(source, R.id.relative_hesap_hareketleri_veri_yok, "field 'relative_hesap_hareketleri_veri_yok'", RelativeLayout.class);
    target.text_hesap_hareketleri_veri_yok = Utils.findRequiredViewAsType(source, R.id.text_hesap_hareketleri_veri_yok, "field 'text_hesap_hareketleri_veri_yok'", TextView.class);
    target.text_hesap_hareketleri_veri_yok_detay = Utils.findRequiredViewAsType(source, R.id.text_hesap_hareketleri_veri_yok_detay, "field 'text_hesap_hareketleri_veri_yok_detay'", TextView.class);
    target.progress_hesap_hareketleri = Utils.findRequiredViewAsType(source, R.id.progress_hesap_hareketleri, "field 'progress_hesap_hareketleri'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HesapHareketleriActivity target = this.target;
    // target is set to null just below, so a second unbind call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the layout's views.
    target.text_hesap_hareketleri_baslik = null;
    target.list_hesap_hareketleri = null;
    target.relative_hesap_hareketleri_veri_yok = null;
    target.text_hesap_hareketleri_veri_yok = null;
    target.text_hesap_hareketleri_veri_yok_detay = null;
    target.progress_hesap_hareketleri = null;
  }
}
