package com.draravia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.draravia.tma.goods.R;

/**
 * Bottom sheet for choosing the navigation app: Gaode, Baidu or Tencent maps, and cancel.
 */
public class AllMapDialog extends Dialog {

    public AllMapDialog(Context context) {
        super(context, R.style.widget_dialog);
        setContentView(R.layout.widget_dialog_all_map);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public interface MyItemClickListener {
        void gaoDeClick();

        void baiDuClick();

        void tengXunClick();
    }

    public static class Builder {
        private Context context;
        private MyItemClickListener listener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The freight dialogs' flags; the chooser has no use for them, every caller passes 0.
         */
        public Builder setJ_or_d(int j_or_d) {
            return this;
        }

        /**
         * Every caller passes ""; the chooser shows no status.
         */
        public Builder setmStatus(String mStatus) {
            return this;
        }

        /**
         * Every caller passes ""; the chooser shows no freight.
         */
        public Builder setYunFei(String yunFei) {
            return this;
        }

        public Builder setListener(MyItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Called by the cancel button; without it cancel just closes.
         */
        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            negativeListener = listener;
            return this;
        }

        /**
         * A map row closes the sheet, then calls its listener method.
         */
        public AllMapDialog create() {
            final AllMapDialog dialog = new AllMapDialog(context);
            View.OnClickListener click = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.widget_tv_cancel && negativeListener != null) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        return;
                    }
                    dialog.dismiss();
                    if (listener == null || v.getId() == R.id.widget_tv_cancel) {
                        return;
                    }
                    if (v.getId() == R.id.widget_tv_1) {
                        listener.gaoDeClick();
                    } else if (v.getId() == R.id.widget_tv_2) {
                        listener.baiDuClick();
                    } else {
                        listener.tengXunClick();
                    }
                }
            };
            for (int id : new int[]{R.id.widget_tv_1, R.id.widget_tv_2, R.id.widget_tv_3, R.id.widget_tv_cancel}) {
                dialog.findViewById(id).setOnClickListener(click);
            }
            return dialog;
        }
    }
}
