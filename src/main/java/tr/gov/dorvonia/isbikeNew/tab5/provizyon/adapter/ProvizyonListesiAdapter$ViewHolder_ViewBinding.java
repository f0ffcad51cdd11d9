/*
 * Fills the six view fields of one ProvizyonListesiAdapter.ViewHolder from a row view and nulls
 * them again on unbind. The ViewHolder's ButterKnife.bind(this, view) reaches this constructor, so
 * each id must exist in adapter_provizyon_listesi with the matching view type.
 */
package tr.gov.dorvonia.isbikeNew.tab5.provizyon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class ProvizyonListesiAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProvizyonListesiAdapter.ViewHolder target;

    public ProvizyonListesiAdapter$ViewHolder_ViewBinding(ProvizyonListesiAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws here, with the field name in the
        // message, so a broken layout fails when the first row is created.
        target.text_provizyon_goruntule_tarih = Utils.findRequiredViewAsType(source, R.id.text_provizyon_goruntule_tarih, "field 'text_provizyon_goruntule_tarih'", TextView.class);
        target.image_aciklik_durumu = Utils.findRequiredViewAsType(source, R.id.image_aciklik_durumu, "field 'image_aciklik_durumu'", ImageView.class);
        target.text_provizyon_goruntule_bisiklet_miktari = Utils.findRequiredViewAsType(source, R.id.text_provizyon_goruntule_bisiklet_miktari, "field 'text_provizyon_goruntule_bisiklet_miktari'", TextView.class);
        target.text_provizyon_harcanan_miktar = Utils.findRequiredViewAsType(source, R.id.text_provizyon_harcanan_miktar, "field 'text_provizyon_harcanan_miktar'", TextView.class);
        target.text_provizyon_goruntule_provizyon_miktari = Utils.findRequiredViewAsType(source, R.id.text_provizyon_goruntule_provizyon_miktari, "field 'text_provizyon_goruntule_provizyon_miktari'", TextView.class);
        target.text_provizyon_durum_aciklama = Utils.findRequiredViewAsType(source, R.id.text_provizyon_durum_aciklama, "field 'text_provizyon_durum_aciklama'", TextView.class);
    }

    @Override
    public void unbind() {
        // Taking and clearing target first makes unbind one-shot: a second call throws rather than
        // touching a released holder.
        ProvizyonListesiAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_provizyon_goruntule_tarih = null;
        target.image_aciklik_durumu = null;
        target.text_provizyon_goruntule_bisiklet_miktari = null;
        target.text_provizyon_harcanan_miktar = null;
        target.text_provizyon_goruntule_provizyon_miktari = null;
        target.text_provizyon_durum_aciklama = null;
    }
}
