// Stand-in for the ArcGIS Runtime SDK's PointCollection (a map renderer): vertices in one spatial
// reference.
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PointCollection implements Iterable<Point> {

    private final SpatialReference spatialReference;
    private final List<Point> points = new ArrayList<>();

    public PointCollection(SpatialReference spatialReference) {
        this.spatialReference = spatialReference;
    }

    public void add(double x, double y) {
        points.add(new Point(x, y, spatialReference));
    }

    SpatialReference getSpatialReference() {
        return spatialReference;
    }

    @Override
    public Iterator<Point> iterator() {
        return points.iterator();
    }
}
