/*
 * Binds GuideActivity's views from the layout into its fields. Four of them (back, start address,
 * end address and commit) are routed to the activity's single onClick(View). Every lookup uses
 * findRequiredView, so a layout missing any of the eleven ids fails when bind runs, and the
 * message names the field. unbind nulls the same eleven fields so the activity drops its
 * references to them.
 */
package com.draravia.tma.goods.ui.dirverui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.draravia.tma.goods.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // The local view is reused for each clickable lookup, so the one found view gets both the
        // cast field and the listener.
        View view;
        view = finder.<View>findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.<ImageView>castView(view, R.id.iv_back, "field 'ivBack'");
        // DebouncingOnClickListener ignores a click that arrives before the next frame after
        // another click, so a double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                // target is final so the anonymous listener can reach it. Every clickable view
                // calls the same onClick, which branches on v.getId().
                target.onClick(v);
            }
        });
        target.tvTitle = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_title, "field 'tvTitle'"),
                R.id.tv_title,
                "field 'tvTitle'");
        target.rvContent = finder.<LRecyclerView>castView(finder.<View>findRequiredView(source, R.id.rv_content, "field 'rvContent'"),
                R.id.rv_content,
                "field 'rvContent'");


        view = finder.<View>findRequiredView(source, R.id.tv_from_address, "field 'tvFromAddress' and method 'onClick'");
        target.tvFromAddress = finder.<TextView>castView(view, R.id.tv_from_address, "field 'tvFromAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onClick(v);
            }
        });

        view = finder.<View>findRequiredView(source, R.id.tv_end_address, "field 'tvEndAddress' and method 'onClick'");
        target.tvEndAddress = finder.<TextView>castView(view, R.id.tv_end_address, "field 'tvEndAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onClick(v);
            }
        });

        view = finder.<View>findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
        target.tvCommit = finder.<TextView>castView(view, R.id.tv_commit, "field 'tvCommit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onClick(v);
            }
        });

        // tvAdd and the route views below get no listener; the activity only changes their text
        // and visibility.
        target.tvAdd = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_add, "field 'tvAdd'"),
                R.id.tv_add,
                "field 'tvAdd'");
        target.tvNormalRoute = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_normal_route, "field 'tvNormalRoute'"),
                R.id.tv_normal_route,
                "field 'tvNormalRoute'");
        target.llNormalRouteFrom = finder.<LinearLayout>castView(finder.<View>findRequiredView(source,
                R.id.ll_normal_route_from,
                "field 'llNormalRouteFrom'"),
                R.id.ll_normal_route_from,
                "field 'llNormalRouteFrom'");
        // viewRouteDevide is kept as a plain View, so no cast is needed.
        target.viewRouteDevide = finder.<View>findRequiredView(source, R.id.view_route_devide, "field 'viewRouteDevide'");
        target.llNormalRouteEnd = finder.<LinearLayout>castView(finder.<View>findRequiredView(source,
                R.id.ll_normal_route_end,
                "field 'llNormalRouteEnd'"),
                R.id.ll_normal_route_end,
                "field 'llNormalRouteEnd'");
    }

    /**
     * Clears fields in the same order they were bound. The click listeners set in bind are left on
     * the views.
     */
    @Override
    public void unbind(T target) {

        target.ivBack = null;
        target.tvTitle = null;
        target.rvContent = null;
        target.tvFromAddress = null;
        target.tvEndAddress = null;
        target.tvCommit = null;
        target.tvAdd = null;
        target.tvNormalRoute = null;
        target.llNormalRouteFrom = null;
        target.viewRouteDevide = null;
        target.llNormalRouteEnd = null;
    }
}
