/*
 * Password login screen. On start it refills the phone and password fields from SPUtils, keeps
 * tvLogin clickable only while both fields hold text, and renders tappable agreement links. The
 * binder routes every bound click to onViewClicked, which submits the login, opens other screens,
 * or rewrites the stored HOST_TYPE. A login posts the credentials plus the last stored location
 * through AgentApi. On success it hands the response to LoginEngine and saves the login name,
 * keeping the password only when the remember box is checked. isHidden tracks the eye-icon
 * password mask, and exitTime drives a two-press back gesture.
 */
package com.draravia.tma.goods.ui.agentui.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.LocationMessage;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.SPUtils;
import com.commonlib.util.ToastUitl;
import com.google.gson.Gson;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.api.OilApi;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.requestbean.LoginRequestBean;
import com.draravia.tma.goods.bean.responsebean.LoginRespBean;
import com.draravia.tma.goods.ui.dirverui.main.activity.HtmlActivity;
import com.draravia.tma.goods.utils.LoginEngine;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import rx.functions.Action1;

/**
 * des: 密码登录
 */
public class PasswordLoginActivity extends BaseActivity {

    /**
     * Set by PasswordLoginActivity$$ViewBinder.bind and nulled by its unbind. etVerifyCode holds
     * the password, not a code.
     */
    EditText etPhoneNumber;
    EditText etVerifyCode;
    TextView tvLogin;
    TextView tvForgetThePassword;
    TextView tvSmsLogin;
    EditText mEditIp;
    LinearLayout llCheckHost;
    CheckBox ckRememberPassowrd;
    LinearLayout llRememberPassword;
    ImageView ivPsd;
    TextView sale_rual;

