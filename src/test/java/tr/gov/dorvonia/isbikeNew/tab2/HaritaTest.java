/*
 * Robolectric tests of the map tab and its search screen. haritaSekmesi logs in, grants fine
 * location and starts MainActivity. It optionally reports a position, switches to the second
 * bottom-navigation item, and waits until the first graphics overlay holds six graphics and the
 * second holds three. dokun turns a latitude and longitude into screen pixels and taps there;
 * paneller then finds the opened station or park panel among the activity's fragments. Tests cover
 * the route and panorama intents, the station/park toggle, maintenance points, the location and
 * satellite buttons, teardown, and the search screen's ordering and result codes.
 */
package tr.gov.dorvonia.isbikeNew.tab2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.layers.ArcGISVectorTiledLayer;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.UygulamaTesti;
import tr.gov.dorvonia.isbikeNew.custom.activity.MainActivity;
import tr.gov.dorvonia.isbikeNew.custom.model.BisikletParkNoktalariModel;
import tr.gov.dorvonia.isbikeNew.custom.model.IstasyonlarModel;
import tr.gov.dorvonia.isbikeNew.tab2.activity.AramaActivity;
import tr.gov.dorvonia.isbikeNew.tab2.activity.PanoramaActivity;
import tr.gov.dorvonia.isbikeNew.tab2.fragment.BakimNoktalariFragment;
import tr.gov.dorvonia.isbikeNew.tab2.fragment.HaritaFragment;
import tr.gov.dorvonia.isbikeNew.tab2.fragment.IstasyonlarFragment;
import tr.gov.dorvonia.isbikeNew.tab2.fragment.ParkNoktalariFragment;

public class HaritaTest extends UygulamaTesti {

    /**
     * The controller is kept so a test can later drive the activity through pause, stop and
     * destroy.
     */
    private ActivityController<MainActivity> anaKontrol;
    private MainActivity ana;
    private MapView harita;

    /** Starts the app behind the login, reports the location (if given) and opens the map tab. */
    private void haritaSekmesi(Double enlem, Double boylam) throws Exception {
        uyeGirisi();
        // Permission is granted before setup, so the activity can use location from the start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        anaKontrol = Robolectric.buildActivity(MainActivity.class).setup();
        ana = anaKontrol.get();
        if (enlem != null) {
            konum(enlem, boylam);
        }
        ana.bottom_navigation.getChildAt(1).performClick();
        harita = ana.findViewById(R.id.mapView);
        // Both overlays fill asynchronously, so the helper waits for the expected graphic counts
        // before any tap is made.
        bekle(() -> harita.getGraphicsOverlays().get(0).getGraphics().size() == 6
                && harita.getGraphicsOverlays().get(1).getGraphics().size() == 3);
    }

    private void konum(double enlem, double boylam) {
        Location konum = new Location("gps");
        konum.setLatitude(enlem);
        konum.setLongitude(boylam);
        ana.onLocationChanged(konum);
    }

