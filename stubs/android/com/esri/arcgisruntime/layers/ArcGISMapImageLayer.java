// Stand-in for the ArcGIS Runtime SDK's ArcGISMapImageLayer (a map renderer): keeps the map image
// service URL; no tiles are fetched or drawn.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.security.Credential;

public class ArcGISMapImageLayer extends Layer {

    private final String uri;

    public ArcGISMapImageLayer(String uri) {
        this.uri = uri;
    }

    /** Nothing is fetched here, so the credential is not needed. */
    public void setCredential(Credential credential) {
    }
}
