package tr.gov.dorvonia.isbikeNew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import retrofit2.Response;
import standin.server.BackendServer;
import tr.gov.dorvonia.isbikeNew.custom.activity.MainActivity;
import tr.gov.dorvonia.isbikeNew.custom.utils.ServisUtils;
import tr.gov.dorvonia.isbikeNew.custom.utils.SharedPreferencesUtils;
import tr.gov.dorvonia.isbikeNew.custom.utils.TokenUtils;
import tr.gov.dorvonia.isbikeNew.login.model.GirisBodyModel;
import tr.gov.dorvonia.isbikeNew.login.model.RegisterResponse;
import tr.gov.dorvonia.isbikeNew.login.servis.GirisServis;
import tr.gov.dorvonia.isbikeNew.login.servis.GirisUtils;

/**
 * Each test gets its own backend stand-in on a free port, and the app is pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class UygulamaTesti {

    /** The member the backend's seed holds. */
    protected static final String ULKE_KODU = "90";
    protected static final String TELEFON = "5551112233";

    protected BackendServer server;

    @Before
    public void sunucuyuBaslat() throws Exception {
        server = new BackendServer();
        int port = server.start(0);
        System.setProperty(ServisUtils.SERVIS_ADRESI_AYARI, "http://127.0.0.1:" + port + "/");
        TokenUtils.token = null;
        TokenUtils.refreshToken = null;
        TokenUtils.jwttoken = null;
        MainActivity.mPoint = null;
    }

    @After
    public void sunucuyuDurdur() {
        // Runs what is left, such as ButterKnife re-enabling clicks, which is static state.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the main looper until the condition holds; network replies arrive in between. */
    protected static void bekle(BooleanSupplier kosul) {
        long son = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (kosul.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > son) {
                throw new AssertionError("Beklenen durum 10 saniyede gelmedi");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the activity to start another one, and returns that intent. */
    protected static Intent sonrakiEkran(Activity activity) {
        Intent[] sonraki = new Intent[1];
        bekle(() -> (sonraki[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return sonraki[0];
    }

    protected static void toastBekle(String metin) {
        bekle(() -> metin.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static String metin(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    /** The text of the TextView with this id under the given view. */
    protected static String yazi(View kok, int id) {
        return ((TextView) kok.findViewById(id)).getText().toString();
    }

    /**
     * Logs the seeded member in as SMSDogrulamaActivity does (SMS code, LoginWithSmsCode,
     * GetDetail) and stores member and tokens, so a test can start behind the login.
     */
    protected void uyeGirisi() throws Exception {
        server.setSmsWindowSeconds(0);
        GirisBodyModel body = new GirisBodyModel();
        body.setCep_tel_ulkekod(Integer.parseInt(ULKE_KODU));
        body.setCep_tel(Long.parseLong(TELEFON));
        body.setTip("MBL_UYE_LOGIN");
        TokenUtils.jwttoken = TokenUtils.smsJwt();
        HashMap<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        assertEquals("0000", GirisUtils.smsSevis().sendSmsForLoginSecure(header, body).execute().body().getKod());
        body.setDogrulama_kod(server.lastSms(ULKE_KODU, TELEFON).substring(19, 25));
        GirisServis girisServis = GirisUtils.getGirisServis();
        RegisterResponse giris = girisServis.loginWithSmsCode(header, body).execute().body();
        TokenUtils.token = giris.getAuthModel().getToken();
        TokenUtils.refreshToken = giris.getAuthModel().getRefreshToken();
        SharedPreferencesUtils.sharedPreferencesTokenBilgileriEkle(RuntimeEnvironment.getApplication(), "uyelik", "tokenBilgileri", giris.getAuthModel());
        Response<RegisterResponse> detay = girisServis.getDetail(header).execute();
        SharedPreferencesUtils.sharedPreferencesEkleUye(RuntimeEnvironment.getApplication(), "uyelik", "uyeBilgileri", detay.body().getUyeGetirModel());
    }
}
