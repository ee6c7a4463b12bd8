/*
 * Binds the activity's eight view fields to views found in the layout by id and attaches debounced
 * click listeners to two of them, both routed to the activity's OnClick; unbind later nulls every
 * field it set. Each lookup goes through the finder and is required, so a layout lacking any of
 * these ids fails at bind time rather than leaving a null field.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class AngentDriverAdmissionActivity$$ViewBinder<T extends AngentDriverAdmissionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the error message the finder raises when the id is missing
    // or the view cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.et_declaration_unit_price, "field 'mEtDeclarationUnitPrice'");
    target.mEtDeclarationUnitPrice = finder.castView(view, R.id.et_declaration_unit_price, "field 'mEtDeclarationUnitPrice'");
    view = finder.findRequiredView(source, R.id.tv_cancel_input, "field 'mTvCancelInput' and method 'OnClick'");
    target.mTvCancelInput = finder.castView(view, R.id.tv_cancel_input, "field 'mTvCancelInput'");
    // ButterKnife's DebouncingOnClickListener drops taps that arrive too soon after a handled one,
    // so rapid repeated taps reach OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_vehicle_ascription, "field 'mTvVehicleAscription'");
    target.mTvVehicleAscription = finder.castView(view, R.id.tv_vehicle_ascription, "field 'mTvVehicleAscription'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_phone, "field 'mTvVehiclePhone'");
    target.mTvVehiclePhone = finder.castView(view, R.id.tv_vehicle_phone, "field 'mTvVehiclePhone'");
    view = finder.findRequiredView(source, R.id.tv_driver_num, "field 'mTvDriverNum'");
    target.mTvDriverNum = finder.castView(view, R.id.tv_driver_num, "field 'mTvDriverNum'");
    view = finder.findRequiredView(source, R.id.tv_driver_status, "field 'mTvDriverStatus'");
    target.mTvDriverStatus = finder.castView(view, R.id.tv_driver_status, "field 'mTvDriverStatus'");
    view = finder.findRequiredView(source, R.id.tv_driver_create_date, "field 'mTvDriverCreateDate'");
    target.mTvDriverCreateDate = finder.castView(view, R.id.tv_driver_create_date, "field 'mTvDriverCreateDate'");
    view = finder.findRequiredView(source, R.id.tv_admission_driver, "field 'mTvAdmissionDriver' and method 'OnClick'");
    target.mTvAdmissionDriver = finder.castView(view, R.id.tv_admission_driver, "field 'mTvAdmissionDriver'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views; the click listeners set in
    // bind stay on the views themselves.
    target.mEtDeclarationUnitPrice = null;
    target.mTvCancelInput = null;
    target.mTvVehicleAscription = null;
    target.mTvVehiclePhone = null;
    target.mTvDriverNum = null;
    target.mTvDriverStatus = null;
    target.mTvDriverCreateDate = null;
    target.mTvAdmissionDriver = null;
  }
}
