/*
 * Binds OutRecordAdapter's five TextView fields by resource id from an item view, and unbind
 * clears them. Each lookup is required, so a missing id fails the bind with the quoted field name.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class OutRecordAdapter$$ViewBinder<T extends OutRecordAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_consumption_type, "field 'tvConsumptionType'");
    target.tvConsumptionType = finder.castView(view, R.id.tv_consumption_type, "field 'tvConsumptionType'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_consumption_point, "field 'tvConsumptionPoint'");
    target.tvConsumptionPoint = finder.castView(view, R.id.tv_consumption_point, "field 'tvConsumptionPoint'");
    // The iv_tiem id is cast to the field's TextView type, and castView reports the field name if
    // the found view is of another type.
    view = finder.findRequiredView(source, R.id.iv_tiem, "field 'ivTiem'");
    target.ivTiem = finder.castView(view, R.id.iv_tiem, "field 'ivTiem'");
    view = finder.findRequiredView(source, R.id.tv_flow_number, "field 'tvFlowNumber'");
    target.tvFlowNumber = finder.castView(view, R.id.tv_flow_number, "field 'tvFlowNumber'");
  }

  /**
   * Drops all five references so the adapter no longer holds the last bound row's views.
   */
  @Override public void unbind(T target) {
    target.tvConsumptionType = null;
    target.tvState = null;
    target.tvConsumptionPoint = null;
    target.ivTiem = null;
    target.tvFlowNumber = null;
  }
}
