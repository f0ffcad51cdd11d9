package tr.gov.dorvonia.isbikeNew.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import tr.gov.dorvonia.isbikeNew.R;

/**
 * A dialog with a message, one text field and cancel / yes choices. The views are set when the
 * dialog is first shown; the caller gives the texts and the click handlers.
 */
public class CustomDialog extends Dialog {

    public TextView text_aciklama_dialog, text_iptal_dialog, text_evet_dialog;
    public EditText edit_baslik_dialog;

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        text_aciklama_dialog = findViewById(R.id.text_aciklama_dialog);
        edit_baslik_dialog = findViewById(R.id.edit_baslik_dialog);
        text_iptal_dialog = findViewById(R.id.text_iptal_dialog);
        text_evet_dialog = findViewById(R.id.text_evet_dialog);
    }
}
