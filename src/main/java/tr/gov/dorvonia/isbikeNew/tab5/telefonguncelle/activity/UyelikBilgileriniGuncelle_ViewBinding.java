/*
 * Looks up the single WebView of UyelikBilgileriniGuncelle, stores it on the activity and releases
 * it again on unbind.
 */
package tr.gov.dorvonia.isbikeNew.tab5.telefonguncelle.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class UyelikBilgileriniGuncelle_ViewBinding implements Unbinder {
  private UyelikBilgileriniGuncelle target;

  public UyelikBilgileriniGuncelle_ViewBinding(UyelikBilgileriniGuncelle target) {
    this(target, target.getWindow().getDecorView());
  }

  public UyelikBilgileriniGuncelle_ViewBinding(UyelikBilgileriniGuncelle target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks this id or the view found there is not a
    // WebView.
    target.webview_uyelikBilgileri = Utils.findRequiredViewAsType(source, R.id.webview_uyelikBilgileri, "field 'webview_uyelikBilgileri'", WebView.class);
  }

  @Override
  public void unbind() {
    UyelikBilgileriniGuncelle target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview_uyelikBilgileri = null;
  }
}
