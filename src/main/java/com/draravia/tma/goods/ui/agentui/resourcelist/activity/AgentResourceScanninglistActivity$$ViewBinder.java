/*
 * Binds the screen's two views by resource id: bind looks up each required view, casts it to its
 * field type and assigns it to the activity. unbind clears both fields.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;

public class AgentResourceScanninglistActivity$$ViewBinder<T extends AgentResourceScanninglistActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.resoure_recycler_view, "field 'mResoureRecyclerView'");
        target.mResoureRecyclerView = (LRecyclerView) finder.castView(view, R.id.resoure_recycler_view, "field 'mResoureRecyclerView'");
        view = (View) finder.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
        target.mLlEmpty = (LinearLayout) finder.castView(view, R.id.ll_empty, "field 'mLlEmpty'");
    }

    @Override
    public void unbind(T target) {
        // Nulling both fields releases the views, so the activity must not touch them after
        // unbind.
        target.mResoureRecyclerView = null;
        target.mLlEmpty = null;
    }
}
