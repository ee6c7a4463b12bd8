/*
 * Looks up the fragment's recycler view and empty-state layout by resource id in the inflated view
 * and assigns them to its fields. On unbind, it sets both fields to null.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;

@SuppressWarnings("unchecked")
public class JYunShuZhongDispatchFragment$$ViewBinder<T extends JYunShuZhongDispatchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, and the message includes the quoted field
    // description, so a layout without lrv_content fails at bind time instead of leaving a null
    // field.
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
