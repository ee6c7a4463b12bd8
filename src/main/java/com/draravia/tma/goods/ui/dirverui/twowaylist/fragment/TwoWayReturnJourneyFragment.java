/*
 * Shows one resource record from a ResoureDetailRespose in a fragment whose layout is
 * fragment_two_way_return_journey. onCreateView binds the view fields through the fragment's
 * ViewBinder, and onDestroyView clears them. Between those two calls, initData copies a DataBean's
 * values into the bound views. There is no presenter, and initView does nothing.
 */
package com.draravia.tma.goods.ui.dirverui.twowaylist.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.base.BaseFragment;
import com.commonlib.util.DateUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;

public class TwoWayReturnJourneyFragment extends BaseFragment {
    /**
     * Assigned by the binder in onCreateView and set to null in onDestroyView. These fields are
     * non-private so that the binder can write them.
     */
    TextView tvBillSender;
    TextView tvBillSource;
    TextView tvDetachable;
    TextView tvGoodsWeight;
    TextView tvPrice;
    LinearLayout linearFobPrice;
    TextView tvGoodsQty;
    TextView tvPickupDate;
    TextView tvRemark;
    TextView tvGetOrderPlate;
    TextView tvStartPlate;
    TextView tvEndPlate;
    TextView tvEstimateKm;
    LinearLayout linearTakeDeliveryDate;
    TextView tvGoodsPrice;
    LinearLayout linearGoodsPrice;
    TextView tvLossType;
    LinearLayout linearLossType;
    TextView tvLossRatio;
    LinearLayout linearLossRatio;
    TextView tvLossWeight;
    LinearLayout linearLossWeight;

    //创建实例
    public static TwoWayReturnJourneyFragment newInstance() {
        return new TwoWayReturnJourneyFragment();
    }

    /**
     * Needs the views to be bound first. A null dataBean leaves every view unchanged.
     */
    public void initData(ResoureDetailRespose.DataBean dataBean) {
        if (dataBean != null) {
            tvBillSender.setText(dataBean.getBillSender());
            tvBillSource.setText(dataBean.getFromType());
            // A detachable value of "1" selects the dismantling text; any other value selects the
            // undismantled text.
            if (dataBean.getDetachable().equals("1")) {
                tvDetachable.setText(R.string.resource_dismantling);
            } else {
                tvDetachable.setText(R.string.resource_undismantled_form);
            }
            tvGoodsWeight.setText(dataBean.getWeight());
            tvGoodsQty.setText(dataBean.getQty());
            // "".equals returns false for null, so a null date passes the first test and is then
            // rejected by the null check. The value must be a decimal millisecond count, because
            // Long.parseLong throws NumberFormatException on other text.
            if (!"".equals(dataBean.getTakeDeliveryDate()) && dataBean.getTakeDeliveryDate() != null) {
                linearTakeDeliveryDate.setVisibility(View.VISIBLE);
                long millions = Long.parseLong(dataBean.getTakeDeliveryDate());
                String dateType = DateUitl.msMonversionDate(millions);
                tvPickupDate.setText(dateType);
            }
            tvRemark.setText(dataBean.getRemark());
            tvGetOrderPlate.setText(dataBean.getGetOrderPlate());
            tvStartPlate.setText(dataBean.getStartPlate());
            tvEndPlate.setText(dataBean.getEndPlate());
            tvEstimateKm.setText(dataBean.getEstimateKM());
            tvPrice.setText(dataBean.getPrice());
        }
    }


    @Override
    public void initPresenter() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the root view. Binding must follow it so that the fields point
        // into that view tree.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base class has torn down the view drops every bound field reference.
        ButterKnife.unbind(this);
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_two_way_return_journey;
    }

    @Override
    protected void initView() {
    }

}
