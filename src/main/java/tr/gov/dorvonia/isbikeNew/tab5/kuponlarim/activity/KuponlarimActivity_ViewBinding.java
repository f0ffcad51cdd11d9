/*
 * Connects KuponlarimActivity's annotated fields and its add-coupon click handler to views found
 * by id, and undoes that on unbind. The one-argument constructor searches the activity window's
 * decor view. The two-argument constructor fills each field and throws if a required view is
 * missing or of another type. Only relative_kupon_ekle gets a listener; it forwards to
 * relativeKuponEkleClick and is removed again in unbind.
 */
package tr.gov.dorvonia.isbikeNew.tab5.kuponlarim.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class KuponlarimActivity_ViewBinding implements Unbinder {
  private KuponlarimActivity target;

  /**
   * Kept so unbind can remove the listener set on it.
   */
  private View relativeKuponEkleView;

  public KuponlarimActivity_ViewBinding(KuponlarimActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KuponlarimActivity_ViewBinding(final KuponlarimActivity target, View source) {
    this.target = target;

    View view;
    target.text_kuponlarim_baslik = Utils.findRequiredViewAsType(source, R.id.text_kuponlarim_baslik, "field 'text_kuponlarim_baslik'", TextView.class);
    // Looked up once and then cast, because the same view serves both as a field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.relative_kupon_ekle, "field 'relative_kupon_ekle' and method 'relativeKuponEkleClick'");
    target.relative_kupon_ekle = Utils.castView(view, R.id.relative_kupon_ekle, "field 'relative_kupon_ekle'", RelativeLayout.class);
    relativeKuponEkleView = view;
    // The debouncing listener ignores clicks that follow the first one until the main thread
    // resets it, so a rapid double tap runs relativeKuponEkleClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.relativeKuponEkleClick();
      }
    });
    target.list_kuponlarim = Utils.findRequiredViewAsType(source, R.id.list_kuponlarim, "field 'list_kuponlarim'", ListView.class);
    target.relative_kuponlarim_veri_yok = Utils.findRequiredViewAsType(source, R.id.relative_kuponlarim_veri_yok, "field 'relative_kuponlarim_veri_yok'", RelativeLayout.class);
    target.text_kuponlarim_veri_yok = Utils.findRequiredViewAsType(source, R.id.text_kuponlarim_veri_yok, "field 'text_kuponlarim_veri_yok'", TextView.class);
    target.text_kuponlarim_veri_yok_detay = Utils.findRequiredViewAsType(source, R.id.text_kuponlarim_veri_yok_detay, "field 'text_kuponlarim_veri_yok_detay'", TextView.class);
    target.image_kupon_ekle = Utils.findRequiredViewAsType(source, R.id.image_kupon_ekle, "field 'image_kupon_ekle'", ImageView.class);
  }

  @Override
  public void unbind() {
    KuponlarimActivity target = this.target;
    // A second unbind finds target null and throws, so unbind may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_kuponlarim_baslik = null;
    target.relative_kupon_ekle = null;
    target.list_kuponlarim = null;
    target.relative_kuponlarim_veri_yok = null;
    target.text_kuponlarim_veri_yok = null;
    target.text_kuponlarim_veri_yok_detay = null;
    target.image_kupon_ekle = null;

    // Removing the listener stops the view from calling back into the activity after unbind.
    relativeKuponEkleView.setOnClickListener(null);
    relativeKuponEkleView = null;
  }
}
