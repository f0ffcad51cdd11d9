/*
 * Asks the member for contact permission in a dialog without a title. Approve sends the member's
 * stored guid with state true through IletisimIzniServis, stores the permission locally only when
 * the server returns serviceCode 0, and closes the dialog on any response or failure. Decline
 * stores false locally without a network call and closes the dialog. Tapping the text opens the
 * permission document in WebViewActivity and leaves the dialog open.
 */
package tr.gov.dorvonia.isbikeNew.tab1.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.activity.WebViewActivity;
import tr.gov.dorvonia.isbikeNew.custom.utils.SharedPreferencesUtils;
import tr.gov.dorvonia.isbikeNew.tab1.model.IletisimIzniRequestModel;
import tr.gov.dorvonia.isbikeNew.tab1.model.IletisimIzniResponseModel;
import tr.gov.dorvonia.isbikeNew.tab1.servis.IletisimIzniServis;
import tr.gov.dorvonia.isbikeNew.tab1.servis.IletisimIzniUtils;

public class CustomIletisimIzniDialog extends Dialog {

    public Activity activity;
    public Dialog dialog;
    public Button button_iletisim_izni_onayla, button_iletisim_izni_red;
    public TextView textview_iletisim_izni_dialog;

    public CustomIletisimIzniDialog(Activity activity) {

        super(activity);

        this.activity = activity;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.custom_iletisim_izni_dialog);

        // The three listener setups below dereference the fields findViews fills, so it must run
        // first.
        findViews();

        buttonIletisimIzniOnaylaClick();

        buttonIletisimIzniRedClick();

        textviewIletisimIzniDialogClick();

    }

    private void findViews() {

        button_iletisim_izni_onayla = findViewById(R.id.button_iletisim_izni_onayla);

        button_iletisim_izni_red = findViewById(R.id.button_iletisim_izni_red);

        textview_iletisim_izni_dialog = findViewById(R.id.textview_iletisim_izni_dialog);

    }

    private void buttonIletisimIzniOnaylaClick() {

        button_iletisim_izni_onayla.setOnClickListener(view -> {

            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Content-Type", "application/json");

            IletisimIzniServis iletisimIzniServis = IletisimIzniUtils.getIletisimIzniServis();

            IletisimIzniRequestModel requestModel = new IletisimIzniRequestModel();

            // The guid comes from the membership info stored under "uyelik"/"uyeBilgileri".
            requestModel.setGuid(SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(activity, "uyelik", "uyeBilgileri").getGuid());

            requestModel.setState(true);

            Call<IletisimIzniResponseModel> iletisimIzniCall = iletisimIzniServis.postSetCommPermission(headerMap, requestModel);

            // The request runs asynchronously; the click returns at once and the dialog stays open
            // until a callback arrives.
            iletisimIzniCall.enqueue(new Callback<IletisimIzniResponseModel>() {
                @Override
                public void onResponse(Call<IletisimIzniResponseModel> call, Response<IletisimIzniResponseModel> response) {

                    if (response.isSuccessful()) {

                        // Any serviceCode other than 0 leaves the stored permission as it was,
                        // even though the HTTP call succeeded.
                        if (response.body().getServiceCode() == 0) {

                            SharedPreferencesUtils.sharedPreferencesSozlesmeGuncelle(activity, "iletisim", "iletisimIzni", true);

                        }

                    }

                    // Dismissal happens for every response, so a rejected approval closes the
                    // dialog just as an accepted one does, with nothing stored.
                    dismiss();

                }

                @Override
                public void onFailure(Call<IletisimIzniResponseModel> call, Throwable t) {

                    // On a network failure nothing is stored, and the previous local value stays
                    // in place.
                    dismiss();

                }
            });

        });

    }

    private void buttonIletisimIzniRedClick() {

        button_iletisim_izni_red.setOnClickListener(view -> {

            // Declining is recorded only on the device; the server is not told.
            SharedPreferencesUtils.sharedPreferencesSozlesmeGuncelle(activity, "iletisim", "iletisimIzni", false);

            dismiss();

        });

    }

    private void textviewIletisimIzniDialogClick() {

        textview_iletisim_izni_dialog.setOnClickListener(view -> {

            Intent intent = new Intent(activity, WebViewActivity.class);
            // WebViewActivity reads the document address from the "url" extra.
            intent.putExtra("url", "https://cycle-portal.example/docs/iletisim-izni.pdf");
            activity.startActivity(intent);

        });

    }

}
