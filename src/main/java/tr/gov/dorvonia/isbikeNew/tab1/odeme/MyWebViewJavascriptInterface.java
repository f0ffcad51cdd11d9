/*
 * Receives the payment result text from the page through the JavaScript bridge and parses it as
 * JSON. A kod of "0000" opens KrediYuklemeSonucActivity with the bakiye and abonelikTipi stored at
 * construction. Any other kod shows the aciklama text as a long toast.
 */
package tr.gov.dorvonia.isbikeNew.tab1.odeme;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import tr.gov.dorvonia.isbikeNew.tab1.activity.KrediYuklemeSonucActivity;

public class MyWebViewJavascriptInterface {

    private Activity activity;
    private String bakiye;
    private String abonelikTipi;

    public MyWebViewJavascriptInterface(Activity activity, WebView webview, String bakiye, String abonelikTipi) {
        this.activity = activity;
        this.bakiye = bakiye;
        this.abonelikTipi = abonelikTipi;
    }

    @JavascriptInterface
    public void processHTML(String html) {
        try {
            // Text that isn't JSON, or that lacks kod or aciklama, throws JSONException, which is
            // only logged, so the user sees nothing.
            JSONObject jsonObject = new JSONObject(html);
            // equals compares the raw value, so a kod sent as a JSON number never matches the
            // string "0000".
            if (jsonObject.get("kod").equals("0000")) {
                Intent intent = new Intent(activity, KrediYuklemeSonucActivity.class);
                intent.putExtra("bakiye", bakiye);
                intent.putExtra("abonelikTipi", abonelikTipi);
                activity.startActivityForResult(intent, 10001);
            } else {
                Toast.makeText(activity, jsonObject.getString("aciklama"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
