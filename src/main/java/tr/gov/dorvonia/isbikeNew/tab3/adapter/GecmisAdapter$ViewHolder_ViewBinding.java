/*
 * Links a usage-history row view to the six TextView fields of GecmisAdapter.ViewHolder: the
 * constructor finds each view by id in the inflated row and stores it on the holder, and unbind
 * later sets every field back to null.
 */
package tr.gov.dorvonia.isbikeNew.tab3.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class GecmisAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GecmisAdapter.ViewHolder target;

  public GecmisAdapter$ViewHolder_ViewBinding(GecmisAdapter.ViewHolder target, View source) {
    this.target = target;

    target.text_tarih_cikis_gecmis = Utils.findRequiredViewAsType(source, R.id.text_tarih_cikis_gecmis, "field 'text_tarih_cikis_gecmis'", TextView.class);
    target.text_tarih_giris_gecmis = Utils.findRequiredViewAsType(source, R.id.text_tarih_giris_gecmis, "field 'text_tarih_giris_gecmis'", TextView.class);
    // The start-point field is filled from the departure-station id, and the end-point field below
    // from the arrival-station id, so field names and view ids differ for these two.
    target.text_baslangic_noktasi_gecmis = Utils.findRequiredViewAsType(source, R.id.text_cikis_istasyonu, "field 'text_baslangic_noktasi_gecmis'", TextView.class);
    target.text_saat_gecmis = Utils.findRequiredViewAsType(source, R.id.text_saat_gecmis, "field 'text_saat_gecmis'", TextView.class);
    target.text_bitis_noktasi_gecmis = Utils.findRequiredViewAsType(source, R.id.text_giris_istasyonu, "field 'text_bitis_noktasi_gecmis'", TextView.class);
    target.text_mesafe_gecmis = Utils.findRequiredViewAsType(source, R.id.text_mesafe_gecmis, "field 'text_mesafe_gecmis'", TextView.class);
  }

  @Override
  public void unbind() {
    GecmisAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind call fails here
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_tarih_cikis_gecmis = null;
    target.text_tarih_giris_gecmis = null;
    target.text_baslangic_noktasi_gecmis = null;
    target.text_saat_gecmis = null;
    target.text_bitis_noktasi_gecmis = null;
    target.text_mesafe_gecmis = null;
  }
}
