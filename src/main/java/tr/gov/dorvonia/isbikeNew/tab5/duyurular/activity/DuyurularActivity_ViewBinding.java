/*
 * Assigns and clears the title and list view fields of DuyurularActivity by ID lookup in a root
 * view. unbind nulls both fields and can be called only once.
 */
package tr.gov.dorvonia.isbikeNew.tab5.duyurular.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class DuyurularActivity_ViewBinding implements Unbinder {
  private DuyurularActivity target;

  public DuyurularActivity_ViewBinding(DuyurularActivity target) {
    // Defaults the root to the window's decor view, which holds the content set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public DuyurularActivity_ViewBinding(DuyurularActivity target, View source) {
    this.target = target;

    target.text_duyurular_baslik = Utils.findRequiredViewAsType(source, R.id.text_duyurular_baslik, "field 'text_duyurular_baslik'", TextView.class);
    target.list_duyurular = Utils.findRequiredViewAsType(source, R.id.list_duyurular, "field 'list_duyurular'", ListView.class);
  }

  @Override
  public void unbind() {
    DuyurularActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_duyurular_baslik = null;
    target.list_duyurular = null;
  }
}
