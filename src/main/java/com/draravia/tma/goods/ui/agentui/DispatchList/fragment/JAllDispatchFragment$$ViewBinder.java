/*
 * Binds the fragment's list view and empty-state layout by id with ButterKnife. On unbind it
 * clears both fields, so the fragment keeps no reference to destroyed views.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;

public class JAllDispatchFragment$$ViewBinder<T extends JAllDispatchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted names match the fragment's field names, and a missing id makes the lookup fail
    // with that name.
    view = (View) finder.findRequiredView(source, R.id.lrv_content, "field 'mRecyclerView'");
    target.mRecyclerView = (LRecyclerView) finder.castView(view, R.id.lrv_content, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = (LinearLayout) finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.llEmpty = null;
  }
}
