/*
 * ButterKnife binder that finds the fragment's tab bar and ViewPager by id, casts them and assigns
 * them to the fragment's fields, throwing if either view is missing from the layout; unbind clears
 * both fields again.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class XieYiGuanLiListFragment$$ViewBinder<T extends XieYiGuanLiListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tb_xieyi = finder.castView((View) finder.findRequiredView(source, R.id.tb_xieyi, "field 'tb_xieyi'"), R.id.tb_xieyi, "field 'tb_xieyi'");
    target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    // Nulling both references lets the old view tree be freed while the fragment object lives on.
    target.tb_xieyi = null;
    target.mViewPager = null;
  }
}
