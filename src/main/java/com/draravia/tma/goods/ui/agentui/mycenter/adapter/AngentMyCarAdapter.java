/*
 * Binds vehicle rows for the agent's vehicle list through the shared list adapter base, which
 * provides mDataList, mContext and the row layout id. For each row it first re-targets the
 * adapter's own view fields at that row's views, then fills in the type, tonnage, load status,
 * plate, owner and phone. Phone and enable-switch icons get the caller's listeners. Each icon is
 * tagged with that row's phone number or whole vehicle bean so one listener can serve every row.
 * The listener setters must be called before rows are bound, because each bind attaches whatever
 * listener is stored at that moment.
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
import com.draravia.tma.goods.bean.responsebean.VehicleFormResponse;

/**
 * 中介系统 我的车辆适配器
 */

public class AngentMyCarAdapter extends ListBaseAdapter<VehicleFormResponse.DataBean>{
    /**
     * These view fields belong to the adapter, not to a holder, and are only valid for the row
     * currently inside onBindItemHolder.
     */
    TextView mTvVehiclType;
    TextView mTvVehcileDeadweight;
    TextView mTvVehicleStatus;
    TextView mTvVehicleNum;
    /*所属*/
    TextView mTvVehicleAscription;
    /*所属手机*/
    TextView mTvVehicleAscriptionPhone;
    ImageView mIvPhone;
    TextView mTvVehicleOn;
    ImageView mIvSwitch;
    private View.OnClickListener mCallUpListener;//跳转拨打更多电话事件
    private View.OnClickListener mSwitchListener;
    public void setCallUpListener(View.OnClickListener onClickCallUpListener) {
        this.mCallUpListener = onClickCallUpListener;
    }

    public void setSwitchListener(View.OnClickListener switchListener) {
        this.mSwitchListener = switchListener;
    }
    public AngentMyCarAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_angent_car_vehicle;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // This runs first on every bind, so the field writes below go to this row's views.
        ButterKnife.bind(this,holder.getRootView());
        mTvVehiclType.setText(mDataList.get(position).getVEHICLE_TYPE());
        mTvVehcileDeadweight.setText("("+mDataList.get(position).getTONNAGE()+"吨)");
        mTvVehicleStatus.setText(mDataList.get(position).getCount());
        mTvVehicleNum.setText(mDataList.get(position).getVEHICLE_NUM());
        mTvVehicleAscription.setText(mDataList.get(position).getCONTACT_NAME());
        mTvVehicleAscriptionPhone.setText(mDataList.get(position).getV_mobile());


        // An empty or null plate value falls back to the "未设置" placeholder.
        if ("".equals(mDataList.get(position).getVEHICLE_NO()) || mDataList.get(position).getVEHICLE_NO() == null){
            mTvVehicleOn.setText("未设置");
        }else {
            mTvVehicleOn.setText(mDataList.get(position).getVEHICLE_NO());
        }

        // A status of "20" shows the enabled icon. Any other status, including null, shows the
        // disabled icon.
        if ("20".equals(mDataList.get(position).getStatus())){
            mIvSwitch.setImageResource(R.drawable.icon_vehicle_enable);
        }else {
            mIvSwitch.setImageResource(R.drawable.icon_vehicle_discontinue_use);
        }

        // Only "装载" and "空闲" get a colored badge. Any other value keeps the text set above but
        // leaves whatever background and color the recycled view had.
        if ("装载".equals(mDataList.get(position).getCount())){
            mTvVehicleStatus.setText("装载");
            mTvVehicleStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_box_red_f0_rad3));
            mTvVehicleStatus.setTextColor(mContext.getResources().getColor(R.color.red_f0));
        }else if ("空闲".equals(mDataList.get(position).getCount())){
            mTvVehicleStatus.setText("空闲");
            mTvVehicleStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dispatch_green));
            mTvVehicleStatus.setTextColor(mContext.getResources().getColor(R.color.green_statuszz));
        }


        // The listener gets the phone number from the tag.
        mIvPhone.setTag(mDataList.get(position).getV_mobile());
        mIvPhone.setOnClickListener(mCallUpListener);

        // The switch listener gets the whole vehicle bean from the tag.
        mIvSwitch.setTag(mDataList.get(position));
        mIvSwitch.setOnClickListener(mSwitchListener);
    }
}
