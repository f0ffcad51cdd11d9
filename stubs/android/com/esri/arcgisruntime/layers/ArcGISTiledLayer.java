// Stand-in for the ArcGIS Runtime SDK's ArcGISTiledLayer (a map renderer): keeps the raster tile
// service URL; no tiles are fetched or drawn.
package com.esri.arcgisruntime.layers;

public class ArcGISTiledLayer extends Layer {

    private final String uri;

    public ArcGISTiledLayer(String uri) {
        this.uri = uri;
    }
}
