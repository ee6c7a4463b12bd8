/*
 * Shows a dialog that asks for a loading or receiving weight and passes the trimmed text to an
 * AgreeClickListener. Back presses and outside taps cannot cancel it; it closes only from the
 * close icon, a successful confirm or hideDialog. Confirm refuses only empty or whitespace-only
 * text; any other text goes to the listener without a numeric check, and then the dialog is
 * dismissed. The screen width is measured once, and the content is 80% of it. setListener must
 * come before a confirm tap, because the handler calls listener directly.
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

import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;

public class DiaoDuWeightDialog {
    /**
     * Cached screen pixels; zero in either field makes show measure again.
     */
    private int width;
    private int height;
    /**
     * Replaced by each show call; hideDialog dismisses only the latest one.
     */
    private Dialog dialog;

    public void setListener(AgreeClickListener listener) {
        this.listener = listener;
    }

    private AgreeClickListener listener;

    public DiaoDuWeightDialog() {
    }

    /**
     * type 0 picks the loading title and hint, and every other value picks the receiving ones.
     */
    public void show(Context mContext, int type){
        if (width == 0 || height == 0) {
            getAndroiodScreenProperty(mContext);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_diaodu_weight, null);
        LinearLayout cardview = (LinearLayout) view.findViewById(R.id.cardview);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        final EditText et_weight = (EditText) view.findViewById(R.id.et_weight);
        TextView tv_queren = (TextView) view.findViewById(R.id.tv_queren);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        if (type == 0){
            tv_title.setText("装车重量");
            et_weight.setHint("输入装车重量（吨）");
        }else {
            tv_title.setText("收货重量");
            et_weight.setHint("输入收货重量（吨）");
        }

        //定义Dialog布局和参数
        dialog = new Dialog(mContext, R.style.dialog_bankcard_tips);
        //禁止返回键取消弹窗
        dialog.setCancelable(false);
        //禁止触摸外部取消弹窗
        dialog.setCanceledOnTouchOutside(false);
        // 80% of the screen width computed in integers, e.g. 720 px gives 576 px.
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
                // trim makes input of spaces alone count as empty; after the toast the dialog
                // stays open for another try.
                if (TextUtils.isEmpty(et_weight.getText().toString().trim())){
                    ToastUitl.showShort("请输入重量");
                }else {
                    // The listener gets the trimmed text and runs before the dismiss.
                    listener.agreeClick(et_weight.getText().toString().trim());
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }




    /**
     * Fills width and height from the default display's metrics.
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
     * Null only before the first show, and then this call does nothing.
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
