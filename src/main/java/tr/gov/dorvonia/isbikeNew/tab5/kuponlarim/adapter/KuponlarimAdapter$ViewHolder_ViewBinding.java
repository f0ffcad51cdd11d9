/*
 * Connects the six view fields of a KuponlarimAdapter.ViewHolder to views found by id inside one
 * row view, and clears those fields again in unbind. The holder's constructor triggers this
 * binding through ButterKnife.bind, so the fields are filled before the adapter first uses them.
 */
package tr.gov.dorvonia.isbikeNew.tab5.kuponlarim.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class KuponlarimAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KuponlarimAdapter.ViewHolder target;

  public KuponlarimAdapter$ViewHolder_ViewBinding(KuponlarimAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if an id is missing from the row layout, or the view has a
    // different type, the call throws and names the field in its message.
    target.relative_kupon_aciklama = Utils.findRequiredViewAsType(source, R.id.relative_kupon_aciklama, "field 'relative_kupon_aciklama'", RelativeLayout.class);
    target.text_kuponlarim_tarih = Utils.findRequiredViewAsType(source, R.id.text_kuponlarim_tarih, "field 'text_kuponlarim_tarih'", TextView.class);
    target.text_kuponlarim_adi = Utils.findRequiredViewAsType(source, R.id.text_kuponlarim_adi, "field 'text_kuponlarim_adi'", TextView.class);
    target.text_kuponlarim_kod = Utils.findRequiredViewAsType(source, R.id.text_kuponlarim_kod, "field 'text_kuponlarim_kod'", TextView.class);
    target.relative_kupon_bilgileri = Utils.findRequiredViewAsType(source, R.id.relative_kupon_bilgileri, "field 'relative_kupon_bilgileri'", RelativeLayout.class);
    target.text_kuponlarim_kalan_sure = Utils.findRequiredViewAsType(source, R.id.text_kuponlarim_kalan_sure, "field 'text_kuponlarim_kalan_sure'", TextView.class);
  }

  @Override
  public void unbind() {
    KuponlarimAdapter.ViewHolder target = this.target;
    // Binding can be undone only once, so a second unbind call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so this binder no longer holds the holder
    // once unbind returns.
    this.target = null;

    target.relative_kupon_aciklama = null;
    target.text_kuponlarim_tarih = null;
    target.text_kuponlarim_adi = null;
    target.text_kuponlarim_kod = null;
    target.relative_kupon_bilgileri = null;
    target.text_kuponlarim_kalan_sure = null;
  }
}
