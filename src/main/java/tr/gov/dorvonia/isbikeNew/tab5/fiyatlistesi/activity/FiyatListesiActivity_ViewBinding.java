/*
 * Binds the three views of FiyatListesiActivity by id and clears them again. ButterKnife.bind in
 * the activity creates it from the window's decor view.
 */
package tr.gov.dorvonia.isbikeNew.tab5.fiyatlistesi.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import tr.gov.dorvonia.isbikeNew.R;

public class FiyatListesiActivity_ViewBinding implements Unbinder {
    private FiyatListesiActivity target;

    public FiyatListesiActivity_ViewBinding(FiyatListesiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FiyatListesiActivity_ViewBinding(FiyatListesiActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing from the layout or its view has
        // another type, and names the field in the message.
        target.text_fiyat_listesi_baslik = Utils.findRequiredViewAsType(source, R.id.text_fiyat_listesi_baslik, "field 'text_fiyat_listesi_baslik'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FiyatListesiActivity target = this.target;
        // unbind may run only once: the first call nulls target, so a second call throws. After
        // it, the activity's three view fields are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_fiyat_listesi_baslik = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
