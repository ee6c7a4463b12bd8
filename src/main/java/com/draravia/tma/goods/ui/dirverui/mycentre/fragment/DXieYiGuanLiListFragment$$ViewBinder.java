/*
 * Binds the tab widget tb_xieyi and the ViewPager view_pager into DXieYiGuanLiListFragment, and
 * nulls both on unbind. Neither view gets a click handler here; the fragment wires the tab and
 * pager to each other itself.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.widget.tab.DXieYiGuanLiTab;

public class DXieYiGuanLiListFragment$$ViewBinder<T extends com.draravia.tma.goods.ui.dirverui.mycentre.fragment.DXieYiGuanLiListFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tb_xieyi, "field 'tb_xieyi'");
    target.tb_xieyi = finder.castView(view, R.id.tb_xieyi, "field 'tb_xieyi'");

    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
  }

  /**
   * The fragment calls ButterKnife.unbind in onDestroyView, which leads here and nulls both views.
   */
  @Override
  public void unbind(T target) {

    target.tb_xieyi = null;
    target.mViewPager = null;
  }
}
