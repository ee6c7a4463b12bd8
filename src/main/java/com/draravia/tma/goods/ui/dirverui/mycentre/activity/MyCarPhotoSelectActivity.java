/*
 * Shows a sample picture for one vehicle or driver document, lets the user pick or take a
 * replacement photo, and uploads it. The "model" intent extra chooses the title, the sample
 * drawable and which cached-info keys are echoed into the upload view. The static
 * MyCarActivity.belongtoimg chooses which static path slot receives the new photo and which flag
 * and type are uploaded. Control runs from the upload image click through the camera permission
 * check and the bottom popup to onActivityResult, which stores the path and sets canCommit. Only
 * then does the commit button reach UpLoad and toUploadFile, and a successful upload closes the
 * screen and posts the flag on CHANGE_TEXT.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.commonwidget.LoadingDialog;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.SPUtils;
import com.google.gson.Gson;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.api.ApiHostFact;
import com.draravia.tma.goods.ui.dirverui.mycentre.fragment.CarCheckFragment;
import com.draravia.tma.goods.utils.PictureManagement;
import com.draravia.tma.goods.utils.UploadUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MyCarPhotoSelectActivity extends BaseActivity {

    /**
     * Left package-private so MyCarPhotoSelectActivity$$ViewBinder can assign these four views;
     * they are null outside binding.
     */
    ImageView ivDemo;
    ImageView ivUploadImage;
    TextView tvCommit;
    ScrollView sv_photo;
    /* 头像保存目录 */
    private final String avatorpath = Environment.getExternalStorageDirectory() + "/yaojet/images/";
    /**
     * Holds the popup from the latest showPopwindow call; the button listeners dismiss whatever
     * popup this field holds when they run.
     */
    private PopupWindow window;
    /**
     * Set to true only in onActivityResult: after a gallery path is read without an exception, or
     * on any OK camera result. It gates the commit button.
     */
    private boolean canCommit = false; // 是否可以提交
    /**
     * Raw map parsed from the cached JSON; init reads its values by key through PictureManagement.
     */
    private HashMap carInfoMap;
    private String model;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_select;
    }

    /**
     * The cached map is parsed before init() so the echo calls in init() always get a non-null
     * map. After that, the image and commit click listeners are attached.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void initView() {
        //获取本地缓存的所有车辆信息  用于回显
        String carinfo = (String) SPUtils.get("MY_CAR_INFO", "");
        // Gson returns null for the empty default string, which is used when MY_CAR_INFO was never
        // saved, hence the fallback to an empty map below.
        carInfoMap = new Gson().fromJson(carinfo, HashMap.class);
        if (carInfoMap == null) {
            carInfoMap = new HashMap();
        }

        init();

        // 上传头像
        ivUploadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If permission is missing, this tap only requests it with code 1 and opens no
                // popup; a later tap after the grant opens it.
                boolean b = CommentUtil.jurisductionCamera((Activity) mContext);
                if (!b) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    showPopwindow();
                }

            }
        });

        //配置页面
        ivUploadImage.setScaleType(ImageView.ScaleType.FIT_XY);//铺满
        // FIT_XY stretches the picture to the view, and adjustViewBounds lets the view resize to
        // the drawable's aspect ratio.
        ivUploadImage.setAdjustViewBounds(true);//不失真

        //提交按钮，上传照片
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On a fresh screen canCommit is false, so the toast shows until a photo has come
                // back through onActivityResult.
                if (canCommit) {
                    UpLoad();
                } else {
                    //如果没有更新过照片
                    CommentUtil.showSingleToast(mContext, "您未选择或更新照片，请先选择照片");
                }
            }
        });
    }

    /**
     * Chooses the path slot, flag and server type from MyCarActivity.belongtoimg. For example,
     * belongtoimg 5 uploads sheariamgepath5 with flag p5 and type LICENSE2. Any value outside 2 to
     * 8 falls to the last branch and uploads CarCheckFragment.sheariamgepath9 as p9 with type
     * LICENSE, the same type that value 2 sends.
     */
    private void UpLoad() {
        if (MyCarActivity.belongtoimg == 2) {
            toUploadFile("p2", MyCarActivity.sheariamgepath2, "LICENSE");
        } else if (MyCarActivity.belongtoimg == 3) {
            toUploadFile("p3", MyCarActivity.sheariamgepath3, "CAR");
        } else if (MyCarActivity.belongtoimg == 4) {
            toUploadFile("p4", MyCarActivity.sheariamgepath4, "LICENSE1");
        } else if (MyCarActivity.belongtoimg == 5) {
            toUploadFile("p5", MyCarActivity.sheariamgepath5, "LICENSE2");
        } else if (MyCarActivity.belongtoimg == 6) {
            toUploadFile("p6", MyCarActivity.sheariamgepath6, "LICENSE3");
        } else if (MyCarActivity.belongtoimg == 7) {
            toUploadFile("p7", MyCarActivity.sheariamgepath7, "LICENSE4");
        } else if (MyCarActivity.belongtoimg == 8) {
            toUploadFile("p8", MyCarActivity.sheariamgepath8, "LICENSE5");
        } else {
            toUploadFile("p9", CarCheckFragment.sheariamgepath9, "LICENSE");
        }
    }

    @Override
    public void initPresenter() {

    }

    /* 初始化，用户点击了照片，显示demo图片 */
    private void init() {
        // A null or empty model skips the switch, and a value that matches no case also changes
        // nothing, leaving the layout's default title and images.
        model = getIntent().getStringExtra("model");

        if (model != null && !model.equals("")) {
            PictureManagement pictureManagement = new PictureManagement();
            // Each case sets the title and sample drawable and, except model12, passes a
            // Remote/Local key pair so PictureManagement can fill ivUploadImage from carInfoMap.
            // model12 shows only its sample.
            switch (model) {
                //主车行驶证
                case "model1":
                    setTitle("主车行驶证");

                    //回显图片，两个利用统一方法
                    pictureManagement.getMapCarInfoFromServer(carInfoMap, ivUploadImage, "cardPicRemote", "cardPicLocal");

                    String cardPic = (String) carInfoMap.get("cardPicRemote");
                    ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic1));
                    break;
                //车辆正面
                case "model2":
                    setTitle("车辆正面");

                    //回显图片，两个利用统一方法
                    pictureManagement.getMapCarInfoFromServer(carInfoMap, ivUploadImage, "vehiclePicRemote", "vehiclePicLocal");
                    ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic2));
                    break;
                //挂车行驶证
                case "model3":
                    setTitle("挂车行驶证");
                    ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic3));

                    pictureManagement.getMapCarInfoFromServer(carInfoMap, ivUploadImage, "gcCardPicRemote", "gcCardPicLocal");
                    break;
                //主车道路运输证
                case "model4":
                    setTitle("主车道路运输证");
                    ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic4));

                    pictureManagement.getMapCarInfoFromServer(carInfoMap, ivUploadImage, "zcTransPicRemote", "zcTransPicLocal");
                    break;
                //挂车道路运输证
                case "model5":
                    setTitle("挂车道路运输证");

                    //回显图片，两个利用统一方法
                    pictureManagement.getMapCarInfoFromServer(carInfoMap, ivUploadImage, "gcTransPicRemote", "gcTransPicLocal");
                    ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic5));

                    break;
                //危化品从业资格证
                case "model6":
                    setTitle("危化品从业资格证");
                    ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic6));

                    pictureManagement.getMapCarInfoFromServer(carInfoMap, ivUploadImage, "hazardousTransportPicRemote", "hazardousTransportPicLocal");
                    break;
                //危化品罐检报告
                case "model7":
                    setTitle("危化品罐检报告");
                    ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic7));

                    pictureManagement.getMapCarInfoFromServer(carInfoMap, ivUploadImage, "hazardousVehiclePicRemote", "hazardousVehiclePicLocal");
                    break;
                //身份证正面
                case "model8":
                    setTitle("身份证正面");
                    ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic8));

                    pictureManagement.getMapCarInfoFromServer(carInfoMap, ivUploadImage, "idFontPicRemote", "idFontPicLocal");
                    break;
                //身份证反面
                case "model9":
                    setTitle("身份证反面");
                    ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic9));

                    //回显图片，两个利用统一方法
                    pictureManagement.getMapCarInfoFromServer(carInfoMap, ivUploadImage, "idBackPicRemote", "idBackPicLocal");
                    break;
                //驾驶证
                case "model10":
                    setTitle("驾驶证");
                    ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic10));

                    pictureManagement.getMapCarInfoFromServer(carInfoMap, ivUploadImage, "driverLicenceRemote",
                            "driverLicenceLocal");
                    break;
                //从业证
                case "model11":
                    setTitle("从业资格证");
                    ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic11));

                    pictureManagement.getMapCarInfoFromServer(carInfoMap, ivUploadImage, "occupPicRemote", "occupPicLocal");
                    break;
                //行驶证副照
                case "model12":
                    setTitle("行驶证副照");
                    ivDemo.setImageDrawable(getResources().getDrawable(R.drawable.pic12));
                    break;
            }
        }
    }

    //弹出底部弹出框
    private void showPopwindow() {
        // Inflates a bottom sheet with camera, gallery and cancel buttons. It dims the activity
        // window to 0.7 alpha while shown, and the dismiss listener restores alpha 1, so every way
        // of closing the popup undims the screen.
        @SuppressLint("InflateParams") View contentView = ((LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popwindowlayout, null);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the sheet spans the screen
        // and is as tall as its content.
        window = new PopupWindow(contentView, -1, -2);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // Transparent background, so the popup adds no fill of its own behind the inflated layout.
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        // The tv_commit view only supplies a window to attach to; Gravity.BOTTOM with zero offsets
        // puts the sheet at the screen's bottom edge.
        window.showAtLocation((View) findViewById(R.id.tv_commit), Gravity.BOTTOM, 0, 0);

        //拍照
        Button two = (Button) contentView.findViewById(R.id.two);
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                LoadingDialog.cancelDialogForLoading();
                window.dismiss();
                // No result intent exists yet when capture starts, so null is passed; this
                // instance is used only to launch the camera.
                PictureManagement pictureManagement = new PictureManagement(MyCarPhotoSelectActivity.this, null);
                pictureManagement.getPhotoByCamere(0);
            }
        });

        //相册选择
        Button one = (Button) contentView.findViewById(R.id.one);
        // Opens the system picker on external images with request code 1, which onActivityResult
        // handles as a gallery pick.
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*"); // 查看类型
                startActivityForResult(intent, 1);
            }
        });

        //取消
        Button third = (Button) contentView.findViewById(R.id.third);
        third.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

        // Runs for every dismissal, including the three button handlers above, and resets the dim.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                System.out.println("popWindow消失");
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The storage state is read once here and later passed into getPhotographPic for camera
        // results.
        PictureManagement pictureManagement = new PictureManagement((Activity) mContext, data);
        String state = Environment.getExternalStorageState(); // 拿到sdcard是否可用的状态码
        //使scrollview滚到底部
        sv_photo.fullScroll(ScrollView.FOCUS_DOWN);
        // A cancelled pick or capture leaves canCommit and every stored path unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 如果是直接从相册获取
                case 1:
                    try {
                        // This mapping must match UpLoad(): the path stored here is the one
                        // UpLoad() sends for the same belongtoimg. If imageRequstCode throws,
                        // canCommit is not set here and the slot keeps its previous path.
                        if (MyCarActivity.belongtoimg == 2) {
                            //存缓存说明有照片更新
                            MyCarActivity.sheariamgepath2 = pictureManagement.imageRequstCode(ivUploadImage);
                        } else if (MyCarActivity.belongtoimg == 3) {
                            MyCarActivity.sheariamgepath3 = pictureManagement.imageRequstCode(ivUploadImage);
                        } else if (MyCarActivity.belongtoimg == 4) {
                            MyCarActivity.sheariamgepath4 = pictureManagement.imageRequstCode(ivUploadImage);
                        } else if (MyCarActivity.belongtoimg == 5) {
                            MyCarActivity.sheariamgepath5 = pictureManagement.imageRequstCode(ivUploadImage);
                        } else if (MyCarActivity.belongtoimg == 6) {
                            MyCarActivity.sheariamgepath6 = pictureManagement.imageRequstCode(ivUploadImage);
                        } else if (MyCarActivity.belongtoimg == 7) {
                            MyCarActivity.sheariamgepath7 = pictureManagement.imageRequstCode(ivUploadImage);
                        } else if (MyCarActivity.belongtoimg == 8) {
                            MyCarActivity.sheariamgepath8 = pictureManagement.imageRequstCode(ivUploadImage);
                        } else {
                            CarCheckFragment.sheariamgepath9 = pictureManagement.imageRequstCode(ivUploadImage);
                        }
                        canCommit = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                //从相机获取
                case 2:

                    // Any OK camera result enables committing here, before the storage check
                    // below.
                    canCommit = true;

                    // 首先确保SD卡安装 已使用
                    if (state.equals(Environment.MEDIA_MOUNTED)) {
                        //确保保存目录存在
                        File file = new File(avatorpath);
                        if (!file.exists()) {
                            // mkdirs also creates any missing parent folders of the save
                            // directory.
                            file.mkdirs();
                        }

                        if (MyCarActivity.belongtoimg == 2) {
                            MyCarActivity.sheariamgepath2 = pictureManagement.getPhotographPic(state, ivUploadImage);
                        } else if (MyCarActivity.belongtoimg == 3) {
                            MyCarActivity.sheariamgepath3 = pictureManagement.getPhotographPic(state, ivUploadImage);
                        } else if (MyCarActivity.belongtoimg == 4) {
                            MyCarActivity.sheariamgepath4 = pictureManagement.getPhotographPic(state, ivUploadImage);
                        } else if (MyCarActivity.belongtoimg == 5) {
                            MyCarActivity.sheariamgepath5 = pictureManagement.getPhotographPic(state, ivUploadImage);
                        } else if (MyCarActivity.belongtoimg == 6) {
                            MyCarActivity.sheariamgepath6 = pictureManagement.getPhotographPic(state, ivUploadImage);
                        } else if (MyCarActivity.belongtoimg == 7) {
                            MyCarActivity.sheariamgepath7 = pictureManagement.getPhotographPic(state, ivUploadImage);
                        } else if (MyCarActivity.belongtoimg == 8) {
                            MyCarActivity.sheariamgepath8 = pictureManagement.getPhotographPic(state, ivUploadImage);
                        } else {
                            CarCheckFragment.sheariamgepath9 = pictureManagement.getPhotographPic(state, ivUploadImage);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    //提交更新的照片
    private void toUploadFile(String flag, String path, String type) {
        // The progress dialog is closed in both the success and the failure branch.
        startProgressDialog();
        // UploadUtil is obtained through getInstance, and each call here sets a new listener on
        // that instance before starting the upload.
        UploadUtil uploadUtil = UploadUtil.getInstance();
        uploadUtil.setOnUploadProcessListener(new UploadUtil.OnUploadProcessListener() {
            @Override
            public void onUploadDone(int responseCode, String message) {
                // A response code of 1 counts as success. Any other code keeps the screen open
                // with a retry toast, and canCommit stays true, so the user can press commit
                // again.
                if (responseCode == 1) {
                    // UI work is wrapped in runOnUiThread, so the dialog, toast and finish() run
                    // on the main thread whichever thread delivers the callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CommentUtil.showSafeToast(mContext, "上传成功");
                            stopProgressDialog();
                            finish();
                            // Posts the slot's flag, for example p4 when belongtoimg was 4, under
                            // the CHANGE_TEXT event for its subscribers.
                            mRxManager.post("CHANGE_TEXT", flag);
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
                    CommentUtil.showSafeToast(mContext, "失败，请重新上传");
                }
            }

            // Progress callbacks are left empty; only the completion result changes the UI.
            @Override
            public void onUploadProcess(int uploadSize, String file, long fileSize) {

            }

            @Override
            public void initUpload(int fileSize) {

            }

        });
        // Along with the file, the form sends the local path and the server type, and phone and
        // verifyCode always go as empty strings.
        Map<String, String> params = new HashMap<>();
        params.put("path", path);//文件本地地址
        params.put("type", type);//文件类型
        params.put("phone", "");//手机号
        params.put("verifyCode", "");//验证码
        // The file goes under the name pic to the DRIVER host plus driver/img_upload, with flag
        // passed first, matching the p2 to p9 values chosen in UpLoad.
        uploadUtil.uploadFile(flag, path, "pic",
                ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER) + "driver/img_upload", params);
    }
}
