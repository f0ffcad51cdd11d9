/*
 * Hosts five bottom-navigation tabs as fragments stacked in one container and follows the device
 * location through a Google API client, copying each fix into the static mPoint and into
 * anaEkranFragment. onCreate binds the views, restores saved state, builds and connects the
 * client, and prepares the location and settings requests. It then asks
 * MainActivityPermissionsDispatcher to run startLocationUpdates once ACCESS_FINE_LOCATION is held.
 * startLocationUpdates checks the device settings and either registers this activity as the
 * location listener or opens a settings dialog whose answer comes back through onActivityResult.
 * The flag mRequestingLocationUpdates survives recreation in the saved-state bundle, and
 * onConnected restarts updates on every reconnect while it is set; onCreate also loads payment
 * amounts into VeriUtils, may show a rating prompt, and shows an agreement dialog when the
 * server's agreement version differs from the stored one.
 */
package tr.gov.dorvonia.isbikeNew.custom.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.esri.arcgisruntime.geometry.Point;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.kobakei.ratethisapp.RateThisApp;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.HashMap;

import permissions.dispatcher.PermissionUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.model.IdModel;
import tr.gov.dorvonia.isbikeNew.custom.model.IstasyonlarModel;
import tr.gov.dorvonia.isbikeNew.custom.model.OdemeSecenekleriByTypeModel;
import tr.gov.dorvonia.isbikeNew.custom.utils.SharedPreferencesUtils;
import tr.gov.dorvonia.isbikeNew.custom.utils.VeriUtils;
import tr.gov.dorvonia.isbikeNew.login.servis.GirisServis;
import tr.gov.dorvonia.isbikeNew.login.servis.GirisUtils;
import tr.gov.dorvonia.isbikeNew.tab1.dialog.CustomSozlesmeDialog;
import tr.gov.dorvonia.isbikeNew.tab1.fragment.AnaEkranFragment;
import tr.gov.dorvonia.isbikeNew.tab1.interfaces.AnaEkrandanGecmisEkraninaGec;
import tr.gov.dorvonia.isbikeNew.tab1.interfaces.AnaEkrandanHaritaEkraninaVeriAktar;
import tr.gov.dorvonia.isbikeNew.tab1.model.VersionModel;
import tr.gov.dorvonia.isbikeNew.tab1.servis.VersionServis;
import tr.gov.dorvonia.isbikeNew.tab1.servis.VersionUtils;
import tr.gov.dorvonia.isbikeNew.tab2.fragment.HaritaFragment;
import tr.gov.dorvonia.isbikeNew.tab3.fragment.GecmisFragment;
import tr.gov.dorvonia.isbikeNew.tab4.fragment.BizeUlasinFragment;
import tr.gov.dorvonia.isbikeNew.tab5.fragment.MenuFragment;

/**
 * Acts as its own Google API connection callback, connection-failure listener and fused-location
 * listener, and implements the two interfaces whose methods veriAktar and gecisYap switch to the
 * map or history tab.
 */
