/*
 * Connects each view field of the first row holder to the view with the matching id in its
 * inflated row, and later drops those references. MyViewHolder1's constructor triggers bind
 * through ButterKnife.bind and reads confirmRobbing's text colours right afterwards, so bind has
 * to finish with every field set. Each of the twenty fields is looked up by resource id in source
 * and cast to its declared type. unbind sets the same twenty fields back to null.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

/**
 * Lives in the holder's package so it can assign the holder's package-private fields directly; T
 * restricts targets to MyViewHolder1 and its subclasses.
 */
public class AgentBaoJiaAdapter$MyViewHolder1$$ViewBinder<T extends AgentBaoJiaAdapter.MyViewHolder1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the layout has no view with this id, and castView throws when
    // the found view is not a TextView. Both get the quoted description, so the error names the
    // field to check in the layout.
    target.tvPublishNo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_publish_no, "field 'tvPublishNo'"), R.id.tv_publish_no, "field 'tvPublishNo'");
    target.tvDing = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ding, "field 'tvDing'"), R.id.tv_ding, "field 'tvDing'");
    target.tvPing = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ping, "field 'tvPing'"), R.id.tv_ping, "field 'tvPing'");
    target.tvSplit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_split, "field 'tvSplit'"), R.id.tv_split, "field 'tvSplit'");
    target.ivPhoneDial = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_phone_dial, "field 'ivPhoneDial'"), R.id.iv_phone_dial, "field 'ivPhoneDial'");
    // The adapter puts the dial click listener on this container, so the whole area responds to
    // taps, not just ivPhoneDial.
    target.linearPhoneDial = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_phone_dial, "field 'linearPhoneDial'"), R.id.linear_phone_dial, "field 'linearPhoneDial'");
    target.startPlaceOfLoading = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.start_place_of_loading, "field 'startPlaceOfLoading'"), R.id.start_place_of_loading, "field 'startPlaceOfLoading'");
    target.startingLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.starting_linear, "field 'startingLinear'"), R.id.starting_linear, "field 'startingLinear'");
    target.endDestination = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.end_destination, "field 'endDestination'"), R.id.end_destination, "field 'endDestination'");
    target.endLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.end_linear, "field 'endLinear'"), R.id.end_linear, "field 'endLinear'");
    target.goodTypeName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.good_type_name, "field 'goodTypeName'"), R.id.good_type_name, "field 'goodTypeName'");
    target.tvOfferWeight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_offer_weight, "field 'tvOfferWeight'"), R.id.tv_offer_weight, "field 'tvOfferWeight'");
    target.linearOfferWeight = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_offer_weight, "field 'linearOfferWeight'"), R.id.linear_offer_weight, "field 'linearOfferWeight'");
    target.publishCompanyName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.publish_company_name, "field 'publishCompanyName'"), R.id.publish_company_name, "field 'publishCompanyName'");
    target.imageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'");
    // This must resolve here, because the holder constructor calls getTextColors on confirmRobbing
    // immediately after binding to keep the default colour for later resets.
    target.confirmRobbing = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.confirm_robbing, "field 'confirmRobbing'"), R.id.confirm_robbing, "field 'confirmRobbing'");
    target.linearConfirmRobbing = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_confirm_robbing, "field 'linearConfirmRobbing'"), R.id.linear_confirm_robbing, "field 'linearConfirmRobbing'");
    target.linearContext = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_context, "field 'linearContext'"), R.id.linear_context, "field 'linearContext'");
    target.tvPingCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ping_count, "field 'tvPingCount'"), R.id.tv_ping_count, "field 'tvPingCount'");
    // The adapter toggles ll_1 between VISIBLE and GONE depending on whether the item's docu price
    // list has entries.
    target.ll_1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_1, "field 'll_1'"), R.id.ll_1, "field 'll_1'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields only releases the holder's references; text, listeners and visibility
    // already applied to the views are left as they are.
    target.tvPublishNo = null;
    target.tvDing = null;
    target.tvPing = null;
    target.tvSplit = null;
    target.ivPhoneDial = null;
    target.linearPhoneDial = null;
    target.startPlaceOfLoading = null;
    target.startingLinear = null;
    target.endDestination = null;
    target.endLinear = null;
    target.goodTypeName = null;
    target.tvOfferWeight = null;
    target.linearOfferWeight = null;
    target.publishCompanyName = null;
    target.imageView = null;
    target.confirmRobbing = null;
    target.linearConfirmRobbing = null;
    target.linearContext = null;
    target.tvPingCount = null;
    target.ll_1 = null;
  }
}
