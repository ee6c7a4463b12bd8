/*
 * Runs a QR-code scanner and hands the decoded text back in one of two ways, chosen by the "type"
 * extra. initView starts the camera and recognition. A result reaches onScanQRCodeSuccess either
 * from the live camera or from a gallery picture decoded after onActivityResult, and the screen
 * then closes whatever the result. For "resources" the text is posted on RxBus; for "postmarket"
 * it is returned as the activity result under "msg". onStop stops the camera and onRestart starts
 * it again.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.app.Service;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxBus;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;

/**
 * 二维码扫描页面
 */

public class CaptureActivity extends BaseActivity implements QRCodeView.Delegate {

    /**
     * The request code that onActivityResult matches to recognise the photo picker's reply.
     */
    private int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 100;

    private static final String TAG = CaptureActivity.class.getSimpleName();
    RelativeLayout mRlTitle;
    ZXingView mZXingView;
    TextView mTvAlbum;

    /**
     * Stays empty when the extra is absent. In that case the album link keeps its layout
     * visibility, and a scan result is neither posted nor returned.
     */
    private String type = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    public void initView() {
        mZXingView.setDelegate(this);
        initFoundationSetup();
        setTitle("扫码");
        try {
            // getExtras() returns null for an intent without extras. The catch turns that case
            // into an empty type.
            type = getIntent().getExtras().getString("type", "");
        } catch (Exception e) {
            type = "";
        }
        switch (type) {
            case "resources"://货源扫码展示选择相册
                mTvAlbum.setVisibility(View.VISIBLE);
                break;
            case "postmarket"://发布页面扫码隐藏选择相册
                mTvAlbum.setVisibility(View.GONE);
                break;
        }
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_album:
                // Opens the photo picker for a single picture with no camera directory and no
                // preselection. The choice comes back through onActivityResult.
                startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this).cameraFileDir(null).maxChooseCount(1).selectedPhotos(null).pauseOnScroll(false).build(), REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
                break;
        }
    }

    @Override
    public void initPresenter() {

    }

    /**
     * 初始化基本设置
     */
    private void initFoundationSetup() {
        mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并且延迟0.1秒后开始识别
        // 仅仅识别方框内的内容
        mZXingView.getScanBoxView().setOnlyDecodeScanBoxArea(true);
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) this.getSystemService(Service.VIBRATOR_SERVICE);
        // Vibrates for 200 ms as feedback that a scan has finished.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        // An empty result still vibrates and closes the screen, after showing a toast.
        if (!TextUtils.isEmpty(result)) {
            switch (type) {
                case "resources":
                    RxBus.getInstance().post("RESOURCE_SWEEP_CODE_CALLBACK", result);
                    break;
                case "postmarket":
                    Intent intent = new Intent();
                    intent.putExtra("msg", result);
                    // RESULT_OK with the text under "msg" lets the calling screen read the code in
                    // its own onActivityResult.
                    setResult(RESULT_OK, intent);
                    break;
            }
        } else {
            ToastUitl.showShort("二维码未识别出");
        }
        // Because every path finishes here, one visit to this screen delivers at most one result.
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // Adds the darkness hint once and removes it when the light returns. The contains checks
        // stop the hint from being appended again on every brightness callback.
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cutting at the hint's start removes the hint and anything after it.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop stops the camera, so returning to the screen has to restart both preview and
        // recognition.
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recognition restarts whether or not a picture was chosen, so cancelling the picker
        // returns to live scanning.
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并且延迟0.1秒后开始识别

        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY) {
            // The picker allows only one photo, so index 0 is the only selection.
            final String picturePath = BGAPhotoPickerActivity.getSelectedPhotos(data).get(0);
            // 本来就用到 QRCodeView 时可直接调 QRCodeView 的方法，走通用的回调
            mZXingView.decodeQRCode(picturePath);
        }
    }
}
