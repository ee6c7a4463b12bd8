/*
 * Connects the 22 view fields of TwoWayReturnJourneyFragment to the views of its inflated layout,
 * and releases them again. ButterKnife.bind(this, view) in the fragment's onCreateView resolves
 * this binder and calls bind, which looks up each view by its R.id, casts it and stores it in the
 * matching field. ButterKnife.unbind(this) in onDestroyView calls unbind, which nulls the same
 * fields. The fragment's initData writes to these fields directly, so it works only after bind has
 * run and before unbind.
 */
package com.draravia.tma.goods.ui.dirverui.twowaylist.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

/**
 * T may be the fragment or a subclass of it. The fields are assigned directly, so they must stay
 * non-private and this binder must stay in the fragment's package.
 */
public class TwoWayReturnJourneyFragment$$ViewBinder<T extends TwoWayReturnJourneyFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root view passed to ButterKnife.bind. findRequiredView throws when an id is
     * absent from it, so every id here must exist in fragment_two_way_return_journey, the layout
     * the fragment names in getLayoutResource.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView checks the found view against the field's type. The quoted "field '...'" text
        // only appears in the exception message when a lookup or cast fails.
        target.tvBillSender = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bill_sender, "field 'tvBillSender'"), R.id.tv_bill_sender, "field 'tvBillSender'");
        target.tvBillSource = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bill_source, "field 'tvBillSource'"), R.id.tv_bill_source, "field 'tvBillSource'");
        target.tvDetachable = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_detachable, "field 'tvDetachable'"), R.id.tv_detachable, "field 'tvDetachable'");
        target.tvGoodsWeight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'"), R.id.tv_goods_weight, "field 'tvGoodsWeight'");
        target.tvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
        // The six linear* fields are LinearLayout rows and the other sixteen are TextViews. If the
        // layout gives one of these ids to a different view type, castView throws instead of
        // returning.
        target.linearFobPrice = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_fob_price, "field 'linearFobPrice'"), R.id.linear_fob_price, "field 'linearFobPrice'");
        target.tvGoodsQty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_qty, "field 'tvGoodsQty'"), R.id.tv_goods_qty, "field 'tvGoodsQty'");
        target.tvPickupDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pickup_date, "field 'tvPickupDate'"), R.id.tv_pickup_date, "field 'tvPickupDate'");
        target.tvRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
        target.tvGetOrderPlate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_get_order_plate, "field 'tvGetOrderPlate'"), R.id.tv_get_order_plate, "field 'tvGetOrderPlate'");
        target.tvStartPlate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_start_plate, "field 'tvStartPlate'"), R.id.tv_start_plate, "field 'tvStartPlate'");
        target.tvEndPlate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_end_plate, "field 'tvEndPlate'"), R.id.tv_end_plate, "field 'tvEndPlate'");
        target.tvEstimateKm = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_estimate_km, "field 'tvEstimateKm'"), R.id.tv_estimate_km, "field 'tvEstimateKm'");
        // This is the row that initData makes visible when the data carries a pickup date.
        target.linearTakeDeliveryDate = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_take_delivery_date, "field 'linearTakeDeliveryDate'"), R.id.linear_take_delivery_date, "field 'linearTakeDeliveryDate'");
        target.tvGoodsPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_price, "field 'tvGoodsPrice'"), R.id.tv_goods_price, "field 'tvGoodsPrice'");
        target.linearGoodsPrice = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_goods_price, "field 'linearGoodsPrice'"), R.id.linear_goods_price, "field 'linearGoodsPrice'");
        target.tvLossType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_loss_type, "field 'tvLossType'"), R.id.tv_loss_type, "field 'tvLossType'");
        target.linearLossType = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_loss_type, "field 'linearLossType'"), R.id.linear_loss_type, "field 'linearLossType'");
        target.tvLossRatio = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_loss_ratio, "field 'tvLossRatio'"), R.id.tv_loss_ratio, "field 'tvLossRatio'");
        target.linearLossRatio = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_loss_ratio, "field 'linearLossRatio'"), R.id.linear_loss_ratio, "field 'linearLossRatio'");
        target.tvLossWeight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_loss_weight, "field 'tvLossWeight'"), R.id.tv_loss_weight, "field 'tvLossWeight'");
        target.linearLossWeight = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_loss_weight, "field 'linearLossWeight'"), R.id.linear_loss_weight, "field 'linearLossWeight'");
    }

    /**
     * Nulls exactly the fields assigned in bind, so the fragment holds no references to the
     * destroyed views. Any field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.tvBillSender = null;
        target.tvBillSource = null;
        target.tvDetachable = null;
        target.tvGoodsWeight = null;
        target.tvPrice = null;
        target.linearFobPrice = null;
        target.tvGoodsQty = null;
        target.tvPickupDate = null;
        target.tvRemark = null;
        target.tvGetOrderPlate = null;
        target.tvStartPlate = null;
        target.tvEndPlate = null;
        target.tvEstimateKm = null;
        target.linearTakeDeliveryDate = null;
        target.tvGoodsPrice = null;
        target.linearGoodsPrice = null;
        target.tvLossType = null;
        target.linearLossType = null;
        target.tvLossRatio = null;
        target.linearLossRatio = null;
        target.tvLossWeight = null;
        target.linearLossWeight = null;
    }
}
