/*
 * Binds the five views of a profit-share row by resource id into the holder's fields, casting each
 * to its declared type. A missing id or a wrong type fails with an error that names the quoted
 * field.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class JLiRunAdapter$Status00ViewHolder$$ViewBinder<T extends com.draravia.tma.goods.ui.agentui.mycenter.adapter.JLiRunAdapter.Status00ViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_kaiguan, "field 'ivKaiguan'");
    target.ivKaiguan = finder.castView(view, R.id.iv_kaiguan, "field 'ivKaiguan'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
  }

  /**
   * Clears every bound field so the holder drops its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.ivKaiguan = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvDelete = null;
  }
}
