/*
 * Screen that inflates its layout and sets the title "协议管理"; it adds no presenter logic, bound
 * views or callbacks of its own.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import com.commonlib.base.BaseActivity;
import com.draravia.tma.goods.R;

public class DXieYiGuanLiActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_xieyi_guanli_d;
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
