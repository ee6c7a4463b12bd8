/*
 * Wires the transport-detail layout into the activity: bind looks up each layout id in the source,
 * casts it to the field's type and stores it in the matching activity field. bind must run before
 * the activity touches any of these fields, since initView and initData use them at once. The two
 * phone icons get click listeners that both forward to the activity's onViewClicked, which tells
 * them apart by view id. unbind sets every bound field back to null, after which the activity must
 * not use them.
 */
package com.draravia.tma.goods.ui.agentui.transportList.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

/**
 * The type bound lets the same binder serve the activity or any subclass. The binder writes the
 * fields directly, so they must stay non-private and in this package.
 */
public class TransportDetailActivity$$ViewBinder<T extends TransportDetailActivity> implements ButterKnife.ViewBinder<T>{

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the quoted field if the id is absent from
        // the source, and castView fails the same way if the view is not an ImageView. A layout
        // change that drops or retypes an id breaks binding here, not later.
        target.ivBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tv_yunshu_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yunshu_num, "field 'tv_yunshu_num'"), R.id.tv_yunshu_num, "field 'tv_yunshu_num'");
        target.tvStatusDis = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_status_dis, "field 'tvStatusDis'"), R.id.tv_status_dis, "field 'tvStatusDis'");
        target.tvGoodsTypeDesc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_type_desc, "field 'tvGoodsTypeDesc'"), R.id.tv_goods_type_desc, "field 'tvGoodsTypeDesc'");
        target.tv_prod_desc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_prod_desc, "field 'tv_prod_desc'"), R.id.tv_prod_desc, "field 'tv_prod_desc'");
        target.tvBillSource = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bill_source, "field 'tvBillSource'"), R.id.tv_bill_source, "field 'tvBillSource'");
        target.tvPublishNo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_publish_no, "field 'tvPublishNo'"), R.id.tv_publish_no, "field 'tvPublishNo'");
        target.tvPickupDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pickup_date, "field 'tvPickupDate'"), R.id.tv_pickup_date, "field 'tvPickupDate'");
        target.tvRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
        target.linearRemark = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_remark, "field 'linearRemark'"), R.id.linear_remark, "field 'linearRemark'");
        target.tvBillSender = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bill_sender, "field 'tvBillSender'"), R.id.tv_bill_sender, "field 'tvBillSender'");
        // One looked-up View is reused for both the field assignment and the listener. This keeps
        // the cast field and the clicked view the same object.
        View view;
        // The description names both the field and the click method, so a missing view reports
        // both things that depend on it.
        view = (View) finder.findRequiredView(source, R.id.iv_phone_dial, "field 'ivPhoneDial' and method 'onViewClicked'");
        target.ivPhoneDial = (ImageView) finder.castView(view, R.id.iv_phone_dial, "field 'ivPhoneDial'");
        // The debouncing listener suppresses rapid repeated clicks. A double tap then opens a
        // single confirmation dialog rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed through so onViewClicked can switch on its id. Both
                // phone icons share this one target method.
                target.onViewClicked(clicked);
            }
        });
        target.tvPlaceForCollectionTips = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_place_for_collection_tips, "field 'tvPlaceForCollectionTips'"), R.id.tv_place_for_collection_tips, "field 'tvPlaceForCollectionTips'");
        target.tvGetOrderPlate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_get_order_plate, "field 'tvGetOrderPlate'"), R.id.tv_get_order_plate, "field 'tvGetOrderPlate'");
        target.tvLoadingPlaceTips = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_loading_place_tips, "field 'tvLoadingPlaceTips'"), R.id.tv_loading_place_tips, "field 'tvLoadingPlaceTips'");
        target.tvStartPlate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_start_plate, "field 'tvStartPlate'"), R.id.tv_start_plate, "field 'tvStartPlate'");
        target.tvDestinationTips = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_destination_tips, "field 'tvDestinationTips'"), R.id.tv_destination_tips, "field 'tvDestinationTips'");
        target.tvEndPlate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_end_plate, "field 'tvEndPlate'"), R.id.tv_end_plate, "field 'tvEndPlate'");
        // Same pattern as the bill-sender icon: the driver-phone view is bound and given a
        // forwarding listener in one step.
        view = (View) finder.findRequiredView(source, R.id.iv_driver_phone, "field 'ivDriverPhone' and method 'onViewClicked'");
        target.ivDriverPhone = (ImageView) finder.castView(view, R.id.iv_driver_phone, "field 'ivDriverPhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvDriver = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_driver, "field 'tvDriver'"), R.id.tv_driver, "field 'tvDriver'");
        target.tvTruckNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_truck_num, "field 'tvTruckNum'"), R.id.tv_truck_num, "field 'tvTruckNum'");
        target.tvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
        target.tvQty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_qty, "field 'tvQty'"), R.id.tv_qty, "field 'tvQty'");
        target.tvAmount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'");
        target.tv_weigth = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weigth, "field 'tv_weigth'"), R.id.tv_weigth, "field 'tv_weigth'");
        target.tv_gongli = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_gongli, "field 'tv_gongli'"), R.id.tv_gongli, "field 'tv_gongli'");
        // These rows are kept as plain View with no cast. The activity only toggles their
        // visibility or, for tv_diaodu, sets a click listener.
        target.ll_driver_info = (View) finder.findRequiredView(source, R.id.ll_driver_info, "field 'll_driver_info'");
        target.tv_diaodu = (View) finder.findRequiredView(source, R.id.tv_diaodu, "field 'tv_diaodu'");
        target.ll_danjia = (View) finder.findRequiredView(source, R.id.ll_danjia, "field 'll_danjia'");
        target.tv_danjia = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_danjia, "field 'tv_danjia'"), R.id.tv_danjia, "field 'tv_danjia'");
        target.ll_beizhu = (View) finder.findRequiredView(source, R.id.ll_beizhu, "field 'll_beizhu'");
        target.tv_beizhu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_beizhu, "field 'tv_beizhu'"), R.id.tv_beizhu, "field 'tv_beizhu'");
    }

    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.tv_yunshu_num = null;
        target.tvStatusDis = null;
        target.tvGoodsTypeDesc = null;
        target.tv_prod_desc = null;
        target.tvBillSource = null;
        target.tvPublishNo = null;
        target.tvPickupDate = null;
        target.tvRemark = null;
        target.linearRemark = null;
        target.tvBillSender = null;
        target.ivPhoneDial = null;
        target.tvPlaceForCollectionTips = null;
        target.tvGetOrderPlate = null;
        target.tvLoadingPlaceTips = null;
        target.tvStartPlate = null;
        target.tvDestinationTips = null;
        target.tvEndPlate = null;
        target.ivDriverPhone = null;
        target.tvDriver = null;
        target.tvTruckNum = null;
        target.tvPrice = null;
        target.tvQty = null;
        target.tvAmount = null;
        target.tv_weigth = null;
        target.tv_gongli = null;
        target.ll_driver_info = null;
        target.tv_diaodu = null;
        target.ll_danjia = null;
        target.tv_danjia = null;
        target.ll_beizhu = null;
        target.tv_beizhu = null;
    }
}
