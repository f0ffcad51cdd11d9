// Stand-in for the ArcGIS Runtime SDK's ArcGISMap (a map renderer): a basemap, operational layers
// and the viewpoint a MapView starts at.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.util.ListenableList;

public class ArcGISMap {

    private final ListenableList<Layer> operationalLayers = new ListenableList<>();
    private Basemap basemap;
    private Viewpoint initialViewpoint;

    public ArcGISMap(Basemap basemap) {
        this.basemap = basemap;
    }

    public void setBasemap(Basemap basemap) {
        this.basemap = basemap;
    }

    public ListenableList<Layer> getOperationalLayers() {
        return operationalLayers;
    }

    public Viewpoint getInitialViewpoint() {
        return initialViewpoint;
    }

    public void setInitialViewpoint(Viewpoint initialViewpoint) {
        this.initialViewpoint = initialViewpoint;
    }
}
