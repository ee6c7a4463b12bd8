/*
 * Shows a list of trucks to pick from, each row with a fleet number, tonnage, vehicle count and a
 * status badge. onCreateViewHolder inflates the row layout and ButterKnife binds its views, then
 * onBindViewHolder hands the list entry to initData, which sets the texts and the row's click
 * action. Rows whose IsFreeCode is "N" are shown as loaded and only show a toast when tapped. Any
 * other value, null included, is shown as free: tapping posts the entry on RxBus under
 * "J_TRANSPORT_TRAUCK_NUM_SEARCH" and closes the host activity.
 */
package com.draravia.tma.goods.ui.agentui.transportList.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.baserx.RxBus;
import com.commonlib.commonwidget.SuperViewHolder;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.agent.responsebean.TransportTruckChooseResponse;
import com.draravia.tma.goods.ui.agentui.transportList.activity.TruckChooseActivity;

import java.util.List;

public class TruckChooseAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    /**
     * Must be a TruckChooseActivity, because a tap on a free row casts it to that type to finish
     * it.
     */
    private Context mContext;
    /**
     * Held by reference, so changes the caller makes show up after a notify; getItemCount reads
     * its size on every call.
     */
    private List<TransportTruckChooseResponse.DataBean> mList;

    public TruckChooseAdapter(Context context, List<TransportTruckChooseResponse.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transport_truck_choose, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        final TransportTruckChooseResponse.DataBean dataBean = mList.get(position);
        initData((ViewHolder) holder, dataBean);
    }

    private void initData(ViewHolder holder, final TransportTruckChooseResponse.DataBean dataBean) {
        // A null or empty vehicle number falls back to a fixed "not set" label.
        if (TextUtils.isEmpty(dataBean.getVehicleNo())) {
            holder.tvCheduibianhao.setText("车队编号：未设置");
        } else {
            holder.tvCheduibianhao.setText("车队编号：" + dataBean.getVehicleNo());
        }

        // The null-safe comparison sends a null IsFreeCode to the free branch.
        if ("N".equals(dataBean.getIsFreeCode())) {
            //装载
            holder.tv_status.setText("装载");
            holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.red_f0));
            holder.tv_status.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
            //路由不能进
            holder.rl_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUitl.showShort("该车辆下有未完成的调度单");
                }
            });

        } else {
            //空闲
            holder.tv_status.setText("空闲");
            holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.green_statuszz));
            holder.tv_status.setBackgroundResource(R.drawable.bg_box_lvse_36c_rad3);
            //路由
            holder.rl_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Whatever subscribes to this tag receives the chosen DataBean.
                    RxBus.getInstance().post("J_TRANSPORT_TRAUCK_NUM_SEARCH",dataBean);
                    ((TruckChooseActivity)mContext).finish();
                }
            });
        }


        holder.tvWeight.setText("吨位：" + dataBean.getTonnage());
        // Concatenating with "" turns the number into text, so setText(CharSequence) is called and
        // not the int overload, which would treat the value as a string resource id.
        holder.tvTruckNum.setText("" + dataBean.getVehicleNum());

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Its fields are package-private so the generated binder can assign them.
     */
    static class ViewHolder extends SuperViewHolder {


        TextView tvCheduibianhao;
        TextView tvWeight;
        TextView tvTruckNum;
        TextView tv_status;

        View rl_root;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
