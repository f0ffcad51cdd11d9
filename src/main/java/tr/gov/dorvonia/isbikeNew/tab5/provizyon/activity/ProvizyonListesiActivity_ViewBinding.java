/*
 * Looks up the four views ProvizyonListesiActivity declares with @BindView, stores them into its
 * fields, and clears them on unbind. ButterKnife.bind(activity) reaches the one-argument
 * constructor.
 */
package tr.gov.dorvonia.isbikeNew.tab5.provizyon.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class ProvizyonListesiActivity_ViewBinding implements Unbinder {
    private ProvizyonListesiActivity target;

    public ProvizyonListesiActivity_ViewBinding(ProvizyonListesiActivity target) {
        // The window's decor view is the search root, so setContentView must already have run or
        // every lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public ProvizyonListesiActivity_ViewBinding(ProvizyonListesiActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or names a view of another type, naming the
        // field in the message.
        target.list_provizyon_listesi = Utils.findRequiredViewAsType(source, R.id.list_provizyon_listesi, "field 'list_provizyon_listesi'", ListView.class);
        target.relative_provizyonListesi_veri_yok = Utils.findRequiredViewAsType(source, R.id.relative_provizyonListesi_veri_yok, "field 'relative_provizyonListesi_veri_yok'", RelativeLayout.class);
        target.text_provizyonListesi_veri_yok = Utils.findRequiredViewAsType(source, R.id.text_provizyonListesi_veri_yok, "field 'text_provizyonListesi_veri_yok'", TextView.class);
        target.text_provizyonListesi_veri_yok_detay = Utils.findRequiredViewAsType(source, R.id.text_provizyonListesi_veri_yok_detay, "field 'text_provizyonListesi_veri_yok_detay'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is dropped before its fields are nulled, so a second unbind finds null and
        // throws.
        ProvizyonListesiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list_provizyon_listesi = null;
        target.relative_provizyonListesi_veri_yok = null;
        target.text_provizyonListesi_veri_yok = null;
        target.text_provizyonListesi_veri_yok_detay = null;
    }
}
