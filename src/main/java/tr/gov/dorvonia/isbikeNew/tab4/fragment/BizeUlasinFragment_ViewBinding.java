/*
 * ButterKnife binding for BizeUlasinFragment that finds the dial image in the fragment's view and
 * routes its clicks to the fragment's handler. unbind() detaches the listener and drops the
 * references. It may run only once per binding.
 */
package tr.gov.dorvonia.isbikeNew.tab4.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class BizeUlasinFragment_ViewBinding implements Unbinder {
  private BizeUlasinFragment target;

  private View imageviewBeyazMasaBizeUlasinView;

  public BizeUlasinFragment_ViewBinding(final BizeUlasinFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, and the message names the handler that needed it.
    view = Utils.findRequiredView(source, R.id.imageview_beyaz_masa_bize_ulasin, "method 'imageviewBeyazMasaBizeUlasinClick'");
    imageviewBeyazMasaBizeUlasinView = view;
    // The debouncing listener drops repeat clicks that come too fast, so one tap opens the dialer
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageviewBeyazMasaBizeUlasinClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imageviewBeyazMasaBizeUlasinView.setOnClickListener(null);
    imageviewBeyazMasaBizeUlasinView = null;
  }
}
