// Stand-in for the ArcGIS Runtime SDK's Point (a map renderer): x and y in the units of its spatial
// reference.
package com.esri.arcgisruntime.geometry;

/*
 * A point built without a spatial reference has none (null). Its x and y are then taken to be in
 * whatever reference it is used in: GeometryEngine.project stamps the target reference on it
 * unchanged, and the MapView reads it as Web Mercator, the view's own reference. The app builds
 * such points only as containers whose getX/getY it reads back: MainActivity.mPoint (lon, lat),
 * the rotaCiz arguments and GecmisHaritaActivity's route (lat, lon), which are rebuilt with WGS84
 * before they reach a map.
 */
public class Point extends Geometry {

    private final double x;
    private final double y;

    public Point(double x, double y) {
        this(x, y, null);
    }

    public Point(double x, double y, SpatialReference spatialReference) {
        super(spatialReference);
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    @Override
    public Envelope getExtent() {
        return new Envelope(x, y, x, y, getSpatialReference());
    }
}
