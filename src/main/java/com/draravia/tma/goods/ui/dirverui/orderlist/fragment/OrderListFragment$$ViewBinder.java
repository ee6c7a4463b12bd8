/*
 * Looks up the fragment's views by resource id in the given source, casts them into the fragment's
 * package-visible fields, and attaches click listeners that forward to the fragment's onClick and
 * onViewClicked. bind must run before those fields are read, and unbind clears the four stored
 * references. The ll_select view is never stored in a field; it only receives a listener.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class OrderListFragment$$ViewBinder<T extends OrderListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception if the id is missing from the layout, and the
        // quoted text names the field or method in that error.
        view = (View) finder.findRequiredView(source, R.id.toolbar_tab, "field 'mToolbarTab'");
        target.mToolbarTab = (TabLayout) finder.castView(view, R.id.toolbar_tab, "field 'mToolbarTab'");
        view = (View) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.iv_message, "field 'iv_message' and method 'onClick'");
        target.iv_message = (ImageView) finder.castView(view, R.id.iv_message, "field 'iv_message'");
        // The debouncing listener drops a repeat tap that arrives before the previous click has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling these lets the destroyed view hierarchy be released while the fragment instance
        // lives on.
        target.mToolbarTab = null;
        target.mViewPager = null;
        target.tvTitle = null;
        target.iv_message = null;
    }
}
