/*
 * Fills the fragment's list and empty-state view fields from the inflated layout, and clears them
 * on unbind. Each lookup is required, so bind throws with the quoted field name if either id is
 * missing from the layout.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class ResourceAgentRobFragment$$ViewBinder<T extends ResourceAgentRobFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.resoure_recycler_view, "field 'mResoureRecyclerView'");
    target.mResoureRecyclerView = finder.castView(view, R.id.resoure_recycler_view, "field 'mResoureRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    target.mLlEmpty = finder.castView(view, R.id.ll_empty, "field 'mLlEmpty'");
  }

  @Override
  public void unbind(T target) {
    // Nulling both fields drops the view references once the fragment's view is gone.
    target.mResoureRecyclerView = null;
    target.mLlEmpty = null;
  }
}
