/*
 * Builds one TextView per title in a horizontal row, highlights the first and reports each tap to
 * the listener as that tab's index. A tap does not move the highlight, so the caller must call
 * setIndex itself.
 */
package com.draravia.tma.goods.widget.tab;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of agreement-state tabs (未签约, 待确认, 已签约, 已解除); the current one is blue, a tab can
 * carry a count ("已签约(3)"), and a tap reports the tab's position.
 */
public class XieYiGuanLiTab extends LinearLayout {

    /**
     * Kept so setIndexNum can rebuild a label from the bare title: 已签约 with "3" gives 已签约(3), and
     * a later "5" gives 已签约(5), not 已签约(3)(5).
     */
    private final String[] titles;
    private TabShiPinPosition listener;

    public XieYiGuanLiTab(Context context, AttributeSet attrs) {
        this(context, attrs, new String[]{"未签约", "待确认", "已签约", "已解除"});
    }

    XieYiGuanLiTab(Context context, AttributeSet attrs, String[] titles) {
        super(context, attrs);
        this.titles = titles;
        for (int i = 0; i < titles.length; i++) {
            // Copied to a final local so each listener reports its own index instead of the loop
            // variable.
            final int position = i;
            TextView tab = new TextView(context);
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.position_now(position);
                    }
                }
            });
            // Width 0 with weight 1 splits the row equally, so four titles get a quarter each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setIndex(0);
    }

    /**
     * An index outside 0 to count minus 1, such as -1, leaves every tab grey.
     */
    public void setIndex(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == index ? Color.parseColor("#2B7CE9") : Color.parseColor("#666666"));
        }
    }

    /**
     * Shows num after the tab title; an empty num shows the bare title.
     */
    public void setIndexNum(int index, String num) {
        if (index >= 0 && index < titles.length) {
            ((TextView) getChildAt(index)).setText(TextUtils.isEmpty(num) ? titles[index] : titles[index] + "(" + num + ")");
        }
    }

    public void setTabShiPinPosition(TabShiPinPosition listener) {
        this.listener = listener;
    }

    public interface TabShiPinPosition {
        void position_now(int position);
    }
}
