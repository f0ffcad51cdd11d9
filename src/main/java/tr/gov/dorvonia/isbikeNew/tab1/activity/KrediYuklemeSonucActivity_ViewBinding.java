/*
 * Links KrediYuklemeSonucActivity's image, text and OK-button fields to the views in its layout,
 * and routes clicks on the button to buttonTamamSonucClick. The two-argument constructor fails if
 * a required view is missing or has the wrong class. unbind may run only once; it clears the
 * fields and detaches the click listener so the view no longer refers to the activity.
 */
package tr.gov.dorvonia.isbikeNew.tab1.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class KrediYuklemeSonucActivity_ViewBinding implements Unbinder {
    private KrediYuklemeSonucActivity target;

    private View viewButtonTamamSonuc;

    /**
     * The one-argument form searches the activity's decor view, so the ids must exist in its
     * content layout.
     */
    public KrediYuklemeSonucActivity_ViewBinding(KrediYuklemeSonucActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KrediYuklemeSonucActivity_ViewBinding(final KrediYuklemeSonucActivity target, View source) {
        this.target = target;

        // The quoted field name is used only in the error raised when the view cannot be found or
        // cast.
        target.image_dogruMu_sonuc = Utils.findRequiredViewAsType(source, R.id.image_dogruMu_sonuc, "field 'image_dogruMu_sonuc'", ImageView.class);
        target.text_yatirilan_miktar_sonuc = Utils.findRequiredViewAsType(source, R.id.text_yatirilan_miktar_sonuc, "field 'text_yatirilan_miktar_sonuc'", TextView.class);

        // One lookup serves both the button_tamam_sonuc field and the click handler, and the view
        // is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.button_tamam_sonuc, "field 'button_tamam_sonuc' and method 'buttonTamamSonucClick'");
        target.button_tamam_sonuc = Utils.castView(view, R.id.button_tamam_sonuc, "field 'button_tamam_sonuc'", Button.class);
        viewButtonTamamSonuc = view;
        // The debouncing listener filters rapid repeated clicks before they reach
        // buttonTamamSonucClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buttonTamamSonucClick();
            }
        });
    }

    @Override
    public void unbind() {
        KrediYuklemeSonucActivity target = this.target;
        // Stops a second unbind, which would otherwise dereference the already-cleared button
        // view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image_dogruMu_sonuc = null;
        target.text_yatirilan_miktar_sonuc = null;
        target.button_tamam_sonuc = null;

        // Detaching the listener removes the view's reference back to the activity.
        viewButtonTamamSonuc.setOnClickListener(null);
        viewButtonTamamSonuc = null;
    }
}
