package com.draravia.tma.goods.ui.dirverui.orderlist.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxBus;
import com.draravia.tma.goods.R;

/**
 * Orders in transit, opened by the driver home at start: a tab bar over the card carousel of
 * IsTransportDetailFragment (placed by the layout). The tab picks what every card shows, its order
 * (0) or its factory queue (1), posted as IS_TRANSPORT_ACTIVITY_TAB.
 */
public class IsTrantporttingActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_is_trantportting;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("运输中");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TabLayout) findViewById(R.id.toolbar_tab)).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                RxBus.getInstance().post("IS_TRANSPORT_ACTIVITY_TAB", String.valueOf(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
