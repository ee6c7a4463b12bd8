/*
 * Lets a driver scan the front and back of an identity card, fills the name, number and address
 * fields from the scan, uploads the cropped images and sends every collected identity value to the
 * server. Scan results arrive in onActivityResult, which stores the parsed values and starts the
 * uploads. Each successful upload calls upDataSave, so partial data is resubmitted as it arrives.
 * Next validates and saves, then opens the second step. Skip saves without validating, and back
 * asks for confirmation before saving and logging in again.
 */
package com.draravia.tma.goods.ui.agentui.main.activity.authentication.driver;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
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
import com.draravia.tma.goods.bean.agent.requestbean.CompleteInfo1Request;
import com.draravia.tma.goods.bean.requestbean.selectAccountLoginRequest;
import com.draravia.tma.goods.bean.responsebean.LoginRespBean;
import com.draravia.tma.goods.ui.agentui.main.activity.PasswordLoginActivity;
import com.draravia.tma.goods.utils.LoginEngine;
import com.draravia.tma.goods.utils.photoUtils.IdCardFrontFactory;
import com.draravia.tma.goods.utils.photoUtils.IdCardReverseFactory;
import com.draravia.tma.goods.utils.photoUtils.UploadImageUtils;
import com.draravia.tma.goods.widget.dialog.ReminderDialog;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.regex.Pattern;

/**
 * 完善资料
 */
public class DriverCompleteInfoActvity1 extends BaseActivity {


    /**
     * These are package-private so the generated binder can assign them; they are null before
     * binding and after unbind.
     */
    ImageView ivIdCard1;
    ImageView ivIdCard2;
    EditText etName;
    EditText etIdCard;
    EditText etAddress;
    TextView tvSkip;
    TextView tvNext;

    /**
     * Each factory starts capture for one side of the card and parses the returned intent in
     * onActivityResult; a non-null result marks that side as captured.
     */
    private IdCardFrontFactory idCardFrontFactory;
    private IdCardReverseFactory idCardReverseFactory;

    /**
     * 正面是否上传成功
     */
    private Boolean blzhengmian1 = false;

    /**
     * 反面是否上传成功
     */
    private boolean blFanmian1;

    /**
     * 拍照
     */
    private boolean blzhengmian2, blfanmian2;

    /**
     * These start empty rather than null, so a save before any input sends empty strings. They are
     * re-read from the edit texts before every request.
     */
    private String address = "", idCard = "", name = "";
    /**
     * These hold the paths returned by the upload callbacks, not local files, and stay empty until
     * the matching upload succeeds.
     */
    private String contraryTrimImagePath = "";
    private String frontTrimImagePath = "";
    private String cardAvatarPath = "";

    /**
     * cardName is static and outlives a single activity instance, so initView resets it to keep a
     * name from an earlier scan out of this request.
     */
    public static String cardName;
    /**
     * sex, national, birthday and cardAddress come from the front scan; issueauthority and
     * validity come from the back scan. Each stays null until its side is scanned.
     */
    private String sex, national, birthday, cardAddress, issueauthority, validity;
    private ResultData resultData1, resultData2;

