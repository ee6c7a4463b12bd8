/*
 * Builds a bottom-sheet share dialog for a cargo listing. The Builder puts the company, route,
 * goods type and listing number into the layout, loads a QR code image for the listing, and offers
 * three actions: share to WeChat Moments, share to a WeChat friend, or save to the device. Each
 * action first renders the content panel into a bitmap with createViewBitmap(). The share actions
 * pass that bitmap to UMeng's ShareAction with shareListener as the callback, while the save
 * action writes it to external storage and inserts it into the system gallery. The setters must be
 * called before create(), which copies their values into the views once.
 */
package com.draravia.tma.goods.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.commonlib.MyApplication;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.api.ApiHostFact;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * @Description: 分享货源到朋友圈dialog 或 转发给好友
 */

public class UMengShareDialog extends Dialog {
    /**
     * Takes a theme resource; the Builder passes R.style.MyDialog.
     */
    public UMengShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Holds the dialog created in its constructor and the values to show; create() inflates the
     * layout into that dialog and returns it.
     */
    public static class Builder {
        private Context mContext;
        private UMengShareDialog mDialog;
        private View layout;

        private ImageView mImgQrCode;
        /**
         * All text fields default to "", so unset values show as empty text or just the label
         * prefix.
         */
        private String publishId = "";//货源ID
        private String mCompanyName = "";//货源公司名称
        private String mStartlate = "";//出发地
        private String mEndPlate = "";//目的地
        private String mGoodsTypeDesc = "";//货物类型描述
        private LinearLayout mLinearShearContext;

        public Builder(Context context) {
            this.mContext = context;
            mDialog = new UMengShareDialog(context, R.style.MyDialog);
        }

        public Context getContext() {
            return mContext;
        }

        /**
         * Only this setter returns the Builder; the other setters return void and cannot be
         * chained.
         */
        public Builder setPublishId(String publishId) {
            this.publishId = publishId;
            return this;
        }

        public void setCompanyName(String companyName) {
            mCompanyName = companyName;
        }

        public void setStartlate(String startlate) {
            mStartlate = startlate;
        }

        public void setEndPlate(String endPlate) {
            mEndPlate = endPlate;
        }

        public void setGoodsTypeDesc(String GoodsTypeDesc) {
            mGoodsTypeDesc = GoodsTypeDesc;
        }

        public void setResid(String resid) {
        }

