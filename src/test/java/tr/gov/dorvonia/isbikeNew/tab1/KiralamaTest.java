/*
 * Robolectric tests of renting a bike from the home tab. Each test places the member at a position
 * and opens the QR scanner from the rent button. It then feeds the scanner a code, either as a
 * rendered QR frame or as typed text, passes the scanner's result back to the home tab and reads
 * the dialog that appears. The test then reads station counts and usage history straight from the
 * test server through the app's own service calls, to confirm the rental changed server state.
 * Other tests cover the checks made before the scanner opens, and how the scanner behaves when
 * token renewal or the server fails.
 */
package tr.gov.dorvonia.isbikeNew.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonArray;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.activity.MainActivity;
import tr.gov.dorvonia.isbikeNew.custom.model.IstasyonlarModel;
import tr.gov.dorvonia.isbikeNew.custom.model.TokenModel;
import tr.gov.dorvonia.isbikeNew.custom.utils.TokenUtils;
import tr.gov.dorvonia.isbikeNew.tab1.activity.AbonelikActivity;
import tr.gov.dorvonia.isbikeNew.tab1.activity.CodeScannerActivity;
import tr.gov.dorvonia.isbikeNew.tab1.activity.KrediYuklemeActivity;
import tr.gov.dorvonia.isbikeNew.tab2.servis.IstasyonBisikletParkNoktalariUtils;
import tr.gov.dorvonia.isbikeNew.tab3.servis.KullanimGecmisiUtils;

/**
 * `main`, `server` and helpers such as anaEkran, anaEkrandanAc, mesaj, tamam, sonucuIlet and
 * toastBekle are inherited from AnaEkranTesti. Every test therefore runs anaEkran or uyeGirisi
 * before touching them.
 */
public class KiralamaTest extends AnaEkranTesti {

    /** Next to Kadıköy İskele (station 1). */
    private static final double ISKELE_LAT = 40.9911, ISKELE_LON = 29.0232;

