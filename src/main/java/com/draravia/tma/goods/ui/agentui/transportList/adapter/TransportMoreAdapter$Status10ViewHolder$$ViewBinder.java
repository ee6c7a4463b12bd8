/*
 * Binds the twelve view fields of a Status10ViewHolder, which are the status-00 holder's fields
 * without the status text and arrow, and clears them in unbind. bind finds each id in the source,
 * casts the view to the field's type and assigns it. unbind nulls the same twelve fields, so the
 * two lists must change together.
 */
package com.draravia.tma.goods.ui.agentui.transportList.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class TransportMoreAdapter$Status10ViewHolder$$ViewBinder<T extends TransportMoreAdapter.Status10ViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * The item_transport_10_more_item layout inflated for this holder must hold every id looked up
     * here, because each lookup is required and fails with the quoted field name when the id is
     * absent.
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
        // ll_phone and ll_root stay plain Views, so they skip the cast; in the adapter they are
        // used only as click targets.
        target.ll_phone = (View) finder.findRequiredView(source, R.id.ll_phone, "field 'll_phone'");
        target.ll_root = (View) finder.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    }

    /**
     * After this the fields are null, so any access before another bind throws a
     * NullPointerException.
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
        target.ll_root = null;
    }
}
