// Stand-in for the ArcGIS Runtime SDK's ServiceFeatureTable (a map renderer): the features of one
// layer of a feature service. There is no service here: a service layer whose path (after
// /rest/services/) is a key of feature-services.json on the class path has the name and the point
// features given there (attribute values as text), their WGS84 positions projected to Web Mercator
// (the map's reference, in which the runtime hands features to the app). Any other service layer
// has no name and no features.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServiceFeatureTable extends FeatureTable {

    private final List<Feature> features = new ArrayList<>();
    private String displayName = "";

    public ServiceFeatureTable(String uri) {
        JsonObject services;
        try (InputStream in = ServiceFeatureTable.class.getResourceAsStream("/feature-services.json")) {
            services = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read feature-services.json", e);
        }
        for (Map.Entry<String, JsonElement> service : services.entrySet()) {
            if (!uri.endsWith("/rest/services/" + service.getKey())) {
                continue;
            }
            JsonObject layer = service.getValue().getAsJsonObject();
            displayName = layer.get("name").getAsString();
            for (JsonElement e : layer.getAsJsonArray("features")) {
                JsonObject feature = e.getAsJsonObject();
                Map<String, Object> attributes = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> a : feature.getAsJsonObject("attributes").entrySet()) {
                    attributes.put(a.getKey(), a.getValue().getAsString());
                }
                Point position = new Point(feature.get("lon").getAsDouble(), feature.get("lat").getAsDouble(),
                        SpatialReferences.getWgs84());
                features.add(new Feature(attributes, GeometryEngine.project(position, SpatialReference.create(3857))));
            }
        }
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public List<Feature> getFeatures() {
        return features;
    }
}
