/*
 * Binds TransportListFragment's tab strip, pager, back icon and title from required layout views,
 * and puts a debouncing click listener on ll_select that calls onViewClicked. unbind nulls the
 * four fields, and the click listener stays on its view.
 */
package com.draravia.tma.goods.ui.agentui.transportList.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class TransportListFragment$$ViewBinder<T extends TransportListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_tab, "field 'mToolbarTab'");
    target.mToolbarTab = finder.castView(view, R.id.toolbar_tab, "field 'mToolbarTab'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // ll_select has no field; its view is looked up only to attach the click handler.
    view = finder.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mToolbarTab = null;
    target.mViewPager = null;
    target.ivBack = null;
    target.tvTitle = null;
  }
}
