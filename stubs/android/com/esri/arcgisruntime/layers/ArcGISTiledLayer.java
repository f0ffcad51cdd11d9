// Stand-in for the ArcGIS Runtime SDK's ArcGISTiledLayer (a map renderer): a layer from a raster
// tile service; no tiles are fetched or drawn.
package com.esri.arcgisruntime.layers;

public class ArcGISTiledLayer extends Layer {

    public ArcGISTiledLayer(String uri) {
    }
}
