package com.draravia.tma.goods.widget.tab;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The driver's agreement tabs (待签约, 已签约, 已解除); otherwise like XieYiGuanLiTab.
 */
public class DXieYiGuanLiTab extends XieYiGuanLiTab {

    public DXieYiGuanLiTab(Context context, AttributeSet attrs) {
        super(context, attrs, new String[]{"待签约", "已签约", "已解除"});
    }
}
