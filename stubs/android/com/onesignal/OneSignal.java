// Stand-in for the OneSignal SDK (a push notification service): there is no push service here, so
// the tags the app sends for this device go nowhere.
package com.onesignal;

public final class OneSignal {

    private OneSignal() {
    }

    public static void sendTag(String key, String value) {
    }
}
