/*
 * Connects BankSafetyVerifyActivity to its layout. bind looks up five views and stores them in the
 * activity's fields. Only the resend button gets a click listener, which calls the activity's
 * onViewClicked. unbind sets all five fields back to null.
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

public class BankSafetyVerifyActivity$$ViewBinder<T extends BankSafetyVerifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.ivBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'");
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.resetTxtVerify = (VerifyEditView) finder.castView((View) finder.findRequiredView(source, R.id.resetTxtVerify, "field 'resetTxtVerify'"), R.id.resetTxtVerify, "field 'resetTxtVerify'");
    // Only the next-step button is kept in the local variable, because it alone needs a listener
    // as well as a field.
    view = (View) finder.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = (Button) finder.castView(view, R.id.btn_next_step, "field 'btnNextStep'");
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a fast double tap does not
    // send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.resetTxtVerify = null;
    target.btnNextStep = null;
    target.tvPhone = null;
  }
}
