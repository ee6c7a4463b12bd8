/*
 * Fills a TruckChooseAdapter.ViewHolder with the row's views: bind finds each required view by
 * resource id in the source and casts it into the matching holder field, and unbind sets the same
 * five fields back to null.
 */
package com.draravia.tma.goods.ui.agentui.transportList.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class TruckChooseAdapter$ViewHolder$$ViewBinder<T extends TruckChooseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the row layout has no view
    // with this id, so the layout and these ids must stay in step.
    view = finder.findRequiredView(source, R.id.tv_cheduibianhao, "field 'tvCheduibianhao'");
    target.tvCheduibianhao = finder.castView(view, R.id.tv_cheduibianhao, "field 'tvCheduibianhao'");
    view = finder.findRequiredView(source, R.id.tv_weight, "field 'tvWeight'");
    target.tvWeight = finder.castView(view, R.id.tv_weight, "field 'tvWeight'");
    view = finder.findRequiredView(source, R.id.tv_truck_num, "field 'tvTruckNum'");
    target.tvTruckNum = finder.castView(view, R.id.tv_truck_num, "field 'tvTruckNum'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
    // rl_root is typed as a plain View, so it is assigned without a cast and any view type works
    // for the row root.
    view = finder.findRequiredView(source, R.id.rl_root, "field 'rl_root'");
    target.rl_root = view;
  }

  @Override public void unbind(T target) {
    target.tvCheduibianhao = null;
    target.tvWeight = null;
    target.tvTruckNum = null;
    target.tv_status = null;
    target.rl_root = null;
  }
}
