/*
 * Wires the payment-settings screen's views into SetPaymentActivity's package-visible fields. bind
 * looks up each view by resource id in the given source and casts it to the field's type. For the
 * back, set and reset views it also attaches a click listener that forwards to the activity's
 * single onViewClicked handler. unbind nulls the same six fields, so the activity no longer
 * references the views.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class SetPaymentActivity$$ViewBinder<T extends SetPaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description string if the layout lacks the id, so every id
    // bound here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast double
    // tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.annual_date, "field 'annualDate'");
    target.annualDate = finder.castView(view, R.id.annual_date, "field 'annualDate'");
    view = finder.findRequiredView(source, R.id.set_pay_password, "field 'setPayPassword' and method 'onViewClicked'");
    target.setPayPassword = finder.castView(view, R.id.set_pay_password, "field 'setPayPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reset_pay_password, "field 'resetPayPassword' and method 'onViewClicked'");
    target.resetPayPassword = finder.castView(view, R.id.reset_pay_password, "field 'resetPayPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset'");
    target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'");
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.annualDate = null;
    target.setPayPassword = null;
    target.resetPayPassword = null;
    target.tvReset = null;
  }
}
