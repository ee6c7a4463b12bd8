/*
 * Connects the vehicle admission screen's layout views to the activity's fields and click
 * handling. bind looks up each required view by resource id in the given source, casts it to the
 * field's type and stores it on the target. It also gives the two admission buttons a debouncing
 * listener that forwards to the target's OnClick. unbind clears the same nine fields, so bind has
 * to run before the activity reads any of them, and they are null again afterwards.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.widget.topmenu.SelectMenuView;

public class AngentVehicleAdmissionActivity$$ViewBinder<T extends AngentVehicleAdmissionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the id is absent from the
        // source, and castView checks the view against the field's type, so a layout mismatch
        // shows up at bind time rather than as a null field later.
        target.mSelectMentView = (SelectMenuView) finder.castView((View) finder.findRequiredView(source, R.id.select_ment_view, "field 'mSelectMentView'"), R.id.select_ment_view, "field 'mSelectMentView'");

        target.mTvVehicleAscription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_vehicle_ascription, "field 'mTvVehicleAscription'"), R.id.tv_vehicle_ascription, "field 'mTvVehicleAscription'");

        target.mTvVehiclePhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_vehicle_phone, "field 'mTvVehiclePhone'"), R.id.tv_vehicle_phone, "field 'mTvVehiclePhone'");

        target.mTvVehicleNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_vehicle_num, "field 'mTvVehicleNum'"), R.id.tv_vehicle_num, "field 'mTvVehicleNum'");

        target.mTvVehicleType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_vehicle_type, "field 'mTvVehicleType'"), R.id.tv_vehicle_type, "field 'mTvVehicleType'");

        target.mTvVehicleTonnage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_vehicle_tonnage, "field 'mTvVehicleTonnage'"), R.id.tv_vehicle_tonnage, "field 'mTvVehicleTonnage'");

        target.mEtVehicleNo = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_vehicle_no, "field 'mEtVehicleNo'"), R.id.et_vehicle_no, "field 'mEtVehicleNo'");

        // The found view is kept in a local so the same instance both fills the field and receives
        // the listener; the description names both uses for error reporting.
        View view = (View) finder.findRequiredView(source, R.id.tv_admission_vehicle, "field 'mTvAdmissionVehicle' and method 'OnClick'");
        target.mTvAdmissionVehicle = (TextView) finder.castView(view, R.id.tv_admission_vehicle, "field 'mTvAdmissionVehicle'");
        // The debouncing listener ignores a repeat click that arrives right after one it has just
        // handled, so a quick double tap does not fire OnClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        // The local is reused for the second button; both buttons call the same OnClick, which
        // tells them apart by view id.
        view = (View) finder.findRequiredView(source, R.id.tv_admission_vehicle_to_driver, "field 'mTvAdmissionVehicleToDriver' and method 'OnClick'");
        target.mTvAdmissionVehicleToDriver = (TextView) finder.castView(view, R.id.tv_admission_vehicle_to_driver, "field 'mTvAdmissionVehicleToDriver'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field lets the activity stop holding the views; any use of these
        // fields after unbind sees null.
        target.mSelectMentView = null;
        target.mTvVehicleAscription = null;
        target.mTvVehiclePhone = null;
        target.mTvVehicleNum = null;
        target.mTvVehicleType = null;
        target.mTvVehicleTonnage = null;
        target.mEtVehicleNo = null;
        target.mTvAdmissionVehicle = null;
        target.mTvAdmissionVehicleToDriver = null;
    }
}
