/*
 * Finds the nine vehicle row views in a given root view and stores them in fields of the adapter
 * object itself, not in a holder. The adapter calls bind for each row it binds, so the fields
 * always point at the row bound most recently. unbind sets all nine fields back to null. Each
 * field name is paired with one resource id of the vehicle row layout, and the quoted field
 * description travels with the lookup so that a failed lookup or cast can name the field.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class AngentMyCarAdapter$$ViewBinder<T extends AngentMyCarAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // The source is the root view of the row being bound. Each earlier value is overwritten,
        // so no field keeps a view from a previous row.
        target.mTvVehiclType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_vehicl_type, "field 'mTvVehiclType'"), R.id.tv_vehicl_type, "field 'mTvVehiclType'");
        target.mTvVehcileDeadweight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_vehcile_deadweight, "field 'mTvVehcileDeadweight'"), R.id.tv_vehcile_deadweight, "field 'mTvVehcileDeadweight'");
        target.mTvVehicleStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_vehicle_status, "field 'mTvVehicleStatus'"), R.id.tv_vehicle_status, "field 'mTvVehicleStatus'");
        target.mTvVehicleNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_vehicle_num, "field 'mTvVehicleNum'"), R.id.tv_vehicle_num, "field 'mTvVehicleNum'");
        target.mTvVehicleAscription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_vehicle_ascription, "field 'mTvVehicleAscription'"), R.id.tv_vehicle_ascription, "field 'mTvVehicleAscription'");
        target.mTvVehicleAscriptionPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_vehicle_ascription_phone, "field 'mTvVehicleAscriptionPhone'"), R.id.tv_vehicle_ascription_phone, "field 'mTvVehicleAscriptionPhone'");
        target.mIvPhone = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_phone, "field 'mIvPhone'"), R.id.iv_phone, "field 'mIvPhone'");
        target.mTvVehicleOn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_vehicle_on, "field 'mTvVehicleOn'"), R.id.tv_vehicle_on, "field 'mTvVehicleOn'");
        target.mIvSwitch = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_switch, "field 'mIvSwitch'"), R.id.iv_switch, "field 'mIvSwitch'");
    }

    @Override
    public void unbind(T target) {
        // After this, reading any of these fields before the next bind gets null.
        target.mTvVehiclType = null;
        target.mTvVehcileDeadweight = null;
        target.mTvVehicleStatus = null;
        target.mTvVehicleNum = null;
        target.mTvVehicleAscription = null;
        target.mTvVehicleAscriptionPhone = null;
        target.mIvPhone = null;
        target.mTvVehicleOn = null;
        target.mIvSwitch = null;
    }
}
