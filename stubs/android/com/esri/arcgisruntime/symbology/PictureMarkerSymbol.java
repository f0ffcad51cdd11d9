// Stand-in for the ArcGIS Runtime SDK's PictureMarkerSymbol (a map renderer): the map view draws a
// plain dot for it, so its picture is not kept. Loading has nothing to wait for, so it completes at
// once and done-loading listeners run on the calling thread.
package com.esri.arcgisruntime.symbology;

import android.graphics.drawable.BitmapDrawable;

import com.esri.arcgisruntime.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public class PictureMarkerSymbol extends Symbol {

    private final List<Runnable> doneLoadingListeners = new ArrayList<>();
    private boolean loaded;

    public PictureMarkerSymbol(BitmapDrawable picture) {
    }

    public static ListenableFuture<PictureMarkerSymbol> createAsync(BitmapDrawable picture) {
        PictureMarkerSymbol symbol = new PictureMarkerSymbol(picture);
        symbol.loadAsync();
        return ListenableFuture.completed(symbol);
    }

    public void loadAsync() {
        loaded = true;
        for (Runnable listener : doneLoadingListeners) {
            listener.run();
        }
        doneLoadingListeners.clear();
    }

    public void addDoneLoadingListener(Runnable listener) {
        if (loaded) {
            listener.run();
        } else {
            doneLoadingListeners.add(listener);
        }
    }

    /** The map view draws a plain dot at the point, so the picture's offset is not used. */
    public void setOffsetY(float offsetY) {
    }
}
