/*
 * Screen for changing the payment password. The user types a code into resetTxtVerify, and the
 * confirm button checks it before opening BankSafetyVerifyActivity with the password and a
 * "modfyt" value of "1". The back icon closes the screen. initView sets the title and subscribes
 * to the "PAYMENT_MODIFY" event through mRxManager, so this screen finishes itself when that event
 * arrives.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.widget.VerifyEditView;

import rx.functions.Action1;

public class ModifyPaymentActivity extends BaseActivity {


    /**
     * Package-private so ModifyPaymentActivity$$ViewBinder can assign these views directly.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView tvPhone;
    VerifyEditView resetTxtVerify;

    Button btnConfirm;

    private String password;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_payment;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("修改支付密码");
        initCallback();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                password = resetTxtVerify.getText().toString();
                // Checks run in order: empty input is rejected first, then any length other than
                // exactly 6. For example "12345" is rejected and "123456" passes.
                if ("".equals(password)) {
                    ToastUitl.showShort("请输入修改密码!");
                    return;
                } else if (password.length() != 6) {
                    ToastUitl.showShort("密码长度必须是6位!");
                    return;
                }
                Bundle bundle=new Bundle();
                // MyBankActivity sends "2" under the same key, so this value tells
                // BankSafetyVerifyActivity which flow started it.
                bundle.putString("modfyt","1");
                bundle.putString("password",password);
                startActivity(BankSafetyVerifyActivity.class,bundle);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }


    private void initCallback() {
        // Closes this screen whenever a "PAYMENT_MODIFY" event is posted, whatever the string
        // payload is.
        mRxManager.on("PAYMENT_MODIFY", new Action1<String>() {
            @Override
            public void call(String s) {

                finish();

            }
        });
    }
}
