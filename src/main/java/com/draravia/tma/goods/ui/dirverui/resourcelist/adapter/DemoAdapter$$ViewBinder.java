/*
 * Binds the views of one DemoAdapter row layout to the adapter's package-visible view fields, and
 * clears them again. bind goes through 23 layout ids in turn. For each one it finds the view under
 * source with findRequiredView, then converts it with castView to the declared type of the
 * matching DemoAdapter field and assigns it. unbind sets the same 23 fields to null. Because the
 * fields belong to the adapter rather than to a holder, each bind overwrites the previous row's
 * references.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

/**
 * Bounding T by DemoAdapter lets one binder fill the fields of DemoAdapter or any subclass, since
 * all assignments go through T.
 */
public class DemoAdapter$$ViewBinder<T extends DemoAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * Order matters only in that every lookup must succeed. A missing id makes findRequiredView fail
   * before later fields are set, so the target can be left with some fields bound and others still
   * holding the previous row's views.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair follows the same pattern: the id names the view in the layout, and the quoted
    // description names the target field, so a lookup failure can report which field could not be
    // filled. castView returns the type the field expects, so no explicit cast appears here.
    view = finder.findRequiredView(source, R.id.tv_publish_no, "field 'tvPublishNo'");
    target.tvPublishNo = finder.castView(view, R.id.tv_publish_no, "field 'tvPublishNo'");
    view = finder.findRequiredView(source, R.id.tv_ding, "field 'tvDing'");
    target.tvDing = finder.castView(view, R.id.tv_ding, "field 'tvDing'");
    view = finder.findRequiredView(source, R.id.tv_ping, "field 'tvPing'");
    target.tvPing = finder.castView(view, R.id.tv_ping, "field 'tvPing'");
    view = finder.findRequiredView(source, R.id.tv_split, "field 'tvSplit'");
    target.tvSplit = finder.castView(view, R.id.tv_split, "field 'tvSplit'");
    view = finder.findRequiredView(source, R.id.iv_phone_dial, "field 'ivPhoneDial'");
    target.ivPhoneDial = finder.castView(view, R.id.iv_phone_dial, "field 'ivPhoneDial'");
    view = finder.findRequiredView(source, R.id.start_place_of_loading, "field 'startPlaceOfLoading'");
    target.startPlaceOfLoading = finder.castView(view, R.id.start_place_of_loading, "field 'startPlaceOfLoading'");
    view = finder.findRequiredView(source, R.id.starting_linear, "field 'startingLinear'");
    target.startingLinear = finder.castView(view, R.id.starting_linear, "field 'startingLinear'");
    view = finder.findRequiredView(source, R.id.end_destination, "field 'endDestination'");
    target.endDestination = finder.castView(view, R.id.end_destination, "field 'endDestination'");
    view = finder.findRequiredView(source, R.id.end_linear, "field 'endLinear'");
    target.endLinear = finder.castView(view, R.id.end_linear, "field 'endLinear'");
    view = finder.findRequiredView(source, R.id.good_unit_price, "field 'goodUnitPrice'");
    target.goodUnitPrice = finder.castView(view, R.id.good_unit_price, "field 'goodUnitPrice'");
    view = finder.findRequiredView(source, R.id.total_weight, "field 'totalWeight'");
    target.totalWeight = finder.castView(view, R.id.total_weight, "field 'totalWeight'");
    view = finder.findRequiredView(source, R.id.total_amount, "field 'totalAmount'");
    target.totalAmount = finder.castView(view, R.id.total_amount, "field 'totalAmount'");
    view = finder.findRequiredView(source, R.id.publish_company_name, "field 'publishCompanyName'");
    target.publishCompanyName = finder.castView(view, R.id.publish_company_name, "field 'publishCompanyName'");
    view = finder.findRequiredView(source, R.id.linear_confirm_robbing, "field 'linearConfirmRobbing'");
    target.linearConfirmRobbing = finder.castView(view, R.id.linear_confirm_robbing, "field 'linearConfirmRobbing'");
    view = finder.findRequiredView(source, R.id.good_type_name, "field 'goodTypeName'");
    target.goodTypeName = finder.castView(view, R.id.good_type_name, "field 'goodTypeName'");
    view = finder.findRequiredView(source, R.id.linear_phone_dial, "field 'linearPhoneDial'");
    target.linearPhoneDial = finder.castView(view, R.id.linear_phone_dial, "field 'linearPhoneDial'");
    view = finder.findRequiredView(source, R.id.tv_title_price, "field 'tvTitlePrice'");
    target.tvTitlePrice = finder.castView(view, R.id.tv_title_price, "field 'tvTitlePrice'");
    view = finder.findRequiredView(source, R.id.tv_title_amount, "field 'tvTitleAmount'");
    target.tvTitleAmount = finder.castView(view, R.id.tv_title_amount, "field 'tvTitleAmount'");
    view = finder.findRequiredView(source, R.id.linear_price_info, "field 'linearPriceInfo'");
    target.linearPriceInfo = finder.castView(view, R.id.linear_price_info, "field 'linearPriceInfo'");
    view = finder.findRequiredView(source, R.id.tv_offer_weight, "field 'tvOfferWeight'");
    target.tvOfferWeight = finder.castView(view, R.id.tv_offer_weight, "field 'tvOfferWeight'");
    view = finder.findRequiredView(source, R.id.linear_offer_weight, "field 'linearOfferWeight'");
    target.linearOfferWeight = finder.castView(view, R.id.linear_offer_weight, "field 'linearOfferWeight'");
    view = finder.findRequiredView(source, R.id.confirm_robbing, "field 'confirmRobbing'");
    target.confirmRobbing = finder.castView(view, R.id.confirm_robbing, "field 'confirmRobbing'");
    // This id is the layout's plain "imageView" entry. DemoAdapter uses it as the icon beside the
    // action label and swaps its drawable by the row's QbType and IfQuote.
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
  }

  /**
   * Releases every view reference that bind assigned, in the same field order, so the adapter no
   * longer holds the last bound row's views.
   */
  @Override
  public void unbind(T target) {
    // These are plain field writes with no checks, so unbind is harmless on a target that was
    // never bound.
    target.tvPublishNo = null;
    target.tvDing = null;
    target.tvPing = null;
    target.tvSplit = null;
    target.ivPhoneDial = null;
    target.startPlaceOfLoading = null;
    target.startingLinear = null;
    target.endDestination = null;
    target.endLinear = null;
    target.goodUnitPrice = null;
    target.totalWeight = null;
    target.totalAmount = null;
    target.publishCompanyName = null;
    target.linearConfirmRobbing = null;
    target.goodTypeName = null;
    target.linearPhoneDial = null;
    target.tvTitlePrice = null;
    target.tvTitleAmount = null;
    target.linearPriceInfo = null;
    target.tvOfferWeight = null;
    target.linearOfferWeight = null;
    target.confirmRobbing = null;
    target.imageView = null;
  }
}
