// Stand-in for the AHBottomNavigation library's item (a bottom-bar widget library): one tab of the
// bar, made from a string, a drawable and a colour resource id.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class AHBottomNavigationItem {

    private final int titleRes;
    private final int drawableRes;
    private final int colorRes;

    public AHBottomNavigationItem(int titleRes, int drawableRes, int colorRes) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
        this.colorRes = colorRes;
    }

    String getTitle(Context context) {
        return context.getString(titleRes);
    }

    Drawable getDrawable(Context context) {
        return context.getDrawable(drawableRes);
    }

    int getColor(Context context) {
        return context.getColor(colorRes);
    }
}
