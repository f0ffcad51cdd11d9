/*
 * Wires a FiyatListesiAdapter.ViewHolder to the two TextViews of one inflated row. The constructor
 * looks up each view by id and stores it in the holder, and unbind later clears both references
 * and the stored target.
 */
package tr.gov.dorvonia.isbikeNew.tab5.fiyatlistesi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class FiyatListesiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FiyatListesiAdapter.ViewHolder target;

  public FiyatListesiAdapter$ViewHolder_ViewBinding(FiyatListesiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks the id or holds a view of
    // another type, so a row layout change must keep both ids as TextViews.
    target.text_sure_fiyat_listesi = Utils.findRequiredViewAsType(source, R.id.text_sure_fiyat_listesi, "field 'text_sure_fiyat_listesi'", TextView.class);
    target.text_fiyat_fiyat_listesi = Utils.findRequiredViewAsType(source, R.id.text_fiyat_fiyat_listesi, "field 'text_fiyat_fiyat_listesi'", TextView.class);
  }

  @Override
  public void unbind() {
    FiyatListesiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_sure_fiyat_listesi = null;
    target.text_fiyat_fiyat_listesi = null;
  }
}
