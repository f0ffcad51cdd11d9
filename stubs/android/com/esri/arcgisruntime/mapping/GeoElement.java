// Stand-in for the ArcGIS Runtime SDK's GeoElement (a map renderer): something on a map with a
// geometry and attributes.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.Geometry;

import java.util.Map;

public interface GeoElement {

    Map<String, Object> getAttributes();

    Geometry getGeometry();
}
