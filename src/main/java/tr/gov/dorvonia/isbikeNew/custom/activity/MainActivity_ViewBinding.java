/*
 * Binds the activity's single view field when constructed and clears it again on unbind; each
 * binding object allows one unbind.
 */
package tr.gov.dorvonia.isbikeNew.custom.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import tr.gov.dorvonia.isbikeNew.R;

/**
 * Fills MainActivity's bottom bar field by id. ButterKnife.bind(this) in onCreate reaches this
 * class.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Without a given root, the lookup searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // ButterKnife's Utils throws when the id is missing or the view is not an AHBottomNavigation.
    target.bottom_navigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottom_navigation'", AHBottomNavigation.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottom_navigation = null;
  }
}
