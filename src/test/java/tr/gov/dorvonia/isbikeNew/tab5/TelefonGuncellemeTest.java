/*
 * Tests changing a logged-in member's phone number under Robolectric. numarayiYaz fills in the
 * country, the web password and the number, then accepts the confirmation dialog. koduGir builds
 * the SMS screen from the intent the phone screen started and reads the code from the test
 * server's last SMS to that number. It then types that code, or one sure to differ, into six
 * boxes. The tests check the toast, whether the SMS screen finishes, and under which number the
 * server keeps the member.
 */
package tr.gov.dorvonia.isbikeNew.tab5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.hbb20.CountryCodePicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.utils.SharedPreferencesUtils;
import tr.gov.dorvonia.isbikeNew.tab5.telefonguncelle.activity.SmsDogrulamaTelefonGuncelleme;
import tr.gov.dorvonia.isbikeNew.tab5.telefonguncelle.activity.TelefonGuncellemeActivity;
import tr.gov.dorvonia.isbikeNew.tab5.telefonguncelle.activity.UyelikBilgileriniGuncelle;

/** Changing the member's phone number with an SMS code sent to the new number. */
public class TelefonGuncellemeTest extends MenuTesti {

    /**
     * The digits of the "532 999 88 77" that numarayiGir types; server lookups and the stored Long
     * compare against this unformatted form.
     */
    private static final String YENI = "5329998877";

    /** Types the web password and the new number, confirms it, and returns the screen. */
    private TelefonGuncellemeActivity numarayiGir(String sifre) throws Exception {
        uyeGirisi();
        TelefonGuncellemeActivity ekran = Robolectric.buildActivity(TelefonGuncellemeActivity.class).setup().get();
        // Country code 90 with the number already spaced, so the form is submitted in its
        // formatted shape.
        numarayiYaz(ekran, sifre, 90, "532 999 88 77");
        return ekran;
    }