    /**
     * Renders the text as a 200×200 QR bitmap, so the scanner view decodes a real QR code rather
     * than receiving the string directly.
     */
    private static Bitmap qr(String metin) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(metin, BarcodeFormat.QR_CODE, 200, 200);
        int[] px = new int[200 * 200];
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                // Pixels are stored row by row, so module (x=3, y=1) lands at px[1*200+3] =
                // px[203]. Set modules become opaque black and the rest opaque white.
                px[y * 200 + x] = m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return Bitmap.createBitmap(px, 200, 200, Bitmap.Config.ARGB_8888);
    }

    /** Hands the scanner's result to the home tab and returns the dialog text shown there. */
    private String sonucuDondur(Intent istek, CodeScannerActivity tarayici) {
        // The result must be delivered to `main` for the same intent that opened the scanner
        // before the home tab shows its dialog, so mesaj runs second.
        sonucuIlet(main, istek, tarayici);
        return mesaj();
    }

    /** Presses the rent button and returns the message of the dialog it opens. */
    private String kiralaUyarisi() {
        main.anaEkranFragment.getView().findViewById(R.id.button_bisiklet_kirala_ana_ekran).performClick();
        // Idling the main looper runs the click's posted work, so the dialog exists before its
        // text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return mesaj();
    }

    private static CodeScannerActivity tarayici(Intent istek) {
        // setup() takes the scanner through create, start and resume, so its views can be found
        // right away.
        return Robolectric.buildActivity(CodeScannerActivity.class, istek).setup().get();
    }

    /**
     * Fetches the station list from the server synchronously and returns the "dolu" (occupied)
     * count of the station whose guid matches, parsed as an int. An unknown guid fails the test
     * with an AssertionError carrying that guid.
     */
    private static int doluSayisi(int guid) throws Exception {
        for (IstasyonlarModel i : IstasyonBisikletParkNoktalariUtils.getIstasyonBisikletParkNoktalari().getIstasyonlar().execute().body()) {
            if (i.getGuid() == guid) return Integer.parseInt(i.getDolu());
        }
        throw new AssertionError(guid);
    }

    @Test
    public void okutulanKodlaBisikletKiralanir() throws Exception {
        anaEkran(ISKELE_LAT, ISKELE_LON);
        Intent istek = anaEkrandanAc(R.id.button_bisiklet_kirala_ana_ekran, CodeScannerActivity.class);
        CodeScannerActivity tarayici = tarayici(istek);
        // Hands the rendered QR to the scanner view as if it were a camera preview frame.
        tarayici.<CodeScannerView>findViewById(R.id.scanner).onPreviewFrame(qr("10101"));

        assertEquals(metin(R.string.kiralamaBasarili), sonucuDondur(istek, tarayici));
        // Station 1 starts at 5 occupied, as the unknown-code test confirms by still seeing 5, so
        // one rental leaves 4.
        assertEquals(4, doluSayisi(1));
        HashMap<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        // The newest usage-history entry comes first (index 0), and it must name bike 10101. An
        // empty TokenModel and a JSON content type are all the request carries.
        assertEquals(10101, KullanimGecmisiUtils.getKullanimGecmisi().postKullanimGecmisi(header, new TokenModel()).execute().body().get(0).getBisiklet_no());

        // A second bike while the first is out: the member may have up to maxbisikletsayi.
        Intent ikinci = anaEkrandanAc(R.id.button_bisiklet_kirala_ana_ekran, CodeScannerActivity.class);
        CodeScannerActivity ikinciTarayici = tarayici(ikinci);
        ikinciTarayici.<CodeScannerView>findViewById(R.id.scanner).onPreviewFrame(qr("10102"));
        assertEquals(metin(R.string.kiralamaBasarili), sonucuDondur(ikinci, ikinciTarayici));
        // The second rental at the same station takes it from 4 to 3.
        assertEquals(3, doluSayisi(1));
    }

    @Test
    public void kiralamaOncesiHesapKontrolleri() throws Exception {
        anaEkran(ISKELE_LAT, ISKELE_LON);
        try {
            // With app_status_android set to true, the rent button shows the remote-config
            // description instead of opening the scanner. The finally block resets it to false, so
            // later steps are not blocked.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("app_status_android", true));
            assertEquals(FirebaseRemoteConfig.getInstance().getString("alertview_description_android"), kiralaUyarisi());
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("app_status_android", false));
        }
        // After the member is changed with 24.5 and "Standart", renting stops at the
        // minimum-amount dialog. Confirming it opens credit loading with abonelikTipi "0".
        uyeyiDegistir(24.5, "Standart");
        assertEquals(metin(R.string.bisikletKiralamakIcinMinimumMiktar), kiralaUyarisi());
        Intent kredi = tamam(main);
        assertEquals(KrediYuklemeActivity.class.getName(), kredi.getComponent().getClassName());
        assertEquals("0", kredi.getStringExtra("abonelikTipi"));

        // With 0.0 and an empty subscription type, the dialog explains that an active subscription
        // is needed, and confirming it opens AbonelikActivity.
        uyeyiDegistir(0.0, "");
        assertEquals(metin(R.string.aktifAbonelikAciklama), kiralaUyarisi());
        assertEquals(AbonelikActivity.class.getName(), tamam(main).getComponent().getClassName());
    }

    @Test
    public void kiralamaOncesiKonumKontrolleri() throws Exception {
        // 891 m north of Üsküdar Meydan, the nearest station.
        anaEkran(41.0346, 29.0155);
        // The distance check puts the metre distance into the message, here "891".
        assertEquals(metin(R.string.mesafeIkiYuzMetredenAzOlmali, "891"), kiralaUyarisi());
        // MainActivity.mPoint is static. Clearing it makes the same button report that location
        // permission is needed rather than the distance.
        MainActivity.mPoint = null;
        assertEquals(metin(R.string.konumIzniAcikOlmali), kiralaUyarisi());
    }

    @Test
    public void istasyonlarGelmedenKiralanamaz() throws Exception {
        uyeGirisi();
        // The server is stopped before MainActivity starts, so the station list never arrives. The
        // position given next is a default Location at latitude and longitude 0.
        server.stop();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onLocationChanged(new Location("gps"));
        main.anaEkranFragment.getView().findViewById(R.id.button_bisiklet_kirala_ana_ekran).performClick();
        toastBekle(metin(R.string.lutfenTekrarDeneyin));
    }

    @Test
    public void bosIstasyonListesiyleKiralanamaz() throws Exception {
        uyeGirisi();
        // The stations request succeeds but returns an empty array, which must be refused the same
        // way as a missing list.
        server.answer("GET sistem/istasyonlar", 200, new JsonArray());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the progress bar is gone, so the click happens after the empty list has
        // loaded rather than while it is still pending.
        bekle(() -> main.anaEkranFragment.getView().findViewById(R.id.progress_ana_ekran).getVisibility() == View.GONE);
        main.onLocationChanged(new Location("gps"));
        main.anaEkranFragment.getView().findViewById(R.id.button_bisiklet_kirala_ana_ekran).performClick();
        toastBekle(metin(R.string.lutfenTekrarDeneyin));
    }

    @Test
    public void elleGirilenBilinmeyenKodunHatasiAnaEkranaGelir() throws Exception {
        anaEkran(ISKELE_LAT, ISKELE_LON);
        Intent istek = anaEkrandanAc(R.id.button_bisiklet_kirala_ana_ekran, CodeScannerActivity.class);
        CodeScannerActivity tarayici = tarayici(istek);
        ImageFilterView fener = tarayici.findViewById(R.id.image_torch);
        // Toggling the torch swaps the icon to ic_torchon, which is checked through the drawable's
        // resource id.
        fener.performClick();
        assertEquals(R.drawable.ic_torchon, shadowOf(fener.getDrawable()).getCreatedFromResId());

        // This button reveals the manual code entry box.
        tarayici.findViewById(R.id.image_read_qr).performClick();
        EditText kod = tarayici.findViewById(R.id.edittext_qr);
        assertEquals(View.VISIBLE, kod.getVisibility());
        // Input made only of spaces counts as empty and yields the please-enter toast, without
        // sending any request.
        kod.setText("  ");
        kod.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(metin(R.string.pleaseEnterTheQrCode), ShadowToast.getTextOfLatestToast());

        kod.setText("99999");
        kod.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The server's error text for an unknown code is passed back to the home dialog as it
        // stands, and station 1 keeps all 5 bikes.
        assertEquals("Bu koda ait bir bisiklet bulunamadı.", sonucuDondur(istek, tarayici));
        assertEquals(5, doluSayisi(1));
    }

    @Test
    public void suresiDolanTokenYenileninceKiralamaSurer() throws Exception {
        anaEkran(ISKELE_LAT, ISKELE_LON);
        Intent istek = anaEkrandanAc(R.id.button_bisiklet_kirala_ana_ekran, CodeScannerActivity.class);
        CodeScannerActivity tarayici = tarayici(istek);
        String eskiToken = TokenUtils.token;
        // Tokens are expired before the scan, so the rent call must renew the token and then go
        // through. The token differing from the old one proves the renewal happened.
        server.expireTokens();
        tarayici.<CodeScannerView>findViewById(R.id.scanner).onPreviewFrame(qr("10201"));

        assertEquals(metin(R.string.kiralamaBasarili), sonucuDondur(istek, tarayici));
        assertNotEquals(eskiToken, TokenUtils.token);
        // Station 2 shows 2 occupied once the rental through the renewed token succeeds.
        assertEquals(2, doluSayisi(2));
    }

    @Test
    public void kiralamaIstegiSonuclanmazsaTarayicidaKalinir() throws Exception {
        anaEkran(ISKELE_LAT, ISKELE_LON);
        CodeScannerActivity tarayici = tarayici(anaEkrandanAc(R.id.button_bisiklet_kirala_ana_ekran, CodeScannerActivity.class));
        tarayici.findViewById(R.id.image_read_qr).performClick();
        EditText kod = tarayici.findViewById(R.id.edittext_qr);
        kod.setText("10201");

        // The token is renewed but the member details are refused.
        server.expireTokens();
        // The token renews, but member details fail with a 500, which surfaces as the generic
        // error toast.
        server.answer("POST uye/GetDetail", 500, null);
        kod.onEditorAction(EditorInfo.IME_ACTION_DONE);
        toastBekle(metin(R.string.islemYapilirkenHataOlustu));

        // The token can't be renewed.
        server.expireTokens();
        // An invalid refresh token makes renewal itself fail. Nothing is waited on here, so the
        // test just lets one second of real time pass for the attempt to finish.
        TokenUtils.refreshToken = "gecersiz";
        kod.onEditorAction(EditorInfo.IME_ACTION_DONE);
        long son = System.currentTimeMillis() + 1000;
        bekle(() -> System.currentTimeMillis() > son);

        // With the server down, the attempt ends in the connection-failure toast.
        server.stop();
        kod.onEditorAction(EditorInfo.IME_ACTION_DONE);
        toastBekle(metin(R.string.servisBaglantisiKurulamadi));
        // After all three failures the scanner is still open, so the member can try again without
        // going back to the home tab.
        assertFalse(tarayici.isFinishing());
    }
}
