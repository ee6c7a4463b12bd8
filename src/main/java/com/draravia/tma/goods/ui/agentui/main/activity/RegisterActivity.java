/*
 * Runs an agent sign-up screen: the user enters a phone number, an SMS code, a password twice and
 * an optional referee, asks for a code, and then registers. Text watchers enable the code button
 * and the register button only when the inputs they check are filled. After a successful code
 * request, a CountDownTimer locks the code button for 30 seconds. On register, the inputs are
 * copied into member strings, checked by conforInfo, and posted through AgentApi together with the
 * seqId from the code response. On success, the response goes to LoginEngine and the screen
 * closes.
 */
package com.draravia.tma.goods.ui.agentui.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.NumberUtil;
import com.commonlib.util.ToastUitl;
import com.commonlib.view.CommDialog;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.requestbean.RegisterRequest;
import com.draravia.tma.goods.bean.requestbean.VerifyCodeRequest;
import com.draravia.tma.goods.bean.responsebean.GainVerifyCodeResponse;
import com.draravia.tma.goods.bean.responsebean.LoginRespBean;
import com.draravia.tma.goods.ui.dirverui.main.activity.HtmlActivity;
import com.draravia.tma.goods.utils.LoginEngine;
import com.umeng.analytics.MobclickAgent;

public class RegisterActivity extends BaseActivity {

    /**
     * These are assigned by RegisterActivity$$ViewBinder, which lives in the same package, so they
     * cannot be private.
     */
    ImageView mIvBack;
    TextView mTvTitle;
    EditText mEtPhoneNumber;
    EditText mEtVerifyCode;
    TextView mTvVerifyCode;
    EditText mEtPassword;
    EditText et_password2;
    EditText mEtReferee;
    TextView mTvRegister;
    CheckBox mCbRule;
    TextView mTvVersionCode;
    TextView mSaleRual;
    TextView mTvRight;

    /**
     * Replaced in initView by the installed package's versionName before it is shown.
     */
    private String verName="1.0.1";

    /**
     * Copies of the inputs taken when a button is clicked; conforInfo and queryRegister read these
     * copies, not the EditTexts.
     */
    private String mPhoneNumber;
    private String mCode;
    private String mPassword,mPassword2;
    private String mReferee;
    /**
     * Non-null only while a countdown runs; onFinish resets it, and the phone watcher uses this to
     * decide whether it may re-enable the code button.
     */
    private CountDownTimer timer;
    /**
     * seqId from the last successful code response, 0 until one arrives; it is sent as text with
     * the registration.
     */
    private int registerId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_new;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mTvTitle.setText("创建账号");
        mTvRight.setText("登录");
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        verName=info.versionName;


        // The three agreement titles follow the lead-in sentence in one string, and each gets its
        // own clickable span below.
        String str1 = "点击注册即表示阅读并同意";
        String str2 = "《示例平台软件许可及服务协议》";
        String str3 = "《示例物流平台交易规则》";
        String str4 = "《隐私协议》";

        SpannableString protocolStr = new SpannableString(str1+str2+str3+str4);

