/*
 * Shows the membership agreement text. On creation it binds its text view and asks GirisServis for
 * the agreement list with one JSON content-type header. When the response succeeds, it renders the
 * first entry's Turkish or English HTML into styled text and shows it. An unsuccessful HTTP status
 * or a network failure shows the same long error toast instead.
 */
package tr.gov.dorvonia.isbikeNew.login.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.login.model.SozlesmeModel;
import tr.gov.dorvonia.isbikeNew.login.servis.GirisServis;
import tr.gov.dorvonia.isbikeNew.login.servis.GirisUtils;

public class UyelikSozlesmesiActivity extends AppCompatActivity{

    /**
     * Filled by ButterKnife.bind in onCreate, so it stays null until that call returns.
     */
    @BindView(R.id.text_uyelik_sozlesmesi)
    TextView text_uyelik_sozlesmesi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_uyelik_sozlesmesi);
        // Must follow setContentView, because bind looks up this field's view in the layout that
        // call inflated.
        ButterKnife.bind(UyelikSozlesmesiActivity.this);

        GirisServis girisServis = GirisUtils.getGirisServis();

        HashMap<String,String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");

        // enqueue returns at once; on Android, Retrofit runs the callback on the main thread,
        // which is why it can touch the TextView directly.
        girisServis.sozlesmeGetir(headers).enqueue(new Callback<ArrayList<SozlesmeModel>>() {
            @Override
            public void onResponse(Call<ArrayList<SozlesmeModel>> call, Response<ArrayList<SozlesmeModel>> response) {
                if (response.isSuccessful()){
                    // getDisplayLanguage names the language in the default locale's own language,
                    // so only a Turkish default locale yields this string; every other locale gets
                    // the English text.
                    if (Locale.getDefault().getDisplayLanguage().equals("Türkçe")){
                        // Only the first element of the returned list is used.
                        text_uyelik_sozlesmesi.setText(htmlCevir(response.body().get(0).getWeb_sozlesme_tr()));
                    }else{
                        text_uyelik_sozlesmesi.setText(htmlCevir(response.body().get(0).getWeb_sozlesme_en()));
                    }
                }else {
                    // Reached for non-2xx statuses, which arrive here rather than in onFailure.
                    Toast.makeText(getApplicationContext(),getString(R.string.islemYapilirkenHataOlustu),Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<SozlesmeModel>> call, Throwable t) {
                // Called for transport errors such as no connection, or when the response cannot
                // be converted.
                Toast.makeText(getApplicationContext(),getString(R.string.islemYapilirkenHataOlustu),Toast.LENGTH_LONG).show();
            }
        });
    }

    // Html'yi Cevirme
    private Spanned htmlCevir(String html) {

        Spanned sonuc;
        // The two-argument fromHtml exists only from API 24; legacy mode keeps the older
        // one-argument rendering, so output matches across versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sonuc = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            sonuc = Html.fromHtml(html);
        }
        return sonuc;
    }
}
