/*
 * Shows notice list items using the item_my_notice layout. Each bind first points the adapter's
 * shared view fields at that row's views, then fills status, title and time from the item at that
 * position.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.adapter;

import android.content.Context;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.commonwidget.ListBaseAdapter;
import com.commonlib.commonwidget.SuperViewHolder;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.MyNoticeResponse;

public class MyNoticeAdapter extends ListBaseAdapter<MyNoticeResponse.DataBean> {

    TextView tvStatus;
    TextView tvTitle;
    TextView tvTime;

    public MyNoticeAdapter(Context context) {super(context);}

    @Override
    public int getLayoutId() {
        return R.layout.item_my_notice;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // The fields are shared by all rows, so they must be rebound on every call before any
        // setText.
        ButterKnife.bind(this, holder.getRootView());
        MyNoticeResponse.DataBean dataBean = mDataList.get(position);
        // Only read flag "20" gets the 已读 text and the notice_read drawable; every other value is
        // shown as unread, and a null flag throws.
        boolean b = dataBean.getReadFlag().equals("20");
        tvStatus.setText(b ? "已读" : "未读");
        tvStatus.setBackgroundResource(b ? R.drawable.notice_read : R.drawable.notice_un_read);
        tvTitle.setText(dataBean.getColName());
        tvTime.setText(dataBean.getCredateDate());

    }
}
