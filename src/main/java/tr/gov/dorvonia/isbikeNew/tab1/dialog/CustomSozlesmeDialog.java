/*
 * Shows the agreements dialog: a window without a title, with a confirm button and four texts,
 * each opening its own document in WebViewActivity through the "url" extra. Confirming stores the
 * version number passed to the constructor under "version"/"versionNumarasi" and closes the
 * dialog. It then opens CustomIletisimIzniDialog unless contact permission is already stored as
 * given. The two dialogs therefore run in a fixed order: the agreements first, the permission
 * request after. Opening a document starts a new activity over the current one and leaves this
 * dialog open behind it.
 */
package tr.gov.dorvonia.isbikeNew.tab1.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.activity.WebViewActivity;
import tr.gov.dorvonia.isbikeNew.custom.utils.SharedPreferencesUtils;

public class CustomSozlesmeDialog extends Dialog {

    public Activity activity;
    public Dialog dialog;
    public Button button_sozlesme_onayla;
    public TextView textview_aydinlatma_metni_dialog, textview_kullanici_sozlesmesi_dialog, textview_kullanim_talimatnamesi_dialog, textview_cerez_politikasi_dialog;
    /**
     * The version the member accepts by confirming; this dialog stores it unchanged and never
     * compares it with anything.
     */
    private Float versionNumarasi;

    public CustomSozlesmeDialog(Activity activity, Float versionNumarasi) {

        super(activity);

        this.activity = activity;
        this.versionNumarasi = versionNumarasi;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.custom_sozlesme_dialog);

        // The five listener setups below use the fields filled here, so this call has to come
        // first.
        findViews();

        buttonSozlesmeOnaylaClick();

        textviewAydinlatmaMetniDialogClick();

        textviewKullaniciSozlesmesiDialogClick();

        textviewKullanimTalimatnamesiDialogClick();

        textviewCerezPolitikasiDialogClick();

    }

    private void findViews() {

        button_sozlesme_onayla = findViewById(R.id.button_sozlesme_onayla);

        textview_aydinlatma_metni_dialog = findViewById(R.id.textview_aydinlatma_metni_dialog);

        textview_kullanici_sozlesmesi_dialog = findViewById(R.id.textview_kullanici_sozlesmesi_dialog);

        textview_kullanim_talimatnamesi_dialog = findViewById(R.id.textview_kullanim_talimatnamesi_dialog);

        textview_cerez_politikasi_dialog = findViewById(R.id.textview_cerez_politikasi_dialog);

    }

    private void buttonSozlesmeOnaylaClick() {

        button_sozlesme_onayla.setOnClickListener(view -> {

            // The accepted version is saved before anything else, so it stays stored even if the
            // permission dialog is then declined or closed.
            SharedPreferencesUtils.sharedPreferencesVersionEkle(activity, "version", "versionNumarasi", versionNumarasi);

            // This dialog closes before the permission dialog appears, so the two are never on
            // screen together.
            dismiss();

            // The permission dialog follows unless contact permission is stored as given under
            // "iletisim"/"iletisimIzni": it asks a member who declined it or never answered here.
            if (!Boolean.TRUE.equals(SharedPreferencesUtils.sharedPreferencesSozlesmeGetir(activity, "iletisim", "iletisimIzni"))) {

                // A fresh permission dialog is built on the same activity on each confirm; it is
                // not kept in the dialog field.
                new CustomIletisimIzniDialog(activity).show();

            }

        });

    }

    private void textviewAydinlatmaMetniDialogClick() {

        textview_aydinlatma_metni_dialog.setOnClickListener(view -> {

            Intent intent = new Intent(activity, WebViewActivity.class);
            // Each of the four text links repeats this pattern, differing only in the document
            // address passed as "url".
            intent.putExtra("url", "https://cycle-portal.example/docs/aydinlatma-metni.pdf");
            activity.startActivity(intent);

        });

    }

    private void textviewKullaniciSozlesmesiDialogClick() {

        textview_kullanici_sozlesmesi_dialog.setOnClickListener(view -> {

            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", "https://cycle-portal.example/docs/kullanici-sozlesmesi.pdf");
            activity.startActivity(intent);

        });

    }

    private void textviewKullanimTalimatnamesiDialogClick() {

        textview_kullanim_talimatnamesi_dialog.setOnClickListener(view -> {

            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", "https://cycle-portal.example/docs/kullanim-talimatnamesi.pdf");
            activity.startActivity(intent);

        });

    }

    private void textviewCerezPolitikasiDialogClick() {

        textview_cerez_politikasi_dialog.setOnClickListener(view -> {

            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", "https://cycle-portal.example/docs/cerez-politikasi.pdf");
            activity.startActivity(intent);

        });

    }

}
