/*
 * Assigns the activity's ListView field from its layout when bound, and sets the field back to
 * null in unbind.
 */
package tr.gov.dorvonia.isbikeNew.tab5.nasilcalisir.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class NasilCalisirActivity_ViewBinding implements Unbinder {
  private NasilCalisirActivity target;

  public NasilCalisirActivity_ViewBinding(NasilCalisirActivity target) {
    // Without an explicit root, views are searched from the window's decor view, which contains
    // the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public NasilCalisirActivity_ViewBinding(NasilCalisirActivity target, View source) {
    this.target = target;

    target.list_nasil_calisir = Utils.findRequiredViewAsType(source, R.id.list_nasil_calisir, "field 'list_nasil_calisir'", ListView.class);
  }

  @Override
  public void unbind() {
    NasilCalisirActivity target = this.target;
    // unbind works once; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_nasil_calisir = null;
  }
}
