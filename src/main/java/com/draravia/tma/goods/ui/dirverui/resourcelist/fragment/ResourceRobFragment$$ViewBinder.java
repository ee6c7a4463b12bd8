/*
 * Connects ResourceRobFragment's view fields to the views with matching ids when ButterKnife binds
 * it, and clears them on unbind. Every lookup is required, so a missing id fails binding with a
 * message naming the field. The setup text view also gets a debounced click listener that forwards
 * to the fragment's onViewClicked.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;

public class ResourceRobFragment$$ViewBinder<T extends ResourceRobFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRecyclerView = (LRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.resoure_recycler_view, "field 'mRecyclerView'"), R.id.resoure_recycler_view, "field 'mRecyclerView'");
    target.tvWarning = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_warning, "field 'tvWarning'"), R.id.tv_warning, "field 'tvWarning'");
    target.llEmpty = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'");
    View view;
    // One lookup serves both the field and the click listener, so the message names both in case
    // the view is missing.
    view = (View) finder.findRequiredView(source, R.id.tv_setup, "field 'tvSetup' and method 'onViewClicked'");
    target.tvSetup = (TextView) finder.castView(view, R.id.tv_setup, "field 'tvSetup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.linearWarning = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_warning, "field 'linearWarning'"), R.id.linear_warning, "field 'linearWarning'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the references lets the views be released once the fragment's view is gone; the
    // click listener set in bind is not removed here.
    target.mRecyclerView = null;
    target.tvWarning = null;
    target.llEmpty = null;
    target.tvSetup = null;
    target.linearWarning = null;
  }
}
