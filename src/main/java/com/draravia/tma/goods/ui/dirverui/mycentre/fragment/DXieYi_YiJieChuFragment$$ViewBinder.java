/*
 * Fills the released-list fragment's list view and empty-state layout by looking them up in the
 * inflated source, and clears both on unbind so the fragment keeps no view references. bind must
 * run before the fragment's initView uses these fields.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;

public class DXieYi_YiJieChuFragment$$ViewBinder<T extends DXieYi_YiJieChuFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mRecyclerView = (LRecyclerView) finder.castView((View)finder.findRequiredView(source, R.id.lrv_content, "field 'mRecyclerView'"), R.id.lrv_content, "field 'mRecyclerView'");
        target.llEmpty = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.llEmpty = null;
    }
}
