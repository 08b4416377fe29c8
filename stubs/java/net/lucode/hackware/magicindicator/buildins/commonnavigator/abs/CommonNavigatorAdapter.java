/*
 * Stand-in for MagicIndicator's CommonNavigatorAdapter (net.lucode.hackware:MagicIndicator, not served here): the
 * count, title views, indicator and title weights a CommonNavigator is built from.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public float getTitleWeight(Context context, int index) {
        return 1;
    }
}
