/*
 * Looks up PanoramaActivity's WebView and progress bar by id under the given root and assigns them
 * to the activity's fields. unbind nulls them and throws IllegalStateException if called again.
 */
package tr.gov.dorvonia.isbikeNew.tab2.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class PanoramaActivity_ViewBinding implements Unbinder {
  private PanoramaActivity target;

  /**
   * Roots the lookup at the window's decor view, so the activity's content view must already be
   * set.
   */
  public PanoramaActivity_ViewBinding(PanoramaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PanoramaActivity_ViewBinding(PanoramaActivity target, View source) {
    this.target = target;

    target.webiew_panorama = Utils.findRequiredViewAsType(source, R.id.webview_panorama, "field 'webiew_panorama'", WebView.class);
    target.progress_panorama = Utils.findRequiredViewAsType(source, R.id.progress_panorama, "field 'progress_panorama'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PanoramaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webiew_panorama = null;
    target.progress_panorama = null;
  }
}