    private void dokun(double enlem, double boylam) {
        // Map points take x as longitude and y as latitude, so the arguments are swapped relative
        // to this method's order.
        android.graphics.Point p = harita.locationToScreen(new Point(boylam, enlem, SpatialReferences.getWgs84()));
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same spot and time form a single tap for the map's touch
        // handling.
        harita.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        harita.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p.x, p.y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The detail panels open in the map's frame_detay. */
    private List<Fragment> paneller() {
        List<Fragment> paneller = new ArrayList<>();
        for (Fragment f : ana.getSupportFragmentManager().getFragments()) {
            // Only station and park panels are collected. A maintenance panel is excluded, so a
            // test can check it opens without counting as one of these.
            if (f instanceof IstasyonlarFragment || f instanceof ParkNoktalariFragment) {
                paneller.add(f);
            }
        }
        return paneller;
    }

    private Fragment tekPanel() {
        List<Fragment> paneller = paneller();
        // Fails unless exactly one panel is open, then returns it.
        assertEquals(1, paneller.size());
        return paneller.get(0);
    }

    private static String yazi(Fragment panel, int id) {
        return yazi(panel.getView(), id);
    }

    @Test
    public void istasyonPinineDokununcaPanelAcilirRotaVePanoramaCalisir() throws Exception {
        haritaSekmesi(40.99, 29.029);
        dokun(40.9909, 29.023);

        Fragment panel = tekPanel();
        assertEquals("Kadıköy İskele", yazi(panel, R.id.text_istasyon_adi));
        assertEquals("15", yazi(panel, R.id.text_bos_park_sayisi));
        assertEquals("5", yazi(panel, R.id.text_bisiklet_sayisi));

        panel.getView().findViewById(R.id.button_istasyonlar_rota).performClick();
        Intent rota = sonrakiEkran(ana);
        assertEquals(Intent.ACTION_VIEW, rota.getAction());
        // The route intent opens a geo: URI starting from the current position. The destination's
        // comma is encoded as %2C in the query.
        assertEquals("geo:40.99,29.029?q=40.9909%2C29.023", rota.getDataString());

        // Idling first lets the route click's work finish before the panorama button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        panel.getView().findViewById(R.id.button_istasyonlar_panorama).performClick();
        PanoramaActivity panorama = Robolectric.buildActivity(PanoramaActivity.class, sonrakiEkran(ana)).setup().get();
        // The panorama page is loaded with the station's longitude before its latitude in the
        // query.
        assertEquals("https://streetsmartcbs360.dorvonia.gov.tr/mobile-viewer/?lon=29.023&lat=40.9909",
                shadowOf((WebView) panorama.findViewById(R.id.webview_panorama)).getLastLoadedUrl());
    }

    @Test
    public void parkDugmesiParkNoktalariniGosterirBosaDokunmaPaneliKapatir() throws Exception {
        haritaSekmesi(null, null);
        dokun(40.9909, 29.023);
        assertTrue(tekPanel() instanceof IstasyonlarFragment);

        // Switching to park points closes the open station panel.
        ana.findViewById(R.id.image_istasyon_park).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(paneller().isEmpty());

        // Stations are hidden now: a tap on one opens nothing, a tap on a park point opens its panel.
        dokun(40.9636, 29.0635);
        assertTrue(paneller().isEmpty());
        dokun(41.0245, 29.0128);
        assertEquals("Üsküdar Sahil Bisiklet Parkı", yazi(tekPanel(), R.id.text_park_noktasi));

        // A tap on an empty spot closes the open park panel.
        dokun(41.10, 28.95);
        assertTrue(paneller().isEmpty());
    }

    @Test
    public void bakimNoktasinaDokununcaAdiPaneldeGorunur() throws Exception {
        haritaSekmesi(null, null);
        dokun(40.956, 29.083);

        Fragment panel = ana.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BakimNoktalariFragment).findFirst().get();
        // The maintenance panel shows the point's name followed by the bakim_kiti text.
        assertEquals("Suadiye Sahil " + metin(R.string.bakim_kiti), yazi(panel, R.id.text_bakim_noktasi));
        assertTrue(paneller().isEmpty());
    }

