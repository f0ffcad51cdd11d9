package tr.gov.dorvonia.isbikeNew.custom.utils;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit instances for the backend. Every base (system, SMS, corporate, payment) lies under one
 * root address, a setting: the system property "isbike.servis.adresi", by default the backend on
 * this machine. Paths in the service interfaces are relative to it.
 */
public class ServisUtils {

    public static final String SERVIS_ADRESI_AYARI = "isbike.servis.adresi";
    private static final String VARSAYILAN_SERVIS_ADRESI = "http://127.0.0.1:8089/";

    public static String getServisAdresi() {
        return System.getProperty(SERVIS_ADRESI_AYARI, VARSAYILAN_SERVIS_ADRESI);
    }

    public static Retrofit getSistemServisleri() {
        return olustur(false);
    }

    public static Retrofit getKurumsalServisler() {
        return olustur(false);
    }

    public static Retrofit getOdemeServisleri() {
        return olustur(false);
    }

    /**
     * The SMS endpoints are authorised by the short-lived JWT the app signs before each send.
     */
    public static Retrofit getSmsServis() {
        return olustur(true);
    }

    /**
     * The callers send only Content-Type, so the bearer token is added here, read at each request.
     * The two clients are shared, so every call reuses their connections and threads.
     */
    private static final OkHttpClient SISTEM_ISTEMCISI = istemci(false);
    private static final OkHttpClient SMS_ISTEMCISI = istemci(true);

    private static OkHttpClient istemci(boolean sms) {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    String token = sms ? TokenUtils.jwttoken : TokenUtils.token;
                    Request request = chain.request();
                    if (token != null) {
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    /**
     * Callbacks run on the main thread, as the callers touch their views in them.
     */
    private static Retrofit olustur(boolean sms) {
        Handler anaIs = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(getServisAdresi())
                .client(sms ? SMS_ISTEMCISI : SISTEM_ISTEMCISI)
                .callbackExecutor(anaIs::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
