/*
 * Connects the transport detail activity's view fields to views looked up by id, and clears them
 * again. bind finds each view in source, casts it to the field's type and stores it on the target.
 * The bill-sender text and the driver phone icon also get click listeners that call
 * target.onViewClicked with the clicked view. unbind sets back to null the fields that bind
 * assigned.
 */
package com.draravia.tma.goods.ui.agentui.transportList.activity;

import android.view.View;

import com.draravia.tma.goods.R;

/**
 * The type bound accepts the detail activity or any subclass of it.
 */
public class DBTransportDetailActivity$$ViewBinder<T extends com.draravia.tma.goods.ui.agentui.transportList.activity.DBTransportDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views, and finder does the lookup and casting for it.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, so every cast and listener must use the view found just
    // before it.
    View view;
    // findRequiredView fails with this description when the layout has no view with the id, which
    // is how a missing id shows up.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.good_type_name, "field 'good_type_name'");
    target.good_type_name = finder.castView(view, R.id.good_type_name, "field 'good_type_name'");
    view = finder.findRequiredView(source, R.id.linear_remark, "field 'linearRemark'");
    target.linearRemark = finder.castView(view, R.id.linear_remark, "field 'linearRemark'");
    // This view is both stored in a field and wired to a click method, as the description records.
    view = finder.findRequiredView(source, R.id.tv_bill_sender, "field 'tvBillSender' and method 'onViewClicked'");
    target.tvBillSender = finder.castView(view, R.id.tv_bill_sender, "field 'tvBillSender'");
    // ButterKnife's debouncing listener ignores repeated clicks in quick succession. Passing the
    // view lets onViewClicked tell the two buttons apart by id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_loading_place_tips, "field 'tvLoadingPlaceTips'");
    target.tvLoadingPlaceTips = finder.castView(view, R.id.tv_loading_place_tips, "field 'tvLoadingPlaceTips'");
    view = finder.findRequiredView(source, R.id.tv_start_plate, "field 'tvStartPlate'");
    target.tvStartPlate = finder.castView(view, R.id.tv_start_plate, "field 'tvStartPlate'");
    view = finder.findRequiredView(source, R.id.tv_destination_tips, "field 'tvDestinationTips'");
    target.tvDestinationTips = finder.castView(view, R.id.tv_destination_tips, "field 'tvDestinationTips'");
    view = finder.findRequiredView(source, R.id.tv_end_plate, "field 'tvEndPlate'");
    target.tvEndPlate = finder.castView(view, R.id.tv_end_plate, "field 'tvEndPlate'");
    // The driver phone icon is the second view that routes clicks to onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_driver_phone, "field 'ivDriverPhone' and method 'onViewClicked'");
    target.ivDriverPhone = finder.castView(view, R.id.iv_driver_phone, "field 'ivDriverPhone'");
    // It shares the same debounced handler, so both clicks end in the same switch.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_driver, "field 'tvDriver'");
    target.tvDriver = finder.castView(view, R.id.tv_driver, "field 'tvDriver'");
    view = finder.findRequiredView(source, R.id.tv_truck_num, "field 'tvTruckNum'");
    target.tvTruckNum = finder.castView(view, R.id.tv_truck_num, "field 'tvTruckNum'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_qty, "field 'tvQty'");
    target.tvQty = finder.castView(view, R.id.tv_qty, "field 'tvQty'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.tv_weigth, "field 'tv_weigth'");
    target.tv_weigth = finder.castView(view, R.id.tv_weigth, "field 'tv_weigth'");
    // The field is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.ll_driver_info, "field 'll_driver_info'");
    target.ll_driver_info = view;
    // The dispatch button is likewise stored as a plain View, since only its visibility and click
    // listener are used.
    view = finder.findRequiredView(source, R.id.tv_diaodu, "field 'tv_diaodu'");
    target.tv_diaodu = view;
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tv_remark'");
    target.tv_remark = finder.castView(view, R.id.tv_remark, "field 'tv_remark'");
    view = finder.findRequiredView(source, R.id.tv_baojia, "field 'tv_baojia'");
    target.tv_baojia = finder.castView(view, R.id.tv_baojia, "field 'tv_baojia'");
  }

  /**
   * All twenty fields set in bind are nulled here. Click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.good_type_name = null;
    target.linearRemark = null;
    target.tvBillSender = null;
    target.tvLoadingPlaceTips = null;
    target.tvStartPlate = null;
    target.tvDestinationTips = null;
    target.tvEndPlate = null;
    target.ivDriverPhone = null;
    target.tvDriver = null;
    target.tvTruckNum = null;
    target.tvPrice = null;
    target.tvQty = null;
    target.tvAmount = null;
    target.tv_weigth = null;
    target.ll_driver_info = null;
    target.tv_diaodu = null;
    target.tv_remark = null;
    target.tv_baojia = null;
  }
}
