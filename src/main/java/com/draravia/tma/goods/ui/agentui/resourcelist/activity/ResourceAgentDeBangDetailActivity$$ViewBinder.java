/*
 * Binds the views of the agent resource detail screen to the activity's fields and wires three of
 * them to the activity's click handler. bind runs first: it looks up each id in the source, casts
 * it to the field's type and stores it on the target. The back arrow gets only a click listener
 * and no field. unbind later clears every field bind set, so the activity stops holding those
 * views.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

/**
 * T is bounded to the activity so the generated code can write its package-private view fields
 * directly.
 */
public class ResourceAgentDeBangDetailActivity$$ViewBinder<T extends ResourceAgentDeBangDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted description
    // names the field in that error, so a layout change that drops an id fails at bind time rather
    // than later.
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    view = finder.findRequiredView(source, R.id.linear_remark, "field 'mLinearRemark'");
    target.mLinearRemark = finder.castView(view, R.id.linear_remark, "field 'mLinearRemark'");
    view = finder.findRequiredView(source, R.id.tv_bill_sender, "field 'mTvBillSender' and method 'onViewClicked'");
    target.mTvBillSender = finder.castView(view, R.id.tv_bill_sender, "field 'mTvBillSender'");
    // The debouncing listener drops a click that arrives too soon after another, so a double tap
    // on the sender calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_plate, "field 'mTvStartPlate'");
    target.mTvStartPlate = finder.castView(view, R.id.tv_start_plate, "field 'mTvStartPlate'");
    view = finder.findRequiredView(source, R.id.tv_end_plate, "field 'mTvEndPlate'");
    target.mTvEndPlate = finder.castView(view, R.id.tv_end_plate, "field 'mTvEndPlate'");
    view = finder.findRequiredView(source, R.id.btn_submission, "field 'mBtnSubmission' and method 'onViewClicked'");
    target.mBtnSubmission = finder.castView(view, R.id.btn_submission, "field 'mBtnSubmission'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pickup_date, "field 'mTvPickupDate'");
    target.mTvPickupDate = finder.castView(view, R.id.tv_pickup_date, "field 'mTvPickupDate'");
    view = finder.findRequiredView(source, R.id.tv_publish_no, "field 'mTvPublishNo'");
    target.mTvPublishNo = finder.castView(view, R.id.tv_publish_no, "field 'mTvPublishNo'");
    view = finder.findRequiredView(source, R.id.good_type_name, "field 'mGoodTypeName'");
    target.mGoodTypeName = finder.castView(view, R.id.good_type_name, "field 'mGoodTypeName'");
    view = finder.findRequiredView(source, R.id.tv_weight, "field 'tv_weight'");
    target.tv_weight = finder.castView(view, R.id.tv_weight, "field 'tv_weight'");
    view = finder.findRequiredView(source, R.id.et_baojia, "field 'et_baojia'");
    target.et_baojia = finder.castView(view, R.id.et_baojia, "field 'et_baojia'");
    // This view is only looked up for its listener, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields assigned in bind are cleared here; the click listeners stay on the views
    // themselves.
    target.mTvRemark = null;
    target.mLinearRemark = null;
    target.mTvBillSender = null;
    target.mTvStartPlate = null;
    target.mTvEndPlate = null;
    target.mBtnSubmission = null;
    target.mTvPickupDate = null;
    target.mTvPublishNo = null;
    target.mGoodTypeName = null;
    target.tv_weight = null;
    target.et_baojia = null;
  }
}
