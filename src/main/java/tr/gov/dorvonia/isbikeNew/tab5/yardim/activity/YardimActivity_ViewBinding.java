/*
 * ButterKnife binding for YardimActivity: the constructors look up each @BindView id in the given
 * view tree and assign the view to the matching activity field, and unbind clears those fields
 * again. findRequiredViewAsType throws if an id is missing or if the view found has a different
 * type.
 */
package tr.gov.dorvonia.isbikeNew.tab5.yardim.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator;

import tr.gov.dorvonia.isbikeNew.R;

public class YardimActivity_ViewBinding implements Unbinder {
  private YardimActivity target;

  public YardimActivity_ViewBinding(YardimActivity target) {
    // The single-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YardimActivity_ViewBinding(YardimActivity target, View source) {
    this.target = target;

    target.ic1 = Utils.findRequiredViewAsType(source, R.id.ic1, "field 'ic1'", ImageView.class);
    target.ic2 = Utils.findRequiredViewAsType(source, R.id.ic2, "field 'ic2'", ImageView.class);
    target.ic3 = Utils.findRequiredViewAsType(source, R.id.ic3, "field 'ic3'", ImageView.class);
    target.ic4 = Utils.findRequiredViewAsType(source, R.id.ic4, "field 'ic4'", ImageView.class);
    target.ic5 = Utils.findRequiredViewAsType(source, R.id.ic5, "field 'ic5'", ImageView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.skipView = Utils.findRequiredViewAsType(source, R.id.skipView, "field 'skipView'", Button.class);
    target.helpViewPager = Utils.findRequiredViewAsType(source, R.id.helpViewPager, "field 'helpViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    YardimActivity target = this.target;
    // unbind may run only once per binding; a second call throws because target has already been
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ic1 = null;
    target.ic2 = null;
    target.ic3 = null;
    target.ic4 = null;
    target.ic5 = null;
    target.indicator = null;
    target.skipView = null;
    target.helpViewPager = null;
  }
}
