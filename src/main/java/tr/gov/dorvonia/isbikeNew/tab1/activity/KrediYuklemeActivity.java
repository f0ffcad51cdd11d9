/*
 * Lets a member pick an amount to load, enter card details, see the total to be charged, and pass
 * it all to GuvenlikActivity. onCreate fills the three spinners, attaches the amount listener,
 * reads the membership type from the launching intent and attaches the card-number formatter, in
 * that order. The fields abonelikUcreti, tutar and toplamBakiye are shared between gelenDegerler
 * and the spinner listener, and both rewrite the total. The load button sends card data and
 * amounts as extras under KART_KAYIT. A returned data intent makes this screen finish with
 * RESULT_OK and a "bakiyeDegistirildi" data URI.
 */
package tr.gov.dorvonia.isbikeNew.tab1.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.utils.SharedPreferencesUtils;
import tr.gov.dorvonia.isbikeNew.custom.utils.VeriUtils;
import tr.gov.dorvonia.isbikeNew.tab1.odeme.DortHaneliKartFormatlayici;

public class KrediYuklemeActivity extends AppCompatActivity {

    /**
     * Set only in onActivityResult once GuvenlikActivity returns a data intent. onBackPressed
     * reads it to choose between RESULT_OK and RESULT_CANCELED.
     */
    private boolean bakiyeDegistirildiMi;

    @BindView(R.id.relative_kart_ekle_kredi_yukleme)
    RelativeLayout relative_kart_ekle_kredi_yukleme;
    @BindView(R.id.image_kredi_karti_kart_bilgileri)
    ImageView image_kredi_karti_kart_bilgileri;
    @BindView(R.id.text_kart_bilgileri)
    TextView text_kart_bilgileri;
    @BindView(R.id.edit_kart_numarasi_kart_bilgileri)
    EditText edit_kart_numarasi_kart_bilgileri;
    @BindView(R.id.spinner_ay_kart_bilgileri)
    Spinner spinner_ay_kart_bilgileri;
    @BindView(R.id.spinner_yil_kart_bilgileri)
    Spinner spinner_yil_kart_bilgileri;
    @BindView(R.id.edit_cvv_kart_bilgileri)
    EditText edit_cvv_kart_bilgileri;
    @BindView(R.id.relative_kredi_yukleme_bilgiler)
    RelativeLayout relative_kredi_yukleme_bilgiler;

    @BindView(R.id.spinner_yuklenecek_bakiye_kredi_yukleme)
    Spinner spinner_yuklenecek_bakiye_kredi_yukleme;
    @BindView(R.id.text_abonelik_ucreti_kredi_yukleme)
    TextView text_abonelik_ucreti_kredi_yukleme;
    @BindView(R.id.text_yuklenecek_bakiye_kredi_yukleme)
    TextView text_yuklenecek_bakiye_kredi_yukleme;
    @BindView(R.id.text_toplam_bakiye_kredi_yukleme)
    TextView text_toplam_bakiye_kredi_yukleme;
    @BindView(R.id.button_yukle)
    Button button_yukle;

    /**
     * These start at "0", the same default gelenDegerler uses for missing extras. Both strings are
     * forwarded unchanged in the load button's intent.
     */
    private String abonelikTipi = "0", abonelik_islem_turu_guid = "0";
    /**
     * Amounts are whole numbers parsed from the spinner strings. toplamBakiye is abonelikUcreti +
     * tutar, except for membership type "3", where it is the provision fee alone. abonelikUcreti
     * stays 0 unless the type is "1" or "2".
     */
    private int abonelikUcreti = 0, tutar = 0, toplamBakiye = 0, karttipi = 0;

