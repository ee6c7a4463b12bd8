package com.draravia.tma.goods.utils;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Narrows a TabLayout's indicator line.
 */
public class IndicatorLineUtil {

    /**
     * Gives every tab equal width with leftDip/rightDip margins, so the line under it is shorter.
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        float density = tabs.getResources().getDisplayMetrics().density;
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = (int) (leftDip * density);
            params.rightMargin = (int) (rightDip * density);
            tab.setLayoutParams(params);
            tab.invalidate();
        }
    }
}
