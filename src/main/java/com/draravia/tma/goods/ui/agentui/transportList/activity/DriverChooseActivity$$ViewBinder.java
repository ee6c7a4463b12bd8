/*
 * Binds DriverChooseActivity's views from the given source. The tab strip, pager and title are
 * looked up by id as required views and cast into the target's fields. The search row's click goes
 * through a debouncing listener to onViewClicked. unbind clears those three fields.
 */
package com.draravia.tma.goods.ui.agentui.transportList.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class DriverChooseActivity$$ViewBinder<T extends com.draravia.tma.goods.ui.agentui.transportList.activity.DriverChooseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_tab, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.toolbar_tab, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The search row is not kept in a field, so unbind has nothing of it to clear, and its
    // listener stays on the view.
    view = finder.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tabLayout = null;
    target.mViewPager = null;
    target.tvTitle = null;
  }
}
