// Stand-in for the ArcGIS Runtime SDK's FeatureTable (a map renderer): the base of feature tables.
package com.esri.arcgisruntime.data;

public abstract class FeatureTable {
}
