/*
 * Binds the seven views of a pending row into Status30ViewHolder's fields by resource id and
 * clears them on unbind. It differs from the other row binders only by btRevocation, the button to
 * which the adapter later gives an item-id tag and the shared revoke listener. Every lookup is
 * required, so item_car_check_30 must contain all of these ids, including bt_revocation, or bind
 * fails naming the missing field.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class CheckCarListAdapter$Status30ViewHolder$$ViewBinder<T extends CheckCarListAdapter.Status30ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_car_number, "field 'tvCarNumber'");
    target.tvCarNumber = finder.castView(view, R.id.tv_car_number, "field 'tvCarNumber'");
    view = finder.findRequiredView(source, R.id.tv_check_time, "field 'tvCheckTime'");
    target.tvCheckTime = finder.castView(view, R.id.tv_check_time, "field 'tvCheckTime'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.bt_revocation, "field 'btRevocation'");
    target.btRevocation = finder.castView(view, R.id.bt_revocation, "field 'btRevocation'");
    view = finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
  }

  @Override
  public void unbind(T target) {
    target.tvTime = null;
    target.tvStatus = null;
    target.tvCarNumber = null;
    target.tvCheckTime = null;
    target.tvName = null;
    target.btRevocation = null;
    target.llItem = null;
  }
}
