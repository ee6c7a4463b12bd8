/*
 * First step of password recovery: the user enters a phone number, asks for an SMS code, then
 * submits the number and code for checking. The commit button is styled and made clickable only
 * while both fields hold text, and every edit of either field re-evaluates this. A successful
 * check branches on the returned account list. A non-empty list sends the whole response to the
 * user-name chooser; otherwise the returned user id goes to saveUserId and the new-password screen
 * opens.
 */
package com.draravia.tma.goods.ui.agentui.main.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.NumberUtil;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.requestbean.AgentGetSmsLoginRequest;
import com.draravia.tma.goods.bean.requestbean.SMSloginRequest;
import com.draravia.tma.goods.bean.responsebean.LoginRespBean;
import com.umeng.analytics.MobclickAgent;

public class ResetPasswordActivity1 extends BaseActivity {

    EditText etPhoneNumber;
    EditText etVerifyCode;
    TextView tvVerifyCode;
    TextView tvCommit;
    /**
     * Holds the number used for the last code request; the commit branch reads the field again
     * rather than this value, so a number edited after requesting the code is the one submitted.
     */
    private String phoneNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rest_password1;
    }

    @Override
    public void initView() {
        setTitle("找回密码");
        // Runs once before any typing, so the button starts in the state that matches the current
        // field contents; the watchers keep it up to date afterwards.
        enableQueDing();
        initTextChangeListener();
    }

    @Override
    public void initPresenter() {

    }

    private void initTextChangeListener() {
        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enableQueDing();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enableQueDing();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Only emptiness is tested, not format. Example: a filled phone with an empty code gives the
     * bg_unclick background and no clicks; typing one code character switches to bg_button and
     * makes the button clickable.
     */
    private void enableQueDing() {
        String phone = etPhoneNumber.getText().toString();
        String code = etVerifyCode.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            tvCommit.setBackgroundResource(R.drawable.bg_unclick);
            tvCommit.setClickable(false);
        } else {
            tvCommit.setClickable(true);
            tvCommit.setBackgroundResource(R.drawable.bg_button);

        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_verify_code:
                phoneNumber = etPhoneNumber.getText().toString();
                // isMobileNum decides whether the number is acceptable; if it fails, no request is
                // sent and a toast asks for a correct number.
                if (phoneNumber != null & NumberUtil.isMobileNum(phoneNumber)) {
                    AgentApi.getDefault()
                            .getRestPasswordCode(CommentUtil.getJson(new AgentGetSmsLoginRequest(phoneNumber)))
                            .compose(RxSchedulers.io_main())
                            .subscribe(new RxSubscriber<BaseResposeBean>(mContext, true) {
                                @Override
                                protected void _onNext(BaseResposeBean date) {
                                    CommentUtil.showSingleToast("发送成功");
                                    // The countdown on tvVerifyCode starts only after the server
                                    // accepts the request, so a failed send never starts it.
                                    CommentUtil.startCountDownTime(60L, tvVerifyCode);
                                }

                                @Override
                                protected void _onError(String message) {

                                }
                            });
                } else {
                    CommentUtil.showSingleToast("请输入正确的手机号");

                }
                break;
            case R.id.tv_commit:
                String code = etVerifyCode.getText().toString();
                String resentPhoneNumber = etPhoneNumber.getText().toString();
                // This emptiness check backs up the clickable state set in enableQueDing, showing
                // a toast instead of sending a request with a blank field.
                if (TextUtils.isEmpty(code) | TextUtils.isEmpty(resentPhoneNumber)) {
                    CommentUtil.showSingleToast("请输入手机号或验证码");
                    return;
                }
                AgentApi.getDefault().restPasswordverifyCode(CommentUtil.getJson(new SMSloginRequest(resentPhoneNumber, code, mContext)))
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<LoginRespBean>(mContext, true) {
                            @Override
                            protected void _onNext(LoginRespBean date) {
                                // The list must be non-null and non-empty to count. Example: a
                                // list of two accounts sends the user to pick one, while a null
                                // list or a list of size 0 takes the direct path below.
                                boolean isSaveUser_id = date.getData().getAccountList() != null && date.getData().getAccountList().size()!=0;
                                if (isSaveUser_id) {
                                    Intent intent = new Intent(mContext, ResetPasswordChoseUserNameActivity.class);
                                    // The key must match the one that
                                    // ResetPasswordChoseUserNameActivity reads with
                                    // getParcelableExtra; that screen gets the whole response,
                                    // including the account list.
                                    intent.putExtra("LOGIN_MESSAGE", date);
                                    startActivity(intent);
                                }else {
                                    // With no account to choose, the response's own user id is
                                    // passed to saveUserId before ResetPasswordActivity2 starts,
                                    // and that screen submits the inherited userId.
                                    saveUserId(date.getData().getUserId());
                                    Intent intent = new Intent(mContext, ResetPasswordActivity2.class);
                                    startActivity(intent);
                                    MobclickAgent.onEvent(mContext, "all_unlogin_forgetpassword_next");
                                }
                            }

                            @Override
                            protected void _onError(String message) {
                                // Only the analytics event is recorded for a failed check; the
                                // user stays on this screen.
                                MobclickAgent.onEvent(mContext, "all_unlogin_forgetpassword_fail");
                            }
                        });
                break;
        }
    }

}
