/*
 * Robolectric tests of loading credit by card and of taking a subscription provision. Each screen
 * is built from the intent the previous screen started. Results are then passed back down the
 * chain, innermost first: result screen to payment screen, payment to credit, and credit to home
 * or subscription. The payment page is driven by hand: the test waits for the page HTML, calls
 * onPageFinished, checks that the app injected the processHTML javascript call, and then calls the
 * bridge itself with the page body. The server declines payments until setPaymentsApproved(true)
 * is called.
 */
package tr.gov.dorvonia.isbikeNew.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.tab1.activity.AbonelikActivity;
import tr.gov.dorvonia.isbikeNew.tab1.activity.GuvenlikActivity;
import tr.gov.dorvonia.isbikeNew.tab1.activity.KrediYuklemeActivity;
import tr.gov.dorvonia.isbikeNew.tab1.activity.KrediYuklemeSonucActivity;
import tr.gov.dorvonia.isbikeNew.tab1.odeme.MyWebViewJavascriptInterface;

public class KrediYuklemeTest extends AnaEkranTesti {

    /** Fills the card form and presses the load button; returns the payment screen's intent. */
    private static Intent kartiGir(KrediYuklemeActivity kredi) {
        EditText kartNo = kredi.findViewById(R.id.edit_kart_numarasi_kart_bilgileri);
        kartNo.setText("4508034508034509");
        // The card field groups digits in fours as they are typed, so 16 digits read back as four
        // blocks separated by spaces.
        assertEquals("4508 0345 0803 4509", kartNo.getText().toString());
        ((EditText) kredi.findViewById(R.id.edit_cvv_kart_bilgileri)).setText("000");
        kredi.findViewById(R.id.button_yukle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the intent the load button started, which is the payment screen.
        return sonrakiEkran(kredi);
    }

    /** Opens the payment screen; once its page has loaded, the page's script hands its body text to the bridge. */
    private static GuvenlikActivity odemeSayfasi(Intent istek) {
        GuvenlikActivity guvenlik = Robolectric.buildActivity(GuvenlikActivity.class, istek).setup().get();
        WebView web = guvenlik.findViewById(R.id.webview_guvenlik);
        // The page is handed over through loadDataWithBaseURL, so the test waits until that call
        // has been recorded before using it.
        bekle(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        ShadowWebView.LoadDataWithBaseURL sayfa = shadowOf(web).getLastLoadDataWithBaseURL();
        // Finishing the page makes the app load a javascript: URL calling
        // window.Android.processHTML, which the next line checks.
        shadowOf(web).getWebViewClient().onPageFinished(web, sayfa.baseUrl);
        assertTrue(String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("javascript:window.Android.processHTML("));
        // The (?s) flag lets `.` span newlines, so everything between the body tags is captured
        // even across lines.
        String govde = sayfa.data.replaceAll("(?s).*<body>(.*)</body>.*", "$1");
        ((MyWebViewJavascriptInterface) shadowOf(web).getJavascriptInterface("Android")).processHTML(govde + "</body>");
        return guvenlik;
    }

    private static KrediYuklemeSonucActivity sonucEkrani(Intent istek, String beklenen) {
        KrediYuklemeSonucActivity sonuc = Robolectric.buildActivity(KrediYuklemeSonucActivity.class, istek).setup().get();
        // The result screen's amount text must match the expected formatted message before OK is
        // pressed.
        assertEquals(beklenen, ((TextView) sonuc.findViewById(R.id.text_yatirilan_miktar_sonuc)).getText().toString());
        sonuc.findViewById(R.id.button_tamam_sonuc).performClick();
        return sonuc;
    }

    @Test
    public void reddedilenKartYuklemezOnaylananBakiyeyiArtirir() throws Exception {
        anaEkran(40.9911, 29.0232);
        Intent krediIstegi = anaEkrandanAc(R.id.linear_kalan_bakiye_ana_ekran, KrediYuklemeActivity.class);
        KrediYuklemeActivity kredi = Robolectric.buildActivity(KrediYuklemeActivity.class, krediIstegi).setup().get();
        ((Spinner) kredi.findViewById(R.id.spinner_yuklenecek_bakiye_kredi_yukleme)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        Intent odemeIstegi = kartiGir(kredi);
        assertEquals("100", odemeIstegi.getStringExtra("tutar"));

        GuvenlikActivity guvenlik = odemeSayfasi(odemeIstegi);
        // A declined card shows the bank-refusal toast, and the payment screen starts nothing.
        assertEquals("Ödeme onaylanmadı: kartınız banka tarafından reddedildi.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(guvenlik).getNextStartedActivity());

        server.setPaymentsApproved(true);
        // The same credit screen is reused for a second attempt once payments are approved.
        odemeIstegi = kartiGir(kredi);
        guvenlik = odemeSayfasi(odemeIstegi);
        Intent sonucIstegi = sonrakiEkran(guvenlik);
        KrediYuklemeSonucActivity sonuc = sonucEkrani(sonucIstegi, metin(R.string.hesabinizaBasariliSekildeYatirildi, "100 ₺"));
        sonucuIlet(guvenlik, sonucIstegi, sonuc);
        sonucuIlet(kredi, odemeIstegi, guvenlik);
        // Results are delivered innermost first, and only the last hop reaches the home tab.
        sonucuIlet(main, krediIstegi, kredi);
        TextView bakiye = main.anaEkranFragment.getView().findViewById(R.id.text_kalan_bakiye_miktari);
        // The balance refreshes after the result arrives, so the test waits for the text rather
        // than asserting at once.
        bekle(() -> bakiye.getText().toString().equals("182.0 ₺"));
    }

    @Test
    public void abonelikSecilipKartlaProvizyonAlinir() throws Exception {
        anaEkran(40.9911, 29.0232);
        uyeyiDegistir(0.0, "");
        Intent abonelikIstegi = anaEkrandanAc(R.id.linear_kalan_bakiye_ana_ekran, AbonelikActivity.class);
        AbonelikActivity abonelik = Robolectric.buildActivity(AbonelikActivity.class, abonelikIstegi).setup().get();
        // Pressing next before choosing a payment type shows the choose-payment toast and stays on
        // the screen.
        abonelik.findViewById(R.id.text_ileri_abonelik).performClick();
        assertEquals(metin(R.string.lutfenOdemeTuruSeciniz), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        abonelik.findViewById(R.id.linear_kredi_karti).performClick();
        TextView detay = abonelik.findViewById(R.id.text_abonelik_detay);
        // Choosing credit card loads the details, which include a 150 ₺ provision line and three
        // list rows.
        bekle(() -> detay.getText().toString().equals(metin(R.string.provizyonTahsilEdilecektir, "150 ₺")));
        assertEquals(3, ((ListView) abonelik.findViewById(R.id.list_abonelik_detay)).getAdapter().getCount());
        abonelik.findViewById(R.id.text_ileri_abonelik).performClick();
        Intent krediIstegi = sonrakiEkran(abonelik);
        // The credit screen receives "0" as the subscription operation type.
        assertEquals("0", krediIstegi.getStringExtra("abonelik_islem_turu_guid"));

        KrediYuklemeActivity kredi = Robolectric.buildActivity(KrediYuklemeActivity.class, krediIstegi).setup().get();
        server.setPaymentsApproved(true);
        Intent odemeIstegi = kartiGir(kredi);
        GuvenlikActivity guvenlik = odemeSayfasi(odemeIstegi);
        Intent sonucIstegi = sonrakiEkran(guvenlik);
        KrediYuklemeSonucActivity sonuc = sonucEkrani(sonucIstegi, metin(R.string.provizyonUcretiTahsilEdildi, "150 ₺"));
        sonucuIlet(guvenlik, sonucIstegi, sonuc);
        sonucuIlet(kredi, odemeIstegi, guvenlik);
        sonucuIlet(abonelik, krediIstegi, kredi);
        // Once the chain returns, the subscription screen finishes. On the server the member's
        // type becomes "Kredi Kartı" with an open provision.
        assertTrue(abonelik.isFinishing());
        JsonObject uye = server.member(ULKE_KODU, TELEFON);
        assertEquals("Kredi Kartı", uye.get("abone_tipi").getAsString());
        assertTrue(uye.get("acik_provizyon_varmi").getAsBoolean());
    }

    @Test
    public void bilgisizAcilanEkranYalnizTutariAlir() {
        // Opened with no extras, the credit screen hides the subscription fee line and only asks
        // for an amount.
        KrediYuklemeActivity kredi = Robolectric.buildActivity(KrediYuklemeActivity.class).setup().get();
        assertEquals(View.GONE, kredi.findViewById(R.id.text_abonelik_ucreti_kredi_yukleme).getVisibility());
    }
}
