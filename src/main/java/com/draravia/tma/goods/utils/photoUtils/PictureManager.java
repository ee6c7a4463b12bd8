package com.draravia.tma.goods.utils.photoUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.commonlib.baseapp.AppConstant;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.api.ApiHostFact;
import com.draravia.tma.goods.utils.PictureManagement;
import com.draravia.tma.goods.widget.dialog.AllMapDialog;

/**
 * The capture popup behind the photo factories, plus loading of server pictures.
 */
public class PictureManager {

    public static class TakePhotoType {
        public static final String VEHICLE_LICENSE = "VEHICLE_LICENSE";
        public static final String ID_CARD_FRONT = "ID_CARD_FRONT";
        public static final String ID_CARD_REVERSE = "ID_CARD_REVERSE";
        public static final String PHOTO_ALBUM = "PHOTO_ALBUM";
    }

    /**
     * The scanner's request code for a card type: 77 vehicle licence, 75 id front, 76 id back.
     */
    static int requestCode(String type) {
        return TakePhotoType.VEHICLE_LICENSE.equals(type) ? 77 : TakePhotoType.ID_CARD_FRONT.equals(type) ? 75 : 76;
    }

    /**
     * Loads a server picture into imageView: a full URL as is, a bare name from the picture host.
     * defaultRes (0 for none) shows while loading, on failure and for an empty url.
     */
    public static void getWebImageToView(String url, ImageView imageView, int defaultRes) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(defaultRes);
            return;
        }
        Glide.with(imageView.getContext())
                .load(url.startsWith("http") ? url : ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + url)
                .apply(new RequestOptions().placeholder(defaultRes).error(defaultRes))
                .into(imageView);
    }

    /**
     * The part after the last "/": "http://h/a/b.jpg" gives "b.jpg"; null stays null.
     */
    public static String getFileName(String path) {
        return path == null ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Bottom popup with the sample picture demoRes. scan: one button that starts the card scanner
     * for type; otherwise camera (request code 2) and gallery (1).
     */
    public void showPopWindow(final Activity activity, final boolean scan, final String type, int demoRes) {
        final Dialog dialog = new AllMapDialog(activity);
        ImageView demo = (ImageView) dialog.findViewById(R.id.widget_iv);
        demo.setImageResource(demoRes);
        demo.setVisibility(View.VISIBLE);
        ((TextView) dialog.findViewById(R.id.widget_tv_1)).setText(scan ? "扫描识别" : "拍照");
        ((TextView) dialog.findViewById(R.id.widget_tv_2)).setText("从相册选择");
        dialog.findViewById(R.id.widget_tv_2).setVisibility(scan ? View.GONE : View.VISIBLE);
        dialog.findViewById(R.id.widget_tv_3).setVisibility(View.GONE);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (v.getId() == R.id.widget_tv_1 && scan) {
                    startScan(activity, type, requestCode(type));
                } else if (v.getId() == R.id.widget_tv_1) {
                    new PictureManagement(activity, null).getPhotoByCamere(0);
                } else if (v.getId() == R.id.widget_tv_2) {
                    new PictureManagement(activity, null).getPhotoFromAlum();
                }
            }
        };
        dialog.findViewById(R.id.widget_tv_1).setOnClickListener(click);
        dialog.findViewById(R.id.widget_tv_2).setOnClickListener(click);
        dialog.findViewById(R.id.widget_tv_cancel).setOnClickListener(click);
        dialog.show();
    }

    /**
     * The scanner's ResultData ("EXTRA_KEY_RESULT"), or null when the scan gave none.
     */
    public Object onActivityResult(int requestCode, int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getSerializableExtra("EXTRA_KEY_RESULT") : null;
    }

    /**
     * Opens the card scanner of the vendor SDK (vehicle licence or id card) for a result.
     */
    public static void startScan(Activity activity, String type, int requestCode) {
        Intent intent = new Intent().setClassName(activity, TakePhotoType.VEHICLE_LICENSE.equals(type)
                ? "com.intsig.vlcardscansdk.ISCardScanActivity" : "com.intsig.idcardscan.sdk.ISCardScanActivity");
        intent.putExtra("EXTRA_KEY_IMAGE_FOLDER", AppConstant.intsigavatorpath);
        intent.putExtra("EXTRA_KEY_APP_KEY", "YOUR_SCAN_SDK_APP_KEY");
        intent.putExtra("EXTRA_KEY_TIPS", TakePhotoType.ID_CARD_REVERSE.equals(type) ? "请将身份证反面放在框内识别"
                : TakePhotoType.ID_CARD_FRONT.equals(type) ? "请将身份证正面放在框内识别" : "请将行驶证放在框内识别");
        activity.startActivityForResult(intent, requestCode);
    }
}
