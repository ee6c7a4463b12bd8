/*
 * Landscape screen where the driver signs the agreement by hand and submits it. Tapping save asks
 * for confirmation first. On confirm, the signature view writes a timestamped JPEG under
 * signaturePath. The file is uploaded only if the view was touched; save then sends the returned
 * URL with the user id and "Y", and closes the screen on success. initDate reads the user id and
 * name from shared preferences before the buttons are wired. Leaving needs two back presses within
 * two seconds and goes to the home screen.
 */
package com.draravia.tma.goods.ui.agentui.main.activity.authentication.driver;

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
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.requestbean.CompleteInfo5Request;
import com.draravia.tma.goods.utils.photoUtils.UploadImageUtils;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.draravia.tma.goods.widget.signature.Signature.GestureSignatureView;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class JuJianXieYiSignatureActivity extends Activity {

    /**
     * Evaluated once when the class loads, from the external-storage root; SignatureActivity
     * declares the same folder.
     */
    public static String signaturePath = Environment.getExternalStorageDirectory() + "/yaojet/images/intsigid/";
    private GestureSignatureView mMSignature;
    public String userId;
    private String userName;
    /**
     * Time of the last back press that showed the hint. Starting at 0 makes the first press always
     * show the hint.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.active_signature_jujianxieyi);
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
                SimpleDialog.Builder builder = new SimpleDialog.Builder(JuJianXieYiSignatureActivity.this);
                builder.setContent("请确认该签名为本人操作，并交接信息？");
                // Here the negative button is the confirming one and performs the save; the
                // positive button is cancel and only dismisses.
                builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        try {
                            // The signature folder and any missing parent folders are created on
                            // first use.
                            File file = new File(signaturePath);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            // The millisecond timestamp gives each attempt its own file name, so
                            // earlier attempts remain on disk beside new ones.
                            String img = signaturePath + "chli" + new Date().getTime() + ".jpg";
                            // The file is written before getTouched is checked, so a blank attempt
                            // still leaves an image on disk but is not uploaded.
                            mMSignature.save(img);
                            if (mMSignature.getTouched()) {
                                UploadImageUtils.Upload(img, new UploadImageUtils.uploadListener() {
                                    @Override
                                    public void onSuccess(String path) {
                                        save(path);

                                    }

                                    @Override
                                    public void onFail(String msg) {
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

    private void save(String imgPath) {
        // The extra "Y" argument sets this request apart from SignatureActivity's, which uses the
        // two-argument constructor.
        CompleteInfo5Request request = new CompleteInfo5Request(imgPath, userId, "Y");
        AgentApi.getDefault().driverCompleteInfo5(CommentUtil.getJson(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(this, true) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommentUtil.showSingleToast("认证资料提交成功，请等待客服审核");
                        finish();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }


    @Override
    public void onBackPressed() {
        // Example: a press at time t shows the hint and stores t. Another press at t+1500 falls
        // within 2000 ms and opens the home screen. A press at t+2500 only shows the hint again
        // and restarts the window.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUitl.showShort("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            // Opens the home screen in a new task. This activity is not finished, so it stays in
            // its task.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }
}
