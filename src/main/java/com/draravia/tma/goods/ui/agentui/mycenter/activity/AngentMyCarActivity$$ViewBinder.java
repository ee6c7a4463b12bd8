/*
 * Binds the vehicle screen's views to the activity. It fills seven fields with the search text
 * field, the list, the admission button, the clear and confirm icons, the title bar and the
 * empty-state layout. Three of those views, the admission button and the two icons, also get a
 * debouncing click listener that calls the target's OnClick. Every lookup uses findRequiredView,
 * so the layout must contain all seven ids. unbind sets all seven fields back to null, while the
 * click listeners stay attached to their views.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;

public class AngentMyCarActivity$$ViewBinder<T extends AngentMyCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.et_declaration_unit_price, "field 'mEtDeclarationUnitPrice'");
    target.mEtDeclarationUnitPrice = (EditText) finder.castView(view, R.id.et_declaration_unit_price, "field 'mEtDeclarationUnitPrice'");
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (LRecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    // This view is both stored in a field and wired to OnClick, so it is looked up once and the
    // same reference is used for both.
    view = (View) finder.findRequiredView(source, R.id.btn_dmission_vehicle, "field 'mBtnDmissionVehicle' and method 'OnClick'");
    target.mBtnDmissionVehicle = (Button) finder.castView(view, R.id.btn_dmission_vehicle, "field 'mBtnDmissionVehicle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_cancel_input, "field 'mTvCancelInput' and method 'OnClick'");
    // The clear and confirm ids are cast to ImageView, so these ids must refer to image views in
    // the layout even though their names start with tv.
    target.mTvCancelInput = (ImageView) finder.castView(view, R.id.tv_cancel_input, "field 'mTvCancelInput'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_confirm_input, "field 'mTvConfirmInput' and method 'OnClick'");
    target.mTvConfirmInput = (ImageView) finder.castView(view, R.id.tv_confirm_input, "field 'mTvConfirmInput'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // The title bar is only stored as a field here and gets no click listener.
    view = (View) finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
    target.mRlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'mRlTitle'");
    view = (View) finder.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    target.mLlEmpty = (LinearLayout) finder.castView(view, R.id.ll_empty, "field 'mLlEmpty'");
  }

  @Override public void unbind(T target) {
    target.mEtDeclarationUnitPrice = null;
    target.mRecyclerView = null;
    target.mBtnDmissionVehicle = null;
    target.mTvCancelInput = null;
    target.mTvConfirmInput = null;
    target.mRlTitle = null;
    target.mLlEmpty = null;
  }
}
