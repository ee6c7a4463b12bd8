/*
 * Binds JiaYouZhanMapListActivity's tab bar, view pager and list/map toggle text by id into the
 * target's fields, and unbind nulls all three. No click handler is attached here, so the toggle's
 * listener is set by the activity itself.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class JiaYouZhanMapListActivity$$ViewBinder<T extends com.draravia.tma.goods.ui.dirverui.mycentre.activity.JiaYouZhanMapListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup fails with the given description if the source lacks the id.
    view = finder.findRequiredView(source, R.id.toolbar_tab, "field 'mToolbarTab'");
    target.mToolbarTab = finder.castView(view, R.id.toolbar_tab, "field 'mToolbarTab'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_change_list_type, "field 'tv_change_list_type'");
    target.tv_change_list_type = finder.castView(view, R.id.tv_change_list_type, "field 'tv_change_list_type'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbarTab = null;
    target.mViewPager = null;
    target.tv_change_list_type = null;
  }
}
