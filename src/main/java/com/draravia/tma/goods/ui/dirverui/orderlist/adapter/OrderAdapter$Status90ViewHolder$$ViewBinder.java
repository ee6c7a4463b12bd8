/*
 * Fills the eighteen view fields of an OrderAdapter.Status90ViewHolder from its row layout when
 * ButterKnife.bind runs in that holder's constructor, and clears them in unbind. Besides the
 * shared order fields it binds the reback and evaluate buttons, the receipt-or-fee label and its
 * container, and the tv_bohui marker. Each lookup is independent, so their order carries no
 * meaning, but any missing id or mistyped view throws with the field's name.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

/**
 * The bound on T lets the binder fill subclasses of Status90ViewHolder too, since it only writes
 * that class's fields.
 */
public class OrderAdapter$Status90ViewHolder$$ViewBinder<T extends OrderAdapter.Status90ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Every lookup is required: an absent id or a view that cannot be cast to the declared
        // field type throws while the holder is being constructed.
        target.mTvNumTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_num_title, "field 'mTvNumTitle'"), R.id.tv_num_title, "field 'mTvNumTitle'");
        target.mTvDependNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_depend_num, "field 'mTvDependNum'"), R.id.tv_depend_num, "field 'mTvDependNum'");
        target.mIvNumTitle = finder.castView((View) finder.findRequiredView(source, R.id.iv_num_title, "field 'mIvNumTitle'"), R.id.iv_num_title, "field 'mIvNumTitle'");
        target.mTvStatusDis = finder.castView((View) finder.findRequiredView(source, R.id.tv_status_dis, "field 'mTvStatusDis'"), R.id.tv_status_dis, "field 'mTvStatusDis'");
        target.mTvGoodsTypeDesc = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_type_desc, "field 'mTvGoodsTypeDesc'"), R.id.tv_goods_type_desc, "field 'mTvGoodsTypeDesc'");
        target.mTvPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'"), R.id.tv_price, "field 'mTvPrice'");
        target.mTvWeight = finder.castView((View) finder.findRequiredView(source, R.id.tv_weight, "field 'mTvWeight'"), R.id.tv_weight, "field 'mTvWeight'");
        target.mTvFromType = finder.castView((View) finder.findRequiredView(source, R.id.tv_from_type, "field 'mTvFromType'"), R.id.tv_from_type, "field 'mTvFromType'");
        target.mTvAmount = finder.castView((View) finder.findRequiredView(source, R.id.tv_amount, "field 'mTvAmount'"), R.id.tv_amount, "field 'mTvAmount'");
        target.mTvIsDirectional = finder.castView((View) finder.findRequiredView(source, R.id.tv_is_directional, "field 'mTvIsDirectional'"), R.id.tv_is_directional, "field 'mTvIsDirectional'");
        target.mTvStartPlate = finder.castView((View) finder.findRequiredView(source, R.id.tv_start_plate, "field 'mTvStartPlate'"), R.id.tv_start_plate, "field 'mTvStartPlate'");
        target.mTvEndPlate = finder.castView((View) finder.findRequiredView(source, R.id.tv_end_plate, "field 'mTvEndPlate'"), R.id.tv_end_plate, "field 'mTvEndPlate'");
        // mTvReback and mTvEvaluate receive the listeners shared by all status-90 rows, with the
        // row position stored in each view's tag.
        target.mTvReback = finder.castView((View) finder.findRequiredView(source, R.id.tv_reback, "field 'mTvReback'"), R.id.tv_reback, "field 'mTvReback'");
        target.mTvEvaluate = finder.castView((View) finder.findRequiredView(source, R.id.tv_evaluate, "field 'mTvEvaluate'"), R.id.tv_evaluate, "field 'mTvEvaluate'");
        target.mLinearPriceInfo = finder.castView((View) finder.findRequiredView(source, R.id.linear_price_info, "field 'mLinearPriceInfo'"), R.id.linear_price_info, "field 'mLinearPriceInfo'");
        // tv_huidan_or_yunfei shows the action label and ll_huidan_or_yunfei receives the tap; the
        // adapter decides both from the same settle and sign fields.
        target.tv_huidan_or_yunfei = finder.castView((View) finder.findRequiredView(source, R.id.tv_huidan_or_yunfei, "field 'tv_huidan_or_yunfei'"), R.id.tv_huidan_or_yunfei, "field 'tv_huidan_or_yunfei'");
        target.ll_huidan_or_yunfei = finder.castView((View) finder.findRequiredView(source, R.id.ll_huidan_or_yunfei, "field 'll_huidan_or_yunfei'"), R.id.ll_huidan_or_yunfei, "field 'll_huidan_or_yunfei'");
        // tv_bohui is declared as plain View, so it skips castView.
        target.tv_bohui = (View) finder.findRequiredView(source, R.id.tv_bohui, "field 'tv_bohui'");
    }

    /**
     * Nulls each field bound above so the holder releases the row's views; keep this list matching
     * bind.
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
        target.mTvFromType = null;
        target.mTvAmount = null;
        target.mTvIsDirectional = null;
        target.mTvStartPlate = null;
        target.mTvEndPlate = null;
        target.mTvReback = null;
        target.mTvEvaluate = null;
        target.mLinearPriceInfo = null;
        target.tv_huidan_or_yunfei = null;
        target.ll_huidan_or_yunfei = null;
        target.tv_bohui = null;
    }
}
