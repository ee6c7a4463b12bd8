/*
 * ButterKnife binder that looks up the list view and the empty-state layout by id, casts them and
 * assigns them to the fragment, throwing if either is absent.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class XieYi_DaiQueRenFragment$$ViewBinder<T extends XieYi_DaiQueRenFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.lrv_content, "field 'mRecyclerView'"), R.id.lrv_content, "field 'mRecyclerView'");
    target.llEmpty = finder.castView((View) finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'");
  }

  @Override
  public void unbind(T target) {
    // Dropping both references lets the old view tree be freed after the fragment's view is gone.
    target.mRecyclerView = null;
    target.llEmpty = null;
  }
}
