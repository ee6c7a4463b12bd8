/*
 * Connects MyCarActivity's view fields to the views in its layout and sends the clickable ones to
 * its single click handler. bind looks each id up in source through the ButterKnife Finder, casts
 * the view to the field's type and stores it on target. For clickable ids it also attaches a
 * DebouncingOnClickListener that passes the clicked view to target.onViewClicked, which dispatches
 * on the view id. unbind clears the same fields afterwards, so bind must run before the activity
 * touches any field, and unbind only after the activity has stopped using them.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

/**
 * The type parameter is T extends MyCarActivity, so the binder works for MyCarActivity or a
 * subclass and writes its package-private fields directly. That direct access compiles only
 * because the binder is in the same package as the activity.
 */
public class MyCarActivity$$ViewBinder<T extends MyCarActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // iv_back is bound as a field only; clicks on it do not reach onViewClicked through this
        // binder.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // et_car_type is a TextView field filled by returnCarInfo and by the vehicle-type wheel
        // dialog. The row that opens that dialog is linear_layout_car_type, which is bound at the
        // end with no field.
        view = finder.findRequiredView(source, R.id.et_car_type, "field 'etCarType'");
        target.etCarType = finder.castView(view, R.id.et_car_type, "field 'etCarType'");
        // car_number_type is bound to the field carTypes, whose name differs from its id. It shows
        // the plate type picked in the wheel that opens from rl_plate_type.
        view = finder.findRequiredView(source, R.id.car_number_type, "field 'carTypes'");
        target.carTypes = finder.castView(view, R.id.car_number_type, "field 'carTypes'");
        // rl_plate_type is both stored and clickable. The description string names both uses, so a
        // missing-view error points at the field and at onViewClicked together.
        view = finder.findRequiredView(source, R.id.rl_plate_type, "field 'plateType' and method 'onViewClicked'");
        target.plateType = finder.castView(view, R.id.rl_plate_type, "field 'plateType'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a fast double tap reaches onViewClicked once. doClick only hands the view
        // on, and onViewClicked tells the sources apart by getId.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_car_num, "field 'etCarNum'");
        target.etCarNum = finder.castView(view, R.id.et_car_num, "field 'etCarNum'");
        // zc_driving_license and gc_driving_license below are ImageView fields that also take
        // clicks. In onViewClicked they set belongtoimg to 1001 and 1002 before requesting a
        // photo.
        view = finder.findRequiredView(source, R.id.zc_driving_license, "field 'zcDrivingLicense' and method 'onViewClicked'");
        target.zcDrivingLicense = finder.castView(view, R.id.zc_driving_license, "field 'zcDrivingLicense'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.road_permit, "field 'roadPermit'");
        target.roadPermit = finder.castView(view, R.id.road_permit, "field 'roadPermit'");
        // tv_upper is bound to a CheckBox field. A CheckBox toggles its checked state before its
        // click listener runs, so onViewClicked sees the new state when it reads
        // tvUpper.isChecked().
        view = finder.findRequiredView(source, R.id.tv_upper, "field 'tvUpper' and method 'onViewClicked'");
        target.tvUpper = finder.castView(view, R.id.tv_upper, "field 'tvUpper'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // if_hand_car is an EditText for the trailer plate. It has no click handling, and save
        // reads and validates it only when tvUpper is checked.
        view = finder.findRequiredView(source, R.id.if_hand_car, "field 'ifHandCar'");
        target.ifHandCar = finder.castView(view, R.id.if_hand_car, "field 'ifHandCar'");
        view = finder.findRequiredView(source, R.id.gc_driving_license, "field 'gcDrivingLicense' and method 'onViewClicked'");
        target.gcDrivingLicense = finder.castView(view, R.id.gc_driving_license, "field 'gcDrivingLicense'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // line_visible is the container whose visibility follows tvUpper. annual_date receives the
        // date chosen in the picker that opens from car_annual_audit.
        view = finder.findRequiredView(source, R.id.line_visible, "field 'lineVisible'");
        target.lineVisible = finder.castView(view, R.id.line_visible, "field 'lineVisible'");
        view = finder.findRequiredView(source, R.id.annual_date, "field 'annual_date'");
        target.annual_date = finder.castView(view, R.id.annual_date, "field 'annual_date'");
        view = finder.findRequiredView(source, R.id.tv_car_length, "field 'etCarLength'");
        target.etCarLength = finder.castView(view, R.id.tv_car_length, "field 'etCarLength'");
        // linear_layout_car_length and linear_layout_car_axle are the clickable rows. The
        // TextViews tv_car_length and et_car_axle bound next to them take no clicks and only show
        // the value picked in the wheel dialog that onViewClicked opens.
        view = finder.findRequiredView(source, R.id.linear_layout_car_length, "field 'linearLayoutCarLength' and method 'onViewClicked'");
        target.linearLayoutCarLength = finder.castView(view, R.id.linear_layout_car_length, "field 'linearLayoutCarLength'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_car_axle, "field 'etCarAxle'");
        target.etCarAxle = finder.castView(view, R.id.et_car_axle, "field 'etCarAxle'");
        view = finder.findRequiredView(source, R.id.linear_layout_car_axle, "field 'linearLayoutCarAxle' and method 'onViewClicked'");
        target.linearLayoutCarAxle = finder.castView(view, R.id.linear_layout_car_axle, "field 'linearLayoutCarAxle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // et_tonnage is also written by the axle wheel dialog. contact_name and contact_mobile are
        // passed to CommentUtil.setETInputSpace in initEt once binding is done.
        view = finder.findRequiredView(source, R.id.et_tonnage, "field 'etTonnage'");
        target.etTonnage = finder.castView(view, R.id.et_tonnage, "field 'etTonnage'");
        view = finder.findRequiredView(source, R.id.contact_name, "field 'contact_name'");
        target.contact_name = finder.castView(view, R.id.contact_name, "field 'contact_name'");
        view = finder.findRequiredView(source, R.id.contact_mobile, "field 'contact_mobile'");
        target.contact_mobile = finder.castView(view, R.id.contact_mobile, "field 'contact_mobile'");
        // From here on each document gets a group of bindings: a warning text, a caption text, a
        // preview ImageView and a clickable container. Only the container gets a listener, and the
        // ImageView is where onActivityResult later shows the chosen picture. The pairs are not in
        // a uniform order; for example, onActivityResult clears warn5 with tvp3 and warn6 with
        // tvp8.
        view = finder.findRequiredView(source, R.id.warn1, "field 'warn1'");
        target.warn1 = finder.castView(view, R.id.warn1, "field 'warn1'");
        view = finder.findRequiredView(source, R.id.tvp2, "field 'tvp2'");
        target.tvp2 = finder.castView(view, R.id.tvp2, "field 'tvp2'");
        view = finder.findRequiredView(source, R.id.iv_driving_license, "field 'ivDrivingLicense'");
        target.ivDrivingLicense = finder.castView(view, R.id.iv_driving_license, "field 'ivDrivingLicense'");
        view = finder.findRequiredView(source, R.id.linear_layout_driving_license, "field 'linearLayoutDrivingLicense' and method 'onViewClicked'");
        target.linearLayoutDrivingLicense = finder.castView(view, R.id.linear_layout_driving_license, "field 'linearLayoutDrivingLicense'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.warn2, "field 'warn2'");
        target.warn2 = finder.castView(view, R.id.warn2, "field 'warn2'");
        view = finder.findRequiredView(source, R.id.tvp4, "field 'tvp4'");
        target.tvp4 = finder.castView(view, R.id.tvp4, "field 'tvp4'");
        view = finder.findRequiredView(source, R.id.vice_iv_driving_license, "field 'viceIvDrivingLicense'");
        target.viceIvDrivingLicense = finder.castView(view, R.id.vice_iv_driving_license, "field 'viceIvDrivingLicense'");
        view = finder.findRequiredView(source, R.id.vice_linear_layout_driving_license, "field 'viceLinearLayoutDrivingLicense' and method 'onViewClicked'");
        target.viceLinearLayoutDrivingLicense = finder.castView(view, R.id.vice_linear_layout_driving_license, "field 'viceLinearLayoutDrivingLicense'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.warn3, "field 'warn3'");
        target.warn3 = finder.castView(view, R.id.warn3, "field 'warn3'");
        view = finder.findRequiredView(source, R.id.tvp5, "field 'tvp5'");
        target.tvp5 = finder.castView(view, R.id.tvp5, "field 'tvp5'");
        view = finder.findRequiredView(source, R.id.main_iv_carriage_pic, "field 'mainIvCarriagePic'");
        target.mainIvCarriagePic = finder.castView(view, R.id.main_iv_carriage_pic, "field 'mainIvCarriagePic'");
        view = finder.findRequiredView(source, R.id.main_carriage_credentials, "field 'mainCarriageCredentials' and method 'onViewClicked'");
        target.mainCarriageCredentials = finder.castView(view, R.id.main_carriage_credentials, "field 'mainCarriageCredentials'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvp6, "field 'tvp6'");
        target.tvp6 = finder.castView(view, R.id.tvp6, "field 'tvp6'");
        view = finder.findRequiredView(source, R.id.warn4, "field 'warn4'");
        target.warn4 = finder.castView(view, R.id.warn4, "field 'warn4'");
        view = finder.findRequiredView(source, R.id.vice_iv_carriage_pic, "field 'viceIvCarriagePic'");
        target.viceIvCarriagePic = finder.castView(view, R.id.vice_iv_carriage_pic, "field 'viceIvCarriagePic'");
        view = finder.findRequiredView(source, R.id.vice_carriage_credentials, "field 'viceCarriageCredentials' and method 'onViewClicked'");
        target.viceCarriageCredentials = finder.castView(view, R.id.vice_carriage_credentials, "field 'viceCarriageCredentials'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.warn5, "field 'warn5'");
        target.warn5 = finder.castView(view, R.id.warn5, "field 'warn5'");
        view = finder.findRequiredView(source, R.id.tvp3, "field 'tvp3'");
        target.tvp3 = finder.castView(view, R.id.tvp3, "field 'tvp3'");
        view = finder.findRequiredView(source, R.id.iv_car_png, "field 'ivCarPng'");
        target.ivCarPng = finder.castView(view, R.id.iv_car_png, "field 'ivCarPng'");
        view = finder.findRequiredView(source, R.id.linear_layout_car_png, "field 'linearLayoutCarPng' and method 'onViewClicked'");
        target.linearLayoutCarPng = finder.castView(view, R.id.linear_layout_car_png, "field 'linearLayoutCarPng'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.warn6, "field 'warn6'");
        target.warn6 = finder.castView(view, R.id.warn6, "field 'warn6'");
        view = finder.findRequiredView(source, R.id.tvp7, "field 'tvp7'");
        target.tvp7 = finder.castView(view, R.id.tvp7, "field 'tvp7'");
        view = finder.findRequiredView(source, R.id.iv_hazardous_chemicals, "field 'ivHazardousChemicals'");
        target.ivHazardousChemicals = finder.castView(view, R.id.iv_hazardous_chemicals, "field 'ivHazardousChemicals'");
        view = finder.findRequiredView(source, R.id.hazardous_chemicals, "field 'hazardousChemicals' and method 'onViewClicked'");
        target.hazardousChemicals = finder.castView(view, R.id.hazardous_chemicals, "field 'hazardousChemicals'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.warn7, "field 'warn7'");
        target.warn7 = finder.castView(view, R.id.warn7, "field 'warn7'");
        view = finder.findRequiredView(source, R.id.tvp8, "field 'tvp8'");
        target.tvp8 = finder.castView(view, R.id.tvp8, "field 'tvp8'");
        view = finder.findRequiredView(source, R.id.iv_hazardous_transport, "field 'ivHazardousTransport'");
        target.ivHazardousTransport = finder.castView(view, R.id.iv_hazardous_transport, "field 'ivHazardousTransport'");
        view = finder.findRequiredView(source, R.id.hazardous_transport, "field 'hazardousTransport' and method 'onViewClicked'");
        target.hazardousTransport = finder.castView(view, R.id.hazardous_transport, "field 'hazardousTransport'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btn_save reaches save() through onViewClicked. returnCarInfo hides this button when
        // driverStatus is 20, but the listener stays attached.
        view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sv_my_car, "field 'svMyCar'");
        target.svMyCar = finder.castView(view, R.id.sv_my_car, "field 'svMyCar'");
        view = finder.findRequiredView(source, R.id.liner_warn, "field 'liner_warn'");
        target.liner_warn = finder.castView(view, R.id.liner_warn, "field 'liner_warn'");
        view = finder.findRequiredView(source, R.id.tv_warn, "field 'tvWarn'");
        target.tvWarn = finder.castView(view, R.id.tv_warn, "field 'tvWarn'");
        // tv_1 through tv_7 are the per-document status labels; initText and the CHANGE_TEXT
        // subscriber in the activity write their text and color.
        view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
        target.tv4 = finder.castView(view, R.id.tv_4, "field 'tv4'");
        view = finder.findRequiredView(source, R.id.tv_5, "field 'tv5'");
        target.tv5 = finder.castView(view, R.id.tv_5, "field 'tv5'");
        view = finder.findRequiredView(source, R.id.tv_6, "field 'tv6'");
        target.tv6 = finder.castView(view, R.id.tv_6, "field 'tv6'");
        view = finder.findRequiredView(source, R.id.tv_7, "field 'tv7'");
        target.tv7 = finder.castView(view, R.id.tv_7, "field 'tv7'");
        // Through onViewClicked, tv_matching sends the entered plate number and road permit to the
        // presenter's car-info lookup.
        view = finder.findRequiredView(source, R.id.tv_matching, "field 'tvMatching' and method 'onViewClicked'");
        target.tvMatching = finder.castView(view, R.id.tv_matching, "field 'tvMatching'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // et_total_weight and et_car_file_number are TextView fields that save reads and requires
        // to be non-empty.
        view = finder.findRequiredView(source, R.id.et_total_weight, "field 'et_total_weight'");
        target.et_total_weight = finder.castView(view, R.id.et_total_weight, "field 'et_total_weight'");
        view = finder.findRequiredView(source, R.id.et_car_file_number, "field 'et_car_file_number'");
        target.et_car_file_number = finder.castView(view, R.id.et_car_file_number, "field 'et_car_file_number'");
        // linear_layout_car_type and car_annual_audit have no backing field. Only their click
        // listener is set here, so unbind has nothing of theirs to clear.
        view = finder.findRequiredView(source, R.id.linear_layout_car_type, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.car_annual_audit, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Sets every field that bind assigned back to null, in the same order, so the activity no
     * longer holds its views after unbinding. The listeners set in bind stay on the views and
     * reach target only while those views are alive.
     */
    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.etCarType = null;
        target.carTypes = null;
        target.plateType = null;
        target.etCarNum = null;
        target.zcDrivingLicense = null;
        target.roadPermit = null;
        target.tvUpper = null;
        target.ifHandCar = null;
        target.gcDrivingLicense = null;
        target.lineVisible = null;
        target.annual_date = null;
        target.etCarLength = null;
        target.linearLayoutCarLength = null;
        target.etCarAxle = null;
        target.linearLayoutCarAxle = null;
        target.etTonnage = null;
        target.contact_name = null;
        target.contact_mobile = null;
        target.warn1 = null;
        target.tvp2 = null;
        target.ivDrivingLicense = null;
        target.linearLayoutDrivingLicense = null;
        target.warn2 = null;
        target.tvp4 = null;
        target.viceIvDrivingLicense = null;
        target.viceLinearLayoutDrivingLicense = null;
        target.warn3 = null;
        target.tvp5 = null;
        target.mainIvCarriagePic = null;
        target.mainCarriageCredentials = null;
        target.tvp6 = null;
        target.warn4 = null;
        target.viceIvCarriagePic = null;
        target.viceCarriageCredentials = null;
        target.warn5 = null;
        target.tvp3 = null;
        target.ivCarPng = null;
        target.linearLayoutCarPng = null;
        target.warn6 = null;
        target.tvp7 = null;
        target.ivHazardousChemicals = null;
        target.hazardousChemicals = null;
        target.warn7 = null;
        target.tvp8 = null;
        target.ivHazardousTransport = null;
        target.hazardousTransport = null;
        target.btnSave = null;
        target.svMyCar = null;
        target.liner_warn = null;
        target.tvWarn = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.tv7 = null;
        target.tvMatching = null;
        target.et_total_weight = null;
        target.et_car_file_number = null;
    }
}
