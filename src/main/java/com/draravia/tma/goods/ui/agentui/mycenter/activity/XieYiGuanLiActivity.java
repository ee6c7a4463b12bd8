/*
 * Screen that only sets the activity_xieyi_guanli layout and the title 协议管理, with an empty
 * presenter hook and no further setup.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import com.commonlib.base.BaseActivity;
import com.draravia.tma.goods.R;

/**
 * 协议管理页面
 */
public class XieYiGuanLiActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_xieyi_guanli;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("协议管理");
    }

    private void initCallback() {
    }
}
