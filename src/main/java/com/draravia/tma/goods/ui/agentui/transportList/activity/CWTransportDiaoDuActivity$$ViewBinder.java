/*
 * Connects the layout's views to the activity's fields and sends clicks back to it. bind looks up
 * each id in source through the finder, casts the view to the field's type and stores it on
 * target. Five ids also get a DebouncingOnClickListener that calls target.onViewClicked with the
 * clicked view; two of these, ll_truck_choose and ll_driver_choose, are kept only as listeners and
 * have no field. unbind clears the nineteen fields that bind sets and leaves the listeners on the
 * views.
 */
package com.draravia.tma.goods.ui.agentui.transportList.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

/**
 * T is bounded by the activity type so the binder can write the activity's package-private view
 * fields directly.
 */
public class CWTransportDiaoDuActivity$$ViewBinder<T extends CWTransportDiaoDuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each id that gets both a field and a listener, so the same looked-up
    // instance is cast for the field and also given the listener.
    View view;
    // findRequiredView throws an IllegalStateException naming the description string when the id
    // is not found in source, and castView throws the same way if the view is not of the expected
    // type, so a layout mismatch fails at bind time rather than as a later null field.
    target.ivBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'");
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvTruckNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_truck_num, "field 'tvTruckNum'"), R.id.tv_truck_num, "field 'tvTruckNum'");
    target.tvTruckType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_truck_type, "field 'tvTruckType'"), R.id.tv_truck_type, "field 'tvTruckType'");
    target.tvHedingduowei = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hedingduowei, "field 'tvHedingduowei'"), R.id.tv_hedingduowei, "field 'tvHedingduowei'");
    target.llTruckInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_truck_info, "field 'llTruckInfo'"), R.id.ll_truck_info, "field 'llTruckInfo'");
    target.tvDriverName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_driver_name, "field 'tvDriverName'"), R.id.tv_driver_name, "field 'tvDriverName'");
    target.tvDriverPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_driver_phone, "field 'tvDriverPhone'"), R.id.tv_driver_phone, "field 'tvDriverPhone'");
    target.llDriverInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_driver_info, "field 'llDriverInfo'"), R.id.ll_driver_info, "field 'llDriverInfo'");
    target.etTransportDinge = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_transport_dinge, "field 'etTransportDinge'"), R.id.et_transport_dinge, "field 'etTransportDinge'");
    // The description names both the field and onViewClicked so a missing view is reported against
    // both of its uses.
    view = (View) finder.findRequiredView(source, R.id.ll_dinge, "field 'llDinge' and method 'onViewClicked'");
    target.llDinge = (LinearLayout) finder.castView(view, R.id.ll_dinge, "field 'llDinge'");
    // The debouncing listener ignores further clicks on any such listener until its posted
    // re-enable runs, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Each listener passes the clicked view itself, and onViewClicked chooses the action from
        // that view's id.
        target.onViewClicked(clicked);
      }
    });
    target.etTransportDinglv = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_transport_dinglv, "field 'etTransportDinglv'"), R.id.et_transport_dinglv, "field 'etTransportDinglv'");
    view = (View) finder.findRequiredView(source, R.id.ll_denglv, "field 'llDenglv' and method 'onViewClicked'");
    target.llDenglv = (LinearLayout) finder.castView(view, R.id.ll_denglv, "field 'llDenglv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Clicks on this view reach the activity's validation and submit path through onViewClicked.
    view = (View) finder.findRequiredView(source, R.id.tv_shengcheng_diaodudan, "field 'tvShengchengDiaodudan' and method 'onViewClicked'");
    target.tvShengchengDiaodudan = (TextView) finder.castView(view, R.id.tv_shengcheng_diaodudan, "field 'tvShengchengDiaodudan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivDinge = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_dinge, "field 'ivDinge'"), R.id.iv_dinge, "field 'ivDinge'");
    target.ivDinglv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_dinglv, "field 'ivDinglv'"), R.id.iv_dinglv, "field 'ivDinglv'");
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.ll_fenrunfangshi = (View) finder.findRequiredView(source, R.id.ll_fenrunfangshi, "field 'll_fenrunfangshi'");
    target.mRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv, "field 'mRv'"), R.id.rv, "field 'mRv'");
    target.tv_bankcard = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bankcard, "field 'tv_bankcard'"), R.id.tv_bankcard, "field 'tv_bankcard'");
    // These two ids are only click targets and nothing is stored on target for them, so unbind has
    // nothing to clear for them.
    view = (View) finder.findRequiredView(source, R.id.ll_truck_choose, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_driver_choose, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTruckNum = null;
    target.tvTruckType = null;
    target.tvHedingduowei = null;
    target.llTruckInfo = null;
    target.tvDriverName = null;
    target.tvDriverPhone = null;
    target.llDriverInfo = null;
    target.etTransportDinge = null;
    target.llDinge = null;
    target.etTransportDinglv = null;
    target.llDenglv = null;
    target.tvShengchengDiaodudan = null;
    target.ivDinge = null;
    target.ivDinglv = null;
    target.ll_fenrunfangshi = null;
    target.mRv = null;
    target.tv_bankcard = null;
  }
}