    /**
     * Request code for GuvenlikActivity; onActivityResult ignores results that carry any other
     * code.
     */
    public static final int KART_KAYIT = 10001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kredi_yukleme);
        ButterKnife.bind(this);

        // Must run before gelenDegerler, which reads item 1 of the amount adapter; without an
        // adapter, getAdapter() returns null and that read fails.
        spinnerVeriEkle();
        // The listener recomputes the total from abonelikUcreti, so each later selection includes
        // the fee that gelenDegerler sets.
        spinnerVeriDegistir();
        gelenDegerler();
        kartNumarasiFormatla();
    }

    //üyelik türüne göre gelen değerleri al
    private void gelenDegerler() {
        // Falls back to an empty Bundle so the getString defaults of "0" apply when the activity
        // is started without extras.
        Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();

        abonelikTipi = bundle.getString("abonelikTipi", "0");
        abonelik_islem_turu_guid = bundle.getString("abonelik_islem_turu_guid", "0");

        if (abonelikTipi != null) {
            if (abonelikTipi.equals("1")) {
                abonelikUcreti = VeriUtils.standartUyelikFiyat;
                // Item 1 of the amounts array is "50", so tutar becomes 50 and the total is 50
                // plus the standard membership fee.
                tutar = Integer.parseInt(spinner_yuklenecek_bakiye_kredi_yukleme.getAdapter().getItem(1).toString());
                toplamBakiye = tutar + abonelikUcreti;
                text_abonelik_ucreti_kredi_yukleme.setText(getString(R.string.abonelikUcreti, String.valueOf(abonelikUcreti)));
            } else if (abonelikTipi.equals("2")) {
                abonelikUcreti = VeriUtils.avantajliUyelikFiyat;
                tutar = Integer.parseInt(spinner_yuklenecek_bakiye_kredi_yukleme.getAdapter().getItem(1).toString());
                toplamBakiye = tutar + abonelikUcreti;
                text_abonelik_ucreti_kredi_yukleme.setText(getString(R.string.abonelikUcreti, String.valueOf(abonelikUcreti)));
            } else if (abonelikTipi.equals("3")) {
                // Type "3" hides the amount spinner and the fee and amount labels and shows only
                // the provision fee as the total.
                spinner_yuklenecek_bakiye_kredi_yukleme.setVisibility(View.GONE);
                text_abonelik_ucreti_kredi_yukleme.setVisibility(View.GONE);
                text_yuklenecek_bakiye_kredi_yukleme.setVisibility(View.GONE);
                toplamBakiye = VeriUtils.provizyonUcreti;
                // The total is shown with the lira sign added by hand, not through the toplamFiyat
                // format string the listener uses.
                text_toplam_bakiye_kredi_yukleme.setText(getString(R.string.provizyonUcreti) + " : " + toplamBakiye + " ₺");
            } else {
                // Any other type, including the default "0", hides the fee label and leaves
                // abonelikUcreti at 0, so the total equals the chosen amount.
                text_abonelik_ucreti_kredi_yukleme.setVisibility(View.GONE);
            }
        }
    }

    //spinner veri ekle
    private void spinnerVeriEkle() {
        //bakiye ekle
        final String[] tutarlar = {"25", "50", "100", "200", "500"};
        ArrayAdapter<String> bakiyeAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_layout, tutarlar);
        spinner_yuklenecek_bakiye_kredi_yukleme.setAdapter(bakiyeAdapter);
        // Position 0 ("25") is the initial selection. It is set before the listener is attached in
        // spinnerVeriDegistir.
        spinner_yuklenecek_bakiye_kredi_yukleme.setSelection(0);

        //ay ekle
        final String[] aylar = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
        // Months are zero-padded two-character strings; the selected one is sent unchanged as the
        // "kartay" extra.
        ArrayAdapter<String> ayAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_layout, aylar);
        spinner_ay_kart_bilgileri.setAdapter(ayAdapter);

        //yıl ekle
        final String[] yillar = {"2023", "2024", "2025", "2026", "2027", "2028", "2029", "2030", "2031", "2032", "2033", "2034", "2035", "2036", "2037", "2038", "2039", "2040", "2041", "2042"};
        // The expiry years are a fixed list; the selected string is sent unchanged as the
        // "kartyil" extra.
        ArrayAdapter<String> yilAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_layout, yillar);
        spinner_yil_kart_bilgileri.setAdapter(yilAdapter);
    }

    //spinner veri değiştiğinde
    private void spinnerVeriDegistir() {
        spinner_yuklenecek_bakiye_kredi_yukleme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The selected label is parsed back to an int. For example, picking "100" sets
                // tutar to 100, and with no membership fee the total becomes 0 + 100 = 100.
                tutar = Integer.parseInt(spinner_yuklenecek_bakiye_kredi_yukleme.getAdapter().getItem(i).toString());
                text_yuklenecek_bakiye_kredi_yukleme.setText(getString(R.string.yuklenecekBakiye, String.valueOf(tutar)));

                // Uses the current abonelikUcreti, so for type "1" or "2" the membership fee is
                // added to each chosen amount.
                toplamBakiye = abonelikUcreti + tutar;
                text_toplam_bakiye_kredi_yukleme.setText(getString(R.string.toplamFiyat, String.valueOf(toplamBakiye)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    //kart numarasını 4lü formatla
    private void kartNumarasiFormatla() {
        // Reformats the card number as the user types; the text read on click is the formatted
        // value with outer spaces trimmed.
        edit_kart_numarasi_kart_bilgileri.addTextChangedListener(new DortHaneliKartFormatlayici());
    }

    @OnClick(R.id.button_yukle)
    void buttonYukleClick() {
        //güvenlik sayfasına git
        Intent intent = new Intent(this, GuvenlikActivity.class);
        // If GuvenlikActivity is already in the task, the activities above it are cleared and the
        // existing instance receives this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("abonelikTipi", abonelikTipi);
        intent.putExtra("kacBisiklet", 0);
        intent.putExtra("kartno", edit_kart_numarasi_kart_bilgileri.getText().toString().trim());
        intent.putExtra("kartay", spinner_ay_kart_bilgileri.getSelectedItem().toString());
        intent.putExtra("kartyil", spinner_yil_kart_bilgileri.getSelectedItem().toString());
        intent.putExtra("kartcvv", edit_cvv_kart_bilgileri.getText().toString());
        intent.putExtra("abonelik_islem_turu_guid", abonelik_islem_turu_guid);
        // tutar and toplamBakiye are sent as strings, not ints, so the receiver must read them
        // with getString.
        intent.putExtra("tutar", String.valueOf(tutar));
        // Reads the token from the membership info stored in the "uyelik" preferences under
        // "uyeBilgileri".
        intent.putExtra("token_id", SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(this, "uyelik", "uyeBilgileri").getToken_id());
        intent.putExtra("bakiye", String.valueOf(toplamBakiye));
        intent.putExtra("karttipi", String.valueOf(karttipi));
        // Started for a result so that onActivityResult can close this screen after the payment
        // flow returns.
        startActivityForResult(intent, KART_KAYIT);
    }

    //activity sonuç döndürüyor mu diye kontrol
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any non-null data returned for KART_KAYIT counts as a changed
        // balance.
        if (requestCode == KART_KAYIT) {
            if (data != null) {
                bakiyeDegistirildiMi = true;
                Intent i = new Intent();
                i.setData(Uri.parse("bakiyeDegistirildi"));
                // The caller receives RESULT_OK with the "bakiyeDegistirildi" URI as its data, the
                // same result that onBackPressed gives when the flag is set.
                setResult(RESULT_OK, i);
                finish();
            }
        }
    }

    //geri butonu basılıyorken sonucu döndür
    @Override
    public void onBackPressed() {
        // Without a recorded change, the caller gets RESULT_CANCELED with no data.
        if (bakiyeDegistirildiMi) {
            Intent i = new Intent();
            i.setData(Uri.parse("bakiyeDegistirildi"));
            setResult(RESULT_OK, i);
        } else {
            setResult(RESULT_CANCELED);
        }
        // super is called after setResult so that the chosen result is the one delivered when the
        // activity finishes.
        super.onBackPressed();
    }
}
