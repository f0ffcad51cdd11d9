/*
 * Shows the bike map tab: it loads a vector tile basemap with bike path layers, starts the device
 * location display, fetches stations and free park points over Retrofit, and draws each set into
 * its own graphics overlay. A toggle held in istasyonMuParkMi (0 for stations, 1 for park points)
 * decides which overlay is visible; the rent button and results from the search activity both
 * change it. A single tap runs identify on the map layers and on both overlays, and each hit opens
 * a detail panel in frame_detay, closing the panel held in the shared fragment field first.
 * Station data reloads on a 60-second CountDownTimer that each fetch callback restarts, and
 * onDestroyView cancels that timer and stops the location display and the map.
 */
package tr.gov.dorvonia.isbikeNew.tab2.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult;
import com.esri.arcgisruntime.mapping.view.LocationDisplay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.security.UserCredential;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.activity.MainActivity;
import tr.gov.dorvonia.isbikeNew.custom.model.BisikletParkNoktalariModel;
import tr.gov.dorvonia.isbikeNew.custom.model.IstasyonlarModel;
import tr.gov.dorvonia.isbikeNew.custom.utils.HaritaUtils;
import tr.gov.dorvonia.isbikeNew.tab2.activity.AramaActivity;
import tr.gov.dorvonia.isbikeNew.tab2.servis.IstasyonBisikletParkNoktalariUtils;

public class HaritaFragment extends Fragment {

    private static UserCredential dtaLayerKullaniciBilgileri = new UserCredential("USERNAME_PLACEHOLDER", "PASSWORD_PLACEHOLDER");

    /**
     * HARITA_TAB is the request code sent to the search activity. ISTASYONLAR and PARK_NOKTALARI
     * are result codes it can return, and onActivityResult uses them to choose which model type to
     * parse.
     */
    public static final int HARITA_TAB = 20000;
    public static final int ISTASYONLAR = 20001;
    public static final int PARK_NOKTALARI = 20002;

    /**
     * Only 0 (stations shown) and 1 (park points shown) are ever assigned. The value is also
     * passed to the search activity, so it opens in the matching mode.
     */
    private int istasyonMuParkMi = 0; // İstasyon olarak belirtilecek
    /**
     * 0 is the normal map and 1 is satellite. Each button press flips it, and
     * HaritaUtils.haritaDegistir receives the new value.
     */
    private int haritaDurumu = 0;

    @BindView(R.id.frame_detay)
    FrameLayout frame_detay;

    @BindView(R.id.mapView)
    MapView mapView;

    @BindView(R.id.imageButton_ara)
    ImageButton imageButton_ara;

    @BindView(R.id.imageButton_konum_goster)
    ImageButton imageButton_konum_goster;

    @BindView(R.id.imageButton_uydu_gorunumu)
    ImageButton imageButton_uydu_gorunumu;

    @BindView(R.id.image_istasyon_park)
    ImageView image_istasyon_park;

    /**
     * Both lists stay null until their first successful response. Graphics are drawn only from
     * these lists, so a tap that hits a graphic means the matching list has already been set.
     */
    private ArrayList<IstasyonlarModel> istasyonlarModelArrayList;
    private ArrayList<BisikletParkNoktalariModel> bisikletParkNoktalariModelArrayList;
    /**
     * Created in onCreateView just after the fetches are enqueued. Retrofit on Android delivers
     * enqueue callbacks on the main thread, so the callbacks can only run after onCreateView has
     * returned and both overlays exist.
     */
    private GraphicsOverlay graphicsOverlayIstasyonlar, graphicsOverlayParkNoktalari;
    private LocationDisplay mLocationDisplay;
    private android.graphics.Point screenPoint;
    /**
     * The detail panel currently open in frame_detay, or null. Every code path that opens a panel
     * overwrites this field, and any path that opens a new one closes the old one first.
     */
    private Fragment fragment;
    private FragmentManager fm;
    private FragmentTransaction fragmentTransaction;
    private Point mapPoint;
    /**
     * Only the most recently started refresh timer is kept here, because each call to
     * istasyonlariYenile replaces the reference.
     */
    private CountDownTimer gelenYakinDurakSure;


