// Stand-in for the ArcGIS Runtime SDK's ArcGISVectorTiledLayer (a map renderer): a layer from a
// vector tile service; no tiles are fetched or drawn.
package com.esri.arcgisruntime.layers;

public class ArcGISVectorTiledLayer extends Layer {

    public ArcGISVectorTiledLayer(String uri) {
    }
}
