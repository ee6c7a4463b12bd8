/*
 * Looks up two required views by resource id in the given source and stores them, cast to their
 * widget types, in the fragment's fields. unbind sets both fields back to null. The fragment's
 * later null checks on these fields depend on that.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;

public class DaiZhiFuOrderFragment$$ViewBinder<T extends com.draravia.tma.goods.ui.dirverui.orderlist.fragment.DaiZhiFuOrderFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
          view = finder.findRequiredView(source, R.id.lrv_content, "field 'mRecyclerView'");
          target.mRecyclerView = (LRecyclerView) finder.castView(view, R.id.lrv_content, "field 'mRecyclerView'");


        view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
        target.llEmpty = (LinearLayout) finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
    }

    @Override
    public void unbind(T target) {

        target.mRecyclerView = null;

        target.llEmpty = null;

    }
}
