// Stand-in for the ArcGIS Runtime SDK's ArcGISMapImageLayer (a map renderer): a layer from a map
// image service; nothing is fetched from the service or drawn.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.security.Credential;

public class ArcGISMapImageLayer extends Layer {

    public ArcGISMapImageLayer(String uri) {
    }

    /** Nothing is fetched here, so the credential is not needed. */
    public void setCredential(Credential credential) {
    }
}
