/*
 * Reads payment and card details from the launching intent's extras, sends them through the
 * payment service, and shows the HTML it returns in a WebView. That WebView has JavaScript enabled
 * and a bridge object named "Android". onCreate binds views before getDatas and doPayment, because
 * the response callback uses the bound WebView and progress bar. When abonelikTipi is "3", the
 * request uses "PreAuth" and bakiye; any other value, null included, uses "Auth" and tutar.
 * Whatever activity result arrives, the screen closes, passing back the returned data URI when the
 * request code is 10001.
 */
package tr.gov.dorvonia.isbikeNew.tab1.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.tab1.odeme.MyWebViewClient;
import tr.gov.dorvonia.isbikeNew.tab1.odeme.MyWebViewJavascriptInterface;
import tr.gov.dorvonia.isbikeNew.tab1.servis.OdemeServis;
import tr.gov.dorvonia.isbikeNew.tab1.servis.OdemeUtils;

public class GuvenlikActivity extends AppCompatActivity {

    //BUNDLE
    private String abonelikTipi, tutar, bakiye, kartno, karttipi, kartay, kartyil, kartcvv, abonelik_islem_turu_guid, token_id;

    //BİND
    @BindView(R.id.webview_guvenlik)
    WebView webview_guvenlik;
    /**
     * Passed to MyWebViewClient when the page is loaded.
     */
    @BindView(R.id.progress_webGuvenlik)
    ProgressBar progress_webGuvenlik;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guvenlik);
        // Must run before doPayment, whose callback uses webview_guvenlik and
        // progress_webGuvenlik.
        ButterKnife.bind(this);
        getDatas();
        doPayment();
    }

    private void getDatas() {
        Bundle bundle = getIntent().getExtras();
        abonelikTipi = bundle.getString("abonelikTipi");
        tutar = bundle.getString("tutar");
        bakiye = bundle.getString("bakiye");
        // Spaces are stripped before sending, so "1234 5678" becomes "12345678".
        kartno = bundle.getString("kartno").replaceAll(" ", "");
        karttipi = bundle.getString("karttipi");
        kartay = bundle.getString("kartay");
        kartyil = bundle.getString("kartyil");
        kartcvv = bundle.getString("kartcvv");
        abonelik_islem_turu_guid = bundle.getString("abonelik_islem_turu_guid");
        token_id = bundle.getString("token_id");
    }

    private void doPayment() {
        OdemeServis mOdemeServis = OdemeUtils.getOdemeServis();
        Call<ResponseBody> mCall;
        // A null abonelikTipi takes the same request as any value other than "3".
        if (abonelikTipi != null) {
            if (abonelikTipi.equals("3")) {
                //bakiyeyi pre auth yapıyoruz
                mCall = mOdemeServis.doPayment(kartay, kartyil, "PreAuth", kartcvv, bakiye, "0", abonelik_islem_turu_guid, kartno, token_id);
            } else {
                mCall = mOdemeServis.doPayment(kartay, kartyil, "Auth", kartcvv, tutar, "0", abonelik_islem_turu_guid, kartno, token_id);
            }
        } else {
            mCall = mOdemeServis.doPayment(kartay, kartyil, "Auth", kartcvv, tutar, "0", abonelik_islem_turu_guid, kartno, token_id);
        }

        // The request runs asynchronously, and Retrofit on Android delivers the callback on the
        // main thread, so the WebView can be configured inside it.
        mCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx response is only logged, which leaves the screen open with an empty
                // WebView.
                if (response.isSuccessful()) {
                    try {
                        webview_guvenlik.getSettings().setDefaultTextEncodingName("utf-8");
                        webview_guvenlik.getSettings().setJavaScriptEnabled(true);

                        webview_guvenlik.setWebViewClient(new MyWebViewClient(progress_webGuvenlik));

                        // Comparing from the literal side stays correct when abonelikTipi is null;
                        // the bridge receives the same amount that was sent in the request.
                        if ("3".equals(abonelikTipi)) {
                            webview_guvenlik.addJavascriptInterface(new MyWebViewJavascriptInterface(GuvenlikActivity.this, webview_guvenlik, bakiye, abonelikTipi), "Android");
                        } else {
                            webview_guvenlik.addJavascriptInterface(new MyWebViewJavascriptInterface(GuvenlikActivity.this, webview_guvenlik, tutar, abonelikTipi), "Android");
                        }

                        // The base URL gives relative links and scripts in the returned HTML an
                        // origin to resolve against; reading the body as a string can throw the
                        // IOException handled below.
                        webview_guvenlik.loadDataWithBaseURL("https://bisiklet-odeme.example/payment_db.aspx?page=failok", response.body().string(), "text/html", "utf-8", null);
                    } catch (IOException e) {
                        // An unreadable page leaves nothing to show, so the screen closes with no
                        // result.
                        Toast.makeText(getApplicationContext(), getString(R.string.islemYapilirkenHataOlustu), Toast.LENGTH_LONG).show();
                        finish();
                    }
                } else {
                    Log.d("Hata - ", "Hata");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure is only logged as well, and the screen stays open.
                Log.d("Hata - ", "Hata");
            }
        });
    }

    //KAPATILINCA SONUCU GERİ DÖNDÜR
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A null intent skips setResult, so the caller sees the default canceled result.
        if (intent != null) {
            if (requestCode == 10001) {
                Intent odemeSonuc = new Intent();
                odemeSonuc.setData(Uri.parse(intent.getDataString()));
                setResult(RESULT_OK, odemeSonuc);
            }
        }

        // Every return closes this screen, whatever the request code.
        finish();
    }
}
