// Stand-in for the ArcGIS Runtime SDK's Viewpoint (a map renderer): what a MapView shows, either an
// area or a centre with a scale (scale 1:n, n = metres on the ground per metre on the screen).
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;

public class Viewpoint {

    private final Geometry targetGeometry;
    private final double targetScale;

    public Viewpoint(Envelope area) {
        this.targetGeometry = area;
        this.targetScale = Double.NaN;
    }

    public Viewpoint(Point center, double scale) {
        this.targetGeometry = center;
        this.targetScale = scale;
    }

    public Geometry getTargetGeometry() {
        return targetGeometry;
    }

    /** NaN for an area viewpoint. */
    public double getTargetScale() {
        return targetScale;
    }
}
