// Stand-in for the code scanner library's decode callback (a camera barcode scanner): receives each
// code decoded from the preview.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
