// Stand-in for the ArcGIS Runtime SDK's GeometryEngine (a map renderer): projects between WGS84
// longitude/latitude degrees and spherical Web Mercator metres.
package com.esri.arcgisruntime.geometry;

public final class GeometryEngine {

    private static final double EARTH_RADIUS = 6378137.0;
    private static final double MAX_LATITUDE = 85.0511287798;

    private GeometryEngine() {
    }

    /** A geometry without a spatial reference is taken to be in the target one already (see Point). */
    public static Geometry project(Geometry geometry, SpatialReference target) {
        if (geometry instanceof Envelope) {
            Envelope e = (Envelope) geometry;
            Point min = (Point) project(new Point(e.getXMin(), e.getYMin(), e.getSpatialReference()), target);
            Point max = (Point) project(new Point(e.getXMax(), e.getYMax(), e.getSpatialReference()), target);
            return new Envelope(min.getX(), min.getY(), max.getX(), max.getY(), target);
        }
        if (geometry instanceof Polyline) {
            PointCollection points = new PointCollection(target);
            for (Point p : ((Polyline) geometry).getPoints()) {
                Point q = (Point) project(p, target);
                points.add(q.getX(), q.getY());
            }
            return new Polyline(points);
        }
        Point p = (Point) geometry;
        SpatialReference source = p.getSpatialReference();
        // Only WGS84 and Web Mercator are handled in this stub: isWebMercator throws for any other
        // wkid, unlike the runtime's GeometryEngine, which projects between many spatial
        // references.
        if (source == null || source.isWebMercator() == target.isWebMercator()) {
            return new Point(p.getX(), p.getY(), target);
        }
        if (target.isWebMercator()) {
            double lat = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, p.getY())));
            return new Point(EARTH_RADIUS * Math.toRadians(p.getX()),
                    EARTH_RADIUS * Math.log(Math.tan(Math.PI / 4 + lat / 2)), target);
        }
        return new Point(Math.toDegrees(p.getX() / EARTH_RADIUS),
                Math.toDegrees(2 * Math.atan(Math.exp(p.getY() / EARTH_RADIUS)) - Math.PI / 2), target);
    }
}
