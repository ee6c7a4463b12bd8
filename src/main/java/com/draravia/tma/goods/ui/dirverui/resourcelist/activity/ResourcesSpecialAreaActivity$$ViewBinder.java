/*
 * Attaches six views from the activity layout to the matching fields of
 * ResourcesSpecialAreaActivity, and clears them again. bind looks each view up by its resource id
 * in the given source, casts it to the field's type and assigns it. unbind sets the same fields
 * back to null, so the activity no longer holds those views. A new field needs a line in both
 * methods.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;

public class ResourcesSpecialAreaActivity$$ViewBinder<T extends ResourcesSpecialAreaActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an error naming the field if the id is absent from the layout,
    // so every id here must exist.
    target.cvTime = (CountdownView) finder.castView((View) finder.findRequiredView(source, R.id.cv_time, "field 'cvTime'"), R.id.cv_time, "field 'cvTime'");
    target.linearTips = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_tips, "field 'linearTips'"), R.id.linear_tips, "field 'linearTips'");
    target.mRecyclerView = (LRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.resoure_recycler_view, "field 'mRecyclerView'"), R.id.resoure_recycler_view, "field 'mRecyclerView'");
    target.ivBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'");
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.llEmpty = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'");
  }

  @Override
  public void unbind(T target) {
    // These nulls mirror bind field for field; the order does not matter.
    target.cvTime = null;
    target.linearTips = null;
    target.mRecyclerView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.llEmpty = null;
  }
}
