/*
 * Binds the four views of a Status10MoreViewHolder row: the nested list lrv_content, the
 * ll_transport_diaodu tap area, the status text and its arrow image. Each id is required, so a
 * layout lacking one fails during the holder's constructor, and unbind nulls the same four fields.
 */
package com.draravia.tma.goods.ui.agentui.transportList.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class CWTransportAdapter$Status10MoreViewHolder$$ViewBinder<T extends CWTransportAdapter.Status10MoreViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.lrv_content, "field 'lrv_content'");
    target.lrv_content = finder.castView(view, R.id.lrv_content, "field 'lrv_content'");

    // ll_transport_diaodu stays an uncast View, because the adapter only attaches a click listener
    // to it.
    view = finder.findRequiredView(source, R.id.ll_transport_diaodu, "field 'll_transport_diaodu'");
    target.ll_transport_diaodu = view;

    view = finder.findRequiredView(source, R.id.tv_status_dis, "field 'mTvStatusDis'");
    target.mTvStatusDis = finder.castView(view, R.id.tv_status_dis, "field 'mTvStatusDis'");

    view = finder.findRequiredView(source, R.id.iv_more_status, "field 'iv_more_status'");
    target.iv_more_status = finder.castView(view, R.id.iv_more_status, "field 'iv_more_status'");
  }

  @Override
  public void unbind(T target) {
    target.lrv_content = null;
    target.ll_transport_diaodu = null;
    target.mTvStatusDis = null;
    target.iv_more_status = null;
  }
}
