/*
 * Collects a handwritten signature in landscape, writes it as a JPEG under external storage,
 * uploads it, and submits the returned URL with the stored user id. Control runs from the save
 * button to a confirmation dialog, the file write, the upload, then save(), and on a successful
 * submission login(). login() hands the response to LoginEngine or falls back to the password
 * login screen. The user id and login name are read from preferences once in onCreate and shared
 * by both network calls.
 */
package com.draravia.tma.goods.ui.agentui.main.activity.authentication.agent;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.SPUtils;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.requestbean.CompleteInfo5Request;
import com.draravia.tma.goods.bean.requestbean.selectAccountLoginRequest;
import com.draravia.tma.goods.bean.responsebean.LoginRespBean;
import com.draravia.tma.goods.ui.agentui.main.activity.PasswordLoginActivity;
import com.draravia.tma.goods.utils.LoginEngine;
import com.draravia.tma.goods.utils.photoUtils.UploadImageUtils;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.draravia.tma.goods.widget.signature.Signature.GestureSignatureView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class AgentSignatureActivity extends Activity {
    private final static String TAG = AgentSignatureActivity.class.getSimpleName();
    private GestureSignatureView mMSignature;
    /**
     * Static, so every instance writes into the same directory, which is created on demand before
     * each save.
     */
    public static String signaturePath = Environment.getExternalStorageDirectory() + "/yaojet/images/intsigid/";
    public String userId;
    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.active_signature);
        // Must run before any click can reach save() or login(), since both read userId and
        // userName. Missing preferences fall back to the given default.
        initDate();
        mMSignature = (GestureSignatureView) findViewById(R.id.gsv_signature);

        findViewById(R.id.btn_clear).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mMSignature.clear();
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                SimpleDialog.Builder builder = new SimpleDialog.Builder(AgentSignatureActivity.this);
                builder.setContent("请确认该签名为本人操作，并交接信息？");
                // The negative button carries the confirming action. It dismisses the dialog
                // first, then writes and uploads the signature.
                builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        try {
                            File file = new File(signaturePath);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            // The name embeds the current epoch milliseconds, so a time of 123456
                            // gives signaturePath + "chli123456.jpg". Each confirmation gets a new
                            // file.
                            String s = signaturePath + "chli" + (new Date().getTime()) + ".jpg";
                            // Called before the touch check, so this runs whether or not anything
                            // was drawn. Only the upload depends on getTouched().
                            mMSignature.save(s);

                            // 只有用户在签名板上书写过才上传
                            if (mMSignature.getTouched()) {
                                UploadImageUtils.Upload(s, new UploadImageUtils.uploadListener() {
                                    @Override
                                    public void onSuccess(String mes) {
                                        // The string reported by the upload is treated as the
                                        // image URL and submitted with the user id.
                                        save(mes);
                                    }

                                    @Override
                                    public void onFail(String mes) {

                                    }
                                });

                            } else {
                                CommentUtil.showSingleToast("您还未签名,无法保存!");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
                // The positive button only closes the dialog, leaving the pad and its strokes
                // untouched.
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                // 显示
                builder.create().show();

            }
        });
    }

    private void initDate() {
        userId = (String) SPUtils.get("USER_ID", "");
        userName = (String) SPUtils.get("LOGIN_NAME", "");
    }

    /**
     * 保存签名
     *
     * @param url
     */
    private void save(String url) {
        // Serialises the URL and user id to JSON for the submission. Results arrive through the
        // RxSubscriber callbacks.
        AgentApi.getDefault().agentCompleteInfo5(CommentUtil.getJson
                (new CompleteInfo5Request(url, userId)))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(AgentSignatureActivity.this, true) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {

                        CommentUtil.showSingleToast("认证资料提交成功，请等待客服审核");
                        // Re-login is chained only from a successful submission. On error only the
                        // failure analytics event is recorded and the user stays on this screen.
                        login();
                        MobclickAgent.onEvent(AgentSignatureActivity.this,"owner_authentication_autograph_success");
                    }

                    @Override
                    protected void _onError(String message) {
                        MobclickAgent.onEvent(AgentSignatureActivity.this,"owner_authentication_autograph_fail");

                    }
                });
    }

    /**
     * 登陆
     */
    private void login() {
        // Requests login for the stored user id. A response goes to LoginEngine together with the
        // stored login name.
        AgentApi.getDefault().verifyCarrierLogin(CommentUtil.getJson(
                new selectAccountLoginRequest(userId, AgentSignatureActivity.this)))
                .compose(RxSchedulers.<LoginRespBean>io_main())
                .subscribe(new RxSubscriber<LoginRespBean>(AgentSignatureActivity.this, false) {
                    @Override
                    protected void _onNext(LoginRespBean mLoginRespBean) {
                        LoginEngine mEngine = new LoginEngine();
                        mEngine.login(AgentSignatureActivity.this, mLoginRespBean, userName);
                    }

                    @Override
                    protected void _onError(String message) {
                        // Any login error sends the user to the password login screen and closes
                        // this activity, so back navigation does not return here.
                        startActivity(new Intent(AgentSignatureActivity.this, PasswordLoginActivity.class));
                        finish();
                    }
                });
    }


}
