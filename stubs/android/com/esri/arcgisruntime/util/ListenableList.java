// Stand-in for the ArcGIS Runtime SDK's ListenableList (a map renderer): a plain list, as nothing
// in the app listens to it.
package com.esri.arcgisruntime.util;

import java.util.ArrayList;

public class ListenableList<E> extends ArrayList<E> {
}
