/*
 * Shows a pull-to-refresh list of cardholder income summaries, with each row drawn by
 * CardholderRevenueStatisticsAdapter. initView builds the list, wraps the adapter for
 * LRecyclerView, adds dividers and the refresh listener, then starts the first query. A query runs
 * when the screen opens and each time the user pulls down. Each query swaps the server's rows into
 * the one list the adapter holds, toggles the empty view and ends the refresh animation.
 */
package com.draravia.tma.goods.ui.agentui.homepage.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.requestbean.AgnetBankIncomeSummaryRequest;
import com.draravia.tma.goods.bean.responsebean.AgentBankIncomeSummaryResponse;
import com.draravia.tma.goods.ui.agentui.homepage.adapter.CardholderRevenueStatisticsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 持卡人收入统计
 */
public class CardholderRevenueStatisticsActivity extends BaseActivity {

    /**
     * Both views are assigned by CardholderRevenueStatisticsActivity$$ViewBinder, so they are left
     * non-private for that binder to set.
     */
    LRecyclerView   mRecyclerView;
    LinearLayout    mLlEmpty;
    private CardholderRevenueStatisticsAdapter mAdapter;
    private LRecyclerViewAdapter    mLRecyclerViewAdapter = null;
    /**
     * initView hands this same list instance to the adapter, so it must be changed in place and
     * never reassigned, or the adapter would keep showing the old list.
     */
    private List<AgentBankIncomeSummaryResponse.DataBean> mList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cardholder_revenue_statistics;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("持卡人收入统计");
        mList = new ArrayList<>();
        mAdapter = new CardholderRevenueStatisticsAdapter(mContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mAdapter.setList(mList);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        // mList was created empty a few lines above, so here the empty view is shown until the
        // first query returns rows.
        if (mList.size() == 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mLlEmpty.setVisibility(View.GONE);
        }
        initListener();
        initCallback();
        queryIncomeSummary();
    }

    /**
     * 持卡人收入统计查询
     */
    private void queryIncomeSummary() {
        // The single flag given to the request is sent inside the JSON body that
        // CommentUtil.getJson builds.
        AgnetBankIncomeSummaryRequest request = new AgnetBankIncomeSummaryRequest("N");
        AgentApi.getDefault().getCompanyIncomeSummary(CommentUtil.getJson(request))
            .compose(RxSchedulers.<AgentBankIncomeSummaryResponse>io_main())
            .subscribe(new RxSubscriber<AgentBankIncomeSummaryResponse>(mContext) {
                @Override
                protected void _onError(String message) {
                    // On failure the old rows stay, and refreshComplete is still called so the
                    // pull-to-refresh indicator stops.
                    mRecyclerView.refreshComplete(mList.size());
                }

                @Override
                protected void _onNext(AgentBankIncomeSummaryResponse response) {
                    // Clearing and then adding keeps the list object the adapter shares; for
                    // example, 3 old rows and 5 new ones leave exactly the 5 new rows.
                    mList.clear();
                    mList.addAll(response.getData());
                    mAdapter.notifyDataSetChanged();
                    if (mList.size() == 0) {
                        mLlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        mLlEmpty.setVisibility(View.GONE);
                    }
                    // Passing the new row count tells LRecyclerView that the refresh has finished.
                    mRecyclerView.refreshComplete(mList.size());
                }
            });
    }

    /**
     * 设置监听
     */
    private void initListener() {
        // Pulling down reruns the whole query and replaces all rows rather than appending.
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                queryIncomeSummary();
            }
        });
        mRecyclerView.setLoadMoreEnabled(true);

    }

    /**
     * Draws a separator between rows using the given height, padding and gray color resources.
     */
    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.px2dp_4)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.screen_color_bggray)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }

    private void initCallback() {

    }

}
