/*
 * Binds the detail activity's layout views into its fields and routes five clickable views to one
 * click handler. bind looks up each id as a required view, casts it to the field's declared type
 * and assigns it directly to the target's package-visible field. The phone icon, submit button,
 * see-map row, share icon and back icon get debouncing listeners that all call
 * target.onViewClicked, which then branches on the view id. unbind later sets every stored field
 * back to null, so fields are usable only between the two calls.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.widget.SaleProgressView;

/**
 * The generic bound lets the binder accept the activity or any subclass, and every assignment
 * relies on the binder sitting in the same package as the activity's non-private fields.
 */
public class ResourceAgentDetailActivity$$ViewBinder<T extends ResourceAgentDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each line follows one pattern: a required lookup by id, then a cast to the field type.
        // The quoted description only labels the field in the error ButterKnife raises when the id
        // is missing or the view has the wrong type.
        target.mSpvRobbingProgress = (SaleProgressView) finder.castView((View) finder.findRequiredView(source, R.id.spv_robbing_progress, "field 'mSpvRobbingProgress'"), R.id.spv_robbing_progress, "field 'mSpvRobbingProgress'");
        target.mTvPlaceForCollectionTips = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_place_for_collection_tips, "field 'mTvPlaceForCollectionTips'"), R.id.tv_place_for_collection_tips, "field 'mTvPlaceForCollectionTips'");
        target.mTvLoadingPlaceTips = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_loading_place_tips, "field 'mTvLoadingPlaceTips'"), R.id.tv_loading_place_tips, "field 'mTvLoadingPlaceTips'");
        target.mTvDestinationTips = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_destination_tips, "field 'mTvDestinationTips'"), R.id.tv_destination_tips, "field 'mTvDestinationTips'");
        target.mTvDetachable = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_detachable, "field 'mTvDetachable'"), R.id.tv_detachable, "field 'mTvDetachable'");
        target.mTvBillSource = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bill_source, "field 'mTvBillSource'"), R.id.tv_bill_source, "field 'mTvBillSource'");
        target.mTvRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'"), R.id.tv_remark, "field 'mTvRemark'");
        target.mLinearRemark = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_remark, "field 'mLinearRemark'"), R.id.linear_remark, "field 'mLinearRemark'");
        target.mTvBillSender = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bill_sender, "field 'mTvBillSender'"), R.id.tv_bill_sender, "field 'mTvBillSender'");
        // The view is held in a local because it is needed twice: once cast into mIvPhoneDial and
        // once given the click listener.
        View view = (View) finder.findRequiredView(source, R.id.iv_phone_dial, "field 'mIvPhoneDial' and method 'onViewClicked'");
        target.mIvPhoneDial = (ImageView) finder.castView(view, R.id.iv_phone_dial, "field 'mIvPhoneDial'");
        // ButterKnife's debouncing listener drops further clicks that arrive before the first one
        // has been handled, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvGetOrderPlate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_get_order_plate, "field 'mTvGetOrderPlate'"), R.id.tv_get_order_plate, "field 'mTvGetOrderPlate'");
        target.mTvStartPlate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_start_plate, "field 'mTvStartPlate'"), R.id.tv_start_plate, "field 'mTvStartPlate'");
        target.mTvEndPlate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_end_plate, "field 'mTvEndPlate'"), R.id.tv_end_plate, "field 'mTvEndPlate'");
        target.mTvEstimateKm = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_estimate_km, "field 'mTvEstimateKm'"), R.id.tv_estimate_km, "field 'mTvEstimateKm'");
        // The submit button's click reaches the btn_submission branch of onViewClicked, which
        // validates input and opens the confirmation dialog.
        View view2 = (View) finder.findRequiredView(source, R.id.btn_submission, "field 'mBtnSubmission' and method 'onViewClicked'");
        target.mBtnSubmission = (Button) finder.castView(view2, R.id.btn_submission, "field 'mBtnSubmission'");
        // Same forwarding as the phone icon; the handler tells the views apart only by getId, so
        // each listener passes the clicked view through unchanged.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPickupDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pickup_date, "field 'mTvPickupDate'"), R.id.tv_pickup_date, "field 'mTvPickupDate'");
        target.mTvRobbing = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_robbing, "field 'mTvRobbing'"), R.id.tv_robbing, "field 'mTvRobbing'");
        target.mLinearRobbing = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_robbing, "field 'mLinearRobbing'"), R.id.linear_robbing, "field 'mLinearRobbing'");
        target.mTvPublishNo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_publish_no, "field 'mTvPublishNo'"), R.id.tv_publish_no, "field 'mTvPublishNo'");
        target.mTvInfoWeight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_info_weight, "field 'mTvInfoWeight'"), R.id.tv_info_weight, "field 'mTvInfoWeight'");
        target.mEtDeclarationUnitPrice = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_declaration_unit_price, "field 'mEtDeclarationUnitPrice'"), R.id.et_declaration_unit_price, "field 'mEtDeclarationUnitPrice'");
        target.mTvTotalPriceOfQuotation = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_total_price_of_quotation, "field 'mTvTotalPriceOfQuotation'"), R.id.tv_total_price_of_quotation, "field 'mTvTotalPriceOfQuotation'");
        target.mLinearOffer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_offer, "field 'mLinearOffer'"), R.id.linear_offer, "field 'mLinearOffer'");
        target.mTvRobTips = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rob_tips, "field 'mTvRobTips'"), R.id.tv_rob_tips, "field 'mTvRobTips'");
        target.mTvSplitPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_split_price, "field 'mTvSplitPrice'"), R.id.tv_split_price, "field 'mTvSplitPrice'");
        target.mTvSingleCarWeight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_single_car_weight, "field 'mTvSingleCarWeight'"), R.id.tv_single_car_weight, "field 'mTvSingleCarWeight'");
        target.mTvAmount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_amount, "field 'mTvAmount'"), R.id.tv_amount, "field 'mTvAmount'");
        target.mLinearRob = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_rob, "field 'mLinearRob'"), R.id.linear_rob, "field 'mLinearRob'");
        target.mTvPrompt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_prompt, "field 'mTvPrompt'"), R.id.tv_prompt, "field 'mTvPrompt'");
        target.mLinearTextPrompt = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_text_prompt, "field 'mLinearTextPrompt'"), R.id.linear_text_prompt, "field 'mLinearTextPrompt'");
        target.mGoodTypeName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.good_type_name, "field 'mGoodTypeName'"), R.id.good_type_name, "field 'mGoodTypeName'");
        // The see-map row is both stored and clickable; its click opens the route-planning screen
        // from onViewClicked.
        View view3 = (View) finder.findRequiredView(source, R.id.linear_see_map, "field 'mLinearSeeMap' and method 'onViewClicked'");
        target.mLinearSeeMap = (LinearLayout) finder.castView(view3, R.id.linear_see_map, "field 'mLinearSeeMap'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mBaiduMapFragmentContainer = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.baidu_map_fragment_container, "field 'mBaiduMapFragmentContainer'"), R.id.baidu_map_fragment_container, "field 'mBaiduMapFragmentContainer'");
        target.mTvTitleShipment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_shipment, "field 'mTvTitleShipment'"), R.id.tv_title_shipment, "field 'mTvTitleShipment'");
        // The share icon's click starts the permission request whose result, with request code 2,
        // opens the share dialog.
        View view4 = (View) finder.findRequiredView(source, R.id.img_share, "field 'mImgShare' and method 'onViewClicked'");
        target.mImgShare = (ImageView) finder.castView(view4, R.id.img_share, "field 'mImgShare'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No cast is applied here because the activity only toggles this view's visibility, which
        // any View supports.
        target.tv_dingxiang = (View) finder.findRequiredView(source, R.id.tv_dingxiang, "field 'tv_dingxiang'");
        ((View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears all 36 bound fields so the activity no longer refers to its views. Listeners set in
     * bind stay on the views, and any field read after this call gets null.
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
        target.tv_dingxiang = null;
    }
}
