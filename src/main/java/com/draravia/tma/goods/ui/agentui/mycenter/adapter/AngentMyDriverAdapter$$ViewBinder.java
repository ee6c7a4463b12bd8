/*
 * Looks up seven views in a driver row by resource id and assigns them to the adapter's
 * package-visible fields, and unbind clears them again. findRequiredView fails with an error
 * naming the quoted field when the id is absent from source. castView converts the found view to
 * the field's declared type. The adapter calls ButterKnife.bind once per row, so each call
 * overwrites the fields with the views of the row being bound.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class AngentMyDriverAdapter$$ViewBinder<T extends com.draravia.tma.goods.ui.agentui.mycenter.adapter.AngentMyDriverAdapter>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_driver_name, "field 'mTvDriverName'");
    target.mTvDriverName = finder.castView(view, R.id.tv_driver_name, "field 'mTvDriverName'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_status, "field 'mTvVehicleStatus'");
    target.mTvVehicleStatus = finder.castView(view, R.id.tv_vehicle_status, "field 'mTvVehicleStatus'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_ascription_phone, "field 'mTvVehicleAscriptionPhone'");
    target.mTvVehicleAscriptionPhone = finder.castView(view, R.id.tv_vehicle_ascription_phone, "field 'mTvVehicleAscriptionPhone'");
    view = finder.findRequiredView(source, R.id.iv_phone, "field 'mIvPhone'");
    target.mIvPhone = finder.castView(view, R.id.iv_phone, "field 'mIvPhone'");
    view = finder.findRequiredView(source, R.id.tv_driver_establish_deta, "field 'mTvDriverEstablishDeta'");
    target.mTvDriverEstablishDeta = finder.castView(view, R.id.tv_driver_establish_deta, "field 'mTvDriverEstablishDeta'");
    view = finder.findRequiredView(source, R.id.iv_switch, "field 'mIvSwitch'");
    target.mIvSwitch = finder.castView(view, R.id.iv_switch, "field 'mIvSwitch'");
    view = finder.findRequiredView(source, R.id.tv_status_xieyi, "field 'tv_status_xieyi'");
    target.tv_status_xieyi = finder.castView(view, R.id.tv_status_xieyi, "field 'tv_status_xieyi'");
  }

  /**
   * Nulls each field so the adapter stops holding the views of the last bound row.
   */
  @Override public void unbind(T target) {
    target.mTvDriverName = null;
    target.mTvVehicleStatus = null;
    target.mTvVehicleAscriptionPhone = null;
    target.mIvPhone = null;
    target.mTvDriverEstablishDeta = null;
    target.mIvSwitch = null;
    target.tv_status_xieyi = null;
  }
}
