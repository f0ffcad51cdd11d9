// Stand-in for the ArcGIS Runtime SDK's SimpleLineSymbol (a map renderer): a line colour and width
// (dp); every line is drawn solid, so the style is not kept.
package com.esri.arcgisruntime.symbology;

public class SimpleLineSymbol extends Symbol {

    public enum Style {
        SOLID
    }

    private final int color;
    private final float width;

    public SimpleLineSymbol(Style style, int color, float width) {
        this.color = color;
        this.width = width;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }
}
