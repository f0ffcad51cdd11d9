/*
 * Connects a BisikletParkNoktalariAdapter.ViewHolder to its row layout: the constructor looks up
 * the name text, the distance text and the arrow image by id and stores them in the holder's
 * fields, and unbind clears those fields again. Utils.findRequiredViewAsType throws if a view is
 * absent or has another type, so the row layout must contain all three ids.
 */
package tr.gov.dorvonia.isbikeNew.tab2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class BisikletParkNoktalariAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BisikletParkNoktalariAdapter.ViewHolder target;

  public BisikletParkNoktalariAdapter$ViewHolder_ViewBinding(BisikletParkNoktalariAdapter.ViewHolder target, View source) {
    this.target = target;

    target.text_bisiklet_park_noktalari_adi_adapter = Utils.findRequiredViewAsType(source, R.id.text_bisiklet_park_noktalari_adi_adapter, "field 'text_bisiklet_park_noktalari_adi_adapter'", TextView.class);
    target.text_bisiklet_park_noktalari_mesafe_adapter = Utils.findRequiredViewAsType(source, R.id.text_bisiklet_park_noktalari_mesafe_adapter, "field 'text_bisiklet_park_noktalari_mesafe_adapter'", TextView.class);
    target.image_bisiklet_park_noktalari_ok_adapter = Utils.findRequiredViewAsType(source, R.id.image_bisiklet_park_noktalari_ok_adapter, "field 'image_bisiklet_park_noktalari_ok_adapter'", ImageView.class);
  }

  @Override
  public void unbind() {
    BisikletParkNoktalariAdapter.ViewHolder target = this.target;
    // A second unbind call finds target null and fails, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_bisiklet_park_noktalari_adi_adapter = null;
    target.text_bisiklet_park_noktalari_mesafe_adapter = null;
    target.image_bisiklet_park_noktalari_ok_adapter = null;
  }
}
