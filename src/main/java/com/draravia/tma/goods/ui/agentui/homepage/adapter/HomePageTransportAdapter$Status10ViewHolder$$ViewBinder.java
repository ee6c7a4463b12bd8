/*
 * Binds the nine views of a Status10ViewHolder from an inflated row into its fields, and releases
 * them again. bind looks up each id with findRequiredView, casts the seven text views to TextView
 * and stores the separator and root as plain View. unbind nulls the same nine fields, so the ids
 * and field names here must stay in step with the @Bind annotations on the holder.
 */
package com.draravia.tma.goods.ui.agentui.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class HomePageTransportAdapter$Status10ViewHolder$$ViewBinder<T extends HomePageTransportAdapter.Status10ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes the quoted description when the id is
    // absent from the row, so a layout missing any of these ids breaks binding at once rather than
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_daojishi, "field 'tv_daojishi'");
    target.tv_daojishi = finder.<TextView>castView(view, R.id.tv_daojishi, "field 'tv_daojishi'");
    view = finder.findRequiredView(source, R.id.tv_start_plate, "field 'tv_start_plate'");
    target.tv_start_plate = finder.<TextView>castView(view, R.id.tv_start_plate, "field 'tv_start_plate'");
    view = finder.findRequiredView(source, R.id.tv_zhonglei, "field 'tv_zhonglei'");
    target.tv_zhonglei = finder.<TextView>castView(view, R.id.tv_zhonglei, "field 'tv_zhonglei'");
    view = finder.findRequiredView(source, R.id.tv_end_plate, "field 'tv_end_plate'");
    target.tv_end_plate = finder.<TextView>castView(view, R.id.tv_end_plate, "field 'tv_end_plate'");
    view = finder.findRequiredView(source, R.id.tv_weight, "field 'tv_weight'");
    target.tv_weight = finder.<TextView>castView(view, R.id.tv_weight, "field 'tv_weight'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.<TextView>castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_diaodu, "field 'tv_diaodu'");
    target.tv_diaodu = finder.<TextView>castView(view, R.id.tv_diaodu, "field 'tv_diaodu'");
    // view_line and ll_root are declared as View in the holder, so the found view is assigned
    // directly without a cast.
    view = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.view_line = view;
    view = finder.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    target.ll_root = view;
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field lets the holder drop its references to the row's views once it is
    // unbound.
    target.tv_daojishi = null;
    target.tv_start_plate = null;
    target.tv_zhonglei = null;
    target.tv_end_plate = null;
    target.tv_weight = null;
    target.tv_price = null;
    target.tv_diaodu = null;
    target.view_line = null;
    target.ll_root = null;
  }
}
