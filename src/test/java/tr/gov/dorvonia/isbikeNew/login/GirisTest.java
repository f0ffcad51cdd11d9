package tr.gov.dorvonia.isbikeNew.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.UygulamaTesti;
import tr.gov.dorvonia.isbikeNew.custom.activity.MainActivity;
import tr.gov.dorvonia.isbikeNew.custom.utils.SharedPreferencesUtils;
import tr.gov.dorvonia.isbikeNew.custom.utils.TokenUtils;
import tr.gov.dorvonia.isbikeNew.login.activity.GirisActivity;
import tr.gov.dorvonia.isbikeNew.login.activity.KullaniciBilgileriActivity;
import tr.gov.dorvonia.isbikeNew.login.activity.SMSDogrulamaActivity;

public class GirisTest extends UygulamaTesti {

    /** Types the number on the login screen, confirms it, and returns the SMS screen's intent. */
    private Intent numarayiGir(String telefon) {
        GirisActivity giris = Robolectric.buildActivity(GirisActivity.class).setup().get();
        ((EditText) giris.findViewById(R.id.edit_telefon)).setText(telefon);
        giris.findViewById(R.id.button_giris).performClick();
        AlertDialog onay = (AlertDialog) ShadowDialog.getLatestDialog();
        onay.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return sonrakiEkran(giris);
    }

    private SMSDogrulamaActivity kodEkrani(Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS);
        return Robolectric.buildActivity(SMSDogrulamaActivity.class, intent).setup().get();
    }

    private static void koduYaz(SMSDogrulamaActivity ekran, String kod) {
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
        assertTrue(smsEkrani.getBooleanExtra("isLogin", false));

        SMSDogrulamaActivity ekran = kodEkrani(smsEkrani);
        koduYaz(ekran, smsKodu(TELEFON));

        assertEquals(MainActivity.class.getName(), sonrakiEkran(ekran).getComponent().getClassName());
        assertNotNull(TokenUtils.token);
        assertEquals("Ayşe", SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(RuntimeEnvironment.getApplication(), "uyelik", "uyeBilgileri").getAd());
    }

    @Test
    public void yanlisKodGirisYaptirmaz() {
        SMSDogrulamaActivity ekran = kodEkrani(numarayiGir(TELEFON));
        String kod = smsKodu(TELEFON);
        koduYaz(ekran, kod.equals("000000") ? "111111" : "000000");

        toastBekle(metin(R.string.islemYapilirkenHataOlustu));
        assertNull(shadowOf(ekran).getNextStartedActivity());
        assertNull(SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(RuntimeEnvironment.getApplication(), "uyelik", "uyeBilgileri"));
    }

    @Test
    public void suresiDolanKodKabulEdilmez() {
        SMSDogrulamaActivity ekran = kodEkrani(numarayiGir(TELEFON));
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
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) giris.findViewById(R.id.edit_telefon)).setText("555123");
        giris.findViewById(R.id.button_giris).performClick();
        assertEquals(metin(R.string.numaraGecersiz), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void kayitliUyeGirisEkraniniAtlar() throws Exception {
        uyeGirisi();
        String token = TokenUtils.token;
        TokenUtils.token = null;
        GirisActivity giris = Robolectric.buildActivity(GirisActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(giris).getNextStartedActivity().getComponent().getClassName());
        assertEquals(token, TokenUtils.token);
    }

    @Test
    public void yeniNumaraKayitFormuylaUyeOlur() {
        String yeni = "5329998877";
        Intent smsEkrani = numarayiGir(yeni);
        assertFalse(smsEkrani.getBooleanExtra("isLogin", true));
        SMSDogrulamaActivity ekran = kodEkrani(smsEkrani);
        koduYaz(ekran, smsKodu(yeni));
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
        assertNotNull(server.member(ULKE_KODU, yeni));
        assertEquals(View.GONE, form.findViewById(R.id.progress_kullaniciBilgileri).getVisibility());
    }
}
