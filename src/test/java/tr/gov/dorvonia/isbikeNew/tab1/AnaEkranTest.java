/*
 * Robolectric tests of MainActivity's home tab for a member logged in through uyeGirisi. They
 * cover the usage summary, balance and subscription texts, the prices and language loaded at
 * start, station order by location, token refresh after a balance change, and the remote-config
 * advertisement. Screens are built with anaEkran from MainActivityTest, and the helpers read the
 * home fragment's views, waiting with bekle where work finishes asynchronously. Static state in
 * VeriUtils and TokenUtils and the inherited test server are shared across tests, and several
 * tests change them before building the screen.
 */
package tr.gov.dorvonia.isbikeNew.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;
import java.util.Map;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.UygulamaTesti;
import tr.gov.dorvonia.isbikeNew.custom.activity.MainActivity;
import tr.gov.dorvonia.isbikeNew.custom.model.IstasyonlarModel;
import tr.gov.dorvonia.isbikeNew.custom.utils.SharedPreferencesUtils;
import tr.gov.dorvonia.isbikeNew.custom.utils.TokenUtils;
import tr.gov.dorvonia.isbikeNew.custom.utils.VeriUtils;
import tr.gov.dorvonia.isbikeNew.login.activity.GirisActivity;
import tr.gov.dorvonia.isbikeNew.tab1.activity.KrediYuklemeActivity;

import static tr.gov.dorvonia.isbikeNew.custom.MainActivityTest.anaEkran;

/** The home tab: usage summary, balance, subscription, prices, language, stations, token refresh, ad. */
public class AnaEkranTest extends UygulamaTesti {

    private static String yazi(MainActivity a, int id) {
        // Reads a text from the home fragment's own view tree.
        return yazi(a.anaEkranFragment.getView(), id);
    }

    private static ListView istasyonlar(MainActivity a) {
        ListView liste = a.anaEkranFragment.getView().findViewById(R.id.list_istasyonlar_ana_ekran);
        // Waits until the list has an adapter, so callers look at stations only after they have
        // been set.
        bekle(() -> liste.getAdapter() != null);
        return liste;
    }

    @Test
    public void uyeninOzetiBakiyesiVeAboneligiGorunur() throws Exception {
        uyeGirisi();
        VeriUtils.standartUyelikFiyat = VeriUtils.avantajliUyelikFiyat = VeriUtils.provizyonUcreti = 0;
        MainActivity a = anaEkran();
        // The ride count is waited for first; the other summary texts are checked once it has
        // arrived.
        bekle(() -> yazi(a, R.id.text_toplam_kullanim_sayisi).equals("3"));
        // The server's sums over the member's three rides: 10650 m, 319.5 kcal, 116 minutes.
        assertEquals("10,65", yazi(a, R.id.text_toplam_gidilen_yol));
        assertEquals("319,50", yazi(a, R.id.text_toplam_kalori_miktari));
        assertEquals("116", yazi(a, R.id.text_toplam_sure_miktari));
        // Figures use a comma as decimal separator with two decimals: 10650 m shows as 10,65 and
        // the balance as 82,00 followed by the lira sign.
        assertEquals("82,00 \u20ba", yazi(a, R.id.text_kalan_bakiye_miktari));
        assertEquals(metin(R.string.standartAbonesiniz, "31.12.2035"), yazi(a, R.id.text_abonelik_turu));
        assertEquals(metin(R.string.kullanimdaBisikletYok, "3"), yazi(a, R.id.text_bisiklet_sayisi_kullanimi));
        // The home tab lies over the other tabs: it hides them and takes the touches on it.
        assertTrue(a.anaEkranFragment.getView().getBackground() != null && a.anaEkranFragment.getView().isClickable());

        bekle(() -> VeriUtils.provizyonUcreti == 150 && VeriUtils.standartUyelikFiyat == 50 && VeriUtils.avantajliUyelikFiyat == 100);
        // The language saved under changeLanguage must come to match the language of the default
        // locale.
        bekle(() -> Locale.getDefault().getLanguage().equals(SharedPreferencesUtils.sharedPreferencesDilGetir(a, "language", "changeLanguage")));
    }

    @Test
    public void istasyonlarKonumaGoreSiralanir() throws Exception {
        uyeGirisi();
        MainActivity a = anaEkran();
        ListView liste = istasyonlar(a);
        // All six stations are listed.
        assertEquals(6, liste.getCount());
        assertEquals("Beşiktaş Sahil", ((IstasyonlarModel) liste.getItemAtPosition(0)).getAdi());
        assertEquals("Üsküdar Meydan", ((IstasyonlarModel) liste.getItemAtPosition(5)).getAdi());

        // 0.01 degrees of longitude east of Moda Sahil (40.9823, 29.0258): 0.84 km at this latitude.
        Location konum = new Location("fused");
        konum.setLatitude(40.9823);
        konum.setLongitude(29.0358);
        // A new position re-sorts the list nearest first, which the loop below checks pair by
        // pair.
        a.onLocationChanged(konum);
        assertEquals("Moda Sahil", ((IstasyonlarModel) liste.getItemAtPosition(0)).getAdi());
        // Builds the first row's view to read its distance, formatted with two decimals and a
        // comma.
        View satir = liste.getAdapter().getView(0, null, liste);
        assertEquals("0,84 " + metin(R.string.km), yazi(satir, R.id.text_istasyon_mesafe_adapter));
        for (int i = 1; i < liste.getCount(); i++) {
            assertTrue(((IstasyonlarModel) liste.getItemAtPosition(i - 1)).getMesafe() <= ((IstasyonlarModel) liste.getItemAtPosition(i)).getMesafe());
        }
    }

