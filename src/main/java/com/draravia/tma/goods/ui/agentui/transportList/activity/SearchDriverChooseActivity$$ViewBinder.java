/*
 * Binds SearchDriverChooseActivity's title, input box, search button, result list and empty view
 * as required views cast into the target's fields. The search button also gets a debouncing click
 * listener that calls onViewClicked, and unbind clears all five fields.
 */
package com.draravia.tma.goods.ui.agentui.transportList.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class SearchDriverChooseActivity$$ViewBinder<T extends com.draravia.tma.goods.ui.agentui.transportList.activity.SearchDriverChooseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_truck_num, "field 'etTruckNum'");
    target.etTruckNum = finder.castView(view, R.id.et_truck_num, "field 'etTruckNum'");
    // One lookup serves both the field and the click handler, so the listener is set on the same
    // view stored in tvSousuo.
    view = finder.findRequiredView(source, R.id.tv_sousuo, "field 'tvSousuo' and method 'onViewClicked'");
    target.tvSousuo = finder.castView(view, R.id.tv_sousuo, "field 'tvSousuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.lrv_content, "field 'lrvContent'");
    target.lrvContent = finder.castView(view, R.id.lrv_content, "field 'lrvContent'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
  }

  @Override
  public void unbind(T target) {
    // Only field references are cleared, and the click listener set in bind stays on the button.
    target.tvTitle = null;
    target.etTruckNum = null;
    target.tvSousuo = null;
    target.lrvContent = null;
    target.llEmpty = null;
  }
}
