// Stand-in for the ArcGIS Runtime SDK's BackgroundGrid (a map renderer): what shows where no tiles
// are; the MapView fills its background with the grid colour.
package com.esri.arcgisruntime.mapping.view;

public class BackgroundGrid {

    final int color;

    public BackgroundGrid(int color, int lineColor, float lineWidth, float gridSize) {
        this.color = color;
    }
}
