// Stand-in for the ArcGIS Runtime SDK's ServiceFeatureTable (a map renderer): keeps the feature
// service URL; nothing is fetched.
package com.esri.arcgisruntime.data;

public class ServiceFeatureTable extends FeatureTable {

    private final String uri;

    public ServiceFeatureTable(String uri) {
        this.uri = uri;
    }
}
