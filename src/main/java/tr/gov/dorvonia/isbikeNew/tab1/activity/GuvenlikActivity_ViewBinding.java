/*
 * Binds GuvenlikActivity's WebView and progress bar by id, searching the window decor view when
 * only the activity is given. A missing view, or one of the wrong type, makes the constructor
 * throw. unbind nulls both fields, and a second call throws IllegalStateException.
 */
package tr.gov.dorvonia.isbikeNew.tab1.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class GuvenlikActivity_ViewBinding implements Unbinder {
  private GuvenlikActivity target;

  public GuvenlikActivity_ViewBinding(GuvenlikActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuvenlikActivity_ViewBinding(GuvenlikActivity target, View source) {
    this.target = target;

    target.webview_guvenlik = Utils.findRequiredViewAsType(source, R.id.webview_guvenlik, "field 'webview_guvenlik'", WebView.class);
    target.progress_webGuvenlik = Utils.findRequiredViewAsType(source, R.id.progress_webGuvenlik, "field 'progress_webGuvenlik'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GuvenlikActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview_guvenlik = null;
    target.progress_webGuvenlik = null;
  }
}