    public HaritaFragment() {
        // Required empty public constructor

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Any exception during setup falls through to the error layout. In that case mapView may
        // be unbound, which is why the lifecycle methods check it for null.
        try {
            View v = inflater.inflate(R.layout.fragment_harita, container, false);
            ButterKnife.bind(this, v);

            HaritaUtils.haritaYukle(mapView,
                    "https://tiles.example/vekserver/rest/services/Hosted/RehberVT/VectorTileServer");
            // The next two calls restyle the basemap (white background, with text and icons
            // removed) before the bike path service and its feature layer are added on top.
            HaritaUtils.haritaArkaPlaniniBeyazYap(getActivity(), mapView);
            HaritaUtils.haritaTextVeIconSil(mapView);

            HaritaUtils.katmanEkle(mapView, "https://gis.example/arcgis/rest/services/BisikletYollari/MapServer");
            HaritaUtils.featureLayerEkle(mapView, "https://gis.example/arcgis/rest/services/BisikletYollari/MapServer/1");

            // Starts showing the device location before the data requests are sent. The zoom
            // methods still depend on MainActivity.mPoint, not on this display.
            konumGoster();


            // Both requests are asynchronous. Their callbacks draw into overlays that are created
            // on the next lines, which is safe for the threading reason given at the field
            // declaration.
            getIstasyonlar();
            getBisikletParkNoktalari();

            graphicsOverlayIstasyonlar = HaritaUtils.addGraphicsOverlay(mapView);
            graphicsOverlayParkNoktalari = HaritaUtils.addGraphicsOverlay(mapView);


            // Installs the tap handler that opens the station, park and maintenance panels.
            istasyonlarClick();


            return v;
        } catch (Exception ex) {
            return inflater.inflate(R.layout.fragment_harita_hata, container, false);
        }
    }

    @Override
    public void onResume() {
        // Keeps map rendering in step with the fragment lifecycle. The null check covers the
        // error-layout path, where no map was bound.
        super.onResume();
        if (mapView != null)
            mapView.resume();
    }

    @Override
    public void onPause() {
        if (mapView != null)
            mapView.pause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Cancelling the timer stops its onFinish from starting another fetch after the view is
        // gone. The map is disposed last, after location updates have stopped.
        if (gelenYakinDurakSure != null)
            gelenYakinDurakSure.cancel();
        if (mLocationDisplay != null)
            mLocationDisplay.stop();
        if (mapView != null)
            mapView.dispose();
        super.onDestroyView();
    }

