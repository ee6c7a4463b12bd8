/*
 * Fills one row of an agent's driver list from AgentMyDriverResponse.DataBean entries held in the
 * base class's mDataList. onBindItemHolder first points the shared view fields at the row's root
 * view. It then sets the name, load badge, contact phone, switch icon, agreement badge and
 * creation time. Last, it tags the phone and switch icons with data for the listeners given
 * through setCallUpListener and setSwitchListener. Whether the agreement badge appears depends on
 * the userType passed to the constructor.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.commonwidget.ListBaseAdapter;
import com.commonlib.commonwidget.SuperViewHolder;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.AgentMyDriverResponse;

public class AngentMyDriverAdapter extends ListBaseAdapter<AgentMyDriverResponse.DataBean> {

    /**
     * These fields are repointed at the current row's views on every onBindItemHolder call, so
     * they refer to the right row only while that call runs. They are package-visible because the
     * binder in this package writes them directly.
     */
    TextView mTvDriverName;
    TextView mTvVehicleStatus;
    TextView mTvVehicleAscriptionPhone;
    ImageView mIvPhone;
    TextView mTvDriverEstablishDeta;
    ImageView mIvSwitch;
    TextView tv_status_xieyi;

    /**
     * Every row shares these listeners and gets its row data through the clicked view's tag.
     * Setting them after rows are bound does not reach those rows until they are bound again.
     */
    private View.OnClickListener mCallUpListener;
    private View.OnClickListener mSwitchListener;
    private String userType;


    public AngentMyDriverAdapter(Context context,String userType) {
        super(context);

        this.userType = userType;
    }

    public void setCallUpListener(View.OnClickListener callUpListener) {
        mCallUpListener = callUpListener;
    }

    public void setSwitchListener(View.OnClickListener switchListener) {
        mSwitchListener = switchListener;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_agent_driver_my;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder helper, int position) {

        // Must run before any field is used: it points the fields at this row's views, replacing
        // the row bound last.
        ButterKnife.bind(this, helper.getRootView());

        mTvDriverName.setText(mDataList.get(position).getNAME());
        // getCount carries the load-state text; any value other than the two known ones clears the
        // badge text and background.
        if ("装载".equals(mDataList.get(position).getCount())) {
            mTvVehicleStatus.setText("装载");
            mTvVehicleStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_box_red_f0_rad3));
            mTvVehicleStatus.setTextColor(mContext.getResources().getColor(R.color.red_f0));
        } else if ("空闲".equals(mDataList.get(position).getCount())) {
            mTvVehicleStatus.setText("空闲");
            mTvVehicleStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dispatch_green));
            mTvVehicleStatus.setTextColor(mContext.getResources().getColor(R.color.green_statuszz));
        } else {
            mTvVehicleStatus.setText("");
            mTvVehicleStatus.setBackground(null);
        }
        mTvVehicleAscriptionPhone.setText("联系电话：" + mDataList.get(position).getPhone());
        // Status "20" shows the enabled icon; "00" and every other value, null included, show the
        // discontinued icon.
        if ("00".equals(mDataList.get(position).getStatus())) {
            mIvSwitch.setImageResource(R.drawable.icon_vehicle_discontinue_use);
        } else if ("20".equals(mDataList.get(position).getStatus())) {
            mIvSwitch.setImageResource(R.drawable.icon_vehicle_enable);
        } else {
            mIvSwitch.setImageResource(R.drawable.icon_vehicle_discontinue_use);
        }

        // The agreement badge shows only for userType "JJR" and only for agmFlag "2", "0", "3" or
        // "-1". Every other case sets GONE, so a recycled row never keeps an old badge.
        if ("JJR".equals(userType)){
            if ("2".equals(mDataList.get(position).getAgmFlag())){
                tv_status_xieyi.setText("待确认");
                tv_status_xieyi.setTextColor(mContext.getResources().getColor(R.color.green_statuszz));
                tv_status_xieyi.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dispatch_green));
                tv_status_xieyi.setVisibility(View.VISIBLE);
            }else if ("0".equals(mDataList.get(position).getAgmFlag())){
                tv_status_xieyi.setText("未签约");
                tv_status_xieyi.setTextColor(mContext.getResources().getColor(R.color.red_f0));
                tv_status_xieyi.setBackground(mContext.getResources().getDrawable(R.drawable.bg_box_red_f0_rad3));
                tv_status_xieyi.setVisibility(View.VISIBLE);
            }else if ("3".equals(mDataList.get(position).getAgmFlag())){
                tv_status_xieyi.setText("已解约");
                tv_status_xieyi.setTextColor(mContext.getResources().getColor(R.color.red_f0));
                tv_status_xieyi.setBackground(mContext.getResources().getDrawable(R.drawable.bg_box_red_f0_rad3));
                tv_status_xieyi.setVisibility(View.VISIBLE);
            }else if ("-1".equals(mDataList.get(position).getAgmFlag())){
                tv_status_xieyi.setText("已拒签");
                tv_status_xieyi.setTextColor(mContext.getResources().getColor(R.color.red_f0));
                tv_status_xieyi.setBackground(mContext.getResources().getDrawable(R.drawable.bg_box_red_f0_rad3));
                tv_status_xieyi.setVisibility(View.VISIBLE);
            }else {
                tv_status_xieyi.setVisibility(View.GONE);
            }
        }else {
            tv_status_xieyi.setVisibility(View.GONE);
        }

        mTvDriverEstablishDeta.setText(mDataList.get(position).getCreate_time());
        // The phone string goes in the tag so the call-up listener can read the number from the
        // clicked view with getTag.
        mIvPhone.setTag(mDataList.get(position).getPhone());
        mIvPhone.setOnClickListener(mCallUpListener);
        // The whole DataBean goes in the tag, so the switch listener can read the driver's fields
        // without a position.
        mIvSwitch.setTag(mDataList.get(position));
        mIvSwitch.setOnClickListener(mSwitchListener);

    }
}
