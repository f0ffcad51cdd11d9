/*
 * Links StandartFiyatListesiFragment's three view fields to the views of its inflated layout and
 * releases them afterwards. The constructor fetches each view by id as the field's declared type.
 * unbind clears the target and sets each field to null, so no stale views are kept.
 */
package tr.gov.dorvonia.isbikeNew.tab5.fiyatlistesi.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class StandartFiyatListesiFragment_ViewBinding implements Unbinder {
  private StandartFiyatListesiFragment target;

  public StandartFiyatListesiFragment_ViewBinding(StandartFiyatListesiFragment target,
      View source) {
    this.target = target;

    target.text_standart_uyelik_ucreti = Utils.findRequiredViewAsType(source, R.id.text_standart_uyelik_ucreti, "field 'text_standart_uyelik_ucreti'", TextView.class);
    target.text_standart_uyelik_ucret_miktari = Utils.findRequiredViewAsType(source, R.id.text_standart_uyelik_ucret_miktari, "field 'text_standart_uyelik_ucret_miktari'", TextView.class);
    // Each lookup throws with the field name if the id is absent or the view is not of the
    // expected type.
    target.list_standart_fiyat_listesi = Utils.findRequiredViewAsType(source, R.id.list_standart_fiyat_listesi, "field 'list_standart_fiyat_listesi'", ListView.class);
  }

  @Override
  public void unbind() {
    StandartFiyatListesiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so any later unbind call hits the check above and throws.
    this.target = null;

    target.text_standart_uyelik_ucreti = null;
    target.text_standart_uyelik_ucret_miktari = null;
    target.list_standart_fiyat_listesi = null;
  }
}