    @Test
    public void konumumVeUyduDugmeleri() throws Exception {
        haritaSekmesi(null, null);
        ana.findViewById(R.id.imageButton_konum_goster).performClick();
        // With no position reported yet, the show-location button only shows a toast.
        assertEquals(metin(R.string.konumBilgisineErisilemedi), ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        konum(41.0266, 29.0155);
        ana.findViewById(R.id.imageButton_konum_goster).performClick();
        android.graphics.Point merkez = harita.locationToScreen(new Point(29.0155, 41.0266, SpatialReferences.getWgs84()));
        // After a position is reported, the button centres the map on it, checked to within 1
        // pixel on each axis.
        assertEquals(harita.getWidth() / 2, merkez.x, 1);
        assertEquals(harita.getHeight() / 2, merkez.y, 1);

        shadowOf(Looper.getMainLooper()).idle();
        ana.findViewById(R.id.imageButton_uydu_gorunumu).performClick();
        // The first press switches the base map to a tiled satellite layer, and the second press
        // returns to vector tiles.
        assertTrue(altlik() instanceof ArcGISTiledLayer);
        shadowOf(Looper.getMainLooper()).idle();
        ana.findViewById(R.id.imageButton_uydu_gorunumu).performClick();
        assertTrue(altlik() instanceof ArcGISVectorTiledLayer);
        // The cycle-path layers stay over either base map.
        assertEquals(2, harita.getMap().getOperationalLayers().size());
    }

    @Test
    public void haritaKapanincaKonumGosterimiVeIstasyonYenilemesiDurur() throws Exception {
        // A position known before the map loads its stations keeps them refreshing every minute.
        MainActivity.mPoint = new Point(29.029, 40.99);
        haritaSekmesi(null, null);
        List<Graphic> pinler = harita.getGraphicsOverlays().get(0).getGraphics();
        assertTrue(harita.getLocationDisplay().isStarted());

        anaKontrol.pause().stop().destroy();
        // Destroying the activity must stop the location display.
        assertFalse(harita.getLocationDisplay().isStarted());
        // A minute on, the closed map's stations are neither fetched nor drawn again.
        pinler.clear();
        // The looper clock is advanced past one minute to fire any pending refresh. The real sleep
        // gives a background fetch time to finish, and the final idle delivers its result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pinler.isEmpty());
    }

    @Test
    public void aramadaSecilenIstasyonHaritadaBirKezAcilir() throws Exception {
        haritaSekmesi(40.965, 29.06);
        ana.findViewById(R.id.imageButton_ara).performClick();
        Intent istek = sonrakiEkran(ana);
        AramaActivity arama = Robolectric.buildActivity(AramaActivity.class, istek).setup().get();
        ListView liste = arama.findViewById(R.id.list_arama);
        // With a position at 40.965, 29.06, stations are listed nearest first. The first one is
        // 0,33 km away, written with a comma decimal.
        assertEquals(List.of("Caddebostan Sahil", "Fenerbahçe Parkı", "Moda Sahil", "Kadıköy İskele", "Üsküdar Meydan", "Beşiktaş Sahil"),
                satirlar(liste, R.id.text_istasyon_adi_adapter));
        assertEquals("0,33 " + metin(R.string.km), satirlar(liste, R.id.text_istasyon_mesafe_adapter).get(0));

        // Row 2 is Moda Sahil. Choosing it returns the ISTASYONLAR result code to the map.
        shadowOf(liste).performItemClick(2);
        assertEquals(HaritaFragment.ISTASYONLAR, shadowOf(arama).getResultCode());
        shadowOf(ana).receiveResult(istek, shadowOf(arama).getResultCode(), shadowOf(arama).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Moda Sahil", yazi(tekPanel(), R.id.text_istasyon_adi));
        android.graphics.Point moda = harita.locationToScreen(new Point(29.0258, 40.9823, SpatialReferences.getWgs84()));
        // The map centres on the chosen station, checked horizontally to within 1 pixel.
        assertEquals(harita.getWidth() / 2, moda.x, 1);
    }

    @Test
    public void konumYokkenAramaTurkceAlfabeyleSiralarParkSecimiDoner() {
        ArrayList<IstasyonlarModel> istasyonlar = new ArrayList<>();
        // With no position, names sort by the Turkish alphabet. Ç comes after C, dotless ı before
        // i (so Kırlangıç precedes Kilise), and Ş after S.
        for (String adi : new String[]{"Şişli", "Kilise", "Çamlıca", "Kırlangıç", "Dereboyu"}) {
            IstasyonlarModel m = new IstasyonlarModel();
            m.setAdi(adi);
            istasyonlar.add(m);
        }
        ArrayList<BisikletParkNoktalariModel> parklar = new ArrayList<>();
        for (String adi : new String[]{"Şile Parkı", "Ihlamur Parkı", "İnönü Parkı"}) {
            BisikletParkNoktalariModel m = new BisikletParkNoktalariModel();
            m.setAdi(adi);
            parklar.add(m);
        }
        Intent istek = new Intent(RuntimeEnvironment.getApplication(), AramaActivity.class);
        istek.putExtra("listeIstasyonlar", istasyonlar);
        istek.putExtra("listeParkNoktalari", parklar);
        // 0 here starts the search screen on its station list.
        istek.putExtra("istasyonMuParkMi", 0);
        AramaActivity arama = Robolectric.buildActivity(AramaActivity.class, istek).setup().get();
        ListView liste = arama.findViewById(R.id.list_arama);
        assertEquals(List.of("Çamlıca", "Dereboyu", "Kırlangıç", "Kilise", "Şişli"), satirlar(liste, R.id.text_istasyon_adi_adapter));

        arama.findViewById(R.id.image_istasyon_park_arama).performClick();
        assertEquals(List.of("Ihlamur Parkı", "İnönü Parkı", "Şile Parkı"), satirlar(liste, R.id.text_bisiklet_park_noktalari_adi_adapter));
        shadowOf(liste).performItemClick(2);
        assertEquals(HaritaFragment.PARK_NOKTALARI, shadowOf(arama).getResultCode());
        // A park pick returns PARK_NOKTALARI, with the chosen model serialised as JSON in the
        // "model" extra.
        assertEquals("Şile Parkı", new Gson().fromJson(shadowOf(arama).getResultIntent().getStringExtra("model"), BisikletParkNoktalariModel.class).getAdi());
    }

    /**
     * Builds each adapter row with no view to recycle and collects the text of the given view id
     * from every row.
     */
    private static List<String> satirlar(ListView liste, int id) {
        List<String> satirlar = new ArrayList<>();
        for (int i = 0; i < liste.getAdapter().getCount(); i++) {
            satirlar.add(yazi(liste.getAdapter().getView(i, null, liste), id));
        }
        return satirlar;
    }

    /** The base map's layer (the stand-in keeps it without a getter, as the app reads none). */
    private Object altlik() throws Exception {
        // Reflection reads the map's private basemap field, then that basemap's baseLayer field,
        // to get the layer in use.
        java.lang.reflect.Field altlik = com.esri.arcgisruntime.mapping.ArcGISMap.class.getDeclaredField("basemap");
        altlik.setAccessible(true);
        java.lang.reflect.Field katman = com.esri.arcgisruntime.mapping.Basemap.class.getDeclaredField("baseLayer");
        katman.setAccessible(true);
        return katman.get(altlik.get(harita.getMap()));
    }
}
