/*
 * Binds the fragment's recycler view and empty-state layout by resource id into its fields, and
 * unbind nulls both fields.
 */
package com.draravia.tma.goods.ui.agentui.transportList.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;

public class AboutDriverFragment$$ViewBinder<T extends AboutDriverFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lrv_content, "field 'lrvContent'");
    target.lrvContent = finder.castView(view, R.id.lrv_content, "field 'lrvContent'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
  }

  /**
   * Clearing the fields stops the fragment from holding views after its view is gone.
   */
  @Override public void unbind(T target) {
    target.lrvContent = null;
    target.llEmpty = null;
  }
}
