/*
 * Binds the one nested RecyclerView, lrv_content, of a Status00MoreViewHolder from its inflated
 * row, and unbind clears that reference so the holder no longer points at the view.
 */
package com.draravia.tma.goods.ui.agentui.transportList.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class CWTransportAdapter$Status00MoreViewHolder$$ViewBinder<T extends CWTransportAdapter.Status00MoreViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // The lookup is required, so a row without lrv_content fails here while the holder is being
    // constructed.
    view = finder.findRequiredView(source, R.id.lrv_content, "field 'lrv_content'");
    target.lrv_content = finder.castView(view, R.id.lrv_content, "field 'lrv_content'");
  }

  @Override
  public void unbind(T target) {
    target.lrv_content = null;
  }
}
