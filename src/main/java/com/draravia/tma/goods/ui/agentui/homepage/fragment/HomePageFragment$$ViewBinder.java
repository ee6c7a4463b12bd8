/*
 * Connects HomePageFragment to its inflated layout. bind looks up each required view by id in
 * source, casts it where a specific type is needed, and stores it in a fragment field. It also
 * attaches a debouncing click listener that forwards every click to the fragment's onViewClicked.
 * unbind later sets the same stored fields back to null. bind must run after the layout exists and
 * before the fragment reads any of these fields, and unbind must come only once the fragment is
 * done with them.
 */
package com.draravia.tma.goods.ui.agentui.homepage.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The binder writes straight into the fragment's fields, so those fields cannot be private; the
 * type bound T lets a subclass of the fragment reuse this binder.
 */
public class HomePageFragment$$ViewBinder<T extends HomePageFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup goes through findRequiredView, which fails with the given description if the
        // id is missing from source. castView fails the same way if the view is not of the
        // expected class. Renaming an id or changing a view's class in the layout therefore breaks
        // binding as soon as the view is created, not later when the field is used.
        target.srl_homePage = (SmartRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'srl_homePage'"),
                R.id.refreshLayout, "field 'srl_homePage'");
        target.lrv_1 = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.lrv_yunshudan, "field 'lrv_1'"),
                R.id.lrv_yunshudan, "field 'lrv_1'");
        target.lrv_2 = (RecyclerView) finder.castView(finder.findRequiredView(source,R.id.lrv_diaodudan, "field 'lrv_2'"),
                R.id.lrv_diaodudan, "field 'lrv_2'");
        target.tv_daidiaodu = (TextView) finder.castView(finder.findRequiredView(source,R.id.tv_daidiaodu, "field 'tv_daidiaodu'"),
                R.id.tv_daidiaodu, "field 'tv_daidiaodu'");
        target.tv_yunshuzhong = (TextView) finder.castView(finder.findRequiredView(source,R.id.tv_yunshuzhong, "field 'tv_yunshuzhong'"),
                R.id.tv_yunshuzhong, "field 'tv_yunshuzhong'");
        target.tv_daizhifu = (TextView) finder.castView(finder.findRequiredView(source,R.id.tv_daizhifu, "field 'tv_daizhifu'"),
                R.id.tv_daizhifu, "field 'tv_daizhifu'");
        // These two are stored as plain View with no cast, so the layout may use any view class
        // for them.
        target.ll_title_daidiaodu = (View) finder.findRequiredView(source,R.id.ll_title_daidiaodu, "field 'll_title_daidiaodu'");
        target.ll_title_diaodudan = (View) finder.findRequiredView(source,R.id.ll_title_diaodudan, "field 'll_title_diaodudan'");

        // One local is reused for every view that also gets a click listener, so each listener
        // captures only target, never this variable.
        View view;
        view = (View) finder.findRequiredView(source,R.id.ll_chakangengduo_1, "field 'll_chakangengduo_1' and method 'onViewClicked'");
        target.ll_chakangengduo_1 = view;
        // Every listener in this method forwards to the single onViewClicked, which tells the
        // sources apart by view id. The debouncing base class ignores a click that follows another
        // in quick succession, which guards against a double tap firing the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source,R.id.ll_chakangengduo_2, "field 'll_chakangengduo_2' and method 'onViewClicked'");
        target.ll_chakangengduo_2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.llEmpty = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"),
                R.id.ll_empty, "field 'llEmpty'");
        target.mTvTipsContent = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_tips_content,
                "field 'mTvTipsContent'"), R.id.tv_tips_content, "field 'mTvTipsContent'");
        target.mLinearStateTips = (LinearLayout) finder.castView(finder.findRequiredView(source,R.id.linear_state_tips, "field 'mLinearStateTips'"),
                R.id.linear_state_tips, "field 'mLinearStateTips'");
        target.mTvPayeeName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_payee_name, "field 'mTvPayeeName'"),
                R.id.tv_payee_name, "field 'mTvPayeeName'");
        target.mTvQuarterlyIncomeTips = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_quarterly_income_tips,
                "field 'mTvQuarterlyIncomeTips'"), R.id.tv_quarterly_income_tips, "field 'mTvQuarterlyIncomeTips'");
        target.mTvQuarterlyIncome = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_quarterly_income,
                "field 'mTvQuarterlyIncome'"), R.id.tv_quarterly_income, "field 'mTvQuarterlyIncome'");
        target.mTvAnnualIncomeTips = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_annual_income_tips,
                "field 'mTvAnnualIncomeTips'"), R.id.tv_annual_income_tips, "field 'mTvAnnualIncomeTips'");
        target.mTvAnnualIncome = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_annual_income, "field 'mTvAnnualIncome'"),
                R.id.tv_annual_income, "field 'mTvAnnualIncome'");
        // Looked up once, then used both for the cast field and for the listener, so the field and
        // the click source are the same view.
        view = (View) finder.findRequiredView(source, R.id.tv_view_more, "field 'mTvViewMore' and method 'onViewClicked'");
        target.mTvViewMore = (TextView) finder.castView(view, R.id.tv_view_more, "field 'mTvViewMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLinearRevenueStatistics = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.linear_revenue_statistics,
                "field 'mLinearRevenueStatistics'"), R.id.linear_revenue_statistics, "field 'mLinearRevenueStatistics'");

        // From here on the views only receive listeners and get no field, so unbind has nothing to
        // clear for them. Each id must still exist in the layout, or binding fails.
        view = (View) finder.findRequiredView(source,R.id.ll_daidiaodu, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source,R.id.ll_yunshuzhong, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.daizhifu, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_tips_close, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears exactly the twenty fields assigned in bind, so the fragment stops holding views once
     * its view is gone. A field added to bind needs a matching line here. The listeners are not
     * removed.
     */
    @Override
    public void unbind(T target) {
        target.srl_homePage = null;
        target.lrv_1 = null;
        target.lrv_2 = null;
        target.tv_daidiaodu = null;
        target.tv_yunshuzhong = null;
        target.tv_daizhifu = null;
        target.ll_title_daidiaodu = null;
        target.ll_title_diaodudan = null;
        target.ll_chakangengduo_1 = null;
        target.ll_chakangengduo_2 = null;
        target.llEmpty = null;
        target.mTvTipsContent = null;
        target.mLinearStateTips = null;
        target.mTvPayeeName = null;
        target.mTvQuarterlyIncomeTips = null;
        target.mTvQuarterlyIncome = null;
        target.mTvAnnualIncomeTips = null;
        target.mTvAnnualIncome = null;
        target.mTvViewMore = null;
        target.mLinearRevenueStatistics = null;
    }
}
