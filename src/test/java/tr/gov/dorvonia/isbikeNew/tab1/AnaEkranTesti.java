package tr.gov.dorvonia.isbikeNew.tab1;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.UygulamaTesti;
import tr.gov.dorvonia.isbikeNew.custom.activity.MainActivity;
import tr.gov.dorvonia.isbikeNew.custom.utils.SharedPreferencesUtils;
import tr.gov.dorvonia.isbikeNew.custom.utils.VeriUtils;
import tr.gov.dorvonia.isbikeNew.login.model.UyeGetirModel;

/** Starts the logged-in member's home tab inside MainActivity, as the program does. */
public abstract class AnaEkranTesti extends UygulamaTesti {

    protected MainActivity main;

    /** Home tab with the station list and the payment prices loaded, at the given position. */
    protected void anaEkran(double lat, double lon) throws Exception {
        uyeGirisi();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        VeriUtils.provizyonUcreti = 0;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView liste = main.anaEkranFragment.getView().findViewById(R.id.list_istasyonlar_ana_ekran);
        bekle(() -> liste.getAdapter() != null && VeriUtils.provizyonUcreti != 0);
        Location konum = new Location("gps");
        konum.setLatitude(lat);
        konum.setLongitude(lon);
        main.onLocationChanged(konum);
    }

    /** Clicks a view of the home tab and returns the intent of the screen of that class it starts. */
    protected Intent anaEkrandanAc(int id, Class<?> ekran) {
        main.anaEkranFragment.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return sonrakiEkran(main, ekran);
    }

    /** The next screen of the given class that the activity starts, skipping others. */
    protected static Intent sonrakiEkran(Activity activity, Class<?> ekran) {
        Intent intent;
        do {
            intent = sonrakiEkran(activity);
        } while (!intent.getComponent().getClassName().equals(ekran.getName()));
        return intent;
    }

    /** Hands a finished screen's result back to the one that started it, as Android does. */
    protected static void sonucuIlet(Activity acan, Intent istek, Activity acilan) {
        bekle(acilan::isFinishing);
        shadowOf(acan).receiveResult(istek, shadowOf(acilan).getResultCode(), shadowOf(acilan).getResultIntent());
    }

    protected static String mesaj() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Presses the latest dialog's OK and returns the screen it opens. */
    protected static Intent tamam(Activity activity) {
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        return sonrakiEkran(activity);
    }

    /** Changes the stored member, as an older saved state would hold it. */
    protected static void uyeyiDegistir(Double bakiye, String aboneTipi) {
        UyeGetirModel uye = SharedPreferencesUtils.sharedPreferencesUyelikBilgileri(RuntimeEnvironment.getApplication(), "uyelik", "uyeBilgileri");
        uye.setBakiye(bakiye);
        uye.setAbone_tipi(aboneTipi);
        SharedPreferencesUtils.sharedPreferencesEkleUye(RuntimeEnvironment.getApplication(), "uyelik", "uyeBilgileri", uye);
    }
}