    /**
     * Starts true, and each showPwd call flips it, so it records which transformation showPwd
     * applies next.
     */
    private boolean isHidden = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_login_new;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        requestRxPermissions();
        // A successful login writes both keys, so they are empty until then. The casts rely on
        // both being stored as strings.
        String loignName = (String) SPUtils.get("LOGIN_NAME", "");
        String psd = (String) SPUtils.get("PASSWORD", "");
        etPhoneNumber.setText(loignName);
        etVerifyCode.setText(psd);
        // A saved password means remember was checked at the last login, so the box is clicked
        // here. performClick toggles it, and its bound listener lands in the default branch of
        // onViewClicked.
        if (!TextUtils.isEmpty(psd)){
            ckRememberPassowrd.performClick();
        }
        // The setText calls above ran before the watchers were added, so the button state is
        // computed once by hand here.
        enableQueDing();
        initTextChangeListener();
        initListener();
        initXieYi();
    }

    private void initXieYi() {
        // The lead-in is 12 characters, and the three bracketed titles are 15, 12 and 6
        // characters. These lengths give the span offsets below, so any edit to this text means
        // recomputing them.
        String contentStr = "点击注册即表示阅读并同意"
                + "《示例平台软件许可及服务协议》"
                + "《示例物流平台交易规则》"
                + "《隐私协议》";
        SpannableString ss = new SpannableString(contentStr);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            //可以在这里更改字体颜色，背景，是否有下划线等
            @Override
            public void updateDrawState(TextPaint tp) {
                super.updateDrawState(tp);
                // Paints the link text in a fixed blue and removes the default underline; all
                // three spans repeat this styling.
                tp.setColor(Color.parseColor("#6495fe"));
                tp.setUnderlineText(false);
            }
            @Override
            public void onClick(View widget) {
                Intent intent =  new Intent();
                // The three spans differ only in the HTML_PAGE value passed to HtmlActivity.
                intent.putExtra("HTML_PAGE", "rual_page");
                intent.setClass(mContext, HtmlActivity.class);
                startActivity(intent);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            //可以在这里更改字体颜色，背景，是否有下划线等
            @Override
            public void updateDrawState(TextPaint tp) {
                super.updateDrawState(tp);
                tp.setColor(Color.parseColor("#6495fe"));
                tp.setUnderlineText(false);
            }
            @Override
            public void onClick(View widget) {
                Intent intent =  new Intent();
                intent.putExtra("HTML_PAGE", "rual_page2");
                intent.setClass(mContext, HtmlActivity.class);
                startActivity(intent);
            }
        };
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            //可以在这里更改字体颜色，背景，是否有下划线等
            @Override
            public void updateDrawState(TextPaint tp) {
                super.updateDrawState(tp);
                tp.setColor(Color.parseColor("#6495fe"));
                tp.setUnderlineText(false);
            }
            @Override
            public void onClick(View widget) {
                Intent intent =  new Intent();
                intent.putExtra("HTML_PAGE", "yinShiXieYi");
                intent.setClass(mContext, HtmlActivity.class);
                startActivity(intent);
            }
        };

        // Span ends are exclusive: 12 to 27 covers the first title, 27 to 39 the second, and 39 to
        // 45 the third, ending at the string's full length of 45.
        ss.setSpan(clickableSpan1, 12, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickableSpan2, 27, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickableSpan3, 39, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文字的单击事件
        sale_rual.setHighlightColor(Color.TRANSPARENT);
        // append places the spans after any text the layout already set on sale_rual.
        sale_rual.append(ss);
        // Without LinkMovementMethod the ClickableSpans are drawn, but their onClick is never
        // called.
        sale_rual.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initListener() {
        ivPsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPwd(etVerifyCode, ivPsd);
            }
        });
    }

    private void initTextChangeListener() {
        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every edit in either field, so tvLogin's enabled state follows the
                // current contents.
                enableQueDing();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                enableQueDing();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void requestRxPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The callback is empty, so nothing on this screen depends on whether the permissions are
        // granted.
        rxPermissions.request(SMSLoginActivity.PERMISSIONS).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {

            }
        });
    }

    /**
     * Shared handler for every listener the binder attaches. Ids with no case, such as edit_ip or
     * the remember checkbox itself, do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                startActivity(new Intent(mContext, RegisterActivity.class));
                break;
            case R.id.tv_login:
                // Declared final so the anonymous subscriber can read them after the response
                // arrives. The credentials saved on success are therefore the ones that were sent,
                // even if the fields change in the meantime.
                final String phone = etPhoneNumber.getText().toString();
                final String password = etVerifyCode.getText().toString();
                String locationJson  = (String) SPUtils.get("location","");
                LocationMessage applocation;
                // With no stored location, a fresh LocationMessage is used, so the request still
                // goes out with that object's default coordinates.
                if (!TextUtils.isEmpty(locationJson)){
                    applocation  = new Gson().fromJson(locationJson, LocationMessage.class);
                }else {
                    applocation  =new LocationMessage();
                }
                AgentApi.getDefault().passwordLogin(CommentUtil.getJson(
                        new LoginRequestBean(phone, password,
                                applocation.getLocationLng(),
                                applocation.getLocationLat(), mContext)))
                        .compose(RxSchedulers.<LoginRespBean>io_main())
                        .subscribe(new RxSubscriber<LoginRespBean>(mContext, true) {
                            @Override
                            protected void _onNext(LoginRespBean loginRespBean) {
                                new LoginEngine().login((BaseActivity) mContext, loginRespBean, phone);
                                MobclickAgent.onEvent(mContext,"all_unlogin_passwordlogin_success");
                                // The login name is saved in both branches. The password is kept
                                // only when remember is checked; otherwise it is overwritten with
                                // an empty string, so initView neither restores it nor clicks the
                                // box next time.
                                if (ckRememberPassowrd.isChecked()){
                                    SPUtils.put("LOGIN_NAME",phone);
                                    SPUtils.put("PASSWORD",password);
                                }else {
                                    SPUtils.put("LOGIN_NAME",phone);
                                    SPUtils.put("PASSWORD","");
                                }
                            }

                            @Override
                            protected void _onError(String message) {
                                // On failure, the only action here is recording the analytics
                                // event.
                                MobclickAgent.onEvent(mContext,"all_unlogin_passwordlogin_fail");
                            }
                        });
                break;
            case R.id.tv_forget_the_password:
                startActivity(new Intent(mContext, ResetPasswordActivity1.class));
                break;
            case R.id.ll_remember_password:
                // Tapping the row toggles the checkbox, the same as tapping the box.
                ckRememberPassowrd.performClick();
                break;
            case R.id.tv_sms_login:
                startActivity(new Intent(mContext, SMSLoginActivity.class));
                break;
            case R.id.tv_edit_ip:
                // HOST_TYPE 4 is the only value paired with TYPE_LOCATION_HOST, which is taken
                // from mEditIp exactly as typed.
                SPUtils.put("HOST_TYPE", 4);
                SPUtils.put("TYPE_LOCATION_HOST",mEditIp.getText().toString());
                CommentUtil.showSingleToast(mContext, "已经切换为本地环境");
                // Every HOST_TYPE case ends with these three clearRetrofitManager calls, so a new
                // environment case needs them too.
                Api.clearRetrofitManager();
                OilApi.clearRetrofitManager();
                AgentApi.clearRetrofitManager();

                break;
            case R.id.bt_test:
                //切换为测试地址
                SPUtils.put("HOST_TYPE", 2);
                CommentUtil.showSingleToast(mContext, "已经切换为测试环境");
                Api.clearRetrofitManager();
                OilApi.clearRetrofitManager();
                AgentApi.clearRetrofitManager();
                break;
            case R.id.bt_verify:
                SPUtils.put("HOST_TYPE", 3);
                CommentUtil.showSingleToast(mContext, "已经切换为验证环境");
                Api.clearRetrofitManager();
                OilApi.clearRetrofitManager();
                AgentApi.clearRetrofitManager();
                break;
            case R.id.bt_formal:
                // The four buttons map to HOST_TYPE values: bt_formal 1, bt_test 2, bt_verify 3,
                // tv_edit_ip 4.
                SPUtils.put("HOST_TYPE", 1);
                CommentUtil.showSingleToast(mContext, "已经切换为正式环境");
                Api.clearRetrofitManager();
                OilApi.clearRetrofitManager();
                AgentApi.clearRetrofitManager();
                break;

            default:
                break;
        }
    }


    /**
     * 切换状态
     */
    private void enableQueDing() {
        String phone = etPhoneNumber.getText().toString();
        String code = etVerifyCode.getText().toString();
        // Empty means zero length. Whitespace counts as text, so a single space in each field
        // enables the button.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            tvLogin.setBackgroundResource(R.drawable.bg_unclick);
            // Attaching a click listener marks a view clickable again, so this disabled state
            // holds only if it is applied after the binder has attached tvLogin's listener.
            tvLogin.setClickable(false);
        } else {
            tvLogin.setClickable(true);
            tvLogin.setBackgroundResource(R.drawable.bg_button);
        }
    }

    /**
     * @des 是否显示密码
     */
    private void showPwd(EditText editText, ImageView imageView) {
        // Example: the first tap, with isHidden true, shows plain text and the open-eye icon, then
        // sets isHidden to false. The second tap masks the text again with the closed-eye icon.
        if (isHidden) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView.setImageResource(R.drawable.psd_eye_on);
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imageView.setImageResource(R.drawable.psd_eye_off);
        }
        isHidden = !isHidden;
        editText.postInvalidate();
        //光标移到末尾
        CharSequence text = editText.getText();
        if (text instanceof Spannable) {
            Selection.setSelection((Spannable) text, text.length());
        }
    }

    /**
     * Zero makes the first back press always fall into the toast branch.
     */
    private long exitTime = 0;

    @Override
    public void onBackPressed() {
        // Example: a press at time t shows the toast and records t. A press at t+1500 goes home,
        // while one at t+2500 shows the toast again and restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUitl.showShort("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            // Opens the home screen instead of finishing, so this activity stays in its task and
            // can be resumed.
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
        }
    }
}