public class MainActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, AnaEkrandanHaritaEkraninaVeriAktar, AnaEkrandanGecmisEkraninaGec {
    protected static final String TAG = "MainActivity";
    /**
     * Bundle keys written by onSaveInstanceState and read back by updateValuesFromBundle; both
     * methods must use the same three keys.
     */
    protected final static String KEY_REQUESTING_LOCATION_UPDATES = "requesting-location-updates";
    protected final static String KEY_LOCATION = "location";
    protected final static String KEY_LAST_UPDATED_TIME_STRING = "last-updated-time-string";
    /**
     * Desired gap between location fixes in milliseconds; the fastest gap below is half of it,
     * 5000 / 2 = 2500 ms, the quickest rate at which fixes are delivered to this activity.
     */
    public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 5000;
    public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;
    /**
     * Request code for the settings-resolution dialog started in startLocationUpdates;
     * onActivityResult matches on it to tell that answer apart from other results.
     */
    protected static final int REQUEST_CHECK_SETTINGS = 1;
    /**
     * Tab fragments, assigned in createBottomNavigation either freshly or by tag from the fragment
     * manager; they stay null until uyeBilgileri runs in onCreate, which is why the location
     * callbacks check anaEkranFragment for null.
     */
    public AnaEkranFragment anaEkranFragment;
    public HaritaFragment haritaFragment;
    public GecmisFragment gecmisFragment;
    public BizeUlasinFragment bizeUlasinFragment;
    public MenuFragment menuFragment;
    /**
     * Last known position as an ArcGIS point with longitude as x and latitude as y; being public
     * and static, it outlives this activity instance and can be read without a reference to it. It
     * is rebuilt by updateUI, onConnected, onLocationChanged and onActivityResult.
     */
    public static Point mPoint;
    /**
     * Filled by ButterKnife.bind in onCreate, so it is null before that call and
     * createBottomNavigation must run after it.
     */
    @BindView(R.id.bottom_navigation)
    public AHBottomNavigation bottom_navigation;
    /*Tracks the status of the location updates request*/
    protected Boolean mRequestingLocationUpdates;
    /*Time when the location was updated represented as a String.*/
    protected String mLastUpdateTime;
    /*Provides access to the Fused Location Provider API.*/
    protected GoogleApiClient mGoogleApiClient;
    /*Stores parameters for requests to the FusedLocationProviderApi.*/
    protected LocationRequest mLocationRequest;
    /*Stores the types of location services the client is interested in using. Used for checking settings to determine if the device has optimal location settings.*/
    protected LocationSettingsRequest mLocationSettingsRequest;
    /*Represents a geographical location.*/
    protected Location mCurrentLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps are ordered so that views are bound before the navigation is built, the bundle
        // is restored before the flag is read, and the location request exists before the settings
        // request copies it. The client is also built before startUpdatesButtonHandler can reach
        // startLocationUpdates, which uses it.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Defaults to false before the bundle is read, so a restored true replaces it; in that
        // case startUpdatesButtonHandler does nothing and onConnected resumes the updates instead.
        mRequestingLocationUpdates = false;

        updateValuesFromBundle(savedInstanceState);

        /*
         * Kullanıcının konumunu tespit etmek için gereken ögelerin oluşturulmasını sağlar.
         * */
        // Google API Kütüphanesinin bağlanması
        buildGoogleApiClient();

        //Google API Kütüphanesinin başlatılması
        mGoogleApiClient.connect();

        //Konum bilgisini almak için gereken ayarların yapılması
        createLocationRequest();
        buildLocationSettingsRequest();

        //Konum güncellemelere bağlanmak için servisin çağrılması
        startUpdatesButtonHandler();

        // Creates the tab fragments, so anaEkranFragment is null for anything that runs before
        // this line.
        uyeBilgileri();

        oyVer();

