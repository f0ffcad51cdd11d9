/*
 * Shows one announcement in full. It reads the DuyurularModel from the launching intent, then
 * fills the bound views with its title, image, formatted date and time, and description. Views
 * must be bound and the model loaded before filling, and the order of calls in onCreate ensures
 * this.
 */
package tr.gov.dorvonia.isbikeNew.tab5.duyurular.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.tab5.duyurular.model.DuyurularModel;

public class DuyuruDetayActivity extends AppCompatActivity {

    @BindView(R.id.text_duyurular_detay_baslik)
    TextView text_duyurular_detay_baslik;

    @BindView(R.id.image_duyurular_detay_baslik)
    ImageView image_duyurular_detay_baslik;

    @BindView(R.id.text_tarih_duyurular_detay)
    TextView text_tarih_duyurular_detay;

    @BindView(R.id.text_aciklama_duyurular_detay)
    TextView text_aciklama_duyurular_detay;

    private DuyurularModel duyurularModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duyuru_detay);
        ButterKnife.bind(this);
        // Expects a DuyurularModel under the extras key "duyurular", as the item click in
        // DuyurularActivity supplies; without extras, the bundle read there is null.
        gelenDegerler();
        nesneleriDoldur();
    }

    private void gelenDegerler() {
        Bundle bundle = getIntent().getExtras();
        duyurularModel = (DuyurularModel) bundle.getSerializable("duyurular");
    }

    private void nesneleriDoldur() {
        text_duyurular_detay_baslik.setText(duyurularModel.getAdi());
        RequestOptions options = new RequestOptions();
        // Center-crop scales the image to fill the view and trims the overflow.
        options.centerCrop();
        Glide.with(this)
                .load(duyurularModel.getResim())
                .apply(options)
                .into(image_duyurular_detay_baslik);
        try {
            // The stored date must match this pattern exactly. It is parsed once for each output,
            // and MMM yields a month abbreviation in the device's default locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat tarihFormatla = new SimpleDateFormat("dd-MMM-yyyy");
            SimpleDateFormat saatFormatla = new SimpleDateFormat("HH:mm:ss");
            String tarih = tarihFormatla.format(simpleDateFormat.parse(duyurularModel.getTarih()));
            String saat = saatFormatla.format(simpleDateFormat.parse(duyurularModel.getTarih()));

            text_tarih_duyurular_detay.setText(getString(R.string.tarihSaat, tarih, saat));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        text_aciklama_duyurular_detay.setText(duyurularModel.getAciklama());
    }
}
