/*
 * Binds KrediKartiFiyatListesiFragment's two labels and its list to views in the fragment's layout
 * and clears them again. The constructor finds each view by id as the matching type. unbind drops
 * the target and nulls every field, so views from a torn-down layout are no longer referenced.
 */
package tr.gov.dorvonia.isbikeNew.tab5.fiyatlistesi.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class KrediKartiFiyatListesiFragment_ViewBinding implements Unbinder {
  private KrediKartiFiyatListesiFragment target;

  public KrediKartiFiyatListesiFragment_ViewBinding(KrediKartiFiyatListesiFragment target,
      View source) {
    this.target = target;

    target.text_kredi_karti_uyelik_ucreti = Utils.findRequiredViewAsType(source, R.id.text_kredi_karti_uyelik_ucreti, "field 'text_kredi_karti_uyelik_ucreti'", TextView.class);
    target.text_kredi_karti_uyelik_ucret_miktari = Utils.findRequiredViewAsType(source, R.id.text_kredi_karti_uyelik_ucret_miktari, "field 'text_kredi_karti_uyelik_ucret_miktari'", TextView.class);
    // If the layout lacks any of these ids, or one has a different view type, the lookup throws
    // with the field name.
    target.list_kredi_karti_fiyat_listesi = Utils.findRequiredViewAsType(source, R.id.list_kredi_karti_fiyat_listesi, "field 'list_kredi_karti_fiyat_listesi'", ListView.class);
  }

  @Override
  public void unbind() {
    KrediKartiFiyatListesiFragment target = this.target;
    // Calling unbind twice throws, since the target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_kredi_karti_uyelik_ucreti = null;
    target.text_kredi_karti_uyelik_ucret_miktari = null;
    target.list_kredi_karti_fiyat_listesi = null;
  }
}
