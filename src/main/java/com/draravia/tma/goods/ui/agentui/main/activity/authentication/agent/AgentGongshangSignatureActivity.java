/*
 * Shows a landscape screen where the user draws a signature for a business-registration step, then
 * submits it and logs in. Confirming in the save dialog writes the drawing to a timestamped jpg
 * under signaturePath. If the pad was touched, the file is uploaded and the returned URL is posted
 * with the stored user id. Once that post succeeds, login logs in again by user id. On success the
 * reply goes to LoginEngine with the stored login name; on failure the password login screen opens
 * and this one closes. initDate must run before the buttons are wired so userId and userName are
 * set when the callbacks read them.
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

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class AgentGongshangSignatureActivity extends Activity {

    private GestureSignatureView mMSignature;
    /**
     * Built once from external storage when the class loads; every saved signature goes into this
     * one directory.
     */
    public static String signaturePath = Environment.getExternalStorageDirectory() + "/yaojet/images/intsigid/";
    private static final String TAG = AgentGongshangSignatureActivity.class.getSimpleName();
    public String userId;
    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The orientation is requested before the layout is set, so the signature pad is laid out
        // in landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.active_signature);
        initDate();
        mMSignature = (GestureSignatureView) findViewById(R.id.gsv_signature);
        //清除签名
        findViewById(R.id.btn_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMSignature.clear();
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleDialog.Builder builder = new SimpleDialog.Builder(AgentGongshangSignatureActivity.this);
                builder.setContent("请确认该签名为本人操作，并交接信息？");
                // The button labelled confirm is added with setNegativeButton and cancel with
                // setPositiveButton, so the whole save flow hangs off the negative button.
                builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        try {
                            //创建文件夹
                            File fPath = new File(signaturePath);
                            if (!fPath.exists()) {
                                fPath.mkdirs();
                            }
                            //保存固定位置
                            String path = signaturePath + "chli" + new Date().getTime() + ".jpg";
                            //保存
                            mMSignature.save(path);
                            if (mMSignature.getTouched()) {
                                //上传签名图片
                                UploadImageUtils.Upload(path, new UploadImageUtils.uploadListener() {
                                    @Override
                                    public void onSuccess(String url) {
                                        //保存签名信息
                                        save(url);
                                    }

                                    @Override
                                    public void onFail(String message) {

                                    }
                                });

                            } else {
                                CommentUtil.showSingleToast("您还未签名,无法保存!");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            CommentUtil.showSingleToast("签名保存失败,请重试!");
                        }
                    }
                });
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
    }

    private void initDate() {
        userId = (String) SPUtils.get("USER_ID", "");
        userName = (String) SPUtils.get("LOGIN_NAME", "");
    }

    //签名保存
    private void save(String url) {
        // The signature URL travels with the userId read in initDate; an empty userId is sent as
        // is.
        AgentApi.getDefault().signaturebusinessRegistration(CommentUtil.getJson(new CompleteInfo5Request(url, userId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(this, true) {
                    @Override
                    protected void _onNext(BaseResposeBean baseRespose) {
                        CommentUtil.showSingleToast("认证资料提交成功，请等待客服审核");
                        // Login starts only after the registration post succeeds, so a failed
                        // submission leaves the user on this screen.
                        login();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    //签名保存成功后登录
    private void login() {
        //自动登录下
        AgentApi.getDefault().verifyCarrierLogin(CommentUtil.getJson(new selectAccountLoginRequest(userId, this)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<LoginRespBean>(this, false) {
                    @Override
                    protected void _onNext(LoginRespBean loginRespBean) {
                        LoginEngine engine = new LoginEngine();
                        // userName comes from the stored LOGIN_NAME, not from the login reply.
                        engine.login(AgentGongshangSignatureActivity.this, loginRespBean, userName);

                    }

                    @Override
                    protected void _onError(String message) {
                        //登录失败,跳转密码登录
                        startActivity(new Intent(AgentGongshangSignatureActivity.this, PasswordLoginActivity.class));
                        finish();
                    }
                });
    }

}
