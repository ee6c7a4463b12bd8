/*
 * Connects a fragment to its layout views with ButterKnife: bind looks up each required view in
 * source by resource id, casts it to the target field's type and stores it on the target. It also
 * attaches click listeners to three views, and each one forwards the click to the target's
 * onViewClicked. unbind sets the stored view fields back to null.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;

public class DXieYi_DaiQianYueFragment$$ViewBinder<T extends DXieYi_DaiQianYueFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is missing from source, and the quoted text is used in
        // that error, so every view here must exist in the layout.
        view = (View) finder.findRequiredView(source, R.id.lrv_content, "field 'mRecyclerView'");
        target.mRecyclerView = (LRecyclerView) finder.castView(view, R.id.lrv_content, "field 'mRecyclerView'");
        view = (View) finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
        target.llEmpty = (LinearLayout) finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
        view = (View) finder.findRequiredView(source, R.id.ll_cw_show, "field 'll_cw_show'");
        target.ll_cw_show = (LinearLayout) finder.castView(view, R.id.ll_cw_show, "field 'll_cw_show'");
        // This view both fills a field and gets a listener; the debouncing listener ignores clicks
        // that come too quickly after the previous one.
        view = (View) finder.findRequiredView(source, R.id.tv_piliang_num, "field 'tv_piliang_num' and method 'onViewClicked'");
        target.tv_piliang_num = (TextView) finder.castView(view, R.id.tv_piliang_num, "field 'tv_piliang_num'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_select_all, "field 'iv_select_all' and method 'onViewClicked'");
        target.iv_select_all = (ImageView) finder.castView(view, R.id.iv_select_all, "field 'iv_select_all'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_quanxuan is looked up only to attach its click handler and is not stored on the
        // target, so unbind has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.tv_quanxuan, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields assigned in bind are cleared here; the click listeners stay attached to
        // the views.
        target.mRecyclerView = null;
        target.llEmpty = null;
        target.ll_cw_show = null;
        target.tv_piliang_num = null;
        target.iv_select_all = null;
    }
}
