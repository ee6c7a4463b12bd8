/*
 * Wires the fragment's list and empty-state views from the inflated layout: bind looks up each
 * required id and casts it to the field's type, and unbind nulls both fields so the fragment keeps
 * no view references once its view is destroyed.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;

public class JDaiZhiFuDispatchFragment$$ViewBinder<T extends JDaiZhiFuDispatchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lrv_content, "field 'mRecyclerView'");
    target.mRecyclerView = (LRecyclerView) finder.castView(view, R.id.lrv_content, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = (LinearLayout) finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.llEmpty = null;
  }
}
