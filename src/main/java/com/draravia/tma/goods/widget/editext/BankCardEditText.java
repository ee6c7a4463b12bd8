/*
 * Keeps the field's text in grouped form by rewriting it after each edit, and reports the bare
 * digits to an optional listener. Only digits and spaces can be typed.
 */
package com.draravia.tma.goods.widget.editext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;

import com.draravia.tma.goods.utils.StringUtils;

/**
 * Card-number field that shows the digits in groups of four ("6222 0212 34").
 */
public class BankCardEditText extends EditText {

    private TextChangeListener listener;

    public BankCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setKeyListener(DigitsKeyListener.getInstance("0123456789 "));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String grouped = StringUtils.addSpaceByCredit(s.toString());
                // Text not already in grouped form is replaced, which runs this watcher again.
                // That second pass finds the text equal and notifies, so the listener sees each
                // settled value once and never sees the ungrouped text.
                if (!grouped.equals(s.toString())) {
                    s.replace(0, s.length(), grouped);
                    return;
                }
                if (listener != null) {
                    listener.textChange(grouped.replaceAll(" ", ""));
                }
            }
        });
    }

    public void setTextChangeListener(TextChangeListener listener) {
        this.listener = listener;
    }

    public interface TextChangeListener {
        /** The number without spaces. */
        void textChange(String value);
    }
}
