/*
 * Connects the fragment's view fields and click handling to its inflated layout. bind looks up
 * each id in the source view, casts it and stores it on the fragment. It also attaches debounced
 * listeners to three views, and all three forward to the fragment's single onViewClicked. unbind
 * clears the stored view fields so the fragment stops holding them.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;

public class XieYi_WeiQianYueFragment$$ViewBinder<T extends XieYi_WeiQianYueFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // Each lookup passes the target field's name, so a missing id is reported against that
        // field; castView then checks the view against the field's declared type.
        target.mRecyclerView = (LRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.lrv_content, "field 'mRecyclerView'"), R.id.lrv_content, "field 'mRecyclerView'");
        target.llEmpty = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'");
        target.ll_cw_show = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_cw_show, "field 'll_cw_show'"), R.id.ll_cw_show, "field 'll_cw_show'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_piliang_num, "field 'tv_piliang_num' and method 'onViewClicked'");
        target.tv_piliang_num = (TextView) finder.castView(view, R.id.tv_piliang_num, "field 'tv_piliang_num'");
        // DebouncingOnClickListener ignores clicks that arrive right after a previous one, so a
        // quick double tap reaches onViewClicked once.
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
        // tv_quanxuan gets no field; it is looked up only to receive the same click handler, which
        // treats it like iv_select_all.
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


        // Only the five stored fields are nulled; tv_quanxuan was never stored, so there is
        // nothing to clear for it.
        target.mRecyclerView = null;
        target.llEmpty = null;
        target.ll_cw_show = null;
        target.tv_piliang_num = null;
        target.iv_select_all = null;
    }
}
