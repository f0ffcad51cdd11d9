/*
 * Connects the three text views of one list row to the fields of a
 * HesapHareketleriAdapter.ViewHolder, searching from the row view passed in. unbind sets those
 * fields back to null and throws if it is called a second time.
 */
package tr.gov.dorvonia.isbikeNew.tab5.hesaphareketleri.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class HesapHareketleriAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HesapHareketleriAdapter.ViewHolder target;

  public HesapHareketleriAdapter$ViewHolder_ViewBinding(HesapHareketleriAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another type, so the
    // row layout must contain all three text views.
    target.text_hesap_hareketleri_tarih = Utils.findRequiredViewAsType(source, R.id.text_hesap_hareketleri_tarih, "field 'text_hesap_hareketleri_tarih'", TextView.class);
    target.text_hesap_hareketleri_miktar = Utils.findRequiredViewAsType(source, R.id.text_hesap_hareketleri_miktar, "field 'text_hesap_hareketleri_miktar'", TextView.class);
    target.text_hesap_hareketleri_harcandi_yuklendi = Utils.findRequiredViewAsType(source, R.id.text_hesap_hareketleri_harcandi_yuklendi, "field 'text_hesap_hareketleri_harcandi_yuklendi'", TextView.class);
  }

  @Override
  public void unbind() {
    HesapHareketleriAdapter.ViewHolder target = this.target;
    // The target is cleared just below, which makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_hesap_hareketleri_tarih = null;
    target.text_hesap_hareketleri_miktar = null;
    target.text_hesap_hareketleri_harcandi_yuklendi = null;
  }
}
