/*
 * Connects an inflated layout to an AnaEkranFragment. The constructor finds each required view by
 * id, casts it to its field type and stores it on the target. It also gives three views debounced
 * click listeners that forward to the fragment's click methods. Those three views are kept in
 * fields here so unbind can later detach their listeners. unbind may run only once after
 * construction; it nulls every view field on the target and removes the listeners.
 */
package tr.gov.dorvonia.isbikeNew.tab1.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class AnaEkranFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private AnaEkranFragment target;

  /**
   * These hold the three clickable views only so unbind can remove their listeners; the other
   * views need no such reference.
   */
  private View relativeToplamKullanimView;
  private View linearKalanBakiyeAnaEkranView;
  private View buttonBisikletKiralaAnaEkranView;

  /**
   * source must be the root of the inflated layout. Every lookup is required, so a missing id or a
   * view of the wrong class throws at once, and the quoted description names the field in the
   * message.
   */
  public AnaEkranFragment_ViewBinding(AnaEkranFragment target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredView and then castView, rather than findRequiredViewAsType, because the
    // uncast View is also needed to attach the listener.
    view = Utils.findRequiredView(source, R.id.relative_toplam_kullanim, "field 'relative_toplam_kullanim' and method 'relativeToplamKullanimClick'");
    target.relative_toplam_kullanim = Utils.castView(view, R.id.relative_toplam_kullanim, "field 'relative_toplam_kullanim'", RelativeLayout.class);
    relativeToplamKullanimView = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // handled, so a quick double tap calls relativeToplamKullanimClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeToplamKullanimClick();
      }
    });
    target.image_bisiklet = Utils.findRequiredViewAsType(source, R.id.image_bisiklet, "field 'image_bisiklet'", ImageView.class);
    target.text_toplam_kullanim = Utils.findRequiredViewAsType(source, R.id.text_toplam_kullanim, "field 'text_toplam_kullanim'", TextView.class);
    target.text_toplam_kullanim_sayisi = Utils.findRequiredViewAsType(source, R.id.text_toplam_kullanim_sayisi, "field 'text_toplam_kullanim_sayisi'", TextView.class);
    target.image_mesafe = Utils.findRequiredViewAsType(source, R.id.image_mesafe, "field 'image_mesafe'", ImageView.class);
    target.text_toplam_mesafe = Utils.findRequiredViewAsType(source, R.id.text_toplam_mesafe, "field 'text_toplam_mesafe'", TextView.class);
    target.text_toplam_gidilen_yol = Utils.findRequiredViewAsType(source, R.id.text_toplam_gidilen_yol, "field 'text_toplam_gidilen_yol'", TextView.class);
    target.image_kalori = Utils.findRequiredViewAsType(source, R.id.image_kalori, "field 'image_kalori'", ImageView.class);
    target.text_toplam_kalori = Utils.findRequiredViewAsType(source, R.id.text_toplam_kalori, "field 'text_toplam_kalori'", TextView.class);
    target.text_toplam_kalori_miktari = Utils.findRequiredViewAsType(source, R.id.text_toplam_kalori_miktari, "field 'text_toplam_kalori_miktari'", TextView.class);
    target.image_sure = Utils.findRequiredViewAsType(source, R.id.image_sure, "field 'image_sure'", ImageView.class);
    target.text_toplam_sure = Utils.findRequiredViewAsType(source, R.id.text_toplam_sure, "field 'text_toplam_sure'", TextView.class);
    target.text_toplam_sure_miktari = Utils.findRequiredViewAsType(source, R.id.text_toplam_sure_miktari, "field 'text_toplam_sure_miktari'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_kalan_bakiye_ana_ekran, "field 'linear_kalan_bakiye_ana_ekran' and method 'linearKalanBakiyeAnaEkranClick'");
    target.linear_kalan_bakiye_ana_ekran = Utils.castView(view, R.id.linear_kalan_bakiye_ana_ekran, "field 'linear_kalan_bakiye_ana_ekran'", LinearLayout.class);
    linearKalanBakiyeAnaEkranView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearKalanBakiyeAnaEkranClick();
      }
    });
    target.text_kalanbakiye = Utils.findRequiredViewAsType(source, R.id.text_kalanbakiye, "field 'text_kalanbakiye'", TextView.class);
    target.text_kalan_bakiye_miktari = Utils.findRequiredViewAsType(source, R.id.text_kalan_bakiye_miktari, "field 'text_kalan_bakiye_miktari'", TextView.class);
    target.text_abonelik_turu = Utils.findRequiredViewAsType(source, R.id.text_abonelik_turu, "field 'text_abonelik_turu'", TextView.class);
    target.text_bisiklet_sayisi_kullanimi = Utils.findRequiredViewAsType(source, R.id.text_bisiklet_sayisi_kullanimi, "field 'text_bisiklet_sayisi_kullanimi'", TextView.class);
    // This is the third and last clickable view, with the same find, cast, store and listen steps.
    view = Utils.findRequiredView(source, R.id.button_bisiklet_kirala_ana_ekran, "field 'button_bisiklet_kirala_ana_ekran' and method 'buttonBisikletKiralaAnaEkranClick'");
    target.button_bisiklet_kirala_ana_ekran = Utils.castView(view, R.id.button_bisiklet_kirala_ana_ekran, "field 'button_bisiklet_kirala_ana_ekran'", Button.class);
    buttonBisikletKiralaAnaEkranView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonBisikletKiralaAnaEkranClick();
      }
    });
    target.list_istasyonlar_ana_ekran = Utils.findRequiredViewAsType(source, R.id.list_istasyonlar_ana_ekran, "field 'list_istasyonlar_ana_ekran'", ListView.class);
    target.progress_ana_ekran = Utils.findRequiredViewAsType(source, R.id.progress_ana_ekran, "field 'progress_ana_ekran'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the target's fields are nulled.
    AnaEkranFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that reads these view fields gets null.
    target.relative_toplam_kullanim = null;
    target.image_bisiklet = null;
    target.text_toplam_kullanim = null;
    target.text_toplam_kullanim_sayisi = null;
    target.image_mesafe = null;
    target.text_toplam_mesafe = null;
    target.text_toplam_gidilen_yol = null;
    target.image_kalori = null;
    target.text_toplam_kalori = null;
    target.text_toplam_kalori_miktari = null;
    target.image_sure = null;
    target.text_toplam_sure = null;
    target.text_toplam_sure_miktari = null;
    target.linear_kalan_bakiye_ana_ekran = null;
    target.text_kalanbakiye = null;
    target.text_kalan_bakiye_miktari = null;
    target.text_abonelik_turu = null;
    target.text_bisiklet_sayisi_kullanimi = null;
    target.button_bisiklet_kirala_ana_ekran = null;
    target.list_istasyonlar_ana_ekran = null;
    target.progress_ana_ekran = null;

    // Each anonymous listener captures the target fragment, so removing the listeners and then
    // dropping the stored views breaks that reference chain.
    relativeToplamKullanimView.setOnClickListener(null);
    relativeToplamKullanimView = null;
    linearKalanBakiyeAnaEkranView.setOnClickListener(null);
    linearKalanBakiyeAnaEkranView = null;
    buttonBisikletKiralaAnaEkranView.setOnClickListener(null);
    buttonBisikletKiralaAnaEkranView = null;
  }
}
