/*
 * Robolectric tests for the ride-history tab, checked against the test server. Each test first
 * calls gecmisSekmesi, which logs in, opens the main screen's history tab, waits for its list
 * adapter and keeps the main activity in `ana`. Tests then read the intent that a tap started from
 * `ana` and build the next screen from that intent, so the tap must come before the screen is
 * built. The map detail screen is only inspected after its progress view is hidden. Session expiry
 * and a swipe refresh on the test server drive the error case and the reload case.
 */
package tr.gov.dorvonia.isbikeNew.tab3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.MapView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.UygulamaTesti;
import tr.gov.dorvonia.isbikeNew.custom.activity.MainActivity;
import tr.gov.dorvonia.isbikeNew.custom.model.RentRequest;
import tr.gov.dorvonia.isbikeNew.login.servis.GirisUtils;
import tr.gov.dorvonia.isbikeNew.tab3.activity.GecmisHaritaActivity;

public class GecmisTest extends UygulamaTesti {

    /**
     * Set by gecmisSekmesi. Tests use it to read the intent a list tap started and to find the
     * swipe-refresh layout.
     */
    private MainActivity ana;

    private ListView gecmisSekmesi() throws Exception {
        uyeGirisi();
        // Granted before the main activity is built, so the screen starts with location access
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ana = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 2 of the bottom navigation is the tab whose history list is looked up on the next
        // line.
        ana.bottom_navigation.getChildAt(2).performClick();
        ListView liste = ana.findViewById(R.id.list_gecmis_kullanimlarim);
        // The list is filled after an asynchronous load, and callers read the adapter at once, so
        // this waits until an adapter is set.
        bekle(() -> liste.getAdapter() != null);
        return liste;
    }