    /**
     * Downloads the station list, replaces the cached list, draws the stations into their overlay,
     * and starts the 60-second reload loop.
     */
    private void getIstasyonlar(){
        IstasyonBisikletParkNoktalariUtils.getIstasyonBisikletParkNoktalari().getIstasyonlar()
                .enqueue(new Callback<ArrayList<IstasyonlarModel>>() {
                    @Override
                    public void onResponse(Call<ArrayList<IstasyonlarModel>> call, Response<ArrayList<IstasyonlarModel>> response) {
                        try {
                            if (response.isSuccessful()) {
                                // A new list is made on every successful response, so the old data
                                // is replaced, not appended to.
                                istasyonlarModelArrayList = new ArrayList<>();
                                istasyonlarModelArrayList.clear();
                                if (response.body() != null) {
                                    try {
                                        istasyonlarModelArrayList.addAll(response.body());

                                        HaritaUtils.istasyonlarGrafikEkle(getActivity(), graphicsOverlayIstasyonlar, istasyonlarModelArrayList);

                                        // This is what keeps station data refreshing. Each
                                        // successful, non-empty response schedules another fetch
                                        // 60 s later, but only while a user location is known and
                                        // the map's view is alive (onDestroyView cancels the wait).
                                        // A failed request tries again the same way (onFailure);
                                        // an unsuccessful status or a null body schedules nothing,
                                        // and the loop stops there.
                                        if (MainActivity.mPoint != null && getView() != null)
                                            istasyonlariYenile();

                                    } catch (Exception e) {
                                        Log.d("Error - ", "Error");
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            Log.d("Hata", "Grafik Ekle Hatası");
                        }
                    }

                    // A network failure does not end the reload loop. It waits 60 s and tries
                    // again, under the same location and view conditions as a success.
                    @Override
                    public void onFailure(Call<ArrayList<IstasyonlarModel>> call, Throwable t) {
                        if (MainActivity.mPoint != null && getView() != null)
                            istasyonlariYenile();
                    }
                });
    }

    /**
     * Park points are fetched once per view creation, with no timer, so they are not reloaded the
     * way stations are.
     */
    private void getBisikletParkNoktalari(){
        IstasyonBisikletParkNoktalariUtils.getIstasyonBisikletParkNoktalari().getUcretsizBisikletParklari()
                .enqueue(new Callback<ArrayList<BisikletParkNoktalariModel>>() {
                    @Override
                    public void onResponse(Call<ArrayList<BisikletParkNoktalariModel>> call, Response<ArrayList<BisikletParkNoktalariModel>> response) {
                        try {
                            if (response.isSuccessful()) {
                                bisikletParkNoktalariModelArrayList = new ArrayList<>();
                                if (response.body() != null) {
                                    bisikletParkNoktalariModelArrayList.addAll(response.body());
                                    HaritaUtils.bisikletParkNoktalariGrafikEkle(getActivity(), graphicsOverlayParkNoktalari, bisikletParkNoktalariModelArrayList);
                                    // Hidden right after drawing because station mode
                                    // (istasyonMuParkMi 0) is the starting state.
                                    graphicsOverlayParkNoktalari.setVisible(false);
                                }
                            }
                        } catch (Exception ex) {
                            Log.d("Hata", "Hata");
                        }

                    }

                    @Override
                    public void onFailure(Call<ArrayList<BisikletParkNoktalariModel>> call, Throwable t) {
                        // getString needs the fragment to be attached, so the toast is shown only
                        // while the view still exists.
                        if (getView() != null)
                            Toast.makeText(getActivity(), getString(R.string.servisBaglantisiKurulamadi), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * The listener subclass keeps the default pan and zoom gestures and adds identify on a single
     * tap.
     */
    private void istasyonlarClick() {
        // Wrap the MapView's OnTouchListener within the MapViewTouchListener
        // class that extends DefaultMapViewOnTouchListener

        MapViewTouchListener mapViewTouchListener = new MapViewTouchListener(getActivity(), mapView);
        // Set the onTouchListener.
        mapView.setOnTouchListener(mapViewTouchListener);

    }


    /**
     * startAsync returns at once, and the display starts in the background. The location button
     * calls this again to restart it.
     */
    private void konumGoster() {
        mLocationDisplay = mapView.getLocationDisplay();
        mLocationDisplay.startAsync();

    }


    /**
     * Zooms to the last known user location at scale 100000. It does nothing when there is no
     * location yet or no map.
     */
    public void konumaZoomYap() {
        try {
            if (MainActivity.mPoint != null && mapView != null)  // Enlem ve boylam null olmamasına göre konuma zoom yapıyor
                HaritaUtils.zoomYap(mapView, MainActivity.mPoint, 100000L);
        } catch (Exception ex) {
            Log.d("Hata - ", "Zoom Yap Metodu");
        }
    }


    /**
     * Adds a panel above the map with slide animations. commitAllowingStateLoss lets this run from
     * identify callbacks even after the activity state has been saved, where a plain commit would
     * throw.
     */
    private void fragmentAc(Fragment fragment, Bundle bundle) {
        fm = getFragmentManager();
        fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down);
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.frame_detay, fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Removes the panel with the slide directions reversed. Failures are only logged, so a panel
     * that is already gone does not crash the tap handling.
     */
    private void fragmentKapat(Fragment fragment) {
        try {
            fm = getFragmentManager();
            fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.animator.slide_down, 0, 0, R.animator.slide_up);
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception ex) {
            Log.d("Hata", "Harita Fragment Kapatma Hatası");
        }
    }

    /**
     * Does the same as fragmentAc, but builds the bundle itself with the station under the key
     * "istasyonlar", the same key the other station panels use.
     */
    private void gelenDegereGoreFragmentAc(Fragment fragment, IstasyonlarModel istasyonlarModel) {
        fm = getFragmentManager();
        fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down);
        Bundle bundle = new Bundle();
        bundle.putSerializable("istasyonlar", istasyonlarModel);
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.frame_detay, fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * Public entry for showing one station. It closes any open panel, zooms to the station at
     * scale 1000, and opens its panel. The Point takes longitude as x and latitude as y in WGS84.
     */
    public void gelenDegereGoreZoomYap(IstasyonlarModel istasyonlarModel) {
        if (fragment != null)
            fragmentKapat(fragment);

        if (mapView != null) {
            // Gelen istasyonların lon lat değerlerine göre zoom yapılıyor
            Point pt = new Point(istasyonlarModel.getLon(), istasyonlarModel.getLat(), SpatialReferences.getWgs84());
            HaritaUtils.zoomYap(mapView, pt, 1000L);
            // Gelen istasyonların değerlerine göre fragment açılıyor
            fragment = new IstasyonlarFragment();
            gelenDegereGoreFragmentAc(fragment, istasyonlarModel);
        }
    }

    //********************* Timer İle İstasyonları Güncelleme *********************
    private void istasyonlariYenile() {
        // Runs for 60000 ms with 1000 ms ticks; the ticks do nothing. When it finishes it fetches
        // again, and that fetch's callback may start the next timer, which makes the loop.
        gelenYakinDurakSure = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                getIstasyonlar();
            }
        };
        gelenYakinDurakSure.start();
    }


    /**
     * Switches between station mode and park mode. It swaps the visible overlay and the mode icon
     * and closes any open panel. Example: from 0 it shows park points and sets 1; pressing again
     * returns to 0.
     */
    @OnClick(R.id.buttonBisikletKirala)
    void buttonBisikletKiralaAnaEkranClick() {
        if (fragment != null) {
            fragmentKapat(fragment);
        }

        if (istasyonMuParkMi == 0) {
            image_istasyon_park.setBackgroundResource(R.drawable.ic_park);
            graphicsOverlayIstasyonlar.setVisible(false);
            graphicsOverlayParkNoktalari.setVisible(true);
            istasyonMuParkMi = 1;
        } else if (istasyonMuParkMi == 1) {
            image_istasyon_park.setBackgroundResource(R.drawable.ic_istasyon);
            graphicsOverlayParkNoktalari.setVisible(false);
            graphicsOverlayIstasyonlar.setVisible(true);
            istasyonMuParkMi = 0;
        }
    }

    //******************* Arama Butonuna Tıklandığında Arama Aktivitesi Açılıyor *******************
    @OnClick(R.id.imageButton_ara)
    void imageButtonAraClick() {
        // Sends the current lists and mode. Either list can still be null here if its request has
        // not succeeded yet.
        Intent intent = new Intent(getContext(), AramaActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("listeIstasyonlar", istasyonlarModelArrayList);
        bundle.putSerializable("listeParkNoktalari", bisikletParkNoktalariModelArrayList);
        bundle.putInt("istasyonMuParkMi", istasyonMuParkMi);
        intent.putExtras(bundle);
        // onActivityResult branches only on resultCode, and this request code is not checked
        // there.
        startActivityForResult(intent, HARITA_TAB);

        if (fragment != null) {
            fragmentKapat(fragment);
        }
    }

    //******************* Harita Uydu Görünümü ve Harita Geliyor Burası *******************

    @OnClick(R.id.imageButton_uydu_gorunumu)
    void imageButtonUyduGorunumuClick() {
        // Flips between 0 and 1 on each press. For example, a first press from 0 selects
        // satellite.
        if (haritaDurumu == 0) { // Uydu
            haritaDurumu = 1;
        } else {// Harita
            haritaDurumu = 0;
        }

        HaritaUtils.haritaDegistir(mapView, haritaDurumu);
    }

    //******************* Konum Göster Burası *******************
    @OnClick(R.id.imageButton_konum_goster)
    void imageButtonKonumGosterClick() {
        // With a known location it restarts the location display and zooms to the user at scale
        // 100000. Otherwise it only shows a toast.
        if (MainActivity.mPoint != null) {
            konumGoster();
            HaritaUtils.zoomYap(mapView, MainActivity.mPoint, 100000L);
        } else {
            Toast.makeText(getActivity(), getString(R.string.konumBilgisineErisilemedi), Toast.LENGTH_LONG).show();
        }
    }


    //******************* İstasyonlar Aktivitesinden Geri Döndüğünde Bilgiler de Beraber Geliyor Burası *******************
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result changes nothing.
        if (resultCode == Activity.RESULT_CANCELED) {
        } else {
            // The selected item comes back as a JSON string under "model" and is parsed with Gson
            // into the type that the result code names.
            if (data != null && (resultCode == ISTASYONLAR || resultCode == PARK_NOKTALARI)) {
                Bundle bundle = data.getExtras();
                String model = bundle.getString("model");

                // Opening a station from search also forces station mode: it shows the station
                // overlay, sets the station icon, sets the mode to 0, and zooms to scale 1000. The
                // park branch below does the same for park mode (1).
                if (resultCode == ISTASYONLAR) {
                    IstasyonlarModel istasyonlarModel = new Gson().fromJson(model, IstasyonlarModel.class);
                    fragment = new IstasyonlarFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("istasyonlar", istasyonlarModel);
                    fragmentAc(fragment, bundle1);
                    graphicsOverlayIstasyonlar.setVisible(true);
                    graphicsOverlayParkNoktalari.setVisible(false);
                    image_istasyon_park.setBackgroundResource(R.drawable.ic_istasyon);
                    istasyonMuParkMi = 0;

                    Point pt = new Point(istasyonlarModel.getLon(), istasyonlarModel.getLat(), SpatialReferences.getWgs84());
                    HaritaUtils.zoomYap(mapView, pt, 1000L);
                } else if (resultCode == PARK_NOKTALARI) {
                    BisikletParkNoktalariModel bisikletParkNoktalariModel = new Gson().fromJson(model, BisikletParkNoktalariModel.class);
                    fragment = new ParkNoktalariFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("parkNoktalari", bisikletParkNoktalariModel);
                    fragmentAc(fragment, bundle2);
                    graphicsOverlayIstasyonlar.setVisible(false);
                    graphicsOverlayParkNoktalari.setVisible(true);
                    image_istasyon_park.setBackgroundResource(R.drawable.ic_park);
                    istasyonMuParkMi = 1;

                    Point pt = new Point(bisikletParkNoktalariModel.getLon(), bisikletParkNoktalariModel.getLat(), SpatialReferences.getWgs84());
                    HaritaUtils.zoomYap(mapView, pt, 1000L);
                }
            } else {  // İstasyondan geri döndüğünde konum bilgisine zoom yapıyor
                // Any result that is not cancelled and not one of the two item codes, or that has
                // no data, just zooms back to the user's location.
                konumaZoomYap();
            }
        }
    }

    //******************* Bu metot bakım noktalarının istediğim bilgilerini almak için *******************

    private void identifyResult(android.graphics.Point point) {
        // Uses a 5-pixel tap tolerance, returns all results rather than only popups, and keeps at
        // most one element per layer.
        double tolerance = 5.0;
        boolean returnPopupsOnly = false;
        int maximumResults = 1;
        final ListenableFuture<List<IdentifyLayerResult>> identifyLayerResultsFuture = mapView.identifyLayersAsync(point, tolerance, returnPopupsOnly, maximumResults);

        identifyLayerResultsFuture.addDoneListener(new Runnable() {
            @Override
            public void run() {
                try {
                    // get() does not block here, because done listeners run only after the future
                    // has completed.
                    List<IdentifyLayerResult> layerResults = identifyLayerResultsFuture.get();
                    handleIdentifyResults(layerResults);
                } catch (InterruptedException | ExecutionException e) {
                    String error = "Error identifying results: " + e.getMessage();
                    Log.e("ExecutionException", error);
                }
            }
        });


    }

    private void handleIdentifyResults(List<IdentifyLayerResult> layerResultList) {
        for (IdentifyLayerResult layerResult : layerResultList) {

            // Only results from the layer named "Bakım istasyonu" open a panel. Results from every
            // other layer are only logged.
            if (layerResult.getLayerContent().getName().equals("Bakım istasyonu")) {
                if (fragment != null) {
                    fragmentKapat(fragment);
                }
                // maximumResults is 1, so the first element is the only one there is.
                GeoElement geoElement = layerResult.getElements().get(0);
                Object tamir_istasyonu = geoElement.getAttributes().get("TAMIR_ISTASYONU");
                Point pt1 = new Point(((Point) geoElement.getGeometry()).getX(), ((Point) geoElement.getGeometry()).getY(), geoElement.getGeometry().getSpatialReference());
                // The point is projected to Web Mercator (3857) and then to WGS84, so outputPoint
                // holds longitude in x and latitude in y for the panel bundle.
                SpatialReference spatRef = SpatialReference.create(3857);
                // project the point to Web Mercator, then to WGS84
                Point projectedPoint = (Point) GeometryEngine.project(pt1, spatRef);
                Point outputPoint = (Point) GeometryEngine.project(projectedPoint, SpatialReferences.getWgs84());

                fragment = new BakimNoktalariFragment();
                Bundle bundle = new Bundle();
                // String.valueOf turns a missing attribute into the text "null", not into a null
                // extra.
                bundle.putString("bakim", String.valueOf(tamir_istasyonu));
                bundle.putDouble("pointX", outputPoint.getX());
                bundle.putDouble("pointY", outputPoint.getY());
                fragmentAc(fragment, bundle);
            } else {
                Log.e("else", "else");
            }
        }
    }


    //******************* Bu sınıf da tıklanan istasyon bilgisini almak için *******************
    private class MapViewTouchListener extends DefaultMapViewOnTouchListener {

        public MapViewTouchListener(Context context, MapView mapView) {
            super(context, mapView);
        }


        /**
         * Every tap starts three identify operations at once: the layers, the station overlay and
         * the park overlay. They finish in no fixed order. A hit closes the panel held in fragment
         * and opens its own; a miss closes only the panel that was open before the tap, so it
         * never closes one that another identify of the same tap has just opened.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Saves the panel that was open before this tap. The miss branches below close only
            // this one, as the method comment explains.
            final Fragment dokunmadanOnceAcikPanel = fragment;
            // get the point that was clicked and convert it to a point in map coordinates
            screenPoint = new android.graphics.Point(Math.round(e.getX()), Math.round(e.getY()));
            // The map location of the tap. A hit in either overlay re-centres the map here.
            mapPoint = mapView.screenToLocation(screenPoint);


            // Starts the layer identify, which runs its own done listener that may open a
            // maintenance panel.
            identifyResult(screenPoint);


            // Checks the station overlay with the same 5-pixel tolerance, keeping at most one
            // graphic.
            final ListenableFuture<IdentifyGraphicsOverlayResult> identifyFutureIstasyonlar = mapView.identifyGraphicsOverlayAsync(graphicsOverlayIstasyonlar, screenPoint, 5.0, false, 1);
            identifyFutureIstasyonlar.addDoneListener(() -> {
                try {
                    IdentifyGraphicsOverlayResult identifyGraphicsOverlayResult = identifyFutureIstasyonlar.get();
                    // get the list of graphics returned by identify
                    List<Graphic> graphics = identifyGraphicsOverlayResult.getGraphics();

                    // if graphics are returned, open the details of the matching station
                    if (!graphics.isEmpty()) {
                        if (fragment != null) {
                            fragmentKapat(fragment);
                        }
                        Map<String, Object> attributes = graphics.get(0).getAttributes();

                        // The graphic's istasyon_no is matched against the cached list with a
                        // linear scan. Each entry with that number opens a panel, so with unique
                        // numbers exactly one opens.
                        if (attributes.get("istasyon_no") != null) {
                            int istasyon_no = (int) attributes.get("istasyon_no");
                            for (int i = 0; i < istasyonlarModelArrayList.size(); i++) {
                                if (istasyonlarModelArrayList.get(i).getIstasyon_no() == istasyon_no) {
                                    fragment = new IstasyonlarFragment();
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putSerializable("istasyonlar", istasyonlarModelArrayList.get(i));
                                    fragmentAc(fragment, bundle1);
                                }
                            }
                        } else {
                            // A station graphic without istasyon_no opens nothing. The old panel
                            // is already closed, and the map still re-centres below.
                            Log.e("buraya düşüyor", "" + mapPoint);
                        }

                        // Centres the map on the tapped location, not on the station's stored
                        // coordinates.
                        mapView.setViewpointCenterAsync(mapPoint);

                    } else {
                        // A tap that hits no station graphic closes the panel that was open
                        // before the tap.
                        if (dokunmadanOnceAcikPanel != null) {
                            fragmentKapat(dokunmadanOnceAcikPanel);
                        }
                    }
                } catch (InterruptedException | ExecutionException ex) {
                    ex.printStackTrace();
                }
            });


            // Checks the park overlay the same way. Park graphics are matched through their kodu
            // attribute and open a ParkNoktalariFragment.
            final ListenableFuture<IdentifyGraphicsOverlayResult> identifyFutureParkNoktalari = mapView.identifyGraphicsOverlayAsync(graphicsOverlayParkNoktalari, screenPoint, 5.0, false, 1);
            identifyFutureParkNoktalari.addDoneListener(() -> {
                try {
                    IdentifyGraphicsOverlayResult identifyGraphicsOverlayResult = identifyFutureParkNoktalari.get();
                    // get the list of graphics returned by identify
                    List<Graphic> graphics = identifyGraphicsOverlayResult.getGraphics();

                    // if graphics are returned, open the details of the matching park point
                    if (!graphics.isEmpty()) {
                        if (fragment != null) {
                            fragmentKapat(fragment);
                        }
                        Map<String, Object> attributes = graphics.get(0).getAttributes();

                        // A park graphic without kodu opens nothing, but the map still re-centres.
                        if (attributes.get("kodu") != null) {
                            int kodu = (int) attributes.get("kodu");
                            for (int i = 0; i < bisikletParkNoktalariModelArrayList.size(); i++) {
                                if (bisikletParkNoktalariModelArrayList.get(i).getKodu() == kodu) {
                                    fragment = new ParkNoktalariFragment();
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putSerializable("parkNoktalari", bisikletParkNoktalariModelArrayList.get(i));
                                    fragmentAc(fragment, bundle2);
                                }
                            }
                        }
                        mapView.setViewpointCenterAsync(mapPoint);

                    } else {
                        // A miss here closes the panel that was open before the tap, the same rule
                        // the station handler follows.
                        if (dokunmadanOnceAcikPanel != null) {
                            fragmentKapat(dokunmadanOnceAcikPanel);
                        }
                    }
                } catch (InterruptedException | ExecutionException ex) {
                    ex.printStackTrace();
                }
            });
            // The parent handling still runs, so the default single-tap behaviour is kept after
            // the identify operations have been started.
            return super.onSingleTapConfirmed(e);
        }
    }

}
