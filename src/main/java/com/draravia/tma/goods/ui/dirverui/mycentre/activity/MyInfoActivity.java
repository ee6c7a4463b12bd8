/*
 * Shows the driver's personal data and certificate photo status, and lets the driver correct it
 * and resubmit it. initView asks the presenter for the data and subscribes to two bus events that
 * update labels and text fields. returnMyInfo then fills the form, the static photo paths and the
 * status labels. Saving runs in a fixed chain: local checks, a server check of the ID number, the
 * signature screen, a signature upload, and finally updateMessage, which builds the JSON handed to
 * mPresenter.commit. The photo paths, scan data and occupational number are static, so they are
 * shared by every instance of this screen.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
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
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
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
import com.draravia.tma.goods.bean.requestbean.CheckIdUsedRequest;
import com.draravia.tma.goods.bean.requestbean.IsCardDriverSlicenseResuData;
import com.draravia.tma.goods.bean.requestbean.IsCardScanResuData;
import com.draravia.tma.goods.bean.responsebean.DriverInfoResponse;
import com.draravia.tma.goods.ui.dirverui.mycentre.contract.MyInfoContract;
import com.draravia.tma.goods.ui.dirverui.mycentre.model.MyInfoModel;
import com.draravia.tma.goods.ui.dirverui.mycentre.presenter.MyinfoPresenter;
import com.draravia.tma.goods.utils.PictureManagement;
import com.draravia.tma.goods.utils.UploadUtil;
import com.draravia.tma.goods.utils.photoUtils.CheckPhotoActivity;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.draravia.tma.goods.widget.signature.SignatureActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.functions.Action1;

/*
 * 我的信息界面 包含查看状态
 */
public class MyInfoActivity extends BaseActivity<MyinfoPresenter, MyInfoModel> implements MyInfoContract.View {

    /**
     * Used both to start SignatureActivity after the ID check passes and to recognise its result
     * in onActivityResult.
     */
    private static final int SIGNATURE_REQUEST_CODE = 4;
    EditText etName;
    EditText etPhoneNumber;
    EditText etCardNum;
    EditText etArea;
    EditText etAddress;
    TextView tv1;
    ImageView ivCardPngFront;
    TextView tv2;
    ImageView ivCardPngBack;
    TextView tv3;
    ImageView ivDrivingLicence;
    TextView tv4;
    CheckBox checkBox;
    Button btnSave;
    ImageView iv_id_card;
    LinearLayout linearCardPngFront;
    LinearLayout linearLayoutCarPng;
    LinearLayout viceLinearLayoutDrivingLicense;//副驾驶证
    LinearLayout ll_messsage;  //隐藏 表格中的个人信息
    LinearLayout mainCarriageCredentials;   //从业资格证
    LinearLayout mLinearTips;


