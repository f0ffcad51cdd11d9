/*
 * Robolectric tests of MainActivity for a member logged in through uyeGirisi against the per-test
 * backend that UygulamaTesti starts. anaEkranKontrolu grants fine location and builds the activity
 * through setup; sekme clicks a bottom_navigation child and gorunen checks that exactly the chosen
 * one of the five tab fragments is shown. The tests cover tab switches and hand-overs from the
 * home tab, keeping five fragments across recreation, reconnecting the location client after a
 * pause, the exit question on Back, the agreement and contact-permission dialogs at start, and the
 * rating prompt. Each test logs in before building the activity.
 */
package tr.gov.dorvonia.isbikeNew.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.GoogleApiClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.UygulamaTesti;
import tr.gov.dorvonia.isbikeNew.custom.activity.MainActivity;
import tr.gov.dorvonia.isbikeNew.custom.utils.SharedPreferencesUtils;
import tr.gov.dorvonia.isbikeNew.tab1.dialog.CustomIletisimIzniDialog;
import tr.gov.dorvonia.isbikeNew.tab1.dialog.CustomSozlesmeDialog;

/** The main screen: its tabs, Back, the agreement gate and the rating prompt. */
public class MainActivityTest extends UygulamaTesti {

    /** MainActivity as a logged-in member reaches it, location permission granted. */
    public static MainActivity anaEkran() {
        return anaEkranKontrolu().get();
    }

    /** The same, through the controller that pauses, resumes or recreates it. */
    private static ActivityController<MainActivity> anaEkranKontrolu() {
        // The permission is granted before the build so the activity finds it already granted when
        // it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // setup drives the activity through create, start, resume and visible in one call.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static void sekme(MainActivity a, int sira) {
        // The child index is the tab position, 0 to 4; idling then runs the fragment switch the
        // click posts.
        a.bottom_navigation.getChildAt(sira).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void gorunen(MainActivity a, Fragment secilen) {
        for (Fragment f : new Fragment[]{a.anaEkranFragment, a.haritaFragment, a.gecmisFragment, a.bizeUlasinFragment, a.menuFragment}) {
            // Each fragment must be shown exactly when it is the chosen one; the fragment's class
            // name labels a failing assertion.
            assertEquals(f.getClass().getSimpleName(), f == secilen, f.getView().isShown());
        }
    }

    @Test
    public void sekmelerSecilenEkraniGosterir() throws Exception {
        uyeGirisi();
        MainActivity a = anaEkran();
        Fragment[] sirayla = {a.anaEkranFragment, a.haritaFragment, a.gecmisFragment, a.bizeUlasinFragment, a.menuFragment};
        // Clicking from the fifth tab down to the first ends the loop on the home tab, where the
        // hand-over checks below begin.
        for (int i = sirayla.length - 1; i >= 0; i--) {
            sekme(a, i);
            gorunen(a, sirayla[i]);
        }

        // The home tab hands over to the map with a station, and to history with the usage card.
        ListView liste = a.anaEkranFragment.getView().findViewById(R.id.list_istasyonlar_ana_ekran);
        // The adapter is set only once station data arrives, so the click waits for it.
        bekle(() -> liste.getAdapter() != null);
        // Clicks the first station row with no view and id 0; the map tab must then be shown and
        // selected.
        liste.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        gorunen(a, a.haritaFragment);
        assertTrue(a.bottom_navigation.getChildAt(1).isSelected());
        sekme(a, 0);
        // The usage card on the home tab must switch to the history tab.
        a.anaEkranFragment.getView().findViewById(R.id.relative_toplam_kullanim).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        gorunen(a, a.gecmisFragment);
        assertTrue(a.bottom_navigation.getChildAt(2).isSelected());
    }

    @Test
    public void yenidenOlusanEkranSekmeleriniBirKezTutar() throws Exception {
        uyeGirisi();
        ActivityController<MainActivity> ekran = anaEkranKontrolu();
        // Tab index 2 is selected before recreation so the test can check it survives.
        sekme(ekran.get(), 2);
        MainActivity a = ekran.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly five fragments in frameLayout means the recreated activity reused the restored
        // ones instead of adding another set.
        assertEquals(5, a.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.frameLayout).count());
        gorunen(a, a.gecmisFragment);
    }

    /** A pause, such as the location settings dialog, disconnects the location client. */
    @Test
    public void konumIstemcisiDuraklamadanDonunceYenidenBaglanir() throws Exception {
        uyeGirisi();
        ActivityController<MainActivity> ekran = anaEkranKontrolu();
        ekran.pause().resume();
        // The client is a private field, so it is read by reflection.
        GoogleApiClient konum = ReflectionHelpers.getField(ekran.get(), "mGoogleApiClient");
        // Either state passes, because connecting finishes asynchronously.
        assertTrue(konum.isConnecting() || konum.isConnected());
    }

