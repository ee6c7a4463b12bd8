/*
 * Connects the 22 view fields of TwoWayCourseFragment to views in the inflated layout, then clears
 * them again. bind looks up each view by its R.id through the ButterKnife Finder and casts it to
 * the field's declared type, and unbind sets the same fields to null. The fragment triggers these
 * calls through ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView, so the
 * fields hold views only between those two calls. Adding a field means editing the fragment, both
 * methods here, and the layout.
 */
package com.draravia.tma.goods.ui.dirverui.twowaylist.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

/**
 * Binds the views of TwoWayCourseFragment.
 */

public class TwoWayCourseFragment$$ViewBinder<T extends TwoWayCourseFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * source is the root view passed from onCreateView. Every lookup is required, so a layout
     * missing any of these ids makes findRequiredView throw, naming the field from the quoted
     * description, rather than leaving the field null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // castView infers the target type from the field, here TextView, and uses the same id and
        // description to report a view whose class does not match.
        target.tvBillSender = finder.castView(finder.findRequiredView(source, R.id.tv_bill_sender, "field 'tvBillSender'"), R.id.tv_bill_sender, "field 'tvBillSender'");
        target.tvBillSource = finder.castView(finder.findRequiredView(source, R.id.tv_bill_source, "field 'tvBillSource'"), R.id.tv_bill_source, "field 'tvBillSource'");
        target.tvDetachable = finder.castView(finder.findRequiredView(source, R.id.tv_detachable, "field 'tvDetachable'"), R.id.tv_detachable, "field 'tvDetachable'");
        target.tvGoodsWeight = finder.castView(finder.findRequiredView(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'"), R.id.tv_goods_weight, "field 'tvGoodsWeight'");
        target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
        // Fields named linear… are declared LinearLayout, so the layout views with these ids must
        // be LinearLayouts or the cast fails.
        target.linearFobPrice = finder.castView(finder.findRequiredView(source, R.id.linear_fob_price, "field 'linearFobPrice'"), R.id.linear_fob_price, "field 'linearFobPrice'");
        target.tvGoodsQty = finder.castView(finder.findRequiredView(source, R.id.tv_goods_qty, "field 'tvGoodsQty'"), R.id.tv_goods_qty, "field 'tvGoodsQty'");
        target.tvPickupDate = finder.castView(finder.findRequiredView(source, R.id.tv_pickup_date, "field 'tvPickupDate'"), R.id.tv_pickup_date, "field 'tvPickupDate'");
        target.tvRemark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
        target.tvGetOrderPlate = finder.castView(finder.findRequiredView(source, R.id.tv_get_order_plate, "field 'tvGetOrderPlate'"), R.id.tv_get_order_plate, "field 'tvGetOrderPlate'");
        target.tvStartPlate = finder.castView(finder.findRequiredView(source, R.id.tv_start_plate, "field 'tvStartPlate'"), R.id.tv_start_plate, "field 'tvStartPlate'");
        target.tvEndPlate = finder.castView(finder.findRequiredView(source, R.id.tv_end_plate, "field 'tvEndPlate'"), R.id.tv_end_plate, "field 'tvEndPlate'");
        target.tvEstimateKm = finder.castView(finder.findRequiredView(source, R.id.tv_estimate_km, "field 'tvEstimateKm'"), R.id.tv_estimate_km, "field 'tvEstimateKm'");
        // linearTakeDeliveryDate is the only container the fragment changes after binding; it sets
        // it visible when a pickup date is present.
        target.linearTakeDeliveryDate = finder.castView(finder.findRequiredView(source, R.id.linear_take_delivery_date, "field 'linearTakeDeliveryDate'"), R.id.linear_take_delivery_date, "field 'linearTakeDeliveryDate'");
        target.tvGoodsPrice = finder.castView(finder.findRequiredView(source, R.id.tv_goods_price, "field 'tvGoodsPrice'"), R.id.tv_goods_price, "field 'tvGoodsPrice'");
        target.linearGoodsPrice = finder.castView(finder.findRequiredView(source, R.id.linear_goods_price, "field 'linearGoodsPrice'"), R.id.linear_goods_price, "field 'linearGoodsPrice'");
        target.tvLossType = finder.castView(finder.findRequiredView(source, R.id.tv_loss_type, "field 'tvLossType'"), R.id.tv_loss_type, "field 'tvLossType'");
        target.linearLossType = finder.castView(finder.findRequiredView(source, R.id.linear_loss_type, "field 'linearLossType'"), R.id.linear_loss_type, "field 'linearLossType'");
        target.tvLossRatio = finder.castView(finder.findRequiredView(source, R.id.tv_loss_ratio, "field 'tvLossRatio'"), R.id.tv_loss_ratio, "field 'tvLossRatio'");
        target.linearLossRatio = finder.castView(finder.findRequiredView(source, R.id.linear_loss_ratio, "field 'linearLossRatio'"), R.id.linear_loss_ratio, "field 'linearLossRatio'");
        target.tvLossWeight = finder.castView(finder.findRequiredView(source, R.id.tv_loss_weight, "field 'tvLossWeight'"), R.id.tv_loss_weight, "field 'tvLossWeight'");
        // bind and unbind list the fields in the same order, which makes a missing pair easy to
        // spot when editing.
        target.linearLossWeight = finder.castView(finder.findRequiredView(source, R.id.linear_loss_weight, "field 'linearLossWeight'"), R.id.linear_loss_weight, "field 'linearLossWeight'");

    }

    /**
     * Nulls every field that bind set, so the fragment keeps no references to views of a destroyed
     * view hierarchy; the views themselves are not touched.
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
