/*
 * Landscape signature screen that ends driver authentication. The drawn signature is saved as a
 * timestamped JPEG, uploaded if the view was touched, and the upload URL is sent with the stored
 * user id. The response decides which prompt the dialog shows. "Continue" logs in again through
 * verifyCarrierLogin and LoginEngine. "Dial" checks the call permission, requesting it if needed,
 * then logs in and opens the dialer half a second later. A failed submit or a failed login sends
 * the user to the password login screen and finishes this one.
 */
package com.draravia.tma.goods.ui.agentui.main.activity.authentication.driver;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.SPUtils;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.requestbean.CompleteInfo5Request;
import com.draravia.tma.goods.bean.requestbean.selectAccountLoginRequest;
import com.draravia.tma.goods.bean.responsebean.CompleteInfo5Response;
import com.draravia.tma.goods.bean.responsebean.LoginRespBean;
import com.draravia.tma.goods.ui.agentui.main.activity.PasswordLoginActivity;
import com.draravia.tma.goods.utils.LoginEngine;
import com.draravia.tma.goods.utils.photoUtils.UploadImageUtils;
import com.draravia.tma.goods.widget.signature.Signature.GestureSignatureView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;

public class SignatureActivity extends Activity {

    private static final String TAG = SignatureActivity.class.getSimpleName();

    /**
     * Same external-storage folder as JuJianXieYiSignatureActivity; it is created on save if
     * missing.
     */
    public static String signaturePath = Environment.getExternalStorageDirectory() + "/yaojet/images/intsigid/";
    private GestureSignatureView mMSignature;
    public String userId;
    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.active_signature);
        initDate();
        mMSignature = (GestureSignatureView) findViewById(R.id.gsv_signature);
        findViewById(R.id.btn_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mMSignature.clear();
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    File file = new File(signaturePath);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    String img = signaturePath + "chli" + new Date().getTime() + ".jpg";
                    // The image is written before the touch check, so a blank attempt leaves a
                    // file and shows the not-signed toast instead of uploading.
                    mMSignature.save(img);
                    if (mMSignature.getTouched()) {
                        UploadImageUtils.Upload(img, new UploadImageUtils.uploadListener() {
                            @Override
                            public void onSuccess(String path) {
                                save(path);
                            }

                            @Override
                            public void onFail(String msg) {
                                CommentUtil.showSingleToast("上传失败请重新上传");
                            }
                        });

                    } else {
                        CommentUtil.showSingleToast("您还未签名,无法保存!");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    CommentUtil.showSingleToast("签名保存失败，请重新保存");
                }
            }
        });

    }

    private void initDate() {
        userId = (String) SPUtils.get("USER_ID", "");
        userName = (String) SPUtils.get("LOGIN_NAME", "");
    }

    private void save(String imgPath) {
        // Two-argument request, unlike the agreement screen, which passes an extra "Y".
        CompleteInfo5Request request = new CompleteInfo5Request(imgPath, userId);
        AgentApi.getDefault().driverCompleteInfo5(CommentUtil.getJson(request))
                .compose(RxSchedulers.<CompleteInfo5Response>io_main())
                .subscribe(new RxSubscriber<CompleteInfo5Response>(this, true) {
                    @Override
                    protected void _onNext(CompleteInfo5Response completeInfo5Response) {
                        // If either flag equals "Y", the incomplete-data prompt is chosen; the
                        // awaiting-review prompt shows only when neither does. Example:
                        // isUnfinished "N" with isUnfinishedVehicle "Y" gives the incomplete-data
                        // prompt.
                        boolean isahu = completeInfo5Response.getData().getIsUnfinished().equals("Y");
                        if (isahu | completeInfo5Response.getData().getIsUnfinishedVehicle().equals("Y")) {
                            dialog1("资料提交成功，当前存在未完善资料。如需帮助请致电咨询400-000-0000");

                        }else{
                            dialog1("料提交成功，请等候审核！如需帮助请致电咨询400-000-0000");
                        }
                        // The success event is logged after the dialog is shown, whichever prompt
                        // it shows.
                        MobclickAgent.onEvent(SignatureActivity.this, "drvier_authentication_autograph_success");
                    }

                    @Override
                    protected void _onError(String message) {
                        // Any submit error is handled like an expired session: the user goes to
                        // password login and this screen closes.
                        CommentUtil.showSingleToast("请重新登录");
                        startActivity(new Intent(SignatureActivity.this, PasswordLoginActivity.class));
                        finish();
                        MobclickAgent.onEvent(SignatureActivity.this, "drvier_authentication_autograph_fail");
                    }
                });

    }

    /*提示对话框*/
    private void dialog1(String noCertificatePrompt) {
        // Neither button finishes the activity directly; login does that in its callbacks.
        AlertDialog alertDialog1 = new AlertDialog.Builder(this)
                .setTitle("提示")//标题
                .setMessage(noCertificatePrompt)//内容
                .setPositiveButton("继续", new DialogInterface.OnClickListener() {//按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        login();
                    }
                })
                .setNegativeButton("拨号", new DialogInterface.OnClickListener() {//按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If CALL_PHONE is already granted, the button goes straight to
                        // loginThenDial. Otherwise a request result comes back to
                        // onRequestPermissionsResult.
                        if (ContextCompat.checkSelfPermission(SignatureActivity.this,
                                Manifest.permission.CALL_PHONE)
                                != PackageManager.PERMISSION_GRANTED) {//未授权的时候
                            // When this returns true, only a toast is shown and no new permission
                            // request is made.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(SignatureActivity.this, Manifest.permission.CALL_PHONE))//用于判断用户是否彻底拒绝（禁止提醒）的现象
                            {
                                ToastUitl.show("未获取拨打电话权限！", 2);
                            } else {
                                // Request code 1 is what onRequestPermissionsResult matches.
                                ActivityCompat.requestPermissions(SignatureActivity.this,
                                        new String[]{Manifest.permission.CALL_PHONE},
                                        1
                                        //用于返回授权结果
                                );
                            }
                        } else//本身就拥有权限
                        {
                            loginThenDial();
                        }
                    }

                })
                .create();// 创建对话框
        alertDialog1.show();// 显示对话框
    }

    private void loginThenDial() {
        // login only starts the request. The dialer opens when the 500 ms timer completes, without
        // waiting for the login response.
        login();
        // The timer emits a single tick; onNext ignores its value, and the work happens in
        // onCompleted, which follows that tick.
        Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(new Observer<Long>() {
            @Override
            public void onCompleted() {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                startActivity(intent);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {

            }
        });
    }

    /**
     * 登录
     */
    private void login() {
        // Re-verifies the carrier account for the stored user id. On success LoginEngine receives
        // the response and the saved login name; on failure the password login screen opens. Both
        // paths finish this activity.
        AgentApi.getDefault().verifyCarrierLogin(CommentUtil.getJson(new selectAccountLoginRequest(userId, this)))
                .compose(RxSchedulers.<LoginRespBean>io_main())
                .subscribe(new RxSubscriber<LoginRespBean>(this, false) {
                    @Override
                    protected void _onNext(LoginRespBean bean) {
                        new LoginEngine().login(SignatureActivity.this, bean, userName);
                        finish();
                    }

                    @Override
                    protected void _onError(String message) {
                        startActivity(new Intent(SignatureActivity.this, PasswordLoginActivity.class));
                        finish();
                    }
                });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 with a granted first result goes on to dial; a denial does nothing
        // further.
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loginThenDial();
        }
    }


}
