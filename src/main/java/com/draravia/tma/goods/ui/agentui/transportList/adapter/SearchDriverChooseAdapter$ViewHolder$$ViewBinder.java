/*
 * Fills a SearchDriverChooseAdapter.ViewHolder's widget fields from an item view and clears them
 * again. bind looks up each required id in the source view and casts it to the field's type.
 * unbind sets every field back to null, so the holder no longer references the views.
 */
package com.draravia.tma.goods.ui.agentui.transportList.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class SearchDriverChooseAdapter$ViewHolder$$ViewBinder<T extends SearchDriverChooseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is absent from the item
    // layout, so every listed id must exist in that layout.
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = (View) finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = (TextView) finder.castView(view, R.id.tv_status, "field 'tv_status'");
    view = (View) finder.findRequiredView(source, R.id.tv_status_qianyue, "field 'tv_status_qianyue'");
    target.tv_status_qianyue = (TextView) finder.castView(view, R.id.tv_status_qianyue, "field 'tv_status_qianyue'");
    view = (View) finder.findRequiredView(source, R.id.tv_status_daiqueren, "field 'tv_status_daiqueren'");
    target.tv_status_daiqueren = (TextView) finder.castView(view, R.id.tv_status_daiqueren, "field 'tv_status_daiqueren'");
    // rl_root is declared as a plain View, so no cast is needed.
    view = (View) finder.findRequiredView(source, R.id.rl_root, "field 'rl_root'");
    target.rl_root = view;
  }

  @Override
  public void unbind(T target) {
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_status = null;
    target.tv_status_qianyue = null;
    target.tv_status_daiqueren = null;
    target.rl_root = null;
  }
}
