/*
 * Shows a QR image for the "mQrCode" intent extra. '#' in the code becomes '$', and the result is
 * URL-encoded twice and sent as qrParam to the driver API host's driver/QrCode endpoint. Glide
 * loads the returned image into mIvQr; an empty or missing extra loads nothing.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.activity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.commonlib.base.BaseActivity;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.api.ApiHostFact;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class QRActivity extends BaseActivity {


    ImageView mIvBack;
    TextView mTvTitle;
    ImageView mIvQr;

    private String mQrCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mTvTitle.setText("进厂二维码");
        mQrCode = getIntent().getStringExtra("mQrCode");
        if (!TextUtils.isEmpty(mQrCode)) {
            // Example: "a#b c" becomes "a$b c", then "a%24b+c" after the first encode, then
            // "a%2524b%2Bc" after the second.
            String qrParam = mQrCode.replace("#", "$");
            // the parameter is URL-encoded twice
            try {
                qrParam = URLEncoder.encode(qrParam, "utf-8");
                qrParam = URLEncoder.encode(qrParam, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // On failure the request is still sent, with an empty qrParam.
                qrParam = "";
            }
            Glide.with((Context) mContext)
                    .load(ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER)+"driver/QrCode?qrParam="+qrParam)
                    .into(mIvQr);
        }
    }


    /**
     * Bound to the back icon by QRActivity$$ViewBinder.
     */
    public void onClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
