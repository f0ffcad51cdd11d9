/*
 * Binds the SMS verification screen's views to fields of SmsDogrulamaTelefonGuncelleme and sends
 * taps on the confirm button to its buttonSMSDogrulamaTamamClick method. A constructor looks up
 * each view under a root view and stores it on the target. unbind later nulls those fields and
 * removes the click listener. The activity's fields are usable only between construction and
 * unbind, and unbind may run only once.
 */
package tr.gov.dorvonia.isbikeNew.tab5.telefonguncelle.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class SmsDogrulamaTelefonGuncelleme_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind, so a null here marks the binding as already
   * released.
   */
  private SmsDogrulamaTelefonGuncelleme target;

  /**
   * Keeps the confirm button so unbind can remove the listener set in the constructor, even after
   * the target's own button field has been nulled.
   */
  private View view7f0900cc;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * or every required lookup fails.
   */
  public SmsDogrulamaTelefonGuncelleme_ViewBinding(SmsDogrulamaTelefonGuncelleme target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmsDogrulamaTelefonGuncelleme_ViewBinding(final SmsDogrulamaTelefonGuncelleme target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent from the layout or the view is not of the given class.
    target.text_smsKoduTelefonGuncelleme = Utils.findRequiredViewAsType(source, R.id.text_smsKoduTelefonGuncelleme, "field 'text_smsKoduTelefonGuncelleme'", TextView.class);
    target.text_smsGonderildiTelefonGuncelleme = Utils.findRequiredViewAsType(source, R.id.text_smsGonderildiTelefonGuncelleme, "field 'text_smsGonderildiTelefonGuncelleme'", TextView.class);
    target.edit_smsTelefonGuncelleme1 = Utils.findRequiredViewAsType(source, R.id.edit_smsTelefonGuncelleme1, "field 'edit_smsTelefonGuncelleme1'", EditText.class);
    target.edit_smsTelefonGuncelleme2 = Utils.findRequiredViewAsType(source, R.id.edit_smsTelefonGuncelleme2, "field 'edit_smsTelefonGuncelleme2'", EditText.class);
    target.edit_smsTelefonGuncelleme3 = Utils.findRequiredViewAsType(source, R.id.edit_smsTelefonGuncelleme3, "field 'edit_smsTelefonGuncelleme3'", EditText.class);
    target.edit_smsTelefonGuncelleme4 = Utils.findRequiredViewAsType(source, R.id.edit_smsTelefonGuncelleme4, "field 'edit_smsTelefonGuncelleme4'", EditText.class);
    target.edit_smsTelefonGuncelleme5 = Utils.findRequiredViewAsType(source, R.id.edit_smsTelefonGuncelleme5, "field 'edit_smsTelefonGuncelleme5'", EditText.class);
    target.edit_smsTelefonGuncelleme6 = Utils.findRequiredViewAsType(source, R.id.edit_smsTelefonGuncelleme6, "field 'edit_smsTelefonGuncelleme6'", EditText.class);
    target.text_smsGeriSayimTelefonGuncelleme = Utils.findRequiredViewAsType(source, R.id.text_smsGeriSayimTelefonGuncelleme, "field 'text_smsGeriSayimTelefonGuncelleme'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_smsTelefonGuncelleme_tamam, "field 'button_smsTelefonGuncelleme_tamam' and method 'buttonSMSDogrulamaTamamClick'");
    target.button_smsTelefonGuncelleme_tamam = Utils.castView(view, R.id.button_smsTelefonGuncelleme_tamam, "field 'button_smsTelefonGuncelleme_tamam'", Button.class);
    view7f0900cc = view;
    // Debounced so that a burst of quick taps calls the handler once rather than running it
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonSMSDogrulamaTamamClick();
      }
    });
    target.progress_smsTelefonGuncelleme = Utils.findRequiredViewAsType(source, R.id.progress_smsTelefonGuncelleme, "field 'progress_smsTelefonGuncelleme'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SmsDogrulamaTelefonGuncelleme target = this.target;
    // A second unbind fails here, before it can reach the already-nulled button view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_smsKoduTelefonGuncelleme = null;
    target.text_smsGonderildiTelefonGuncelleme = null;
    target.edit_smsTelefonGuncelleme1 = null;
    target.edit_smsTelefonGuncelleme2 = null;
    target.edit_smsTelefonGuncelleme3 = null;
    target.edit_smsTelefonGuncelleme4 = null;
    target.edit_smsTelefonGuncelleme5 = null;
    target.edit_smsTelefonGuncelleme6 = null;
    target.text_smsGeriSayimTelefonGuncelleme = null;
    target.button_smsTelefonGuncelleme_tamam = null;
    target.progress_smsTelefonGuncelleme = null;

    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
  }
}
