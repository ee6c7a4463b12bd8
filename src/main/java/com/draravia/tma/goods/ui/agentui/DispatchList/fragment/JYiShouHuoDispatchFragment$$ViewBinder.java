/*
 * Fills the fragment's mRecyclerView and llEmpty fields from the views with ids lrv_content and
 * ll_empty found in source, and sets both fields back to null on unbind.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;

public class JYiShouHuoDispatchFragment$$ViewBinder<T extends com.draravia.tma.goods.ui.agentui.DispatchList.fragment.JYiShouHuoDispatchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted field name when the id is absent, so a layout missing
    // either view fails at bind time.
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
