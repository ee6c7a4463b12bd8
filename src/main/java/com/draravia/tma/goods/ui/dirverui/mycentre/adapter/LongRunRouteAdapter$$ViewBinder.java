/*
 * Fills the seven view fields of a LongRunRouteAdapter from a row view, and clears them again.
 * bind finds each field by its id in source through ButterKnife's Finder and casts it to the
 * field's type, passing the field name for error messages. unbind sets every field back to null.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.adapter;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

/**
 * 绑定工具
 */
public class LongRunRouteAdapter$$ViewBinder<T extends LongRunRouteAdapter> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if the id is missing from source, so the row layout must contain
        // all seven ids.
        target.tvStartPosition = finder.castView(finder.findRequiredView(source, R.id.tv_start_position, "field 'tvStartPosition'"), R.id.tv_start_position, "field 'tvStartPosition'");
        target.tvEndPosition = finder.castView(finder.findRequiredView(source, R.id.tv_end_position, "field 'tvEndPosition'"), R.id.tv_end_position, "field 'tvEndPosition'");
        target.tvCompany = finder.castView(finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'"), R.id.tv_company, "field 'tvCompany'");
        target.tvDelete = finder.castView(finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'"), R.id.tv_delete, "field 'tvDelete'");
        target.tvLatelyRoute = finder.castView(finder.findRequiredView(source, R.id.tv_lately_route, "field 'tvLatelyRoute'"), R.id.tv_lately_route, "field 'tvLatelyRoute'");
        target.linearCompany = finder.castView(finder.findRequiredView(source, R.id.linear_company, "field 'linearCompany'"), R.id.linear_company, "field 'linearCompany'");
        target.tvTpisCompany = finder.castView(finder.findRequiredView(source, R.id.tv_tpis_company, "field 'tvTpisCompany'"), R.id.tv_tpis_company, "field 'tvTpisCompany'");
    }

    @Override
    public void unbind(T target) {
        target.tvStartPosition = null;
        target.tvEndPosition = null;
        target.tvCompany = null;
        target.tvDelete = null;
        target.tvLatelyRoute = null;
        target.linearCompany = null;
        target.tvTpisCompany = null;
    }
}
