/*
 * Wires the views of ResourceListFragment's layout into its package-private fields, attaches click
 * handlers, and clears the fields again. bind looks up each required id in source, casts the view
 * to the field's type and assigns it. The tv_select and tv_scanning views also get listeners that
 * call the fragment's two onClick overloads. unbind must run once the view is gone, so the
 * fragment stops holding the old views.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

/**
 * Butterknife 自动生成 代码工具类
 */
public class ResourceListFragment$$ViewBinder<T extends ResourceListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_tab, "field 'mToolbarTab'");
    target.mToolbarTab = finder.castView(view, R.id.toolbar_tab, "field 'mToolbarTab'");
    // The description names both the field and the method, so an error from findRequiredView for a
    // missing tv_select id covers both uses.
    view = finder.findRequiredView(source, R.id.tv_select, "field 'mTvSelect' and method 'onClick'");
    target.mTvSelect = finder.castView(view, R.id.tv_select, "field 'mTvSelect'");
    // The debouncing listener drops repeat taps that arrive in quick succession, so one tap sends
    // the filter request once; this one calls the no-argument onClick.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_scanning, "field 'mTvScanning' and method 'onClick'");
    target.mTvScanning = finder.castView(view, R.id.tv_scanning, "field 'mTvScanning'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mToolbarTab = null;
    target.mTvSelect = null;
    target.mViewPager = null;
    target.mTvScanning = null;
  }
}
