/*
 * Builds a full-width sheet at the bottom of the screen that shows the freight payment status, the
 * freight amount and a second amount. Callers set mStatus, the amounts, j_or_d and the listeners
 * on the Builder and then call create, which inflates the layout, styles the window and fills the
 * views from those fields. mStatus must be set before create, because create calls equals on it.
 * Only status "20" counts as paid, and the ll_dianka row appears only when the status is "20" and
 * j_or_d is 1. The detail link dismisses the dialog before calling the listener, and it is hidden
 * for a stored USER_TYPE of "JJR" unless IF_ADMIN is "Y".
 */
package com.draravia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.util.SPUtils;
import com.draravia.tma.goods.R;

public class FreightDialog extends Dialog {

    public FreightDialog(Context context) {
        super(context);
    }

    public FreightDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Called by the detail link after the dialog has been dismissed.
     */
    public interface MyItemClickListener{
        void yunFeiXaingQing();
    }

    public static class Builder {

        private Context context;
        /**
         * Created once in the Builder constructor, so every create call returns this same
         * instance.
         */
        private FreightDialog dialog;
        private OnClickListener negativeButtonClickListener;
        private String positiveButtonText;
        private View layout;
        private TextView tv_pay_status,tv_yunfei,tv_dianka,tv_yunfei_;
        private TextView tv_yunfeixiangqing;
        private View ll_dianka;
        private String mStatus;
        /**
         * Read only when mStatus is "20": the value 1 shows ll_dianka and any other value hides
         * it.
         */
        private int j_or_d;
        private MyItemClickListener listener;

        public Builder setListener(MyItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setmStatus(String mStatus) {
            this.mStatus = mStatus;
            return this;
        }

        public Builder setJ_or_d(int j_or_d) {
            this.j_or_d = j_or_d;
            return this;
        }

        /**
         * Returns void, unlike the other setters, and does not replace dialog, which was already
         * built with the constructor's context.
         */
        public void setContext(Context context) {
            this.context = context;
        }

        private String yunFei;
        private String dianKa;

        public Builder setYunFei(String yunFei, String dianka) {
            this.yunFei = yunFei;
            this.dianKa = dianka;
            return this;
        }

        public Context getContext() {
            return context;
        }

        /**
         * The dialog uses the MyDialog theme; the window settings are applied later in create.
         */
        public Builder(Context context) {
            this.context = context;
            dialog = new FreightDialog(context, R.style.MyDialog);
        }

        public Builder setNegativeButton(
                OnClickListener listener) {
            negativeButtonClickListener = listener;
            return this;
        }

        public FreightDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_freight, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            //进入与退出动画
            Window window = dialog.getWindow();
            // Bottom gravity with MATCH_PARENT width gives a full-width sheet at the screen bottom
            // that enters and leaves with FreightAnimation.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.FreightAnimation);  //添加动画
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // Without a negative listener the iv_cancel image gets no click handler.
            if (negativeButtonClickListener != null) {
                ((ImageView) layout.findViewById(R.id.iv_cancel))
                        .setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                // The FreightDialog itself is passed as the DialogInterface with
                                // BUTTON_NEGATIVE, so the listener can dismiss it.
                                negativeButtonClickListener.onClick(dialog,
                                        DialogInterface.BUTTON_NEGATIVE);
                            }
                        });
            }
            tv_pay_status = layout.findViewById(R.id.tv_pay_status);
            // Exactly "20" gives the paid text in #333333; any other status, including "", gives
            // the unpaid text in red #f05252.
            String value = mStatus.equals("20")?"已支付":"待支付";
            tv_pay_status.setText(value);
            String color = mStatus.equals("20")?"#333333":"#f05252";
            tv_pay_status.setTextColor(Color.parseColor(color));
            tv_yunfei = layout.findViewById(R.id.tv_yunfei);
            tv_yunfeixiangqing = layout.findViewById(R.id.tv_yunfeixiangqing);
            tv_dianka = layout.findViewById(R.id.tv_dianka);
            tv_yunfei_ = layout.findViewById(R.id.tv_yunfei_);
            ll_dianka = layout.findViewById(R.id.ll_dianka);
            // Both keys default to "", so a user with no stored USER_TYPE never matches "JJR" and
            // keeps the link visible.
            String userType = (String) SPUtils.get("USER_TYPE", "");
            String ifAdmin = (String) SPUtils.get("IF_ADMIN", "");
            if ("JJR".equals(userType)&&!"Y".equals(ifAdmin)){
                tv_yunfeixiangqing.setVisibility(View.GONE);
            }


            // Concatenating with "" means a null amount is shown as the text "null".
            tv_yunfei.setText(""+yunFei);
            tv_dianka.setText(""+dianKa);

            tv_yunfeixiangqing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    listener.yunFeiXaingQing();
                }
            });
            // The label switches between collected and receivable freight. ll_dianka is hidden in
            // every case except status "20" with j_or_d 1.
            if ("20".equals(mStatus)){
                tv_yunfei_.setText("已收运费");
                if (j_or_d == 1){
                    ll_dianka.setVisibility(View.VISIBLE);
                }else {
                    ll_dianka.setVisibility(View.GONE);
                }

            }else {
                ll_dianka.setVisibility(View.GONE);
                tv_yunfei_.setText("应收运费");
            }




            dialog.setContentView(layout);
            return dialog;
        }
    }
}
