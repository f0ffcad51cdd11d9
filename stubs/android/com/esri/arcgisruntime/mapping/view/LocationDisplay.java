// Stand-in for the ArcGIS Runtime SDK's LocationDisplay (a map renderer): starting it shows no
// position; the app's own location comes from the location provider.
package com.esri.arcgisruntime.mapping.view;

public class LocationDisplay {

    LocationDisplay() {
    }

    public void startAsync() {
    }
}
