/*
 * Holds the view lookups for one NasilCalisirAdapter.ViewHolder. The constructor fills the
 * holder's three fields from a row view, and unbind clears them. ButterKnife.bind(this, view) in
 * the holder reaches this class, so ids and field names here must match its @BindView
 * declarations.
 */
package tr.gov.dorvonia.isbikeNew.tab5.nasilcalisir.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class NasilCalisirAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NasilCalisirAdapter.ViewHolder target;

    public NasilCalisirAdapter$ViewHolder_ViewBinding(NasilCalisirAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when the row lacks the id or holds a view of another type, so a
        // broken layout fails at bind time.
        target.image_nasil_calisir = Utils.findRequiredViewAsType(source, R.id.image_nasil_calisir, "field 'image_nasil_calisir'", ImageView.class);
        target.text_nasil_calisir_ustbilgi = Utils.findRequiredViewAsType(source, R.id.text_nasil_calisir_ustbilgi, "field 'text_nasil_calisir_ustbilgi'", TextView.class);
        target.text_nasil_calisir_aciklama = Utils.findRequiredViewAsType(source, R.id.text_nasil_calisir_aciklama, "field 'text_nasil_calisir_aciklama'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is cleared before its fields, so a second unbind finds null and throws.
        NasilCalisirAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image_nasil_calisir = null;
        target.text_nasil_calisir_ustbilgi = null;
        target.text_nasil_calisir_aciklama = null;
    }
}
