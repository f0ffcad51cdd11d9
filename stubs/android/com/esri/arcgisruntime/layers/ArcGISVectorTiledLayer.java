// Stand-in for the ArcGIS Runtime SDK's ArcGISVectorTiledLayer (a map renderer): keeps the vector
// tile service URL; no tiles are fetched or drawn.
package com.esri.arcgisruntime.layers;

public class ArcGISVectorTiledLayer extends Layer {

    private final String uri;

    public ArcGISVectorTiledLayer(String uri) {
        this.uri = uri;
    }
}
