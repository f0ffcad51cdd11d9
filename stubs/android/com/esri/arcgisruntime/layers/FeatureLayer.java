// Stand-in for the ArcGIS Runtime SDK's FeatureLayer (a map renderer): shows the features of its
// feature table under the table's name; nothing is drawn, but MapView.identifyLayersAsync finds
// the features.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.data.FeatureTable;

public class FeatureLayer extends Layer implements LayerContent {

    private final FeatureTable featureTable;

    public FeatureLayer(FeatureTable featureTable) {
        this.featureTable = featureTable;
    }

    public FeatureTable getFeatureTable() {
        return featureTable;
    }

    @Override
    public String getName() {
        return featureTable.getDisplayName();
    }
}
