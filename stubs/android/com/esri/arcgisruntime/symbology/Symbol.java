// Stand-in for the ArcGIS Runtime SDK's Symbol (a map renderer): the base of symbols.
package com.esri.arcgisruntime.symbology;

public abstract class Symbol {
}
