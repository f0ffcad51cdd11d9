// Stand-in for the OneSignal SDK (a push notification service): there is no push service here, so
// the tags the app sends for this device are kept in memory.
package com.onesignal;

import java.util.HashMap;
import java.util.Map;

public final class OneSignal {

    private static final Map<String, String> tags = new HashMap<>();

    private OneSignal() {
    }

    public static void sendTag(String key, String value) {
        tags.put(key, value);
    }
}
