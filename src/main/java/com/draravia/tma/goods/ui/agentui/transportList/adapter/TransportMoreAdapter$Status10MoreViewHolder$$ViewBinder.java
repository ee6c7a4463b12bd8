/*
 * Looks up the nested LRecyclerView and the ll_transport_diaodu view for a Status10MoreViewHolder,
 * failing if either id is missing from the source; unbind nulls both fields again.
 */
package com.draravia.tma.goods.ui.agentui.transportList.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;

public class TransportMoreAdapter$Status10MoreViewHolder$$ViewBinder<T extends TransportMoreAdapter.Status10MoreViewHolder> implements ButterKnife.ViewBinder<T> {

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView checks that the view found is an LRecyclerView.
        target.lrv_content = (LRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.lrv_content, "field 'lrv_content'"), R.id.lrv_content, "field 'lrv_content'");
        target.ll_transport_diaodu = (View) finder.findRequiredView(source, R.id.ll_transport_diaodu, "field 'll_transport_diaodu'");
    }

    public void unbind(T target) {
        target.lrv_content = null;
        target.ll_transport_diaodu = null;
    }
}
