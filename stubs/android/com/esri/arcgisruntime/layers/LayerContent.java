// Stand-in for the ArcGIS Runtime SDK's LayerContent (a map renderer): something in a map that has
// a name.
package com.esri.arcgisruntime.layers;

public interface LayerContent {

    String getName();
}
