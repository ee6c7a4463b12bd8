/*
 * Connects the five view fields of ResourceScanninglistActivity to the views in its layout and
 * later releases them. bind looks up each view by resource id with findRequiredView and casts it
 * to the field's type with castView, passing a field description that ButterKnife uses in its
 * error if the view is absent. unbind sets the same five fields back to null. The ids and field
 * names here must match the fields declared in the activity.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;

public class ResourceScanninglistActivity$$ViewBinder<T extends com.draravia.tma.goods.ui.dirverui.resourcelist.activity.ResourceScanninglistActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
    target.mRlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'mRlTitle'");
    view = finder.findRequiredView(source, R.id.resoure_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (LRecyclerView) finder.castView(view, R.id.resoure_recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    target.mLlEmpty = (LinearLayout) finder.castView(view, R.id.ll_empty, "field 'mLlEmpty'");
  }

  /**
   * Clears every field set in bind, so the activity no longer holds references to its views after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRlTitle = null;
    target.mRecyclerView = null;
    target.mLlEmpty = null;
  }
}
