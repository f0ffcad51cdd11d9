// Stand-in for the ArcGIS Runtime SDK's SpatialReference (a map renderer): a well-known id. Only
// WGS84 (4326) and Web Mercator (3857, or its older id 102100) can be projected.
package com.esri.arcgisruntime.geometry;

public class SpatialReference {

    private final int wkid;

    private SpatialReference(int wkid) {
        this.wkid = wkid;
    }

    public static SpatialReference create(int wkid) {
        return new SpatialReference(wkid);
    }

    boolean isWebMercator() {
        if (wkid == 3857 || wkid == 102100) {
            return true;
        }
        if (wkid == 4326) {
            return false;
        }
        throw new IllegalArgumentException("no projection for wkid " + wkid);
    }
}
