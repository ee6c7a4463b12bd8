/*
 * Binds a function-entry row's views into the holder's fields: tv_name and the two image views are
 * cast to their declared types, and rl_root is kept as a plain view. Each missing id fails with an
 * error naming the field.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class MyInfoAdapter$ViewHolder$$ViewBinder<T extends com.draravia.tma.goods.ui.agentui.mycenter.adapter.MyInfoAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.iv_function, "field 'iv_function'");
    target.iv_function = finder.castView(view, R.id.iv_function, "field 'iv_function'");
    view = finder.findRequiredView(source, R.id.iv_is_perfect, "field 'iv_is_perfect'");
    target.iv_is_perfect = finder.castView(view, R.id.iv_is_perfect, "field 'iv_is_perfect'");
    view = finder.findRequiredView(source, R.id.rl_root, "field 'rl_root'");
    target.rl_root = view;
  }

  /**
   * Clears all four fields so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.tv_name = null;
    target.iv_function = null;
    target.iv_is_perfect = null;
    target.rl_root = null;
  }
}
