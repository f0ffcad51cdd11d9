// Stand-in for the ArcGIS Runtime SDK's Basemap (a map renderer): keeps its base layer.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.layers.Layer;

public class Basemap {

    private final Layer baseLayer;

    public Basemap(Layer baseLayer) {
        this.baseLayer = baseLayer;
    }
}
