/*
 * Robolectric tests of BisikletKiralamaActivity, where a member picks one, two or three bikes and
 * asks for a one-time rental password. Built on AnaEkranTesti, the tests log in, change the stored
 * member's balance or subscription type with uyeyiDegistir, and rebuild the screen so it reads the
 * change. Each test then checks the resulting dialog, toast or next screen. tikla idles the main
 * looper after every click, so work the click posted has run before any check.
 */
package tr.gov.dorvonia.isbikeNew.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.tab1.activity.AbonelikActivity;
import tr.gov.dorvonia.isbikeNew.tab1.activity.BisikletKiralamaActivity;
import tr.gov.dorvonia.isbikeNew.tab1.activity.KrediYuklemeActivity;

public class BisikletKiralamaTest extends AnaEkranTesti {

    private static BisikletKiralamaActivity ekran() {
        return Robolectric.buildActivity(BisikletKiralamaActivity.class).setup().get();
    }

    private static void tikla(Activity ekran, int id) {
        ekran.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a bike-count tile, then asks for the one-time password. */
    private static void sifreIste(Activity ekran, int adet) {
        tikla(ekran, adet);
        tikla(ekran, R.id.button_tek_kullanimlik_sifre_al);
    }

    @Test
    public void secilenSayiIcinTekKullanimlikSifreVerilir() throws Exception {
        uyeGirisi();
        BisikletKiralamaActivity ekran = ekran();
        // The subscription text with its end date comes from the member stored at login.
        assertEquals(metin(R.string.standartAbonesiniz, "31.12.2035"), ((TextView) ekran.findViewById(R.id.text_abonelik_turu)).getText().toString());
        sifreIste(ekran, R.id.linear_iki_bisiklet);

        // The password request is answered asynchronously, so the test waits for its dialog.
        bekle(() -> ShadowDialog.getLatestDialog() != null);
        // The reply's password is shown with its expiry date.
        assertEquals(metin(R.string.tekKullanimlikSifreSonKullanim, server.member(ULKE_KODU, TELEFON).get("password").getAsString(),
                LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))), mesaj());
    }

    @Test
    public void sifreIcinSayiBakiyeVeAbonelikGerekir() throws Exception {
        uyeGirisi();
        BisikletKiralamaActivity ekran = ekran();
        // Tapping the same tile twice leaves it unselected: this click and the one in sifreIste
        // cancel out, so the request is refused with bisikletSayisiniGiriniz.
        tikla(ekran, R.id.linear_bir_bisiklet);
        sifreIste(ekran, R.id.linear_bir_bisiklet);
        assertEquals(metin(R.string.bisikletSayisiniGiriniz), ShadowToast.getTextOfLatestToast());

        // With the tokens expired, the password request fails with islemBasarisiz.
        server.expireTokens();
        sifreIste(ekran, R.id.linear_uc_bisiklet);
        toastBekle(metin(R.string.islemBasarisiz));

        uyeyiDegistir(14.0, "Standart");
        // The screen is rebuilt so it reads the changed member; a balance of 14.0 is too little
        // for three bikes, and the dialog names the count 3.
        ekran = ekran();
        sifreIste(ekran, R.id.linear_uc_bisiklet);
        assertEquals(metin(R.string.bakiyenizBisikletKiralamakIcinYetersiz, 3), mesaj());
        // The credit button stays disabled while the dialog is open.
        assertFalse(ekran.findViewById(R.id.button_kredi_yukle).isEnabled());
        // Back closes the dialog as its cancel button does.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ekran.findViewById(R.id.button_kredi_yukle).isEnabled());
        tikla(ekran, R.id.button_tek_kullanimlik_sifre_al);
        // The dialog's OK leads to credit loading.
        assertEquals(KrediYuklemeActivity.class.getName(), tamam(ekran).getComponent().getClassName());

        // A stored member without a balance is refused the same way.
        uyeyiDegistir(null, "Standart");
        ekran = ekran();
        sifreIste(ekran, R.id.linear_bir_bisiklet);
        assertEquals(metin(R.string.bakiyenizBisikletKiralamakIcinYetersiz, 1), mesaj());

        // An empty subscription type gives the no-active-subscription dialog rather than the
        // balance one.
        uyeyiDegistir(0.0, "");
        ekran = ekran();
        sifreIste(ekran, R.id.linear_iki_bisiklet);
        assertEquals(metin(R.string.aktifAboneliginizBulunmamaktadir), mesaj());
        Intent abonelik = tamam(ekran);
        assertEquals(AbonelikActivity.class.getName(), abonelik.getComponent().getClassName());
        // The chosen count, two, is passed on; the default 0 would fail this check if the extra
        // were missing.
        assertEquals(2, abonelik.getIntExtra("kacBisiklet", 0));
    }

    @Test
    public void krediYuklemeyeGidipDonusuBildirir() throws Exception {
        uyeGirisi();
        uyeyiDegistir(14.0, "Standart");
        BisikletKiralamaActivity ekran = ekran();
        tikla(ekran, R.id.linear_iki_bisiklet);
        // With two bikes chosen and a balance of 14.0, the credit button opens credit loading
        // directly.
        tikla(ekran, R.id.button_kredi_yukle);
        Intent kredi = sonrakiEkran(ekran);
        assertEquals(KrediYuklemeActivity.class.getName(), kredi.getComponent().getClassName());

        // Hands back RESULT_OK with the same data the credit screen sends.
        shadowOf(ekran).receiveResult(kredi, Activity.RESULT_OK, new Intent().setData(Uri.parse("bakiyeDegistirildi")));
        // The member's new balance is shown and, as the tiles show, no count stays chosen.
        bekle(() -> yazi(ekran.getWindow().getDecorView(), R.id.text_kalan_bakiye_miktari_bisiklet_kirala).equals("82.0 ₺"));
        tikla(ekran, R.id.button_tek_kullanimlik_sifre_al);
        assertEquals(metin(R.string.bisikletSayisiniGiriniz), ShadowToast.getTextOfLatestToast());
        // Pressing back passes the changed-balance result on to the screen that opened this one.
        ekran.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(ekran).getResultCode());
        assertEquals("bakiyeDegistirildi", shadowOf(ekran).getResultIntent().getDataString());
    }

    @Test
    public void kayitliUyeYokkenEkranAcilir() {
        // No member is logged in here, yet the screen opens and the tiles still show their counts.
        BisikletKiralamaActivity ekran = ekran();
        assertEquals(metin(R.string.adet, "3"), yazi(ekran.getWindow().getDecorView(), R.id.text_uc_adet));
    }
}
