/*
 * ButterKnife binding for SozlesmelerActivity. The constructor runs four identical steps, one per
 * document row. Each step finds the required view, casts it to RelativeLayout into the activity's
 * field, keeps its own reference to it and attaches a debouncing click listener that calls the
 * matching activity handler. unbind clears the activity fields, removes the four listeners and
 * drops every reference. A second unbind throws.
 */
package tr.gov.dorvonia.isbikeNew.tab5.sozlesmeler;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class SozlesmelerActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, so its nullness is what marks the bindings as already cleared.
     */
    private SozlesmelerActivity target;


    /**
     * References to the clicked views are kept here so unbind can detach their listeners even
     * after the activity fields are nulled.
     */
    private View view7f09027c;


    private View view7f09029d;

    private View view7f09029e;

    private View view7f090286;

    /**
     * Uses the window's decor view as the search root, so ids anywhere in the activity's window
     * can be found.
     */
    public SozlesmelerActivity_ViewBinding(SozlesmelerActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public SozlesmelerActivity_ViewBinding(final SozlesmelerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent. The description string names the field
        // and method, so the resulting error says which binding failed.
        view = Utils.findRequiredView(source, R.id.relative_aydinlatma_metni, "field 'relative_aydinlatma_metni' and method 'relativeAydinlatmaMetniClick'");
        target.relative_aydinlatma_metni = Utils.castView(view, R.id.relative_aydinlatma_metni, "field 'relative_aydinlatma_metni'", RelativeLayout.class);
        view7f09027c = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap does not
        // open two web views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.relativeAydinlatmaMetniClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.relative_kullanici_sozlesmesi, "field 'relative_kullanici_sozlesmesi' and method 'relativeKullaniciSozlesmesiClick'");
        target.relative_kullanici_sozlesmesi = Utils.castView(view, R.id.relative_kullanici_sozlesmesi, "field 'relative_kullanici_sozlesmesi'", RelativeLayout.class);
        view7f09029d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.relativeKullaniciSozlesmesiClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.relative_kullanim_talimatnamesi, "field 'relative_kullanim_talimatnamesi' and method 'relativeKullanimTalimatnamesiClick'");
        target.relative_kullanim_talimatnamesi = Utils.castView(view, R.id.relative_kullanim_talimatnamesi, "field 'relative_kullanim_talimatnamesi'", RelativeLayout.class);
        view7f09029e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.relativeKullanimTalimatnamesiClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.relative_cerez_politikasi, "field 'relative_cerez_politikasi' and method 'relativeCerezPolitikasiClick'");
        target.relative_cerez_politikasi = Utils.castView(view, R.id.relative_cerez_politikasi, "field 'relative_cerez_politikasi'", RelativeLayout.class);
        view7f090286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.relativeCerezPolitikasiClick();
            }
        });


    }

    @Override
    public void unbind() {
        SozlesmelerActivity target = this.target;
        // unbind is single-use: calling it again after the target was cleared throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relative_aydinlatma_metni = null;

        target.relative_kullanici_sozlesmesi = null;

        target.relative_kullanim_talimatnamesi = null;

        target.relative_cerez_politikasi = null;


        // Detaching the listeners breaks the link from each view back to the activity's handlers
        // through the anonymous listener.
        view7f09027c.setOnClickListener(null);
        view7f09027c = null;

        view7f09029d.setOnClickListener(null);
        view7f09029d = null;

        view7f09029e.setOnClickListener(null);
        view7f09029e = null;

        view7f090286.setOnClickListener(null);
        view7f090286 = null;


    }
}
