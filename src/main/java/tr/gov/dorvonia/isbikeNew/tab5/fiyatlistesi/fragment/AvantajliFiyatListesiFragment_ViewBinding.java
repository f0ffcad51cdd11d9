/*
 * Connects AvantajliFiyatListesiFragment's three view fields to views in its inflated layout and
 * later releases them. The constructor finds each view by id and checks it against the field's
 * type. unbind nulls the fields so the fragment no longer holds the discarded view tree.
 */
package tr.gov.dorvonia.isbikeNew.tab5.fiyatlistesi.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class AvantajliFiyatListesiFragment_ViewBinding implements Unbinder {
  private AvantajliFiyatListesiFragment target;

  public AvantajliFiyatListesiFragment_ViewBinding(AvantajliFiyatListesiFragment target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, naming the field.
    target.text_yillik_uyelik_ucreti = Utils.findRequiredViewAsType(source, R.id.text_yillik_uyelik_ucreti, "field 'text_yillik_uyelik_ucreti'", TextView.class);
    target.text_yillik_uyelik_ucret_miktari = Utils.findRequiredViewAsType(source, R.id.text_yillik_uyelik_ucret_miktari, "field 'text_yillik_uyelik_ucret_miktari'", TextView.class);
    target.list_yillik_fiyat_listesi = Utils.findRequiredViewAsType(source, R.id.list_yillik_fiyat_listesi, "field 'list_yillik_fiyat_listesi'", ListView.class);
  }

  @Override
  public void unbind() {
    AvantajliFiyatListesiFragment target = this.target;
    // A second unbind call throws because the first one already cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_yillik_uyelik_ucreti = null;
    target.text_yillik_uyelik_ucret_miktari = null;
    target.list_yillik_fiyat_listesi = null;
  }
}
