/*
 * Binds HakkindaActivity's three image views and two text views, found under a root view, into the
 * activity's fields. It attaches a debounced click listener to each image that calls the matching
 * activity method. The image views are also kept privately so unbind can detach their listeners.
 * unbind nulls all five fields and may run only once.
 */
package tr.gov.dorvonia.isbikeNew.tab5.hakkinda.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class HakkindaActivity_ViewBinding implements Unbinder {
  private HakkindaActivity target;

  private View imageFacebookView;

  private View imageInstagramView;

  private View imageTwitterView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * every lookup throws.
   */
  public HakkindaActivity_ViewBinding(HakkindaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Images are bound before the text views. A missing id or wrong view type throws
   * IllegalStateException naming the field, which stops binding partway.
   */
  public HakkindaActivity_ViewBinding(final HakkindaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_facebook, "field 'image_facebook' and method 'facebookClick'");
    target.image_facebook = Utils.castView(view, R.id.image_facebook, "field 'image_facebook'", ImageView.class);
    imageFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls through the captured constructor parameter, so a listener left attached would
        // still reach the activity after unbind.
        target.facebookClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_instagram, "field 'image_instagram' and method 'instagramClick'");
    target.image_instagram = Utils.castView(view, R.id.image_instagram, "field 'image_instagram'", ImageView.class);
    imageInstagramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.instagramClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_twitter, "field 'image_twitter' and method 'twitterClick'");
    target.image_twitter = Utils.castView(view, R.id.image_twitter, "field 'image_twitter'", ImageView.class);
    imageTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twitterClick();
      }
    });
    // Text views get no listener, so unbind only has to clear their fields.
    target.text_hakkinda_version = Utils.findRequiredViewAsType(source, R.id.text_hakkinda_version, "field 'text_hakkinda_version'", TextView.class);
    target.text_hakkinda_gelistiren_kurum = Utils.findRequiredViewAsType(source, R.id.text_hakkinda_gelistiren_kurum, "field 'text_hakkinda_gelistiren_kurum'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws IllegalStateException.
    HakkindaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_facebook = null;
    target.image_instagram = null;
    target.image_twitter = null;
    target.text_hakkinda_version = null;
    target.text_hakkinda_gelistiren_kurum = null;

    // Removing each listener means the image views no longer hold objects that reference the
    // activity. Nulling the stored view then releases this object's reference as well.
    imageFacebookView.setOnClickListener(null);
    imageFacebookView = null;
    imageInstagramView.setOnClickListener(null);
    imageInstagramView = null;
    imageTwitterView.setOnClickListener(null);
    imageTwitterView = null;
  }
}
