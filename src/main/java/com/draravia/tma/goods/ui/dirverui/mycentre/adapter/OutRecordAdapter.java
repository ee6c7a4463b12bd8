/*
 * Shows point-recycling records. Each bind rebinds the shared view fields to the row, then fills
 * creation time, deducted points, serial number and a status label from the item at that position.
 * Status 1 shows a green 处理中 label, status 2 hides the label, and any other value shows a red 回收失败
 * label.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.commonwidget.ListBaseAdapter;
import com.commonlib.commonwidget.SuperViewHolder;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.OilSellRecorOutResoseBean;
import com.draravia.tma.goods.utils.StringUtils;

import java.text.SimpleDateFormat;

public class OutRecordAdapter extends ListBaseAdapter<OilSellRecorOutResoseBean.DataBean.ContentBean> {

    TextView tvConsumptionType;
    TextView tvState;
    TextView tvConsumptionPoint;
    TextView ivTiem;
    TextView tvFlowNumber;

    public OutRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_out_record;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {


        ButterKnife.bind(this, holder.getRootView());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lcc = mDataList.get(position).getCreateTime();
        // DateFormat.format(Object) accepts the long as a Number of epoch milliseconds, so no Date
        // wrapper is needed.
        ivTiem.setText(sdf.format(lcc));

        // A null points value shows "- 0 点". Otherwise the value's string goes through
        // StringUtils.strDeleteDecimalPoint with false before the minus sign and unit are added.
        if(mDataList.get(position).getRecyclePoints() == null){
            tvConsumptionPoint.setText("- 0 点");
        }else{
            tvConsumptionPoint.setText("- "+ StringUtils.strDeleteDecimalPoint(mDataList.get(position).getRecyclePoints().toString(),false) +" 点");
        }
        tvFlowNumber.setText("流水号："+mDataList.get(position).getBusinessKey());

        int recycleStatus = mDataList.get(position).getRecycleStatus();

        if (recycleStatus == 1) {
            tvState.setVisibility(View.VISIBLE);
            tvState.setText("处理中...");
            tvState.setTextColor(mContext.getResources().getColor(R.color.state_green));
        } else if(recycleStatus == 2){
            tvState.setVisibility(View.GONE);
        }else{
            tvState.setVisibility(View.VISIBLE);
            tvState.setTextColor(mContext.getResources().getColor(R.color.state_red));
            tvState.setText("回收失败");
        }
    }
}
