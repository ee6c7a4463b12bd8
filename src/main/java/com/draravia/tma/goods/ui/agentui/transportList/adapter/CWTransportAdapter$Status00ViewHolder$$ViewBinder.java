/*
 * Wires the thirteen views of a Status00ViewHolder row into the holder's fields when the holder's
 * constructor calls ButterKnife.bind, looking each one up by id in the inflated layout. Each
 * lookup goes through findRequiredView, so a layout missing any of these ids fails at bind time
 * with the quoted field description in the error instead of leaving a field null. unbind reverses
 * bind by nulling the same thirteen fields.
 */
package com.draravia.tma.goods.ui.agentui.transportList.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class CWTransportAdapter$Status00ViewHolder$$ViewBinder<T extends CWTransportAdapter.Status00ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tv_num_title, "field 'mTvNumTitle'");
    // castView casts the found view to the field's declared type, so a view of the wrong class
    // under this id also fails here rather than later in the adapter.
    target.mTvNumTitle = finder.castView(view, R.id.tv_num_title, "field 'mTvNumTitle'");

    view = finder.findRequiredView(source, R.id.tv_depend_num, "field 'mTvDependNum'");
    target.mTvDependNum = finder.castView(view, R.id.tv_depend_num, "field 'mTvDependNum'");

    // mTvStatusDis and iv_more_status have to be bound by the time bind returns, because the
    // holder constructor reads their current text colour and drawable right after binding.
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

    // ll_phone is declared as a plain View, so it is stored without castView and any view class
    // under this id is accepted.
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'll_phone'");
    target.ll_phone = view;

    view = finder.findRequiredView(source, R.id.iv_more_status, "field 'iv_more_status'");
    target.iv_more_status = finder.castView(view, R.id.iv_more_status, "field 'iv_more_status'");
  }

  @Override
  public void unbind(T target) {
    // After unbind every view field is null, so the adapter must not bind data into this holder
    // again until bind has run; the captured defaultStatusColor and defaultMoreStatus are not
    // touched here.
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
    target.iv_more_status = null;
  }
}
