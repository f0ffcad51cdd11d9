/*
 * Screen listing four agreement documents. Each row's click handler opens WebViewActivity with
 * that document's fixed address in the "url" extra. ButterKnife wires the rows and click handlers
 * after the layout is set, and the fields are assigned by the matching binding class. The handlers
 * differ only in the address they pass.
 */
package tr.gov.dorvonia.isbikeNew.tab5.sozlesmeler;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.activity.WebViewActivity;

public class SozlesmelerActivity extends AppCompatActivity {

    /**
     * These fields are assigned by ButterKnife.bind and set back to null on unbind. They are
     * package-private so the binding class can write them.
     */
    @BindView(R.id.relative_aydinlatma_metni)
    RelativeLayout relative_aydinlatma_metni;

    @BindView(R.id.relative_kullanici_sozlesmesi)
    RelativeLayout relative_kullanici_sozlesmesi;

    @BindView(R.id.relative_kullanim_talimatnamesi)
    RelativeLayout relative_kullanim_talimatnamesi;

    @BindView(R.id.relative_cerez_politikasi)
    RelativeLayout relative_cerez_politikasi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sozlesmeler);
        // Must follow setContentView, because binding looks the ids up in the inflated view tree.
        // Before that call, the required views would not be found.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.relative_aydinlatma_metni)
    void relativeAydinlatmaMetniClick() {
        // Each handler builds a new Intent, so every click opens a fresh WebViewActivity on top of
        // this screen.
        Intent intent = new Intent(SozlesmelerActivity.this, WebViewActivity.class);
        intent.putExtra("url", "https://bisiklet-portal.example/docs/aydinlatma-metni.pdf");
        startActivity(intent);
    }

    @OnClick(R.id.relative_kullanici_sozlesmesi)
    void relativeKullaniciSozlesmesiClick() {
        Intent intent = new Intent(SozlesmelerActivity.this, WebViewActivity.class);
        intent.putExtra("url", "https://bisiklet-portal.example/docs/kullanici-sozlesmesi.pdf");
        startActivity(intent);
    }

    @OnClick(R.id.relative_kullanim_talimatnamesi)
    void relativeKullanimTalimatnamesiClick() {
        Intent intent = new Intent(SozlesmelerActivity.this, WebViewActivity.class);
        intent.putExtra("url", "https://bisiklet-portal.example/docs/kullanim-talimatnamesi.pdf");
        startActivity(intent);
    }

    @OnClick(R.id.relative_cerez_politikasi)
    void relativeCerezPolitikasiClick() {
        Intent intent = new Intent(SozlesmelerActivity.this, WebViewActivity.class);
        intent.putExtra("url", "https://bisiklet-portal.example/docs/cerez-politikasi.pdf");
        startActivity(intent);
    }
}
