/*
 * Wires the views of one driver-choice row into an AboutDriverChooseAdapter.ViewHolder and clears
 * them again. ButterKnife calls bind with a finder and the inflated row as source, and unbind with
 * the same holder. bind must run before the adapter touches any of the fields, since they stay
 * null until then.
 */
package com.draravia.tma.goods.ui.agentui.transportList.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class AboutDriverChooseAdapter$ViewHolder$$ViewBinder<T extends AboutDriverChooseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {

    View view;
    // findRequiredView fails if an id is missing from the inflated layout, so
    // item_transport_driver_choose must contain all six ids. castView then types each found view
    // to its TextView field.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
    view = finder.findRequiredView(source, R.id.tv_status_qianyue, "field 'tv_status_qianyue'");
    target.tv_status_qianyue = finder.castView(view, R.id.tv_status_qianyue, "field 'tv_status_qianyue'");
    view = finder.findRequiredView(source, R.id.tv_status_daiqueren, "field 'tv_status_daiqueren'");
    target.tv_status_daiqueren = finder.castView(view, R.id.tv_status_daiqueren, "field 'tv_status_daiqueren'");
    // rl_root is kept as a plain View, so it needs no cast; the adapter only gives it click
    // listeners.
    view = finder.findRequiredView(source, R.id.rl_root, "field 'rl_root'");
    target.rl_root = view;
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops this holder's references to the row's views, and code reading them
    // afterwards gets null.
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_status = null;
    target.tv_status_qianyue = null;
    target.tv_status_daiqueren = null;
    target.rl_root = null;
  }
}
