/*
 * Binds RointCardEnterRecordAdapter's three TextView fields by resource id from an item view, each
 * required, and unbind clears them.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class RointCardEnterRecordAdapter$$ViewBinder<T extends RointCardEnterRecordAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // These are the same ids the OutRecordAdapter binder uses, so each of the two item layouts
    // must define them.
    view = finder.findRequiredView(source, R.id.tv_consumption_type, "field 'tvConsumptionType'");
    target.tvConsumptionType = finder.castView(view, R.id.tv_consumption_type, "field 'tvConsumptionType'");
    view = finder.findRequiredView(source, R.id.tv_consumption_point, "field 'tvConsumptionPoint'");
    target.tvConsumptionPoint = finder.castView(view, R.id.tv_consumption_point, "field 'tvConsumptionPoint'");
    view = finder.findRequiredView(source, R.id.iv_tiem, "field 'ivTiem'");
    target.ivTiem = finder.castView(view, R.id.iv_tiem, "field 'ivTiem'");
  }

  /**
   * Nulls the three fields so the adapter stops holding the row's views.
   */
  @Override public void unbind(T target) {
    target.tvConsumptionType = null;
    target.tvConsumptionPoint = null;
    target.ivTiem = null;
  }
}
