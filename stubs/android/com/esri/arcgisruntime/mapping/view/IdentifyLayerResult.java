// Stand-in for the ArcGIS Runtime SDK's IdentifyLayerResult (a map renderer): the elements of one
// layer found at a screen point. MapView.identifyLayersAsync makes one for each feature layer that
// has features there (see ServiceFeatureTable for which layers hold features).
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.layers.LayerContent;
import com.esri.arcgisruntime.mapping.GeoElement;

import java.util.List;

public class IdentifyLayerResult {

    private final LayerContent layerContent;
    private final List<GeoElement> elements;

    IdentifyLayerResult(LayerContent layerContent, List<GeoElement> elements) {
        this.layerContent = layerContent;
        this.elements = elements;
    }

    public LayerContent getLayerContent() {
        return layerContent;
    }

    public List<GeoElement> getElements() {
        return elements;
    }
}
