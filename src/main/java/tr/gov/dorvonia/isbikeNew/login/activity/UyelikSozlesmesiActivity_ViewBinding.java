/*
 * Binds the membership agreement activity's single text view from its layout and clears it again.
 * The constructor throws if that id is missing or not a TextView. unbind nulls the field and
 * throws if it runs a second time.
 */
package tr.gov.dorvonia.isbikeNew.login.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class UyelikSozlesmesiActivity_ViewBinding implements Unbinder {
  private UyelikSozlesmesiActivity target;

  public UyelikSozlesmesiActivity_ViewBinding(UyelikSozlesmesiActivity target) {
    // The decor view root lets the lookup search the activity's entire view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public UyelikSozlesmesiActivity_ViewBinding(UyelikSozlesmesiActivity target, View source) {
    this.target = target;

    target.text_uyelik_sozlesmesi = Utils.findRequiredViewAsType(source, R.id.text_uyelik_sozlesmesi, "field 'text_uyelik_sozlesmesi'", TextView.class);
  }

  @Override
  public void unbind() {
    UyelikSozlesmesiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_uyelik_sozlesmesi = null;
  }
}
