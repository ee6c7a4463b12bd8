/*
 * Copies view references from an inflated item layout into the fields of a DocuPriAdapter, and
 * clears them again. bind looks up each of the seventeen ids in source, casts the result to the
 * field's declared type and assigns it; unbind sets the same seventeen fields back to null. The
 * target is the adapter rather than a view holder, so each call to bind overwrites the previous
 * references, and the fields only ever point at the views of the last bound item.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

/**
 * The type parameter lets one binder serve DocuPriAdapter and its subclasses, since it only
 * touches fields declared on DocuPriAdapter.
 */
public class DocuPriAdapter$$ViewBinder<T extends DocuPriAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the view handed to ButterKnife.bind. findRequiredView fails with the quoted field
   * description when an id is missing from that view, so every id listed here must exist in the
   * item layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; castView on the following line uses each value before
    // the next lookup replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_publish_no, "field 'tvPublishNo'");
    // castView takes its type from the field being assigned, so a layout view whose class does not
    // match the field's type fails here, naming the field, instead of failing later.
    target.tvPublishNo = finder.castView(view, R.id.tv_publish_no, "field 'tvPublishNo'");
    view = finder.findRequiredView(source, R.id.tv_ping, "field 'tvPing'");
    target.tvPing = finder.castView(view, R.id.tv_ping, "field 'tvPing'");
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
    view = finder.findRequiredView(source, R.id.linear_docu_pri_sec, "field 'linearDocuPriSec'");
    target.linearDocuPriSec = finder.castView(view, R.id.linear_docu_pri_sec, "field 'linearDocuPriSec'");
    view = finder.findRequiredView(source, R.id.linear_phone_dial, "field 'linearPhoneDial'");
    target.linearPhoneDial = finder.castView(view, R.id.linear_phone_dial, "field 'linearPhoneDial'");
    view = finder.findRequiredView(source, R.id.publish_company_name, "field 'publishCompanyName'");
    target.publishCompanyName = finder.castView(view, R.id.publish_company_name, "field 'publishCompanyName'");
    view = finder.findRequiredView(source, R.id.iv_phone_dial, "field 'ivPhoneDial'");
    target.ivPhoneDial = finder.castView(view, R.id.iv_phone_dial, "field 'ivPhoneDial'");
  }

  /**
   * Releases only the references to the last bound row's views; mContext, mList and the click
   * listener on the adapter are left untouched.
   */
  @Override public void unbind(T target) {
    target.tvPublishNo = null;
    target.tvPing = null;
    target.startPlaceOfLoading = null;
    target.startingLinear = null;
    target.endDestination = null;
    target.endLinear = null;
    target.goodTypeName = null;
    target.tvTitlePrice = null;
    target.tvTitleAmount = null;
    target.goodUnitPrice = null;
    target.totalWeight = null;
    target.totalAmount = null;
    target.linearPriceInfo = null;
    target.linearDocuPriSec = null;
    target.linearPhoneDial = null;
    target.publishCompanyName = null;
    target.ivPhoneDial = null;
  }
}
