/*
 * Loads, edits and submits an agent's identity details. On start, queryInfo fills the form and
 * both ID card images from the agent API, and the audit status and per-image check flags decide
 * what stays visible or clickable. Tapping a card image opens a scanner through its factory;
 * onActivityResult then fills the form from the scan, previews the image and uploads it, keeping
 * the returned server paths in fields. save sends those paths, the card details and the text
 * captured by verify in one request, then opens the signature screen. The two boolean flags record
 * whether each side is present and gate submission.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.intsig.idcardscan.sdk.ResultData;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.api.agent.ApiAgentService;
import com.draravia.tma.goods.bean.agent.requestbean.AgentCompleteInfoRequest;
import com.draravia.tma.goods.bean.agent.requestbean.GetCompanyInfoRequest;
import com.draravia.tma.goods.bean.agent.responsebean.GetAgentInfoResponse;
import com.draravia.tma.goods.bean.requestbean.selectAccountLoginRequest;
import com.draravia.tma.goods.bean.responsebean.LoginRespBean;
import com.draravia.tma.goods.ui.agentui.main.activity.PasswordLoginActivity;
import com.draravia.tma.goods.ui.agentui.main.activity.authentication.agent.AgentSignatureActivity;
import com.draravia.tma.goods.utils.LoginEngine;
import com.draravia.tma.goods.utils.photoUtils.CheckPhotoActivity;
import com.draravia.tma.goods.utils.photoUtils.IdCardFrontFactory;
import com.draravia.tma.goods.utils.photoUtils.IdCardReverseFactory;
import com.draravia.tma.goods.utils.photoUtils.PictureManager;
import com.draravia.tma.goods.utils.photoUtils.UploadImageUtils;
import com.draravia.tma.goods.widget.dialog.ReminderDialog;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.regex.Pattern;

public class AgentInfoActivity extends BaseActivity {
    ImageView ivIdCard1;
    ImageView ivIdCard2;
    EditText etName;
    EditText etIdCard;
    EditText etAddress;
    TextView tvNext;
    TextView tv_tips1;
    TextView tv_tips2;
    CheckBox ck;
    /**
     * Both factories are created in initView. onViewClicked and onActivityResult call them without
     * null checks, so they must exist before any click or scan result arrives.
     */
    private IdCardFrontFactory idCardFrontFactory;
    private IdCardReverseFactory idCardReverseFactory;
    /**
     * Hold the results of the latest onActivityResult only. Both are reassigned on every call.
     */
    private ResultData resultData1, resultData2;
    /**
     * These three are filled only by verify. BackSave therefore sends whatever the last verify
     * captured, or empty strings if verify never ran.
     */
    private String address = "", idCard = "", name = "";
    /**
     * These hold the image references that are submitted. They come either from loaded data or
     * from an upload's onSuccess, and they keep their earlier value when an upload fails.
     */
    private String contraryTrimImagePath = "";
    private String frontTrimImagePath = "";
    private String cardAvatarPath = "";
    /**
     * These card details come from a scan or from loaded data, and they stay null until one of
     * those happens. They are sent unchanged in the save request.
     */
    private String cardName;
    private String sex;
    private String national;
    private String birthday;
    private String cardAddress;
    private String issueauthority;
    private String validity;
    /**
     * This stays empty until queryInfo succeeds. backPressed compares it with "20", so before the
     * load finishes a back press always asks for confirmation.
     */
    private String myInfoStatus = "";
    /**
     * blzhengmian2 covers the front side and blfanmian2 the reverse side. Each is set true by a
     * successful load or a scan, and set false when that side's image upload fails.
     */
    private boolean blzhengmian2, blfanmian2;


    @Override
    public int getLayoutId() {
        // ADJUST_PAN shifts the window so the focused field stays visible above the keyboard,
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); //自动调节
        return R.layout.activity_agent_complete_info;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("我的信息");
        // The factories are created before any view can be tapped. queryInfo only starts the
        // request, and its results arrive later on the callback.
        inintFactory();
        queryInfo();
        // The toolbar back arrow uses the same confirmation path as the hardware back key.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backPressed();
            }
        });

    }

    private void queryInfo() {
        AgentApi.getDefault().getAgentInfo(CommentUtil.getJson(new GetCompanyInfoRequest(userId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<GetAgentInfoResponse>(mContext, true) {
                    @Override
                    protected void _onNext(GetAgentInfoResponse baseResposeBean) {
                        // getData() is read without a null check, and each call re-reads the same
                        // response object.
                        etName.setText(baseResposeBean.getData().getName());
                        etAddress.setText(baseResposeBean.getData().getAddress());
                        etIdCard.setText(baseResposeBean.getData().getIdNum());
                        cardName = baseResposeBean.getData().getName();
                        sex = baseResposeBean.getData().getSex();
                        national = baseResposeBean.getData().getNational();
                        birthday = baseResposeBean.getData().getBirthday();
                        cardAddress = baseResposeBean.getData().getAddress();
                        issueauthority = baseResposeBean.getData().getIssueauthority();
                        validity = baseResposeBean.getData().getValidity();
                        // A loaded record marks both sides as present, so the agent can resubmit
                        // without scanning again.
                        blfanmian2 = true;
                        blzhengmian2 = true;
                        PictureManager.getWebImageToView(baseResposeBean.getData().getFrontTrimImagePath(),
                                ivIdCard1, R.drawable.bg_idcard_1);
                        PictureManager.getWebImageToView(baseResposeBean.getData().getContraryTrimImagePath(),
                                ivIdCard2, R.drawable.bg_idcard_2);

                        // Each field keeps what PictureManager.getFileName derives from the image
                        // URL. This is the value save submits unless a later upload replaces it.
                        frontTrimImagePath = PictureManager.getFileName(baseResposeBean.getData().getFrontTrimImagePath());
                        contraryTrimImagePath = PictureManager.getFileName(baseResposeBean.getData().getContraryTrimImagePath());
                        cardAvatarPath = PictureManager.getFileName(baseResposeBean.getData().getCardAvatarPath());
                        myInfoStatus = baseResposeBean.getData().getAuditStatus();

                        // Status "00" shows the photo reminder dialog and logs an analytics event.
                        // Status "20" hides the bottom bar and the tips. Status "10" leaves the
                        // screen unchanged.
                        if (baseResposeBean.getData().getAuditStatus().equals("00")) {
                            initDialog();
                            MobclickAgent.onEvent(AgentInfoActivity.this.mContext, "owner_mine_authenticate_button");
                        } else if (baseResposeBean.getData().getAuditStatus().equals("10")) {

                        } else if (baseResposeBean.getData().getAuditStatus().equals("20")) {
                            findViewById(R.id.ll_buttom).setVisibility(View.GONE);
                            findViewById(R.id.linear_tips).setVisibility(View.GONE);
                        }
                        if (!baseResposeBean.getData().getFrontTrimImagePathCheck().equals("0")) {

                        }
                        // Each side is handled on its own: check "N" shows a rejection tip under
                        // the image, and "Y" makes the image unclickable so that side cannot be
                        // rescanned.
                        if (baseResposeBean.getData().getFrontTrimImagePathCheck().equals("N")) {
                            tv_tips1.setVisibility(View.VISIBLE);
                            tv_tips1.setText("审核不通过，请重新上传");
                        }
                        if (baseResposeBean.getData().getFrontTrimImagePathCheck().equals("Y")) {
                            ivIdCard1.setClickable(false);
                        }
                        if (!baseResposeBean.getData().getContraryTrimImagePathCheck().equals("0")) {

                        }
                        if (baseResposeBean.getData().getContraryTrimImagePathCheck().equals("N")) {
                            tv_tips2.setVisibility(View.VISIBLE);
                            tv_tips2.setText("审核不通过，请重新上传");
                        }
                        if (baseResposeBean.getData().getContraryTrimImagePathCheck().equals("Y")) {
                            ivIdCard2.setClickable(false);
                        }
                        // With a signature present, tapping its row opens CheckPhotoActivity with
                        // the signature path. Without one, the whole signature row is hidden.
                        if(!TextUtils.isEmpty(baseResposeBean.getData().getSignaturePicLocal())){//签名不为空,显示签名
                            findViewById(R.id.et_qianming).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent =new Intent(AgentInfoActivity.this.mContext, CheckPhotoActivity.class);
                                    intent.putExtra("path",baseResposeBean.getData().getSignaturePicLocal());
                                    startActivity(intent);
                                }
                            });

                        }else {
                            findViewById(R.id.LL_qianming).setVisibility(View.GONE);
                        }
                    }


                    // Load errors are ignored here. The form stays empty and both flags stay
                    // false, so verify blocks saving until both sides are scanned.
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * The dialog's layout must contain R.id.tv; the text is set on it before the dialog is shown.
     */
    private void initDialog() {
        ReminderDialog reminderDialog = new ReminderDialog.Builder(mContext).create();
        TextView textView = (TextView) reminderDialog.findViewById(R.id.tv);
        textView.setText("1.身份证正面照，     2身份证反面照");
        reminderDialog.show();
    }

    private void inintFactory() {
        idCardFrontFactory = new IdCardFrontFactory();
        idCardReverseFactory = new IdCardReverseFactory();

    }

    /**
     * Only the three bound ids reach this method. tv_next saves only after verify passes, and
     * verify shows its own toast on failure.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_id_card_1:
                // The scan result comes back through onActivityResult, where the same factory
                // reads it.
                idCardFrontFactory.show(this, R.drawable.pic8);
                break;
            case R.id.iv_id_card_2:
                idCardReverseFactory.show(this, R.drawable.pic9);
                break;
            case R.id.tv_next: {
                if (verify()) {

                    save();
                }
                break;
            }
        }
    }


    /**
     * The request is built from the fields as they are at this moment. If an upload is still
     * running, the previous path for that image is sent.
     */
    private void save() {
        ApiAgentService apiAgentService = AgentApi.getDefault();

        AgentCompleteInfoRequest request =
                new AgentCompleteInfoRequest(userId,
                        new AgentCompleteInfoRequest.CompanyInfoBean(
                                "JJR",
                                name,
                                idCard,
                                frontTrimImagePath,
                                contraryTrimImagePath,
                                cardAvatarPath,
                                address,
                                cardName,
                                sex,
                                national,
                                birthday,
                                cardAddress,
                                issueauthority,
                                validity));
        apiAgentService
                .agentCompleteInfo(CommentUtil.getJson(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommentUtil.showSingleToast("保存成功");
                        Intent intent = new Intent(AgentInfoActivity.this.mContext, AgentSignatureActivity.class);

                        startActivity(intent);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * The checks run in a fixed order, and the first failure shows a toast and returns false. The
     * images are checked before the text. The trimmed text is copied into the fields even when a
     * later check fails.
     */
    private boolean verify() {
        if (!blzhengmian2) {
            CommentUtil.showSingleToast("请上传身份证正面照");
            return false;
        }
        if (!blfanmian2) {
            CommentUtil.showSingleToast("请上传身份证反面照");
            return false;
        }
        address = etAddress.getText().toString().trim();
        idCard = etIdCard.getText().toString().trim();
        name = etName.getText().toString().trim();
        if (android.text.TextUtils.isEmpty(name)) {
            CommentUtil.showSingleToast("请输入姓名");
            return false;
        }
        if (android.text.TextUtils.isEmpty(idCard)) {
            CommentUtil.showSingleToast("请输入身份证号");
            return false;
        }
        // The ID must be exactly 17 digits followed by a digit or X/x. For example,
        // "12345678901234567X" passes, while a 17-digit value or a value with a letter in the
        // middle fails.
        Pattern pattern = Pattern.compile("([0-9]{17}([0-9]|X|x))");
        if (!pattern.matcher(idCard).matches()) {
            CommentUtil.showSingleToast("身份证格式填写不正确！");
            return false;
        }
        if (android.text.TextUtils.isEmpty(address)) {
            CommentUtil.showSingleToast("请输入地址");
            return false;
        }
        if (!ck.isChecked()) {
            CommentUtil.showSingleToast("请同意注册协议");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is offered to both factories, and each non-null result is handled
        // separately below. A single return can update both sides only if both factories return
        // data.
        resultData1 = idCardFrontFactory.onActivityResult(requestCode, resultCode, data);
        resultData2 = idCardReverseFactory.onActivityResult(requestCode, resultCode, data);


        if (resultData1 != null) {
            // The side is marked present and shown at once, before the upload returns. The
            // submitted path only changes in onSuccess; a failed upload keeps the earlier path but
            // clears the flag so the side has to be scanned again.
            blzhengmian2 = true;
            // This local is used only in the log calls; the stored path comes from onSuccess.
            final String frontTrimPath = resultData1.getTrimImagePath();
            Bitmap tnameap = BitmapFactory.decodeFile(resultData1.getTrimImagePath());
            ivIdCard1.setImageBitmap(tnameap);
            //上传图片
            UploadImageUtils.Upload(resultData1.getTrimImagePath(), new UploadImageUtils.uploadListener() {
                @Override
                public void onSuccess(String path) {
                    frontTrimImagePath = path;
                    Log.e("地址", frontTrimPath);
                }

                @Override
                public void onFail(String messgae) {
                    blzhengmian2 = false;

                }
            });
            //上传头像
            UploadImageUtils.Upload(resultData1.getAvatarPath(), new UploadImageUtils.uploadListener() {
                @Override
                public void onSuccess(String path) {
                    cardAvatarPath = path;
                    Log.e("地址", frontTrimPath);
                }

                @Override
                public void onFail(String messgae) {


                }
            });
            //赋值
            etName.setText(resultData1.getName());
            etIdCard.setText(resultData1.getId());
            etAddress.setText(resultData1.getAddress());
            cardName = resultData1.getName();
            sex = resultData1.getSex();
            national = resultData1.getNational();
            birthday = resultData1.getBirthday();
            cardAddress = resultData1.getAddress();

        }

        if (resultData2 != null) {
            blfanmian2 = true;
            Bitmap tnameap = BitmapFactory.decodeFile(resultData2.getTrimImagePath());
            ivIdCard2.setImageBitmap(tnameap);
            //上传图片
            UploadImageUtils.Upload(resultData2.getTrimImagePath(), new UploadImageUtils.uploadListener() {
                @Override
                public void onSuccess(String path) {
                    contraryTrimImagePath = path;

                }

                @Override
                public void onFail(String messgae) {
                    blfanmian2 = false;

                }
            });
            // These two details are set as soon as the scan returns, regardless of whether the
            // upload succeeds.
            issueauthority = resultData2.getIssueauthority();
            validity = resultData2.getValidity();
        }

    }

    /**
     * 监听返回键
     */
    @Override
    public void onBackPressed() {
        // The hardware back key uses the same path as the toolbar arrow.
        backPressed();
    }

    /**
     * The first button dismisses the dialog. The second sends the same request as save but skips
     * verify, dismisses the dialog at once, and closes the activity only after the server
     * succeeds.
     */
    private void BackSave() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("正在上传认证信息，是否返回");
        builder.setNegativeButton("继续上传", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("退出并保存", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AgentApi.getDefault()
                        .agentCompleteInfo(CommentUtil.getJson(new AgentCompleteInfoRequest(userId,
                                new AgentCompleteInfoRequest.CompanyInfoBean("JJR",
                                        name,
                                        idCard,
                                        frontTrimImagePath,
                                        contraryTrimImagePath,
                                        cardAvatarPath,
                                        address,
                                        cardName,
                                        sex,
                                        national,
                                        birthday,
                                        cardAddress,
                                        issueauthority,
                                        validity))))
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext, true) {
                            @Override
                            protected void _onNext(BaseResposeBean baseResposeBean) {
                                CommentUtil.showSingleToast("保存成功");
                                finish();
                            }

                            @Override
                            protected void _onError(String message) {

                            }
                        });
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * On success, LoginEngine handles the response together with loginName. On error, the password
     * login screen opens and this activity closes.
     */
    private void login() {
        AgentApi.getDefault().verifyCarrierLogin(CommentUtil.getJson(new selectAccountLoginRequest(userId, this)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<LoginRespBean>(this, false) {
                    @Override
                    protected void _onNext(LoginRespBean loginRespBean) {
                        new LoginEngine().login((Activity) AgentInfoActivity.this.mContext, loginRespBean, loginName);
                    }

                    @Override
                    protected void _onError(String message) {
                        startActivity(new Intent(AgentInfoActivity.this.mContext, PasswordLoginActivity.class));
                        finish();
                    }
                });
    }

    private void backPressed() {
        // Any status other than "20", including the empty value before loading, asks for
        // confirmation. The negative button closes the activity and the positive button only
        // dismisses the dialog.
        if (!myInfoStatus.equals("20")) {
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("是否退出？");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AgentInfoActivity.this.finish();
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } else {
            finish();
        }
    }

}
