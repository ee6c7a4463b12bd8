/*
 * Connects the boot-page activity to its layout by finding the required view_pager view, casting
 * it to ViewPager and storing it in mViewPager, then clearing that field again on unbind.
 */
package com.draravia.tma.goods.ui.agentui.main.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class AgentBootPageActivity$$ViewBinder<T extends com.draravia.tma.goods.ui.agentui.main.activity.AgentBootPageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the reference lets the activity stop holding the ViewPager after unbinding.
    target.mViewPager = null;
  }
}
