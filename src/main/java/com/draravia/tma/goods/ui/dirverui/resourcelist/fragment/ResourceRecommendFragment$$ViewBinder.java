/*
 * Binds the fragment's recycler view and empty-state layout by id through ButterKnife, failing in
 * findRequiredView if either view is missing from the layout, and clears both fields again on
 * unbind.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;

public class ResourceRecommendFragment$$ViewBinder<T extends com.draravia.tma.goods.ui.dirverui.resourcelist.fragment.ResourceRecommendFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.resoure_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (LRecyclerView) finder.castView(view, R.id.resoure_recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = (LinearLayout) finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's hold on views that belong to a torn-down view
    // hierarchy.
    target.mRecyclerView = null;
    target.llEmpty = null;
  }
}
