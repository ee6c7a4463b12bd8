/*
 * Binds the views of the driver-info screen to the fields of a MyInfoActivity and routes their
 * clicks back to it. bind looks up each view by id in the source and casts it to the field's type.
 * It stores each view on the target, and gives the clickable ones a debounced listener that calls
 * target.onViewClicked. unbind clears the same fields so the activity no longer points at them.
 * The two methods share no state of their own; everything lives on the target.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

/**
 * The fields it writes are package-private, so this binder must stay in the same package as
 * MyInfoActivity. The bound T allows any subclass of the activity to be bound the same way.
 */
public class MyInfoActivity$$ViewBinder<T extends MyInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each field follows the same two steps: findRequiredView fails if the id is absent, and
        // castView fails if the view's type doesn't match the field. The quoted description is
        // what those errors report.
        target.etName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
        target.etPhoneNumber = finder.castView(finder.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber'"), R.id.et_phone_number, "field 'etPhoneNumber'");
        target.etCardNum = finder.castView(finder.findRequiredView(source, R.id.et_card_num, "field 'etCardNum'"), R.id.et_card_num, "field 'etCardNum'");
        target.etArea = finder.castView(finder.findRequiredView(source, R.id.et_area, "field 'etArea'"), R.id.et_area, "field 'etArea'");
        target.etAddress = finder.castView(finder.findRequiredView(source, R.id.et_address, "field 'etAddress'"), R.id.et_address, "field 'etAddress'");
        target.tv1 = finder.castView(finder.findRequiredView(source, R.id.tv_1, "field 'tv1'"), R.id.tv_1, "field 'tv1'");
        // One local is reused for every clickable view, so the instance stored in the field is the
        // one that gets the listener.
        View view;
        view = finder.findRequiredView(source, R.id.iv_card_png_front, "field 'ivCardPngFront' and method 'onViewClicked'");
        target.ivCardPngFront = finder.castView(view, R.id.iv_card_png_front, "field 'ivCardPngFront'");
        // All clickable views share target.onViewClicked, which tells them apart by v.getId().
        // DebouncingOnClickListener lets one click through and drops repeats that arrive before it
        // is handled.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        target.tv2 = finder.castView(finder.findRequiredView(source, R.id.tv_2, "field 'tv2'"), R.id.tv_2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.iv_card_png_back, "field 'ivCardPngBack' and method 'onViewClicked'");
        target.ivCardPngBack = finder.castView(view, R.id.iv_card_png_back, "field 'ivCardPngBack'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        target.tv3 = finder.castView(finder.findRequiredView(source, R.id.tv_3, "field 'tv3'"), R.id.tv_3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.iv_driving_licence, "field 'ivDrivingLicence' and method 'onViewClicked'");
        target.ivDrivingLicence = finder.castView(view, R.id.iv_driving_licence, "field 'ivDrivingLicence'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        target.tv4 = finder.castView(finder.findRequiredView(source, R.id.tv_4, "field 'tv4'"), R.id.tv_4, "field 'tv4'");
        target.checkBox = finder.castView(finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'"), R.id.checkBox, "field 'checkBox'");
        view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_id_card, "field 'iv_id_card' and method 'onViewClicked'");
        target.iv_id_card = finder.castView(view, R.id.iv_id_card, "field 'iv_id_card'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.linear_card_png_front, "field 'linearCardPngFront' and method 'onViewClicked'");
        target.linearCardPngFront = finder.castView(view, R.id.linear_card_png_front, "field 'linearCardPngFront'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.linear_layout_car_png, "field 'linearLayoutCarPng' and method 'onViewClicked'");
        target.linearLayoutCarPng = finder.castView(view, R.id.linear_layout_car_png, "field 'linearLayoutCarPng'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.vice_linear_layout_driving_license, "field 'viceLinearLayoutDrivingLicense' and method 'onViewClicked'");
        target.viceLinearLayoutDrivingLicense = finder.castView(view, R.id.vice_linear_layout_driving_license, "field 'viceLinearLayoutDrivingLicense'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        // This row only gets a field; the activity shows or hides it and never listens for clicks
        // on it.
        target.ll_messsage = finder.castView(finder.findRequiredView(source, R.id.ll_messsage, "field 'll_messsage'"), R.id.ll_messsage, "field 'll_messsage'");
        view = finder.findRequiredView(source, R.id.main_carriage_credentials, "field 'mainCarriageCredentials' and method 'onViewClicked'");
        target.mainCarriageCredentials = finder.castView(view, R.id.main_carriage_credentials, "field 'mainCarriageCredentials'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        target.mLinearTips = finder.castView(finder.findRequiredView(source, R.id.linear_tips, "field 'mLinearTips'"), R.id.linear_tips, "field 'mLinearTips'");
        target.etOccupationalNum = finder.castView(finder.findRequiredView(source, R.id.et_occupational_num, "field 'etOccupationalNum'"), R.id.et_occupational_num, "field 'etOccupationalNum'");
        // iv_carriage_pic is looked up only to attach the click listener and is never stored, so
        // unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.iv_carriage_pic, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
    }

    /**
     * Nulls each stored field so the activity no longer holds its views. The click listeners stay
     * set on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.etName = null;
        target.etPhoneNumber = null;
        target.etCardNum = null;
        target.etArea = null;
        target.etAddress = null;
        target.tv1 = null;
        target.ivCardPngFront = null;
        target.tv2 = null;
        target.ivCardPngBack = null;
        target.tv3 = null;
        target.ivDrivingLicence = null;
        target.tv4 = null;
        target.checkBox = null;
        target.btnSave = null;
        target.iv_id_card = null;
        target.linearCardPngFront = null;
        target.linearLayoutCarPng = null;
        target.viceLinearLayoutDrivingLicense = null;
        target.ll_messsage = null;
        target.mainCarriageCredentials = null;
        target.mLinearTips = null;
        target.etOccupationalNum = null;
    }
}
