/*
 * Shows a weight-entry dialog that cannot be cancelled by back or outside taps, and hands the
 * trimmed text to an AgreeClickListener on confirm. show measures the screen once into width and
 * height, builds a new Dialog on every call and stores it in dialog, which hideDialog dismisses.
 * setListener must be called before confirm is tapped, because the confirm handler calls listener
 * directly. When ifRequired is "1", an empty or zero weight is refused with a toast and the dialog
 * stays open.
 */
package com.draravia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.util.InputFilterMinMax;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;

public class DDiaoDuWeightDialog {
    /**
     * Screen size in pixels, filled by getAndroiodScreenProperty; zero means it has not been
     * measured yet.
     */
    private int width;
    private int height;
    /**
     * Holds the dialog from the latest show call, so hideDialog reaches only that one.
     */
    private Dialog dialog;

    public void setListener(AgreeClickListener listener) {
        this.listener = listener;
    }

    private AgreeClickListener listener;

    public DDiaoDuWeightDialog() {
    }

    /**
     * type 0 selects the loading title and hint, and any other value selects the receiving ones;
     * ifRequired turns validation on only when it equals "1".
     */
    public void show(Context mContext, final int type, final String ifRequired){
        if (width == 0 || height == 0) {
            getAndroiodScreenProperty(mContext);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_diaodu_weight, null);
        LinearLayout cardview = (LinearLayout) view.findViewById(R.id.cardview);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        final EditText et_weight = (EditText) view.findViewById(R.id.et_weight);
        TextView tv_queren = (TextView) view.findViewById(R.id.tv_queren);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        et_weight.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "1000",3)});
        if (type == 0){
            tv_title.setText("装车确认");
            et_weight.setHint("输入装车重量（吨）");
        }else {
            tv_title.setText("收货确认");
            et_weight.setHint("输入收货重量（吨）");
        }

        //定义Dialog布局和参数
        dialog = new Dialog(mContext, R.style.dialog_bankcard_tips);
        //禁止返回键取消弹窗
        dialog.setCancelable(false);
        //禁止触摸外部取消弹窗
        dialog.setCanceledOnTouchOutside(false);
        // Integer math multiplies before dividing, so a 1080 px wide screen gives 864 px of
        // content width; the height wraps the card.
        dialog.setContentView(cardview, new LinearLayout.LayoutParams(width * 8 / 10, LinearLayout.LayoutParams.WRAP_CONTENT));

        //取消
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        //确认
        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With any other ifRequired, including null, all text is passed on unchecked,
                // empty text too.
                if ("1".equals(ifRequired)){
                    if (TextUtils.isEmpty(et_weight.getText().toString().trim())){
                        ToastUitl.showShort("请输入重量");
                        return;
                    }else {
                        // Text here is non-empty, and both "0" and "0.00" parse to 0.0, so either
                        // is refused.
                        if(Double.parseDouble(et_weight.getText().toString().trim())==0){
                            ToastUitl.showShort("重量不能为0");
                            return;
                        }
                    }
                }

                // The listener gets the trimmed string rather than a number, and the dialog is
                // dismissed only after the listener returns.
                listener.agreeClick(et_weight.getText().toString().trim());
                dialog.dismiss();

            }
        });
        dialog.show();
    }




    /**
     * Reads the default display's metrics; show calls this only while width or height is still
     * zero.
     */
    public  void getAndroiodScreenProperty(Context mContext) {
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm); // 获取屏幕分辨率
        width = dm.widthPixels;
        height = dm.heightPixels;

    }

    /**
     * Before the first show, dialog is null and this does nothing.
     */
    public void hideDialog(){
        if (dialog != null){
            dialog.dismiss();
        }
    }




    public interface AgreeClickListener{
        void agreeClick(String weight);
    }
}
