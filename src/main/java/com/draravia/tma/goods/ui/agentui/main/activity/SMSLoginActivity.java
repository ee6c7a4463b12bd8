/*
 * Runs the login screen where a user signs in with a phone number and an SMS verification code.
 * initView fills in the version label, puts the stored login name in the phone field if it is a
 * mobile number, sets the login button's state, and then adds watchers that reset that state on
 * every edit. Clicks come from the view binder into onViewClicked. Get-code asks the server for a
 * code and starts a countdown on success. Login sends the phone and code and passes the reply to
 * LoginEngine. Register opens RegisterActivity, and password login finishes this screen. The
 * fields must be bound before initView runs.
 */
package com.draravia.tma.goods.ui.agentui.main.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import com.commonlib.util.SPUtils;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.requestbean.AgentGetSmsLoginRequest;
import com.draravia.tma.goods.bean.requestbean.SMSloginRequest;
import com.draravia.tma.goods.bean.responsebean.LoginRespBean;
import com.draravia.tma.goods.utils.LoginEngine;
import com.umeng.analytics.MobclickAgent;

public class SMSLoginActivity extends BaseActivity {

    // Views are bound by SMSLoginActivity$$ViewBinder
    EditText etPhoneNumber;
    EditText etVerifyCode;
    TextView tvGetVerifyCode;
    TextView tvLogin;
    TextView tvRegister;
    TextView tvPasswordLogin;
    TextView tvVersionCode;

    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_SMS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("手机动态码登录");

        // enableQueDing runs after initUserName because the watchers are not attached yet, so a
        // prefilled phone number would not update the button by itself.
        initVersionCode();
        initUserName();
        enableQueDing();
        initTextChangeListener();
    }

    private void initUserName() {
        // SPUtils returns the empty-string default when no login name is stored, and an empty name
        // then fails the mobile-number check below.
        String name = (String) SPUtils.get("LOGIN_NAME", "");
        // A stored name that is not a phone number, such as a plain account name, is left out, so
        // the field stays blank.
        if (NumberUtil.isMobileNum(name)) {
            etPhoneNumber.setText(name);
        }
    }

    private void initVersionCode() {
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            // A flags value of 0 asks only for basic package data, which includes versionName.
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tvVersionCode.setText("当前版本号：" + info.versionName);
    }


    private void initTextChangeListener() {
        // Both fields share the same rule: any change in either one re-checks whether login can be
        // pressed.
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
     * Enables login only when both fields are non-empty and does no format check. For example, a
     * filled phone with an empty code gives the bg_unclick background and a button that cannot be
     * clicked, and typing one code digit switches it to bg_button.
     */
    private void enableQueDing() {
        String userName = etPhoneNumber.getText().toString();
        String pwd = etVerifyCode.getText().toString();

        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(pwd)) {
            tvLogin.setClickable(true);
            tvLogin.setBackgroundResource(R.drawable.bg_button);
        } else {
            tvLogin.setBackgroundResource(R.drawable.bg_unclick);
            tvLogin.setClickable(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sms_login_new;
    }
    
    /**
     * Every bound clickable view comes here. An id with no case, such as tv_right, falls through
     * the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                Intent intent = new Intent(mContext, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_password_login:
                // Closes this screen instead of opening a new one, so whichever activity started
                // it is shown again.
                finish();
                break;
            case R.id.tv_get_verify_code: {
                String phoneNumber = etPhoneNumber.getText().toString();
                // A request is sent only when NumberUtil accepts the text as a mobile number; any
                // other input just shows a toast.
                if (phoneNumber != null & NumberUtil.isMobileNum(phoneNumber)) {
                    //获取验证码
                    AgentApi.getDefault().getVerifyCodeLogin(CommentUtil.getJson(new AgentGetSmsLoginRequest(phoneNumber)))
                            .compose(RxSchedulers.io_main())
                            .subscribe(new RxSubscriber<BaseResposeBean>(mContext, true) {
                                @Override
                                protected void _onNext(BaseResposeBean baseRespose) {
                                    CommentUtil.showSingleToast("发送成功");
                                    // The countdown starts only in _onNext, so a failed request
                                    // leaves tvGetVerifyCode unchanged, and _onError adds no
                                    // message of its own.
                                    CommentUtil.startCountDownTime(30L, tvGetVerifyCode);
                                }

                                @Override
                                protected void _onError(String message) {

                                }
                            });
                } else {
                    CommentUtil.showSingleToast("请输入正确的手机号");
                }
                break;
            }
            case R.id.tv_login: {
                String code = etVerifyCode.getText().toString();
                // phoneNumber is final so the success callback can capture it, and it is passed to
                // LoginEngine as the user name.
                final String phoneNumber = etPhoneNumber.getText().toString();
                // Only null is checked here, so empty text would pass. In practice the button
                // cannot be clicked until enableQueDing has seen both fields non-empty.
                if (phoneNumber != null & code != null) {
                    //验证码登录
                    AgentApi.getDefault().verifyCodeLogin(CommentUtil.getJson(new SMSloginRequest(phoneNumber, code, mContext)))
                            .compose(RxSchedulers.io_main())
                            .subscribe(new RxSubscriber<LoginRespBean>(mContext, true) {
                                @Override
                                protected void _onNext(LoginRespBean loginRespBean) {
                                    LoginEngine engine = new LoginEngine();
                                    // mContext is cast to BaseActivity, which holds because this
                                    // activity extends BaseActivity.
                                    engine.login((BaseActivity) mContext, loginRespBean, phoneNumber);
                                    MobclickAgent.onEvent(mContext, "all_unlogin_codelogin_success");
                                }

                                @Override
                                protected void _onError(String message) {
                                    // A failed login records only an analytics event here, with no
                                    // toast.
                                    MobclickAgent.onEvent(mContext, "all_unlogin_codelogin_fail");
                                }
                            });
                } else {
                    CommentUtil.showSingleToast("请输入手机号或验证码");
                }
                break;
            }
        }
    }
}
