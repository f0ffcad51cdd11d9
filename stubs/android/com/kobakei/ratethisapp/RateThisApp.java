// Stand-in for the RateThisApp library (an app-rating prompt): counts launches and remembers the
// first launch date in SharedPreferences, and shows the rating dialog once both the days and the
// launches of the Config are reached. "Şimdi değerlendir" opens the store page and stops further
// prompts, "Daha sonra" restarts the count, "Hayır, teşekkürler" stops further prompts.
package com.kobakei.ratethisapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * onCreate and the dialog's buttons write the shared preferences that showRateDialogIfNeeded
 * reads; before any onCreate, the missing install date is read as now, which gives 0 days, so no
 * dialog shows while daysUntilPrompt is above 0 (with the default Config(7, 10), it first shows on
 * the tenth counted launch seven or more days after the first).
 */
public final class RateThisApp {

    private static final String PREFS = "RateThisApp";
    private static final String KEY_INSTALL_DATE = "install_date";
    private static final String KEY_LAUNCH_TIMES = "launch_times";
    private static final String KEY_OPT_OUT = "opt_out";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private static Config config = new Config(7, 10);

    private RateThisApp() {
    }

    public static class Config {
        private final int daysUntilPrompt;
        private final int launchesUntilPrompt;

        public Config(int daysUntilPrompt, int launchesUntilPrompt) {
            this.daysUntilPrompt = daysUntilPrompt;
            this.launchesUntilPrompt = launchesUntilPrompt;
        }
    }

    public static void init(Config config) {
        RateThisApp.config = config;
    }

    public static void onCreate(Context context) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        if (!prefs.contains(KEY_INSTALL_DATE)) {
            editor.putLong(KEY_INSTALL_DATE, System.currentTimeMillis());
        }
        editor.putInt(KEY_LAUNCH_TIMES, prefs.getInt(KEY_LAUNCH_TIMES, 0) + 1);
        editor.apply();
    }

    public static boolean showRateDialogIfNeeded(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getBoolean(KEY_OPT_OUT, false)) {
            return false;
        }
        long days = (System.currentTimeMillis() - prefs.getLong(KEY_INSTALL_DATE, System.currentTimeMillis())) / DAY_MILLIS;
        if (days < config.daysUntilPrompt || prefs.getInt(KEY_LAUNCH_TIMES, 0) < config.launchesUntilPrompt) {
            return false;
        }
        new AlertDialog.Builder(context)
                .setTitle("Uygulamayı değerlendirin")
                .setMessage("Uygulamamızı beğendiyseniz mağazada değerlendirir misiniz? Desteğiniz için teşekkür ederiz.")
                .setPositiveButton("Şimdi değerlendir", (dialog, which) -> {
                    prefs.edit().putBoolean(KEY_OPT_OUT, true).apply();
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + context.getPackageName())));
                })
                .setNeutralButton("Daha sonra", (dialog, which) -> prefs.edit()
                        .putLong(KEY_INSTALL_DATE, System.currentTimeMillis())
                        .putInt(KEY_LAUNCH_TIMES, 0)
                        .apply())
                .setNegativeButton("Hayır, teşekkürler", (dialog, which) ->
                        prefs.edit().putBoolean(KEY_OPT_OUT, true).apply())
                .show();
        return true;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