    /** Opens credit loading from the balance and comes back with the changed-balance answer. */
    private static void bakiyeDegisti(MainActivity a) {
        a.anaEkranFragment.getView().findViewById(R.id.linear_kalan_bakiye_ana_ekran).performClick();
        // The balance row starts KrediYuklemeActivity for a result, which is then answered with
        // RESULT_OK and the data bakiyeDegistirildi.
        Intent yukleme = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(KrediYuklemeActivity.class.getName(), yukleme.getComponent().getClassName());
        shadowOf(a).receiveResult(yukleme, Activity.RESULT_OK, new Intent().setData(Uri.parse("bakiyeDegistirildi")));
    }

    @Test
    public void suresiDolanOturumYenilenirVeBakiyeGelir() throws Exception {
        uyeGirisi();
        // A member back after the access token ran out.
        server.expireTokens();
        String eski = TokenUtils.token;
        MainActivity a = anaEkran();
        // Waiting for the stations lets the start-up requests finish before the empty balance is
        // checked.
        istasyonlar(a);
        // The summary is refused (401): the home screen stays without figures.
        assertEquals("", yazi(a, R.id.text_kalan_bakiye_miktari));

        bakiyeDegisti(a);
        // After the result, the token is refreshed and the balance is written in a format
        // different from the summary's: 82.0 with a point, not 82,00.
        bekle(() -> yazi(a, R.id.text_kalan_bakiye_miktari).equals("82.0 \u20ba"));
        assertNotEquals(eski, TokenUtils.token);
        assertEquals(TokenUtils.token, SharedPreferencesUtils.sharedPreferencesTokenBilgileri(a, "uyelik", "tokenBilgileri").getToken());
        // The language was refused too, so it is sent again at the next start.
        assertEquals("", SharedPreferencesUtils.sharedPreferencesDilGetir(a, "language", "changeLanguage"));

        // Member details refused after a refresh: the balance shown stays.
        server.answer("POST uye/GetDetail", 500, null);
        // The current token is kept so that the next refresh can be detected.
        String yenilenen = TokenUtils.token;
        bakiyeDegisti(a);
        bekle(() -> !yenilenen.equals(TokenUtils.token));
        // One more second of real time is allowed to pass after the refresh, so a late
        // member-detail failure would already have reached the screen before the checks.
        long son = System.currentTimeMillis() + 1000;
        bekle(() -> System.currentTimeMillis() > son);
        assertEquals("82.0 \u20ba", yazi(a, R.id.text_kalan_bakiye_miktari));
        // A failed member-detail call after a refresh neither clears the balance nor closes the
        // screen.
        assertFalse(a.isFinishing());
    }

    @Test
    public void yenilemeReddedilinceCikisYapilir() throws Exception {
        uyeGirisi();
        MainActivity a = anaEkran();
        // A refresh token the server rejects makes the refresh that follows the balance change
        // fail.
        TokenUtils.refreshToken = "gecersiz";
        bakiyeDegisti(a);
        // The credit-loading screen opened above may still be on Robolectric's list of started screens.
        bekle(() -> {
            Intent sonraki = shadowOf(a).getNextStartedActivity();
            // Each poll takes one started screen off the list, so the credit-loading screen is
            // skipped and the wait ends at GirisActivity.
            return sonraki != null && sonraki.getComponent().getClassName().equals(GirisActivity.class.getName());
        });
        assertTrue(a.isFinishing());
        // Logging out also removes the stored member.
        assertNull(SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(a, "uyelik", "uyeBilgileri"));
    }

    @Test
    public void reklamAcikkenGosterilirVeBaglantisiniAcar() throws Exception {
        uyeGirisi();
        FirebaseRemoteConfig ayarlar = FirebaseRemoteConfig.getInstance();
        // The current value is kept so the finally block can put it back for other tests.
        String dosyadaki = ayarlar.getString("AdvertisingScreen");
        ayarlar.setDefaultsAsync(Map.of("AdvertisingScreen",
                "{\"shareURL\":\"kampanya.example/yaz\",\"desc\":\"Yaz kampanyası\",\"imageURL\":\"\",\"isActive\":\"1\"}"));
        try {
            MainActivity a = anaEkran();
            bekle(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
            PopupWindow reklam = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(reklam.isShowing());
            reklam.getContentView().findViewById(R.id.button_duyuru).performClick();
            Intent acilan = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, acilan.getAction());
            assertEquals("http://kampanya.example/yaz", acilan.getDataString());
            // The advertisement closes once its button is used.
            assertFalse(reklam.isShowing());

            // An empty setting leaves the home tab running.
            ayarlar.setDefaultsAsync(Map.of("AdvertisingScreen", ""));
            MainActivity ikinci = anaEkran();
            // Waiting for the stations shows that the second screen got past start-up.
            istasyonlar(ikinci);
            assertFalse(ikinci.isFinishing());
        } finally {
            ayarlar.setDefaultsAsync(Map.of("AdvertisingScreen", dosyadaki));
        }
    }
}
