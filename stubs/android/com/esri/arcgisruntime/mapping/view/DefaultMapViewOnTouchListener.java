// Stand-in for the ArcGIS Runtime SDK's DefaultMapViewOnTouchListener (a map renderer): a drag pans
// the MapView, and a press released without moving past the touch slop is a single tap, confirmed
// at once (there is no double-tap gesture to wait for).
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DefaultMapViewOnTouchListener implements View.OnTouchListener {

    private final MapView mapView;
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public DefaultMapViewOnTouchListener(Context context, MapView mapView) {
        this.mapView = mapView;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging |= Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop;
                if (dragging) {
                    mapView.pan(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    onSingleTapConfirmed(event);
                }
                break;
        }
        return true;
    }

    public boolean onSingleTapConfirmed(MotionEvent event) {
        return true;
    }
}
