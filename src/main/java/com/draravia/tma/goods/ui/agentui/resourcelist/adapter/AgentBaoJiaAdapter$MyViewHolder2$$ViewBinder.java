/*
 * Connects each view field of the second row holder to its view in the inflated row, and later
 * drops those references. MyViewHolder2's constructor triggers bind through ButterKnife.bind and
 * then reads confirmRobbing's text colours, so bind must set every field first. Compared with the
 * first holder, the tag views are absent and the remark, quote, countdown and quote-area views are
 * added. countDownTimer and defaultRobbingColor are not bound here; the holder and the adapter
 * manage them.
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
 * Sits in the same package as the holder so the package-private fields can be assigned; T accepts
 * MyViewHolder2 and its subclasses.
 */
public class AgentBaoJiaAdapter$MyViewHolder2$$ViewBinder<T extends AgentBaoJiaAdapter.MyViewHolder2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A missing id makes findRequiredView throw and a wrong view type makes castView throw, each
    // with an error that names the quoted field.
    target.tvPublishNo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_publish_no, "field 'tvPublishNo'"), R.id.tv_publish_no, "field 'tvPublishNo'");
    target.ivPhoneDial = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_phone_dial, "field 'ivPhoneDial'"), R.id.iv_phone_dial, "field 'ivPhoneDial'");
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
    // This has to be bound before the holder constructor returns, since the constructor reads
    // confirmRobbing.getTextColors() straight after binding.
    target.confirmRobbing = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.confirm_robbing, "field 'confirmRobbing'"), R.id.confirm_robbing, "field 'confirmRobbing'");
    target.linearConfirmRobbing = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_confirm_robbing, "field 'linearConfirmRobbing'"), R.id.linear_confirm_robbing, "field 'linearConfirmRobbing'");
    target.linearContext = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_context, "field 'linearContext'"), R.id.linear_context, "field 'linearContext'");
    // The adapter hides tv_beizhu when the item's remark is empty and otherwise fills it with the
    // remark.
    target.tv_beizhu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_beizhu, "field 'tv_beizhu'"), R.id.tv_beizhu, "field 'tv_beizhu'");
    target.tv_baojia = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_baojia, "field 'tv_baojia'"), R.id.tv_baojia, "field 'tv_baojia'");
    // The adapter's countdown rewrites this label each second, and the label's hashCode is the key
    // under which the running timer is stored in the adapter's countDownMap.
    target.tv_shengyushijian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shengyushijian, "field 'tv_shengyushijian'"), R.id.tv_shengyushijian, "field 'tv_shengyushijian'");
    target.ll_1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_1, "field 'll_1'"), R.id.ll_1, "field 'll_1'");
    // There is no castView step because the field is declared as View, so any view type carrying
    // this id is accepted.
    target.ll_baojia = (View) finder.findRequiredView(source, R.id.ll_baojia, "field 'll_baojia'");
  }

  @Override
  public void unbind(T target) {
    // Only bound fields are cleared and countDownTimer is not touched. A running timer is stopped
    // only by the adapter, either when initData2 rebinds this holder or through cancelAllTimers.
    target.tvPublishNo = null;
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
    target.tv_beizhu = null;
    target.tv_baojia = null;
    target.tv_shengyushijian = null;
    target.ll_1 = null;
    target.ll_baojia = null;
  }
}
