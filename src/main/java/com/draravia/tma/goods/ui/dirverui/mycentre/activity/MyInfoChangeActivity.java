/*
 * Shows and edits the user's company information record. initView fetches the saved record, uses
 * its status to choose which submit controls are visible, fills the form, and stores the data as
 * JSON through SPUtils. Taps go through onViewClicked to a photo picker, the camera or a signature
 * viewer; the next-step path checks the consent box and both card images, then asks for a
 * signature. onActivityResult keeps scan and signature results, and a returned signature drives
 * save, toUploadFile and updateMessage in that order, ending in saveCompanyInfo. The image paths
 * and scan data are static, and at next step MyInfoActivity's copies fill in any that are empty
 * here.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.SPUtils;
import com.google.gson.Gson;
import com.intsig.idcardscan.sdk.ResultData;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.api.ApiHostFact;
import com.draravia.tma.goods.bean.requestbean.IsCardDriverSlicenseResuData;
import com.draravia.tma.goods.bean.requestbean.IsCardScanResuData;
import com.draravia.tma.goods.bean.responsebean.CompanyInfoResponse;
import com.draravia.tma.goods.utils.PictureManagement;
import com.draravia.tma.goods.utils.UploadUtil;
import com.draravia.tma.goods.utils.photoUtils.CheckPhotoActivity;
import com.draravia.tma.goods.widget.signature.SignatureActivity;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

/**
 * Views are injected by the generated ViewBinder, which is why these fields are package-private
 * rather than private.
 */
public class MyInfoChangeActivity extends BaseActivity {

    ImageView mIvBack;

    TextView mTvTitle;

    TextView mWarn1;

    TextView mTvp2;

    TextView mTv1;

    ImageView mIvCardPngFront;

    LinearLayout mLlIdcardFont;

    TextView mWarn5;

    TextView mTvp3;

    TextView mTv2;

    ImageView mIvCardPngBack;

    LinearLayout mLinearLayoutCarPng;

    EditText mEtName;

    EditText mEtCardNum;

    ImageView mIvIdCard;

    EditText mEtDoneTax;

    RelativeLayout mRelativeDoneTax;

    CheckBox mCheckBox;

    LinearLayout mLinearTips;

    Button mBtnNextStep;

    ScrollView mSlNotDone;

    /**
     * Static, so values persist across instances and can be read outside the activity. 1 and 2
     * hold the front and back card images, 3 the signature and 5 the avatar. They start from the
     * values getCompanyInfo returns, and a front scan replaces 1 and 5.
     */
    public static String sheariamgepath1;
    public static String sheariamgepath2;
    public static String sheariamgepath3;
    public static String sheariamgepath5;

