/*
 * Shows point-card credit records. Each bind rebinds the shared view fields to the row, then fills
 * dispatch number, creation time and added points from the item at that position.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.adapter;

import android.content.Context;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.commonwidget.ListBaseAdapter;
import com.commonlib.commonwidget.SuperViewHolder;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.RointCardEnterResponse;
import com.draravia.tma.goods.utils.StringUtils;

import java.text.SimpleDateFormat;

public class RointCardEnterRecordAdapter extends ListBaseAdapter<RointCardEnterResponse.DataBean.ContentBean> {

    TextView tvConsumptionType;
    TextView tvConsumptionPoint;
    TextView ivTiem;

    public RointCardEnterRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_roint_card_enter_record;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {


        ButterKnife.bind(this, holder.getRootView());

        // A null or empty delivery id shows 调度单号：（无）. "".equals(null) is false, so a null id
        // passes the first test and is caught by the null test.
        if(!"".equals(mDataList.get(position).getDeliveryId()) && mDataList.get(position).getDeliveryId() != null){
            tvConsumptionType.setText("调度单号："+mDataList.get(position).getDeliveryId());
        }else{
            tvConsumptionType.setText("调度单号：（无）");
        }

      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lcc = mDataList.get(position).getCreateTime();
        // The long goes to DateFormat.format as a Number of epoch milliseconds, formatted in the
        // default time zone.
        ivTiem.setText(sdf.format(lcc));

        // getPoints goes through StringUtils.strDeleteDecimalPoint with false, then gets a leading
        // plus sign and the 点 unit.
        tvConsumptionPoint.setText("+"+ StringUtils.strDeleteDecimalPoint(mDataList.get(position).getPoints(),false) +" 点");
    }
}
