/*
 * Binds the fragment's recycler list and empty-state layout to their views by id when bound, and
 * sets both back to null on unbind, so code that outlives the view must null-check them.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;

public class YunShuZhongOrderFragment$$ViewBinder<T extends YunShuZhongOrderFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails if the layout lacks the id, and the quoted description names the
        // field in that error.
        target.mRecyclerView = (LRecyclerView) finder.castView((View) finder.findRequiredView(source,
                R.id.lrv_content, "field 'mRecyclerView'"), R.id.lrv_content, "field 'mRecyclerView'");
        target.llEmpty = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.llEmpty = null;
    }
}
