/*
 * Builds a password-entry view from a layout and wires its two buttons to a caller's listener. The
 * host places the view itself through getView. Cancel goes straight to onCancelPay, while confirm
 * passes the typed text to onSurePay only when it has exactly six characters.
 */
package com.draravia.tma.goods.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.draravia.tma.goods.R;

/**
 * Payment-password entry: the amount, a six-digit password field, cancel and confirm.
 */
public class PayPasswordView {

    private View view;

    private PayPasswordView(String money, final Activity activity, final OnPayListener listener) {
        // Inflated with no parent view; the caller decides where it is attached.
        view = LayoutInflater.from(activity).inflate(R.layout.widget_pay_password, null);
        ((TextView) view.findViewById(R.id.widget_tv_money)).setText(money);
        final EditText password = (EditText) view.findViewById(R.id.widget_et_password);
        view.findViewById(R.id.widget_tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelPay();
            }
        });
        view.findViewById(R.id.widget_tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any other length, such as five digits, shows a toast and leaves the field as it
                // is; the listener is not called.
                if (password.getText().length() != 6) {
                    Toast.makeText(activity, "请输入6位支付密码", Toast.LENGTH_SHORT).show();
                } else {
                    listener.onSurePay(password.getText().toString());
                }
            }
        });
    }

    public static PayPasswordView getInstance(String money, Activity activity, OnPayListener listener) {
        return new PayPasswordView(money, activity, listener);
    }

    public View getView() {
        return view;
    }

    public interface OnPayListener {
        void onSurePay(String password);

        void onCancelPay();
    }
}