        // Offsets are counted back from the end. For example, this span runs from
        // total−(len2+len3+len4), which equals len1, to total−(len3+len4), which equals len1+len2,
        // so it covers exactly str2.
        protocolStr.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn in a fixed blue with no underline instead of the default link
                // style.
                ds.setColor(Color.parseColor("#6495fe"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The HTML_PAGE extra tells HtmlActivity which agreement page to open; each span
                // passes a different key.
                intent.putExtra("HTML_PAGE", "rual_page");
                intent.setClass(mContext, HtmlActivity.class);
                startActivity(intent);
            }
        }, protocolStr.length() - str2.length()-str3.length()-str4.length(), protocolStr.length() - str3.length()-str4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        protocolStr.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#6495fe"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("HTML_PAGE", "rual_page2");
                intent.setClass(mContext, HtmlActivity.class);
                startActivity(intent);
            }
        }, protocolStr.length() - str3.length()-str4.length(), protocolStr.length() - str4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        protocolStr.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#6495fe"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("HTML_PAGE", "yinShiXieYi");
                intent.setClass(mContext, HtmlActivity.class);
                startActivity(intent);
            }
        }, protocolStr.length() - str4.length(), protocolStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight stops a tapped link from leaving a coloured background.
        // LinkMovementMethod is needed for ClickableSpan to receive taps.
        mSaleRual.setHighlightColor(Color.TRANSPARENT);
        // Appended, so it follows any text the layout already placed in this view.
        mSaleRual.append(protocolStr);
        mSaleRual.setMovementMethod(LinkMovementMethod.getInstance());
        mTvVersionCode.setText("当前版本号："+verName);
        // Sets both buttons for the current text before any watcher is attached.
        enableCodeBtn();
        enableQueDing();
        initTextChangeListener();
    }

    private void initTextChangeListener() {
        mEtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enableQueDing();
                // While a countdown runs, typing in the phone box must not re-enable the code
                // button; the timer restores it when it finishes.
                if (timer == null) {
                    enableCodeBtn();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtVerifyCode.addTextChangedListener(new TextWatcher() {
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
        mEtPassword.addTextChangedListener(new TextWatcher() {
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
        et_password2.addTextChangedListener(new TextWatcher() {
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
        // Checked only when focus leaves the second password box. If both boxes are empty they
        // match and no dialog appears; if the first box is filled and the second is empty, the
        // dialog is shown.
        et_password2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    if (!et_password2.getText().toString().equals(mEtPassword.getText().toString())){
                        new CommDialog().getCommDialog(mContext, "", "两次密码不一致，请重新输入", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    }

                }
            }
        });
    }

    /**
     * The code button is enabled only when the trimmed phone text has at least 11 characters. A
     * 10-character entry stays disabled, and the format itself is checked later by isMobileNum.
     */
    private void enableCodeBtn(){
        String trim = mEtPhoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(trim)){
            mTvVerifyCode.setClickable(false);
            mTvVerifyCode.setBackgroundResource(R.drawable.bg_unclick);
        }else{
            if (trim.length()<11){
                mTvVerifyCode.setClickable(false);
                mTvVerifyCode.setBackgroundResource(R.drawable.bg_unclick);
            }else{
                mTvVerifyCode.setClickable(true);
                mTvVerifyCode.setBackgroundResource(R.drawable.blue_button);
            }
        }
    }

    /**
     * Dispatches by view id for the four views that the binder gave click listeners.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_verify_code:
                // Reads the phone text untrimmed, and requests a code only when
                // NumberUtil.isMobileNum accepts it.
                mPhoneNumber = mEtPhoneNumber.getText().toString();
                if (NumberUtil.isMobileNum(mPhoneNumber)) {
                    queryVerfyCode();
                } else {
                    ToastUitl.showShort("请输入正确的手机号！！");
                }
                break;
            case R.id.tv_register:
                mPhoneNumber = mEtPhoneNumber.getText().toString();
                mCode = mEtVerifyCode.getText().toString();
                mPassword = mEtPassword.getText().toString();
                mPassword2=et_password2.getText().toString();
                mReferee = mEtReferee.getText().toString();

                // This runs before conforInfo, so an empty password (length 0) gets the length
                // message instead of the empty-field message.
                if (mPassword.length() < 6) {
                    ToastUitl.showShort("请输入6-18位密码");
                    return;
                }
                if (!conforInfo()) {
                    return;
                }
                queryRegister();
                break;
            case R.id.tv_right:
                finish();
                break;

        }
    }

    private void queryRegister() {
        // registerId+"" sends "0" when no code request has succeeded yet.
        RegisterRequest request = new RegisterRequest(mPhoneNumber, mCode, mPassword, mReferee, registerId+"");

        // The request body is the JSON form of the request object; io_main moves the call off the
        // main thread and delivers the result back on it.
        AgentApi.getDefault().agentRegister(CommentUtil.getJson(request))
                .compose(RxSchedulers.<LoginRespBean>io_main())
                .subscribe(new RxSubscriber<LoginRespBean>(mContext) {
                    @Override
                    protected void _onNext(LoginRespBean loginRespBean) {
                        // LoginEngine receives this activity, the response with its global user
                        // type reset, and the typed phone number; the screen then closes and a
                        // success analytics event is recorded.
                        LoginEngine engine = new LoginEngine();
                        loginRespBean.getData().setGlobalUserType("");
                        engine.login((BaseActivity) mContext, loginRespBean, mPhoneNumber);
                        finish();
                        MobclickAgent.onEvent(mContext,"all_unlogin_register_success");
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure only an analytics event is recorded here; the inputs stay as
                        // they are so the user can retry.
                        MobclickAgent.onEvent(mContext,"all_unlogin_register_fail");
                    }
                });
    }

    /**
     * Checks run in order, and the first failure shows a message and returns false. The order is:
     * phone, code and both passwords non-empty; both passwords 6 to 18 characters; the two
     * passwords equal; the rule checkbox ticked. For example, 5 characters fails, 18 passes and 19
     * fails.
     */
    private boolean conforInfo() {
        if (TextUtils.isEmpty(mPhoneNumber)) {
            ToastUitl.showShort("手机号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(mCode)) {
            ToastUitl.showShort("验证码不能为空！");
            return false;
        }
        if (TextUtils.isEmpty(mPassword)) {
            ToastUitl.showShort("密码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(mPassword2)) {
            ToastUitl.showShort("密码不能为空");
            return false;
        }
        // The length bounds are inclusive at 6 and 18, matching the message shown.
        if (mPassword.length() <= 5 | mPassword.length() > 18) {
            ToastUitl.showShort("请输入6-18位密码");
            return false;
        }
        if (mPassword2.length() <= 5 | mPassword2.length() > 18) {
            ToastUitl.showShort("请输入6-18位密码");
            return false;
        }
        if (!mPassword.equals(mPassword2)){
            ToastUitl.showShort("两次密码不一致，请重新输入");
            return false;
        }
        if (!mCbRule.isChecked()) {
            ToastUitl.showShort("请同意并接受推荐规则");
            return false;
        }
        return true;
    }

    private void queryVerfyCode() {
        VerifyCodeRequest request = new VerifyCodeRequest(mPhoneNumber,"");
        AgentApi.getDefault().getRegisterVerifyCode(CommentUtil.getJson(request))
                .compose(RxSchedulers.<GainVerifyCodeResponse>io_main())
                .subscribe(new RxSubscriber<GainVerifyCodeResponse>(mContext) {

                    @Override
                    protected void _onNext(GainVerifyCodeResponse gainVerifyCodeResponse) {
                        ToastUitl.showShort("验证码发送成功");
                        startCountDownTime(30);
                        // Kept so that queryRegister can send this seqId with the registration.
                        registerId = gainVerifyCodeResponse.getData().getSeqId();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the timer held in this field is cancelled; each countdown call cancels and replaces it.
        if (timer!=null){
            timer.cancel();
        }
    }
    /**
     * time is in seconds and the timer ticks once per second; any running timer is cancelled
     * first, so only one countdown updates the button.
     */
    public void startCountDownTime(long time) {
        /**
         * 参数 1 总时长,2 间隔时间
         */
        mTvVerifyCode.setClickable(false);

        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The views may already have been cleared by unbind when a tick arrives, hence the
                // null check.
                if (mTvVerifyCode != null) {
                    mTvVerifyCode.setText((millisUntilFinished / 1000) + "秒后重发");
                    mTvVerifyCode.setBackgroundResource(R.drawable.bg_unclick);
                }
            }

            @Override
            public void onFinish() {
                // Cleared before the button is restored, so the phone watcher can manage the
                // button again.
                timer = null;
                if (mTvVerifyCode != null) {
                    mTvVerifyCode.setClickable(true);
                    mTvVerifyCode.setBackgroundResource(R.drawable.blue_button);
                    mTvVerifyCode.setText("获取验证码");
                }
            }
        };
        timer.start();
    }

    /**
     * The register button is enabled only when phone, code and both passwords are non-empty; the
     * referee is optional. Length and equality are checked later in conforInfo.
     */
    private void enableQueDing() {
        String phoneNumber = mEtPhoneNumber.getText().toString();
        String code = mEtVerifyCode.getText().toString();
        String mPassword=mEtPassword.getText().toString();
        String mPassword2=et_password2.getText().toString();
        if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(mPassword) && !TextUtils.isEmpty(mPassword2)) {
            mTvRegister.setClickable(true);
            mTvRegister.setBackgroundResource(R.drawable.bg_button);
        } else {
            mTvRegister.setBackgroundResource(R.drawable.bg_unclick);
            mTvRegister.setClickable(false);
        }
    }
}