    /**
     * Static, so ID-card data and driver-licence data outlive one instance. They are created
     * lazily in returnMyInfo, onActivityResult and updateMessage, whichever runs first.
     */
    static IsCardScanResuData isCardScanResuData;
    static IsCardDriverSlicenseResuData driverSlicenseResult;
    /**
     * Read from the server map under the key assertStatus. Only the value "10" lets the save
     * button continue.
     */
    private String assertStatus;
    /**
     * Set from the signature screen's result. updateMessage later cuts it down to its bare file
     * name in place.
     */
    private String signaturePath;
    /**
     * The driver data converted from JSON into a raw HashMap, so values are read by their JSON key
     * names.
     */
    private HashMap map;
    /**
     * 图片路径
     */
    public static String sheariamgepath1, sheariamgepath2, sheariamgepath3;
    /**
     * Paths 1 to 4 are checked when saving and labelled by initText. Path 5 holds the avatar,
     * taken from the server data or from an ID-card scan.
     */
    public static String sheariamgepath4, sheariamgepath5;
    /**
     * Starts as an empty string so initText and backPressed can call equals on it before the
     * server reply arrives.
     */
    String myInfoStatus = "";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    public void initView() {
        MobclickAgent.onEvent(mContext,"drvier_mine_authenticate_button");
        setTitle("我的信息");

        // Starts loading the driver data. The reply fills the screen through returnMyInfo, the
        // contract's view callback.
        mPresenter.getMyInfo(); //网络请求
        // The payload is read as a set of digits: each of "1" to "4" marks the matching label tv1
        // to tv4 as uploaded. For example, "13" updates tv1 and tv3 and leaves tv2 and tv4 alone.
        mRxManager.on("CHANGE_TEXT_MYINFO", new Action1<String>() {
            @Override
            public void call(String s) {

                if (s.contains("1")) {
                    tv1.setText("已上传");
                    tv1.setTextColor(getResources().getColor(R.color.blue));
                }
                if (s.contains("2")) {
                    tv2.setText("已上传");
                    tv2.setTextColor(getResources().getColor(R.color.blue));
                }
                if (s.contains("3")) {
                    tv3.setText("已上传");
                    tv3.setTextColor(getResources().getColor(R.color.blue));
                }
                if (s.contains("4")) {
                    tv4.setText("已上传");
                    tv4.setTextColor(getResources().getColor(R.color.blue));
                }

            }
        });
        // Receives the ID-card scan that onActivityResult posts under request 101. The scanned
        // address is split by stringIntercept into region and street, and the personal-info row is
        // made visible.
        mRxManager.on("CHANGE_TEXT_MYINFO_1", new Action1<ResultData>() {
            @Override
            public void call(ResultData s) {
                etCardNum.setText(s.getId());
                String address = s.getAddress();
                HashMap<String, String> hashMap = stringIntercept(address);
                String area = hashMap.get("address");
                String detailedAddress = hashMap.get("detailedAddress");
                etAddress.setText(detailedAddress);
                etArea.setText(area);
                etName.setText(s.getName());
                ll_messsage.setVisibility(View.VISIBLE);

            }
        });
        initEt();

        // The on-screen back arrow goes through the same exit confirmation as the hardware back
        // key.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backPressed();
            }
        });

    }

    /*
    * 设置输入框的输入限制
    * */
    private void initEt() {
        //输入框只能输入汉字
        CommentUtil.setETInputHanZi(etName);
        CommentUtil.setETInputSpace(etCardNum);
        CommentUtil.setETInputSpace(etArea);
        CommentUtil.setETInputSpace(etAddress);

    }

    /**
     * Dispatches on the clicked view's id. The four certificate rows all open
     * MyInfoPhotoSelectActivity with request code 99 and differ only in the "model" extra. Bound
     * views with no case below leave without any effect.
     */
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_id_card:
                //扫描身份证，只有一面的图片
                if (!CommentUtil.jurisductionCamera(MyInfoActivity.this)) {
                    // If camera permission is missing, this tap only asks for it with request code
                    // 1. The camera is not opened on this click.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,}, 1);
                } else {
                    PictureManagement pictureManagement = new PictureManagement(this, null);
                    pictureManagement.getPhotoByCamere(1001);
                }
                break;
            case R.id.linear_card_png_front:
                intent = new Intent(mContext, MyInfoPhotoSelectActivity.class);
                //区别是身份证
                intent.putExtra("model", "model8");
                startActivityForResult(intent, 99);
                break;
            case R.id.main_carriage_credentials:
                intent = new Intent(mContext, MyInfoPhotoSelectActivity.class);
                //主证证件
                intent.putExtra("model", "model11");
                startActivityForResult(intent, 99);
                break;
            case R.id.linear_layout_car_png:
                intent = new Intent(mContext, MyInfoPhotoSelectActivity.class);
                //行驶证
                intent.putExtra("model", "model9");
                startActivityForResult(intent, 99);
                break;
            case R.id.vice_linear_layout_driving_license:
                intent = new Intent(mContext, MyInfoPhotoSelectActivity.class);
                //驾驶证
                intent.putExtra("model", "model10");
                startActivityForResult(intent, 99);
                break;
            case R.id.btn_save:
                // The checks run in order: declaration checkbox, status, photos, text fields, ID
                // format. Only then does the server ID check start, and the first failure shows a
                // toast and returns.
                if (!checkBox.isChecked()) {
                    CommentUtil.showSingleToast("同意请勾选声明");
                    return;
                }
                // Any assertStatus other than "10", including null, shows the locked message and
                // stops the save.
                if ("10".equals(assertStatus)) {
                    // The front photo counts as present if either the stored path or the scan's
                    // trimmed front image path is non-empty. The back photo below uses the same
                    // rule.
                    if (TextUtils.isEmpty(sheariamgepath1) && ("".equals(isCardScanResuData.getFrontTrimImagePath()) || isCardScanResuData.getFrontTrimImagePath() == null)) {
                        CommentUtil.showSingleToast("请上传身份证正面照");
                        return;
                    }
                    if (TextUtils.isEmpty(sheariamgepath2) && ("".equals(isCardScanResuData.getContraryTrimImagePath()) || isCardScanResuData.getContraryTrimImagePath() == null)) {
                        CommentUtil.showSingleToast("请上传身份证反面照");
                        return;
                    }
                    if (TextUtils.isEmpty(sheariamgepath3)) {
                        CommentUtil.showSingleToast("请上传驾驶证");
                        return;
                    }
                    if (TextUtils.isEmpty(sheariamgepath4)) {
                        CommentUtil.showSingleToast("请上传从业资格证");
                        return;
                    }
                } else {
                    CommentUtil.showSingleToast("审核已通过,相关信息已被锁定!");
                    return;
                }

                final String name = etName.getText().toString().trim();
                final String phone = etPhoneNumber.getText().toString().trim();
                final String area = etArea.getText().toString().trim();
                final String address = etAddress.getText().toString().trim();
                final String idNum = etCardNum.getText().toString().trim();
                if ("".equals(name)) {
                    CommentUtil.showSingleToast("姓名必须输入！");
                    return;
                }
                if ("".equals(phone)) {
                    CommentUtil.showSingleToast("手机号必须输入！");
                    return;
                }
                if ("".equals(area)) {
                    CommentUtil.showSingleToast("城市必须输入！");
                    return;
                }
                if ("".equals(address)) {
                    CommentUtil.showSingleToast("街道必须输入！");
                    return;
                }
                // The ID must be exactly 17 digits followed by a digit, X or x. For example,
                // "12345678901234567X" passes, while a 17-character string or one with a letter
                // inside fails.
                if (!"".equals(idNum)) {
                    Pattern p = Pattern.compile("([0-9]{17}([0-9]|X|x))");
                    Matcher m = p.matcher(idNum);
                    if (!m.matches()) {
                        CommentUtil.showSingleToast("身份证格式填写不正确！");
                        return;
                    }
                } else {
                    CommentUtil.showSingleToast("");
                }


                /*
                * 1.检测身份证号是否重复
                * 2.成功后跳转到签名页面
                * */
                String areaInfo = etArea.getText().toString().trim();
                String addressInfo = etAddress.getText().toString().trim();
                String nameInfo = etName.getText().toString().trim();
                // Region and street are sent joined by "@@@", the same form returnMyInfo splits
                // apart. Only a successful reply opens the signature screen, and that is how the
                // upload chain continues.
                Api.getDefault().checkIdUsed(CommentUtil.getJson(new CheckIdUsedRequest(idNum, areaInfo + "@@@" + addressInfo, nameInfo)))
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext, true) {
                            @Override
                            protected void _onNext(BaseResposeBean baseRespose) {


                                Intent intent = new Intent(MyInfoActivity.this.mContext, SignatureActivity.class);
                                startActivityForResult(intent, SIGNATURE_REQUEST_CODE);

                            }

                            @Override
                            protected void _onError(String message) {
                            }
                        });

                break;
        }

    }

    @Override
    public void returnMyInfo(final DriverInfoResponse baseResposeBean) {

        // auditStatus drives the status labels in initText and the exit dialog in backPressed.
        myInfoStatus = baseResposeBean.getData().getAuditStatus();

        Gson gson = new Gson();
        // The data is converted through Gson into a HashMap so fields can be read by JSON key. The
        // same JSON is also cached under "MY_INFO".
        String json = gson.toJson(baseResposeBean.getData());
        SPUtils.put("MY_INFO", json);

        map = gson.fromJson(json, HashMap.class);
        //回显图片
        sheariamgepath1 = map.get("idFontPicLocal").toString();
        sheariamgepath2 = map.get("idBackPicLocal").toString();
        sheariamgepath3 = map.get("driverLicenceLocal").toString();
        sheariamgepath4 = map.get("occupPicLocal").toString();
        sheariamgepath5 = map.get("avatarPicLocal").toString();

        initText(sheariamgepath1, baseResposeBean.getData().getIdFontPicCheck(), tv1);
        initText(sheariamgepath2, baseResposeBean.getData().getIdBackPicCheck(), tv2);
        initText(sheariamgepath3, baseResposeBean.getData().getDriverLicenceCheck(), tv3);
        initText(sheariamgepath4, baseResposeBean.getData().getOccupPicCheck(), tv4);

        //审核通过，不能进行增删改
        if (!TextUtils.isEmpty(myInfoStatus) && "20".equals(myInfoStatus)) {

            btnSave.setVisibility(View.GONE);
        }
        // 设置值
        if (!"".equals(map.get("name"))) {
            etName.setText((String) map.get("name"));
        } else {
            etName.setText("游客_" + map.get("phone"));
        }

        // This tests the stored name from the map, not the text just put into etName.
        if (!((String) map.get("name")).contains("游客_")) {
            ll_messsage.setVisibility(View.VISIBLE);
        }
        if (etPhoneNumber != null) {
            etPhoneNumber.setText((String) map.get("phone"));
        }
        String area = "";
        String detailedAddress = "";
        String address = (String) map.get("address");

        int splitIndex = -1;
        // The address is split at its first "@@@". For example, "丙区@@@丁路8号" gives area "丙区" and
        // street "丁路8号". Without the separator, both fields are left empty.
        if (address != null && (splitIndex = address.indexOf("@@@")) > -1) {
            area = address.substring(0, splitIndex);
            detailedAddress = address.substring(splitIndex + "@@@".length(), address.length());
        }

        if (etArea != null) {
            etArea.setText(area);
        }
        if (etAddress != null) {
            etAddress.setText(detailedAddress);
        }
        if (etCardNum != null) {
            etCardNum.setText((String) map.get("idNum"));
        }
        // assertStatus and auditStatus are different keys. assertStatus gates saving and pre-ticks
        // the checkbox, while auditStatus hides the tips and the save button.
        assertStatus = (String) map.get("assertStatus");

        if ("20".equals(assertStatus)) {
            checkBox.setChecked(true);
        }

        // Copies the non-empty server values into the shared scan data, so updateMessage sends the
        // earlier card details when no new scan was made.
        if (isCardScanResuData == null) isCardScanResuData = new IsCardScanResuData();
        if (!"".equals(map.get("name"))) {
            isCardScanResuData.setCardName((String) map.get("name"));
        }
        if (!"".equals(map.get("sex"))) {
            isCardScanResuData.setSex((String) map.get("sex"));
        }
        if (!"".equals(map.get("national"))) {
            isCardScanResuData.setNational((String) map.get("national"));
        }
        if (!"".equals(map.get("birthDay"))) {
            isCardScanResuData.setBirthday((String) map.get("birthDay"));
        }
        if (!"".equals(map.get("cardAddress"))) {
            isCardScanResuData.setCardAddress((String) map.get("cardAddress"));
        }
        if (!"".equals(map.get("idNum"))) {
            isCardScanResuData.setIdNum((String) map.get("idNum"));
        }
        if (!"".equals(map.get("issueauthority"))) {
            isCardScanResuData.setIssueauthority((String) map.get("issueauthority"));
        }
        if (!"".equals(map.get("validity"))) {
            isCardScanResuData.setValidity((String) map.get("validity"));
        }
        if (!"".equals(map.get("auditStatus"))) {
            if ("20".equals(map.get("auditStatus"))) {
                mLinearTips.setVisibility(View.GONE);
                btnSave.setVisibility(View.GONE);
            }
        }


        // The signature row appears only when a signature image path exists. Tapping it opens that
        // image in CheckPhotoActivity.
        if (!TextUtils.isEmpty(baseResposeBean.getData().getSignaturePicLocal())) {
            findViewById(R.id.rl_qianming).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_qianming).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CheckPhotoActivity.class);
                    intent.putExtra("path", baseResposeBean.getData().getSignaturePicLocal());
                    startActivity(intent);
                }
            });
        }

        // The number is also kept in the static OccupationalNum so onResume can put it back into
        // the field.
        String occupNum = map.get("occupNum").toString();
        if (!TextUtils.isEmpty(occupNum)) {
            OccupationalNum = occupNum;
            etOccupationalNum.setText(occupNum);
        }


    }

    /*
    * 判断状态
    * */
    private void initText(String sheariamgepath, String driverOwnCheck, TextView tv) {
        // A status of "20" overrides everything and shows the approved text. Otherwise an empty
        // path shows "未上传", and the check codes "0", "Y" and "N" each pick a label. Any other code
        // leaves the label as it was, for example a path with code "N" shows "未通过审核".
        if (myInfoStatus.equals("20")) {
            tv.setText("审核通过");
            tv.setTextColor(getResources().getColor(R.color.blue));
        } else {
            if (TextUtils.isEmpty(sheariamgepath)) {
                tv.setText("未上传");
                tv.setTextColor(getResources().getColor(R.color.blue));
                return;
            }
            if (driverOwnCheck.equals("0")) {
                tv.setText("已上传");
                tv.setTextColor(getResources().getColor(R.color.blue));
            }

            if (driverOwnCheck.equals("Y")) {
                tv.setText("审核通过");
                tv.setTextColor(getResources().getColor(R.color.blue));
            }
            if (driverOwnCheck.equals("N")) {
                tv.setText("未通过审核");
                tv.setTextColor(getResources().getColor(R.color.blue));
            }
        }
    }

    /**
     * 截取字符串
     */
    public HashMap<String, String> stringIntercept(String address) {
        //省市区
        HashMap<String, String> hashMap = new HashMap<>();
        // The last "县" wins over "区", and "区" wins over "市". For example, "甲省乙市丙区丁路8号" has no 县,
        // so it splits after 区 into "甲省乙市丙区" and "丁路8号". An address with none of the three gives
        // an empty map.
        int indexCounty = address.lastIndexOf("县");
        int indexDistrict = address.lastIndexOf("区");
        int indexCity = address.lastIndexOf("市");
        if (indexCounty != -1) {
            //以县结尾的
            String area = address.substring(0, indexCounty + 1);
            String detail = address.substring(indexCounty + 1, address.length());
            hashMap.put("address", area);
            hashMap.put("detailedAddress", detail);
        } else if (indexDistrict != -1) {
            //以区结尾的
            String area = address.substring(0, indexDistrict + 1);
            String detail = address.substring(indexDistrict + 1, address.length());
            hashMap.put("address", area);
            hashMap.put("detailedAddress", detail);
        } else if (indexCity != -1) {
            //以市结尾的
            String area = address.substring(0, indexCity + 1);
            String detail = address.substring(indexCity + 1, address.length());
            hashMap.put("address", area);
            hashMap.put("detailedAddress", detail);
        }

        return hashMap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both holders are created before the switch so the signature and scan branches can write
        // into them.
        PictureManagement pictureManagement = new PictureManagement((Activity) mContext, data);

        if (isCardScanResuData == null)
            isCardScanResuData = new IsCardScanResuData();
        if (driverSlicenseResult == null)
            driverSlicenseResult = new IsCardDriverSlicenseResuData();

        // A result code of 0, which is RESULT_CANCELED, skips all handling.
        if (resultCode != 0) {
            String state = Environment.getExternalStorageState();
            switch (requestCode) {
                case SIGNATURE_REQUEST_CODE:  //签名
                    // A successful signature result stores the path and starts the upload through
                    // save. Any other non-zero result only shows a toast.
                    if (resultCode == RESULT_OK) {
                        signaturePath = data.getStringExtra("signaturePath");
                        Log.i("signaturePath", signaturePath);
                        isCardScanResuData.setSignaturePath(signaturePath);
                        save();
                    } else {
                        CommentUtil.showSingleToast("您未上传签名照");
                    }
                    break;
                case 101: //身份证扫描
                    if (resultCode == RESULT_OK) {
                        //身份证
                        ResultData resultCard = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
                        boolean positive = resultCard.isFront();
                        // A back-side scan is rejected, and nothing from it is stored.
                        if (!positive) {
                            CommentUtil.showSingleToast("请拍摄身份证正面照!");
                        } else {
                            String address = resultCard.getAddress();
                            // The form fields are filled by the bus listener set up in initView.
                            // The lines below copy the same scan into the shared card data for
                            // submission.
                            mRxManager.post("CHANGE_TEXT_MYINFO_1", resultCard);
                            sheariamgepath5 = resultCard.getAvatarPath();
                            isCardScanResuData.setCardName(resultCard.getName());
                            isCardScanResuData.setSex(resultCard.getSex());
                            isCardScanResuData.setBirthday(resultCard.getBirthday());
                            isCardScanResuData.setNational(resultCard.getNational());
                            isCardScanResuData.setIdNum(resultCard.getId());
                            isCardScanResuData.setCardAddress(resultCard.getAddress());

                            isCardScanResuData.setAvatarPath(resultCard.getAvatarPath());
                        }
                    }
                    break;
            }
        }
    }

    /*
    * 上传签名照
    * */
    private void save() {
        // Uploads the signature image under the file key "p9" with type "SIGNARURE", through
        // toUploadFile.
        String type = "SIGNARURE";
        String path = isCardScanResuData.getSignaturePath();
        String p9 = "p9";
        toUploadFile(p9, path, type);
    }

    private void toUploadFile(String fileKey, String fileName, String type) {
        // The progress dialog opened here is closed in both the success and the failure branch of
        // the callback.
        startProgressDialog();
        //接口
        String requestURL = "driver/img_upload";
        UploadUtil uploadUtil = UploadUtil.getInstance();
        //回调监听
        uploadUtil.setOnUploadProcessListener(new UploadUtil.OnUploadProcessListener() {
            @Override
            public void onUploadDone(final int responseCode, final String message) {
                // A response code of 1 counts as success. The UI work is posted with
                // runOnUiThread, and if updateMessage throws, the screen simply finishes.
                if (responseCode == 1) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            CommentUtil.showSafeToast(mContext, "签名上传成功");
                            stopProgressDialog();

                            try {
                                updateMessage();
                            } catch (Exception e) {
                                finish();
                            }


                        }
                    });

                } else {
                    Log.e("上传失败：", message);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            stopProgressDialog();
                        }
                    });
                    CommentUtil.showSafeToast(mContext, "签名上传失败请重新上传");
                }
            }

            @Override
            public void onUploadProcess(int uploadSize, String fileName, long fileSize) {

            }

            @Override
            public void initUpload(int fileSize) {

            }
        });

        // The form parameters go along with the file to the driver host's "driver/img_upload"
        // path.
        Map<String, String> params = new HashMap<String, String>();
        params.put("path", fileName);//文件名称
        params.put("type", type);
        params.put("phone", "");
        params.put("verifyCode", "");
        String url = ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER) + requestURL;
        Log.e("地址", url);
        uploadUtil.uploadFile(fileKey, fileName, "pic", url, params);
    }

    /*
    * 请求接口更新信息
    * */
    private void updateMessage() {
        String area = etArea.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String idNum = etCardNum.getText().toString().trim();
        String name = etName.getText().toString().trim();
        if (isCardScanResuData.getCardName() != null) {
            isCardScanResuData.setCardName(name);
        }

        // Keeps the text after the last slash. For example, "/storage/x/a.jpg" gives "a.jpg", and
        // a path without a slash gives index -1, so the whole string is kept.
        int index1 = sheariamgepath1.lastIndexOf("/");
        String filePath1 = sheariamgepath1.substring(index1 + 1, sheariamgepath1.length());

        int index2 = sheariamgepath2.lastIndexOf("/");
        String filePath2 = sheariamgepath2.substring(index2 + 1, sheariamgepath2.length());

        int index3 = sheariamgepath3.lastIndexOf("/");
        String filePath3 = sheariamgepath3.substring(index3 + 1, sheariamgepath3.length());

        int index4 = sheariamgepath4.lastIndexOf("/");
        String filePath4 = sheariamgepath4.substring(index4 + 1, sheariamgepath4.length());

        int index5 = sheariamgepath5.lastIndexOf("/");
        // Unlike paths 1 to 4, the avatar path and signaturePath are overwritten in place with
        // their bare file names.
        sheariamgepath5 = sheariamgepath5.substring(index5+1,sheariamgepath5.length());


        int indexSignature = signaturePath.lastIndexOf("/");
        signaturePath = signaturePath.substring(indexSignature + 1, signaturePath.length());


        // The address is stored as "region@@@street". Each photo goes in twice: the full path
        // under a "Remote" key and the file name under a "Local" key.
        HashMap<String, Object> register = new HashMap<>();
        register.put("address", area + "@@@" + address);
        register.put("idFontPicRemote", sheariamgepath1);
        register.put("idFontPicLocal", filePath1);

        register.put("idBackPicRemote", sheariamgepath2);
        register.put("idBackPicLocal", filePath2);
        register.put("idNavigatePicRemote", sheariamgepath3);
        register.put("idNavigatePicLocal", filePath3);
        register.put("idQualificationPicRemote", sheariamgepath4);
        register.put("idQualificationPicLocal", filePath4);


        register.put("cardFrontTrimImagePath", filePath1);
        register.put("cardContraryTrimImagePath", filePath2);
        register.put("cardAvatarPath",sheariamgepath5);
        register.put("cardSignaturePath", signaturePath);
        register.put("occupNum",etOccupationalNum.getText().toString());

        if (isCardScanResuData == null) {
            isCardScanResuData = new IsCardScanResuData();
        }
        if (driverSlicenseResult == null) {
            driverSlicenseResult = new IsCardDriverSlicenseResuData();
        }

        // Upper-casing turns a trailing lowercase x, which the ID pattern allows, into X.
        isCardScanResuData.setIdNum(idNum.toUpperCase());


        Gson gson = new Gson();
        register.put("cardInfo", isCardScanResuData);
        register.put("driverSlicense", driverSlicenseResult);
        // The whole map, including the card and licence objects, is serialised to one JSON string
        // for the presenter.
        mPresenter.commit(gson.toJson(register));
    }

    @Override
    public void onBackPressed() {
        backPressed();
    }

    private void backPressed() {
        // A confirmation dialog appears unless the status is "20". The negative-side button
        // carries the confirm label and closes the screen.
        if (!myInfoStatus.equals("20")) {
            //弹窗是否退出
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("是否退出？");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MyInfoActivity.this.finish();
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

    @Override
    protected void onResume() {
        super.onResume();

        // Puts back the occupational number that returnMyInfo kept in the static field.
        if (!TextUtils.isEmpty(OccupationalNum)) {
            etOccupationalNum.setText(OccupationalNum);
        }
    }

    /**
     * Static, so the last occupational number loaded is shared by every instance of this screen.
     */
    public static String OccupationalNum;
    EditText etOccupationalNum;
}
