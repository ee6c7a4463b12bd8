/*
 * Binds a route row's views by id into the holder's fields: tv_name is cast to its declared type,
 * while ll_delete and rl_root are kept as plain views. A missing id fails with an error naming the
 * field, and unbind nulls all three.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class ChengYunLuXianAdapter$ViewHolder$$ViewBinder<T extends com.draravia.tma.goods.ui.agentui.mycenter.adapter.ChengYunLuXianAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.ll_delete, "field 'll_delete'");
    target.ll_delete = view;
    view = finder.findRequiredView(source, R.id.rl_root, "field 'rl_root'");
    target.rl_root = view;
  }

  @Override public void unbind(T target) {
    target.tv_name = null;
    target.ll_delete = null;
    target.rl_root = null;
  }
}