    @Test
    public void gecmisListesindenSurusunRotasiVeToplamlariAcilir() throws Exception {
        ListView liste = gecmisSekmesi();
        // The default member's history holds three rides. Row 0 is both the row checked here and
        // the row tapped below.
        assertEquals(3, liste.getAdapter().getCount());
        View satir = liste.getAdapter().getView(0, null, liste);
        assertEquals("Moda Sahil", yazi(satir, R.id.text_cikis_istasyonu));
        assertEquals("Caddebostan Sahil", yazi(satir, R.id.text_giris_istasyonu));
        assertEquals("4,80 km", yazi(satir, R.id.text_mesafe_gecmis));
        assertEquals("27 " + metin(R.string.dakika), yazi(satir, R.id.text_saat_gecmis));
        // Only the time suffix is asserted, so the date part's format is left free.
        assertTrue(yazi(satir, R.id.text_tarih_cikis_gecmis).endsWith("07:40:00"));

        shadowOf(liste).performItemClick(0);
        Intent detay = sonrakiEkran(ana);
        // The tap passes the ride's guid as an int extra. The default of 0 would show that the
        // extra is missing.
        assertEquals(5003, detay.getIntExtra("guid", 0));
        GecmisHaritaActivity ekran = Robolectric.buildActivity(GecmisHaritaActivity.class, detay).setup().get();
        // The progress view turns GONE once loading ends. Waiting for that guarantees the totals
        // and the map are filled before the asserts.
        bekle(() -> ekran.findViewById(R.id.progress_yukle_gecmis_harita).getVisibility() == View.GONE);

        // Each total is shown as the value, a newline, then the unit.
        assertEquals("5,00\n₺", yazi(ekran.getWindow().getDecorView(), R.id.text_ucret_miktari_gecmis));
        assertEquals("4,80\n" + metin(R.string.km), yazi(ekran.getWindow().getDecorView(), R.id.text_mesafe_miktari_gecmis));
        assertEquals("144\n" + metin(R.string.kal), yazi(ekran.getWindow().getDecorView(), R.id.text_kalori_miktari_gecmis));
        assertEquals("27\n" + metin(R.string.dakika), yazi(ekran.getWindow().getDecorView(), R.id.text_sure_miktari_gecmis));

        // The route line runs through the ride's five points (x = lon), with a marker at each end.
        List<Graphic> grafikler = ((MapView) ekran.findViewById(R.id.map_gecmis)).getGraphicsOverlays().get(0).getGraphics();
        // Index 0 holds the route polyline and index 2 the end marker. Index 1 is not inspected.
        assertEquals(3, grafikler.size());
        Polyline cizgi = (Polyline) grafikler.get(0).getGeometry();
        Point ilk = cizgi.getPoints().iterator().next();
        // The 1e-9 delta makes the coordinate checks practically exact while allowing for double
        // rounding.
        assertEquals(29.0258, ilk.getX(), 1e-9);
        assertEquals(40.9823, ilk.getY(), 1e-9);
        Point son = (Point) grafikler.get(2).getGeometry();
        assertEquals(29.0635, son.getX(), 1e-9);
        assertEquals(40.9636, son.getY(), 1e-9);

        // Storage permissions are granted before share is pressed, since sharing sends an image.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ekran.findViewById(R.id.button_paylas_gecmis).performClick();
        Intent paylas = sonrakiEkran(ekran);
        // Share wraps the send intent in a chooser, so the inner intent is read from EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, paylas.getAction());
        Intent gonder = paylas.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, gonder.getAction());
        assertEquals("image/*", gonder.getType());
    }

    @Test
    public void asagiCekinceYeniSurusEnUsteGelir() throws Exception {
        ListView liste = gecmisSekmesi();
        HashMap<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        RentRequest kiralama = new RentRequest();
        kiralama.setDeviceID("10401");
        // Starts a rental through the service directly, so the server has a ride the screen has
        // not yet loaded. The call must return code "0000" for the test to continue.
        assertEquals("0000", GirisUtils.getRentService().startrent(header, kiralama).execute().body().getKod());

        SwipeRefreshLayout cek = ana.findViewById(R.id.swipeRefreshLayout);
        // A pull ends with the layout calling its refresh listener once the spinner has settled;
        // spinner animations do not run here, so the test calls that listener as the layout would.
        Field dinleyici = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // mListener is private, so setAccessible is needed before reading it.
        dinleyici.setAccessible(true);
        // The spinner is put into the refreshing state first. The final assert then proves that
        // the reload clears it.
        cek.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) dinleyici.get(cek)).onRefresh();
        // The list is scrolled while the reload is on its way.
        long t = SystemClock.uptimeMillis();
        // Down near the bottom edge, move to the top, then up: a scroll gesture made while the
        // reload is pending.
        liste.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, liste.getHeight() - 1, 0));
        liste.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 1, 0));
        liste.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 1, 0));

        // Four rows means the three earlier rides plus the rental started above.
        bekle(() -> liste.getAdapter().getCount() == 4);
        View satir = liste.getAdapter().getView(0, null, liste);
        // The new ride shows up as row 0, so the reloaded list puts it first.
        assertEquals("Beşiktaş Sahil", yazi(satir, R.id.text_cikis_istasyonu));
        assertFalse(cek.isRefreshing());
    }

    @Test
    public void detayIstegiReddedilinceHataGosterilir() throws Exception {
        ListView liste = gecmisSekmesi();
        // The list already loaded with valid tokens. Expiring them here makes only the detail
        // request fail.
        server.expireTokens();
        shadowOf(liste).performItemClick(1);
        GecmisHaritaActivity ekran = Robolectric.buildActivity(GecmisHaritaActivity.class, sonrakiEkran(ana)).setup().get();

        // On a refused detail request, the screen shows the error toast and hides its progress
        // view.
        toastBekle(metin(R.string.islemYapilirkenHataOlustu));
        assertEquals(View.GONE, ekran.findViewById(R.id.progress_yukle_gecmis_harita).getVisibility());
        // An empty overlay list shows that no route or marker was drawn.
        assertTrue(((MapView) ekran.findViewById(R.id.map_gecmis)).getGraphicsOverlays().isEmpty());
    }
}
