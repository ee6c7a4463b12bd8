/*
 * Wires the views of AgentBankSafetyVerifyActivity from its layout into the activity's fields and
 * sends taps on the resend button to onViewClicked. bind looks up each required view by id and
 * casts it to the field's type. unbind clears the same five fields so the activity stops holding
 * the views.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.widget.VerifyEditView;

public class AgentBankSafetyVerifyActivity$$ViewBinder<T extends com.draravia.tma.goods.ui.agentui.mycenter.activity.AgentBankSafetyVerifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.resetTxtVerify, "field 'resetTxtVerify'");
    target.resetTxtVerify = (VerifyEditView) finder.castView(view, R.id.resetTxtVerify, "field 'resetTxtVerify'");
    // One view lookup backs both btnNextStep and the click handler. The debouncing listener
    // ignores rapid repeat taps, so a double tap does not request two codes.
    view = finder.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = (Button) finder.castView(view, R.id.btn_next_step, "field 'btnNextStep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
  }

  @Override
  public void unbind(T target) {
    // These are the same fields that bind assigned, so code using them after unbind sees null.
    target.ivBack = null;
    target.tvTitle = null;
    target.resetTxtVerify = null;
    target.btnNextStep = null;
    target.tvPhone = null;
  }
}
