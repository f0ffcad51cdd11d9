/*
 * Links the GecmisFragment layout to the fragment's six view fields. The constructor looks up each
 * view by id in the inflated layout and assigns it to the fragment, failing if a view is missing
 * or has another type. unbind sets every field back to null and throws if called a second time.
 */
package tr.gov.dorvonia.isbikeNew.tab3.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class GecmisFragment_ViewBinding implements Unbinder {
  private GecmisFragment target;

  public GecmisFragment_ViewBinding(GecmisFragment target, View source) {
    this.target = target;

    // The string argument names the field in the error raised when the view cannot be found.
    target.text_gecmis_kullanimlarim = Utils.findRequiredViewAsType(source, R.id.text_gecmis_kullanimlarim, "field 'text_gecmis_kullanimlarim'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.list_gecmis_kullanimlarim = Utils.findRequiredViewAsType(source, R.id.list_gecmis_kullanimlarim, "field 'list_gecmis_kullanimlarim'", ListView.class);
    target.relative_fragment_gecmis_veri_yok = Utils.findRequiredViewAsType(source, R.id.relative_fragment_gecmis_veri_yok, "field 'relative_fragment_gecmis_veri_yok'", RelativeLayout.class);
    target.text_fragment_gecmis_veri_yok = Utils.findRequiredViewAsType(source, R.id.text_fragment_gecmis_veri_yok, "field 'text_fragment_gecmis_veri_yok'", TextView.class);
    target.text_fragment_gecmis_veri_yok_detay = Utils.findRequiredViewAsType(source, R.id.text_fragment_gecmis_veri_yok_detay, "field 'text_fragment_gecmis_veri_yok_detay'", TextView.class);
  }

  @Override
  public void unbind() {
    GecmisFragment target = this.target;
    // Clearing the target first makes a repeated unbind fail instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_gecmis_kullanimlarim = null;
    target.swipeRefreshLayout = null;
    target.list_gecmis_kullanimlarim = null;
    target.relative_fragment_gecmis_veri_yok = null;
    target.text_fragment_gecmis_veri_yok = null;
    target.text_fragment_gecmis_veri_yok_detay = null;
  }
}
