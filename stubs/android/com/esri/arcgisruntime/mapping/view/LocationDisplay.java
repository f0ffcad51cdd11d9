// Stand-in for the ArcGIS Runtime SDK's LocationDisplay (a map renderer): only remembers that it
// was started; it shows no position.
package com.esri.arcgisruntime.mapping.view;

public class LocationDisplay {

    private boolean started;

    LocationDisplay() {
    }

    public void startAsync() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }
}
