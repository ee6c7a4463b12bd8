/*
 * Binds the views of the two-way detail screen onto the activity's package-visible fields and
 * wires their click handling. bind looks up each id in the given source, casts the view to the
 * field's type and stores it. Four views (the two leg tabs, the back icon and the submit button)
 * also get a debouncing listener that forwards each accepted click to the single onViewClicked
 * dispatcher, which branches on the view id. unbind clears the same sixteen fields so the activity
 * no longer holds the view tree after teardown.
 */
package com.draravia.tma.goods.ui.dirverui.twowaylist.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

/**
 * Typed on the activity so it can write the activity's fields directly, so those fields must stay
 * non-private and keep these exact names.
 */
public class TwoWayDetailActivity$$ViewBinder<T extends com.draravia.tma.goods.ui.dirverui.twowaylist.activity.TwoWayDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, and castView fails the same way when the found view is not the field's type. A
    // layout change that drops or retypes any of these ids therefore breaks the screen at bind
    // time rather than later.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_go_destination, "field 'tvGoDestination' and method 'onViewClicked'");
    target.tvGoDestination = finder.castView(view, R.id.tv_go_destination, "field 'tvGoDestination'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on a
    // tab or the submit button reaches onViewClicked once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_return_journey, "field 'tvReturnJourney' and method 'onViewClicked'");
    target.tvReturnJourney = finder.castView(view, R.id.tv_return_journey, "field 'tvReturnJourney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_split_price, "field 'tvSplitPrice'");
    target.tvSplitPrice = finder.castView(view, R.id.tv_split_price, "field 'tvSplitPrice'");
    view = finder.findRequiredView(source, R.id.tv_single_car_weight, "field 'tvSingleCarWeight'");
    target.tvSingleCarWeight = finder.castView(view, R.id.tv_single_car_weight, "field 'tvSingleCarWeight'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.tv_prompt, "field 'tvPrompt'");
    target.tvPrompt = finder.castView(view, R.id.tv_prompt, "field 'tvPrompt'");
    view = finder.findRequiredView(source, R.id.linear_text_prompt, "field 'linearTextPrompt'");
    target.linearTextPrompt = finder.castView(view, R.id.linear_text_prompt, "field 'linearTextPrompt'");
    view = finder.findRequiredView(source, R.id.btn_submission, "field 'btnSubmission' and method 'onViewClicked'");
    target.btnSubmission = finder.castView(view, R.id.btn_submission, "field 'btnSubmission'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.title_bottom, "field 'titleBottom'");
    // Stored without castView because the field is declared as a plain View, so any view type
    // under this id is accepted.
    target.titleBottom = view;
    view = finder.findRequiredView(source, R.id.title_bottom_two, "field 'titleBottomTwo'");
    target.titleBottomTwo = view;
    view = finder.findRequiredView(source, R.id.tv_sec_price, "field 'tvSecPrice'");
    target.tvSecPrice = finder.castView(view, R.id.tv_sec_price, "field 'tvSecPrice'");
    view = finder.findRequiredView(source, R.id.tv_sec_weight, "field 'tvSecWeight'");
    target.tvSecWeight = finder.castView(view, R.id.tv_sec_weight, "field 'tvSecWeight'");
    view = finder.findRequiredView(source, R.id.tv_sec_amount, "field 'tvSecAmount'");
    target.tvSecAmount = finder.castView(view, R.id.tv_sec_amount, "field 'tvSecAmount'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields set in bind; the click listeners stay attached to the views
    // themselves.
    target.tvTitle = null;
    target.tvGoDestination = null;
    target.tvReturnJourney = null;
    target.ivBack = null;
    target.tvSplitPrice = null;
    target.tvSingleCarWeight = null;
    target.tvAmount = null;
    target.tvPrompt = null;
    target.linearTextPrompt = null;
    target.btnSubmission = null;
    target.viewPager = null;
    target.titleBottom = null;
    target.titleBottomTwo = null;
    target.tvSecPrice = null;
    target.tvSecWeight = null;
    target.tvSecAmount = null;
  }
}
