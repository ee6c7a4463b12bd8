/*
 * Wires the detail screen's layout views into the activity's fields and sends clicks on five of
 * them to the activity's single onViewClicked handler. bind looks up each id in source through the
 * finder, casts the view to the field's declared type and stores it on target. The clickable views
 * also get a listener that passes the clicked view along, so the handler has to tell them apart by
 * view id. unbind clears every field that bind assigned, so the target stops holding those views.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

/**
 * T is bounded by the detail activity, so every field written here must exist on that class with a
 * type that the view it finds can be cast to.
 */
public class AgentResourceScanningDetailActivity$$ViewBinder<T extends com.draravia.tma.goods.ui.agentui.resourcelist.activity.AgentResourceScanningDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error when the id is missing from source, and the
   * quoted string names the field and/or method for that message. A layout that lacks any of these
   * ids therefore stops binding at that id, and the fields after it are never set.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup, so each listener must be attached right after its
    // own lookup, before the next lookup overwrites view.
    View view;
    view = finder.findRequiredView(source, R.id.spv_robbing_progress, "field 'mSpvRobbingProgress'");
    target.mSpvRobbingProgress = finder.castView(view, R.id.spv_robbing_progress, "field 'mSpvRobbingProgress'");
    view = finder.findRequiredView(source, R.id.tv_place_for_collection_tips, "field 'mTvPlaceForCollectionTips'");
    target.mTvPlaceForCollectionTips = finder.castView(view, R.id.tv_place_for_collection_tips, "field 'mTvPlaceForCollectionTips'");
    view = finder.findRequiredView(source, R.id.tv_loading_place_tips, "field 'mTvLoadingPlaceTips'");
    target.mTvLoadingPlaceTips = finder.castView(view, R.id.tv_loading_place_tips, "field 'mTvLoadingPlaceTips'");
    view = finder.findRequiredView(source, R.id.tv_destination_tips, "field 'mTvDestinationTips'");
    target.mTvDestinationTips = finder.castView(view, R.id.tv_destination_tips, "field 'mTvDestinationTips'");
    view = finder.findRequiredView(source, R.id.tv_detachable, "field 'mTvDetachable'");
    target.mTvDetachable = finder.castView(view, R.id.tv_detachable, "field 'mTvDetachable'");
    view = finder.findRequiredView(source, R.id.tv_bill_source, "field 'mTvBillSource'");
    target.mTvBillSource = finder.castView(view, R.id.tv_bill_source, "field 'mTvBillSource'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    view = finder.findRequiredView(source, R.id.linear_remark, "field 'mLinearRemark'");
    target.mLinearRemark = finder.castView(view, R.id.linear_remark, "field 'mLinearRemark'");
    view = finder.findRequiredView(source, R.id.tv_bill_sender, "field 'mTvBillSender'");
    target.mTvBillSender = finder.castView(view, R.id.tv_bill_sender, "field 'mTvBillSender'");
    // The description names both the field and the method because this view is stored and also
    // wired for clicks.
    view = finder.findRequiredView(source, R.id.iv_phone_dial, "field 'mIvPhoneDial' and method 'onViewClicked'");
    target.mIvPhoneDial = finder.castView(view, R.id.iv_phone_dial, "field 'mIvPhoneDial'");
    // DebouncingOnClickListener drops a click that arrives before an earlier one has finished, so
    // fast repeated taps on any of these views reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_get_order_plate, "field 'mTvGetOrderPlate'");
    target.mTvGetOrderPlate = finder.castView(view, R.id.tv_get_order_plate, "field 'mTvGetOrderPlate'");
    view = finder.findRequiredView(source, R.id.tv_start_plate, "field 'mTvStartPlate'");
    target.mTvStartPlate = finder.castView(view, R.id.tv_start_plate, "field 'mTvStartPlate'");
    view = finder.findRequiredView(source, R.id.tv_end_plate, "field 'mTvEndPlate'");
    target.mTvEndPlate = finder.castView(view, R.id.tv_end_plate, "field 'mTvEndPlate'");
    view = finder.findRequiredView(source, R.id.tv_estimate_km, "field 'mTvEstimateKm'");
    target.mTvEstimateKm = finder.castView(view, R.id.tv_estimate_km, "field 'mTvEstimateKm'");
    // The submit button is bound the same way as the dial icon. Its click reaches the same
    // onViewClicked, which branches on R.id.btn_submission.
    view = finder.findRequiredView(source, R.id.btn_submission, "field 'mBtnSubmission' and method 'onViewClicked'");
    target.mBtnSubmission = finder.castView(view, R.id.btn_submission, "field 'mBtnSubmission'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pickup_date, "field 'mTvPickupDate'");
    target.mTvPickupDate = finder.castView(view, R.id.tv_pickup_date, "field 'mTvPickupDate'");
    view = finder.findRequiredView(source, R.id.tv_robbing, "field 'mTvRobbing'");
    target.mTvRobbing = finder.castView(view, R.id.tv_robbing, "field 'mTvRobbing'");
    view = finder.findRequiredView(source, R.id.linear_robbing, "field 'mLinearRobbing'");
    target.mLinearRobbing = finder.castView(view, R.id.linear_robbing, "field 'mLinearRobbing'");
    view = finder.findRequiredView(source, R.id.tv_publish_no, "field 'mTvPublishNo'");
    target.mTvPublishNo = finder.castView(view, R.id.tv_publish_no, "field 'mTvPublishNo'");
    view = finder.findRequiredView(source, R.id.tv_info_weight, "field 'mTvInfoWeight'");
    target.mTvInfoWeight = finder.castView(view, R.id.tv_info_weight, "field 'mTvInfoWeight'");
    view = finder.findRequiredView(source, R.id.et_declaration_unit_price, "field 'mEtDeclarationUnitPrice'");
    target.mEtDeclarationUnitPrice = finder.castView(view, R.id.et_declaration_unit_price, "field 'mEtDeclarationUnitPrice'");
    view = finder.findRequiredView(source, R.id.tv_total_price_of_quotation, "field 'mTvTotalPriceOfQuotation'");
    target.mTvTotalPriceOfQuotation = finder.castView(view, R.id.tv_total_price_of_quotation, "field 'mTvTotalPriceOfQuotation'");
    view = finder.findRequiredView(source, R.id.linear_offer, "field 'mLinearOffer'");
    target.mLinearOffer = finder.castView(view, R.id.linear_offer, "field 'mLinearOffer'");
    view = finder.findRequiredView(source, R.id.tv_rob_tips, "field 'mTvRobTips'");
    target.mTvRobTips = finder.castView(view, R.id.tv_rob_tips, "field 'mTvRobTips'");
    view = finder.findRequiredView(source, R.id.tv_split_price, "field 'mTvSplitPrice'");
    target.mTvSplitPrice = finder.castView(view, R.id.tv_split_price, "field 'mTvSplitPrice'");
    view = finder.findRequiredView(source, R.id.tv_single_car_weight, "field 'mTvSingleCarWeight'");
    target.mTvSingleCarWeight = finder.castView(view, R.id.tv_single_car_weight, "field 'mTvSingleCarWeight'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'mTvAmount'");
    target.mTvAmount = finder.castView(view, R.id.tv_amount, "field 'mTvAmount'");
    view = finder.findRequiredView(source, R.id.linear_rob, "field 'mLinearRob'");
    target.mLinearRob = finder.castView(view, R.id.linear_rob, "field 'mLinearRob'");
    view = finder.findRequiredView(source, R.id.tv_prompt, "field 'mTvPrompt'");
    target.mTvPrompt = finder.castView(view, R.id.tv_prompt, "field 'mTvPrompt'");
    view = finder.findRequiredView(source, R.id.linear_text_prompt, "field 'mLinearTextPrompt'");
    target.mLinearTextPrompt = finder.castView(view, R.id.linear_text_prompt, "field 'mLinearTextPrompt'");
    view = finder.findRequiredView(source, R.id.good_type_name, "field 'mGoodTypeName'");
    target.mGoodTypeName = finder.castView(view, R.id.good_type_name, "field 'mGoodTypeName'");
    // The map row is both a field and a click source. The activity uses the click to open route
    // planning.
    view = finder.findRequiredView(source, R.id.linear_see_map, "field 'mLinearSeeMap' and method 'onViewClicked'");
    target.mLinearSeeMap = finder.castView(view, R.id.linear_see_map, "field 'mLinearSeeMap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The map container is only stored, with no listener. The activity later adds its map view
    // into it.
    view = finder.findRequiredView(source, R.id.baidu_map_fragment_container, "field 'mBaiduMapFragmentContainer'");
    target.mBaiduMapFragmentContainer = finder.castView(view, R.id.baidu_map_fragment_container, "field 'mBaiduMapFragmentContainer'");
    view = finder.findRequiredView(source, R.id.tv_title_shipment, "field 'mTvTitleShipment'");
    target.mTvTitleShipment = finder.castView(view, R.id.tv_title_shipment, "field 'mTvTitleShipment'");
    // The share icon follows the same field-plus-listener pattern, and its click is handled under
    // R.id.img_share.
    view = finder.findRequiredView(source, R.id.img_share, "field 'mImgShare' and method 'onViewClicked'");
    target.mImgShare = finder.castView(view, R.id.img_share, "field 'mImgShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon has no field, only a click listener. That is why unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields that bind assigned, in the same order, so any field added to bind
   * needs a matching line here. The click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mSpvRobbingProgress = null;
    target.mTvPlaceForCollectionTips = null;
    target.mTvLoadingPlaceTips = null;
    target.mTvDestinationTips = null;
    target.mTvDetachable = null;
    target.mTvBillSource = null;
    target.mTvRemark = null;
    target.mLinearRemark = null;
    target.mTvBillSender = null;
    target.mIvPhoneDial = null;
    target.mTvGetOrderPlate = null;
    target.mTvStartPlate = null;
    target.mTvEndPlate = null;
    target.mTvEstimateKm = null;
    target.mBtnSubmission = null;
    target.mTvPickupDate = null;
    target.mTvRobbing = null;
    target.mLinearRobbing = null;
    target.mTvPublishNo = null;
    target.mTvInfoWeight = null;
    target.mEtDeclarationUnitPrice = null;
    target.mTvTotalPriceOfQuotation = null;
    target.mLinearOffer = null;
    target.mTvRobTips = null;
    target.mTvSplitPrice = null;
    target.mTvSingleCarWeight = null;
    target.mTvAmount = null;
    target.mLinearRob = null;
    target.mTvPrompt = null;
    target.mLinearTextPrompt = null;
    target.mGoodTypeName = null;
    target.mLinearSeeMap = null;
    target.mBaiduMapFragmentContainer = null;
    target.mTvTitleShipment = null;
    target.mImgShare = null;
  }
}
