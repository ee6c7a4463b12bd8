/*
 * Wires a DispatchListFragment to its layout. bind looks up four required views by id, casts each
 * one into the matching target field, and puts a debounced click listener on the select area that
 * calls the target's onViewClicked. unbind sets those four fields back to null. bind has to run
 * before the fields are used.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class DispatchListFragment$$ViewBinder<T extends com.draravia.tma.goods.ui.agentui.DispatchList.fragment.DispatchListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if source has no view with this id. The string only names the field
    // in that failure message.
    view = finder.findRequiredView(source, R.id.toolbar_tab, "field 'mToolbarTab'");
    target.mToolbarTab = finder.castView(view, R.id.toolbar_tab, "field 'mToolbarTab'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * The click listener set in bind stays on the view; only the field references are cleared.
   */
  @Override public void unbind(T target) {
    target.mToolbarTab = null;
    target.mViewPager = null;
    target.ivBack = null;
    target.tvTitle = null;
  }
}
