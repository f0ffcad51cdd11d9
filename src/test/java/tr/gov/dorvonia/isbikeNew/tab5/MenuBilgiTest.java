/*
 * Tests for the menu's information screens: how-it-works, prices, announcements, agreements, help,
 * about, and the offline redirect. Most tests open the menu and tap a row through dokun. The price
 * reload test builds FiyatListesiActivity directly, so queued server failures hit its first
 * requests. The offline test replaces the active network info with a disconnected state, so the
 * price and announcement rows open the connection screen instead of their own screens.
 */
package tr.gov.dorvonia.isbikeNew.tab5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

import me.relex.circleindicator.CircleIndicator;
import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.activity.InternetBaglantisiActivity;
import tr.gov.dorvonia.isbikeNew.custom.activity.MainActivity;
import tr.gov.dorvonia.isbikeNew.custom.activity.WebViewActivity;
import tr.gov.dorvonia.isbikeNew.tab5.duyurular.activity.DuyuruDetayActivity;
import tr.gov.dorvonia.isbikeNew.tab5.duyurular.activity.DuyurularActivity;
import tr.gov.dorvonia.isbikeNew.tab5.fiyatlistesi.activity.FiyatListesiActivity;
import tr.gov.dorvonia.isbikeNew.tab5.hakkinda.activity.HakkindaActivity;
import tr.gov.dorvonia.isbikeNew.tab5.nasilcalisir.activity.NasilCalisirActivity;
import tr.gov.dorvonia.isbikeNew.tab5.sozlesmeler.SozlesmelerActivity;
import tr.gov.dorvonia.isbikeNew.tab5.yardim.activity.YardimActivity;

/** The menu's information screens. */
public class MenuBilgiTest extends MenuTesti {

    @Test
    public void nasilCalisirDortAdimiGosterir() throws Exception {
        uyeGirisi();
        NasilCalisirActivity ekran = dokun(menuyuAc(), R.id.relative_nasir_calisir, NasilCalisirActivity.class);
        ListView liste = ekran.findViewById(R.id.list_nasil_calisir);
        // Four steps are listed, and row 1 carries the aboneOl heading.
        assertEquals(4, liste.getAdapter().getCount());
        assertEquals(metin(R.string.aboneOl), yazi(liste.getAdapter().getView(1, null, liste), R.id.text_nasil_calisir_ustbilgi));
    }

    @Test
    public void fiyatlarUcSekmedeTuruneGoreGosterilir() throws Exception {
        uyeGirisi();
        FiyatListesiActivity ekran = dokun(menuyuAc(), R.id.relative_fiyatlar, FiyatListesiActivity.class);
        ViewPager sayfalar = ekran.findViewById(R.id.viewpager);
        // The pager adapter is set only after the tariffs load, so this waits for it.
        bekle(() -> sayfalar.getAdapter() != null);
        assertEquals(metin(R.string.avantajli), sayfalar.getAdapter().getPageTitle(1));
        int[][] sekmeler = {{R.id.list_standart_fiyat_listesi, R.id.text_standart_uyelik_ucret_miktari},
                {R.id.list_yillik_fiyat_listesi, R.id.text_yillik_uyelik_ucret_miktari},
                {R.id.list_kredi_karti_fiyat_listesi, R.id.text_kredi_karti_uyelik_ucret_miktari}};
        // Parallel arrays indexed by tab: the first row's price and the membership fee shown on
        // each tab.
        String[] ilkUcret = {"5.0", "3.0", "8.0"}, uyelikUcreti = {"50 ₺", "100 ₺", "150 ₺"};
        for (int i = 0; i < 3; i++) {
            sayfalar.setCurrentItem(i);
            // Idles the looper so the pager creates the selected page's views before they are
            // looked up.
            shadowOf(Looper.getMainLooper()).idle();
            ListView liste = ekran.findViewById(sekmeler[i][0]);
            assertEquals(3, liste.getAdapter().getCount());
            View satir = liste.getAdapter().getView(0, null, liste);
            // The first row of each tab covers 0 to 1 hours.
            assertEquals(metin(R.string.sure) + " : 0 - 1 " + metin(R.string.saat), yazi(satir, R.id.text_sure_fiyat_listesi));
            assertEquals(metin(R.string.fiyat) + " : " + ilkUcret[i] + "₺", yazi(satir, R.id.text_fiyat_fiyat_listesi));
            assertEquals(uyelikUcreti[i], yazi(ekran.getWindow().getDecorView(), sekmeler[i][1]));
        }
    }

    @Test
    public void fiyatlarOturumYenileninceYenidenYuklenir() throws Exception {
        uyeGirisi();
        // A 401 on the tariffs starts a session renewal. Failing the member reload with 500 makes
        // that path end in the error toast.
        server.failNext("GET sistem/tarifeler", 401);
        server.failNext("POST uye/GetDetail", 500);
        Robolectric.buildActivity(FiyatListesiActivity.class).setup();
        toastBekle(metin(R.string.birHataOlustu));

        // This time only the 401 is queued, so the renewal succeeds and the tariffs are fetched
        // again.
        server.failNext("GET sistem/tarifeler", 401);
        FiyatListesiActivity ekran = Robolectric.buildActivity(FiyatListesiActivity.class).setup().get();
        // The pattern check also covers the list view not existing yet, since pages are built
        // after loading.
        bekle(() -> ekran.findViewById(R.id.list_standart_fiyat_listesi) instanceof ListView liste && liste.getAdapter() != null);
        assertEquals(3, ((ListView) ekran.findViewById(R.id.list_standart_fiyat_listesi)).getAdapter().getCount());
    }

