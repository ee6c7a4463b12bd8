/*
 * Connects the views of a resource row (item_resource_list_data_two_phase) to the fields of a
 * RobAdapter.NormalViewHolder and clears them again. ButterKnife runs bind once from the holder's
 * constructor, so each holder keeps its own views for its whole life, unlike the adapter-level
 * fields of the nested adapters. RobAdapter.onBindViewHolder then writes only through these
 * fields: the header blocks ll_1 and ll_2, the route and goods lines, the price or offer-weight
 * blocks, the progress views and the nested sub-item list. Every id must exist in the layout,
 * because every lookup here is a required one.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class RobAdapter$NormalViewHolder$$ViewBinder<T extends RobAdapter.NormalViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Fields ending in 1 are written only when the row has a non-empty docuPriList, which is
        // the case where RobAdapter shows ll_2 and hides ll_1.
        target.tvPublishNo1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_publish_no1, "field 'tvPublishNo1'"), R.id.tv_publish_no1, "field 'tvPublishNo1'");
        target.tvPingCount1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_ping_count1, "field 'tvPingCount1'"), R.id.tv_ping_count1, "field 'tvPingCount1'");
        target.tvDing1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_ding1, "field 'tvDing1'"), R.id.tv_ding1, "field 'tvDing1'");
        target.tvPing1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_ping1, "field 'tvPing1'"), R.id.tv_ping1, "field 'tvPing1'");
        target.tvSplit1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_split1, "field 'tvSplit1'"), R.id.tv_split1, "field 'tvSplit1'");
        target.tvBidForBid1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_bid_for_bid1, "field 'tvBidForBid1'"), R.id.tv_bid_for_bid1, "field 'tvBidForBid1'");
        target.linearPhoneDial1 = finder.castView((View) finder.findRequiredView(source, R.id.linear_phone_dial1, "field 'linearPhoneDial1'"), R.id.linear_phone_dial1, "field 'linearPhoneDial1'");
        target.publishCompanyName1 = finder.castView((View) finder.findRequiredView(source, R.id.publish_company_name1, "field 'publishCompanyName1'"), R.id.publish_company_name1, "field 'publishCompanyName1'");
        target.ivPhoneDial1 = finder.castView((View) finder.findRequiredView(source, R.id.iv_phone_dial1, "field 'ivPhoneDial1'"), R.id.iv_phone_dial1, "field 'ivPhoneDial1'");
        // RobAdapter toggles ll_1 and ll_2 as a pair, so exactly one of them is visible after each
        // bind of a type 3 row.
        target.ll_1 = finder.castView((View) finder.findRequiredView(source, R.id.ll_1, "field 'll_1'"), R.id.ll_1, "field 'll_1'");
        target.ll_2 = finder.castView((View) finder.findRequiredView(source, R.id.ll_2, "field 'll_2'"), R.id.ll_2, "field 'll_2'");
        // The progress bar, its caption and the dotted line end up visible only when detachable is
        // "1" and qbType is not "1".
        target.mSpvRobbingProgress = finder.castView((View) finder.findRequiredView(source, R.id.spv_robbing_progress, "field 'mSpvRobbingProgress'"), R.id.spv_robbing_progress, "field 'mSpvRobbingProgress'");
        target.mTvRobbingTotal = finder.castView((View) finder.findRequiredView(source, R.id.tv_robbing_total, "field 'mTvRobbingTotal'"), R.id.tv_robbing_total, "field 'mTvRobbingTotal'");
        // The dotted line is typed as a plain View, so findRequiredView's result is assigned
        // directly without a castView step.
        target.mViewDottedLine = (View) finder.findRequiredView(source, R.id.view_dotted_line, "field 'mViewDottedLine'");
        // These header fields are written for every type 3 row. tvPing is visible for docuType 2,
        // and tvDing for appointTeamType 2 or 3.
        target.tvPublishNo = finder.castView((View) finder.findRequiredView(source, R.id.tv_publish_no, "field 'tvPublishNo'"), R.id.tv_publish_no, "field 'tvPublishNo'");
        target.tvDing = finder.castView((View) finder.findRequiredView(source, R.id.tv_ding, "field 'tvDing'"), R.id.tv_ding, "field 'tvDing'");
        target.tvPing = finder.castView((View) finder.findRequiredView(source, R.id.tv_ping, "field 'tvPing'"), R.id.tv_ping, "field 'tvPing'");
        target.tvSplit = finder.castView((View) finder.findRequiredView(source, R.id.tv_split, "field 'tvSplit'"), R.id.tv_split, "field 'tvSplit'");
        target.tvBidForBid = finder.castView((View) finder.findRequiredView(source, R.id.tv_bid_for_bid, "field 'tvBidForBid'"), R.id.tv_bid_for_bid, "field 'tvBidForBid'");
        // RobAdapter attaches the call-confirm handler to linearPhoneDial, not to the icon.
        target.ivPhoneDial = finder.castView((View) finder.findRequiredView(source, R.id.iv_phone_dial, "field 'ivPhoneDial'"), R.id.iv_phone_dial, "field 'ivPhoneDial'");
        target.linearPhoneDial = finder.castView((View) finder.findRequiredView(source, R.id.linear_phone_dial, "field 'linearPhoneDial'"), R.id.linear_phone_dial, "field 'linearPhoneDial'");
        // For the route lines, RobAdapter prefers the simplified start and end place text and
        // falls back to the full text when the simplified one is null or empty.
        target.startPlaceOfLoading = finder.castView((View) finder.findRequiredView(source, R.id.start_place_of_loading, "field 'startPlaceOfLoading'"), R.id.start_place_of_loading, "field 'startPlaceOfLoading'");
        target.startingLinear = finder.castView((View) finder.findRequiredView(source, R.id.starting_linear, "field 'startingLinear'"), R.id.starting_linear, "field 'startingLinear'");
        target.endDestination = finder.castView((View) finder.findRequiredView(source, R.id.end_destination, "field 'endDestination'"), R.id.end_destination, "field 'endDestination'");
        target.endLinear = finder.castView((View) finder.findRequiredView(source, R.id.end_linear, "field 'endLinear'"), R.id.end_linear, "field 'endLinear'");
        target.goodTypeName = finder.castView((View) finder.findRequiredView(source, R.id.good_type_name, "field 'goodTypeName'"), R.id.good_type_name, "field 'goodTypeName'");
        // The offer-weight block is shown instead of linearPriceInfo when qbType is 1, and hidden
        // otherwise.
        target.tvOfferWeight = finder.castView((View) finder.findRequiredView(source, R.id.tv_offer_weight, "field 'tvOfferWeight'"), R.id.tv_offer_weight, "field 'tvOfferWeight'");
        target.linearOfferWeight = finder.castView((View) finder.findRequiredView(source, R.id.linear_offer_weight, "field 'linearOfferWeight'"), R.id.linear_offer_weight, "field 'linearOfferWeight'");
        // goodUnitPrice and totalAmount hold price values, or 电议 and a dash when ifHidePrice is 1.
        // For detachable rows, totalWeight holds the single-car weight and totalAmount holds the
        // price times that weight.
        target.tvTitlePrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_price, "field 'tvTitlePrice'"), R.id.tv_title_price, "field 'tvTitlePrice'");
        target.tvTitleAmount = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_amount, "field 'tvTitleAmount'"), R.id.tv_title_amount, "field 'tvTitleAmount'");
        target.goodUnitPrice = finder.castView((View) finder.findRequiredView(source, R.id.good_unit_price, "field 'goodUnitPrice'"), R.id.good_unit_price, "field 'goodUnitPrice'");
        target.totalWeight = finder.castView((View) finder.findRequiredView(source, R.id.total_weight, "field 'totalWeight'"), R.id.total_weight, "field 'totalWeight'");
        target.totalAmount = finder.castView((View) finder.findRequiredView(source, R.id.total_amount, "field 'totalAmount'"), R.id.total_amount, "field 'totalAmount'");
        target.linearPriceInfo = finder.castView((View) finder.findRequiredView(source, R.id.linear_price_info, "field 'linearPriceInfo'"), R.id.linear_price_info, "field 'linearPriceInfo'");
        target.publishCompanyName = finder.castView((View) finder.findRequiredView(source, R.id.publish_company_name, "field 'publishCompanyName'"), R.id.publish_company_name, "field 'publishCompanyName'");
        // imageView and confirmRobbing show the offer icon and text for qbType 1, and the robbing
        // icon and 抢单 otherwise.
        target.imageView = finder.castView((View) finder.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'");
        target.confirmRobbing = finder.castView((View) finder.findRequiredView(source, R.id.confirm_robbing, "field 'confirmRobbing'"), R.id.confirm_robbing, "field 'confirmRobbing'");
        // linearConfirmRobbing carries the row position as its tag and the outer confirm listener.
        // It is hidden only for merged rows (docuType 2) whose docuPriSec is 2.
        target.linearConfirmRobbing = finder.castView((View) finder.findRequiredView(source, R.id.linear_confirm_robbing, "field 'linearConfirmRobbing'"), R.id.linear_confirm_robbing, "field 'linearConfirmRobbing'");
        target.linearContext = finder.castView((View) finder.findRequiredView(source, R.id.linear_context, "field 'linearContext'"), R.id.linear_context, "field 'linearContext'");
        // The field mRecyclerView comes from id resoure_recycler_view, the nested list that
        // RobAdapter fills with a DocuPriAdapter.
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.resoure_recycler_view, "field 'mRecyclerView'"), R.id.resoure_recycler_view, "field 'mRecyclerView'");
        // tvPingCount shows the combined count only for docuType 2; for example, combinedNumber 3
        // gives （3张）.
        target.tvPingCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_ping_count, "field 'tvPingCount'"), R.id.tv_ping_count, "field 'tvPingCount'");
        // mTvTitleShipment titles the weight column: 单车重量 for detachable rows, 承运重量 otherwise.
        target.mTvTitleShipment = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_shipment, "field 'mTvTitleShipment'"), R.id.tv_title_shipment, "field 'mTvTitleShipment'");
        // iv_jiayouzhan is visible only when jsType is 02.
        target.iv_jiayouzhan = finder.castView((View) finder.findRequiredView(source, R.id.iv_jiayouzhan, "field 'iv_jiayouzhan'"), R.id.iv_jiayouzhan, "field 'iv_jiayouzhan'");
    }

    @Override
    public void unbind(T target) {
        // Sets each of the 43 fields assigned by bind back to null, releasing the views the holder
        // referenced.
        target.tvPublishNo1 = null;
        target.tvPingCount1 = null;
        target.tvDing1 = null;
        target.tvPing1 = null;
        target.tvSplit1 = null;
        target.tvBidForBid1 = null;
        target.linearPhoneDial1 = null;
        target.publishCompanyName1 = null;
        target.ivPhoneDial1 = null;
        target.ll_1 = null;
        target.ll_2 = null;
        target.mSpvRobbingProgress = null;
        target.mTvRobbingTotal = null;
        target.mViewDottedLine = null;
        target.tvPublishNo = null;
        target.tvDing = null;
        target.tvPing = null;
        target.tvSplit = null;
        target.tvBidForBid = null;
        target.ivPhoneDial = null;
        target.linearPhoneDial = null;

        target.startPlaceOfLoading = null;
        target.startingLinear = null;
        target.endDestination = null;
        target.endLinear = null;
        target.goodTypeName = null;

        target.tvOfferWeight = null;
        target.linearOfferWeight = null;

        target.tvTitlePrice = null;
        target.tvTitleAmount = null;
        target.goodUnitPrice = null;
        target.totalWeight = null;
        target.totalAmount = null;
        target.linearPriceInfo = null;
        target.publishCompanyName = null;

        target.imageView = null;
        target.confirmRobbing = null;
        target.linearConfirmRobbing = null;
        target.linearContext = null;
        target.mRecyclerView = null;
        target.tvPingCount = null;
        target.mTvTitleShipment = null;
        target.iv_jiayouzhan = null;
    }
}
