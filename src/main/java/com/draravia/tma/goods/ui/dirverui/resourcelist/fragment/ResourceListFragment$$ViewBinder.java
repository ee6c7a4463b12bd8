/*
 * Binds the resource-list fragment's fields to views in its layout and sends taps to the
 * fragment's single click handler. bind looks up each id in source, casts the view to the field's
 * type and stores it on the target. Four of the views also get a listener that forwards to
 * target.onClick, where the view id decides the action. unbind nulls the same ten fields, so the
 * fragment drops its view references once the view is gone.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class ResourceListFragment$$ViewBinder<T extends com.draravia.tma.goods.ui.dirverui.resourcelist.fragment.ResourceListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the description, when the id is absent from the inflated
    // layout. A layout that drops any of these ids therefore fails here rather than later with a
    // null field.
    view = finder.findRequiredView(source, R.id.toolbar_tab, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.toolbar_tab, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.tv_select, "field 'mTvSelect' and method 'onClick'");
    target.mTvSelect = finder.castView(view, R.id.tv_select, "field 'mTvSelect'");
    // The debouncing listener drops a click that follows another before a posted re-enable runs,
    // so a double tap opens a screen or posts an event only once. All four listeners forward to
    // the same onClick on the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
    target.mRlTitle = finder.castView(view, R.id.rl_title, "field 'mRlTitle'");
    view = finder.findRequiredView(source, R.id.tv_tips_content, "field 'mTvTipsContent'");
    target.mTvTipsContent = finder.castView(view, R.id.tv_tips_content, "field 'mTvTipsContent'");
    view = finder.findRequiredView(source, R.id.linear_state_tips, "field 'mLinearStateTips'");
    target.mLinearStateTips = finder.castView(view, R.id.linear_state_tips, "field 'mLinearStateTips'");
    view = finder.findRequiredView(source, R.id.tv_tips_close, "field 'mTvTipsClose' and method 'onClick'");
    target.mTvTipsClose = finder.castView(view, R.id.tv_tips_close, "field 'mTvTipsClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_scanning, "field 'mTvScanning' and method 'onClick'");
    target.mTvScanning = finder.castView(view, R.id.tv_scanning, "field 'mTvScanning'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_message, "field 'iv_message' and method 'onClick'");
    target.iv_message = finder.castView(view, R.id.iv_message, "field 'iv_message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must clear exactly the fields that bind assigns. A field added to bind but not here keeps its
   * view referenced after the view is destroyed.
   */
  @Override
  public void unbind(T target) {
    target.tabLayout = null;
    target.mTvSelect = null;
    target.mViewPager = null;
    target.tvTitle = null;
    target.mRlTitle = null;
    target.mTvTipsContent = null;
    target.mLinearStateTips = null;
    target.mTvTipsClose = null;
    target.mTvScanning = null;
    target.iv_message = null;
  }
}
