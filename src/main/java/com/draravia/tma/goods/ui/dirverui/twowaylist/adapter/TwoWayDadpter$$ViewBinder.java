/*
 * Wires the views of one TwoWayDadpter row to that adapter's fields and releases them, as
 * ButterKnife's generated binder. bind looks up every view by id in source, casts it to the
 * field's declared type and stores it on the target; unbind sets the same fields back to null.
 * Because the target is the adapter and not a holder, each bind overwrites the previous row's
 * references.
 */
package com.draravia.tma.goods.ui.dirverui.twowaylist.adapter;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class TwoWayDadpter$$ViewBinder<T extends TwoWayDadpter> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from source, and the field-name string is only
   * used in that error message, so every id here must exist in the row layout for the bind to
   * succeed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The first group covers the outbound leg: publish number, dial control, places, goods type,
    // price, weight and amount.
    target.tvPublishNo = finder.castView(finder.findRequiredView(source, R.id.tv_publish_no, "field 'tvPublishNo'"), R.id.tv_publish_no, "field 'tvPublishNo'");
    target.ivPhoneDial = finder.castView(finder.findRequiredView(source, R.id.iv_phone_dial, "field 'ivPhoneDial'"), R.id.iv_phone_dial, "field 'ivPhoneDial'");
    target.linearPhoneDial = finder.castView(finder.findRequiredView(source, R.id.linear_phone_dial, "field 'linearPhoneDial'"), R.id.linear_phone_dial, "field 'linearPhoneDial'");
    // castView casts to whatever type the target field declares, so changing a field type in the
    // adapter changes the cast here; a mismatch with the real view class fails at bind time.
    target.titleLinear = finder.castView(finder.findRequiredView(source, R.id.title_linear, "field 'titleLinear'"), R.id.title_linear, "field 'titleLinear'");
    target.startPlaceOfLoading = finder.castView(finder.findRequiredView(source, R.id.start_place_of_loading, "field 'startPlaceOfLoading'"), R.id.start_place_of_loading, "field 'startPlaceOfLoading'");
    target.startingLinear = finder.castView(finder.findRequiredView(source, R.id.starting_linear, "field 'startingLinear'"), R.id.starting_linear, "field 'startingLinear'");
    target.endDestination = finder.castView(finder.findRequiredView(source, R.id.end_destination, "field 'endDestination'"), R.id.end_destination, "field 'endDestination'");
    target.endLinear = finder.castView(finder.findRequiredView(source, R.id.end_linear, "field 'endLinear'"), R.id.end_linear, "field 'endLinear'");
    target.goodTypeName = finder.castView(finder.findRequiredView(source, R.id.good_type_name, "field 'goodTypeName'"), R.id.good_type_name, "field 'goodTypeName'");
    target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
    target.totalWeight = finder.castView(finder.findRequiredView(source, R.id.total_weight, "field 'totalWeight'"), R.id.total_weight, "field 'totalWeight'");
    target.totalAmount = finder.castView(finder.findRequiredView(source, R.id.total_amount, "field 'totalAmount'"), R.id.total_amount, "field 'totalAmount'");
    // The tvReturnJourney fields hold the second leg's places, goods type, price and weight; its
    // total amount is bound last.
    target.tvReturnJourneyStart = finder.castView(finder.findRequiredView(source, R.id.tv_return_journey_start, "field 'tvReturnJourneyStart'"), R.id.tv_return_journey_start, "field 'tvReturnJourneyStart'");
    target.tvReturnJourneyEnd = finder.castView(finder.findRequiredView(source, R.id.tv_return_journey_end, "field 'tvReturnJourneyEnd'"), R.id.tv_return_journey_end, "field 'tvReturnJourneyEnd'");
    target.tvReturnJourneyGoodTypeName = finder.castView(finder.findRequiredView(source, R.id.tv_return_journey_good_type_name, "field 'tvReturnJourneyGoodTypeName'"), R.id.tv_return_journey_good_type_name, "field 'tvReturnJourneyGoodTypeName'");
    target.tvReturnJourneyPrice = finder.castView(finder.findRequiredView(source, R.id.tv_return_journey_price, "field 'tvReturnJourneyPrice'"), R.id.tv_return_journey_price, "field 'tvReturnJourneyPrice'");
    target.tvReturnJourneyWeight = finder.castView(finder.findRequiredView(source, R.id.tv_return_journey_weight, "field 'tvReturnJourneyWeight'"), R.id.tv_return_journey_weight, "field 'tvReturnJourneyWeight'");
    target.publishCompanyName = finder.castView(finder.findRequiredView(source, R.id.publish_company_name, "field 'publishCompanyName'"), R.id.publish_company_name, "field 'publishCompanyName'");
    target.imageView = finder.castView(finder.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'");
    target.confirmRobbing = finder.castView(finder.findRequiredView(source, R.id.confirm_robbing, "field 'confirmRobbing'"), R.id.confirm_robbing, "field 'confirmRobbing'");
    // linearConfirmRobbing is declared as a RelativeLayout in the adapter, so the view with this
    // id must be one.
    target.linearConfirmRobbing = finder.castView(finder.findRequiredView(source, R.id.linear_confirm_robbing, "field 'linearConfirmRobbing'"), R.id.linear_confirm_robbing, "field 'linearConfirmRobbing'");
    target.tvReturnJourneyTotalAmount = finder.castView(finder.findRequiredView(source, R.id.tv_return_journey_total_amount, "field 'tvReturnJourneyTotalAmount'"), R.id.tv_return_journey_total_amount, "field 'tvReturnJourneyTotalAmount'");
  }

  /**
   * Clearing each field drops the adapter's hold on the last bound row's views; this list must
   * match bind's so that no field is left pointing at a detached view.
   */
  @Override public void unbind(T target) {
    target.tvPublishNo = null;
    target.ivPhoneDial = null;
    target.linearPhoneDial = null;
    target.titleLinear = null;
    target.startPlaceOfLoading = null;
    target.startingLinear = null;
    target.endDestination = null;
    target.endLinear = null;
    target.goodTypeName = null;
    target.tvPrice = null;
    target.totalWeight = null;
    target.totalAmount = null;
    target.tvReturnJourneyStart = null;
    target.tvReturnJourneyEnd = null;
    target.tvReturnJourneyGoodTypeName = null;
    target.tvReturnJourneyPrice = null;
    target.tvReturnJourneyWeight = null;
    target.publishCompanyName = null;
    target.imageView = null;
    target.confirmRobbing = null;
    target.linearConfirmRobbing = null;
    target.tvReturnJourneyTotalAmount = null;
  }
}
