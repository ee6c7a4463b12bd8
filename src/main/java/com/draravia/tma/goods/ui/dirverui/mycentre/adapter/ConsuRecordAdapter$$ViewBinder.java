/*
 * Wires a ConsuRecordAdapter's five row views to its fields and clears them again: bind looks up
 * each view by id in the source and stores it cast to the field's type, and unbind sets every
 * field back to null.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class ConsuRecordAdapter$$ViewBinder<T extends ConsuRecordAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the source, and the quoted text names
        // the field in that failure message; castView fails likewise if the view does not fit the
        // field's type.
        view = finder.findRequiredView(source, R.id.tv_consumption_type, "field 'tvConsumptionType'");
        target.tvConsumptionType = finder.castView(view, R.id.tv_consumption_type, "field 'tvConsumptionType'");
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
        target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
        view = finder.findRequiredView(source, R.id.tv_consumption_point, "field 'tvConsumptionPoint'");
        target.tvConsumptionPoint = finder.castView(view, R.id.tv_consumption_point, "field 'tvConsumptionPoint'");
        view = finder.findRequiredView(source, R.id.iv_tiem, "field 'ivTiem'");
        target.ivTiem = finder.castView(view, R.id.iv_tiem, "field 'ivTiem'");
        view = finder.findRequiredView(source, R.id.tv_flow_number, "field 'tvFlowNumber'");
        target.tvFlowNumber = finder.castView(view, R.id.tv_flow_number, "field 'tvFlowNumber'");
    }

    @Override
    public void unbind(T target) {
        target.tvConsumptionType = null;
        target.tvState = null;
        target.tvConsumptionPoint = null;
        target.ivTiem = null;
        target.tvFlowNumber = null;
    }
}