        // Runs asynchronously; the agreement dialog, if any, appears only after the server
        // answers.
        versionControl();
    }

    /**
     * Builds the navigation, tags this OneSignal user with the stored token when membership data
     * exists, then fetches payment amounts. The stored membership data is read twice, once for the
     * null check and once for the token.
     */
    private void uyeBilgileri() {
        createBottomNavigation();

        if (SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(this, "uyelik", "uyeBilgileri") != null) {
            OneSignal.sendTag("tokenID", SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(this, "uyelik", "uyeBilgileri").getToken_id());
        }

        odemeSecenekleri();
    }

    private void createBottomNavigation() {
        // A recreated activity gets back, by their tags, the five fragments it added before, and
        // neither creates nor adds them again.
        boolean eklenmis = getSupportFragmentManager().findFragmentByTag("anaEkran") != null;
        anaEkranFragment = eklenmis ? (AnaEkranFragment) getSupportFragmentManager().findFragmentByTag("anaEkran") : new AnaEkranFragment();
        haritaFragment = eklenmis ? (HaritaFragment) getSupportFragmentManager().findFragmentByTag("harita") : new HaritaFragment();
        gecmisFragment = eklenmis ? (GecmisFragment) getSupportFragmentManager().findFragmentByTag("gecmis") : new GecmisFragment();
        bizeUlasinFragment = eklenmis ? (BizeUlasinFragment) getSupportFragmentManager().findFragmentByTag("bizeUlasin") : new BizeUlasinFragment();
        menuFragment = eklenmis ? (MenuFragment) getSupportFragmentManager().findFragmentByTag("menu") : new MenuFragment();

        // Items are added in this order, so their positions 0 to 4 match the branches of the tab
        // listener below.
        AHBottomNavigationItem bottomNavigationItem1 = new AHBottomNavigationItem(R.string.anaSayfa, R.drawable.ic_anasayfa, R.color.gri);
        AHBottomNavigationItem bottomNavigationItem2 = new AHBottomNavigationItem(R.string.harita, R.drawable.ic_harita, R.color.gri);
        AHBottomNavigationItem bottomNavigationItem3 = new AHBottomNavigationItem(R.string.gecmis, R.drawable.ic_gecmis, R.color.gri);
        AHBottomNavigationItem bottomNavigationItem4 = new AHBottomNavigationItem(R.string.bizeUlasin, R.drawable.ic_phone, R.color.gri);
        AHBottomNavigationItem bottomNavigationItem5 = new AHBottomNavigationItem(R.string.menu, R.drawable.ic_menu, R.color.gri);

        bottom_navigation.addItem(bottomNavigationItem1);
        bottom_navigation.addItem(bottomNavigationItem2);
        bottom_navigation.addItem(bottomNavigationItem3);
        bottom_navigation.addItem(bottomNavigationItem4);
        bottom_navigation.addItem(bottomNavigationItem5);

        bottom_navigation.setAccentColor(getResources().getColor(R.color.mavi));
        bottom_navigation.setBehaviorTranslationEnabled(false);
        bottom_navigation.setCurrentItem(0);
        bottom_navigation.setTranslucentNavigationEnabled(true);
        bottom_navigation.setTitleState(AHBottomNavigation.TitleState.SHOW_WHEN_ACTIVE);
        // ALWAYS_SHOW, set last, is the title state left in effect.
        bottom_navigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);

        // All five fragments are added once to the same container and later only shown or hidden,
        // so each keeps its state across tab switches and recreations. Nothing here hides the
        // others; anaEkranFragment, added last, is drawn on top of them. commitAllowingStateLoss
        // avoids an exception when the state is already saved, at the cost of the commit possibly
        // not being restored.
        try {
            if (!eklenmis) {
                getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, menuFragment, "menu").commitAllowingStateLoss();
                getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, bizeUlasinFragment, "bizeUlasin").commitAllowingStateLoss();
                getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, gecmisFragment, "gecmis").commitAllowingStateLoss();
                getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, haritaFragment, "harita").commitAllowingStateLoss();
                getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, anaEkranFragment, "anaEkran").commitAllowingStateLoss();
            }
        }
        catch (Exception e){
            Log.d("Hata - ", "Fragment Ekleme Hatası");
        }

        // Each branch shows the fragment for the tapped position and hides the other four;
        // wasSelected is not checked, so tapping the current tab repeats the same show and hide.
        bottom_navigation.setOnTabSelectedListener((position, wasSelected) -> {
            if (position == 0) {
                showAndHideFragment(anaEkranFragment, haritaFragment, gecmisFragment, bizeUlasinFragment, menuFragment);
            } else if (position == 1) {
                showAndHideFragment(haritaFragment, anaEkranFragment, gecmisFragment, bizeUlasinFragment, menuFragment);
            } else if (position == 2) {
                showAndHideFragment(gecmisFragment, anaEkranFragment, haritaFragment, bizeUlasinFragment, menuFragment);
            } else if (position == 3) {
                showAndHideFragment(bizeUlasinFragment, anaEkranFragment, haritaFragment, gecmisFragment, menuFragment);
            } else if (position == 4){
                showAndHideFragment(menuFragment, anaEkranFragment, haritaFragment, gecmisFragment, bizeUlasinFragment);
            }

            return true;
        });
    }

    /**
     * Posts an IdModel with id 1 and, on success, copies the amount of each returned option into a
     * VeriUtils static chosen by its guid: 1, 17 and 0 each have their own field, and any other
     * guid is skipped. If an amount has a fraction, intValue drops it, so 49.90 is stored as 49. A
     * later entry with the same guid overwrites an earlier one. A non-success response shows a
     * toast, while a network failure does nothing and leaves the previous VeriUtils values in
     * place.
     */
    private void odemeSecenekleri() {
        GirisServis girisServis = GirisUtils.getGirisServis();

        HashMap<String, String> headerInfo = new HashMap<>();
        headerInfo.put("Content-Type", "application/json");

        IdModel idModel = new IdModel();
        idModel.setId(1);
        Call<ArrayList<OdemeSecenekleriByTypeModel>> odemeSecenekleriByTypeModelCall = girisServis.odemeSecenekleriByType(headerInfo, idModel);
        odemeSecenekleriByTypeModelCall.enqueue(new Callback<ArrayList<OdemeSecenekleriByTypeModel>>() {
            @Override
            public void onResponse(Call<ArrayList<OdemeSecenekleriByTypeModel>> call, Response<ArrayList<OdemeSecenekleriByTypeModel>> response) {
                if (response.isSuccessful()){
                    for (int i = 0; i < response.body().size(); i++) {
                        if (response.body().get(i).getGuid() == 1) {
                            VeriUtils.standartUyelikFiyat = response.body().get(i).getTutar().intValue();
                        } else if (response.body().get(i).getGuid() == 17) {
                            VeriUtils.avantajliUyelikFiyat = response.body().get(i).getTutar().intValue();
                        } else if (response.body().get(i).getGuid() == 0) {
                            VeriUtils.provizyonUcreti = response.body().get(i).getTutar().intValue();
                        }
                    }
                }
                else{
                    Toast.makeText(getApplicationContext(), getString(R.string.islemYapilirkenHataOlustu), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<OdemeSecenekleriByTypeModel>> call, Throwable t) {

            }
        });
    }

    /**
     * Shows enterFragment and hides the other four, each in its own transaction committed with
     * state loss allowed: the hides come first and the show last. Callers pass all five fragments,
     * with the one to show first. Any exception is only logged, and transactions already committed
     * stay in effect.
     */
    public void showAndHideFragment(Fragment enterFragment, Fragment exitFragment, Fragment exitFragment1, Fragment exitFragment2, Fragment exitFragment3) {
        try {
            getSupportFragmentManager().beginTransaction().hide(exitFragment).commitAllowingStateLoss();
            getSupportFragmentManager().beginTransaction().hide(exitFragment1).commitAllowingStateLoss();
            getSupportFragmentManager().beginTransaction().hide(exitFragment2).commitAllowingStateLoss();
            getSupportFragmentManager().beginTransaction().hide(exitFragment3).commitAllowingStateLoss();

            getSupportFragmentManager().beginTransaction().show(enterFragment).commitAllowingStateLoss();
        }

        catch (Exception e){
            Log.d("Hata - ", "Bottom Navigation Hatası");
        }
    }

    /**
     * Restores each of the three values only when its key is present, so a key missing from the
     * bundle leaves the field as it was. With a null bundle, as on a first start, nothing changes
     * and updateUI is not called. After restoring, updateUI rebuilds mPoint from the restored
     * location.
     */
    private void updateValuesFromBundle(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Update the value of mRequestingLocationUpdates from the Bundle.
            if (savedInstanceState.keySet().contains(KEY_REQUESTING_LOCATION_UPDATES)) {
                mRequestingLocationUpdates = savedInstanceState.getBoolean(KEY_REQUESTING_LOCATION_UPDATES);
            }

            // Update the value of mCurrentLocation from the Bundle.
            if (savedInstanceState.keySet().contains(KEY_LOCATION)) {
                mCurrentLocation = savedInstanceState.getParcelable(KEY_LOCATION);
            }

            // Update the value of mLastUpdateTime from the Bundle.
            if (savedInstanceState.keySet().contains(KEY_LAST_UPDATED_TIME_STRING)) {
                mLastUpdateTime = savedInstanceState.getString(KEY_LAST_UPDATED_TIME_STRING);
            }
            updateUI();
        }
    }

    // Kullanıcının konumunu tespit etmek için gereken ögelerin oluşturulmasını sağlar.
    protected synchronized void buildGoogleApiClient() {
        // Registers this activity for connection callbacks and connection failures and requests
        // only the LocationServices API; onCreate connects it right after.
        mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
    }

    /**
     * Must run before buildLocationSettingsRequest, which copies this request into the settings
     * check; it asks for high accuracy with a 5000 ms interval and a 2500 ms floor.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();

        // Konumu güncellemek için belirlenen zaman aralığı
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);

        // Konumu almak için belirlenen en kısa zaman aralığı
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);

        // Sağlanacak konumun kalitesi
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    // Konum ayarlarının kontrolü için kullanılacak isteği oluşturur.
    protected void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();

        builder.addLocationRequest(mLocationRequest);
        // The built request is reused by every startLocationUpdates call to check whether the
        // device settings suit mLocationRequest.
        mLocationSettingsRequest = builder.build();
    }

    /* Kullanıcının, konum ayarlarını aktif hale getirilmesi için gereken işlemin sonucunun işleme alınmasını sağlar.
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the settings dialog, OK calls startLocationUpdates again, which re-checks the
        // settings before subscribing. CANCELED clears the flag so that later reconnects in
        // onConnected do not retry, and any other result code leaves the flag unchanged.
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // Kullanıcı servisi çalışır hale getirdi
                        startLocationUpdates();
                        break;
                    case Activity.RESULT_CANCELED:
                        // Kullanıcı servisleri çalışır hale getirmek istemiyor.
                        mRequestingLocationUpdates = false;
                        updateUI();
                        break;
                }
                break;
        }

        // Runs for every activity result, not only the settings dialog, and refreshes mPoint and
        // the home fragment from the last held location; it relies on anaEkranFragment having been
        // created in onCreate.
        if (mCurrentLocation != null){
            mPoint = new Point(mCurrentLocation.getLongitude(), mCurrentLocation.getLatitude());
            anaEkranFragment.updateUI();
        }

        // Every activity result is forwarded to both fragments, whatever the request code, except
        // a pick from the search screen: super has already handed that one to haritaFragment, which
        // started it, and a second delivery would open a second panel. If anaEkranFragment throws,
        // haritaFragment is not called.
        try{
            anaEkranFragment.onActivityResult(requestCode, resultCode, data);
            if (resultCode != HaritaFragment.ISTASYONLAR && resultCode != HaritaFragment.PARK_NOKTALARI)
                haritaFragment.onActivityResult(requestCode, resultCode, data);
        }
        catch (Exception e){
            Log.d("Hata - ", "OnActivityResult Hatası");
        }
    }

    //Konum güncellemelerine bağlanma isteğinin oluşturulmasını sağlar.
    public void startUpdatesButtonHandler() {
        if (!mRequestingLocationUpdates) {
            mRequestingLocationUpdates = true;
            MainActivityPermissionsDispatcher.startLocationUpdatesWithPermissionCheck(this);
        }
    }

    /**
     * Asks the settings API, asynchronously, whether the device settings meet
     * mLocationSettingsRequest, then acts on the answer in the callback. It is called directly
     * when the permission is already held, from the dispatcher after a grant, and from
     * onActivityResult after the user accepts the settings dialog. Exceptions from the check or
     * from the callback are only logged.
     */
    public void startLocationUpdates() {
        try{
            // Kullanıcının ayarlarının sağlanan konum istekleri için uygun olup olmadığı
            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, mLocationSettingsRequest);

            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult locationSettingsResult) {
                    try{
                        final Status status = locationSettingsResult.getStatus();
                        // SUCCESS registers this activity for fused updates, and
                        // RESOLUTION_REQUIRED opens the system dialog whose answer arrives in
                        // onActivityResult with REQUEST_CHECK_SETTINGS.
                        // SETTINGS_CHANGE_UNAVAILABLE clears the flag, and any other code changes
                        // nothing before updateUI.
                        switch (status.getStatusCode()) {
                            case LocationSettingsStatusCodes.SUCCESS:
                                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, MainActivity.this);
                                break;
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                // Konum ayarları gerekli hale değil ancak kullanıcı işlemi tetiklediği zaman sonuç işlenecektir.
                                try {
                                    // Kullanıcının sorun üzerinde işlem yapabilmesi için istek oluşturulur.
                                    status.startResolutionForResult(MainActivity.this, REQUEST_CHECK_SETTINGS);
                                } catch (IntentSender.SendIntentException e) {
                                    // Hata yok sayılır.
                                }
                                break;
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                // Konum ayarları değiştirilemiyor; güncelleme isteği iptal edilir.
                                mRequestingLocationUpdates = false;
                        }
                        updateUI();
                    }
                    catch (Exception e){
                        Log.d("Hata - ", "OnResult Hatası");
                    }
                }
            });
        }
        catch (Exception e){
            Log.d("Hata - ", "StartLocationUpdates Hatası");
        }
    }

    /**
     * Only rebuilds mPoint, with x as longitude and y as latitude, and leaves it as it was when no
     * location is held; callers that need the home screen redrawn call anaEkranFragment.updateUI
     * themselves.
     */
    private void updateUI() {
        if (mCurrentLocation != null) {
            mPoint = new Point(mCurrentLocation.getLongitude(), mCurrentLocation.getLatitude());
        }
    }

    @Override
    protected void onStart() {
        // Reconnects after onStop's disconnect; onConnected then resumes updates if the flag is
        // set.
        super.onStart();
        if (mGoogleApiClient != null){
            mGoogleApiClient.connect();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Connects again after onPause's disconnect, and onConnected restarts the updates. Without
        // the permission it waits for the permission result, which connects, so that a refusal is
        // not asked again on every return from the permission dialog.
        if (mGoogleApiClient != null && PermissionUtils.hasSelfPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disconnects on every pause; onResume connects again.
        mGoogleApiClient.disconnect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mGoogleApiClient.disconnect();
    }

    /*
     * Google Play Servisleri uygulamaya belirlenen metotlar ile cevap verir.
     * */
    @Override
    public void onConnected(Bundle bundle) {
        // Falls back to the fused provider's last known location only when none is held, so a
        // restored or newer fix is kept. The provider may return null, in which case nothing below
        // is updated.
        if (mCurrentLocation == null) {
            mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        }

        if (mCurrentLocation != null) {
            if (anaEkranFragment != null) {
                mPoint = new Point(mCurrentLocation.getLongitude(), mCurrentLocation.getLatitude());
                anaEkranFragment.updateUI();
            }
        }

        // Restarts updates whenever the client reconnects while the flag is set. This is the path
        // that resumes them after onStart or onResume reconnects.
        if (mRequestingLocationUpdates) {
            try{
                MainActivityPermissionsDispatcher.startLocationUpdatesWithPermissionCheck(this);
            }
            catch (Exception e){
                Log.d("Hata", "Hata");
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        mCurrentLocation = location;

        mPoint = new Point(mCurrentLocation.getLongitude(), mCurrentLocation.getLatitude());

        //anaEkranFragment null ise Nullpointer exception alınır
        if (anaEkranFragment != null) {
            anaEkranFragment.updateUI();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Only logs; nothing here reconnects or clears mRequestingLocationUpdates.
        Log.i(TAG, "Connection suspended");
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Logs the error code and attempts no resolution, so the location stays whatever was last
        // held.
        Log.i(TAG, "Connection failed: ConnectionResult.getErrorCode() = " + result.getErrorCode());
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Written before super, all three even when null; updateValuesFromBundle reads them back
        // on recreation.
        savedInstanceState.putBoolean(KEY_REQUESTING_LOCATION_UPDATES, mRequestingLocationUpdates);
        savedInstanceState.putParcelable(KEY_LOCATION, mCurrentLocation);
        savedInstanceState.putString(KEY_LAST_UPDATED_TIME_STRING, mLastUpdateTime);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // The dispatcher handles its own request codes first, and for code 1 with a grant it calls
        // startLocationUpdates. Then, for any request code, a first result other than denied
        // reconnects the client, leading to onConnected. An empty grantResults makes
        // grantResults[0] throw, and the catch only logs it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

        if (grantResults != null) {
            try{
                if (grantResults[0] != PackageManager.PERMISSION_DENIED) {
                    mGoogleApiClient.connect();
                    updateUI();
                }
            }
            catch (Exception e){
                Log.d("Hata", "Hata");
            }
        }
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(getString(R.string.uyari));
        alert.setMessage(getString(R.string.uygulamadanCikmakIstediginizeEminMisiniz));
        alert.setNegativeButton(getString(R.string.iptal), (dialog, which) -> dialog.dismiss());
        alert.setPositiveButton(getString(R.string.evet), (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
    }

    @Override
    public void veriAktar(IstasyonlarModel istasyonlarModel) {
        showAndHideFragment(haritaFragment, anaEkranFragment, gecmisFragment, bizeUlasinFragment, menuFragment);
        haritaFragment.gelenDegereGoreZoomYap(istasyonlarModel);
        bottom_navigation.setCurrentItem(1);
    }

    @Override
    public void gecisYap() {
        showAndHideFragment(gecmisFragment, anaEkranFragment, haritaFragment, bizeUlasinFragment, menuFragment);
        bottom_navigation.setCurrentItem(2);
    }

    private void oyVer() {
        // Show a dialog if meets conditions
        RateThisApp.init(new RateThisApp.Config(3, 5));
        RateThisApp.onCreate(this);
        RateThisApp.showRateDialogIfNeeded(this);
    }

    /**
     * Fetches the server's agreement version and compares it with the stored one as floats; any
     * difference, higher or lower, opens the agreement dialog with the server value, and equal
     * values show nothing. A failed request, an error response, or an exception in the comparison,
     * such as from a null body, is only logged and no dialog appears.
     */
    private void versionControl() {
        VersionServis versionServis = VersionUtils.getVersionServis();
        HashMap<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");

        Call<VersionModel> aggreementVersion = versionServis.postAggreementVersion(header);
        aggreementVersion.enqueue(new Callback<VersionModel>() {
            @Override
            public void onResponse(Call<VersionModel> call, Response<VersionModel> response) {
                if (response.isSuccessful()){
                    try {
                        if (SharedPreferencesUtils.sharedPreferencesVersionGetir(MainActivity.this, "version", "versionNumarasi").floatValue() != response.body().getVersion().floatValue()) {
                            iletisimIzniKontrol(response.body().getVersion().floatValue());
                        }
                    }
                    catch (Exception e){
                        Log.d("Hata - ", "Hata");
                    }
                }
                else {
                    Log.d("Hata - ", "Hata");
                }
            }

            @Override
            public void onFailure(Call<VersionModel> call, Throwable t) {
                Log.d("Hata - ", "Hata");
            }
        });
    }

    private void iletisimIzniKontrol(Float versionNumber) {
        // Back presses and outside touches cannot close the dialog, so the user must act within
        // it; it receives the version number it was opened for.
        CustomSozlesmeDialog customSozlesmeDialog = new CustomSozlesmeDialog(this, versionNumber);
        customSozlesmeDialog.setCancelable(false);
        customSozlesmeDialog.setCanceledOnTouchOutside(false);
        customSozlesmeDialog.show();
    }
}
