/*
 * Attaches the activity's recycler view and empty-state layout to its fields by resource id. On
 * unbind it clears both fields, so the activity no longer points at those views.
 */
package com.draravia.tma.goods.ui.agentui.homepage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class CardholderRevenueStatisticsActivity$$ViewBinder<T extends CardholderRevenueStatisticsActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent, so the
        // activity's layout must contain both ids.
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        target.mLlEmpty = finder.castView((View) finder.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'"), R.id.ll_empty, "field 'mLlEmpty'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mLlEmpty = null;
    }
}
