/*
 * Connects the activity's annotated fields to the views of its inflated layout and sends clicks on
 * five of those views to the activity's single onViewClicked handler. bind looks up each id
 * through the Finder, casts the view to the field's type and assigns it. ll_dinge, ll_denglv and
 * tv_shengcheng_diaodudan get both a field and a listener. ll_truck_choose and ll_driver_choose
 * get only a listener. unbind clears the fields that bind assigned, so it only makes sense after
 * bind; the listeners stay attached to the views.
 */
package com.draravia.tma.goods.ui.agentui.transportList.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class TransportDiaoDuActivity$$ViewBinder<T extends TransportDiaoDuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent from the source. The
    // quoted text only names the binding in that error, so a layout change that drops an id breaks
    // the screen as soon as bind runs.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_truck_num, "field 'tvTruckNum'");
    target.tvTruckNum = finder.castView(view, R.id.tv_truck_num, "field 'tvTruckNum'");
    view = finder.findRequiredView(source, R.id.tv_truck_type, "field 'tvTruckType'");
    target.tvTruckType = finder.castView(view, R.id.tv_truck_type, "field 'tvTruckType'");
    view = finder.findRequiredView(source, R.id.tv_hedingduowei, "field 'tvHedingduowei'");
    target.tvHedingduowei = finder.castView(view, R.id.tv_hedingduowei, "field 'tvHedingduowei'");
    view = finder.findRequiredView(source, R.id.ll_truck_info, "field 'llTruckInfo'");
    target.llTruckInfo = finder.castView(view, R.id.ll_truck_info, "field 'llTruckInfo'");
    view = finder.findRequiredView(source, R.id.tv_driver_name, "field 'tvDriverName'");
    target.tvDriverName = finder.castView(view, R.id.tv_driver_name, "field 'tvDriverName'");
    view = finder.findRequiredView(source, R.id.tv_driver_phone, "field 'tvDriverPhone'");
    target.tvDriverPhone = finder.castView(view, R.id.tv_driver_phone, "field 'tvDriverPhone'");
    view = finder.findRequiredView(source, R.id.ll_driver_info, "field 'llDriverInfo'");
    target.llDriverInfo = finder.castView(view, R.id.ll_driver_info, "field 'llDriverInfo'");
    view = finder.findRequiredView(source, R.id.tv_transport_weight, "field 'tvTransportWeight'");
    target.tvTransportWeight = finder.castView(view, R.id.tv_transport_weight, "field 'tvTransportWeight'");
    view = finder.findRequiredView(source, R.id.et_transport_dinge, "field 'etTransportDinge'");
    target.etTransportDinge = finder.castView(view, R.id.et_transport_dinge, "field 'etTransportDinge'");
    // The description names both the field and the method because this view is stored and also
    // made clickable.
    view = finder.findRequiredView(source, R.id.ll_dinge, "field 'llDinge' and method 'onViewClicked'");
    target.llDinge = finder.castView(view, R.id.ll_dinge, "field 'llDinge'");
    // The debouncing listener suppresses repeated clicks delivered in quick succession, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, and onViewClicked tells the five clickable
        // views apart by switching on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_transport_dinglv, "field 'etTransportDinglv'");
    target.etTransportDinglv = finder.castView(view, R.id.et_transport_dinglv, "field 'etTransportDinglv'");
    view = finder.findRequiredView(source, R.id.ll_denglv, "field 'llDenglv' and method 'onViewClicked'");
    target.llDenglv = finder.castView(view, R.id.ll_denglv, "field 'llDenglv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shengcheng_diaodudan, "field 'tvShengchengDiaodudan' and method 'onViewClicked'");
    target.tvShengchengDiaodudan = finder.castView(view, R.id.tv_shengcheng_diaodudan, "field 'tvShengchengDiaodudan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_dinge, "field 'ivDinge'");
    target.ivDinge = finder.castView(view, R.id.iv_dinge, "field 'ivDinge'");
    view = finder.findRequiredView(source, R.id.iv_dinglv, "field 'ivDinglv'");
    target.ivDinglv = finder.castView(view, R.id.iv_dinglv, "field 'ivDinglv'");
    // ll_fenrunfangshi is declared as a plain View in the activity, so it is assigned directly
    // without castView.
    view = finder.findRequiredView(source, R.id.ll_fenrunfangshi, "field 'll_fenrunfangshi'");
    target.ll_fenrunfangshi = view;
    view = finder.findRequiredView(source, R.id.tv_danjia, "field 'tv_danjia'");
    target.tv_danjia = finder.castView(view, R.id.tv_danjia, "field 'tv_danjia'");
    view = finder.findRequiredView(source, R.id.tv_bankcard, "field 'tv_bankcard'");
    target.tv_bankcard = finder.castView(view, R.id.tv_bankcard, "field 'tv_bankcard'");
    // This id has no field; the local view is reused only to attach the click listener.
    view = finder.findRequiredView(source, R.id.ll_truck_choose, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_driver_choose, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared; ll_truck_choose and ll_driver_choose were never stored, so they
    // have nothing to null here.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTruckNum = null;
    target.tvTruckType = null;
    target.tvHedingduowei = null;
    target.llTruckInfo = null;
    target.tvDriverName = null;
    target.tvDriverPhone = null;
    target.llDriverInfo = null;
    target.tvTransportWeight = null;
    target.etTransportDinge = null;
    target.llDinge = null;
    target.etTransportDinglv = null;
    target.llDenglv = null;
    target.tvShengchengDiaodudan = null;
    target.ivDinge = null;
    target.ivDinglv = null;
    target.ll_fenrunfangshi = null;
    target.tv_danjia = null;
    target.tv_bankcard = null;
  }
}
