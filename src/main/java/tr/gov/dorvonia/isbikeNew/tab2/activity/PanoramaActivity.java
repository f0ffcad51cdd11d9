/*
 * Opens a WebView on a remote viewer page for the lat and lon intent extras and shows a progress
 * bar until a page finishes loading. The client loads every navigated URL in the same WebView and
 * shows the bar again; onPageFinished hides it.
 */
package tr.gov.dorvonia.isbikeNew.tab2.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import tr.gov.dorvonia.isbikeNew.R;

public class PanoramaActivity extends AppCompatActivity {

    @BindView(R.id.progress_panorama)
    ProgressBar progress_panorama;
    @BindView(R.id.webview_panorama)
    WebView webiew_panorama;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panorama);
        ButterKnife.bind(this);
        // getExtras() must be non-null; a missing lat or lon falls back to the defaults given
        // here.
        Bundle bundle = getIntent().getExtras();
        double enlem = bundle.getDouble("lat", 41.040000);
        double boylam = bundle.getDouble("lon", 29.010000);
        // JavaScript and DOM storage are enabled for the viewer page, and the wide viewport with
        // overview mode fits the page to the screen width.
        webiew_panorama.getSettings().setJavaScriptEnabled(true);
        webiew_panorama.getSettings().setLoadWithOverviewMode(true);
        webiew_panorama.getSettings().setUseWideViewPort(true);
        webiew_panorama.getSettings().setDomStorageEnabled(true);
        progress_panorama.setVisibility(View.VISIBLE);
        webiew_panorama.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading (WebView view, String url){
                Log.d("Progress","Show");
                view.loadUrl(url);
                progress_panorama.setVisibility(View.VISIBLE);
                return true;
            }
                @Override
                public void onPageFinished(WebView view, String url){
                    Log.d("Progress","Dismiss");
                    progress_panorama.setVisibility(View.GONE);
                }
            });
        // The coordinates are appended with Double.toString, so the defaults produce
        // lon=29.01&lat=41.04.
        webiew_panorama.loadUrl("https://streetsmartcbs360.dorvonia.gov.tr/mobile-viewer/?lon=" + boylam + "&lat=" + enlem);
    }
}
