/*
 * Binds a PasswordLoginActivity to its layout. bind looks up each view by resource id and stores
 * eleven of them in the activity's package-visible fields. It also attaches a debounced click
 * listener to eleven ids, and each listener forwards to target.onViewClicked, which then branches
 * on the clicked view's id. unbind nulls the same eleven fields. Every lookup goes through
 * findRequiredView, so the source layout must contain all these ids. castView casts each view to
 * the declared field type, so a widget of the wrong type fails during bind rather than later.
 */
package com.draravia.tma.goods.ui.agentui.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

/**
 * The generic bound lets one binder serve PasswordLoginActivity and any subclass, writing straight
 * into the target's fields without reflection.
 */
public class PasswordLoginActivity$$ViewBinder<T extends PasswordLoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused. Each block looks a view up, optionally stores it, and
   * attaches its listener before the next lookup overwrites the variable, so a listener must be
   * set before moving on.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // When the id is absent, findRequiredView throws with the quoted description in its message,
    // so a layout without et_phone_number stops binding here.
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber'");
    target.etPhoneNumber = finder.castView(view, R.id.et_phone_number, "field 'etPhoneNumber'");
    view = finder.findRequiredView(source, R.id.et_verify_code, "field 'etVerifyCode'");
    target.etVerifyCode = finder.castView(view, R.id.et_verify_code, "field 'etVerifyCode'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    // DebouncingOnClickListener shares one enabled flag across all instances and re-enables it on
    // the next posted frame. As a result, two taps on any of these views within the same frame
    // reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_the_password, "field 'tvForgetThePassword' and method 'onViewClicked'");
    target.tvForgetThePassword = finder.castView(view, R.id.tv_forget_the_password, "field 'tvForgetThePassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sms_login, "field 'tvSmsLogin' and method 'onViewClicked'");
    target.tvSmsLogin = finder.castView(view, R.id.tv_sms_login, "field 'tvSmsLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mEditIp also gets the shared click listener, but edit_ip has no case in onViewClicked, so
    // taps on it fall to the default branch.
    view = finder.findRequiredView(source, R.id.edit_ip, "field 'mEditIp' and method 'onViewClicked'");
    target.mEditIp = finder.castView(view, R.id.edit_ip, "field 'mEditIp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_check_host, "field 'llCheckHost'");
    target.llCheckHost = finder.castView(view, R.id.ll_check_host, "field 'llCheckHost'");
    view = finder.findRequiredView(source, R.id.ck_remember_passowrd, "field 'ckRememberPassowrd' and method 'onViewClicked'");
    target.ckRememberPassowrd = finder.castView(view, R.id.ck_remember_passowrd, "field 'ckRememberPassowrd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_remember_password, "field 'llRememberPassword' and method 'onViewClicked'");
    target.llRememberPassword = finder.castView(view, R.id.ll_remember_password, "field 'llRememberPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_psd, "field 'ivPsd'");
    target.ivPsd = finder.castView(view, R.id.iv_psd, "field 'ivPsd'");
    view = finder.findRequiredView(source, R.id.sale_rual, "field 'sale_rual'");
    target.sale_rual = finder.castView(view, R.id.sale_rual, "field 'sale_rual'");
    // From here on, views are looked up only to attach listeners. No field holds them, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_edit_ip, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_test, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_verify, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_formal, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears only the fields that bind set; the click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.etPhoneNumber = null;
    target.etVerifyCode = null;
    target.tvLogin = null;
    target.tvForgetThePassword = null;
    target.tvSmsLogin = null;
    target.mEditIp = null;
    target.llCheckHost = null;
    target.ckRememberPassowrd = null;
    target.llRememberPassword = null;
    target.ivPsd = null;
    target.sale_rual = null;
  }
}
