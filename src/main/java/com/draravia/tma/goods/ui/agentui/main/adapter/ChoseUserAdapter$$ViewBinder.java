/*
 * Connects ChoseUserAdapter's iv and tvUserName fields to the views with ids iv and tv_user_name
 * under the given source, and clears both on unbind. ButterKnife's finder fails bind if either
 * view is missing or has the wrong type.
 */
package com.draravia.tma.goods.ui.agentui.main.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class ChoseUserAdapter$$ViewBinder<T extends com.draravia.tma.goods.ui.agentui.main.adapter.ChoseUserAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
  }

  @Override
  public void unbind(T target) {
    target.iv = null;
    target.tvUserName = null;
  }
}
