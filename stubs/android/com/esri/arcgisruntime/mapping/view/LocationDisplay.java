// Stand-in for the ArcGIS Runtime SDK's LocationDisplay (a map renderer): starting it shows no
// position, it only keeps whether it is started; the app's own location comes from the location
// provider.
package com.esri.arcgisruntime.mapping.view;

public class LocationDisplay {

    private boolean started;

    LocationDisplay() {
    }

    public void startAsync() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
