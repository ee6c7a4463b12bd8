/*
 * Connects CarCheckFragment's seven form views to its fields, then clears them again. bind looks
 * up each view in the inflated source and stores it in the fragment's package-visible field.
 * Clicks on the date row, the photo row and the submit button all go to the one
 * target.onViewClicked, which tells them apart by view id. unbind nulls the same seven fields, so
 * the fragment keeps no view references after teardown.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class CarCheckFragment$$ViewBinder<T extends com.draravia.tma.goods.ui.dirverui.mycentre.fragment.CarCheckFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails with an error naming the quoted field and method when the id is
    // absent from the layout, so these ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.linear_vehicle_date, "field 'linearVehicleDate' and method 'onViewClicked'");
    target.linearVehicleDate = finder.castView(view, R.id.linear_vehicle_date, "field 'linearVehicleDate'");
    // The debouncing listener ignores a second tap that arrives before the first click has
    // finished posting. This prevents double taps from opening two pickers or submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.tv_upload_status, "field 'tvUploadStatus'");
    target.tvUploadStatus = finder.castView(view, R.id.tv_upload_status, "field 'tvUploadStatus'");

    view = finder.findRequiredView(source, R.id.linear_vice_pic, "field 'linearVicePic' and method 'onViewClicked'");
    target.linearVicePic = finder.castView(view, R.id.linear_vice_pic, "field 'linearVicePic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.tv_prompt, "field 'tvPrompt'");
    target.tvPrompt = finder.castView(view, R.id.tv_prompt, "field 'tvPrompt'");

    view = finder.findRequiredView(source, R.id.linear_text_prompt, "field 'linearTextPrompt'");
    target.linearTextPrompt = finder.castView(view, R.id.linear_text_prompt, "field 'linearTextPrompt'");

    view = finder.findRequiredView(source, R.id.btn_submission, "field 'btnSubmission' and method 'onViewClicked'");
    target.btnSubmission = finder.castView(view, R.id.btn_submission, "field 'btnSubmission'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.tv_vehicle_date, "field 'tvVehicleDate'");
    target.tvVehicleDate = finder.castView(view, R.id.tv_vehicle_date, "field 'tvVehicleDate'");
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views, which are dropped along
   * with them.
   */
  @Override
  public void unbind(T target) {

    target.linearVehicleDate = null;
    target.tvUploadStatus = null;
    target.linearVicePic = null;
    target.tvPrompt = null;
    target.linearTextPrompt = null;
    target.btnSubmission = null;
    target.tvVehicleDate = null;
  }
}
