/*
 * Shows a fixed membership-management web page inside a WebView that ButterKnife binds in
 * onCreate.
 */
package tr.gov.dorvonia.isbikeNew.tab5.telefonguncelle.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import tr.gov.dorvonia.isbikeNew.R;

public class UyelikBilgileriniGuncelle extends AppCompatActivity {

  @BindView(R.id.webview_uyelikBilgileri) WebView webview_uyelikBilgileri;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_uyelik_bilgilerini_guncelle);

    // Binding must come after setContentView, because the lookup searches the window's view tree.
    ButterKnife.bind(this);

    // Üyelik işlemleri sayfası uygulama içindeki WebView'da açılıyor.
    webview_uyelikBilgileri.getSettings().setJavaScriptEnabled(true);

    // The page loads after JavaScript has been enabled, so its scripts run from the first load.
    webview_uyelikBilgileri.loadUrl("https://www.uye-portal.example/uyeislemleri");

  }


}
