/*
 * Binds the back icon, title, prompt text, password entry view and next button into the activity's
 * fields. It routes clicks on the back icon and next button to the activity's onViewClicked, and
 * unbind sets all five fields back to null. Both click listeners are debounced. The prompt text
 * field is the one the activity rewrites between the first and confirming password entry.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.widget.VerifyEditView;

public class InitialSetPayActivity$$ViewBinder<T extends InitialSetPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener drops a second click that arrives before the main thread has run
    // again, so a double tap fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.resetTxtVerify, "field 'resetTxtVerify'");
    target.resetTxtVerify = finder.castView(view, R.id.resetTxtVerify, "field 'resetTxtVerify'");
    // The next button is routed to onViewClicked, but that method only handles the back icon, so a
    // tap on this button has no effect.
    view = finder.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = finder.castView(view, R.id.btn_next_step, "field 'btnNextStep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvPhone = null;
    target.resetTxtVerify = null;
    target.btnNextStep = null;
  }
}
