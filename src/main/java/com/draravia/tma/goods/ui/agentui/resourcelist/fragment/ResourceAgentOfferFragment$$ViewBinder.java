/*
 * Binds the fragment's recycler view and empty-state layout from the inflated view by id, and
 * clears both references on unbind.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class ResourceAgentOfferFragment$$ViewBinder<T extends com.draravia.tma.goods.ui.agentui.resourcelist.fragment.ResourceAgentOfferFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the id is missing, and castView then
    // casts to the field's type.
    view = finder.findRequiredView(source, R.id.resoure_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.resoure_recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.llEmpty = null;
  }
}
