/*
 * Connects the fields of JDispatchAdapter.Status20ViewHolder to the views of the status 20 row.
 * bind locates each required id in source, casts it to the field's declared type and assigns it.
 * unbind resets every field to null. Beyond the shared fields, this row binds a pickup date, a
 * RelativeLayout container and the ll_querenzhuanghuo action. The holder constructor triggers
 * bind, so each view must be present and of the expected class before the adapter fills the row.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

/**
 * T is bounded by Status20ViewHolder so the binder also serves subclasses. Its direct field writes
 * rely on the holder's package-private fields in this same package.
 */
public class JDispatchAdapter$Status20ViewHolder$$ViewBinder<T extends com.draravia.tma.goods.ui.agentui.DispatchList.adapter.JDispatchAdapter.Status20ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * A missing id makes findRequiredView throw, and a mismatched class makes castView throw. Both
     * carry the field description given as the last argument.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The shared local view holds only the most recent lookup; each assignment must happen
        // before the next find replaces it.
        view = finder.findRequiredView(source, R.id.tv_num_title, "field 'mTvNumTitle'");
        target.mTvNumTitle = finder.castView(view, R.id.tv_num_title, "field 'mTvNumTitle'");
        view = finder.findRequiredView(source, R.id.tv_depend_num, "field 'mTvDependNum'");
        target.mTvDependNum = finder.castView(view, R.id.tv_depend_num, "field 'mTvDependNum'");
        view = finder.findRequiredView(source, R.id.iv_num_title, "field 'mIvNumTitle'");
        target.mIvNumTitle = finder.castView(view, R.id.iv_num_title, "field 'mIvNumTitle'");
        view = finder.findRequiredView(source, R.id.tv_status_dis, "field 'mTvStatusDis'");
        target.mTvStatusDis = finder.castView(view, R.id.tv_status_dis, "field 'mTvStatusDis'");
        view = finder.findRequiredView(source, R.id.tv_goods_type_desc, "field 'mTvGoodsTypeDesc'");
        target.mTvGoodsTypeDesc = finder.castView(view, R.id.tv_goods_type_desc, "field 'mTvGoodsTypeDesc'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
        target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
        view = finder.findRequiredView(source, R.id.tv_weight, "field 'mTvWeight'");
        target.mTvWeight = finder.castView(view, R.id.tv_weight, "field 'mTvWeight'");
        view = finder.findRequiredView(source, R.id.tv_amount, "field 'mTvAmount'");
        target.mTvAmount = finder.castView(view, R.id.tv_amount, "field 'mTvAmount'");
        view = finder.findRequiredView(source, R.id.tv_from_type, "field 'mTvFromType'");
        target.mTvFromType = finder.castView(view, R.id.tv_from_type, "field 'mTvFromType'");
        view = finder.findRequiredView(source, R.id.tv_is_directional, "field 'mTvIsDirectional'");
        target.mTvIsDirectional = finder.castView(view, R.id.tv_is_directional, "field 'mTvIsDirectional'");
        view = finder.findRequiredView(source, R.id.tv_start_plate, "field 'mTvStartPlate'");
        target.mTvStartPlate = finder.castView(view, R.id.tv_start_plate, "field 'mTvStartPlate'");
        view = finder.findRequiredView(source, R.id.tv_end_plate, "field 'mTvEndPlate'");
        target.mTvEndPlate = finder.castView(view, R.id.tv_end_plate, "field 'mTvEndPlate'");
        // mTvPickupDate is written with a formatted pickup time by the adapter on every bind for
        // this status.
        view = finder.findRequiredView(source, R.id.tv_pickup_date, "field 'mTvPickupDate'");
        target.mTvPickupDate = finder.castView(view, R.id.tv_pickup_date, "field 'mTvPickupDate'");
        // This field is cast to RelativeLayout, which is why this file imports RelativeLayout. A
        // layout that uses another container class for rl_zhuangche_jiezhi_shijian fails at
        // castView.
        view = finder.findRequiredView(source, R.id.rl_zhuangche_jiezhi_shijian, "field 'rl_zhuangche_jiezhi_shijian'");
        target.rl_zhuangche_jiezhi_shijian = finder.castView(view, R.id.rl_zhuangche_jiezhi_shijian, "field 'rl_zhuangche_jiezhi_shijian'");
        view = finder.findRequiredView(source, R.id.linear_price_info, "field 'mLinearPriceInfo'");
        target.mLinearPriceInfo = finder.castView(view, R.id.linear_price_info, "field 'mLinearPriceInfo'");
        view = finder.findRequiredView(source, R.id.tv_driver, "field 'tv_driver'");
        target.tv_driver = finder.castView(view, R.id.tv_driver, "field 'tv_driver'");
        view = finder.findRequiredView(source, R.id.tv_truck_num, "field 'tv_truck_num'");
        target.tv_truck_num = finder.castView(view, R.id.tv_truck_num, "field 'tv_truck_num'");
        // tv_phone is kept as a plain View with no cast; only its click listener is used.
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
        target.tv_phone = view;
        // ll_querenzhuanghuo must be a LinearLayout. Taps on it reach
        // ItemChildClick.queRenZhuangHuo with the bound position.
        view = finder.findRequiredView(source, R.id.ll_querenzhuanghuo, "field 'll_querenzhuanghuo'");
        target.ll_querenzhuanghuo = finder.castView(view, R.id.ll_querenzhuanghuo, "field 'll_querenzhuanghuo'");
        // et_pirce_debang must be an EditText; it displays the amount for "JK_U12" items in place
        // of mLinearPriceInfo.
        view = finder.findRequiredView(source, R.id.et_pirce_debang, "field 'et_pirce_debang'");
        target.et_pirce_debang = finder.castView(view, R.id.et_pirce_debang, "field 'et_pirce_debang'");
        // ll_debang stays a plain View because only its visibility is switched.
        view = finder.findRequiredView(source, R.id.ll_debang, "field 'll_debang'");
        target.ll_debang = view;
    }

    /**
     * Sets all twenty-one fields from bind back to null so the holder stops referencing the row's
     * views.
     */
    @Override public void unbind(T target) {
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
        target.rl_zhuangche_jiezhi_shijian = null;
        target.mLinearPriceInfo = null;
        target.tv_driver = null;
        target.tv_truck_num = null;
        target.tv_phone = null;
        target.ll_querenzhuanghuo = null;
        target.et_pirce_debang = null;
        target.ll_debang = null;
    }
}
