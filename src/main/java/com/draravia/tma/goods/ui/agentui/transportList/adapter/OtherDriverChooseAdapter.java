/*
 * Presents drivers for selection in a RecyclerView, with the same row logic as
 * AboutDriverChooseAdapter. For each position, initData writes the name and phone and marks the
 * driver busy or idle from isFreeCode. It shows contract badges only for userType "JJR" and turns
 * the text red when ifRed is 1. A tap on an idle row sends the driver's bean over RxBus with tag
 * "J_TRANSPORT_DRIVER_SEARCH" and finishes the DriverChooseActivity passed as Context, while a tap
 * on a busy row only shows a toast.
 */
package com.draravia.tma.goods.ui.agentui.transportList.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.baserx.RxBus;
import com.commonlib.commonwidget.SuperViewHolder;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.agent.responsebean.TransportDriverResponse;
import com.draravia.tma.goods.ui.agentui.transportList.activity.DriverChooseActivity;

import java.util.List;

//司机选择 adapter
public class OtherDriverChooseAdapter extends RecyclerView.Adapter<SuperViewHolder> {
    /**
     * Must be a DriverChooseActivity, because the idle-row click casts it to close the screen;
     * colours are also resolved through it.
     */
    private Context mContext;
    private List<TransportDriverResponse.DataBean> mList;
    /**
     * Only "JJR" makes the contract badges visible; any other value hides them.
     */
    private String userType;


    public OtherDriverChooseAdapter(Context mContext, List<TransportDriverResponse.DataBean> mList, String userType) {
        this.mContext = mContext;
        this.mList = mList;
        this.userType = userType;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType maps to the single driver row layout.
        switch (viewType) {
            default:
                ViewHolder vh = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transport_driver_choose, parent, false));
                return vh;
        }
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        final TransportDriverResponse.DataBean dataBean = mList.get(position);
        // The unchecked cast is sound because onCreateViewHolder returns nothing else.
        initData((ViewHolder) holder, dataBean);
    }

    private void initData(ViewHolder holder, final TransportDriverResponse.DataBean dataBean) {

        // Concatenating with "" means a null name or phone is displayed as "null".
        holder.tv_name.setText(""+dataBean.getName());
        holder.tv_phone.setText(""+dataBean.getPhone());

        // Only "N" selects the busy state; anything else, null included, is treated as idle.
        if("N".equals(dataBean.getIsFreeCode())){//是否空闲状态的校验: N.不空闲
            //装载
            holder.tv_status.setText("装载");
            holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.red_f0));
            holder.tv_status.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
            // Both branches replace the row's listener, so a recycled row never keeps the previous
            // driver's action.
            holder.rl_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUitl.showShort("该司机下有未完成的调度单");
                }
            });
        }else {
            //空闲
            holder.tv_status.setText("空闲");
            holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.green_statuszz));
            holder.tv_status.setBackgroundResource(R.drawable.bg_box_lvse_36c_rad3);
            holder.rl_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //关闭界面
                    RxBus.getInstance().post("J_TRANSPORT_DRIVER_SEARCH",dataBean);
                    ((DriverChooseActivity)mContext).finish();
                }
            });
        }


        // Flag "0" drives the not-signed badge and flag "2" the pending badge, and every bind sets
        // each to VISIBLE or GONE. Example: flag "0" with userType "JJR" shows only the first
        // badge, and with any other userType shows neither.
        if("0".equals(dataBean.getAgmFlag())){
            //未签约
            if("JJR".equals(userType)){
                //经纪人显示未签约
                holder.tv_status_qianyue.setVisibility(View.VISIBLE);
            }else {
                //车主不显示
                holder.tv_status_qianyue.setVisibility(View.GONE);
            }

        }else {
            holder.tv_status_qianyue.setVisibility(View.GONE);

        }

        if("2".equals(dataBean.getAgmFlag())){
            //待确认
            if("JJR".equals(userType)){
                //经纪人显示待确认
                holder.tv_status_daiqueren.setVisibility(View.VISIBLE);
            }else {
                //车主不显示待确认
                holder.tv_status_daiqueren.setVisibility(View.GONE);
            }
        }else {
            holder.tv_status_daiqueren.setVisibility(View.GONE);
        }


        // Any ifRed other than 1 resets name and phone to the default colour, which removes red
        // left over from a recycled row.
        if(dataBean.getIfRed()==1){
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.red_ff1));
            holder.tv_phone.setTextColor(mContext.getResources().getColor(R.color.red_ff1));
        }else {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_333));
            holder.tv_phone.setTextColor(mContext.getResources().getColor(R.color.color_333));
        }

    }

    @Override
    public int getItemCount() {
        // Reads the live list size on each call.
        return mList.size();
    }

    /**
     * Its fields are filled through OtherDriverChooseAdapter$ViewHolder$$ViewBinder when the
     * constructor calls ButterKnife.bind.
     */
    static class ViewHolder extends SuperViewHolder {
        TextView tv_name;
        TextView tv_phone;
        TextView tv_status;
        TextView tv_status_qianyue;
        TextView tv_status_daiqueren;
        View rl_root;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


}
