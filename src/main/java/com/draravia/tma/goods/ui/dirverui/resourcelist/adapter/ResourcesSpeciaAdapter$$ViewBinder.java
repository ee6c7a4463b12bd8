/*
 * Connects each of the 27 view fields of a ResourcesSpeciaAdapter to the matching view under a
 * source object, and clears them again. The adapter's call to ButterKnife.bind runs bind for each
 * row, so the fields then point at that row's views. Each field is found by its resource id and
 * then cast to the field's declared type, with a description string naming the field for
 * ButterKnife's error message. unbind sets the same 27 fields back to null, so a field added to
 * one method needs adding to the other.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.widget.SaleProgressView;

/**
 * The bound on T lets the binder write the adapter's package-private fields directly, which works
 * because both classes share a package. ButterKnife finds this class from the adapter's class name
 * plus the $$ViewBinder suffix.
 */
public class ResourcesSpeciaAdapter$$ViewBinder<T extends ResourcesSpeciaAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local holds each found view in turn until it is cast to the field's type.
        View view;
        // findRequiredView throws, with the quoted description in its message, if no view with
        // this id exists under source, so every id here must be present in the row layout.
        view = finder.findRequiredView(source, R.id.tv_publish_no, "field 'tvPublishNo'");
        // castView converts the view to the field's declared type, here TextView, and fails with
        // the same description if the view is of another type.
        target.tvPublishNo = finder.castView(view, R.id.tv_publish_no, "field 'tvPublishNo'");
        view = finder.findRequiredView(source, R.id.tv_ding, "field 'tvDing'");
        target.tvDing = finder.castView(view, R.id.tv_ding, "field 'tvDing'");
        view = finder.findRequiredView(source, R.id.tv_ping, "field 'tvPing'");
        target.tvPing = finder.castView(view, R.id.tv_ping, "field 'tvPing'");
        view = finder.findRequiredView(source, R.id.tv_split, "field 'tvSplit'");
        target.tvSplit = finder.castView(view, R.id.tv_split, "field 'tvSplit'");
        view = finder.findRequiredView(source, R.id.tv_bid_for_bid, "field 'tvBidForBid'");
        target.tvBidForBid = finder.castView(view, R.id.tv_bid_for_bid, "field 'tvBidForBid'");
        view = finder.findRequiredView(source, R.id.iv_phone_dial, "field 'ivPhoneDial'");
        target.ivPhoneDial = finder.castView(view, R.id.iv_phone_dial, "field 'ivPhoneDial'");
        view = finder.findRequiredView(source, R.id.linear_phone_dial, "field 'linearPhoneDial'");
        target.linearPhoneDial = finder.castView(view, R.id.linear_phone_dial, "field 'linearPhoneDial'");
        view = finder.findRequiredView(source, R.id.start_place_of_loading, "field 'startPlaceOfLoading'");
        target.startPlaceOfLoading = finder.castView(view, R.id.start_place_of_loading, "field 'startPlaceOfLoading'");
        view = finder.findRequiredView(source, R.id.starting_linear, "field 'startingLinear'");
        target.startingLinear = finder.castView(view, R.id.starting_linear, "field 'startingLinear'");
        view = finder.findRequiredView(source, R.id.end_destination, "field 'endDestination'");
        target.endDestination = finder.castView(view, R.id.end_destination, "field 'endDestination'");
        view = finder.findRequiredView(source, R.id.end_linear, "field 'endLinear'");
        target.endLinear = finder.castView(view, R.id.end_linear, "field 'endLinear'");
        view = finder.findRequiredView(source, R.id.good_type_name, "field 'goodTypeName'");
        target.goodTypeName = finder.castView(view, R.id.good_type_name, "field 'goodTypeName'");
        view = finder.findRequiredView(source, R.id.tv_offer_weight, "field 'tvOfferWeight'");
        target.tvOfferWeight = finder.castView(view, R.id.tv_offer_weight, "field 'tvOfferWeight'");
        view = finder.findRequiredView(source, R.id.linear_offer_weight, "field 'linearOfferWeight'");
        target.linearOfferWeight = finder.castView(view, R.id.linear_offer_weight, "field 'linearOfferWeight'");
        view = finder.findRequiredView(source, R.id.tv_title_price, "field 'tvTitlePrice'");
        target.tvTitlePrice = finder.castView(view, R.id.tv_title_price, "field 'tvTitlePrice'");
        view = finder.findRequiredView(source, R.id.tv_title_amount, "field 'tvTitleAmount'");
        target.tvTitleAmount = finder.castView(view, R.id.tv_title_amount, "field 'tvTitleAmount'");
        view = finder.findRequiredView(source, R.id.good_unit_price, "field 'goodUnitPrice'");
        target.goodUnitPrice = finder.castView(view, R.id.good_unit_price, "field 'goodUnitPrice'");
        view = finder.findRequiredView(source, R.id.total_weight, "field 'totalWeight'");
        target.totalWeight = finder.castView(view, R.id.total_weight, "field 'totalWeight'");
        view = finder.findRequiredView(source, R.id.total_amount, "field 'totalAmount'");
        target.totalAmount = finder.castView(view, R.id.total_amount, "field 'totalAmount'");
        view = finder.findRequiredView(source, R.id.linear_price_info, "field 'linearPriceInfo'");
        target.linearPriceInfo = finder.castView(view, R.id.linear_price_info, "field 'linearPriceInfo'");
        // This view's drawable is switched by onBindItemHolder between the enabled and greyed
        // robbing icons.
        view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
        view = finder.findRequiredView(source, R.id.confirm_robbing, "field 'confirmRobbing'");
        target.confirmRobbing = finder.castView(view, R.id.confirm_robbing, "field 'confirmRobbing'");
        // The field is declared as RelativeLayout, so the cast passes only if the layout's view
        // with this id is a RelativeLayout.
        view = finder.findRequiredView(source, R.id.linear_confirm_robbing, "field 'linearConfirmRobbing'");
        target.linearConfirmRobbing = finder.castView(view, R.id.linear_confirm_robbing, "field 'linearConfirmRobbing'");
        view = finder.findRequiredView(source, R.id.publish_company_name, "field 'publishCompanyName'");
        target.publishCompanyName = finder.castView(view, R.id.publish_company_name, "field 'publishCompanyName'");
        view = finder.findRequiredView(source, R.id.tv_robbing_total, "field 'tvRobbingTotal'");
        target.tvRobbingTotal = finder.castView(view, R.id.tv_robbing_total, "field 'tvRobbingTotal'");
        // SaleProgressView is the app's own widget, so the layout must use that class for this id
        // or the cast fails.
        view = finder.findRequiredView(source, R.id.spv_robbing_progress, "field 'spvRobbingProgress'");
        target.spvRobbingProgress = finder.castView(view, R.id.spv_robbing_progress, "field 'spvRobbingProgress'");
        view = finder.findRequiredView(source, R.id.tv_surplus_weight, "field 'tvSurplusWeight'");
        target.tvSurplusWeight = finder.castView(view, R.id.tv_surplus_weight, "field 'tvSurplusWeight'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the adapter's references to the last bound row's views, and
        // any field read before the next bind returns null.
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
        target.imageView = null;
        target.confirmRobbing = null;
        target.linearConfirmRobbing = null;
        target.publishCompanyName = null;
        target.tvRobbingTotal = null;
        target.spvRobbingProgress = null;
        target.tvSurplusWeight = null;
    }
}
