/*
 * Binds RevokeListAdapter's five TextView fields and its ll_item LinearLayout by resource id from
 * an item view, each as a required view. unbind nulls all six fields.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class RevokeListAdapter$$ViewBinder<T extends RevokeListAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the view handed to ButterKnife.bind, here the row's root view. Each failed lookup
   * reports the quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_is_directional, "field 'tv_is_directional'");
    target.tv_is_directional = finder.castView(view, R.id.tv_is_directional, "field 'tv_is_directional'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tv_remark'");
    target.tv_remark = finder.castView(view, R.id.tv_remark, "field 'tv_remark'");
    // ll_item is cast to LinearLayout, so that id must belong to a LinearLayout in the item
    // layout.
    view = finder.findRequiredView(source, R.id.ll_item, "field 'll_item'");
    target.ll_item = finder.castView(view, R.id.ll_item, "field 'll_item'");
  }

  @Override public void unbind(T target) {
    target.tv_is_directional = null;
    target.tv_status = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_remark = null;
    target.ll_item = null;
  }
}
