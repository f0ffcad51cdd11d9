/*
 * Runs MainActivity's location calls only when ACCESS_FINE_LOCATION is held; otherwise it requests
 * the permission under a request code that names the call to resume.
 * MainActivity.onRequestPermissionsResult forwards results here, and a full grant re-runs the
 * matching call. Arguments for a deferred onConnected wait in a static pending request that holds
 * the activity weakly.
 */
package tr.gov.dorvonia.isbikeNew.custom.activity;

import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {

    /**
     * Request codes 0 and 1 route a permission result to the call that asked for it.
     */
    private static final int REQUEST_ONCONNECTED = 0;

    /**
     * Single static slot: a second deferred onConnected replaces the first, and any result for
     * code 0 empties it.
     */
    private static GrantableRequest PENDING_ONCONNECTED;

    private static final String[] PERMISSION_ONCONNECTED = new String[] {"android.permission.ACCESS_FINE_LOCATION"};

    private static final int REQUEST_STARTLOCATIONUPDATES = 1;

    private static final String[] PERMISSION_STARTLOCATIONUPDATES = new String[] {"android.permission.ACCESS_FINE_LOCATION"};

    private MainActivityPermissionsDispatcher() {
    }

    /**
     * Calls startLocationUpdates at once when the permission is held; otherwise it only requests
     * it, and the grant path in onRequestPermissionsResult makes the call.
     */
    static void startLocationUpdatesWithPermissionCheck(MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTLOCATIONUPDATES)) {
            target.startLocationUpdates();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTLOCATIONUPDATES, REQUEST_STARTLOCATIONUPDATES);
        }
    }

    static void onConnectedWithPermissionCheck(MainActivity target, Bundle connectionHint) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONCONNECTED)) {
            target.onConnected(connectionHint);
        } else {
            PENDING_ONCONNECTED = new MainActivityOnConnectedPermissionRequest(target, connectionHint);
            ActivityCompat.requestPermissions(target, PERMISSION_ONCONNECTED, REQUEST_ONCONNECTED);
        }
    }

    static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ONCONNECTED:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_ONCONNECTED != null) {
                        PENDING_ONCONNECTED.grant();
                    }
                }
                // Cleared after every code 0 result, granted or not, so a refused request is
                // dropped rather than retried.
                PENDING_ONCONNECTED = null;
                break;
            case REQUEST_STARTLOCATIONUPDATES:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startLocationUpdates();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity through a WeakReference so that the static slot does not keep a destroyed
     * activity alive; grant and proceed return without action once it has been collected.
     */
    private static final class MainActivityOnConnectedPermissionRequest implements GrantableRequest {

        private final WeakReference<MainActivity> weakTarget;
        private final Bundle connectionHint;

        private MainActivityOnConnectedPermissionRequest(MainActivity target, Bundle connectionHint) {
            this.weakTarget = new WeakReference<>(target);
            this.connectionHint = connectionHint;
        }

        @Override
        public void proceed() {
            MainActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_ONCONNECTED, REQUEST_ONCONNECTED);
        }

        @Override
        public void grant() {
            MainActivity target = weakTarget.get();
            if (target == null) return;
            target.onConnected(connectionHint);
        }

        @Override
        public void cancel() {
        }
    }
}
