/*
 * Binds the views of a TruckChooseActivity to its fields and wires its search button. bind finds
 * each required view by id in source, casts it, and stores it on the target. unbind clears the
 * same fields afterwards.
 */
package com.draravia.tma.goods.ui.agentui.transportList.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class TruckChooseActivity$$ViewBinder<T extends TruckChooseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.lrv_content, "field 'mRecyclerView'"), R.id.lrv_content, "field 'mRecyclerView'");
        target.llEmpty = finder.castView(finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'");
        // tv_sousuo is looked up once and used twice: as the field value and as the view that gets
        // the click listener.
        View view = finder.findRequiredView(source, R.id.tv_sousuo, "field 'tv_sousuo' and method 'onViewClicked'");
        target.tv_sousuo = finder.castView(view, R.id.tv_sousuo, "field 'tv_sousuo'");
        // The debouncing listener forwards the click to the activity's onViewClicked, which
        // dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.et_truck_num = finder.castView(finder.findRequiredView(source, R.id.et_truck_num, "field 'et_truck_num'"), R.id.et_truck_num, "field 'et_truck_num'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    }

    /**
     * Sets every field that bind assigned back to null.
     */
    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.llEmpty = null;
        target.tv_sousuo = null;
        target.et_truck_num = null;
        target.tvTitle = null;
    }
}
