/*
 * Wires AramaActivity's views: it finds the required image view and list view by id, casts them
 * into the activity's fields and routes image clicks through a debouncing listener to
 * imageIstasyonParkAramaClick. unbind clears those fields and the listener, and calling it a
 * second time throws IllegalStateException.
 */
package tr.gov.dorvonia.isbikeNew.tab2.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class AramaActivity_ViewBinding implements Unbinder {
  private AramaActivity target;

  private View imageIstasyonParkAramaView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public AramaActivity_ViewBinding(AramaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AramaActivity_ViewBinding(final AramaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_istasyon_park_arama, "field 'image_istasyon_park_arama' and method 'imageIstasyonParkAramaClick'");
    target.image_istasyon_park_arama = Utils.castView(view, R.id.image_istasyon_park_arama, "field 'image_istasyon_park_arama'", ImageView.class);
    // Kept so that unbind can detach the click listener.
    imageIstasyonParkAramaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imageIstasyonParkAramaClick();
      }
    });
    target.list_arama = Utils.findRequiredViewAsType(source, R.id.list_arama, "field 'list_arama'", ListView.class);
  }

  @Override
  public void unbind() {
    AramaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_istasyon_park_arama = null;
    target.list_arama = null;

    imageIstasyonParkAramaView.setOnClickListener(null);
    imageIstasyonParkAramaView = null;
  }
}
