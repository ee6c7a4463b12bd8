/*
 * Lets a company view and complete its certification details: four text fields and two licence
 * pictures. initView loads the saved record from AgentApi.getCmpanyInfo and fills the fields,
 * images and tips, which also depend on the audit status and on a check flag for each picture.
 * Tapping an image opens PhotoAlbumFactory, and tag records which image was tapped.
 * onActivityResult shows the chosen file and uploads it, storing the returned value in
 * businessLicensePic or roadTransportLicensePic. Those two fields are shared by queryInfo, the
 * upload callbacks, verify and both submit paths: the next button's verify-then-save, and the back
 * dialog's save without verify.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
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
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.requestbean.CompanyCompleteInfoRequest;
import com.draravia.tma.goods.bean.agent.requestbean.GetCompanyInfoRequest;
import com.draravia.tma.goods.bean.agent.responsebean.GetCompanyInfoResponse;
import com.draravia.tma.goods.bean.requestbean.selectAccountLoginRequest;
import com.draravia.tma.goods.bean.responsebean.LoginRespBean;
import com.draravia.tma.goods.ui.agentui.main.activity.PasswordLoginActivity;
import com.draravia.tma.goods.utils.LoginEngine;
import com.draravia.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.draravia.tma.goods.utils.photoUtils.PictureManager;
import com.draravia.tma.goods.utils.photoUtils.UploadImageUtils;
import com.draravia.tma.goods.widget.dialog.ReminderDialog;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;

public class CompanyInfoActivity extends BaseActivity {
    /**
     * The fields are filled by the ViewBinder and are null after unbind, so they are only valid
     * between the two.
     */
    EditText etName;
    EditText etPhone;
    EditText et_company_name;
    EditText et_code;
    TextView tvNext;
    CheckBox checkBox;
    TextView tv_tips1;
    TextView tv_tips2;

    @Override
    public int getLayoutId() {
        // The soft input mode is set on the window before the layout is returned, so the window
        // pans instead of resizing when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_company_complete_info;
    }

    @Override
    public void initView() {
        setTitle("认证信息");
        // The factory must exist before any image click or activity result, because both use
        // photoAlbumFactory1 without a null check.
        initFactory();
        initListener();
        // The query runs asynchronously, so the fields first show the layout's defaults and are
        // filled when the response arrives.
        queryInfo();

    }

    private void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow never finishes the activity directly; the dialog decides between
                // staying and saving.
                BackSave();
            }
        });
    }


    /**
     * The reminder dialog lists the two documents the user must supply, the business licence and
     * the road transport permit, by writing into the dialog's tv view after create().
     */
    private void initDialog() {
        final ReminderDialog reminderDialog = new ReminderDialog.Builder(mContext)
                .create();
        TextView content = (TextView) reminderDialog.findViewById(R.id.tv);
        content.setText("1.营业执照，     2道路运输许可证");
        reminderDialog.show();
    }

    private void queryInfo() {
        // The request carries only userId, serialized to JSON. io_main runs the call on the IO
        // scheduler and delivers the result on the main thread, where the views can be touched.
        AgentApi.getDefault().getCmpanyInfo(CommentUtil.getJson(new GetCompanyInfoRequest(userId)))
                .compose(RxSchedulers.<GetCompanyInfoResponse>io_main()).subscribe(new RxSubscriber<GetCompanyInfoResponse>(mContext, true) {
            @Override
            protected void _onNext(GetCompanyInfoResponse getCompanyInfoResponse) {
                et_company_name.setText(getCompanyInfoResponse.getData().getCompanyName());
                etName.setText(getCompanyInfoResponse.getData().getContactName());
                et_code.setText(getCompanyInfoResponse.getData().getSocialCreditCode());
                etPhone.setText(getCompanyInfoResponse.getData().getContactMobile());
                PictureManager.getWebImageToView(getCompanyInfoResponse.getData().getBusinessLicensePic(), ivIdCard1, R.drawable.bg_company1);
                PictureManager.getWebImageToView(getCompanyInfoResponse.getData().getRoadTransportLicensePic(), ivIdCard2, R.drawable.bg_company2);
                // The value PictureManager.getFileName derives from each existing picture URL is
                // kept. If it is non-empty, verify passes without a new upload and save resends
                // it.
                businessLicensePic = PictureManager.getFileName(getCompanyInfoResponse.getData().getBusinessLicensePic());
                roadTransportLicensePic = PictureManager.getFileName(getCompanyInfoResponse.getData().getRoadTransportLicensePic());
                // getAuditStatus "00" shows the reminder dialog, "10" changes nothing, and "20"
                // hides the ll_buttom and linear_tips layouts.
                if (getCompanyInfoResponse.getData().getAuditStatus().equals("00")) {
                    initDialog();
                } else if (getCompanyInfoResponse.getData().getAuditStatus().equals("10")) {
                } else if (getCompanyInfoResponse.getData().getAuditStatus().equals("20")) {
                    findViewById(R.id.ll_buttom).setVisibility(View.GONE);
                    findViewById(R.id.linear_tips).setVisibility(View.GONE);
                }
                // Each picture's check flag is handled on its own. "0" shows the tip with its
                // layout text. "N" shows it with the re-upload text. "Y" makes the image
                // unclickable so the picker can't be reopened.
                if(getCompanyInfoResponse.getData().getBusinessLicensePicCheck().equals("0")){
                    tv_tips1.setVisibility(View.VISIBLE);
                }
                if(getCompanyInfoResponse.getData().getBusinessLicensePicCheck().equals("N")){
                    tv_tips1.setVisibility(View.VISIBLE);
                    tv_tips1.setText("审核不通过，请重新上传");
                }
                if(getCompanyInfoResponse.getData().getBusinessLicensePicCheck().equals("Y")){
                    ivIdCard1.setClickable(false);
                }
                if(getCompanyInfoResponse.getData().getRoadTransportLicensePicCheck().equals("0")){
                    tv_tips2.setVisibility(View.VISIBLE);
                }
                if(getCompanyInfoResponse.getData().getRoadTransportLicensePicCheck().equals("N")){
                    tv_tips2.setVisibility(View.VISIBLE);
                    tv_tips2.setText("审核不通过，请重新上传");
                }
                if(getCompanyInfoResponse.getData().getRoadTransportLicensePicCheck().equals("Y")){
                    ivIdCard2.setClickable(false);
                }
            }

            // An error leaves the fields at their layout defaults and the picture fields null.
            @Override
            protected void _onError(String message) {
            }
        });
    }


    /**
     * One picker factory serves both images; tag is the only thing that tells their results apart.
     */
    private PhotoAlbumFactory photoAlbumFactory1;
    /**
     * tag is 2 for the business licence image and 3 for the road transport image. onActivityResult
     * treats any value other than 2 as the second image.
     */
    private int tag;

    private void initFactory() {
        photoAlbumFactory1 = new PhotoAlbumFactory();
    }

    @Override
    public void initPresenter() {
    }

    /**
     * All four bound click listeners land here. The checkBox id has no case, so it falls through
     * with no action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_id_card_1:
                tag = 2;
                // The drawable passed to show is the one the factory displays in its picker.
                photoAlbumFactory1.show(this,  R.drawable.pic13);
                break;
            case R.id.iv_id_card_2:
                tag = 3;
                photoAlbumFactory1.show(this, R.drawable.pic14);
                break;
            case R.id.tv_next:
                // save is reached only when every check in verify passes.
                if (verify()) {
                    save();
                }
                break;
        }
    }

    private void save() {
        // The request is built from the trimmed text fields plus the two stored picture values.
        // The road transport picture comes before the business licence picture in the
        // CompanyInfoBean arguments.
        AgentApi.getDefault().agentCompleteInfo(CommentUtil.getJson(new CompanyCompleteInfoRequest(userId, new CompanyCompleteInfoRequest.CompanyInfoBean("GS", etName.getText().toString().trim(), etPhone.getText().toString().trim(), roadTransportLicensePic, businessLicensePic, et_company_name.getText().toString().trim(), et_code.getText().toString().trim()))))
                .compose(RxSchedulers.<BaseResposeBean>io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext, true) {
            @Override
            protected void _onNext(BaseResposeBean m) {
                CommentUtil.showSingleToast("保存成功");
                // The activity finishes only on success; on error it stays open with the input
                // intact.
                finish();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * The checks run in a fixed order: name, phone, company name, code, road transport picture,
     * business licence picture, and then the agreement checkbox. The first failure shows its toast
     * and returns false, so the user sees one message at a time. Text is trimmed, so input made
     * only of spaces counts as empty.
     */
    private boolean verify() {
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            CommentUtil.showSingleToast("请输入联系人姓名");
            return false;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            CommentUtil.showSingleToast("请输入联系人电话");
            return false;
        }
        if (TextUtils.isEmpty(et_company_name.getText().toString().trim())) {
            CommentUtil.showSingleToast("请输入公司全称");
            return false;
        }
        if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
            CommentUtil.showSingleToast("请输入统一社会信用代码");
            return false;
        }
        if (TextUtils.isEmpty(roadTransportLicensePic)) {
            CommentUtil.showSingleToast("请上传道路运输许可证照片");
            return false;
        }
        if (TextUtils.isEmpty(businessLicensePic)) {
            CommentUtil.showSingleToast("请上传公司营业执照照片");
            return false;
        }
        if (!checkBox.isChecked()) {
            CommentUtil.showSingleToast("请同意用户协议");
            return false;
        }
        return true;
    }

    /**
     * Both values stay null until queryInfo or a successful upload sets them, and verify treats
     * null as missing.
     */
    private String roadTransportLicensePic;
    private String businessLicensePic;

    /**
     * 图片结果处置回调
     *
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode  The integer result code returned by the child activity
     *                    through its setResult().
     * @param data        An Intent, which can return result data to the caller
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The call to super comes first, so the base class still sees every result before the
        // picker reads it.
        super.onActivityResult(requestCode, resultCode, data);
        //拿到路径
        String imagePath = photoAlbumFactory1.onActivityResult(requestCode, resultCode, data);
        // When the factory yields no path, the images and picture fields stay unchanged.
        if (imagePath != null) {
            if (tag == 2) {
                // The preview is shown at once from the local file, before the upload completes.
                // Until onSuccess runs, the picture field keeps its older value, and that older
                // value is what save would send.
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                ivIdCard1.setImageBitmap(bitmap);
                UploadImageUtils.Upload(imagePath, new UploadImageUtils.uploadListener() {
                    @Override
                    public void onSuccess(String result) {
                        // Only a successful upload replaces the stored value. On failure, the
                        // preview shows the new image while the field keeps the old one.
                        businessLicensePic = result;
                    }

                    @Override
                    public void onFail(String message) {
                    }
                });
            } else {
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                ivIdCard2.setImageBitmap(bitmap);
                UploadImageUtils.Upload(imagePath, new UploadImageUtils.uploadListener() {
                    @Override
                    public void onSuccess(String result) {
                        roadTransportLicensePic = result;
                    }

                    @Override
                    public void onFail(String message) {
                    }
                });
            }
        }
    }

    /**
     * These are bound by the ViewBinder like the fields above, and queryInfo can make them
     * unclickable.
     */
    ImageView ivIdCard1;
    ImageView ivIdCard2;
    /**
     * Posts verifyCarrierLogin with userId. On success, LoginEngine logs in with the response and
     * loginName. On error, it opens PasswordLoginActivity and closes this screen.
     */
    private void login() {
        AgentApi.getDefault().verifyCarrierLogin(CommentUtil.getJson(new selectAccountLoginRequest(userId, this)))
                .compose(RxSchedulers.<LoginRespBean>io_main())
                .subscribe(new RxSubscriber<LoginRespBean>(this, false) {
                    @Override
                    protected void _onNext(LoginRespBean loginRespBean) {
                        // 登陆
                        new LoginEngine().login((Activity) mContext, loginRespBean, loginName);
                    }

                    @Override
                    protected void _onError(String message) {
                        startActivity(new Intent(mContext, PasswordLoginActivity.class));
                        finish();
                    }
                });
    }

    /**
     * The dialog's negative button only dismisses it. The positive button sends the same request
     * as save but skips verify, so incomplete details can be stored.
     */
    private void BackSave() {
        final SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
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
                AgentApi.getDefault().agentCompleteInfo(CommentUtil.getJson(new CompanyCompleteInfoRequest(userId, new CompanyCompleteInfoRequest.CompanyInfoBean("GS", etName.getText().toString().trim(), etPhone.getText().toString().trim(), roadTransportLicensePic, businessLicensePic, et_company_name.getText().toString().trim(), et_code.getText().toString().trim()))))
                        .compose(RxSchedulers.<BaseResposeBean>io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResposeBean m) {
                        CommentUtil.showSingleToast("保存成功");
                        finish();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
                // The dialog is dismissed right after subscribing, without waiting for the
                // response; finish happens later, and only on success.
                dialog.dismiss();

            }
        });
        builder.create().show();
    }

}
