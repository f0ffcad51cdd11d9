/*
 * Shows the progress bar while a WebView page loads and hides it when loading ends. When the
 * finished page is the payment result page, it runs script that hands the body text to the page's
 * Android.processHTML bridge, which matches MyWebViewJavascriptInterface.
 */
package tr.gov.dorvonia.isbikeNew.tab1.odeme;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class MyWebViewClient extends WebViewClient {
    ProgressBar progressBar;

    public MyWebViewClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The URL must match exactly, so any change to the query or case skips the hand-off.
        if (url.equals("https://bisiklet-odeme.example/payment_db.aspx?page=failok")) {
            view.loadUrl("javascript:window.Android.processHTML(document.getElementsByTagName('body')[0].innerText+'</body>');");
        }
        progressBar.setVisibility(View.INVISIBLE);
    }
}
