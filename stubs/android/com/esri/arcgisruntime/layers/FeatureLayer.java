// Stand-in for the ArcGIS Runtime SDK's FeatureLayer (a map renderer): keeps its feature table;
// nothing is drawn.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.data.FeatureTable;

public class FeatureLayer extends Layer {

    private final FeatureTable featureTable;

    public FeatureLayer(FeatureTable featureTable) {
        this.featureTable = featureTable;
    }
}
