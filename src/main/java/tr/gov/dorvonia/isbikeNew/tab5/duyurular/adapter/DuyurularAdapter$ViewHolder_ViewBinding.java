/*
 * Sets and clears the two row views of a DuyurularAdapter.ViewHolder, found by ID inside the
 * inflated row. The holder's constructor starts this binding through ButterKnife.bind.
 */
package tr.gov.dorvonia.isbikeNew.tab5.duyurular.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class DuyurularAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DuyurularAdapter.ViewHolder target;

  public DuyurularAdapter$ViewHolder_ViewBinding(DuyurularAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both views must exist in the row layout with these types; otherwise the lookup throws and
    // the row cannot be created.
    target.image_duyurular = Utils.findRequiredViewAsType(source, R.id.image_duyurular, "field 'image_duyurular'", ImageView.class);
    target.text_duyurular = Utils.findRequiredViewAsType(source, R.id.text_duyurular, "field 'text_duyurular'", TextView.class);
  }

  @Override
  public void unbind() {
    DuyurularAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_duyurular = null;
    target.text_duyurular = null;
  }
}
