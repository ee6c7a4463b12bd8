/*
 * Fills the thirteen view fields of an OrderAdapter.Status00ViewHolder from its row layout when
 * ButterKnife.bind runs in that holder's constructor, and clears them again in unbind. Each field
 * is found by its R.id under the source view and cast to the type the holder declares for it, so
 * the layout and the holder's field types must agree.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

/**
 * The bound on T lets this binder fill a Status00ViewHolder or any subclass of it, since it only
 * touches fields that class declares.
 */
public class OrderAdapter$Status00ViewHolder$$ViewBinder<T extends OrderAdapter.Status00ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws, naming the field in its message, when the id is missing from
        // the inflated layout, and castView throws the same way when the view is not of the
        // field's type. Because the holder binds in its constructor, a wrong layout fails when the
        // row is created rather than later during binding.
        target.mTvNumTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_num_title, "field 'mTvNumTitle'"), R.id.tv_num_title, "field 'mTvNumTitle'");
        target.mTvDependNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_depend_num, "field 'mTvDependNum'"), R.id.tv_depend_num, "field 'mTvDependNum'");
        target.mIvNumTitle = finder.castView((View) finder.findRequiredView(source, R.id.iv_num_title, "field 'mIvNumTitle'"), R.id.iv_num_title, "field 'mIvNumTitle'");
        target.mTvStatusDis = finder.castView((View) finder.findRequiredView(source, R.id.tv_status_dis, "field 'mTvStatusDis'"), R.id.tv_status_dis, "field 'mTvStatusDis'");
        target.mTvGoodsTypeDesc = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_type_desc, "field 'mTvGoodsTypeDesc'"), R.id.tv_goods_type_desc, "field 'mTvGoodsTypeDesc'");
        target.mTvPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'"), R.id.tv_price, "field 'mTvPrice'");
        target.mTvWeight = finder.castView((View) finder.findRequiredView(source, R.id.tv_weight, "field 'mTvWeight'"), R.id.tv_weight, "field 'mTvWeight'");
        target.mTvAmount = finder.castView((View) finder.findRequiredView(source, R.id.tv_amount, "field 'mTvAmount'"), R.id.tv_amount, "field 'mTvAmount'");
        target.mTvFromType = finder.castView((View) finder.findRequiredView(source, R.id.tv_from_type, "field 'mTvFromType'"), R.id.tv_from_type, "field 'mTvFromType'");
        target.mTvIsDirectional = finder.castView((View) finder.findRequiredView(source, R.id.tv_is_directional, "field 'mTvIsDirectional'"), R.id.tv_is_directional, "field 'mTvIsDirectional'");
        target.mTvStartPlate = finder.castView((View) finder.findRequiredView(source, R.id.tv_start_plate, "field 'mTvStartPlate'"), R.id.tv_start_plate, "field 'mTvStartPlate'");
        target.mTvEndPlate = finder.castView((View) finder.findRequiredView(source, R.id.tv_end_plate, "field 'mTvEndPlate'"), R.id.tv_end_plate, "field 'mTvEndPlate'");
        // The adapter hides this block for orders whose docuSource is "1", so the id must point to
        // a LinearLayout.
        target.mLinearPriceInfo = finder.castView((View) finder.findRequiredView(source, R.id.linear_price_info, "field 'mLinearPriceInfo'"), R.id.linear_price_info, "field 'mLinearPriceInfo'");
    }

    /**
     * Nulls every field bound above so the holder stops referencing the row's views; this list
     * must change whenever a field is added to or removed from bind.
     */
    @Override
    public void unbind(T target) {
        target.mTvNumTitle = null;
        target.mTvDependNum = null;
        target.mIvNumTitle = null;
        target.mTvStatusDis = null;
        target.mTvGoodsTypeDesc = null;
        target.mTvPrice = null;
        target.mTvWeight = null;
        target.mTvAmount = null;
        target.mTvFromType = null;
        target.mTvIsDirectional = null;
        target.mTvStartPlate = null;
        target.mTvEndPlate = null;
        target.mLinearPriceInfo = null;
    }
}
