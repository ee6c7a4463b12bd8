/*
 * Binds AngentMyLirunActivity's views from its layout by resource ID and sends clicks on the
 * empty-state container and the add button to the activity's onViewClicked. unbind clears the same
 * four fields, so the activity no longer holds these views afterwards.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class AngentMyLirunActivity$$ViewBinder<T extends AngentMyLirunActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lrv_content, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.lrv_content, "field 'mRecyclerView'");
    // The empty container and the add button share one handler, which tells them apart by view ID.
    // The debouncing listener drops rapid repeat clicks.
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty' and method 'onViewClicked'");
    target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
  }

  @Override
  public void unbind(T target) {
    // Each field that bind set is nulled here.
    target.mRecyclerView = null;
    target.llEmpty = null;
    target.tvAdd = null;
    target.tv_title = null;
  }
}
