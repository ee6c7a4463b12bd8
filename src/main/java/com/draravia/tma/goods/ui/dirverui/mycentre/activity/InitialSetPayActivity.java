/*
 * Sets an initial six-digit payment password by asking for it twice in the same VerifyEditView.
 * The text watcher stores the first complete entry, clears the field and prompts for confirmation.
 * A matching second entry calls setPassword, while a mismatch resets to the first prompt.
 * setPassword sends the password to the server and closes the screen on success.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.SetPaymentPasswordRequest;
import com.draravia.tma.goods.widget.VerifyEditView;

/**
 * 首次设置密码
 */
public class InitialSetPayActivity extends BaseActivity {
    ImageView ivBack;
    TextView tvTitle;
    /**
     * null means the first entry is still awaited; otherwise it holds the first six characters
     * between the two rounds.
     */
    String password = null;

    TextView tvPhone;
    VerifyEditView resetTxtVerify;
    Button btnNextStep;

    @Override
    public int getLayoutId() {
        return R.layout.activity_initial_set_pay;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("支付密码设置");
        resetTxtVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an entry of exactly six characters is handled; shorter input is ignored.
                // Clearing the field below fires this watcher again with length 0, which does
                // nothing, so the reset does not re-enter either branch.
                if (resetTxtVerify.getText().toString().length() == 6) {
                    if (password == null) {
                        password = resetTxtVerify.getText().toString();
                        resetTxtVerify.setText("");
                        tvPhone.setText("请输入确认密码");
                    } else {
                        String pass = resetTxtVerify.getText().toString();
                        // For example, a first entry of "123456" and a second of "123465" do not
                        // match, so the toast shows and password goes back to null.
                        if (password.equals(pass)) {
                            // On a match the field is not cleared and password keeps its value.
                            setPassword();
                        } else {
                            ToastUitl.showShort("两次密码不一致");
                            password = null;
                            resetTxtVerify.setText("");
                            tvPhone.setText("请输入密码");
                        }
                    }
                }
            }
        });
    }


    private void setPassword() {
        // The request carries an empty first argument and the confirmed password, serialised to
        // JSON.
        SetPaymentPasswordRequest setPay = new SetPaymentPasswordRequest("", password);
        Api.getDefault().setPay(CommentUtil.getJson(setPay))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {

                    @Override
                    protected void _onError(String message) {
                        // After a failure, password is still set, so the next six-character entry
                        // is compared with it again.
                        ToastUitl.showShort(message);
                    }

                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        ToastUitl.showShort("设置成功!");
                        finish();
                    }
                });
    }

    public void onViewClicked(View view) {
        // Only the back icon has a case here; a tap on the next button falls through the switch
        // unchanged.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
