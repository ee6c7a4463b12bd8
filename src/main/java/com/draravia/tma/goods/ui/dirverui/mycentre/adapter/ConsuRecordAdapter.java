/*
 * Adapter for a list of point-card consumption records. Each bind attaches the row's views to the
 * adapter's own fields, then fills them with a fixed type label, the points, the scan time as a
 * date and the business key.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.commonwidget.ListBaseAdapter;
import com.commonlib.commonwidget.SuperViewHolder;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.OilRecordResposeBean;
import com.draravia.tma.goods.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ConsuRecordAdapter extends ListBaseAdapter<OilRecordResposeBean.DataBean.ContentBean> {

    /**
     * These fields hold the views of whichever row was bound last, and onBindItemHolder rebinds
     * them before every use.
     */
    TextView tvConsumptionType;
    TextView tvState;
    TextView tvConsumptionPoint;
    TextView ivTiem;
    TextView tvFlowNumber;

    public ConsuRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_out_record;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ButterKnife.bind(this, holder.getRootView());

        OilRecordResposeBean.DataBean.ContentBean item = mDataList.get(position);

        tvConsumptionType.setText("点卡消费");
        tvState.setVisibility(View.GONE);
        tvConsumptionPoint.setText(StringUtils.strDeleteDecimalPoint(mDataList.get(position).getPoints(), false) + " 点");
        // The scan time is read as epoch milliseconds and shown as yyyy-MM-dd HH:mm:ss in the
        // device's default time zone.
        ivTiem.setText(getDateTimeFromMillisecond(Long.valueOf(mDataList.get(position).getScanTime())));

        tvFlowNumber.setText("流水号：" + mDataList.get(position).getBusinessKey());
    }

    // 时间戳转日期时间
    public static String getDateTimeFromMillisecond(Long millisecond) {
        // The formatter is local to the call, so calls on different threads never share
        // SimpleDateFormat's mutable state.
        SimpleDateFormat smt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dates = smt.format(new Date(millisecond));
        return dates;
    }

    // 时间戳转时分秒
    public static String getHourTimeFromMillisecond(Long millisecond) {
        SimpleDateFormat smt = new SimpleDateFormat("HH:mm:ss");
        String dates = smt.format(new Date(millisecond));
        return dates;
    }

}
