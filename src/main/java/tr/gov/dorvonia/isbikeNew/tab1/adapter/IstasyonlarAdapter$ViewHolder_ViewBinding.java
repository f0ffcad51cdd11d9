/*
 * Binds the three views of an IstasyonlarAdapter.ViewHolder from a row view and releases them
 * again. The constructor looks up each view by id and casts it to its field's type. unbind works
 * only once: it drops its own reference to the target and then nulls the target's fields.
 */
package tr.gov.dorvonia.isbikeNew.tab1.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class IstasyonlarAdapter$ViewHolder_ViewBinding implements Unbinder {

    private IstasyonlarAdapter.ViewHolder target;

    public IstasyonlarAdapter$ViewHolder_ViewBinding(IstasyonlarAdapter.ViewHolder target, View source) {

        this.target = target;

        // If the id is absent from source or the view has another type, Butter Knife raises an
        // error naming the field given in the quoted text.
        target.relative_istasyonlar_adapter = Utils.findRequiredViewAsType(source, R.id.relative_istasyonlar_adapter, "field 'relative_istasyonlar_adapter'", RelativeLayout.class);
        target.text_istasyon_adi_adapter = Utils.findRequiredViewAsType(source, R.id.text_istasyon_adi_adapter, "field 'text_istasyon_adi_adapter'", TextView.class);
        target.text_istasyon_mesafe_adapter = Utils.findRequiredViewAsType(source, R.id.text_istasyon_mesafe_adapter, "field 'text_istasyon_mesafe_adapter'", TextView.class);

    }

    @Override
    public void unbind() {

        IstasyonlarAdapter.ViewHolder target = this.target;

        // The first unbind nulls this.target, so any later call fails here instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.relative_istasyonlar_adapter = null;
        target.text_istasyon_adi_adapter = null;
        target.text_istasyon_mesafe_adapter = null;

    }

}
