/*
 * Builds its field and search label in code and forwards both to one listener. A tap on the label
 * sends the field's text, and a tap on the field sends the field view itself. Nothing is sent
 * while the user types, and with no listener set both taps are ignored.
 */
package com.draravia.tma.goods.widget.topmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Plate search bar: a text field and a "查询" button that hands the trimmed, upper-cased text to
 * onSortChanged. Taps on the field go to onViewClicked.
 */
public class SelectMenuView extends LinearLayout {

    private OnMenuSelectDataChangedListener listener;

    public SelectMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Final so the label's listener reads the field's text at the moment of the tap.
        final EditText input = new EditText(context);
        input.setHint("请输入车牌号");
        input.setSingleLine();
        TextView search = new TextView(context);
        search.setText("查询");
        search.setTextColor(0xFF2B7CE9);
        search.setPadding(30, 0, 30, 0);
        search.setGravity(android.view.Gravity.CENTER);
        // The field takes whatever width is left after the label, which is sized to its text plus
        // 30px of padding on each side.
        addView(input, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(search, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // " ab123 " arrives as "AB123"; an empty field still makes the call, with an
                    // empty string.
                    listener.onSortChanged(input.getText().toString().trim().toUpperCase());
                }
            }
        });
        input.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onViewClicked(v);
                }
            }
        });
    }

    public void setOnMenuSelectDataChangedListener(OnMenuSelectDataChangedListener listener) {
        this.listener = listener;
    }

    public interface OnMenuSelectDataChangedListener {
        void onSortChanged(String text);

        void onViewClicked(View view);
    }
}