    /** Picks the country, types the web password and the number (the picker formats it) and confirms. */
    private static void numarayiYaz(TelefonGuncellemeActivity ekran, String sifre, int ulke, String numara) {
        ((CountryCodePicker) ekran.findViewById(R.id.countryCodePicker_telefon_guncelleme)).setCountryForPhoneCode(ulke);
        ((EditText) ekran.findViewById(R.id.edit_sifre_telefon_guncelleme)).setText(sifre);
        ((EditText) ekran.findViewById(R.id.edit_telefon_guncelleme)).setText(numara);
        // Submitting only shows a confirmation dialog; nothing goes out until the next line
        // presses its positive button.
        ekran.findViewById(R.id.button_giris_telefon_guncelleme).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Opens the SMS screen the phone screen starts and enters the code sent, or a wrong one. */
    private SmsDogrulamaTelefonGuncelleme koduGir(TelefonGuncellemeActivity ekran, boolean dogru) {
        Intent intent = sonrakiEkran(ekran);
        // The extra may hold the number formatted, so non-digits are stripped before the lookup
        // ("532 999 88 77" becomes "5329998877"); characters 19 to 24 of that SMS are taken as the
        // code.
        String gelen = server.lastSms(intent.getStringExtra("ulkeKodu"), intent.getStringExtra("telefonNo").replaceAll("\\D", "")).substring(19, 25);
        // The wrong code must differ from the real one: "000000" is used, or "111111" when the
        // real code is "000000".
        String kod = dogru ? gelen : gelen.equals("000000") ? "111111" : "000000";
        assertEquals(SmsDogrulamaTelefonGuncelleme.class.getName(), intent.getComponent().getClassName());
        SmsDogrulamaTelefonGuncelleme sms = Robolectric.buildActivity(SmsDogrulamaTelefonGuncelleme.class, intent).setup().get();
        int[] kutular = {R.id.edit_smsTelefonGuncelleme1, R.id.edit_smsTelefonGuncelleme2, R.id.edit_smsTelefonGuncelleme3,
                R.id.edit_smsTelefonGuncelleme4, R.id.edit_smsTelefonGuncelleme5, R.id.edit_smsTelefonGuncelleme6};
        // Each box gets one character, so the code must have exactly six characters or substring
        // throws.
        for (int i = 0; i < 6; i++) {
            ((EditText) sms.findViewById(kutular[i])).setText(kod.substring(i, i + 1));
        }
        sms.findViewById(R.id.button_smsTelefonGuncelleme_tamam).performClick();
        return sms;
    }

    @Test
    public void uyeSmsKoduylaYeniNumarayaTasinir() throws Exception {
        TelefonGuncellemeActivity ekran = numarayiGir("Bisiklet123");
        assertEquals("ayse.yilmaz@example.com", ((EditText) ekran.findViewById(R.id.edit_eposta_telefon_guncelleme)).getText().toString());
        assertFalse(ekran.findViewById(R.id.edit_eposta_telefon_guncelleme).isEnabled());
        SmsDogrulamaTelefonGuncelleme sms = koduGir(ekran, true);

        toastBekle(metin(R.string.telefonGuncellendi));
        assertTrue(sms.isFinishing());
        // The member is now found under the new number and no longer under the old one.
        assertNotNull(server.member(ULKE_KODU, YENI));
        assertNull(server.member(ULKE_KODU, TELEFON));
        assertEquals(Long.parseLong(YENI), SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(sms, "uyelik", "uyeBilgileri").getCep_tel());
    }

    @Test
    public void boslukluVeTireliNumarayaTasinir() throws Exception {
        uyeGirisi();
        TelefonGuncellemeActivity ekran = Robolectric.buildActivity(TelefonGuncellemeActivity.class).setup().get();
        numarayiYaz(ekran, "Bisiklet123", 7, "9123456789");
        // With country 7 the picker shows the digits with spaces and dashes, yet the lookup below
        // finds the member under the bare digits.
        assertEquals("912 345-67-89", ((EditText) ekran.findViewById(R.id.edit_telefon_guncelleme)).getText().toString());
        koduGir(ekran, true);
        toastBekle(metin(R.string.telefonGuncellendi));
        assertNotNull(server.member("7", "9123456789"));
    }

    @Test
    public void ikinciNumaraBicimsizYazilincaOnaSmsGider() throws Exception {
        TelefonGuncellemeActivity ekran = numarayiGir("Bisiklet123");
        // Consumes the first started intent, so the one read below belongs to the second
        // submission.
        sonrakiEkran(ekran);
        // Typed with a leading 0 and no spacing; the SMS is expected at the number without that 0.
        numarayiYaz(ekran, "Bisiklet123", 90, "05321112233");
        sonrakiEkran(ekran);
        assertNotNull(server.lastSms(ULKE_KODU, "5321112233"));
    }

    @Test
    public void yanlisWebSifresiyleSmsGonderilmez() throws Exception {
        TelefonGuncellemeActivity ekran = numarayiGir("Yanlis123");
        toastBekle("E-posta adresi veya web şifresi hatalı.");
        assertNull(shadowOf(ekran).getNextStartedActivity());
        assertNull(server.lastSms(ULKE_KODU, YENI));
    }

    @Test
    public void yanlisSmsKoduNumarayiDegistirmez() throws Exception {
        SmsDogrulamaTelefonGuncelleme sms = koduGir(numarayiGir("Bisiklet123"), false);
        toastBekle(metin(R.string.islemYapilirkenHataOlustu));
        // A rejected code keeps the SMS screen open and leaves the member on the old number.
        assertFalse(sms.isFinishing());
        assertNull(server.member(ULKE_KODU, YENI));
        assertNotNull(server.member(ULKE_KODU, TELEFON));
    }

    @Test
    public void uyelikBilgileriWebSayfasindaAcilir() throws Exception {
        uyeGirisi();
        TelefonGuncellemeActivity ekran = Robolectric.buildActivity(TelefonGuncellemeActivity.class).setup().get();
        // The row must start UyelikBilgileriniGuncelle, whose WebView is expected to have loaded
        // the member portal page.
        UyelikBilgileriniGuncelle sayfa = dokun(ekran, R.id.text_uyelik_bilgilerini_guncelle, UyelikBilgileriniGuncelle.class);
        WebView web = sayfa.findViewById(R.id.webview_uyelikBilgileri);
        assertEquals("https://www.uye-portal.example/uyeislemleri", shadowOf(web).getLastLoadedUrl());
    }
}
