/*
 * Robolectric tests of the phone-number login and sign-up flow, run against the test server
 * inherited from UygulamaTesti. A number typed on GirisActivity is confirmed in a dialog, which
 * leads to SMSDogrulamaActivity. There a correct six-digit code leads to MainActivity for a known
 * member or to KullaniciBilgileriActivity for a new one. The helpers are used in that order:
 * numarayiGir returns the SMS screen's intent, kodEkrani grants SMS permissions and builds that
 * screen, smsKodu reads the code from the server's last SMS, and koduYaz types and submits it.
 * Tests check what is left in TokenUtils and shared preferences, and smsPdulari builds raw SMS
 * PDUs so a code can arrive by broadcast.
 */
package tr.gov.dorvonia.isbikeNew.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.UygulamaTesti;
import tr.gov.dorvonia.isbikeNew.custom.activity.MainActivity;
import tr.gov.dorvonia.isbikeNew.custom.activity.WebViewActivity;
import tr.gov.dorvonia.isbikeNew.custom.utils.SharedPreferencesUtils;
import tr.gov.dorvonia.isbikeNew.custom.utils.TokenUtils;
import tr.gov.dorvonia.isbikeNew.login.activity.GirisActivity;
import tr.gov.dorvonia.isbikeNew.login.activity.KullaniciBilgileriActivity;
import tr.gov.dorvonia.isbikeNew.login.activity.SMSDogrulamaActivity;
import tr.gov.dorvonia.isbikeNew.login.activity.UyelikSozlesmesiActivity;

public class GirisTest extends UygulamaTesti {

    /** Types the number on the login screen, confirms it, and returns the SMS screen's intent. */
    private Intent numarayiGir(String telefon) {
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist before the text is set.
        GirisActivity giris = Robolectric.buildActivity(GirisActivity.class).setup().get();
        ((EditText) giris.findViewById(R.id.edit_telefon)).setText(telefon);
        giris.findViewById(R.id.button_giris).performClick();
        // The login button does not move on by itself; it shows a confirmation dialog, and only
        // that dialog's positive button starts the next screen.
        AlertDialog onay = (AlertDialog) ShadowDialog.getLatestDialog();
        onay.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return sonrakiEkran(giris);
    }

    private SMSDogrulamaActivity kodEkrani(Intent intent) {
        // Permissions are granted before the activity is built, so they are already in place when
        // the SMS screen is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS);
        return Robolectric.buildActivity(SMSDogrulamaActivity.class, intent).setup().get();
    }

    private static void koduYaz(SMSDogrulamaActivity ekran, String kod) {
        // Each of the six boxes takes one character, in this order, so kod must hold at least six
        // characters or substring throws.
        int[] kutular = {R.id.edit_smsDogrulama1, R.id.edit_smsDogrulama2, R.id.edit_smsDogrulama3,
                R.id.edit_smsDogrulama4, R.id.edit_smsDogrulama5, R.id.edit_smsDogrulama6};
        for (int i = 0; i < 6; i++) {
            ((EditText) ekran.findViewById(kutular[i])).setText(kod.substring(i, i + 1));
        }
        ekran.findViewById(R.id.button_smsDogrulama_tamam).performClick();
    }

    private String smsKodu(String telefon) {
        return server.lastSms(ULKE_KODU, telefon).substring(19, 25);
    }

    @Test
    public void kayitliNumaraSmsKoduylaGirerVeAnaEkranaGecer() {
        Intent smsEkrani = numarayiGir(TELEFON);
        assertEquals(SMSDogrulamaActivity.class.getName(), smsEkrani.getComponent().getClassName());
        // With false as the default, a missing extra fails the check, so a known number must
        // really send the flag as true.
        assertTrue(smsEkrani.getBooleanExtra("isLogin", false));

        SMSDogrulamaActivity ekran = kodEkrani(smsEkrani);
        koduYaz(ekran, smsKodu(TELEFON));

        assertEquals(MainActivity.class.getName(), sonrakiEkran(ekran).getComponent().getClassName());
        // A successful login leaves the access token in the static TokenUtils field and the
        // member's details in shared preferences.
        assertNotNull(TokenUtils.token);
        assertEquals("Ayşe", SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(RuntimeEnvironment.getApplication(), "uyelik", "uyeBilgileri").getAd());
    }

    @Test
    public void yanlisKodGirisYaptirmaz() {
        SMSDogrulamaActivity ekran = kodEkrani(numarayiGir(TELEFON));
        String kod = smsKodu(TELEFON);
        // Any code other than the one sent counts as wrong; if the sent code happens to be 000000,
        // 111111 is typed instead, so the two never match.
        koduYaz(ekran, kod.equals("000000") ? "111111" : "000000");

        toastBekle(metin(R.string.islemYapilirkenHataOlustu));
        assertNull(shadowOf(ekran).getNextStartedActivity());
        // No member details are stored after a wrong code.
        assertNull(SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(RuntimeEnvironment.getApplication(), "uyelik", "uyeBilgileri"));
    }

