/*
 * Binds the fragment's views for ButterKnife: bind looks up five required views by id, casts each
 * into the matching CWWaitTransportFragment field, and gives two of them debounced click listeners
 * that forward to the fragment's onViewClicked. The quoted description strings only label the
 * field or method in ButterKnife's error if a view is missing. unbind must run when the view
 * hierarchy goes away so the fragment stops holding those views.
 */
package com.draravia.tma.goods.ui.agentui.transportList.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class CWWaitTransportFragment$$ViewBinder<T extends com.draravia.tma.goods.ui.agentui.transportList.fragment.CWWaitTransportFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lrv_content, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.lrv_content, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
    view = finder.findRequiredView(source, R.id.ll_cw_show, "field 'll_cw_show'");
    target.ll_cw_show = finder.castView(view, R.id.ll_cw_show, "field 'll_cw_show'");
    // The description names both the field and the click method because this view also gets a
    // listener below.
    view = finder.findRequiredView(source, R.id.tv_diaodu_num, "field 'tv_diaodu_num' and method 'onViewClicked'");
    target.tv_diaodu_num = finder.castView(view, R.id.tv_diaodu_num, "field 'tv_diaodu_num'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // starts only one dispatch or select-all action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_select_all, "field 'iv_select_all' and method 'onViewClicked'");
    target.iv_select_all = finder.castView(view, R.id.iv_select_all, "field 'iv_select_all'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners set in bind stay on the views themselves.
    target.mRecyclerView = null;
    target.llEmpty = null;
    target.ll_cw_show = null;
    target.tv_diaodu_num = null;
    target.iv_select_all = null;
  }
}
