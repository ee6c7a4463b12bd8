/*
 * Binds the detail activity's layout views to its fields and sends clicks on five of those views,
 * plus the back icon, to the activity's single onViewClicked handler. bind looks up each id in the
 * source, casts the view to the field's declared type and stores it on the target. unbind later
 * clears those same fields. bind must run before the activity reads any of the fields, and each id
 * must exist in the inflated layout or the lookup fails.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

/**
 * The binder is generic over T, so it also serves a subclass of the activity. It assigns fields
 * directly, which works because the activity's view fields have package visibility and this binder
 * sits in the same package.
 */
public class ResourcesSpecialAreaDetailActivity$$ViewBinder<T extends com.draravia.tma.goods.ui.dirverui.resourcelist.activity.ResourcesSpecialAreaDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Walks the ids in layout order. Each field is filled from the view found in source, and the
   * views that take clicks also get a listener in the same pass.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. After the cast it matters only for the ids that also
    // get a click listener, since that listener is set on this same view.
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout.
    // castView fails the same way when the view is not of the field's type, for example if
    // tv_detachable were not a TextView.
    view = finder.findRequiredView(source, R.id.tv_detachable, "field 'mTvDetachable'");
    target.mTvDetachable = finder.castView(view, R.id.tv_detachable, "field 'mTvDetachable'");
    view = finder.findRequiredView(source, R.id.good_type_name, "field 'mGoodTypeName'");
    target.mGoodTypeName = finder.castView(view, R.id.good_type_name, "field 'mGoodTypeName'");
    view = finder.findRequiredView(source, R.id.good_type_desc_name, "field 'mGoodTypeDescName'");
    target.mGoodTypeDescName = finder.castView(view, R.id.good_type_desc_name, "field 'mGoodTypeDescName'");
    view = finder.findRequiredView(source, R.id.spv_robbing_progress, "field 'mSpvRobbingProgress'");
    target.mSpvRobbingProgress = finder.castView(view, R.id.spv_robbing_progress, "field 'mSpvRobbingProgress'");
    view = finder.findRequiredView(source, R.id.tv_robbing, "field 'mTvRobbing'");
    target.mTvRobbing = finder.castView(view, R.id.tv_robbing, "field 'mTvRobbing'");
    view = finder.findRequiredView(source, R.id.linear_robbing, "field 'mLinearRobbing'");
    target.mLinearRobbing = finder.castView(view, R.id.linear_robbing, "field 'mLinearRobbing'");
    view = finder.findRequiredView(source, R.id.tv_bill_source, "field 'mTvBillSource'");
    target.mTvBillSource = finder.castView(view, R.id.tv_bill_source, "field 'mTvBillSource'");
    view = finder.findRequiredView(source, R.id.tv_publish_no, "field 'mTvPublishNo'");
    target.mTvPublishNo = finder.castView(view, R.id.tv_publish_no, "field 'mTvPublishNo'");
    view = finder.findRequiredView(source, R.id.tv_pickup_date, "field 'mTvPickupDate'");
    target.mTvPickupDate = finder.castView(view, R.id.tv_pickup_date, "field 'mTvPickupDate'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    view = finder.findRequiredView(source, R.id.linear_remark, "field 'mLinearRemark'");
    target.mLinearRemark = finder.castView(view, R.id.linear_remark, "field 'mLinearRemark'");
    view = finder.findRequiredView(source, R.id.tv_bill_sender, "field 'mTvBillSender'");
    target.mTvBillSender = finder.castView(view, R.id.tv_bill_sender, "field 'mTvBillSender'");
    // The description names both the field and the click method, so a failure here points at both
    // bindings at once.
    view = finder.findRequiredView(source, R.id.iv_phone_dial, "field 'mIvPhoneDial' and method 'onViewClicked'");
    target.mIvPhoneDial = finder.castView(view, R.id.iv_phone_dial, "field 'mIvPhoneDial'");
    // ButterKnife's debouncing listener ignores a tap that arrives before the previous tap has
    // been handled, so a quick double tap reaches onViewClicked only once. doClick passes the
    // tapped view along, and the activity switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is captured as a final parameter, so the listener keeps a reference to the
        // activity for as long as the view holds the listener.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_place_for_collection_tips, "field 'mTvPlaceForCollectionTips'");
    target.mTvPlaceForCollectionTips = finder.castView(view, R.id.tv_place_for_collection_tips, "field 'mTvPlaceForCollectionTips'");
    view = finder.findRequiredView(source, R.id.tv_get_order_plate, "field 'mTvGetOrderPlate'");
    target.mTvGetOrderPlate = finder.castView(view, R.id.tv_get_order_plate, "field 'mTvGetOrderPlate'");
    view = finder.findRequiredView(source, R.id.tv_loading_place_tips, "field 'mTvLoadingPlaceTips'");
    target.mTvLoadingPlaceTips = finder.castView(view, R.id.tv_loading_place_tips, "field 'mTvLoadingPlaceTips'");
    view = finder.findRequiredView(source, R.id.tv_start_plate, "field 'mTvStartPlate'");
    target.mTvStartPlate = finder.castView(view, R.id.tv_start_plate, "field 'mTvStartPlate'");
    view = finder.findRequiredView(source, R.id.tv_destination_tips, "field 'mTvDestinationTips'");
    target.mTvDestinationTips = finder.castView(view, R.id.tv_destination_tips, "field 'mTvDestinationTips'");
    view = finder.findRequiredView(source, R.id.tv_end_plate, "field 'mTvEndPlate'");
    target.mTvEndPlate = finder.castView(view, R.id.tv_end_plate, "field 'mTvEndPlate'");
    // The container is bound as a RelativeLayout field only. The activity adds the map view into
    // it at runtime.
    view = finder.findRequiredView(source, R.id.baidu_map_fragment_container, "field 'mBaiduMapFragmentContainer'");
    target.mBaiduMapFragmentContainer = finder.castView(view, R.id.baidu_map_fragment_container, "field 'mBaiduMapFragmentContainer'");
    view = finder.findRequiredView(source, R.id.tv_estimate_km, "field 'mTvEstimateKm'");
    target.mTvEstimateKm = finder.castView(view, R.id.tv_estimate_km, "field 'mTvEstimateKm'");
    view = finder.findRequiredView(source, R.id.linear_see_map, "field 'mLinearSeeMap' and method 'onViewClicked'");
    target.mLinearSeeMap = finder.castView(view, R.id.linear_see_map, "field 'mLinearSeeMap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_info_weight, "field 'mTvInfoWeight'");
    target.mTvInfoWeight = finder.castView(view, R.id.tv_info_weight, "field 'mTvInfoWeight'");
    // This is the only editable field bound here. The activity attaches its own text watcher to
    // it, so the binder sets no listener on it.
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
    // The countdown is bound only as a field. Its end listener is registered by the activity in
    // initView.
    view = finder.findRequiredView(source, R.id.cv_time, "field 'mCvTime'");
    target.mCvTime = finder.castView(view, R.id.cv_time, "field 'mCvTime'");
    // The timer row gets a click listener even though it is shown only while the countdown runs.
    // The activity uses that click to tell the user the listing is not open yet.
    view = finder.findRequiredView(source, R.id.lineat_tiem, "field 'mLineatTiem' and method 'onViewClicked'");
    target.mLineatTiem = finder.castView(view, R.id.lineat_tiem, "field 'mLineatTiem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button and the share icon below follow the same field-plus-listener pattern, and
    // every listener funnels into the one onViewClicked method.
    view = finder.findRequiredView(source, R.id.btn_submission, "field 'mBtnSubmission' and method 'onViewClicked'");
    target.mBtnSubmission = finder.castView(view, R.id.btn_submission, "field 'mBtnSubmission'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_share, "field 'mImgShare' and method 'onViewClicked'");
    target.mImgShare = finder.castView(view, R.id.img_share, "field 'mImgShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon gets a listener but no field. Because it is never stored on the target, unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field set in bind so the activity stops holding the views. The click listeners
   * stay on the views themselves and keep referencing the target until those views are released.
   */
  @Override
  public void unbind(T target) {
    target.mTvDetachable = null;
    target.mGoodTypeName = null;
    target.mGoodTypeDescName = null;
    target.mSpvRobbingProgress = null;
    target.mTvRobbing = null;
    target.mLinearRobbing = null;
    target.mTvBillSource = null;
    target.mTvPublishNo = null;
    target.mTvPickupDate = null;
    target.mTvRemark = null;
    target.mLinearRemark = null;
    target.mTvBillSender = null;
    target.mIvPhoneDial = null;
    target.mTvPlaceForCollectionTips = null;
    target.mTvGetOrderPlate = null;
    target.mTvLoadingPlaceTips = null;
    target.mTvStartPlate = null;
    target.mTvDestinationTips = null;
    target.mTvEndPlate = null;
    target.mBaiduMapFragmentContainer = null;
    target.mTvEstimateKm = null;
    target.mLinearSeeMap = null;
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
    target.mCvTime = null;
    target.mLineatTiem = null;
    target.mBtnSubmission = null;
    target.mImgShare = null;
  }
}
