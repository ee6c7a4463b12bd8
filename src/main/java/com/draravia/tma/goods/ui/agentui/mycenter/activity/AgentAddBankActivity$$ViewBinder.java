/*
 * Wires AgentAddBankActivity's form views to layout ids and routes three controls to its OnClick
 * method. bind looks each view up under source, casts it to the field's type and stores it. If a
 * required id is missing or has the wrong type, bind fails with the quoted description. The
 * next-step, back and delete controls also get ButterKnife's debouncing listener, which forwards a
 * click to target.OnClick(View) and ignores repeat clicks that arrive before it resets. unbind
 * nulls every field that bind set, so the activity no longer holds the views.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class AgentAddBankActivity$$ViewBinder<T extends AgentAddBankActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_peoplename, "field 'mEtPeoplename'");
    target.mEtPeoplename = finder.castView(view, R.id.et_peoplename, "field 'mEtPeoplename'");
    view = finder.findRequiredView(source, R.id.et_shenfenzheng, "field 'mEtShenfenzheng'");
    target.mEtShenfenzheng = finder.castView(view, R.id.et_shenfenzheng, "field 'mEtShenfenzheng'");
    view = finder.findRequiredView(source, R.id.ll_shenfenzheng, "field 'mLlShenfenzheng'");
    target.mLlShenfenzheng = finder.castView(view, R.id.ll_shenfenzheng, "field 'mLlShenfenzheng'");
    view = finder.findRequiredView(source, R.id.et_banknum, "field 'mEtBanknum'");
    target.mEtBanknum = finder.castView(view, R.id.et_banknum, "field 'mEtBanknum'");
    view = finder.findRequiredView(source, R.id.et_establish_region, "field 'mEtEstablishRegion'");
    target.mEtEstablishRegion = finder.castView(view, R.id.et_establish_region, "field 'mEtEstablishRegion'");
    view = finder.findRequiredView(source, R.id.linear_promark_but, "field 'mLinearPromarkBut'");
    target.mLinearPromarkBut = finder.castView(view, R.id.linear_promark_but, "field 'mLinearPromarkBut'");
    view = finder.findRequiredView(source, R.id.et_bankname, "field 'mEtBankname'");
    target.mEtBankname = finder.castView(view, R.id.et_bankname, "field 'mEtBankname'");
    view = finder.findRequiredView(source, R.id.linear_promark_bank, "field 'mLinearPromarkBank'");
    target.mLinearPromarkBank = finder.castView(view, R.id.linear_promark_bank, "field 'mLinearPromarkBank'");
    view = finder.findRequiredView(source, R.id.tv_prompt, "field 'mTvPrompt'");
    target.mTvPrompt = finder.castView(view, R.id.tv_prompt, "field 'mTvPrompt'");
    view = finder.findRequiredView(source, R.id.linear_text_prompt, "field 'mLinearTextPrompt'");
    target.mLinearTextPrompt = finder.castView(view, R.id.linear_text_prompt, "field 'mLinearTextPrompt'");
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'OnClick'");
    target.mBtnNextStep = finder.castView(view, R.id.btn_next_step, "field 'mBtnNextStep'");
    // The view passed to OnClick is the clicked control, so OnClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Back uses the same OnClick entry point; OnClick tells the controls apart by id.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'OnClick'");
    target.mBtnBack = finder.castView(view, R.id.btn_back, "field 'mBtnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_success_tips, "field 'mLinearSuccessTips'");
    target.mLinearSuccessTips = finder.castView(view, R.id.linear_success_tips, "field 'mLinearSuccessTips'");
    view = finder.findRequiredView(source, R.id.img_1, "field 'mImg1'");
    target.mImg1 = finder.castView(view, R.id.img_1, "field 'mImg1'");
    view = finder.findRequiredView(source, R.id.img_2, "field 'mImg2'");
    target.mImg2 = finder.castView(view, R.id.img_2, "field 'mImg2'");
    // The delete control is stored in a TextView field but receives clicks through the same
    // debounced path as the buttons.
    view = finder.findRequiredView(source, R.id.btn_shanchu, "field 'btn_shanchu' and method 'OnClick'");
    target.btn_shanchu = finder.castView(view, R.id.btn_shanchu, "field 'btn_shanchu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clears the same sixteen fields that bind set; the click listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.mEtPeoplename = null;
    target.mEtShenfenzheng = null;
    target.mLlShenfenzheng = null;
    target.mEtBanknum = null;
    target.mEtEstablishRegion = null;
    target.mLinearPromarkBut = null;
    target.mEtBankname = null;
    target.mLinearPromarkBank = null;
    target.mTvPrompt = null;
    target.mLinearTextPrompt = null;
    target.mBtnNextStep = null;
    target.mBtnBack = null;
    target.mLinearSuccessTips = null;
    target.mImg1 = null;
    target.mImg2 = null;
    target.btn_shanchu = null;
  }
}
