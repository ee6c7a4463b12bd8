/*
 * Looks up the views of one merged sub-item row (item_rob_docu_pri) and stores them in fields of a
 * RobAdapter.DocuPriAdapter, then clears those fields again in unbind. ButterKnife runs bind from
 * both DocuPriAdapter.onCreateViewHolder and onBindViewHolder, with the inflated or recycled row
 * view as source. The fields belong to the adapter rather than to a holder, so each bind repoints
 * all of them at a single row. DocuPriAdapter's row code is only correct right after such a call.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

/**
 * 中标合单司机抢单界面小面板里面的数据显示
 */

public class RobAdapter$DocuPriAdapter$$ViewBinder<T extends RobAdapter.DocuPriAdapter> implements ButterKnife.ViewBinder<T> {

    /**
     * Each line finds one id inside source with findRequiredView, which fails with an error
     * quoting the given field description when the id is missing. castView then converts the found
     * view to the field's declared type and fails the same way if the type does not match.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tvPublishNo = finder.castView((View) finder.findRequiredView(source, R.id.tv_publish_no, "field 'tvPublishNo'"), R.id.tv_publish_no, "field 'tvPublishNo'");
        target.tvPing = finder.castView((View) finder.findRequiredView(source, R.id.tv_ping, "field 'tvPing'"), R.id.tv_ping, "field 'tvPing'");
        target.startPlaceOfLoading = finder.castView((View) finder.findRequiredView(source, R.id.start_place_of_loading, "field 'startPlaceOfLoading'"), R.id.start_place_of_loading, "field 'startPlaceOfLoading'");
        target.startingLinear = finder.castView((View) finder.findRequiredView(source, R.id.starting_linear, "field 'startingLinear'"), R.id.starting_linear, "field 'startingLinear'");
        target.endDestination = finder.castView((View) finder.findRequiredView(source, R.id.end_destination, "field 'endDestination'"), R.id.end_destination, "field 'endDestination'");
        target.endLinear = finder.castView((View) finder.findRequiredView(source, R.id.end_linear, "field 'endLinear'"), R.id.end_linear, "field 'endLinear'");
        target.goodTypeName = finder.castView((View) finder.findRequiredView(source, R.id.good_type_name, "field 'goodTypeName'"), R.id.good_type_name, "field 'goodTypeName'");
        target.tvTitlePrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_price, "field 'tvTitlePrice'"), R.id.tv_title_price, "field 'tvTitlePrice'");
        target.tvTitleAmount = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_amount, "field 'tvTitleAmount'"), R.id.tv_title_amount, "field 'tvTitleAmount'");
        target.goodUnitPrice = finder.castView((View) finder.findRequiredView(source, R.id.good_unit_price, "field 'goodUnitPrice'"), R.id.good_unit_price, "field 'goodUnitPrice'");
        target.totalWeight = finder.castView((View) finder.findRequiredView(source, R.id.total_weight, "field 'totalWeight'"), R.id.total_weight, "field 'totalWeight'");
        target.totalAmount = finder.castView((View) finder.findRequiredView(source, R.id.total_amount, "field 'totalAmount'"), R.id.total_amount, "field 'totalAmount'");
        target.linearPriceInfo = finder.castView((View) finder.findRequiredView(source, R.id.linear_price_info, "field 'linearPriceInfo'"), R.id.linear_price_info, "field 'linearPriceInfo'");
        // On every DocuPriAdapter bind, linearDocuPriSec receives the outer click listener and a
        // Bundle tag, and linearPhoneDial receives the call-confirm handler.
        target.linearDocuPriSec = finder.castView((View) finder.findRequiredView(source, R.id.linear_docu_pri_sec, "field 'linearDocuPriSec'"), R.id.linear_docu_pri_sec, "field 'linearDocuPriSec'");
        target.linearPhoneDial = finder.castView((View) finder.findRequiredView(source, R.id.linear_phone_dial, "field 'linearPhoneDial'"), R.id.linear_phone_dial, "field 'linearPhoneDial'");
        target.publishCompanyName = finder.castView((View) finder.findRequiredView(source, R.id.publish_company_name, "field 'publishCompanyName'"), R.id.publish_company_name, "field 'publishCompanyName'");
        target.ivPhoneDial = finder.castView((View) finder.findRequiredView(source, R.id.iv_phone_dial, "field 'ivPhoneDial'"), R.id.iv_phone_dial, "field 'ivPhoneDial'");
    }

    /**
     * Sets all seventeen fields that bind filled back to null, so the adapter no longer holds
     * views from the last bound row.
     */
    @Override
    public void unbind(T target) {
        target.tvPublishNo=null ;
        target.tvPing=null ;
        target.startPlaceOfLoading=null ;
        target.startingLinear=null ;
        target.endDestination=null ;
        target.endLinear=null ;
        target.goodTypeName=null ;
        target.tvTitlePrice=null ;
        target.tvTitleAmount=null ;
        target.goodUnitPrice=null ;
        target.totalWeight=null ;
        target.totalAmount=null ;
        target.linearPriceInfo=null ;
        target.linearDocuPriSec=null ;
        target.linearPhoneDial=null ;
        target.publishCompanyName=null ;
        target.ivPhoneDial=null ;
    }
}
