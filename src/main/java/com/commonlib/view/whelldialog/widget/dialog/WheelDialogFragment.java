/*
 * Builds a full-width dialog at the bottom of the window, holding a NumberPicker that shows the
 * given texts and two text buttons. newInstance creates the fragment by reflection and attaches
 * the argument bundle, which onCreateDialog reads when the dialog is built. The listener set by
 * setWheelDialogListener receives the chosen text on every wheel change and on each button tap. It
 * must dismiss the dialog itself, because the buttons dismiss it only when no listener is set.
 */
package com.commonlib.view.whelldialog.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.draravia.tma.goods.R;

/**
 * Bottom dialog with one wheel of texts. Arguments: "dialog_wheel" (String[]), "dialog_left" /
 * "dialog_right" (button texts), "dialog_cancelable", "dialog_cancelable_touch_out_side".
 */
public class WheelDialogFragment extends DialogFragment {
    private OnWheelDialogListener listener;

    /**
     * Works for any DialogFragment subclass with a public no-argument constructor; any failure of
     * the reflective creation is rethrown unchecked.
     */
    public static DialogFragment newInstance(Class<? extends DialogFragment> cls, Bundle args) {
        try {
            DialogFragment fragment = cls.newInstance();
            fragment.setArguments(args);
            return fragment;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void setWheelDialogListener(OnWheelDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Requires both the arguments and this array, since values.length is read with no null
        // check.
        final String[] values = args.getStringArray("dialog_wheel");
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.commonlib_dialog_wheel, null);
        final NumberPicker wheel = view.findViewById(R.id.commonlib_wheel);
        // Blocking descendant focus keeps the picker's text field from taking focus, so its texts
        // are chosen by scrolling, not typed.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // With values {"A","B","C"} the range is 0..2, so the picker's value is the array index;
        // an empty array leaves the range unset and the buttons pass null.
        if (values.length > 0) {
            wheel.setMinValue(0);
            wheel.setMaxValue(values.length - 1);
            wheel.setDisplayedValues(values);
            wheel.setWrapSelectorWheel(false);
        }
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (listener != null) {
                    // newVal indexes values directly because the range starts at 0.
                    listener.onValueChanged(WheelDialogFragment.this, values[newVal]);
                }
            }
        });
        TextView left = view.findViewById(R.id.commonlib_wheel_left);
        left.setText(args.getString("dialog_left"));
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickLeft(WheelDialogFragment.this, values.length > 0 ? values[wheel.getValue()] : null);
                } else {
                    dismiss();
                }
            }
        });
        TextView right = view.findViewById(R.id.commonlib_wheel_right);
        right.setText(args.getString("dialog_right"));
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // E.g. the wheel resting on "C" of {"A","B","C"} sends ("C", 2).
                    listener.onClickRight(WheelDialogFragment.this, values.length > 0 ? values[wheel.getValue()] : null, wheel.getValue());
                } else {
                    dismiss();
                }
            }
        });
        Dialog dialog = new Dialog(getActivity());
        // Window features must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Set on the fragment, which applies it to its dialog; missing keys read as false, so by
        // default neither back presses nor outside taps close it.
        setCancelable(args.getBoolean("dialog_cancelable"));
        dialog.setCanceledOnTouchOutside(args.getBoolean("dialog_cancelable_touch_out_side"));
        return dialog;
    }

    public interface OnWheelDialogListener {
        void onClickLeft(DialogFragment dialog, String value);

        void onClickRight(DialogFragment dialog, String value, int index);

        void onValueChanged(DialogFragment dialog, String value);
    }
}
