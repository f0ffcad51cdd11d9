package tr.gov.dorvonia.isbikeNew.custom.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import tr.gov.dorvonia.isbikeNew.login.model.AuthModel;
import tr.gov.dorvonia.isbikeNew.login.model.UyeGetirModel;

/**
 * Stored settings. The first text is the preferences file, the second the key; the member and the
 * tokens are kept as JSON.
 */
public class SharedPreferencesUtils {

    private static SharedPreferences dosya(Context context, String dosyaAdi) {
        return context.getSharedPreferences(dosyaAdi, Context.MODE_PRIVATE);
    }

    /** The stored member, or null when nobody is logged in. */
    public static UyeGetirModel sharedPreferencesUyelikBilgileri(Context context, String dosyaAdi, String anahtar) {
        return new Gson().fromJson(dosya(context, dosyaAdi).getString(anahtar, null), UyeGetirModel.class);
    }

    public static void sharedPreferencesEkleUye(Context context, String dosyaAdi, String anahtar, UyeGetirModel uyeGetirModel) {
        dosya(context, dosyaAdi).edit().putString(anahtar, uyeGetirModel == null ? null : new Gson().toJson(uyeGetirModel)).apply();
    }

    /** The stored token pair, or null. */
    public static AuthModel sharedPreferencesTokenBilgileri(Context context, String dosyaAdi, String anahtar) {
        return new Gson().fromJson(dosya(context, dosyaAdi).getString(anahtar, null), AuthModel.class);
    }

    public static void sharedPreferencesTokenBilgileriEkle(Context context, String dosyaAdi, String anahtar, AuthModel authModel) {
        dosya(context, dosyaAdi).edit().putString(anahtar, authModel == null ? null : new Gson().toJson(authModel)).apply();
    }

    /** Clears the whole file. */
    public static void sharedPreferencesSil(String dosyaAdi, Context context) {
        dosya(context, dosyaAdi).edit().clear().apply();
    }

    /** The accepted agreement version; 0 before any was accepted. */
    public static Float sharedPreferencesVersionGetir(Context context, String dosyaAdi, String anahtar) {
        return dosya(context, dosyaAdi).getFloat(anahtar, 0f);
    }

    public static void sharedPreferencesVersionEkle(Context context, String dosyaAdi, String anahtar, Float versiyon) {
        dosya(context, dosyaAdi).edit().putFloat(anahtar, versiyon).apply();
    }

    /** The contact-permission choice, or null when none was made. */
    public static Boolean sharedPreferencesSozlesmeGetir(Context context, String dosyaAdi, String anahtar) {
        SharedPreferences preferences = dosya(context, dosyaAdi);
        return preferences.contains(anahtar) ? preferences.getBoolean(anahtar, false) : null;
    }

    public static void sharedPreferencesSozlesmeGuncelle(Context context, String dosyaAdi, String anahtar, boolean izin) {
        dosya(context, dosyaAdi).edit().putBoolean(anahtar, izin).apply();
    }

    /** The language last sent to the backend; empty before the first. */
    public static String sharedPreferencesDilGetir(Context context, String dosyaAdi, String anahtar) {
        return dosya(context, dosyaAdi).getString(anahtar, "");
    }

    public static void sharedPreferencesDilEkle(Context context, String dosyaAdi, String anahtar, String dil) {
        dosya(context, dosyaAdi).edit().putString(anahtar, dil).apply();
    }
}