    Button mBtnNextStepFalse;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_info_change;
    }

    @Override
    public void initPresenter() {

    }


    @Override
    public void initView() {
        setTitle("个体工商");

        // The request body is an empty BaseRequestBean serialised to JSON. io_main runs the call
        // off the main thread and delivers the result on it. Errors go to an empty handler, so on
        // failure the form stays as laid out.
        Api.getDefault().getCompanyInfo(CommentUtil.getJson(new BaseRequestBean())).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<CompanyInfoResponse>(mContext,false) {
            @Override
            protected void _onNext(CompanyInfoResponse str) {
                // A fresh scan holder replaces any left from an earlier visit, so a later submit
                // carries only scan fields filled after this point.
                isCardScanResuData = new IsCardScanResuData();
                // Status S hides only the tax row and keeps next step. Status M hides next step,
                // the tips and the tax row, and shows the alternate button. Any other status,
                // including null, hides next step and the tips but keeps the tax row.
                if("S".equals(str.getData().getStatus())&&str.getData().getStatus() != null){
                    mRelativeDoneTax.setVisibility(View.GONE);
                } else if ("M".equals(str.getData().getStatus())&&str.getData().getStatus() != null) {
                    mBtnNextStep.setVisibility(View.GONE);
                    mLinearTips.setVisibility(View.GONE);
                    mRelativeDoneTax.setVisibility(View.GONE);
                    mBtnNextStepFalse.setVisibility(View.VISIBLE);
                } else {
                    mBtnNextStep.setVisibility(View.GONE);
                    mLinearTips.setVisibility(View.GONE);
                }

                // Copied into the statics so the next-step check and updateMessage can use the
                // existing images without a new scan.
                sheariamgepath1 = str.getData().getIdFontPicLocal();
                sheariamgepath2 = str.getData().getIdBackPicLocal();
                sheariamgepath3 = str.getData().getSignaturePicLocal();
                sheariamgepath5 = str.getData().getAvatarPicLocal();


                // Only the two card labels change here; the avatar path gets no label.
                initText(sheariamgepath1,mTv1);
                initText(sheariamgepath2,mTv2);

                // The signature link becomes visible only when a non-empty signature path came
                // back; otherwise it keeps its layout visibility.
                if (!TextUtils.isEmpty(str.getData().getSignaturePicLocal())){
                    mLinearAutograph.setVisibility(View.VISIBLE);
                    mTv3.setText("查看");
                    mTv3.setTextColor(getResources().getColor(R.color.blue));
                }


                mEtCardNum.setText(str.getData().getIdNum());
                mEtName.setText(str.getData().getName());
                mEtDoneTax.setText(str.getData().getTaxNum());


                // The whole data object is stored as JSON under MY_INFO, replacing any earlier
                // entry.
                SPUtils.put("MY_INFO",new Gson().toJson(str.getData()));

            }

            @Override
            protected void _onError(String message) {

            }
        });


        // The message is tested with contains, so a single message such as "12" marks both card
        // labels as uploaded.
        mRxManager.on("CHANGE_TEXT_MYINFO", new Action1<String>() {
            @Override
            public void call(String msg) {
                if (msg.contains("1")) {
                    mTv1.setText("已上传");
                    mTv1.setTextColor(getResources().getColor(R.color.blue));
                }
                if (msg.contains("2")) {
                    mTv2.setText("已上传");
                    mTv2.setTextColor(getResources().getColor(R.color.blue));
                }

            }

        });

        // Posted by onActivityResult after a front-side scan. It fills the ID number and name from
        // the scan result, which onActivityResult also sets directly.
        mRxManager.on("CHANGE_TEXT_MYINFO_1", new Action1<ResultData>() {
            @Override
            public void call(ResultData msg) {
                mEtCardNum.setText(msg.getId());
                String address = msg.getAddress();
                HashMap<String, String> stringHashMap = stringIntercept(address);
                String address1 = stringHashMap.get("address");
                String detailedAddress = stringHashMap.get("detailedAddress");
                mEtName.setText(msg.getName());
            }
        });


    }

    /**
     * Marks a label as uploaded only for a non-empty path; null or empty leaves the label's layout
     * text.
     */
    private void initText(String s, TextView tv) {
        if (!TextUtils.isEmpty(s)){
            tv.setText("已上传");
            tv.setTextColor(getResources().getColor(R.color.blue));
        }
    }

    /**
     * Splits an address after the last 县, else the last 区, else the last 市, checked in that order
     * rather than by position. Example: for "A省B市C区D路" there is no 县 and 区 is at index 5, so
     * address is "A省B市C区" and detailedAddress is "D路". With no marker the map is empty, so both
     * get calls return null.
     */
    public HashMap<String, String>  stringIntercept(String string){
        int length = string.length();
        int lastIndex = string.lastIndexOf("县");
        int lastIndex1 = string.lastIndexOf("区");
        int lastIndex2 = string.lastIndexOf("市");
        HashMap<String ,String> map = new HashMap<>();

        if(lastIndex != -1){
            // When the marker is the last character, this substring is empty and detailedAddress
            // becomes "".
            String supp = string.substring(lastIndex+1,length);
            string = string.substring(0,lastIndex+1);
            map.put("address",string) ;
            map.put("detailedAddress",supp) ;
            return map;
        }
        if(lastIndex1 != -1){
            String supp = string.substring(lastIndex1+1,length);
            string = string.substring(0,lastIndex1+1);
            map.put("address",string) ;
            map.put("detailedAddress",supp) ;
            return map;
        }
        if(lastIndex2 != -1){
            String supp = string.substring(lastIndex2+1,length);
            string = string.substring(0,lastIndex2+1);
            map.put("address",string) ;
            map.put("detailedAddress",supp) ;
            return map;
        }
        return map;
    }



    /**
     * Called by the ViewBinder's listeners for all six clickable views. The empty Intent made
     * first is replaced in each branch that starts an activity.
     */
    public void onViewClicked(View view) {

        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_idcard_font:
                intent = new Intent(mContext, MyInfoPhotoSelectActivity.class);
                // Both card areas open the same picker, told apart by model8 or model9, with
                // request code 99. onActivityResult has no case for 99, so only its shared setup
                // runs for that result.
                intent.putExtra("model", "model8");
                startActivityForResult(intent,99);
                break;
            case R.id.linear_layout_car_png:
                intent = new Intent(mContext, MyInfoPhotoSelectActivity.class);
                intent.putExtra("model", "model9");
                startActivityForResult(intent,99);
                break;
            case R.id.iv_id_card:
                // Without camera permission this branch only requests it, with code 1. With
                // permission it starts a camera capture through PictureManagement with code 1001.
                boolean jurisduction = CommentUtil.jurisductionCamera(this);

                if (!jurisduction) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    new PictureManagement(this, null).getPhotoByCamere(1001);
                }
                break;
            case R.id.linear_autograph:
                intent = new Intent(mContext, CheckPhotoActivity.class);
                // Passes the signature path as initView loaded it; the link only becomes visible
                // when that path is non-empty.
                intent.putExtra("path", sheariamgepath3);
                startActivity(intent);
                break;
            case R.id.btn_next_step:

                // The consent box gates the whole submit path; when it is unchecked only a toast
                // is shown.
                if (mCheckBox.isChecked()) {
                    // Empty paths fall back to whatever MyInfoActivity last stored, so images
                    // taken on that screen count here. The fallback may still be empty, and the
                    // checks below catch that.
                    if (sheariamgepath1 == null || sheariamgepath1.equals("")) {
                        sheariamgepath1 = MyInfoActivity.sheariamgepath1;
                    }
                    if (sheariamgepath2 == null || sheariamgepath2.equals("")) {
                        sheariamgepath2 = MyInfoActivity.sheariamgepath2;
                    }

                    if (sheariamgepath5 == null || sheariamgepath5.equals("")) {
                        sheariamgepath5 = MyInfoActivity.sheariamgepath5;
                    }

                    // The holder is null here only if initView's response has not arrived;
                    // MyInfoActivity's copy is used instead.
                    if (isCardScanResuData == null) {
                        isCardScanResuData = MyInfoActivity.isCardScanResuData;
                    }

                    // Only the two card images are required; the avatar path may stay empty.
                    if (TextUtils.isEmpty(sheariamgepath1)) {
                        CommentUtil.showSingleToast("请上传身份证正面照");
                        return;
                    }
                    if (TextUtils.isEmpty(sheariamgepath2)) {
                        CommentUtil.showSingleToast("请上传身份证反面照");
                        return;
                    }
                    intent = new Intent(this, SignatureActivity.class);
                    // The upload and submit only start once a signature comes back.
                    startActivityForResult(intent, SIGNATURE_REQUEST_CODE);
                } else {
                    CommentUtil.showSingleToast("同意请勾选声明");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Must equal the literal case 4 in onActivityResult, because that switch does not use this
     * constant.
     */
    private static final int SIGNATURE_REQUEST_CODE = 4;
    /**
     * The full path from the signature screen; updateMessage later cuts it to its file name.
     */
    private String signaturePath;
    /**
     * Static, and updateMessage may replace it with MyInfoActivity's object of the same type.
     */
    static IsCardScanResuData isCardScanResuData;

    static IsCardDriverSlicenseResuData driverSlicenseResult;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        PictureManagement pictureManagement = new PictureManagement((Activity) mContext, data);
        // The holders are created before the cancel check, so they are non-null for any later
        // result, even a cancelled one.
        if (isCardScanResuData == null) {
            isCardScanResuData = new IsCardScanResuData();
        }
        if (driverSlicenseResult == null) {
            driverSlicenseResult = new IsCardDriverSlicenseResuData();
        }

        if (resultCode == RESULT_CANCELED) {
            return;//按了返回时
        }
        String sd_status = Environment.getExternalStorageState();

        switch (requestCode) {
            // 101 carries a card scan result. Only a front-side scan is accepted; a back-side scan
            // just shows a toast.
            case 101:
                if (resultCode == RESULT_OK) {
                    ResultData resultData = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
                    if (!resultData.isFront()) {
                        CommentUtil.showSingleToast("请拍摄身份证正面照!");
                    } else {
                        String address = resultData.getAddress();
                        // The event sets the name and ID number through the listener in initView;
                        // the lines below also set them directly.
                        mRxManager.post("CHANGE_TEXT_MYINFO_1",resultData);
                        // A front scan replaces both the front image and the avatar path, so the
                        // MyInfoActivity fallback at next step no longer applies to them.
                        sheariamgepath1 = resultData.getTrimImagePath();
                        sheariamgepath5 = resultData.getAvatarPath();

                        // All scan fields go into the shared holder, which updateMessage sends as
                        // cardInfo. There the name and ID are overwritten with the edited form
                        // text.
                        isCardScanResuData.setCardName(resultData.getName());
                        mEtName.setText(resultData.getName());
                        mEtCardNum.setText(resultData.getId());
                        isCardScanResuData.setSex(resultData.getSex());
                        isCardScanResuData.setBirthday(resultData.getBirthday());
                        isCardScanResuData.setNational(resultData.getNational());
                        isCardScanResuData.setIdNum(resultData.getId());
                        isCardScanResuData.setCardAddress(resultData.getAddress());
                        isCardScanResuData.setFrontTrimImagePath(resultData.getTrimImagePath());
                        isCardScanResuData.setAvatarPath(resultData.getAvatarPath());

                    }
                }

                break;
            // RESULT_CANCELED has already returned above, so the else branch only covers result
            // codes other than OK and cancel.
            case 4:
                if (resultCode == RESULT_OK) {
                    signaturePath = data.getStringExtra("signaturePath");
                    Log.i("signaturePath", signaturePath);
                    isCardScanResuData.setSignaturePath(signaturePath);
                    save();
                } else {
                    CommentUtil.showSingleToast("您未上传签名照");
                }
                break;
        }
    }

    private void save() {
        // "p9" is passed as filePath, with the signature path as path and SIGNARURE as type.
        toUploadFile("p9", isCardScanResuData.getSignaturePath(), "SIGNARURE");
    }

    /**
     * 上传
     */
    private void toUploadFile(String filePath, String path, String type) {
        // The listener set here is the one UploadUtil calls back for this upload.
        final UploadUtil uploadUtil = UploadUtil.getInstance();
        uploadUtil.setOnUploadProcessListener(new UploadUtil.OnUploadProcessListener() {
            @Override
            public void onUploadDone(int responseCode, String message) {
                // A response code of 1 means success. Only then does the form get submitted,
                // posted to the UI thread because updateMessage reads the EditTexts and starts the
                // request.
                if (responseCode == 1) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CommentUtil.showSafeToast(mContext, "签名上传成功");
                            updateMessage();
                        }
                    });
                } else {
                    Log.e("上传失败：", message);
                    CommentUtil.showSafeToast(mContext, "签名上传失败请重新上传");
                }
            }

            @Override
            public void onUploadProcess(int uploadSize, String message, long pic) {

            }

            @Override
            public void initUpload(int fileSize) {

            }
        });

        // phone and verifyCode go out empty; the same signature path is sent both as a param and
        // as the upload's path argument.
        Map<String, String> params = new HashMap<String, String>();
        params.put("path", path);
        params.put("type", type);
        params.put("phone", "");
        params.put("verifyCode", "");

        // The endpoint is the DRIVER host followed by driver/img_upload.
        uploadUtil.uploadFile(filePath, path, "pic", ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER) + "driver/img_upload", params);
    }


    /**
     * Needs sheariamgepath1, sheariamgepath2 and signaturePath non-null; sheariamgepath5 may be null.
     */
    private void updateMessage() {

        // The ID and name are read from the form, so edits made after a scan take priority over
        // the scanned values.
        String trim = mEtCardNum.getText().toString().trim();
        String mEtNameString = mEtName.getText().toString().trim();

        // Only the part after the last slash is kept: "/sdcard/scan/front.jpg" gives "front.jpg".
        // A path with no slash gives -1, so the whole string is kept.
        int i = sheariamgepath1.lastIndexOf("/");
        String replace = sheariamgepath1.substring(i + 1, sheariamgepath1.length());

        int s = sheariamgepath2.lastIndexOf("/");
        String idBackPicLocal = sheariamgepath2.substring(s + 1, sheariamgepath2.length());

        // Unlike the card paths, this one is reassigned in the static itself, and that file name
        // is what goes into cardAvatarPath.
        if (sheariamgepath5 != null) {
            int s1 = sheariamgepath5.lastIndexOf("/");
            sheariamgepath5 = sheariamgepath5.substring(s1 + 1, sheariamgepath5.length());
        }

        // The signature path is cut to its file name in place, the same way.
        int s2 = signaturePath.lastIndexOf("/");
        signaturePath = signaturePath.substring(s2 + 1, signaturePath.length());

        Map<String, Object> map = new HashMap<String, Object>();
        Log.e("pic", "sheariamgepath1 = " + sheariamgepath1 + "///idFontPicLocal=" + replace
                + "///idBackPicLocal = " + idBackPicLocal + "///sheariamgepath2 = " + sheariamgepath2
                + "///sheariamgepath5 = " + sheariamgepath5 + "///signaturePath = " + signaturePath);
        // The card images are sent both as full paths (the Remote keys) and as file names (the
        // TrimImagePath keys).
        map.put("idFontPicRemote", sheariamgepath1);
        map.put("cardFrontTrimImagePath", replace);
        map.put("cardContraryTrimImagePath", idBackPicLocal);
        map.put("idBackPicRemote", sheariamgepath2);
        map.put("cardAvatarPath", sheariamgepath5);
        map.put("cardSignaturePath", signaturePath);
        // These repeat onActivityResult's null guards, so the holder can be written below.
        if (isCardScanResuData == null) {
            isCardScanResuData = new IsCardScanResuData();
        }
        if (driverSlicenseResult == null) {
            driverSlicenseResult = new IsCardDriverSlicenseResuData();
        }

        // MyInfoActivity's data stands in only when no card was scanned on this screen; the
        // signature path from this screen is kept.
        if (MyInfoActivity.isCardScanResuData != null && isCardScanResuData.getFrontTrimImagePath() == null) {
            MyInfoActivity.isCardScanResuData.setSignaturePath(isCardScanResuData.getSignaturePath());
            isCardScanResuData = MyInfoActivity.isCardScanResuData;
        }
        // The ID is upper-cased before it replaces the scanned value; for example, a trailing x
        // becomes X.
        isCardScanResuData.setIdNum(trim.toUpperCase());
        isCardScanResuData.setCardName(mEtNameString);
        Gson gson = new Gson();
        // Gson writes the holder as a nested object under cardInfo, next to the path strings.
        map.put("cardInfo", isCardScanResuData);
        // Only success is reported, with a toast; errors go to an empty handler.
        Api.getDefault().saveCompanyInfo(gson.toJson(map)).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext,false) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
                CommentUtil.showSingleToast("提交成功，请等待审核");

            }

            @Override
            protected void _onError(String message) {

            }
        });
    }


    /**
     * Declared at the end of the class but bound by the ViewBinder like the fields above.
     */
    TextView mTv3;
    ImageView mIvAutographPngBack;
    LinearLayout mLinearAutograph;
    TextView mTvp4;
}