    @Test
    public void uyeBilgisiGelmeyinceGirisYaptirmaz() {
        // The member-detail call answers with HTTP 200 but an error code in the body, so the
        // screen has to read the body's code, not the status, to refuse the login with
        // gecersiz_kod.
        server.answer("POST uye/GetDetail", 200, JsonParser.parseString("{\"kod\":\"UYE_BULUNAMADI\",\"aciklama\":\"Üye bulunamadı.\"}"));
        SMSDogrulamaActivity ekran = kodEkrani(numarayiGir(TELEFON));
        koduYaz(ekran, smsKodu(TELEFON));

        toastBekle(metin(R.string.gecersiz_kod));
        assertNull(shadowOf(ekran).getNextStartedActivity());
        assertNull(SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(RuntimeEnvironment.getApplication(), "uyelik", "uyeBilgileri"));
    }

    @Test
    public void suresiDolanKodKabulEdilmez() {
        SMSDogrulamaActivity ekran = kodEkrani(numarayiGir(TELEFON));
        // The main looper is paused under Robolectric, so idling it for five minutes runs the
        // screen's timers as if that much time had passed before the code is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        koduYaz(ekran, smsKodu(TELEFON));

        toastBekle(metin(R.string.sure_doldu));
        assertNull(shadowOf(ekran).getNextStartedActivity());
    }

    @Test
    public void bosVeKisaNumaraGonderilmez() {
        GirisActivity giris = Robolectric.buildActivity(GirisActivity.class).setup().get();
        giris.findViewById(R.id.button_giris).performClick();
        assertEquals(metin(R.string.numarayiGirin), ShadowToast.getTextOfLatestToast());
        // Runs the work queued by the first click before the next input, so the following toast
        // check sees the short number's message.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) giris.findViewById(R.id.edit_telefon)).setText("555123");
        giris.findViewById(R.id.button_giris).performClick();
        assertEquals(metin(R.string.numaraGecersiz), ShadowToast.getTextOfLatestToast());
        // Neither the empty number nor the six-digit one reaches the confirmation dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void kayitliUyeGirisEkraniniAtlar() throws Exception {
        uyeGirisi();
        String token = TokenUtils.token;
        // The in-memory token is cleared, so the final equality shows that GirisActivity set it
        // again itself before skipping to MainActivity.
        TokenUtils.token = null;
        GirisActivity giris = Robolectric.buildActivity(GirisActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(giris).getNextStartedActivity().getComponent().getClassName());
        assertEquals(token, TokenUtils.token);
    }

    @Test
    public void yeniNumaraKayitFormuylaUyeOlur() {
        String yeni = "5329998877";
        Intent smsEkrani = numarayiGir(yeni);
        // With true as the default, a missing extra fails the check, so an unknown number must
        // send the flag as false.
        assertFalse(smsEkrani.getBooleanExtra("isLogin", true));
        SMSDogrulamaActivity ekran = kodEkrani(smsEkrani);
        koduYaz(ekran, smsKodu(yeni));
        // For an unknown number a correct code opens the registration form instead of the main
        // screen.
        Intent formIntent = sonrakiEkran(ekran);
        assertEquals(KullaniciBilgileriActivity.class.getName(), formIntent.getComponent().getClassName());

        KullaniciBilgileriActivity form = Robolectric.buildActivity(KullaniciBilgileriActivity.class, formIntent).setup().get();
        ((EditText) form.findViewById(R.id.edit_adi)).setText("Mehmet");
        ((EditText) form.findViewById(R.id.edit_soyadi)).setText("Kaya");
        ((EditText) form.findViewById(R.id.edit_tc)).setText("12345678901");
        ((EditText) form.findViewById(R.id.edit_eposta)).setText("mehmet@example.com");
        ((android.widget.CheckBox) form.findViewById(R.id.check_uyelik_sozlesmesi_kabul)).setChecked(true);
        form.findViewById(R.id.button_kaydet).performClick();

        assertEquals(MainActivity.class.getName(), sonrakiEkran(form).getComponent().getClassName());
        assertEquals("Mehmet", SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(RuntimeEnvironment.getApplication(), "uyelik", "uyeBilgileri").getAd());
        // The new member now exists on the server under the country code and number.
        assertNotNull(server.member(ULKE_KODU, yeni));
        // The progress indicator is hidden again once saving has finished.
        assertEquals(View.GONE, form.findViewById(R.id.progress_kullaniciBilgileri).getVisibility());
    }

