/*
 * Binds five views of the fragment's layout into its package-visible fields by id. Clicks on the
 * dispatch-count label and the select-all icon go to the fragment's onViewClicked. unbind clears
 * the same five fields.
 */
package com.draravia.tma.goods.ui.agentui.transportList.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class CWAllTransportFragment$$ViewBinder<T extends CWAllTransportFragment>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so all five ids
    // must exist in the layout the fragment inflates.
    view = finder.findRequiredView(source, R.id.lrv_content, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.lrv_content, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
    view = finder.findRequiredView(source, R.id.ll_cw_show, "field 'll_cw_show'");
    target.ll_cw_show = finder.castView(view, R.id.ll_cw_show, "field 'll_cw_show'");
    view = finder.findRequiredView(source, R.id.tv_diaodu_num, "field 'tv_diaodu_num' and method 'onViewClicked'");
    target.tv_diaodu_num = finder.castView(view, R.id.tv_diaodu_num, "field 'tv_diaodu_num'");
    // ButterKnife's DebouncingOnClickListener drops rapid repeated taps before calling doClick, so
    // one quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_select_all, "field 'iv_select_all' and method 'onViewClicked'");
    target.iv_select_all = finder.castView(view, R.id.iv_select_all, "field 'iv_select_all'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on the views, so the fragment must not
    // use these fields after unbinding.
    target.mRecyclerView = null;
    target.llEmpty = null;
    target.ll_cw_show = null;
    target.tv_diaodu_num = null;
    target.iv_select_all = null;
  }
}
