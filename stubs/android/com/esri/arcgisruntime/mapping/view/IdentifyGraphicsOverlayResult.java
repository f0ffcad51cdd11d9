// Stand-in for the ArcGIS Runtime SDK's IdentifyGraphicsOverlayResult (a map renderer): the
// graphics of one overlay found at a screen point, top-most first.
package com.esri.arcgisruntime.mapping.view;

import java.util.List;

public class IdentifyGraphicsOverlayResult {

    private final List<Graphic> graphics;

    IdentifyGraphicsOverlayResult(List<Graphic> graphics) {
        this.graphics = graphics;
    }

    public List<Graphic> getGraphics() {
        return graphics;
    }
}
