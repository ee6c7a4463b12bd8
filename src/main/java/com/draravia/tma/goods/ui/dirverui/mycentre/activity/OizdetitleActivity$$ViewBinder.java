/*
 * Binds OizdetitleActivity's list from resoure_recycler_view and its empty placeholder from
 * ll_empty, and unbind nulls both. No click handler is attached here, so this screen has no back
 * button binding.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;

public class OizdetitleActivity$$ViewBinder<T extends OizdetitleActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.resoure_recycler_view, "field 'lrvContent'");
        target.lrvContent = (LRecyclerView) finder.castView(view, R.id.resoure_recycler_view, "field 'lrvContent'");
        view = (View) finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
        target.llEmpty = (LinearLayout) finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
    }

    @Override
    public void unbind(T target) {
        // Clearing both fields drops the activity's references to the views after unbind.
        target.lrvContent = null;
        target.llEmpty = null;
    }
}