    @Test
    public void duyuruListedenDetayinaAcilir() throws Exception {
        uyeGirisi();
        DuyurularActivity ekran = dokun(menuyuAc(), R.id.relative_duyurular, DuyurularActivity.class);
        ListView liste = ekran.findViewById(R.id.list_duyurular);
        bekle(() -> liste.getAdapter() != null);
        // Two announcements. Row 1 is checked and then opened.
        assertEquals(2, liste.getAdapter().getCount());
        View satir = liste.getAdapter().getView(1, null, liste);
        assertEquals("Bisiklet Haftası etkinliği", yazi(satir, R.id.text_duyurular));

        liste.performItemClick(satir, 1, 1);
        Intent detay = sonrakiEkran(ekran);
        assertEquals(DuyuruDetayActivity.class.getName(), detay.getComponent().getClassName());
        DuyuruDetayActivity detayEkrani = Robolectric.buildActivity(DuyuruDetayActivity.class, detay).setup().get();
        assertEquals("Bisiklet Haftası etkinliği", yazi(detayEkrani.getWindow().getDecorView(), R.id.text_duyurular_detay_baslik));
        // Only the year and time suffix of the date are asserted.
        assertTrue(yazi(detayEkrani.getWindow().getDecorView(), R.id.text_tarih_duyurular_detay).endsWith("2024 - 09:30:00"));
        // The body text must contain the coupon code.
        assertTrue(yazi(detayEkrani.getWindow().getDecorView(), R.id.text_aciklama_duyurular_detay).contains("BISIKLET60"));
    }

    @Test
    public void sozlesmeWebSayfasindaAcilir() throws Exception {
        uyeGirisi();
        SozlesmelerActivity ekran = dokun(menuyuAc(), R.id.relative_sozlesmeler, SozlesmelerActivity.class);
        WebViewActivity belge = dokun(ekran, R.id.relative_kullanici_sozlesmesi, WebViewActivity.class);
        WebView web = belge.findViewById(R.id.webview_web_view);
        // The agreement row opens WebViewActivity, which loads the document's address directly.
        assertEquals("https://bisiklet-portal.example/docs/kullanici-sozlesmesi.pdf", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void yardimSayfalariGezilirVeAtlanir() throws Exception {
        uyeGirisi();
        YardimActivity ekran = dokun(menuyuAc(), R.id.relative_yardim, YardimActivity.class);
        ViewPager sayfalar = ekran.findViewById(R.id.helpViewPager);
        // Five help pages, and one indicator dot for each.
        assertEquals(5, sayfalar.getAdapter().getCount());
        assertEquals(5, ((CircleIndicator) ekran.findViewById(R.id.indicator)).getChildCount());
        sayfalar.setCurrentItem(4);
        // On the last page, icon 5 shows the selected drawable while icon 1 keeps its normal one.
        assertEquals(R.drawable.ic_secili_menu, shadowOf(((ImageView) ekran.findViewById(R.id.ic5)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_anasayfa, shadowOf(((ImageView) ekran.findViewById(R.id.ic1)).getDrawable()).getCreatedFromResId());
        // Skip closes the help screen from any page.
        ekran.findViewById(R.id.skipView).performClick();
        assertTrue(ekran.isFinishing());
    }

    @Test
    public void hakkindaSurumuVeBaglantilariGosterir() throws Exception {
        uyeGirisi();
        HakkindaActivity ekran = dokun(menuyuAc(), R.id.relative_hakkinda, HakkindaActivity.class);
        assertEquals(metin(R.string.versiyon) + " 1.0 - 2023", yazi(ekran.getWindow().getDecorView(), R.id.text_hakkinda_version));
        ekran.findViewById(R.id.image_instagram).performClick();
        Intent baglanti = sonrakiEkran(ekran);
        assertEquals(WebViewActivity.class.getName(), baglanti.getComponent().getClassName());
        // The social icon opens the link in the in-app WebViewActivity through the "url" extra.
        assertTrue(baglanti.getStringExtra("url").startsWith("https://www.instagram.com/"));
    }

    @Test
    public void internetYokkenFiyatVeDuyuruBaglantiEkraniniAcar() throws Exception {
        uyeGirisi();
        MainActivity main = menuyuAc();
        ConnectivityManager baglanti = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports the active network as disconnected before any row is tapped.
        shadowOf(baglanti).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        for (int satir : new int[]{R.id.relative_fiyatlar, R.id.relative_duyurular}) {
            main.findViewById(satir).performClick();
            assertEquals(InternetBaglantisiActivity.class.getName(), sonrakiEkran(main).getComponent().getClassName());
            // Idles between taps so the first tap's work settles before the next row is clicked.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
