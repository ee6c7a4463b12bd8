package com.draravia.tma.goods.widget.dialog;

import android.content.Context;

/**
 * "Please have these ready" notice; callers put the list into @id/tv. One button closes it.
 */
public class ReminderDialog extends BasicDialog {

    public ReminderDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ReminderDialog create() {
            ReminderDialog dialog = new ReminderDialog(context);
            dialog.setMyContent("请准备好以下资料", null, "我知道了", null);
            dialog.noCancle();
            return dialog;
        }
    }
}
