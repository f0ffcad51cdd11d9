/*
 * Connects the SMS verification activity's fields to views in its layout, routes two clicks to the
 * activity's handler methods, and later clears all of it. The constructor looks up each view by id
 * and stores it on the target. For the resend text and the done button it also keeps the view
 * locally and attaches a debounced click listener. unbind may run only once after binding: it
 * nulls the target's fields, detaches both listeners and throws if called again.
 */
package tr.gov.dorvonia.isbikeNew.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class SMSDogrulamaActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value here is how unbind knows the bindings were
   * already cleared.
   */
  private SMSDogrulamaActivity target;

  /**
   * Kept separately because unbind nulls the target's field before it removes this view's click
   * listener.
   */
  private View tekrarSmsGonderView;

  private View tamamView;

  public SMSDogrulamaActivity_ViewBinding(SMSDogrulamaActivity target) {
    // Uses the window's decor view as the search root, so every lookup below covers the activity's
    // whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public SMSDogrulamaActivity_ViewBinding(final SMSDogrulamaActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout or is not a TextView; the quoted description only
    // names the field in that error message.
    target.text_smsKodu = Utils.findRequiredViewAsType(source, R.id.text_smsKodu, "field 'text_smsKodu'", TextView.class);
    target.text_smsgonderildi = Utils.findRequiredViewAsType(source, R.id.text_smsgonderildi, "field 'text_smsgonderildi'", TextView.class);
    target.edit_smsDogrulama1 = Utils.findRequiredViewAsType(source, R.id.edit_smsDogrulama1, "field 'edit_smsDogrulama1'", EditText.class);
    target.edit_smsDogrulama2 = Utils.findRequiredViewAsType(source, R.id.edit_smsDogrulama2, "field 'edit_smsDogrulama2'", EditText.class);
    target.edit_smsDogrulama3 = Utils.findRequiredViewAsType(source, R.id.edit_smsDogrulama3, "field 'edit_smsDogrulama3'", EditText.class);
    target.edit_smsDogrulama4 = Utils.findRequiredViewAsType(source, R.id.edit_smsDogrulama4, "field 'edit_smsDogrulama4'", EditText.class);
    target.edit_smsDogrulama5 = Utils.findRequiredViewAsType(source, R.id.edit_smsDogrulama5, "field 'edit_smsDogrulama5'", EditText.class);
    target.edit_smsDogrulama6 = Utils.findRequiredViewAsType(source, R.id.edit_smsDogrulama6, "field 'edit_smsDogrulama6'", EditText.class);
    // The view is fetched once and then both cast into the field and given a listener, because it
    // serves as data field and click source at the same time.
    view = Utils.findRequiredView(source, R.id.text_tekrar_sms_gonder, "field 'text_tekrar_sms_gonder' and method 'textTekrarSmsGonderClick'");
    target.text_tekrar_sms_gonder = Utils.castView(view, R.id.text_tekrar_sms_gonder, "field 'text_tekrar_sms_gonder'", TextView.class);
    tekrarSmsGonderView = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous click is still
    // being handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textTekrarSmsGonderClick();
      }
    });
    target.text_smsGeriSayim = Utils.findRequiredViewAsType(source, R.id.text_smsGeriSayim, "field 'text_smsGeriSayim'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_smsDogrulama_tamam, "field 'button_smsDogrulama_tamam' and method 'buttonSMSDogrulamaTamamClick'");
    target.button_smsDogrulama_tamam = Utils.castView(view, R.id.button_smsDogrulama_tamam, "field 'button_smsDogrulama_tamam'", Button.class);
    tamamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonSMSDogrulamaTamamClick();
      }
    });
    target.progress_smsDogrulama = Utils.findRequiredViewAsType(source, R.id.progress_smsDogrulama, "field 'progress_smsDogrulama'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SMSDogrulamaActivity target = this.target;
    // A second unbind fails loudly instead of passing silently over fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_smsKodu = null;
    target.text_smsgonderildi = null;
    target.edit_smsDogrulama1 = null;
    target.edit_smsDogrulama2 = null;
    target.edit_smsDogrulama3 = null;
    target.edit_smsDogrulama4 = null;
    target.edit_smsDogrulama5 = null;
    target.edit_smsDogrulama6 = null;
    target.text_tekrar_sms_gonder = null;
    target.text_smsGeriSayim = null;
    target.button_smsDogrulama_tamam = null;
    target.progress_smsDogrulama = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so the views
    // no longer keep it reachable.
    tekrarSmsGonderView.setOnClickListener(null);
    tekrarSmsGonderView = null;
    tamamView.setOnClickListener(null);
    tamamView = null;
  }
}
