/*
 * Final recovery step: the user types a new password twice and submits it together with the
 * inherited userId. As in the first step, the commit button is enabled only while both fields are
 * non-empty. On click the input must pass three checks in order before setPassword is called: both
 * fields filled, at least six characters, and both entries equal. On success the current activity
 * is finished and PasswordLoginActivity opens.
 */
package com.draravia.tma.goods.ui.agentui.main.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baseapp.AppManager;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.requestbean.SetPassowrdRequest;
import com.umeng.analytics.MobclickAgent;

public class ResetPasswordActivity2 extends BaseActivity {

    EditText etPassword1;
    EditText etPassword2;
    TextView tvCommit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rest_password2;
    }

    @Override
    public void initView() {
        setTitle("设置密码");
        // Sets the button state once at start-up, before the watchers take over on each edit.
        enableQueDing();
        initTextChangeListener();
    }

    @Override
    public void initPresenter() {

    }

    private void initTextChangeListener() {
        etPassword1.addTextChangedListener(new TextWatcher() {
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
        etPassword2.addTextChangedListener(new TextWatcher() {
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

    private void enableQueDing() {
        String password1 = etPassword1.getText().toString();
        String password2 = etPassword2.getText().toString();
        if (TextUtils.isEmpty(password1) || TextUtils.isEmpty(password2)) {
            tvCommit.setBackgroundResource(R.drawable.bg_unclick);
            tvCommit.setClickable(false);
        } else {
            tvCommit.setClickable(true);
            tvCommit.setBackgroundResource(R.drawable.bg_button);

        }
    }

    public void onViewClicked() {
        String password1 = etPassword1.getText().toString();
        String password2 = etPassword2.getText().toString();
        // The empty check comes first, so the length and equality checks that follow always work
        // on text.
        if (TextUtils.isEmpty(password1) | TextUtils.isEmpty(password2)) {
            CommentUtil.showSingleToast("请输入密码");
            return;
        }
        // Only password1's length is tested, but the equality check that follows makes the same
        // limit hold for password2. Example: "abc12" (five characters) stops here, while "abc123"
        // goes on to the match check.
        if (password1.length() < 6) {
            CommentUtil.showSingleToast("请输入6-18位字符");
            return;
        }
        // Because this check follows the length check, a short mismatched pair gets the length
        // message rather than the mismatch message.
        if (!password1.equals(password2)) {
            CommentUtil.showSingleToast("您输入的两次密码不一致");
            return;
        }
        // userId is not assigned in this class; it is inherited, and the earlier screens call
        // saveUserId before opening this one.
        AgentApi.getDefault().setPassword(CommentUtil.getJson(new SetPassowrdRequest(userId, password1)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResposeBean date) {
                        CommentUtil.showSingleToast("密码设置成功，请用新密码登录");
                        // finishActivity is called with no argument, so AppManager decides which
                        // activity closes; the login screen is started afterwards.
                        AppManager.getAppManager().finishActivity();
                        Intent intent = new Intent(mContext, PasswordLoginActivity.class);
                        startActivity(intent);
                        MobclickAgent.onEvent(mContext, "all_unlogin_resetpassword_success");

                    }

                    @Override
                    protected void _onError(String message) {
                        MobclickAgent.onEvent(mContext, "all_unlogin_resetpassword_fail");

                    }
                });

    }
}