    @Test
    public void geriTusuCikmadanOnceSorar() throws Exception {
        uyeGirisi();
        MainActivity a = anaEkran();
        a.onBackPressed();
        // The latest dialog is the exit question raised by Back.
        AlertDialog soru = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(metin(R.string.uygulamadanCikmakIstediginizeEminMisiniz), ((TextView) soru.findViewById(android.R.id.message)).getText().toString());
        // The negative button must leave the activity running; the positive one on the second Back
        // must finish it.
        soru.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    /**
     * A first start: confirms the agreement dialog it shows and returns the activity. The
     * contact-permission choice stored on this phone is given, null for none.
     */
    private MainActivity ilkAcilistaSozlesmeOnayi(Boolean iletisimIzni) throws Exception {
        uyeGirisi();
        // With null the preference is left unset, as on a phone where the choice was never made.
        if (iletisimIzni != null) {
            SharedPreferencesUtils.sharedPreferencesSozlesmeGuncelle(RuntimeEnvironment.getApplication(), "iletisim", "iletisimIzni", iletisimIzni);
        }
        MainActivity a = anaEkran();
        // Waits until the latest dialog is the agreement dialog.
        bekle(() -> ShadowDialog.getLatestDialog() instanceof CustomSozlesmeDialog);
        Dialog sozlesme = ShadowDialog.getLatestDialog();
        // It must not be cancelable, so Back cannot close it without confirming.
        assertFalse(shadowOf(sozlesme).isCancelable());
        sozlesme.findViewById(R.id.button_sozlesme_onayla).performClick();
        assertFalse(sozlesme.isShowing());
        // Confirming stores agreement version 3; the zero delta requires the exact value.
        assertEquals(3f, SharedPreferencesUtils.sharedPreferencesVersionGetir(a, "version", "versionNumarasi"), 0f);
        return a;
    }

    @Test
    public void sozlesmeIlkAcilistaSorulurOnaydanSonraSorulmaz() throws Exception {
        // The choice the registration form stored on this phone: declined.
        MainActivity a = ilkAcilistaSozlesmeOnayi(false);
        // With a declined choice stored, the contact-permission dialog is the next one shown after
        // the agreement.
        Dialog izin = ShadowDialog.getLatestDialog();
        assertTrue(izin instanceof CustomIletisimIzniDialog);
        izin.findViewById(R.id.button_iletisim_izni_onayla).performClick();
        bekle(() -> !izin.isShowing());
        // Confirming must store TRUE in place of the earlier FALSE.
        assertEquals(Boolean.TRUE, SharedPreferencesUtils.sharedPreferencesSozlesmeGetir(a, "iletisim", "iletisimIzni"));

        // Counts dialogs shown so far; the second start must add none.
        int gosterilen = ShadowDialog.getShownDialogs().size();
        MainActivity ikinci = anaEkran();
        TextView ozet = ikinci.anaEkranFragment.getView().findViewById(R.id.text_toplam_kullanim_sayisi);
        // A filled usage total means the second start's replies have arrived.
        bekle(() -> ozet.length() > 0);
        // The version reply leaves nothing on screen when it matches: give it time to arrive.
        long son = System.currentTimeMillis() + 500;
        bekle(() -> System.currentTimeMillis() > son);
        // No new dialog: neither the agreement nor the contact permission is asked again.
        assertEquals(gosterilen, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void iletisimIzniVerilmediyseSorulurVerildiyseSorulmaz() throws Exception {
        // Never answered on this phone, as after a log-in.
        ilkAcilistaSozlesmeOnayi(null);
        // With no stored choice, the contact-permission dialog still follows the agreement.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomIletisimIzniDialog);

        // Given, and a new agreement version comes.
        SharedPreferencesUtils.sharedPreferencesVersionEkle(RuntimeEnvironment.getApplication(), "version", "versionNumarasi", 0f);
        ilkAcilistaSozlesmeOnayi(true);
        // With permission already given, the agreement dialog stays the latest; no
        // contact-permission dialog follows it.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomSozlesmeDialog);
    }

    @Test
    public void iletisimIzniSunucuReddedinceKaydedilmez() throws Exception {
        MainActivity a = ilkAcilistaSozlesmeOnayi(false);
        Dialog izin = ShadowDialog.getLatestDialog();
        // Expired tokens make the backend reject the permission update, so the stored choice must
        // stay FALSE.
        server.expireTokens();
        izin.findViewById(R.id.button_iletisim_izni_onayla).performClick();
        bekle(() -> !izin.isShowing());
        assertEquals(Boolean.FALSE, SharedPreferencesUtils.sharedPreferencesSozlesmeGetir(a, "iletisim", "iletisimIzni"));
    }

    /** RateThisApp reads the clock, so it runs on Robolectric's clock here. */
    @Test
    @Config(instrumentedPackages = "com.kobakei.ratethisapp")
    public void degerlendirmeUcGunVeBesAcilistanSonraSorulur() throws Exception {
        uyeGirisi();
        anaEkran();
        // Advances Robolectric's clock three days after the first start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(3));
        // Starts two to four must show no rating dialog; the fifth start must show it.
        for (int acilis = 2; acilis <= 4; acilis++) {
            anaEkran();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
        anaEkran();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
