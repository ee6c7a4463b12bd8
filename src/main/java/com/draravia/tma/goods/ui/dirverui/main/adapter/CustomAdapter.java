/*
 * Binds each CatalogDescriptResponse.DataBean from the base adapter's list into an
 * item_custom_detail row, showing its name in tv_name.
 */
package com.draravia.tma.goods.ui.dirverui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.commonlib.commonwidget.ListBaseAdapter;
import com.commonlib.commonwidget.SuperViewHolder;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.CatalogDescriptResponse;

public class CustomAdapter extends ListBaseAdapter<CatalogDescriptResponse.DataBean>{

    public CustomAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
    CatalogDescriptResponse.DataBean bean= mDataList.get(position);
        TextView textName =holder.getView(R.id.tv_name);
        textName.setText(bean.getName());
        // Both branches set the text colour and the background, so a recycled row never keeps the
        // look of an earlier row: selected is white on bg_commit_blue, unselected is main_blue on
        // bg_edit_blue.
        if(bean.getSelect()){
            textName.setTextColor(Color.WHITE);
            textName.setBackgroundResource(R.drawable.bg_commit_blue);
        }
        else{
            textName.setTextColor(mContext.getResources().getColor(R.color.main_blue));
            textName.setBackgroundResource(R.drawable.bg_edit_blue);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_custom_detail;
    }
}
