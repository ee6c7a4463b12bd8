/*
 * Shows a landscape screen where the user signs an agreement for agent registration and submits
 * it. Confirming in the dialog saves the drawing as a timestamped jpg under signaturePath. If the
 * pad was touched, the file is uploaded and the URL is sent through agentCompleteInfo5 with the
 * stored user id, and the screen closes when the server accepts it. Back is overridden: one press
 * shows a hint, and a second press within two seconds sends the app to the home screen instead of
 * closing this screen. initDate fills userId and userName from SPUtils before any listener can
 * read them.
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

public class AgentJuJianXieYiSignatureActivity extends Activity {

    private GestureSignatureView mMSignature;
    public String userId;
    private String userName;
    public static String signaturePath = Environment.getExternalStorageDirectory() + "/yaojet/images/intsigid/";

    /**
     * Holds the time of the last back press that showed the hint. Starting at 0 means the first
     * press always shows it.
     */
    private long exitTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.active_signature_jujianxieyi);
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
                SimpleDialog.Builder builder = new SimpleDialog.Builder(AgentJuJianXieYiSignatureActivity.this);
                builder.setContent("请确认该签名为本人操作，并交接信息？");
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
                            // An IOException here is only printed, so the user sees no message and
                            // stays on the pad.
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

    //签名保存
    private void save(String url) {
        // The request carries the uploaded URL, the stored userId and the literal "Y" as its third
        // argument.
        AgentApi.getDefault().agentCompleteInfo5(CommentUtil.getJson(new CompleteInfo5Request(url, userId, "Y")))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(this, true) {
                    @Override
                    protected void _onNext(BaseResposeBean baseRespose) {
                        CommentUtil.showSingleToast("认证资料提交成功，请等待客服审核");
                        //关闭当前页面
                        AgentJuJianXieYiSignatureActivity.this.finish();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms is more than 2000 ms after 0, so the hint shows and
        // exitTime becomes 10000. A press at 11500 is only 1500 ms later and goes home. A press at
        // 13000 is 3000 ms after 10000, so the hint shows again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUitl.showShort("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // Starting the home category with NEW_TASK brings the launcher forward without
            // finishing this activity, so it stays in its task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }

}
