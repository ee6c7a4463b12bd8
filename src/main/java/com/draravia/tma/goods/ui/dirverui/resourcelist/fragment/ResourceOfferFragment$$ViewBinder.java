/*
 * Binds the fragment's recycler view and empty-state layout from the inflated view into its fields
 * in bind. A missing id fails the bind. unbind nulls both fields, so the fragment stops referring
 * to the destroyed views.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class ResourceOfferFragment$$ViewBinder<T extends ResourceOfferFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.resoure_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.resoure_recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.llEmpty = null;
  }
}
