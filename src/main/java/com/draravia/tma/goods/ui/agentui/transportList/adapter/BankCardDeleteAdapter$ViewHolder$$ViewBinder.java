/*
 * Binds the four views of one deleted-bank-card row into a BankCardDeleteAdapter.ViewHolder and
 * nulls them on unbind. The holder's constructor triggers bind, so the fields are ready before the
 * adapter uses them.
 */
package com.draravia.tma.goods.ui.agentui.transportList.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class BankCardDeleteAdapter$ViewHolder$$ViewBinder<T extends BankCardDeleteAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {

    View view;
    // Each required lookup fails if item_bankcard_delete lacks that id. The three text views are
    // cast, while rl_root is stored as a plain View.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.rl_root, "field 'rl_root'");
    target.rl_root = view;
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the row views held by this holder.
    target.tv_name = null;
    target.tv_num = null;
    target.tv_time = null;
    target.rl_root = null;
  }
}
