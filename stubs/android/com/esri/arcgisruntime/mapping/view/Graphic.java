// Stand-in for the ArcGIS Runtime SDK's Graphic (a map renderer): a geometry with attributes and a
// symbol. The attribute map is kept as given, so its values keep their types.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.symbology.Symbol;

import java.util.HashMap;
import java.util.Map;

public class Graphic implements GeoElement {

    private final Geometry geometry;
    private final Map<String, Object> attributes;
    final Symbol symbol;

    public Graphic(Geometry geometry, Map<String, Object> attributes, Symbol symbol) {
        this.geometry = geometry;
        this.attributes = attributes;
        this.symbol = symbol;
    }

    public Graphic(Geometry geometry, Symbol symbol) {
        this(geometry, new HashMap<>(), symbol);
    }

    @Override
    public Map<String, Object> getAttributes() {
        return attributes;
    }

    @Override
    public Geometry getGeometry() {
        return geometry;
    }
}
