/*
 * Shows a list of drivers to pick from, one row per DataBean, and hands the chosen driver to the
 * rest of the app. On each bind the adapter reads the shared list by position. initData then sets
 * the name, the phone, a busy/free status badge and two agreement badges, and installs the row's
 * click handler. Clicking a free driver posts that driver and a second notice on the RxBus, then
 * closes the hosting activity. Clicking a busy driver only shows a toast.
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
import com.draravia.tma.goods.ui.agentui.transportList.activity.SearchDriverChooseActivity;

import java.util.List;

public class SearchDriverChooseAdapter extends RecyclerView.Adapter<SuperViewHolder> {
    private Context mContext;
    private List<TransportDriverResponse.DataBean> mList;
    /**
     * Only the value "JJR" turns on the agreement badges; any other value, including null, hides
     * them.
     */
    private String userType;//JJR：经纪人

    public SearchDriverChooseAdapter(Context mContext, List<TransportDriverResponse.DataBean> mList, String userType) {
        this.mContext = mContext;
        // The list is kept by reference, so the caller's later changes reach the rows only after
        // the adapter is notified.
        this.mList = mList;
        this.userType = userType;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        return new SearchDriverChooseAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transport_driver_choose, parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {

        TransportDriverResponse.DataBean dataBean = mList.get(position);
        initData((ViewHolder) holder, dataBean);

    }

    private void initData(ViewHolder viewHolder, final TransportDriverResponse.DataBean dataBean) {
        // Concatenating with "" turns a null name or phone into the text "null" instead of passing
        // null to setText.
        viewHolder.tv_name.setText("" + dataBean.getName());
        viewHolder.tv_phone.setText("" + dataBean.getPhone());

        // Only the exact value "N" marks the driver as busy; null or any other value falls to the
        // free branch. Each bind replaces the row's click listener, because holders are reused
        // across positions.
        if ("N".equals(dataBean.getIsFreeCode())) {//展示装载的司机
            viewHolder.tv_status.setText("装载");
            viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.red_f0));
            viewHolder.tv_status.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
            viewHolder.rl_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUitl.showShort("该司机下有未完成的调度单");
                }
            });
        } else {
            viewHolder.tv_status.setText("空闲");
            viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.green_statuszz));
            viewHolder.tv_status.setBackgroundResource(R.drawable.bg_box_lvse_36c_rad3);
            viewHolder.rl_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both posts run before finish, so subscribers get the chosen driver while the
                    // activity still exists. mContext must be a SearchDriverChooseActivity, or the
                    // cast below throws ClassCastException.
                    RxBus.getInstance().post("J_TRANSPORT_DRIVER_SEARCH", dataBean);
                    RxBus.getInstance().post("DRIVERCHOOSEACTIVITY", "");
                    ((SearchDriverChooseActivity) mContext).finish();
                }
            });
        }

        // Both badges are set on every bind, either visible or gone, so a recycled row never keeps
        // a badge from its previous driver. For example, with userType "JJR", agmFlag "0" shows
        // only the first badge, "2" shows only the second, and "1" shows neither.
        if (("0").equals(dataBean.getAgmFlag())) {
            if ("JJR".equals(userType)) {
                viewHolder.tv_status_qianyue.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_status_qianyue.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tv_status_qianyue.setVisibility(View.GONE);
        }

        if (("2").equals(dataBean.getAgmFlag())) {
            if ("JJR".equals(userType)) {
                viewHolder.tv_status_daiqueren.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_status_daiqueren.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tv_status_daiqueren.setVisibility(View.GONE);
        }

        // Name and phone turn red only when ifRed is exactly 1; the else branch restores the
        // default colour for recycled rows.
        if (dataBean.getIfRed() == 1) {
            viewHolder.tv_name.setTextColor(mContext.getResources().getColor(R.color.red_ff1));
            viewHolder.tv_phone.setTextColor(mContext.getResources().getColor(R.color.red_ff1));
        } else {
            viewHolder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_333));
            viewHolder.tv_phone.setTextColor(mContext.getResources().getColor(R.color.color_333));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the row widgets. ButterKnife.bind in the constructor fills them through
     * SearchDriverChooseAdapter$ViewHolder$$ViewBinder, so every field must match an id in
     * item_transport_driver_choose.
     */
    static class ViewHolder extends SuperViewHolder {
        TextView tv_name;
        TextView tv_phone;
        TextView tv_status;
        TextView tv_status_qianyue;
        TextView tv_status_daiqueren;
        View rl_root;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
