// Stand-in for the ArcGIS Runtime SDK's FeatureTable (a map renderer): the base of feature tables,
// the features of one named layer.
package com.esri.arcgisruntime.data;

import java.util.List;

public abstract class FeatureTable {

    /** The name of the layer, as its source gives it. */
    public abstract String getDisplayName();

    /** All of the table's features (nothing here queries a part of them). */
    public abstract List<Feature> getFeatures();
}
