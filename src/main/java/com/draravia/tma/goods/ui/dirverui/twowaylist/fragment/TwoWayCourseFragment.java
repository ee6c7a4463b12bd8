/*
 * Shows the trip details of one ResoureDetailRespose.DataBean in a fragment. The bean arrives as a
 * Parcelable under the argument key TWO_WAY_DETAIL, and each onStart reads it again and, when it
 * is present, copies its fields into the bound TextViews. Views are bound in onCreateView and
 * cleared in onDestroyView, and onStart runs between the two, so initData always finds the fields
 * set.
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

/**
 * Describe:供需悬赏详情里的行程的fragment片段
 */
public class TwoWayCourseFragment extends BaseFragment {

    /**
     * Package-private rather than private so the binder in the same package can assign and clear
     * them.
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

    private ResoureDetailRespose.DataBean dataBean;

    /**
     * Returns a fragment with no arguments. Callers must set a Bundle holding TWO_WAY_DETAIL
     * before it starts, because onStart reads getArguments() directly.
     */
    public static TwoWayCourseFragment newInstance() {
        return new TwoWayCourseFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_two_way_course;
    }

    @Override
    protected void initView() {

    }


    @Override
    public void onStart() {
        super.onStart();
        if (isAdded()) {
            dataBean = getArguments().getParcelable("TWO_WAY_DETAIL");
            if (dataBean != null) {
                initData();
            }
        }
    }

    private void initData() {

        tvBillSender.setText(dataBean.getBillSender());
        tvBillSource.setText(dataBean.getFromType());
        // Only the string "1" selects the dismantling text; null or any other value falls through
        // to the undismantled text.
        if ("1".equals(dataBean.getDetachable())) {
            tvDetachable.setText(R.string.resource_dismantling);
        } else {
            tvDetachable.setText(R.string.resource_undismantled_form);
        }
        tvGoodsWeight.setText(dataBean.getWeight());
        tvGoodsQty.setText(dataBean.getQty());
        // "".equals(null) is false, so a null date passes the first test and is stopped by the
        // null check. The value must then parse as a long, and the row is only ever made visible
        // here.
        if (!"".equals(dataBean.getTakeDeliveryDate()) && dataBean.getTakeDeliveryDate() != null) {
            linearTakeDeliveryDate.setVisibility(View.VISIBLE);
            long value = Long.parseLong(dataBean.getTakeDeliveryDate());
            tvPickupDate.setText(DateUitl.msMonversionDate(value));
        }
        tvRemark.setText(dataBean.getRemark());
        tvGetOrderPlate.setText(dataBean.getGetOrderPlate());
        tvStartPlate.setText(dataBean.getStartPlate());
        tvEndPlate.setText(dataBean.getEndPlate());
        tvEstimateKm.setText(dataBean.getEstimateKM());
        tvPrice.setText(dataBean.getPrice());

    }

    @Override
    public void initPresenter() {

    }
}
