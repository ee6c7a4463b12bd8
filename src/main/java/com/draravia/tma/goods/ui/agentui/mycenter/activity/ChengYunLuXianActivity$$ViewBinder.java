/*
 * Wires the activity's eight views into its fields and gives the confirm button and the empty
 * layout a debounced click handler that calls the activity's onViewClicked. unbind nulls all eight
 * fields, while the click listeners stay attached to the views themselves.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;

public class ChengYunLuXianActivity$$ViewBinder<T extends ChengYunLuXianActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup so that the found view can both be cast into its field
    // and, for the two clickable ids, receive a listener.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.spinner1, "field 'spinner1'");
    target.spinner1 = (Spinner) finder.castView(view, R.id.spinner1, "field 'spinner1'");
    view = finder.findRequiredView(source, R.id.spinner2, "field 'spinner2'");
    target.spinner2 = (Spinner) finder.castView(view, R.id.spinner2, "field 'spinner2'");
    // The description names both the field and the method, since a missing view would break both
    // bindings.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = (TextView) finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on the confirm
    // button does not start two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = (LRecyclerView) finder.castView(finder.<View>findRequiredView(source, R.id.lrv_content, "field 'mRecyclerView'"), R.id.lrv_content, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty' and method 'onViewClicked'");
    target.llEmpty = (LinearLayout) finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
    // The empty layout is routed to the same handler, which only acts on tv_sure, so tapping it
    // does nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.spinner1 = null;
    target.spinner2 = null;
    target.tvSure = null;
    target.mRecyclerView = null;
    target.llEmpty = null;
  }
}