        /**
         * 生成dialog的UI
         *
         * @return
         */
        public UMengShareDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_umshare_layout, null);
            // Width fills the parent and height follows the content; the window below is pinned to
            // the bottom of the screen at full width, with the FreightAnimation style.
            mDialog.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            Window window = mDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);// 可以在此设置显示动画
            window.setWindowAnimations(R.style.FreightAnimation);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = ViewGroup.LayoutParams.FILL_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);

            mImgQrCode = (ImageView) layout.findViewById(R.id.img_qr_code);
            mLinearShearContext = (LinearLayout) layout.findViewById(R.id.linear_shear_context);

            TextView tvCompanyName = (TextView) layout.findViewById(R.id.tv_company_name);//公司名称
            tvCompanyName.setText(mCompanyName);
            TextView tv_start_plate = (TextView) layout.findViewById(R.id.tv_start_plate);//出发地
            tv_start_plate.setText(mStartlate);
            TextView tv_end_plate = (TextView) layout.findViewById(R.id.tv_end_plate);//目的地
            tv_end_plate.setText(mEndPlate);
            TextView tv_goods_type_desc = (TextView) layout.findViewById(R.id.tv_goods_type_desc);//货物类型描述
            tv_goods_type_desc.setText("品种：" + mGoodsTypeDesc);
            TextView tv_resid = (TextView) layout.findViewById(R.id.tv_resid);//货源单号
            tv_resid.setText("货源单号：" + publishId);

            //分享朋友圈
            LinearLayout linearWeixinCircle = (LinearLayout) layout.findViewById(R.id.linear_weixin_circle);
            linearWeixinCircle.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // mContext must be an Activity because ShareAction is built from it. The
                    // bitmap comes from the panel's current drawing, so the dialog has to be laid
                    // out first.
                    UMImage image = new UMImage(mContext, createViewBitmap(mLinearShearContext));
                    new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText("示例物流找货").withMedia(image).setCallback(shareListener).share();
                }
            });

            //分享好友
            LinearLayout mWeixinFriend = (LinearLayout) layout.findViewById(R.id.linear_weixin);
            mWeixinFriend.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    UMImage image = new UMImage(mContext, createViewBitmap(mLinearShearContext));
                    new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN).withText("示例物流找货").withMedia(image).setCallback(shareListener).share();
                }
            });

            //保存到本地
            LinearLayout saveLocal = (LinearLayout) layout.findViewById(R.id.linear_save_local);
            saveLocal.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Bitmap bitmap = createViewBitmap(mLinearShearContext);
                    saveBitmap(bitmap);
                }
            });

            // The QR image URL is the driver host plus the listing id, so publishId "123" gives
            // host + "api/qrcodeImg?publishId=123", and the upload drawable is shown if loading
            // fails. Glide is given the application context, so the request is not tied to this
            // dialog's lifetime.
            Glide.with(MyApplication.getAppContext()).load(ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER) + "api/qrcodeImg?" + "publishId=" + publishId)
                    .apply(new RequestOptions().error(R.drawable.upload))
                    .into(mImgQrCode);

            return mDialog;
        }

        /**
         * 把控件生成bitmap
         *
         * @param v
         * @return
         */
        public Bitmap createViewBitmap(View v) {
            // Draws the view at its current size into a new ARGB_8888 bitmap at four bytes per
            // pixel, so a 720 x 1000 panel takes 2,880,000 bytes. A view not yet measured has a
            // width or height of 0, and Bitmap.createBitmap throws IllegalArgumentException for
            // that.
            Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            v.draw(canvas);
            return bitmap;
        }

        /**
         * 把生成的bitmap保存到sdcard的相册中
         *
         * @param bitmap
         */
        public void saveBitmap(Bitmap bitmap) {
            // The folder is created directly under the external storage root if it does not exist
            // yet.
            File appDir = new File(Environment.getExternalStorageDirectory(), "image");
            if (!appDir.exists()) {
                appDir.mkdir();
            }
            // Every save writes to the same file name, so a later save overwrites the previous
            // file in the "image" folder.
            String fileName = "image" + ".png";
            File file = new File(appDir, fileName);
            // Write failures are logged with a failure toast, and the save stops there.
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
                CommentUtil.showSingleToast("图片保存失败");
                return;
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            try {
                // insertImage copies the file into the system gallery and returns its content URL,
                // or null. A null result shows a failure toast.
                String url = MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
                        file.getAbsolutePath(), fileName, null);
                if (url == null) {
                    CommentUtil.showSingleToast("图片保存失败");
                } else {
                    CommentUtil.showSingleToast(url + "图片保存成功，请前往相册查询");
                }
            } catch (FileNotFoundException e) {
                // A FileNotFoundException from insertImage is only logged, with no toast, and the
                // scan broadcast below still runs.
                e.printStackTrace();
            }
            // Asks the media scanner to index the written file so it appears in gallery apps.
            mContext.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)));
        }

        /**
         * Shared by both share buttons: a successful share dismisses the dialog, while an error or
         * a cancel only shows a toast and leaves it open; onStart does nothing.
         */
        public UMShareListener shareListener = new UMShareListener() {

            @Override
            public void onStart(SHARE_MEDIA arg0) {

            }

            @Override
            public void onResult(SHARE_MEDIA arg0) {
                mDialog.dismiss();
            }

            @Override
            public void onError(SHARE_MEDIA arg0, Throwable arg1) {
                ToastUitl.showShort("分享失败" + arg1.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA arg0) {
                ToastUitl.showShort("分享已取消");
            }

        };
    }

}
