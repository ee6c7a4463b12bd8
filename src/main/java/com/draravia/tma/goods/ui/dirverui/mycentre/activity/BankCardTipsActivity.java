/*
 * Shows a payment-authorisation statement image. initView sets the title and loads the picture
 * path passed in the "shengming_pic" extra, prefixed with the picture host, into iv_shengming; the
 * back arrow closes the screen.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.commonlib.base.BaseActivity;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.api.ApiHostFact;

public class BankCardTipsActivity extends BaseActivity {

    ImageView ivBack;
    TextView tvTitle;
    ImageView iv_shengming;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bankcard_tips;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("委托支付声明");
        String shengming_pic = getIntent().getStringExtra("shengming_pic");
        // Glide loads the picture asynchronously and puts it into the view once it is ready.
        Glide.with((Context) mContext).load(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + shengming_pic).into(iv_shengming);

    }

    /**
     * Only the back arrow has an effect. The binder also sends title taps here, but they match no
     * case and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
