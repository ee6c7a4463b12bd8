/*
 * Finds the tab bar and the view pager in CarCheckActivity's layout and stores them in its fields.
 * No click listeners are set, and unbind sets both fields back to null.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class CarCheckActivity$$ViewBinder<T extends CarCheckActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // A missing id makes findRequiredView fail with the quoted field name, instead of leaving the
    // field null.
    target.mToolbarTab = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_tab, "field 'mToolbarTab'"), R.id.toolbar_tab, "field 'mToolbarTab'");
    target.mViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbarTab = null;
    target.mViewPager = null;
  }
}
