/*
 * Looks up each view of the activity's layout and assigns it to the matching field on the target
 * activity. Six of the views also get a click listener that forwards to the target's single
 * onViewClicked handler. Every lookup uses findRequiredView, so bind must run after the layout is
 * set on the source, and an id missing from the layout fails at bind time. castView likewise fails
 * if a found view is not of the field's type. unbind reverses the field assignments by nulling
 * each field.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

/**
 * Binds views for MyInfoChangeActivity or any subclass of it. The fields it writes are
 * package-private on the activity, so this binder must stay in the same package.
 */
public class MyInfoChangeActivity$$ViewBinder<T extends com.draravia.tma.goods.ui.dirverui.mycentre.activity.MyInfoChangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The same local is reused for every lookup, so each setOnClickListener call below applies to
    // the view found just before it.
    View view;
    // The third argument only feeds the error message ButterKnife raises when the id is absent, so
    // a layout without iv_back fails here rather than later with a null field.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.warn1, "field 'mWarn1'");
    target.mWarn1 = (TextView) finder.castView(view, R.id.warn1, "field 'mWarn1'");
    view = finder.findRequiredView(source, R.id.tvp2, "field 'mTvp2'");
    target.mTvp2 = (TextView) finder.castView(view, R.id.tvp2, "field 'mTvp2'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
    target.mTv1 = (TextView) finder.castView(view, R.id.tv_1, "field 'mTv1'");
    view = finder.findRequiredView(source, R.id.iv_card_png_front, "field 'mIvCardPngFront'");
    target.mIvCardPngFront = (ImageView) finder.castView(view, R.id.iv_card_png_front, "field 'mIvCardPngFront'");
    // The description names both the field and the method because this view also gets a listener.
    // The listener captures target, so clicks reach onViewClicked, which tells the views apart by
    // id.
    view = finder.findRequiredView(source, R.id.ll_idcard_font, "field 'mLlIdcardFont' and method 'onViewClicked'");
    target.mLlIdcardFont = (LinearLayout) finder.castView(view, R.id.ll_idcard_font, "field 'mLlIdcardFont'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap starts the photo picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.warn5, "field 'mWarn5'");
    target.mWarn5 = (TextView) finder.castView(view, R.id.warn5, "field 'mWarn5'");
    view = finder.findRequiredView(source, R.id.tvp3, "field 'mTvp3'");
    target.mTvp3 = (TextView) finder.castView(view, R.id.tvp3, "field 'mTvp3'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'");
    target.mTv2 = (TextView) finder.castView(view, R.id.tv_2, "field 'mTv2'");
    view = finder.findRequiredView(source, R.id.iv_card_png_back, "field 'mIvCardPngBack'");
    target.mIvCardPngBack = (ImageView) finder.castView(view, R.id.iv_card_png_back, "field 'mIvCardPngBack'");
    // Wired the same way as the front-card layout; onViewClicked sends this one to the same picker
    // with a different model extra.
    view = finder.findRequiredView(source, R.id.linear_layout_car_png, "field 'mLinearLayoutCarPng' and method 'onViewClicked'");
    target.mLinearLayoutCarPng = (LinearLayout) finder.castView(view, R.id.linear_layout_car_png, "field 'mLinearLayoutCarPng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = (EditText) finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.et_card_num, "field 'mEtCardNum'");
    target.mEtCardNum = (EditText) finder.castView(view, R.id.et_card_num, "field 'mEtCardNum'");
    // The ID card image is clickable too; onViewClicked treats it as the camera entry, which first
    // checks the camera permission.
    view = finder.findRequiredView(source, R.id.iv_id_card, "field 'mIvIdCard' and method 'onViewClicked'");
    target.mIvIdCard = (ImageView) finder.castView(view, R.id.iv_id_card, "field 'mIvIdCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_done_tax, "field 'mEtDoneTax'");
    target.mEtDoneTax = (EditText) finder.castView(view, R.id.et_done_tax, "field 'mEtDoneTax'");
    view = finder.findRequiredView(source, R.id.relative_done_tax, "field 'mRelativeDoneTax'");
    target.mRelativeDoneTax = (RelativeLayout) finder.castView(view, R.id.relative_done_tax, "field 'mRelativeDoneTax'");
    view = finder.findRequiredView(source, R.id.checkBox, "field 'mCheckBox'");
    target.mCheckBox = (CheckBox) finder.castView(view, R.id.checkBox, "field 'mCheckBox'");
    view = finder.findRequiredView(source, R.id.linear_tips, "field 'mLinearTips'");
    target.mLinearTips = (LinearLayout) finder.castView(view, R.id.linear_tips, "field 'mLinearTips'");
    // The next-step button is the only listener here whose handler leads on to the signature
    // screen and the submit.
    view = finder.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'onViewClicked'");
    target.mBtnNextStep = (Button) finder.castView(view, R.id.btn_next_step, "field 'mBtnNextStep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sl_not_done, "field 'mSlNotDone'");
    target.mSlNotDone = (ScrollView) finder.castView(view, R.id.sl_not_done, "field 'mSlNotDone'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'mTv3'");
    target.mTv3 = (TextView) finder.castView(view, R.id.tv_3, "field 'mTv3'");
    // This view gets a listener, but onViewClicked has no case for its id, so its clicks reach the
    // default branch.
    view = finder.findRequiredView(source, R.id.iv_autograph_png_back, "field 'mIvAutographPngBack' and method 'onViewClicked'");
    target.mIvAutographPngBack = (ImageView) finder.castView(view, R.id.iv_autograph_png_back, "field 'mIvAutographPngBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks here open the stored signature image for viewing.
    view = finder.findRequiredView(source, R.id.linear_autograph, "field 'mLinearAutograph' and method 'onViewClicked'");
    target.mLinearAutograph = (LinearLayout) finder.castView(view, R.id.linear_autograph, "field 'mLinearAutograph'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvp4, "field 'mTvp4'");
    target.mTvp4 = (TextView) finder.castView(view, R.id.tvp4, "field 'mTvp4'");
    // This button is bound without a listener; the activity shows it in place of btn_next_step for
    // one status.
    view = finder.findRequiredView(source, R.id.btn_next_step_false, "field 'mBtnNextStepFalse'");
    target.mBtnNextStepFalse = (Button) finder.castView(view, R.id.btn_next_step_false, "field 'mBtnNextStepFalse'");
  }

  /**
   * Nulls every field that bind sets, in the same order. Any field added to bind needs a matching
   * line here.
   */
  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mWarn1 = null;
    target.mTvp2 = null;
    target.mTv1 = null;
    target.mIvCardPngFront = null;
    target.mLlIdcardFont = null;
    target.mWarn5 = null;
    target.mTvp3 = null;
    target.mTv2 = null;
    target.mIvCardPngBack = null;
    target.mLinearLayoutCarPng = null;
    target.mEtName = null;
    target.mEtCardNum = null;
    target.mIvIdCard = null;
    target.mEtDoneTax = null;
    target.mRelativeDoneTax = null;
    target.mCheckBox = null;
    target.mLinearTips = null;
    target.mBtnNextStep = null;
    target.mSlNotDone = null;
    target.mTv3 = null;
    target.mIvAutographPngBack = null;
    target.mLinearAutograph = null;
    target.mTvp4 = null;
    target.mBtnNextStepFalse = null;
  }
}
