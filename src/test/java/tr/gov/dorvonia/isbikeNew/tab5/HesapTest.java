/*
 * Tests for the account screens reached from the menu. They use MenuTesti's helpers: menuyuAc
 * opens the menu, and dokun taps a row and returns the screen it starts. Some tests use the
 * default member. Others call yeniUyeGirisi to register a fresh number with zero balance and no
 * records, which the deletion and empty-list cases need. The three list screens are described by
 * parallel tables, so the loops run the same checks on each. server.failNext, expireTokens and
 * stop make later requests fail, which drives the error branches.
 */
package tr.gov.dorvonia.isbikeNew.tab5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.activity.MainActivity;
import tr.gov.dorvonia.isbikeNew.custom.dialog.CustomDialog;
import tr.gov.dorvonia.isbikeNew.custom.utils.SharedPreferencesUtils;
import tr.gov.dorvonia.isbikeNew.custom.utils.TokenUtils;
import tr.gov.dorvonia.isbikeNew.login.activity.GirisActivity;
import tr.gov.dorvonia.isbikeNew.login.model.GirisBodyModel;
import tr.gov.dorvonia.isbikeNew.login.model.KayitModel;
import tr.gov.dorvonia.isbikeNew.login.model.RegisterResponse;
import tr.gov.dorvonia.isbikeNew.login.servis.GirisServis;
import tr.gov.dorvonia.isbikeNew.login.servis.GirisUtils;
import tr.gov.dorvonia.isbikeNew.tab5.hesaphareketleri.activity.HesapHareketleriActivity;
import tr.gov.dorvonia.isbikeNew.tab5.kuponlarim.activity.KuponlarimActivity;
import tr.gov.dorvonia.isbikeNew.tab5.provizyon.activity.ProvizyonListesiActivity;

/** The menu's account screens: logout, provisions, account movements, coupons, deletion. */
public class HesapTest extends MenuTesti {

    /**
     * A number registered fresh by yeniUyeGirisi, separate from the default member's TELEFON.
     */
    private static final String YENI = "5329998877";
    /** Menu row, list and empty panel of the provision, account movement and coupon screens. */
    private static final int[][] LISTE_EKRANLARI = {
            {R.id.relative_provizyon_goruntule, R.id.list_provizyon_listesi, R.id.relative_provizyonListesi_veri_yok},
            {R.id.relative_hesap_hareketlerim, R.id.list_hesap_hareketleri, R.id.relative_hesap_hareketleri_veri_yok},
            {R.id.relative_kuponlarim, R.id.list_kuponlarim, R.id.relative_kuponlarim_veri_yok}};
    /**
     * Must stay in the same order as the rows of LISTE_EKRANLARI, since both are read with the
     * same index.
     */
    private static final List<Class<? extends Activity>> LISTE_SINIFLARI =
            List.of(ProvizyonListesiActivity.class, HesapHareketleriActivity.class, KuponlarimActivity.class);

    /** Registers a new number (zero balance, no records) and stores it as the logged-in member. */
    private void yeniUyeGirisi() throws Exception {
        // Runs the base login first. The token and stored member are then replaced with those of
        // the new registration.
        uyeGirisi();
        HashMap<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        GirisBodyModel body = new GirisBodyModel();
        body.setCep_tel_ulkekod(Integer.parseInt(ULKE_KODU));
        body.setCep_tel(Long.parseLong(YENI));
        body.setTip("MBL_UYE_REGISTER");
        GirisUtils.smsSevis().sendSmsForRegisterSecure(header, body).execute();
        // Takes characters 19 to 24, six in all, of the last SMS as the code. This relies on the
        // fixed layout of the server's message.
        body.setDogrulama_kod(server.lastSms(ULKE_KODU, YENI).substring(19, 25));
        GirisServis servis = GirisUtils.getGirisServis();
        // Verification must come before kayitOl. Its reply is not checked here.
        servis.isVerificationCodeValid(header, body).execute();
        KayitModel kayit = new KayitModel();
        kayit.setAd("Mehmet");
        kayit.setSoyad("Kaya");
        kayit.setCep_tel_ulkekod(ULKE_KODU);
        kayit.setCep_tel(YENI);
        kayit.setSozlesme("1");
        RegisterResponse yeni = servis.kayitOl(header, kayit).execute().body();
        // Stored in the static token fields, so later service calls are made as the new member.
        TokenUtils.token = yeni.getAuthModel().getToken();
        TokenUtils.refreshToken = yeni.getAuthModel().getRefreshToken();
        // Screens read the logged-in member from these preferences, so the menu shows the new
        // member.
        SharedPreferencesUtils.sharedPreferencesEkleUye(RuntimeEnvironment.getApplication(), "uyelik", "uyeBilgileri", yeni.getUyeGetirModel());
    }

