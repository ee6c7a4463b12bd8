/*
 * Shows a non-cancellable notice dialog, 80% of the screen width, whose text can contain clickable
 * spans. Its one agree button calls the optional listener and then dismisses. The view is built in
 * the constructor, so setSpanContent() and setListener() can be called at any time before show().
 */
package com.draravia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.view.whelldialog.utils.ScreenUtil;
import com.draravia.tma.goods.R;

public class XieYiUpdateDialog extends Dialog {

    private Context mContext;
    private ClickListener listener;
    private TextView tv_content;
    private TextView tv_agree;

    public XieYiUpdateDialog(Context context) {
        super(context, R.style.dialog_bankcard_tips);
        mContext = context;
        initView();
    }

    private void initView() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_xieyi_update, null);
        tv_content = (TextView) v.findViewById(R.id.tv_content);
        tv_agree = (TextView) v.findViewById(R.id.tv_agree);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Width comes from ScreenUtil, so a 1080 px wide screen gives 864 px; height follows the
        // content.
        setContentView(v, new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(mContext) * 8 / 10, LinearLayout.LayoutParams.WRAP_CONTENT));
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.agreeClick();
                }
                dismiss();
            }
        });

    }

    /**
     * Sets the text from content only when it is non-empty; otherwise the layout's own text stays.
     * LinkMovementMethod lets ClickableSpan parts of the text react to taps, and the transparent
     * highlight hides the flash on press.
     */
    public void setSpanContent(String name1, CharSequence content, String httpUrl, String name2) {
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }

        tv_content.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明
        //开始响应点击事件
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

    }
    public void setListener(ClickListener listener) {
        this.listener = listener;
    }
    public interface ClickListener {
        void agreeClick();
    }

}
