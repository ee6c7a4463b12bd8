/*
 * Shows a list of drivers to pick from in a RecyclerView and reports a pick to the rest of the
 * app. Every position uses one row layout. onBindViewHolder takes the DataBean at that position,
 * and initData sets the name, phone, busy or idle badge, contract badges and text colour, then
 * installs the row's click handler. Tapping an idle driver posts the bean on RxBus under
 * "J_TRANSPORT_DRIVER_SEARCH" and finishes the hosting activity, so the adapter must be created
 * with a DriverChooseActivity as its Context.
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

//选择司机adapter
public class AboutDriverChooseAdapter extends RecyclerView.Adapter<SuperViewHolder> {
    /**
     * Used for colour lookups and, on an idle-driver tap, cast to DriverChooseActivity to close
     * the screen; any other Context type makes that cast throw ClassCastException.
     */
    private Context mContext;
    /**
     * Kept by reference, not copied, so changes the caller makes to this list show up after a
     * notify call.
     */
    private List<TransportDriverResponse.DataBean> mList;
    /**
     * Compared against "JJR" to decide whether the contract-status badges are shown; any other
     * value, null included, hides both badges.
     */
    private String userType;


    public AboutDriverChooseAdapter(Context mContext, List<TransportDriverResponse.DataBean> mList, String userType) {
        this.mContext = mContext;
        this.mList = mList;
        this.userType = userType;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one row type, so the default branch handles every viewType.
        switch (viewType) {
            default:
                ViewHolder vh = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transport_driver_choose, parent, false));
                return vh;
        }
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        // The holder is cast to ViewHolder without a check, which holds because onCreateViewHolder
        // only ever returns that type.
        final TransportDriverResponse.DataBean dataBean = mList.get(position);
        initData((ViewHolder) holder, dataBean);
    }

    private void initData(ViewHolder holder, final TransportDriverResponse.DataBean dataBean) {

        // Prefixing with "" turns a null name or phone into the text "null" rather than passing
        // null to setText.
        holder.tv_name.setText(""+dataBean.getName());
        holder.tv_phone.setText(""+dataBean.getPhone());

        // Only the exact value "N" counts as busy; any other value, null included, falls through
        // to the idle branch.
        if("N".equals(dataBean.getIsFreeCode())){//是否空闲状态的校验: N.不空闲
            //装载
            holder.tv_status.setText("装载");
            holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.red_f0));
            holder.tv_status.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
            // A listener is set in both branches, so a recycled row never keeps the handler from
            // the driver it showed before.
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
            // The bean is posted before the activity finishes, so a subscriber on
            // "J_TRANSPORT_DRIVER_SEARCH" receives the chosen driver. dataBean is final so the
            // listener captures this row's driver.
            holder.rl_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //关闭界面
                    RxBus.getInstance().post("J_TRANSPORT_DRIVER_SEARCH",dataBean);

                    ((DriverChooseActivity)mContext).finish();
                }
            });
        }


        // agmFlag "0" controls the not-signed badge and "2" the pending badge, and each is shown
        // only when userType is "JJR". The two checks are separate, so every bind sets each badge
        // to VISIBLE or GONE, which resets recycled rows. Example: flag "2" with userType "JJR"
        // hides the first badge and shows the second.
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


        // An ifRed of exactly 1 colours name and phone red. Any other value restores the default
        // colour, again so recycled rows do not keep red text.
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
        // The count is read from the shared list on each call, so it follows the list's current
        // size.
        return mList.size();
    }

    /**
     * Its fields are filled through AboutDriverChooseAdapter$ViewHolder$$ViewBinder when the
     * constructor calls ButterKnife.bind, so they are set before onBindViewHolder reads them.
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
