/*
 * Shows a non-cancellable receipt dialog where the user picks a photo, previews it and confirms.
 * show() builds a fresh Dialog and clears picUrl. The upload area hands control to the caller
 * through choosePhoto(), and the caller then calls showPicture() with the chosen image's URL. That
 * call stores the URL, hides the upload area and loads the image. The agree button reaches
 * agreeClick() only once picUrl is non-empty, and tapping the loaded image opens it in
 * PictureSeeActivity.
 */
package com.draravia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.agentui.DispatchList.activity.PictureSeeActivity;

/**
 * @Description: 回单dialog
 */

public class ShouHuoHuiDanDialog {
    private Context context;
    private Dialog dialog;
    private ImageView iv_huidan;
    private View ll_shangchuan;
    /**
     * Screen size in pixels, read on the first show() and reused afterwards while both values are
     * non-zero.
     */
    private int width, height;
    private AgreeClickListener listener;
    /**
     * Null from each show() until showPicture() runs; both the preview tap and the agree button
     * check it.
     */
    private String picUrl;

   public interface AgreeClickListener {
        void agreeClick();
        void choosePhoto();
    }

    public void setListener(AgreeClickListener listener) {
        this.listener = listener;
    }

    public void show(Context context) {
        this.context = context;
        this.picUrl = null;
        if (width == 0 || height == 0) {
            getAndroiodScreenProperty(context);
        }
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_shouhuo_huidan, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.cardview);
        iv_huidan = (ImageView) v.findViewById(R.id.iv_huidan);
        TextView tv_agree = (TextView) v.findViewById(R.id.tv_agree);
        View iv_close = (View) v.findViewById(R.id.iv_close);
        ll_shangchuan = (View) v.findViewById(R.id.ll_shangchuan);
        dialog = new Dialog(context, R.style.dialog_bankcard_tips);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The card is 80% of the screen width, with integer division, and its height follows the
        // content; a 1080 px wide screen gives 1080 * 8 / 10 = 864 px.
        dialog.setContentView(layout, new LinearLayout.LayoutParams(width * 8 / 10, LinearLayout.LayoutParams.WRAP_CONTENT));
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        iv_huidan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(picUrl)) {
                    return;
                }
                Intent intent = new Intent(context, PictureSeeActivity.class);
                intent.putExtra("whichUrl", 1);
                intent.putExtra("pic", picUrl);
                context.startActivity(intent);
            }
        });
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a picture, the agree tap only shows a toast and the listener is not
                // called.
                if (TextUtils.isEmpty(picUrl)) {
                    ToastUitl.showShort("请先选择图片！");
                    return;
                }
                listener.agreeClick();
            }
        });
        ll_shangchuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.choosePhoto();
            }
        });
        dialog.show();
    }

    /**
     * Requires a prior show(), which sets the dialog, ll_shangchuan, iv_huidan and context used
     * here; it shows the dialog again after storing the URL.
     */
    public void showPicture(String url) {
        this.picUrl = url;
        dialog.show();
        ll_shangchuan.setVisibility(View.GONE);
        Glide.with(context).load(url).into(iv_huidan);
    }

    public void getAndroiodScreenProperty(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        width = dm.widthPixels;         // 屏幕宽（像素，如：480px）
        height = dm.heightPixels;       // 屏幕高（像素，如：800px）
    }

    public void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
