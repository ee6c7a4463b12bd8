/*
 * Fills the seventeen view fields of an OrderAdapter.Status20ViewHolder from its row layout when
 * ButterKnife.bind runs in that holder's constructor, and clears them in unbind. Besides the
 * shared order fields it binds the pickup countdown text and row, the ll_querenzhuanghuo tap
 * target and the tv_bohui marker. A missing id or a view of the wrong type makes the lookup throw
 * with the field's name in the message.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

/**
 * The bound on T lets the binder serve subclasses of Status20ViewHolder too, since only fields of
 * that class are written.
 */
public class OrderAdapter$Status20ViewHolder$$ViewBinder<T extends OrderAdapter.Status20ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Every lookup here is required: an absent id or a view that cannot be cast to the field's
        // type throws when the holder is created.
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
        target.mTvPickupDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_pickup_date, "field 'mTvPickupDate'"), R.id.tv_pickup_date, "field 'mTvPickupDate'");
        // This holder declares rl_zhuangche_shengyu_shijian as RelativeLayout, so unlike the
        // status-10 binder it goes through castView and the layout must use a RelativeLayout for
        // this id.
        target.rl_zhuangche_shengyu_shijian = finder.castView((View) finder.findRequiredView(source, R.id.rl_zhuangche_shengyu_shijian, "field 'rl_zhuangche_shengyu_shijian'"), R.id.rl_zhuangche_shengyu_shijian, "field 'rl_zhuangche_shengyu_shijian'");
        target.mLinearPriceInfo = finder.castView((View) finder.findRequiredView(source, R.id.linear_price_info, "field 'mLinearPriceInfo'"), R.id.linear_price_info, "field 'mLinearPriceInfo'");
        // The adapter puts the click listener that calls queRenZhuangHuo on this container.
        target.ll_querenzhuanghuo = finder.castView((View) finder.findRequiredView(source, R.id.ll_querenzhuanghuo, "field 'll_querenzhuanghuo'"), R.id.ll_querenzhuanghuo, "field 'll_querenzhuanghuo'");
        // tv_bohui is a plain View in the holder, so no cast is needed; only its visibility is
        // changed.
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
        target.mTvAmount = null;
        target.mTvFromType = null;
        target.mTvIsDirectional = null;
        target.mTvStartPlate = null;
        target.mTvEndPlate = null;
        target.mTvPickupDate = null;
        target.rl_zhuangche_shengyu_shijian = null;
        target.mLinearPriceInfo = null;
        target.ll_querenzhuanghuo = null;
        target.tv_bohui = null;
    }
}
