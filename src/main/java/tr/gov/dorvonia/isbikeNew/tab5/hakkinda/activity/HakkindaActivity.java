/*
 * Shows an about screen. After inflating its layout and binding its fields with ButterKnife, it
 * writes a version line built from the installed package's version name. Each of the three image
 * taps opens WebViewActivity with a fixed page address passed under the extra key "url".
 */
package tr.gov.dorvonia.isbikeNew.tab5.hakkinda.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.activity.WebViewActivity;

public class HakkindaActivity extends AppCompatActivity {


    /**
     * Fields are package-private because the binding class in this package assigns them directly.
     */
    @BindView(R.id.text_hakkinda_version)
    TextView text_hakkinda_version;

    @BindView(R.id.text_hakkinda_gelistiren_kurum)
    TextView text_hakkinda_gelistiren_kurum;

    @BindView(R.id.image_twitter)
    ImageView image_twitter;

    @BindView(R.id.image_facebook)
    ImageView image_facebook;

    @BindView(R.id.image_instagram)
    ImageView image_instagram;
    String version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hakkinda);
        // This must follow setContentView, because binding searches the window for these ids and
        // throws if they are not yet inflated.
        ButterKnife.bind(this);

        // If the package lookup fails, the stack trace is printed and version stays null. The
        // concatenation below then shows the text null in its place.
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        text_hakkinda_version.setText(getString(R.string.versiyon) + " " + version + " - 2023");

    }

    /**
     * The three handlers differ only in the address put into the intent, and each starts a new
     * WebViewActivity on top of this one.
     */
    @OnClick(R.id.image_facebook)
    void facebookClick(){
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "https://www.facebook.com/isbiketr");
        startActivity(intent);
    }

    @OnClick(R.id.image_instagram)
    void instagramClick(){
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "https://www.instagram.com/isbiketr");
        startActivity(intent);
    }

    @OnClick(R.id.image_twitter)
    void twitterClick(){
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "https://twitter.com/isbiketr");
        startActivity(intent);
    }
}
