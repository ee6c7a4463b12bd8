/*
 * Fills the nineteen view fields of an OrderAdapter.Status10ViewHolder from its row layout when
 * ButterKnife.bind runs in that holder's constructor, and clears them in unbind. Besides the
 * fields all order rows share, it binds the pickup countdown text and row, the cancel countdown
 * text and row, the tv_bohui marker and the ll_querenqudan tap target. Each lookup fails with an
 * exception naming the field when its id is absent or its view has the wrong type.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

/**
 * The bound on T lets this binder also fill subclasses of Status10ViewHolder, since it only writes
 * fields that class declares.
 */
public class OrderAdapter$Status10ViewHolder$$ViewBinder<T extends OrderAdapter.Status10ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when the id is missing and castView throws when the view is not
        // the field's declared type; either way the error names the field, and it surfaces when
        // the holder is constructed.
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
        target.tv_cexiao = finder.castView((View) finder.findRequiredView(source, R.id.tv_cexiao, "field 'tv_cexiao'"), R.id.tv_cexiao, "field 'tv_cexiao'");
        // rl_zhuangche_shengyu_shijian, rl_cexiao and tv_bohui are declared as plain View in this
        // holder, so they are assigned without castView; the adapter only changes their
        // visibility.
        target.rl_zhuangche_shengyu_shijian = (View) finder.findRequiredView(source, R.id.rl_zhuangche_shengyu_shijian, "field 'rl_zhuangche_shengyu_shijian'");
        target.rl_cexiao = (View) finder.findRequiredView(source, R.id.rl_cexiao, "field 'rl_cexiao'");
        target.mLinearPriceInfo = finder.castView((View) finder.findRequiredView(source, R.id.linear_price_info, "field 'mLinearPriceInfo'"), R.id.linear_price_info, "field 'mLinearPriceInfo'");
        // The adapter puts the click listener that calls querenqudan on this container.
        target.ll_querenqudan = finder.castView((View) finder.findRequiredView(source, R.id.ll_querenqudan, "field 'll_querenqudan'"), R.id.ll_querenqudan, "field 'll_querenqudan'");
        target.tv_bohui = (View) finder.findRequiredView(source, R.id.tv_bohui, "field 'tv_bohui'");
    }

    /**
     * Nulls each field bound above so the holder no longer keeps the row's views; keep this list
     * in step with bind.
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
        target.tv_cexiao = null;
        target.rl_zhuangche_shengyu_shijian = null;
        target.rl_cexiao = null;
        target.mLinearPriceInfo = null;
        target.ll_querenqudan = null;
        target.tv_bohui = null;
    }
}
