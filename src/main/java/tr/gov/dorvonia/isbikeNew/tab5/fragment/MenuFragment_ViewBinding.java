/*
 * Connects a MenuFragment to its layout. The constructor finds eleven text views and eleven
 * RelativeLayout rows under the given root view and stores them in the fragment's fields. It also
 * gives every row a click listener that forwards to one fragment method. Each row view is kept in
 * a private field here so that unbind can later detach its listener. unbind may run only once
 * after construction: it nulls the fragment's fields and these references, and a second call
 * throws.
 */
package tr.gov.dorvonia.isbikeNew.tab5.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

/**
 * As an Unbinder, it lets whoever holds it release every binding it made with one unbind call.
 */
public class MenuFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets it to null. The null also marks the bindings as
   * cleared, so a repeated unbind throws instead of clearing twice.
   */
  private MenuFragment target;

  /**
   * These row views are stored only so unbind can remove their click listeners. The fragment's own
   * fields are nulled separately, so without these references the listeners, which capture the
   * fragment, would stay attached to the views.
   */
  private View relativeNasirCalisirView;

  private View relativeFiyatlarView;

  private View relativeArizaBildirimiView;

  private View relativeYardimView;

  private View relativeHakkindaView;

  private View relativeCikisView;

  private View relativeProvizyonGoruntuleView;

  private View relativeHesapHareketlerimView;

  private View relativeKuponlarimView;

  private View relativeSozlesmelerView;

  private View relativeUyeSilView;

  /**
   * source is the root searched for every id. A missing id makes the lookup throw
   * IllegalStateException, with the quoted field (and method) description in the message. A view
   * of the wrong type throws in the cast, so a layout mismatch fails here rather than as a later
   * null pointer.
   */
  public MenuFragment_ViewBinding(final MenuFragment target, View source) {
    this.target = target;

    // Reused for each clickable row. It holds the raw view found by id until that view is cast,
    // stored and given its listener.
    View view;
    // Text views are bound with no listener, and only the rows below get click handling.
    target.text_genel = Utils.findRequiredViewAsType(source, R.id.text_genel, "field 'text_genel'", TextView.class);
    target.text_nasil_calisir = Utils.findRequiredViewAsType(source, R.id.text_nasil_calisir, "field 'text_nasil_calisir'", TextView.class);
    target.text_fiyatlar = Utils.findRequiredViewAsType(source, R.id.text_fiyatlar, "field 'text_fiyatlar'", TextView.class);
    // The field text_ariza_bildirimi is filled from the id text_duyurular, so the layout must
    // contain that id for binding to succeed.
    target.text_ariza_bildirimi = Utils.findRequiredViewAsType(source, R.id.text_duyurular, "field 'text_ariza_bildirimi'", TextView.class);
    target.text_yardim = Utils.findRequiredViewAsType(source, R.id.text_yardim, "field 'text_yardim'", TextView.class);
    target.text_hakkinda = Utils.findRequiredViewAsType(source, R.id.text_hakkinda, "field 'text_hakkinda'", TextView.class);
    target.text_cikis = Utils.findRequiredViewAsType(source, R.id.text_cikis, "field 'text_cikis'", TextView.class);
    target.text_ayarlar = Utils.findRequiredViewAsType(source, R.id.text_ayarlar, "field 'text_ayarlar'", TextView.class);
    target.text_provizyon_goruntule = Utils.findRequiredViewAsType(source, R.id.text_provizyon_goruntule, "field 'text_provizyon_goruntule'", TextView.class);
    target.text_hesap_hareketlerim = Utils.findRequiredViewAsType(source, R.id.text_hesap_hareketlerim, "field 'text_hesap_hareketlerim'", TextView.class);
    target.text_kuponlarim = Utils.findRequiredViewAsType(source, R.id.text_kuponlarim, "field 'text_kuponlarim'", TextView.class);
    // Each row is first found as a plain View. The same object is then cast into the fragment's
    // RelativeLayout field and also kept here for listener removal. The description names the
    // click method too, so an error reports both uses of the id.
    view = Utils.findRequiredView(source, R.id.relative_nasir_calisir, "field 'relative_nasir_calisir' and method 'relativeNasilCalisirClick'");
    target.relative_nasir_calisir = Utils.castView(view, R.id.relative_nasir_calisir, "field 'relative_nasir_calisir'", RelativeLayout.class);
    relativeNasirCalisirView = view;
    // DebouncingOnClickListener passes one click and then ignores clicks until it re-enables
    // itself on a later main-thread pass, so a double tap runs the handler once. Its enabled flag
    // is shared by all such listeners, so a tap on one row briefly blocks taps on the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls through the final constructor parameter, not the field. The call would still
        // reach the fragment after unbind nulls the field, which is why unbind removes the
        // listener itself.
        target.relativeNasilCalisirClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_fiyatlar, "field 'relative_fiyatlar' and method 'relativeFiyatlarClick'");
    target.relative_fiyatlar = Utils.castView(view, R.id.relative_fiyatlar, "field 'relative_fiyatlar'", RelativeLayout.class);
    relativeFiyatlarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeFiyatlarClick();
      }
    });
    // The field relative_ariza_bildirimi takes the view with id relative_duyurular, and its clicks
    // go to relativeDuyurularClick.
    view = Utils.findRequiredView(source, R.id.relative_duyurular, "field 'relative_ariza_bildirimi' and method 'relativeDuyurularClick'");
    target.relative_ariza_bildirimi = Utils.castView(view, R.id.relative_duyurular, "field 'relative_ariza_bildirimi'", RelativeLayout.class);
    relativeArizaBildirimiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeDuyurularClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_yardim, "field 'relative_yardim' and method 'relativeYardimClick'");
    target.relative_yardim = Utils.castView(view, R.id.relative_yardim, "field 'relative_yardim'", RelativeLayout.class);
    relativeYardimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeYardimClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_hakkinda, "field 'relative_hakkinda' and method 'relativeHakkindaClick'");
    target.relative_hakkinda = Utils.castView(view, R.id.relative_hakkinda, "field 'relative_hakkinda'", RelativeLayout.class);
    relativeHakkindaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeHakkindaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_cikis, "field 'relative_cikis' and method 'relativeCikisClick'");
    target.relative_cikis = Utils.castView(view, R.id.relative_cikis, "field 'relative_cikis'", RelativeLayout.class);
    relativeCikisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeCikisClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_provizyon_goruntule, "field 'relative_provizyon_goruntule' and method 'relativeProvizyonGoruntuleClick'");
    target.relative_provizyon_goruntule = Utils.castView(view, R.id.relative_provizyon_goruntule, "field 'relative_provizyon_goruntule'", RelativeLayout.class);
    relativeProvizyonGoruntuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeProvizyonGoruntuleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_hesap_hareketlerim, "field 'relative_hesap_hareketlerim' and method 'relativeHesapHareketlerimClick'");
    target.relative_hesap_hareketlerim = Utils.castView(view, R.id.relative_hesap_hareketlerim, "field 'relative_hesap_hareketlerim'", RelativeLayout.class);
    relativeHesapHareketlerimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeHesapHareketlerimClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_kuponlarim, "field 'relative_kuponlarim' and method 'relativeKuponlarimClick'");
    target.relative_kuponlarim = Utils.castView(view, R.id.relative_kuponlarim, "field 'relative_kuponlarim'", RelativeLayout.class);
    relativeKuponlarimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeKuponlarimClick();
      }
    });
    // The relative_sozlesmeler row sends its clicks to relativeBisikletOkuluClick, so any change
    // to that method changes what this row does.
    view = Utils.findRequiredView(source, R.id.relative_sozlesmeler, "field 'relative_sozlesmeler' and method 'relativeBisikletOkuluClick'");
    target.relative_sozlesmeler = Utils.castView(view, R.id.relative_sozlesmeler, "field 'relative_sozlesmeler'", RelativeLayout.class);
    relativeSozlesmelerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeBisikletOkuluClick();
      }
    });
    // This is the last row bound. If an earlier lookup throws, the constructor stops there: fields
    // and listeners set so far remain, and no Unbinder is returned to release them.
    view = Utils.findRequiredView(source, R.id.relative_uye_sil, "field 'relative_uye_sil' and method 'relativeUyeSilClick'");
    target.relative_uye_sil = Utils.castView(view, R.id.relative_uye_sil, "field 'relative_uye_sil'", RelativeLayout.class);
    relativeUyeSilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeUyeSilClick();
      }
    });
  }

  @Override
  public void unbind() {
    MenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's references are cleared here. The views themselves stay unchanged and no
    // fragment method is called.
    target.text_genel = null;
    target.text_nasil_calisir = null;
    target.text_fiyatlar = null;
    target.text_ariza_bildirimi = null;
    target.text_yardim = null;
    target.text_hakkinda = null;
    target.text_cikis = null;
    target.text_ayarlar = null;
    target.text_provizyon_goruntule = null;
    target.text_hesap_hareketlerim = null;
    target.text_kuponlarim = null;
    target.relative_nasir_calisir = null;
    target.relative_fiyatlar = null;
    target.relative_ariza_bildirimi = null;
    target.relative_yardim = null;
    target.relative_hakkinda = null;
    target.relative_cikis = null;
    target.relative_provizyon_goruntule = null;
    target.relative_hesap_hareketlerim = null;
    target.relative_kuponlarim = null;
    target.relative_sozlesmeler = null;
    target.relative_uye_sil = null;

    // Each listener is removed because it captures the fragment. The stored reference is then
    // nulled so that this object keeps no views either.
    relativeNasirCalisirView.setOnClickListener(null);
    relativeNasirCalisirView = null;
    relativeFiyatlarView.setOnClickListener(null);
    relativeFiyatlarView = null;
    relativeArizaBildirimiView.setOnClickListener(null);
    relativeArizaBildirimiView = null;
    relativeYardimView.setOnClickListener(null);
    relativeYardimView = null;
    relativeHakkindaView.setOnClickListener(null);
    relativeHakkindaView = null;
    relativeCikisView.setOnClickListener(null);
    relativeCikisView = null;
    relativeProvizyonGoruntuleView.setOnClickListener(null);
    relativeProvizyonGoruntuleView = null;
    relativeHesapHareketlerimView.setOnClickListener(null);
    relativeHesapHareketlerimView = null;
    relativeKuponlarimView.setOnClickListener(null);
    relativeKuponlarimView = null;
    relativeSozlesmelerView.setOnClickListener(null);
    relativeSozlesmelerView = null;
    relativeUyeSilView.setOnClickListener(null);
    relativeUyeSilView = null;
  }
}
