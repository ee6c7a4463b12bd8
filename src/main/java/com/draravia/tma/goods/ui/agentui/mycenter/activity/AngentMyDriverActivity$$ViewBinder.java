/*
 * Connects an activity's views to its fields and click handling. bind looks up each view by
 * resource ID in source, casts it and stores it on the target. For three of the views it also
 * attaches a listener that forwards the click to the target's OnClick. unbind clears every field
 * that bind set, so bind must run before the fields are used.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class AngentMyDriverActivity$$ViewBinder<T extends AngentMyDriverActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup, and each setOnClickListener call acts on
    // whichever view was found just before it.
    View view;
    // The description text is used only to name the field or method in the error raised when a
    // required view cannot be found or cast.
    view = finder.findRequiredView(source, R.id.et_declaration_unit_price, "field 'mEtDeclarationUnitPrice'");
    target.mEtDeclarationUnitPrice = finder.castView(view, R.id.et_declaration_unit_price, "field 'mEtDeclarationUnitPrice'");
    view = finder.findRequiredView(source, R.id.tv_cancel_input, "field 'mTvCancelInput' and method 'OnClick'");
    target.mTvCancelInput = finder.castView(view, R.id.tv_cancel_input, "field 'mTvCancelInput'");
    // The debouncing listener filters out repeated clicks that arrive in quick succession, and
    // then hands the clicked view to OnClick, which uses the view's ID to pick the action.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.OnClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_confirm_input, "field 'mTvConfirmInput' and method 'OnClick'");
    target.mTvConfirmInput = finder.castView(view, R.id.tv_confirm_input, "field 'mTvConfirmInput'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.OnClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.btn_dmission_driver, "field 'mBtnDmissionDriver' and method 'OnClick'");
    target.mBtnDmissionDriver = finder.castView(view, R.id.btn_dmission_driver, "field 'mBtnDmissionDriver'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.OnClick(clicked);
        }
      });
    // The back, title, title-bar and empty-state views are only stored on the target; none of them
    // gets a click listener here.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
    target.mRlTitle = finder.castView(view, R.id.rl_title, "field 'mRlTitle'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    target.mLlEmpty = finder.castView(view, R.id.ll_empty, "field 'mLlEmpty'");
  }

  /**
   * Only the field references are cleared, and the listeners attached in bind stay on the views.
   * The target must not touch these fields after unbind, because each of them is null by then.
   */
  @Override
  public void unbind(T target) {
    target.mEtDeclarationUnitPrice = null;
    target.mTvCancelInput = null;
    target.mTvConfirmInput = null;
    target.mRecyclerView = null;
    target.mBtnDmissionDriver = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRlTitle = null;
    target.mLlEmpty = null;
  }
}
