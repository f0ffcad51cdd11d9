// Stand-in for the ArcGIS Runtime SDK's Polyline (a map renderer): one path through the points of a
// PointCollection.
package com.esri.arcgisruntime.geometry;

public class Polyline extends Geometry {

    private final PointCollection points;

    public Polyline(PointCollection points) {
        super(points.getSpatialReference());
        this.points = points;
    }

    public PointCollection getPoints() {
        return points;
    }

    /** An empty polyline has an envelope of NaN. */
    @Override
    public Envelope getExtent() {
        double xMin = Double.NaN, yMin = Double.NaN, xMax = Double.NaN, yMax = Double.NaN;
        for (Point p : points) {
            boolean first = Double.isNaN(xMin);
            xMin = first ? p.getX() : Math.min(xMin, p.getX());
            yMin = first ? p.getY() : Math.min(yMin, p.getY());
            xMax = first ? p.getX() : Math.max(xMax, p.getX());
            yMax = first ? p.getY() : Math.max(yMax, p.getY());
        }
        return new Envelope(xMin, yMin, xMax, yMax, getSpatialReference());
    }
}
