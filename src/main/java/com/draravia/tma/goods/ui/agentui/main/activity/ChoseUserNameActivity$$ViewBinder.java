/*
 * Connects the user-name selection activity to its layout: it stores the list and the next button,
 * and routes the button's clicks to onViewClicked. unbind clears both fields.
 */
package com.draravia.tma.goods.ui.agentui.main.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class ChoseUserNameActivity$$ViewBinder<T extends com.draravia.tma.goods.ui.agentui.main.activity.ChoseUserNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lrv_content, "field 'lrvContent'");
    target.lrvContent = (RecyclerView) finder.castView(view, R.id.lrv_content, "field 'lrvContent'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = (TextView) finder.castView(view, R.id.tv_next, "field 'tvNext'");
    // Clicks go through DebouncingOnClickListener before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Both view references are released, and the click listener set in bind stays on the view
    // itself.
    target.lrvContent = null;
    target.tvNext = null;
  }
}
