/*
 * Static helpers shared by the screens: logging out, showing a backend text for an error code as a
 * toast, and two alert dialogs with a single OK button. getTextContent is asynchronous: it returns
 * at once and the toast appears when the request ends. Each helper takes an Activity, which it
 * uses to show its toast, dialog or next screen.
 */
package tr.gov.dorvonia.isbikeNew.custom.method;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.response.KeyValueResponse;
import tr.gov.dorvonia.isbikeNew.custom.servis.CustomUtils;
import tr.gov.dorvonia.isbikeNew.custom.utils.SharedPreferencesUtils;
import tr.gov.dorvonia.isbikeNew.custom.utils.TokenUtils;
import tr.gov.dorvonia.isbikeNew.login.activity.GirisActivity;

public class CustomMethod {

    /**
     * Logs out: forgets the stored member and tokens and opens the login screen.
     */
    public static void cikisYap(Activity activity) {
        // Clears the whole "uyelik" file, where GirisActivity looks for the stored member, so the
        // next start asks for a phone number again.
        SharedPreferencesUtils.sharedPreferencesSil("uyelik", activity);
        // The in-memory tokens are cleared too, so ServisUtils's clients no longer add a bearer
        // header.
        TokenUtils.token = null;
        TokenUtils.refreshToken = null;
        Intent intent = new Intent(activity, GirisActivity.class);
        // NO_HISTORY keeps the login screen off the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        activity.finish();
        activity.startActivity(intent);
    }

    /**
     * Shows the text the backend keeps for an error code, in the device language.
     */
    public static void getTextContent(Activity activity, String kod) {
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        // The device language code, e.g. "tr", picks the language of the returned text.
        CustomUtils.getCustomServis().textcontent(headerMap, Locale.getDefault().getLanguage(), kod).enqueue(new Callback<ArrayList<KeyValueResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<KeyValueResponse>> call, Response<ArrayList<KeyValueResponse>> response) {
                // Only the first entry's value is shown; an error reply, a missing body or an
                // empty list give the generic error text.
                if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                    Toast.makeText(activity, response.body().get(0).getValue(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, activity.getString(R.string.birHataOlustu), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<KeyValueResponse>> call, Throwable t) {
                Toast.makeText(activity, activity.getString(R.string.servisBaglantisiKurulamadi), Toast.LENGTH_LONG).show();
            }
        });
    }

    public static void openAlertDialogOnlyOk(Activity activity, String baslik, String mesaj) {
        new AlertDialog.Builder(activity)
                .setTitle(baslik)
                .setMessage(mesaj)
                .setPositiveButton(R.string.tamam, null)
                .show();
    }

    /**
     * After OK, opens the given screen for a result; the extra is added when a key is given.
     */
    public static void openAlertDialogOnlyOkAndIntent(Activity activity, String baslik, String mesaj, Class<?> hedef, String anahtar, String deger, Integer requestCode) {
        new AlertDialog.Builder(activity)
                .setTitle(baslik)
                .setMessage(mesaj)
                .setPositiveButton(R.string.tamam, (dialog, which) -> {
                    Intent intent = new Intent(activity, hedef);
                    // With a null key no extra is added; with a key set, a null value is still
                    // put.
                    if (anahtar != null) {
                        intent.putExtra(anahtar, deger);
                    }
                    activity.startActivityForResult(intent, requestCode);
                })
                .show();
    }
}