    private static ListView liste(Activity ekran, int id) {
        ListView liste = ekran.findViewById(id);
        // Adapters are set after an asynchronous load, so this waits for one before returning the
        // list.
        bekle(() -> liste.getAdapter() != null);
        return liste;
    }

    /** Waits for an AlertDialog and returns its message. */
    private static String uyari() {
        // Checks both the type and isShowing, because the latest dialog may be a CustomDialog or
        // one that is already closed.
        bekle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Enters a code in the add-coupon dialog and confirms it. */
    private static void kuponGir(KuponlarimActivity ekran, String kod) {
        // Idles the main looper so the screen's pending work runs before the add-coupon dialog
        // opens.
        shadowOf(Looper.getMainLooper()).idle();
        ekran.findViewById(R.id.relative_kupon_ekle).performClick();
        // The add row opens a CustomDialog, so the latest dialog is cast to that type to reach its
        // fields.
        CustomDialog giris = (CustomDialog) ShadowDialog.getLatestDialog();
        giris.edit_baslik_dialog.setText(kod);
        giris.text_evet_dialog.performClick();
    }

    @Test
    public void cikisUyeyiUnutupGirisEkraninaDoner() throws Exception {
        uyeGirisi();
        MainActivity main = menuyuAc();
        // The logout row shows the member's name through the cikisIsimli format string.
        assertEquals(metin(R.string.cikisIsimli, "Ayşe Yılmaz"), yazi(main.getWindow().getDecorView(), R.id.text_cikis));
        main.findViewById(R.id.relative_cikis).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertEquals(GirisActivity.class.getName(), sonrakiEkran(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        // Logout clears both the stored member and the static token, and finishes the main screen.
        assertNull(SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(main, "uyelik", "uyeBilgileri"));
        assertNull(TokenUtils.token);
    }

    @Test
    public void provizyonTutarlariKendiAlanlarindaGosterilir() throws Exception {
        uyeGirisi();
        ProvizyonListesiActivity ekran = dokun(menuyuAc(), R.id.relative_provizyon_goruntule, ProvizyonListesiActivity.class);
        ListView liste = liste(ekran, R.id.list_provizyon_listesi);
        assertEquals(1, liste.getAdapter().getCount());
        View satir = liste.getAdapter().getView(0, null, liste);
        // Amounts are written in the "12.0" form with a dot, unlike the comma format of the
        // history tab.
        assertEquals("12.0 ₺", yazi(satir, R.id.text_provizyon_harcanan_miktar));
        assertEquals("150.0 ₺", yazi(satir, R.id.text_provizyon_goruntule_provizyon_miktari));
        assertEquals(metin(R.string.aciklama) + " : Kapandı", yazi(satir, R.id.text_provizyon_durum_aciklama));
        assertEquals(View.GONE, ekran.findViewById(R.id.relative_provizyonListesi_veri_yok).getVisibility());
    }

    @Test
    public void baglantiYokkenProvizyonlarHataGosterir() throws Exception {
        uyeGirisi();
        // With the server stopped, the provision request fails to connect and the screen shows the
        // error toast.
        server.stop();
        Robolectric.buildActivity(ProvizyonListesiActivity.class).setup();
        toastBekle(metin(R.string.islemYapilirkenHataOlustu));
    }

    @Test
    public void hesapHareketleriYuklenenVeHarcananOlarakListelenir() throws Exception {
        uyeGirisi();
        HesapHareketleriActivity ekran = dokun(menuyuAc(), R.id.relative_hesap_hareketlerim, HesapHareketleriActivity.class);
        ListView liste = liste(ekran, R.id.list_hesap_hareketleri);
        // Four movements. Row 0 is a spending shown with a minus sign, and row 3 a top-up shown
        // with a plus sign.
        assertEquals(4, liste.getAdapter().getCount());
        View harcanan = liste.getAdapter().getView(0, null, liste), yuklenen = liste.getAdapter().getView(3, null, liste);
        assertEquals("- 5.0 ₺", yazi(harcanan, R.id.text_hesap_hareketleri_miktar));
        // The five leading spaces are part of the label text.
        assertEquals("     " + metin(R.string.harcandi), yazi(harcanan, R.id.text_hesap_hareketleri_harcandi_yuklendi));
        assertEquals("+ 100.0 ₺", yazi(yuklenen, R.id.text_hesap_hareketleri_miktar));
        assertEquals("     " + metin(R.string.yuklendi), yazi(yuklenen, R.id.text_hesap_hareketleri_harcandi_yuklendi));
        assertEquals(View.GONE, ekran.findViewById(R.id.progress_hesap_hareketleri).getVisibility());
    }

    @Test
    public void kuponEklenirVeSifresiListedenDeGosterilir() throws Exception {
        uyeGirisi();
        MainActivity main = menuyuAc();
        KuponlarimActivity ekran = dokun(main, R.id.relative_kuponlarim, KuponlarimActivity.class);
        liste(ekran, R.id.list_kuponlarim);
        kuponGir(ekran, "HOSGELDIN30");
        // The dialog's message is the coupon password, which must be exactly six digits.
        String sifre = uyari();
        assertTrue(sifre.matches("\\d{6}"));

        // The same screen reloads its list after the add's reply and hides its empty panel.
        ListView liste = ekran.findViewById(R.id.list_kuponlarim);
        // A count of 1 shows that the screen reloaded its list after the add.
        bekle(() -> liste.getAdapter().getCount() == 1);
        assertEquals(View.GONE, ekran.findViewById(R.id.relative_kuponlarim_veri_yok).getVisibility());
        View satir = liste.getAdapter().getView(0, null, liste);
        assertEquals("HOSGELDIN30", yazi(satir, R.id.text_kuponlarim_kod));
        assertEquals("30", yazi(satir, R.id.text_kuponlarim_kalan_sure));
        liste.performItemClick(satir, 0, 0);
        // Tapping the row shows the same password again.
        assertEquals(sifre, uyari());
    }

    @Test
    public void kuponBilinmeyenKoduReddeder() throws Exception {
        uyeGirisi();
        KuponlarimActivity ekran = dokun(menuyuAc(), R.id.relative_kuponlarim, KuponlarimActivity.class);
        kuponGir(ekran, "YOKBOYLEKOD");
        toastBekle("Kupon kodu geçersiz.");
        // A rejected code shows a toast and opens no AlertDialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void bakiyeVarkenUyelikSilinmez() throws Exception {
        uyeGirisi();
        MainActivity main = menuyuAc();
        // Tokens are expired first, so the balance check can only succeed after a session refresh.
        server.expireTokens();
        main.findViewById(R.id.relative_uye_sil).performClick();
        assertEquals(metin(R.string.bakiye_sifirdan_fazla), uyari());
        // The member still exists on the server after the balance warning.
        assertNotNull(server.member(ULKE_KODU, TELEFON));
    }

    @Test
    public void bakiyesizUyeSilinirVeArtikGiremez() throws Exception {
        // The fresh member has zero balance, so deletion reaches the confirm dialog.
        yeniUyeGirisi();
        MainActivity main = menuyuAc();
        main.findViewById(R.id.relative_uye_sil).performClick();
        assertEquals(metin(R.string.uyeliginizi_silmek_ister_misiniz), uyari());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Intent giris = sonrakiEkran(main);
        // Success shows a toast, removes the stored member and removes the member from the server.
        assertEquals(metin(R.string.uye_silme_basarili), ShadowToast.getTextOfLatestToast());
        assertNull(SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(main, "uyelik", "uyeBilgileri"));
        assertNull(server.member(ULKE_KODU, YENI));

        // The login screen is built from the intent that deletion started.
        GirisActivity girisEkrani = Robolectric.buildActivity(GirisActivity.class, giris).setup().get();
        ((EditText) girisEkrani.findViewById(R.id.edit_telefon)).setText(YENI);
        girisEkrani.findViewById(R.id.button_giris).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The default of true means false must have been set explicitly for the deleted number.
        assertFalse(sonrakiEkran(girisEkrani).getBooleanExtra("isLogin", true));
    }

    @Test
    public void silmeAdimlariHataDonunceUyariVerir() throws Exception {
        yeniUyeGirisi();
        MainActivity main = menuyuAc();
        // The balance check, the member reload after a token refresh, then the verification fail.
        server.failNext("POST uye/uyesil", 500);
        main.findViewById(R.id.relative_uye_sil).performClick();
        toastBekle(metin(R.string.birHataOlustu));
        // Resets toasts so the next toastBekle waits for a new toast, not the old one.
        ShadowToast.reset();
        server.expireTokens();
        // Second attempt: with tokens expired, the member reload after the refresh fails.
        server.failNext("POST uye/GetDetail", 500);
        main.findViewById(R.id.relative_uye_sil).performClick();
        toastBekle(metin(R.string.birHataOlustu));
        ShadowToast.reset();
        // Third attempt: no failure is queued, so the confirm dialog is reached.
        main.findViewById(R.id.relative_uye_sil).performClick();
        assertEquals(metin(R.string.uyeliginizi_silmek_ister_misiniz), uyari());
        // Queued before confirming, so only the verification request fails.
        server.failNext("POST uye/uyesildogrula", 500);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toastBekle(metin(R.string.birHataOlustu));
        // A failed verification leaves the member on the server.
        assertNotNull(server.member(ULKE_KODU, YENI));
    }

    @Test
    public void yeniUyeninListeleriBosGosterilir() throws Exception {
        yeniUyeGirisi();
        MainActivity main = menuyuAc();
        for (int i = 0; i < 3; i++) {
            Activity ekran = dokun(main, LISTE_EKRANLARI[i][0], LISTE_SINIFLARI.get(i));
            // A new member's list is empty and the screen shows its empty panel.
            assertEquals(0, liste(ekran, LISTE_EKRANLARI[i][1]).getAdapter().getCount());
            assertEquals(View.VISIBLE, ekran.findViewById(LISTE_EKRANLARI[i][2]).getVisibility());
        }
    }

    @Test
    public void oturumGecersizkenListelerHataGosterir() throws Exception {
        uyeGirisi();
        MainActivity main = menuyuAc();
        server.expireTokens();
        for (int i = 0; i < 3; i++) {
            // Reset on each pass so each screen's own toast is awaited.
            ShadowToast.reset();
            Activity ekran = dokun(main, LISTE_EKRANLARI[i][0], LISTE_SINIFLARI.get(i));
            toastBekle(metin(R.string.islemYapilirkenHataOlustu));
            // On error the empty panel stays hidden, so an error is shown differently from an
            // empty list.
            assertEquals(View.GONE, ekran.findViewById(LISTE_EKRANLARI[i][2]).getVisibility());
        }
    }
}
