/*
 * Binds the sixteen views of a Status10ViewHolder row from its inflated layout into the holder's
 * fields when the holder's constructor calls ButterKnife.bind. It repeats all thirteen lookups of
 * the Status00 binder and adds the ll_transport_diaodu and ll_check tap areas and the iv_is_check
 * image that the adapter drives for this row type. Every lookup is required, so a missing id fails
 * while the holder is constructed, and unbind nulls all sixteen fields.
 */
package com.draravia.tma.goods.ui.agentui.transportList.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class CWTransportAdapter$Status10ViewHolder$$ViewBinder<T extends CWTransportAdapter.Status10ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tv_num_title, "field 'mTvNumTitle'");
    target.mTvNumTitle = finder.castView(view, R.id.tv_num_title, "field 'mTvNumTitle'");

    view = finder.findRequiredView(source, R.id.tv_depend_num, "field 'mTvDependNum'");
    target.mTvDependNum = finder.castView(view, R.id.tv_depend_num, "field 'mTvDependNum'");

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

    view = finder.findRequiredView(source, R.id.tv_start_plate, "field 'mTvStartPlate'");
    target.mTvStartPlate = finder.castView(view, R.id.tv_start_plate, "field 'mTvStartPlate'");

    view = finder.findRequiredView(source, R.id.tv_end_plate, "field 'mTvEndPlate'");
    target.mTvEndPlate = finder.castView(view, R.id.tv_end_plate, "field 'mTvEndPlate'");

    view = finder.findRequiredView(source, R.id.linear_price_info, "field 'mLinearPriceInfo'");
    target.mLinearPriceInfo = finder.castView(view, R.id.linear_price_info, "field 'mLinearPriceInfo'");

    view = finder.findRequiredView(source, R.id.tv_shipper, "field 'tv_shipper'");
    target.tv_shipper = finder.castView(view, R.id.tv_shipper, "field 'tv_shipper'");

    // ll_phone and ll_transport_diaodu are plain View fields, so they are stored without castView
    // and only need an id match.
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'll_phone'");
    target.ll_phone = view;

    view = finder.findRequiredView(source, R.id.ll_transport_diaodu, "field 'll_transport_diaodu'");
    target.ll_transport_diaodu = view;

    view = finder.findRequiredView(source, R.id.iv_more_status, "field 'iv_more_status'");
    target.iv_more_status = finder.castView(view, R.id.iv_more_status, "field 'iv_more_status'");

    // iv_is_check is looked up even though the adapter may later hide it, so the id has to exist
    // in every layout used with this holder.
    view = finder.findRequiredView(source, R.id.iv_is_check, "field 'iv_is_check'");
    target.iv_is_check = finder.castView(view, R.id.iv_is_check, "field 'iv_is_check'");

    // ll_check is cast to LinearLayout, so the view under this id must be a LinearLayout or a
    // subclass of it or the cast fails.
    view = finder.findRequiredView(source, R.id.ll_check, "field 'll_check'");
    target.ll_check = finder.castView(view, R.id.ll_check, "field 'll_check'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the row's views; the click listeners
    // the adapter set on those views are not removed here.
    target.mTvNumTitle = null;
    target.mTvDependNum = null;
    target.mTvStatusDis = null;
    target.mTvGoodsTypeDesc = null;
    target.mTvPrice = null;
    target.mTvWeight = null;
    target.mTvAmount = null;
    target.mTvStartPlate = null;
    target.mTvEndPlate = null;
    target.mLinearPriceInfo = null;
    target.tv_shipper = null;
    target.ll_phone = null;
    target.ll_transport_diaodu = null;
    target.iv_more_status = null;
    target.iv_is_check = null;
    target.ll_check = null;
  }
}
