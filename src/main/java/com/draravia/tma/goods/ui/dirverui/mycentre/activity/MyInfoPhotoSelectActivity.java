/*
 * Lets a driver choose, preview and upload one profile picture: an ID card front or back, a
 * driving licence, an occupational certificate, or a signature, chosen by the "model" intent
 * extra. initView reads the saved profile JSON, then init sets the title, sample image, current
 * picture and mode. Tapping the upload image opens a bottom popup for camera or gallery, and
 * onActivityResult stores the resulting file paths and scan data in static fields of
 * MyInfoActivity, which UpLoad later reads. A successful upload finishes the screen and posts
 * CHANGE_TEXT_MYINFO with the picture's flag. The certificate number is kept in
 * MyInfoActivity.OccupationalNum across visits.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.commonwidget.LoadingDialog;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.SPUtils;
import com.google.gson.Gson;
import com.intsig.idcardscan.sdk.ResultData;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.api.ApiHostFact;
import com.draravia.tma.goods.bean.requestbean.IsCardDriverSlicenseResuData;
import com.draravia.tma.goods.bean.requestbean.IsCardScanResuData;
import com.draravia.tma.goods.utils.PictureManagement;
import com.draravia.tma.goods.utils.UploadUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MyInfoPhotoSelectActivity extends BaseActivity {

    ImageView ivDemo;
    ImageView ivUploadImage;
    TextView tvCommit;
    TextView mTvExamplePic;
    ScrollView sv_photo;

    EditText etOccupationalNum;

    LinearLayout llOccupationalNum;

    /**
     * Picture kind set by init: 2 ID front, 3 ID back, 4 driving licence, 5 occupational
     * certificate. It stays 0 for the signature mode or a missing model, and then UpLoad sends
     * nothing.
     */
    private int belongtoimg;
    /**
     * When 1, the gallery button in the popup is hidden, so the ID card modes offer only the
     * camera.
     */
    private int num;
    /**
     * Saved profile fields parsed from the "MY_INFO" preference, handed to PictureManagement to
     * show the picture already on file.
     */
    private HashMap rea;
    private String model;
    private PopupWindow window;
    /**
     * Folder under external storage that the camera branch of onActivityResult creates if it does
     * not exist.
     */
    private final String avatorpath = Environment.getExternalStorageDirectory() + "/yaojet/images/";
    /**
     * Stays false until a picture or scan result is accepted in onActivityResult, which blocks
     * committing an unchanged picture.
     */
    private boolean canCommit = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_select;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The profile map must be loaded before init, because init passes it on to show the
        // current picture.
        String info = (String) SPUtils.get("MY_INFO", "");
        rea = (HashMap) new Gson().fromJson(info, HashMap.class);
        init();
        ivUploadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission this click only requests it with request code 1, and
                // the popup is not shown.
                if (CommentUtil.jurisductionCamera((Activity) mContext)) {
                    showPopwindow();
                } else {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CAMERA}, 1);
                }
            }
        });
        ivUploadImage.setScaleType(ImageView.ScaleType.FIT_XY);
        ivUploadImage.setAdjustViewBounds(true);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canCommit) {
                    // The commit button is hidden in the signature mode, so only modes 2 to 5
                    // reach this call.
                    UpLoad();
                } else {
                    CommentUtil.showSingleToast(mContext, "您未选择或更新照片，请先选择照片");
                }
            }
        });
    }

    /**
     * Picks the static path that onActivityResult filled for the current kind, with its upload
     * flag and type. For example, an ID back (3) sends sheariamgepath2 as p2 with type CARD.
     */
    private void UpLoad() {
        if (belongtoimg == 2) {
            // The front scan leaves two files, the trimmed card and the avatar. Each is sent as
            // its own upload under flag p1.
            toUploadFile("p1", MyInfoActivity.sheariamgepath1, "CARD");
            toUploadFile("p1", MyInfoActivity.sheariamgepath5, "CARD");
        } else if (belongtoimg == 3) {
            toUploadFile("p2", MyInfoActivity.sheariamgepath2, "CARD");
        } else if (belongtoimg == 4) {
            toUploadFile("p3", MyInfoActivity.sheariamgepath3, "CARDBACK");
        } else if (belongtoimg == 5) {
            toUploadFile("p4", MyInfoActivity.sheariamgepath4, "CARDBACK");
        }

    }

    private void init() {
        Intent intent = getIntent();
        model = intent.getStringExtra("model");
        // With no model, every field keeps its default: belongtoimg 0 and num 0.
        if (model == null || model.equals(""))
            return;
        PictureManagement pm = new PictureManagement();
        // Each case sets the kind and the popup mode, then loads the sample drawable and the
        // stored picture by its remote and local keys.
        switch (model) {
            case "model8":
                num = 1;
                belongtoimg = 2;
                setTitle("身份证正面上传");
                ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic8));
                pm.getMapCarInfoFromServer(rea, ivUploadImage, "idFontPicRemote", "idFontPicLocal");
                break;
            case "model9":
                num = 1;
                belongtoimg = 3;
                setTitle("身份证反面上传");
                ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic9));
                pm.getMapCarInfoFromServer(rea, ivUploadImage, "idBackPicRemote", "idBackPicLocal");
                break;
            case "model10":
                belongtoimg = 4;
                setTitle("驾驶证上传");
                num = 2;
                ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic10));
                pm.getMapCarInfoFromServer(rea, ivUploadImage, "driverLicenceRemote", "driverLicenceLocal");
                break;
            case "model11":
                belongtoimg = 5;
                setTitle("从业资格证上传");
                num = 2;
                ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic11));
                pm.getMapCarInfoFromServer(rea, ivUploadImage, "occupPicRemote", "occupPicLocal");
                llOccupationalNum.setVisibility(View.VISIBLE);
                // Restores the number typed on an earlier visit, which onPause saved.
                if(!TextUtils.isEmpty(MyInfoActivity.OccupationalNum)) {
                    etOccupationalNum.setText(MyInfoActivity.OccupationalNum);
                }
                break;
            case "model12":
                // The signature mode only displays the stored signature. Commit, sample and
                // example label are hidden, and belongtoimg stays 0.
                setTitle("签名");
                mTvExamplePic.setVisibility(View.GONE);
                tvCommit.setVisibility(View.GONE);
                ivDemo.setVisibility(View.GONE);
                pm.getMapCarInfoFromServer(rea, ivUploadImage, "signaturePicLocal", "signaturePicLocal");
                break;
        }

    }

    private void showPopwindow() {
        View view = ((LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popwindowlayout, null);
        // A full-width popup anchored to the bottom of the window through the commit view.
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to 70% opacity while the popup is open. The dismiss listener below
        // sets it back.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        window.showAtLocation((View) findViewById(R.id.tv_commit), Gravity.BOTTOM, 0, 0);

        Button take_photo = (Button) view.findViewById(R.id.two);
        view.findViewById(R.id.iv).setVisibility(View.GONE);
        view.findViewById(R.id.tv_tips).setVisibility(View.GONE);
        take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                LoadingDialog.cancelDialogForLoading();
                window.dismiss();
                PictureManagement pm1 = new PictureManagement(MyInfoPhotoSelectActivity.this, null);
                // The camera helper gets kind 5 for the driving licence as well as for the
                // certificate, and the kind itself (2 or 3) for the ID card modes.
                if (belongtoimg == 4) {
                    pm1.getPhotoByCamere(5);
                } else {
                    pm1.getPhotoByCamere(belongtoimg);
                }
            }
        });

        Button getMapCarInfoFromServer = (Button) view.findViewById(R.id.one);
        // Only the ID card modes (num 1) lose this button. The other modes allow a pick from the
        // gallery.
        if (num == 1) {
            getMapCarInfoFromServer.setVisibility(View.GONE);
        }
        getMapCarInfoFromServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                Intent intentBc = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intentBc.setType("image/*");
                // Request code 1 sends the picked image to case 1 of onActivityResult.
                startActivityForResult(intentBc, 1);
            }
        });
        Button cancel = (Button) view.findViewById(R.id.third);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                System.out.println("popWindow消失");
                // This runs for every way of closing the popup, so the full opacity always comes
                // back.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result than RESULT_OK, including a cancel, returns here before shared state
        // is touched.
        if (resultCode == RESULT_OK) {
            // Scrolls to the bottom so the new preview and the commit button are in view.
            sv_photo.fullScroll(ScrollView.FOCUS_DOWN);
        } else {
            return;
        }
        PictureManagement pm = new PictureManagement((Activity) mContext, data);
        // Creates the shared result holders on first use, so the setters in cases 101 to 103
        // always have an object to fill.
        if (MyInfoActivity.isCardScanResuData == null) {
            MyInfoActivity.isCardScanResuData = new IsCardScanResuData();
        }
        if (MyInfoActivity.driverSlicenseResult == null) {
            MyInfoActivity.driverSlicenseResult = new IsCardDriverSlicenseResuData();
        }

        if (resultCode == 0) {
            return;
        }
        String state = Environment.getExternalStorageState();
        String address;
        String detailedAddress;
        HashMap<String, String> map;
        // Cases 1 and 2 come from the gallery and the camera, and cases 101 to 103 carry a scan
        // ResultData under EXTRA_KEY_RESULT.
        switch (requestCode) {
            /**本地相册取图**/
            case 1:
                canCommit = true;
                // The licence picture goes to sheariamgepath3 and every other kind to
                // sheariamgepath4. These are the paths UpLoad reads for kinds 4 and 5.
                if (belongtoimg == 4) {
                    MyInfoActivity.sheariamgepath3 = pm.imageRequstCode(ivUploadImage);
                } else {
                    try {
                        MyInfoActivity.sheariamgepath4 = pm.imageRequstCode(ivUploadImage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            /**相机拍摄**/
            case 2:
                canCommit = true;
                // canCommit is set before this check, so it stays true even when storage is not
                // mounted and no path is stored.
                if (state.equals(Environment.MEDIA_MOUNTED)) {
                    File file = new File(avatorpath);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    if (belongtoimg == 4) {
                        MyInfoActivity.sheariamgepath3 = pm.getPhotographPic(state, ivUploadImage);
                    } else {
                        MyInfoActivity.sheariamgepath4 = pm.getPhotographPic(state, ivUploadImage);
                    }
                }
                break;
            /**扫描身份证正面**/
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    ResultData result = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
                    // A back-side scan only shows a toast and breaks out, leaving canCommit and
                    // the stored paths unchanged.
                    if (result.isFront() == false) {
                        CommentUtil.showSingleToast("请拍摄身份证正面照!");
                        break;
                    }
                    canCommit = true;
                    File barrelImgFile = new File(result.getTrimImagePath());
                    if (barrelImgFile.exists()) {
                        ivUploadImage.setImageURI(Uri.fromFile(barrelImgFile));
                    }
                    //拆分地址为行政区部分与详细地址
                    map = stringIntercept(result.getAddress());
                    address = map.get("address");
                    detailedAddress = map.get("detailedAddress");

                    // Sends the whole scan result to subscribers of CHANGE_TEXT_MYINFO_1.
                    mRxManager.post("CHANGE_TEXT_MYINFO_1", result);
                    // These two paths are the ones UpLoad sends for kind 2.
                    MyInfoActivity.sheariamgepath1 = result.getTrimImagePath();
                    MyInfoActivity.sheariamgepath5 = result.getAvatarPath();
                    MyInfoActivity.isCardScanResuData.setCardName(result.getName());
                    MyInfoActivity.isCardScanResuData.setSex(result.getSex());
                    MyInfoActivity.isCardScanResuData.setBirthday(result.getBirthday());
                    MyInfoActivity.isCardScanResuData.setNational(result.getNational());
                    MyInfoActivity.isCardScanResuData.setIdNum(result.getId());
                    MyInfoActivity.isCardScanResuData.setCardAddress(result.getAddress());
                    MyInfoActivity.isCardScanResuData.setFrontTrimImagePath(result.getTrimImagePath());
                    MyInfoActivity.isCardScanResuData.setAvatarPath(result.getAvatarPath());
                    break;
                }
                break;
            /**扫描身份证反面**/
            case 102:
                if (resultCode == Activity.RESULT_OK) {
                    ResultData result = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
                    // The reverse of case 101: a front-side scan is rejected here.
                    if (result.isFront() == true) {
                        CommentUtil.showSingleToast("请拍摄身份证反面照!");
                        break;
                    }
                    canCommit = true;
                    File barrelImgFile = new File(result.getTrimImagePath());
                    if (barrelImgFile.exists()) {
                        ivUploadImage.setImageURI(Uri.fromFile(barrelImgFile));
                    }

                    // Used by UpLoad for kind 3. Only the issuing authority and validity are
                    // copied from the back side.
                    MyInfoActivity.sheariamgepath2 = result.getTrimImagePath();
                    MyInfoActivity.isCardScanResuData.setContraryTrimImagePath(result.getTrimImagePath());
                    MyInfoActivity.isCardScanResuData.setIssueauthority(result.getIssueauthority());
                    MyInfoActivity.isCardScanResuData.setValidity(result.getValidity());
                    break;
                }
                break;
            /**扫描驾驶证**/
            case 103:
                if (resultCode == Activity.RESULT_OK) {
                    canCommit = true;
                    com.intsig.dlcardscansdk.ResultData result1 = (com.intsig.dlcardscansdk.ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");

                    File barrelImgFile1 = new File(result1.getTrimImagePath());
                    if (barrelImgFile1.exists()) {
                        ivUploadImage.setImageURI(Uri.fromFile(barrelImgFile1));
                    }
                    MyInfoActivity.driverSlicenseResult.setId(result1.getId());
                    MyInfoActivity.driverSlicenseResult.setValidfrom(result1.getValidfrom());
                    MyInfoActivity.driverSlicenseResult.setValidfor(result1.getValidfor());
                    MyInfoActivity.driverSlicenseResult.setValidity(result1.getValidity());
                    MyInfoActivity.driverSlicenseResult.setName(result1.getName());
                    MyInfoActivity.driverSlicenseResult.setIssuedate(result1.getIssuedate());
                    MyInfoActivity.driverSlicenseResult.setDrivetype(result1.getDrivetype());
                    // Used by UpLoad for kind 4.
                    MyInfoActivity.sheariamgepath3 = result1.getTrimImagePath();
                    break;
                }
                break;
            default:
                break;

        }
    }

    private void toUploadFile(final String flag, final String path, String type) {
        // The dialog stays up until the upload callback reports success or failure.
        startProgressDialog();

        UploadUtil uploadUtil = UploadUtil.getInstance();
        uploadUtil.setOnUploadProcessListener(new UploadUtil.OnUploadProcessListener() {
            @Override
            public void onUploadDone(int responseCode, String message) {
                // A response code of 1 counts as success. Any other code logs the message and asks
                // the user to upload again.
                if (responseCode == 1) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CommentUtil.showSafeToast(mContext, "上传成功");
                            stopProgressDialog();
                            finish();
                            // The event still carries the flag, such as p2, so the receiving
                            // screen can tell which picture changed.
                            mRxManager.post("CHANGE_TEXT_MYINFO", flag);
                        }
                    });
                } else {
                    Log.e("上传失败：", message);
                    stopProgressDialog();
                    CommentUtil.showSafeToast(mContext, "失败，请重新上传");
                }
            }

            @Override
            public void onUploadProcess(int uploadSize, String fileName, long fileLength) {

            }

            @Override
            public void initUpload(int fileSize) {

            }
        });

        // The phone and verifyCode fields are always sent empty.
        Map<String, String> params = new HashMap<>();
        params.put("path", path);
        params.put("type", type);
        params.put("phone", "");
        params.put("verifyCode", "");

        // Posts the file to driver/img_upload on the driver API host. The flag is passed with the
        // file and the form part is named "pic".
        uploadUtil.uploadFile(flag, path, "pic", ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER) + "driver/img_upload", params);
    }

    /**
     * Splits a Chinese address after the last county, district or city character. For example,
     * with 甲市乙区丙路 there is no 县, and the last 区 is at index 3, giving address 甲市乙区 and
     * detailedAddress 丙路.
     */
    public HashMap<String, String> stringIntercept(String addressString) {
        int i = addressString.lastIndexOf("县");
        int j = addressString.lastIndexOf("区");
        int k = addressString.lastIndexOf("市");
        HashMap<String, String> map = new HashMap<>();
        // County is checked first and wins even if a district appears later. For 甲县乙区 the result
        // is 甲县 and 乙区.
        if (i != -1) {
            map.put("address", addressString.substring(0, i + 1));
            map.put("detailedAddress", addressString.substring(i + 1, addressString.length()));
            return map;
        }
        if (j != -1) {
            map.put("address", addressString.substring(0, j + 1));
            map.put("detailedAddress", addressString.substring(j + 1, addressString.length()));
            return map;
        }
        if (k != -1) {
            map.put("address", addressString.substring(0, k + 1));
            map.put("detailedAddress", addressString.substring(k + 1, addressString.length()));
        }
        // If none of the three characters is found, the map is empty and both lookups in case 101
        // give null.
        return map;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the number on every pause, in every mode, so init in the certificate mode can put
        // it back.
        MyInfoActivity.OccupationalNum = etOccupationalNum.getText().toString();
    }
}
