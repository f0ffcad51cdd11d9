package tr.gov.dorvonia.isbikeNew.tab5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import tr.gov.dorvonia.isbikeNew.UygulamaTesti;
import tr.gov.dorvonia.isbikeNew.custom.activity.MainActivity;

/** Opens the main screen's menu tab, from which the user reaches these screens. */
public abstract class MenuTesti extends UygulamaTesti {

    protected MainActivity menuyuAc() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottom_navigation.setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Taps a row (of the menu or of a screen) and starts the screen it opens. */
    protected static <T extends Activity> T dokun(Activity ekran, int satir, Class<T> sonraki) {
        ekran.findViewById(satir).performClick();
        Intent intent = sonrakiEkran(ekran);
        assertEquals(sonraki.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(sonraki, intent).setup().get();
    }
}