    @Test
    public void kayitFormuEksikVeyaHataliBilgiyiGondermez() {
        Intent intent = new Intent().putExtra("ulkeKodu", ULKE_KODU).putExtra("telefonNo", "5329998877");
        KullaniciBilgileriActivity form = Robolectric.buildActivity(KullaniciBilgileriActivity.class, intent).setup().get();
        // Every row is filled into the same form and submitted, and its toast must match the last
        // column. Rows three and four switch tourist on with an empty TC number and still get the
        // e-mail and agreement errors, not a TC error.
        String[][] durumlar = {
                // ad, soyad, tc, e-posta, turist, sozlesme, beklenen hata
                {"", "Kaya", "12345678901", "m@example.com", "0", "1", metin(R.string.adSoyadBosOlamaz)},
                {"Mehmet", "Kaya", "1234", "m@example.com", "0", "1", metin(R.string.tcKimlikNoGecersiz)},
                {"Mehmet", "Kaya", "", "m@example", "1", "1", metin(R.string.epostaGecersiz)},
                {"Mehmet", "Kaya", "", "m@example.com", "1", "0", metin(R.string.sozlesmeyiOnaylayin)},
        };
        for (String[] d : durumlar) {
            ((EditText) form.findViewById(R.id.edit_adi)).setText(d[0]);
            ((EditText) form.findViewById(R.id.edit_soyadi)).setText(d[1]);
            ((EditText) form.findViewById(R.id.edit_tc)).setText(d[2]);
            ((EditText) form.findViewById(R.id.edit_eposta)).setText(d[3]);
            ((android.widget.Switch) form.findViewById(R.id.switch_turist)).setChecked(d[4].equals("1"));
            ((android.widget.CheckBox) form.findViewById(R.id.check_uyelik_sozlesmesi_kabul)).setChecked(d[5].equals("1"));
            form.findViewById(R.id.button_kaydet).performClick();
            assertEquals(d[6], ShadowToast.getTextOfLatestToast());
            // Runs queued main-looper work before the next row, so each row is submitted after the
            // previous one has been handled.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // None of the rejected submissions created a member on the server.
        assertNull(server.member(ULKE_KODU, "5329998877"));
    }

    @Test
    public void kayitFormununBelgeBaglantilariAcilir() {
        // An empty intent is enough here, because only the two document links are used, not the
        // number extras.
        KullaniciBilgileriActivity form = Robolectric.buildActivity(KullaniciBilgileriActivity.class, new Intent()).setup().get();
        form.findViewById(R.id.textview_aydinlatma_metni).performClick();
        // The information-text link starts a WebViewActivity; its intent is given to a newly built
        // one to check the URL it loads.
        Intent belge = shadowOf(form).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, belge).setup().get();
        assertEquals("https://cycle-portal.example/docs/aydinlatma-metni.pdf",
                shadowOf((WebView) web.findViewById(R.id.webview_web_view)).getLastLoadedUrl());

        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.textview_kullanici_sozlesmesi).performClick();
        Intent sozlesme = shadowOf(form).getNextStartedActivity();
        assertEquals(UyelikSozlesmesiActivity.class.getName(), sozlesme.getComponent().getClassName());
        UyelikSozlesmesiActivity ekran = Robolectric.buildActivity(UyelikSozlesmesiActivity.class, sozlesme).setup().get();
        TextView metin = ekran.findViewById(R.id.text_uyelik_sozlesmesi);
        // The agreement text arrives asynchronously, so the test waits until the TextView starts
        // with the expected heading.
        bekle(() -> metin.getText().toString().startsWith("Membership Agreement"));
    }

    @Test
    public void sozlesmeGelmeyinceHataGosterilir() {
        // With the server stopped, the agreement request fails and the screen must show the
        // general error toast.
        server.stop();
        Robolectric.buildActivity(UyelikSozlesmesiActivity.class).setup();
        toastBekle(metin(R.string.islemYapilirkenHataOlustu));
    }

    @Test
    public void kodSuresiBitinceYenidenGonderilirVeGelenSmsKutulariDoldurur() {
        // Compare cokSikIstenenSmsHataMetniyleReddedilir: without this setting, a resend five
        // minutes later is refused with hataSmsCokSik, while here it sends a new SMS.
        server.setSmsWindowSeconds(0);
        SMSDogrulamaActivity ekran = kodEkrani(numarayiGir(TELEFON));
        String ilkSms = server.lastSms(ULKE_KODU, TELEFON);
        TextView yeniden = ekran.findViewById(R.id.text_tekrar_sms_gonder);
        TextView sayac = ekran.findViewById(R.id.text_smsGeriSayim);
        // The resend link stays invisible while the countdown runs.
        assertEquals(View.INVISIBLE, yeniden.getVisibility());

        // Five minutes of looper time let the countdown reach zero, which shows 0:00 and reveals
        // the resend link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals("0:00", sayac.getText().toString());
        assertEquals(View.VISIBLE, yeniden.getVisibility());
        yeniden.performClick();
        // The countdown starts again once the new SMS has been sent.
        bekle(() -> !"0:00".equals(sayac.getText().toString()));
        // The resend produced an SMS different from the first one.
        assertNotEquals(ilkSms, server.lastSms(ULKE_KODU, TELEFON));

        String sms = server.lastSms(ULKE_KODU, TELEFON);
        // The new SMS is delivered as the incoming-message system broadcast, carrying PDUs and the
        // 3gpp format, as a phone receives it.
        Intent gelen = new Intent("android.provider.Telephony.SMS_RECEIVED");
        gelen.putExtra("pdus", smsPdulari("4440000", sms));
        gelen.putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendBroadcast(gelen);
        // The broadcast is handled on the main looper, so the looper is idled before the boxes are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder kutular = new StringBuilder();
        for (int id : new int[]{R.id.edit_smsDogrulama1, R.id.edit_smsDogrulama2, R.id.edit_smsDogrulama3,
                R.id.edit_smsDogrulama4, R.id.edit_smsDogrulama5, R.id.edit_smsDogrulama6}) {
            kutular.append(((EditText) ekran.findViewById(id)).getText());
        }
        // The boxes, joined in order, must hold the same six characters that smsKodu would take
        // from this SMS.
        assertEquals(sms.substring(19, 25), kutular.toString());
    }

    @Test
    public void cokSikIstenenSmsHataMetniyleReddedilir() {
        SMSDogrulamaActivity ekran = kodEkrani(numarayiGir(TELEFON));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        ekran.findViewById(R.id.text_tekrar_sms_gonder).performClick();
        // After five minutes the link is visible again, yet the server refuses the resend and the
        // screen shows hataSmsCokSik.
        toastBekle(metin(R.string.hataSmsCokSik));

        // A code the app has no text for shows the service's own description.
        server.answer("POST uye/SendSmsForLoginSecure", 200, JsonParser.parseString("{\"kod\":\"1001\",\"aciklama\":\"SMS gönderilemedi.\"}"));
        ekran.findViewById(R.id.text_tekrar_sms_gonder).performClick();
        toastBekle("SMS gönderilemedi.");
    }

    /** SMS-DELIVER PDUs in UCS-2, 70 characters each, as the phone's radio hands them over. */
    private static Object[] smsPdulari(String gonderen, String metin) {
        java.util.List<Object> pdular = new java.util.ArrayList<>();
        // The text is cut into chunks of at most 70 characters, one PDU each; a 75-character text
        // gives the chunks 0–69 and 70–74.
        for (int bas = 0; bas < metin.length(); bas += 70) {
            java.io.ByteArrayOutputStream pdu = new java.io.ByteArrayOutputStream();
            pdu.write(0x00);
            pdu.write(0x04);
            // This length counts the sender's digits, not bytes: "4440000" gives 7, while
            // yariOktet packs those digits into 4 bytes.
            pdu.write(gonderen.length());
            pdu.write(0x81);
            pdu.writeBytes(yariOktet(gonderen));
            pdu.write(0x00);
            pdu.write(0x08);
            pdu.writeBytes(yariOktet("25010112000000"));
            // Each chunk is encoded as UTF-16BE, two bytes per Basic Multilingual Plane character,
            // so a full 70-character chunk gives 140 bytes and the length byte written next is
            // 140.
            byte[] veri = metin.substring(bas, Math.min(metin.length(), bas + 70)).getBytes(java.nio.charset.StandardCharsets.UTF_16BE);
            pdu.write(veri.length);
            pdu.writeBytes(veri);
            pdular.add(pdu.toByteArray());
        }
        // The PDUs are returned as an Object[] of byte arrays, the type put under the pdus extra.
        return pdular.toArray();
    }

    /**
     * Packs a digit string two digits per byte, with the second digit in the high nibble, after
     * padding an odd length with F. For "4440000", the padded "4440000F" gives 0x44, 0x04, 0x00,
     * 0xF0.
     */
    private static byte[] yariOktet(String rakamlar) {
        if (rakamlar.length() % 2 == 1) {
            rakamlar += "F";
        }
        byte[] b = new byte[rakamlar.length() / 2];
        for (int i = 0; i < b.length; i++) {
            // Reading the digits with radix 16 is what turns the F padding into 15.
            b[i] = (byte) ((Character.digit(rakamlar.charAt(2 * i + 1), 16) << 4) | Character.digit(rakamlar.charAt(2 * i), 16));
        }
        return b;
    }
}
