/*
 * Generated ButterKnife binder for Status20ViewHolder. bind looks up four TextViews by id in
 * source and writes them straight into the holder's fields, and unbind sets the same four fields
 * back to null.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class DXieYi_Adapter$Status20ViewHolder$$ViewBinder<T extends com.draravia.tma.goods.ui.dirverui.mycentre.adapter.DXieYi_Adapter.Status20ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so the layout passed as source must hold all four ids, or binding
    // stops with the quoted field name.
    view = finder.findRequiredView(source, R.id.tv_jingjiren, "field 'tv_jingjiren'");
    target.tv_jingjiren = (TextView) finder.castView(view, R.id.tv_jingjiren, "field 'tv_jingjiren'");
    view = finder.findRequiredView(source, R.id.tv_siji, "field 'tv_siji'");
    target.tv_siji = (TextView) finder.castView(view, R.id.tv_siji, "field 'tv_siji'");
    view = finder.findRequiredView(source, R.id.tv_xieyi, "field 'tv_xieyi'");
    target.tv_xieyi = (TextView) finder.castView(view, R.id.tv_xieyi, "field 'tv_xieyi'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = (TextView) finder.castView(view, R.id.tv_time, "field 'tv_time'");
  }

  @Override
  public void unbind(T target) {
    // Must clear exactly the fields that bind sets.
    target.tv_jingjiren = null;
    target.tv_siji = null;
    target.tv_xieyi = null;
    target.tv_time = null;
  }
}
