/*
 * Looks up the list view lrv_content and the empty layout ll_empty for AllOrderFragment and casts
 * each to its field type. unbind clears both fields, and the fragment's network callbacks check
 * them for null after unbinding.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;

public class AllOrderFragment$$ViewBinder<T extends AllOrderFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lrv_content, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.lrv_content, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
        target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
    }

    @Override public void unbind(T target) {
        target.mRecyclerView = null;
        target.llEmpty = null;
    }
}
