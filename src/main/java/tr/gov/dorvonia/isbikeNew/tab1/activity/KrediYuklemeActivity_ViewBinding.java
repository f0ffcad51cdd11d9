/*
 * Links KrediYuklemeActivity's annotated fields and its load-button handler to the views in its
 * layout, and undoes that link on unbind. The activity-only constructor searches the window's
 * decor view; the two-argument constructor does the lookups and cast checks in order and fails if
 * a required view is missing or has the wrong type. The button is the only view that keeps a click
 * listener. Its view is held in a field so unbind can detach the listener after clearing the
 * activity's view fields.
 */
package tr.gov.dorvonia.isbikeNew.tab1.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.gov.dorvonia.isbikeNew.R;

public class KrediYuklemeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private KrediYuklemeActivity target;

    /**
     * Kept only so unbind can remove the click listener it installs.
     */
    private View viewButtonYukle;

    public KrediYuklemeActivity_ViewBinding(KrediYuklemeActivity target) {
        // Uses the whole window as the search root, so every id must be present in the activity's
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    public KrediYuklemeActivity_ViewBinding(final KrediYuklemeActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the field's type. The quoted text names
        // the field in the error raised when the view is missing or has the wrong class.
        target.relative_kart_ekle_kredi_yukleme = Utils.findRequiredViewAsType(source, R.id.relative_kart_ekle_kredi_yukleme, "field 'relative_kart_ekle_kredi_yukleme'", RelativeLayout.class);
        target.image_kredi_karti_kart_bilgileri = Utils.findRequiredViewAsType(source, R.id.image_kredi_karti_kart_bilgileri, "field 'image_kredi_karti_kart_bilgileri'", ImageView.class);
        target.text_kart_bilgileri = Utils.findRequiredViewAsType(source, R.id.text_kart_bilgileri, "field 'text_kart_bilgileri'", TextView.class);
        target.edit_kart_numarasi_kart_bilgileri = Utils.findRequiredViewAsType(source, R.id.edit_kart_numarasi_kart_bilgileri, "field 'edit_kart_numarasi_kart_bilgileri'", EditText.class);
        target.spinner_ay_kart_bilgileri = Utils.findRequiredViewAsType(source, R.id.spinner_ay_kart_bilgileri, "field 'spinner_ay_kart_bilgileri'", Spinner.class);
        target.spinner_yil_kart_bilgileri = Utils.findRequiredViewAsType(source, R.id.spinner_yil_kart_bilgileri, "field 'spinner_yil_kart_bilgileri'", Spinner.class);
        target.edit_cvv_kart_bilgileri = Utils.findRequiredViewAsType(source, R.id.edit_cvv_kart_bilgileri, "field 'edit_cvv_kart_bilgileri'", EditText.class);
        target.relative_kredi_yukleme_bilgiler = Utils.findRequiredViewAsType(source, R.id.relative_kredi_yukleme_bilgiler, "field 'relative_kredi_yukleme_bilgiler'", RelativeLayout.class);
        target.spinner_yuklenecek_bakiye_kredi_yukleme = Utils.findRequiredViewAsType(source, R.id.spinner_yuklenecek_bakiye_kredi_yukleme, "field 'spinner_yuklenecek_bakiye_kredi_yukleme'", Spinner.class);
        target.text_abonelik_ucreti_kredi_yukleme = Utils.findRequiredViewAsType(source, R.id.text_abonelik_ucreti_kredi_yukleme, "field 'text_abonelik_ucreti_kredi_yukleme'", TextView.class);
        target.text_yuklenecek_bakiye_kredi_yukleme = Utils.findRequiredViewAsType(source, R.id.text_yuklenecek_bakiye_kredi_yukleme, "field 'text_yuklenecek_bakiye_kredi_yukleme'", TextView.class);
        target.text_toplam_bakiye_kredi_yukleme = Utils.findRequiredViewAsType(source, R.id.text_toplam_bakiye_kredi_yukleme, "field 'text_toplam_bakiye_kredi_yukleme'", TextView.class);

        // The button is looked up once as a plain View because it serves both the button_yukle
        // field and the buttonYukleClick handler.
        View view = Utils.findRequiredView(source, R.id.button_yukle, "field 'button_yukle' and method 'buttonYukleClick'");
        target.button_yukle = Utils.castView(view, R.id.button_yukle, "field 'button_yukle'", Button.class);
        viewButtonYukle = view;
        // The debouncing listener filters rapid repeated clicks, so one quick double tap is less
        // likely to start GuvenlikActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buttonYukleClick();
            }
        });
    }

    @Override
    public void unbind() {
        KrediYuklemeActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the activity's references to the views.
        target.relative_kart_ekle_kredi_yukleme = null;
        target.image_kredi_karti_kart_bilgileri = null;
        target.text_kart_bilgileri = null;
        target.edit_kart_numarasi_kart_bilgileri = null;
        target.spinner_ay_kart_bilgileri = null;
        target.spinner_yil_kart_bilgileri = null;
        target.edit_cvv_kart_bilgileri = null;
        target.relative_kredi_yukleme_bilgiler = null;
        target.spinner_yuklenecek_bakiye_kredi_yukleme = null;
        target.text_abonelik_ucreti_kredi_yukleme = null;
        target.text_yuklenecek_bakiye_kredi_yukleme = null;
        target.text_toplam_bakiye_kredi_yukleme = null;
        target.button_yukle = null;

        // Removing the listener drops the view's reference to the target activity through the
        // anonymous listener.
        viewButtonYukle.setOnClickListener(null);
        viewButtonYukle = null;
    }
}
