/*
 * Shows the result of a balance load or a provision charge and then closes, telling its caller
 * with RESULT_OK and a "kayitEdilmedi" data URI. The message depends on the "abonelikTipi" extra,
 * and the amount comes from the "bakiye" extra. Both the OK button and back press return the same
 * result.
 */
package tr.gov.dorvonia.isbikeNew.tab1.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import tr.gov.dorvonia.isbikeNew.R;

public class KrediYuklemeSonucActivity extends AppCompatActivity {

    @BindView(R.id.image_dogruMu_sonuc)
    ImageView image_dogruMu_sonuc;
    @BindView(R.id.text_yatirilan_miktar_sonuc)
    TextView text_yatirilan_miktar_sonuc;
    @BindView(R.id.button_tamam_sonuc)
    Button button_tamam_sonuc;

    private String bakiye;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kredi_yukleme_sonuc);
        ButterKnife.bind(this);

        gelenDegerler();

    }

    //gelen değerleri al
    private void gelenDegerler() {
        Bundle bundle = getIntent().getExtras();
        // Both extras are read without defaults, so the launching intent must carry
        // "abonelikTipi"; a missing value makes the equals check below throw.
        bakiye = bundle.getString("bakiye");
        String abonelikTipi = bundle.getString("abonelikTipi");

        // Type "3" is a provision charge. For example, bakiye "50" shows the provision-collected
        // message with "50 ₺", while any other type shows the deposited message with the same
        // amount.
        if (abonelikTipi.equals("3")){
            text_yatirilan_miktar_sonuc.setText(getString(R.string.provizyonUcretiTahsilEdildi, bakiye + " ₺"));
        }else {
            text_yatirilan_miktar_sonuc.setText(getString(R.string.hesabinizaBasariliSekildeYatirildi, bakiye + " ₺"));
        }
    }

    @OnClick(R.id.button_tamam_sonuc)
    void buttonTamamSonucClick() {
        Intent i = new Intent();
        i.setData(Uri.parse("kayitEdilmedi"));
        // The result sent on OK is identical to the back-press result, so the caller cannot tell
        // the two exits apart.
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent();
        i.setData(Uri.parse("kayitEdilmedi"));
        setResult(RESULT_OK, i);
        // finish is called instead of super.onBackPressed, so the RESULT_OK set just above is
        // always the result delivered.
        finish();
    }
}