    @Override
    public int getLayoutId() {
        // Pan mode shifts the window instead of resizing it, keeping the focused field visible
        // above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_identity;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        idCardFrontFactory = new IdCardFrontFactory();
        idCardReverseFactory = new IdCardReverseFactory();
        cardName = null;

        setTitle("身份认证");

        // The dialog lists every document the full authentication needs and is shown each time
        // this screen is created.
        ReminderDialog dlg = new ReminderDialog.Builder(mContext).create();
        TextView tv = (TextView) dlg.findViewById(R.id.tv);
        tv.setText("1.身份证\n\n2.驾驶证\n\n3.从业资格证\n\n4.主车行驶证\n\n5.主车道路运输证\n\n6.挂车行驶证（挂车需上传）\n\n7.挂车道路运输证（挂车需上传）\n\n8.车辆正面照\n\n9.危险品从业资格证（罐式车需上传）\n\n10.危险品罐检报告（罐式车需上传）");
        dlg.show();

        // The toolbar back icon takes the same confirmation path as the system back key.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BackSave();
            }
        });
    }

    /**
     * The generated binder calls this for the two card images and the skip and next labels.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_id_card_1:
                idCardFrontFactory.show(this, R.drawable.pic8);
                break;
            case R.id.iv_id_card_2:
                idCardReverseFactory.show(this, R.drawable.pic9);
                break;
            case R.id.tv_next:
                MobclickAgent.onEvent(mContext,"drvier_authentication_identity_next");//友盟统计--驾驶员认证完善资料身份认证提交
                // verify also copies the three edit texts into name, idCard and address, which
                // save then reads.
                if (verify()) {
                    save();
                }
                break;
            case R.id.tv_skip:
                // Skip does not call verify, so it reads the fields itself, and save sends
                // whatever has been typed or scanned, even empty text.
                address = etAddress.getText().toString();
                idCard = etIdCard.getText().toString();
                name = etName.getText().toString();
                save();
                MobclickAgent.onEvent(mContext,"drvier_authentication_identity_skip");//友盟统计--驾驶员认证完善资料身份认证跳过
                break;
        }
    }

    /**
     * Builds the request from the current state fields. On success it opens the second step with
     * REORDER_TO_FRONT, which brings an existing instance of that activity to the front instead of
     * stacking a new one.
     */
    private void save() {
        ApiAgentService service = AgentApi.getDefault();
        CompleteInfo1Request request = new CompleteInfo1Request(userId, new CompleteInfo1Request.DriverIdentityBean(name, idCard,
                address, frontTrimImagePath, contraryTrimImagePath, cardAvatarPath, cardName, sex, national, birthday, cardAddress, issueauthority, validity));
        service.driverCompleteInfo1(CommentUtil.getJson(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext, true) {
                    @Override
                    protected void _onError(String s) {

                    }

                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommentUtil.showSingleToast("保存成功");
                        Intent intent = new Intent(mContext, DriverCompleteInfoActvity2.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                    }
                });
    }

    /**
     * This is the silent variant of save used after each successful upload. It refreshes the text
     * fields and resubmits everything with no navigation, so a front scan whose two uploads both
     * succeed sends two requests.
     */
    private void upDataSave() {
        address = etAddress.getText().toString();
        idCard = etIdCard.getText().toString();
        name = etName.getText().toString();
        ApiAgentService service = AgentApi.getDefault();
        CompleteInfo1Request request = new CompleteInfo1Request(userId, new CompleteInfo1Request.DriverIdentityBean(name, idCard,
                address, frontTrimImagePath, contraryTrimImagePath, cardAvatarPath, cardName, sex, national, birthday, cardAddress, issueauthority, validity));
        service.driverCompleteInfo1(CommentUtil.getJson(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext, true) {
                    @Override
                    protected void _onError(String s) {

                    }

                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                    }
                });
    }

    /**
     * The checks run in a fixed order: scanned flags first, then upload flags, then text. The
     * first failure shows its toast and returns false, so only one message appears at a time.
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
        // blzhengmian2 and blfanmian2 are set as soon as a scan returns, while blzhengmian1 and
        // blFanmian1 are set only in the upload success callbacks. A scanned side whose upload
        // failed therefore asks for a new photo.
        if (!blzhengmian1) {
            CommentUtil.showSingleToast("身份证正面上传失败，请重新拍照上传");
            return false;
        }
        if (!blFanmian1) {
            CommentUtil.showSingleToast("身份证反面上传失败，请重新拍照上传");
            return false;
        }
        address = etAddress.getText().toString();
        idCard = etIdCard.getText().toString();
        name = etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            CommentUtil.showSingleToast("请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(idCard)) {
            CommentUtil.showSingleToast("请输入身份证号");
            return false;
        }
        // matches() needs the whole string to fit: 17 digits followed by a digit, X or x, 18
        // characters in all. A 15-digit number or one with surrounding spaces fails.
        Pattern p = Pattern.compile("([0-9]{17}([0-9]|X|x))");
        if (!p.matcher(idCard).matches()) {
            CommentUtil.showSingleToast("身份证格式填写不正确！");
            return false;
        }
        if (TextUtils.isEmpty(address)) {
            CommentUtil.showSingleToast("请输入地址");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both factories see every result, and each side is handled in its own block below
        // whenever its result is non-null.
        resultData1 = idCardFrontFactory.onActivityResult(requestCode, resultCode, data);
        resultData2 = idCardReverseFactory.onActivityResult(requestCode, resultCode, data);
        if (resultData1 != null) {
            blzhengmian2 = true;
            // Scanned values overwrite whatever the user typed, but the fields stay editable
            // before the next save.
            etName.setText(resultData1.getName());
            etIdCard.setText(resultData1.getId());
            etAddress.setText(resultData1.getAddress());
            cardName = resultData1.getName();
            sex = resultData1.getSex();
            national = resultData1.getNational();
            birthday = resultData1.getBirthday();
            cardAddress = resultData1.getAddress();

            // Decodes the local cropped image only for the on-screen preview; the server gets the
            // path from the upload below.
            Bitmap bitmap = BitmapFactory.decodeFile(resultData1.getTrimImagePath());
            ivIdCard1.setImageBitmap(bitmap);
            // The cropped image and the portrait upload run independently, and their callbacks may
            // finish in either order; each resubmits with whatever paths exist at that moment.
            // Only the cropped-image upload sets blzhengmian1, so a failed portrait upload does
            // not block next.
            UploadImageUtils.Upload(resultData1.getTrimImagePath(), new UploadImageUtils.uploadListener() {
                @Override
                public void onSuccess(String path) {
                    frontTrimImagePath = path;
                    blzhengmian1 = true;
                    upDataSave();
                }

                @Override
                public void onFail(String message) {

                }
            });
            UploadImageUtils.Upload(resultData1.getAvatarPath(), new UploadImageUtils.uploadListener() {
                @Override
                public void onSuccess(String path) {
                    cardAvatarPath = path;
                    upDataSave();
                }

                @Override
                public void onFail(String message) {

                }
            });
        }
        if (resultData2 != null) {
            blfanmian2 = true;
            Bitmap bitmap = BitmapFactory.decodeFile(resultData2.getTrimImagePath());
            ivIdCard2.setImageBitmap(bitmap);
            // The back side supplies only the issuing authority and validity; the name, number and
            // address come from the front.
            issueauthority = resultData2.getIssueauthority();
            validity = resultData2.getValidity();
            // On success this stores the server path and sets blFanmian1, which verify requires
            // before next can proceed.
            UploadImageUtils.Upload(resultData2.getTrimImagePath(), new UploadImageUtils.uploadListener() {
                @Override
                public void onSuccess(String path) {
                    contraryTrimImagePath = path;
                    blFanmian1 = true;
                    upDataSave();
                }

                @Override
                public void onFail(String message) {

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        BackSave();
    }

    /**
     * The negative button only closes the dialog. The positive button saves the current fields
     * and, on success, logs in again. It dismisses the dialog right after starting the request
     * without waiting for the result.
     */
    private void BackSave(){
        final SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("正在上传认证信息，是否返回");
        builder.setNegativeButton("继续上传", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setPositiveButton("退出认证", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                address = etAddress.getText().toString();
                idCard = etIdCard.getText().toString();
                name = etName.getText().toString();
                ApiAgentService service = AgentApi.getDefault();
                CompleteInfo1Request request = new CompleteInfo1Request(userId,new CompleteInfo1Request.DriverIdentityBean(name, idCard,
                        address, frontTrimImagePath, contraryTrimImagePath, cardAvatarPath, cardName, sex, national, birthday, cardAddress, issueauthority, validity));
                service.driverCompleteInfo1(CommentUtil.getJson(request))
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext, true) {
                            @Override
                            protected void _onError(String s) {

                            }

                            @Override
                            protected void _onNext(BaseResposeBean baseResposeBean) {
                                CommentUtil.showSingleToast("保存成功");
                                login();
                            }
                        });
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }
    /**
     * Checks the account again by userId. On error it falls back to the password login screen and
     * finishes this activity. On success it hands the response and the inherited loginName to
     * LoginEngine.
     */
    private void login() {
        ApiAgentService service = AgentApi.getDefault();
        selectAccountLoginRequest selectRequest = new selectAccountLoginRequest(userId,this);
        service.verifyCarrierLogin(CommentUtil.getJson(selectRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<LoginRespBean>(this, false) {
                    @Override
                    protected void _onError(String msg) {
                        startActivity(new Intent(DriverCompleteInfoActvity1.this, PasswordLoginActivity.class));
                        finish();
                    }

                    @Override
                    protected void _onNext(LoginRespBean loginRespBean) {
                        LoginEngine loginEngine = new LoginEngine();
                        loginEngine.login(DriverCompleteInfoActvity1.this, loginRespBean, loginName);
                    }
                });
    }
}
