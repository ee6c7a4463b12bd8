// Stand-in for jzxiang's TimePickerDialog (not served): a DialogFragment showing Android's date picker from the
// minimum date on, with the given title and button words; "sure" reports the chosen day in milliseconds.
package com.jzxiang.pickerview;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * Shows Android's own calendar date dialog rather than the library's scrolling wheels, so of the
 * Builder's settings only the callback, title, button words and minimum date take effect.
 */
public class TimePickerDialog extends DialogFragment {
    private OnDateSetListener callBack;
    private String cancel = "取消", sure = "确定", title = "";
    private long minMillis;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        c.setTimeInMillis(Math.max(System.currentTimeMillis(), minMillis));
        DatePickerDialog d = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                c.set(year, month, day);
                if (callBack != null) callBack.onDateSet(TimePickerDialog.this, c.getTimeInMillis());
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (minMillis > 0) d.getDatePicker().setMinDate(minMillis);
        d.setTitle(title);
        d.setButton(DialogInterface.BUTTON_POSITIVE, sure, d);
        d.setButton(DialogInterface.BUTTON_NEGATIVE, cancel, d);
        return d;
    }

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        public Builder setCancelStringId(String text) {
            dialog.cancel = text;
            return this;
        }

        public Builder setSureStringId(String text) {
            dialog.sure = text;
            return this;
        }

        public Builder setTitleStringId(String text) {
            dialog.title = text;
            return this;
        }

        public Builder setMinMillseconds(long millis) {
            dialog.minMillis = millis;
            return this;
        }

        /**
         * This setter, the other appearance setters below it and setType ignore their arguments in
         * this stub, while the library's wheel picker applies the labels, cycling, colours, text
         * sizes and picker type.
         */
        public Builder setYearText(String text) {
            return this;
        }

        public Builder setMonthText(String text) {
            return this;
        }

        public Builder setDayText(String text) {
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            return this;
        }

        public Builder setThemeColor(int color) {
            return this;
        }

        public Builder setType(Type type) {
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        public Builder setWheelItemTextSelectorSize(int size) {
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
