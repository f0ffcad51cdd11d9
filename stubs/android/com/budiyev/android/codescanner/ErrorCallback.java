// Stand-in for the code scanner library's error callback (a camera barcode scanner): receives
// camera errors.
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Throwable thrown);
}
