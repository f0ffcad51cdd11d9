// Stand-in for the ArcGIS Runtime SDK's SpatialReferences (a map renderer): the common spatial
// references.
package com.esri.arcgisruntime.geometry;

public final class SpatialReferences {

    private SpatialReferences() {
    }

    public static SpatialReference getWgs84() {
        return SpatialReference.create(4326);
    }
}
