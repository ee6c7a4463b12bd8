/*
 * Binds the two views of an OtherDriverFragment from its layout: bind looks up each id as a
 * required view, casts it and stores it on the target's field, and unbind sets both fields back to
 * null.
 */
package com.draravia.tma.goods.ui.agentui.transportList.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class OtherDriverFragment$$ViewBinder<T extends OtherDriverFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lrv_content, "field 'lrvContent'");
    target.lrvContent = finder.castView(view, R.id.lrv_content, "field 'lrvContent'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
  }

  @Override
  public void unbind(T target) {
    target.lrvContent = null;
    target.llEmpty = null;
  }
}
