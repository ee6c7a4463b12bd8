/*
 * Fills the fourteen view fields of a Status00MoreItemViewHolder from a row layout and clears them
 * again. bind looks each view up by resource id in the given source, casts it to the field's type
 * and stores it on the holder. unbind sets the same fields back to null, so the two methods must
 * change together whenever a field is added to or removed from the holder.
 */
package com.draravia.tma.goods.ui.agentui.transportList.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

/**
 * Generic over the holder type, so any subclass of Status00MoreItemViewHolder is accepted as the
 * target; ButterKnife.bind in the holder's constructor reaches this binder.
 */
public class TransportMoreAdapter$Status00MoreItemViewHolder$$ViewBinder<T extends TransportMoreAdapter.Status00MoreItemViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup is required: findRequiredView fails with an error naming the quoted field when
     * the source lacks the id. Every layout bound to this holder, including
     * item_transport_00_more_item, must therefore contain all fourteen ids.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mTvNumTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num_title, "field 'mTvNumTitle'"), R.id.tv_num_title, "field 'mTvNumTitle'");
        target.mTvDependNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_depend_num, "field 'mTvDependNum'"), R.id.tv_depend_num, "field 'mTvDependNum'");
        target.mTvGoodsTypeDesc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_type_desc, "field 'mTvGoodsTypeDesc'"), R.id.tv_goods_type_desc, "field 'mTvGoodsTypeDesc'");
        target.mTvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'"), R.id.tv_price, "field 'mTvPrice'");
        target.mTvWeight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_weight, "field 'mTvWeight'"), R.id.tv_weight, "field 'mTvWeight'");
        target.mTvAmount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_amount, "field 'mTvAmount'"), R.id.tv_amount, "field 'mTvAmount'");
        target.mTvStartPlate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_start_plate, "field 'mTvStartPlate'"), R.id.tv_start_plate, "field 'mTvStartPlate'");
        target.mTvEndPlate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_end_plate, "field 'mTvEndPlate'"), R.id.tv_end_plate, "field 'mTvEndPlate'");
        target.mLinearPriceInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_price_info, "field 'mLinearPriceInfo'"), R.id.linear_price_info, "field 'mLinearPriceInfo'");
        target.tv_shipper = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shipper, "field 'tv_shipper'"), R.id.tv_shipper, "field 'tv_shipper'");
        // ll_phone is stored as a plain View, so it needs no castView and the layout may use any
        // view type for that id; ll_root below works the same way.
        target.ll_phone = (View) finder.findRequiredView(source, R.id.ll_phone, "field 'll_phone'");
        target.mTvStatusDis = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_status_dis, "field 'mTvStatusDis'"), R.id.tv_status_dis, "field 'mTvStatusDis'");
        target.iv_more_status = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_more_status, "field 'iv_more_status'"), R.id.iv_more_status, "field 'iv_more_status'");
        target.ll_root = (View) finder.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    }

    /**
     * After this the fields are null, so the holder must be bound again before any of them is
     * touched.
     */
    public void unbind(T target) {
        target.mTvNumTitle = null;
        target.mTvDependNum = null;
        target.mTvGoodsTypeDesc = null;
        target.mTvPrice = null;
        target.mTvWeight = null;
        target.mTvAmount = null;
        target.mTvStartPlate = null;
        target.mTvEndPlate = null;
        target.mLinearPriceInfo = null;
        target.tv_shipper = null;
        target.ll_phone = null;
        target.mTvStatusDis = null;
        target.iv_more_status = null;
        target.ll_root = null;
    }
}
