/*
 * Binds the list view and the empty-state layout of XieYi_YiQianYueFragment by id in bind, and
 * nulls both fields in unbind, so those fields are only usable between the two calls.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class XieYi_YiQianYueFragment$$ViewBinder<T extends XieYi_YiQianYueFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is absent rather than returning null, and the quoted
    // field name is used to describe that failure.
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.lrv_content, "field 'mRecyclerView'"), R.id.lrv_content, "field 'mRecyclerView'");
    target.llEmpty = finder.castView((View) finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.llEmpty = null;
  }
}
