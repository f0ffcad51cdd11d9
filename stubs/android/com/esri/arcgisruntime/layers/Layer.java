// Stand-in for the ArcGIS Runtime SDK's Layer (a map renderer): the base of layers. No layer draws
// anything here.
package com.esri.arcgisruntime.layers;

public abstract class Layer {
}
