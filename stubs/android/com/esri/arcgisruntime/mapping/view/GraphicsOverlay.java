// Stand-in for the ArcGIS Runtime SDK's GraphicsOverlay (a map renderer): graphics drawn over the
// map; a hidden overlay is neither drawn nor identified.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.util.ListenableList;

public class GraphicsOverlay {

    private final ListenableList<Graphic> graphics = new ListenableList<>();
    boolean visible = true;

    public ListenableList<Graphic> getGraphics() {
        return graphics;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
