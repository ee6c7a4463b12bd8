/*
 * Shows cancellation requests for dispatch orders. The adapter overrides onBindViewHolder itself:
 * it rebinds the shared view fields to each row, then fills dispatch number, status, applicant,
 * remark and audit time. onBindItemHolder is left empty. The audit date is converted with
 * Long.valueOf and formatted by getDateTimeFromMillisecond.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.commonwidget.ListBaseAdapter;
import com.commonlib.commonwidget.SuperViewHolder;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.RobEntryResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RevokeListAdapter extends ListBaseAdapter<RobEntryResponse.RevokeListResponse.DataBean> {

    TextView tv_is_directional;
    TextView tv_status;
    TextView tv_name;
    TextView tv_time;
    TextView tv_remark;
    LinearLayout ll_item;
    public RevokeListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_revoke_list;
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, final int position) {
        ButterKnife.bind(this, holder.getRootView());
        tv_is_directional.setText("调度单号：" + mDataList.get(position).getDeliveryId());
        // Cancel type "00" shows 撤销, "05" shows 审核不通过, "10" shows 待审核 and "20" shows 审核通过. Any
        // other code leaves the recycled view's previous status text, and a null type throws.
        if (mDataList.get(position).getDeliveryCancelType().equals("00")) {
            //    撤销
            tv_status.setText("撤销");
        } else if (mDataList.get(position).getDeliveryCancelType().equals("05")) {
            //    不通过审核
            tv_status.setText("审核不通过");
        } else if (mDataList.get(position).getDeliveryCancelType().equals("10")) {
            //    待审核
            tv_status.setText("待审核");
        } else if (mDataList.get(position).getDeliveryCancelType().equals("20")) {
            tv_status.setText("审核通过");
        }
        String string  ="";
        //    1  货主申请  其他 司机申请
        if (mDataList.get(position).getDocuType().equals("1")) {
            string = "货主";
        } else {
            string = "司机";
        }
        tv_name.setText("申请人：" + string +"  ("+ mDataList.get(position).getModifyPersonName()+")");
        tv_remark.setText("备注：" + mDataList.get(position).getRemark());
        tv_time.setText(getDateTimeFromMillisecond(Long.valueOf(mDataList.get(position).getAuditDate()))  );
    }


    /**
     * Formats epoch milliseconds as yyyy-MM-dd HH:mm:ss in the device's default zone; for example,
     * 0 gives 1970-01-01 08:00:00 at UTC+8. A null argument throws on unboxing.
     */
    public static String getDateTimeFromMillisecond(Long millisecond) {
        String format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
         String dateStr = dateFormat.format(new Date(millisecond));
        return dateStr;
    }

    /**
     * Binds nothing; the row is filled in the onBindViewHolder override.
     */
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
    }
}
