/*
 * Shows a paged, pull-to-refresh list of bank-card deletion records. initView builds the list and
 * its adapters, registers the refresh and load-more listeners, then requests the rows starting at
 * 0. Each request goes through query or queryDriver depending on userType, and both put their
 * results into the same mList that the adapter renders. fromRow and toRow are shared between the
 * listeners and the request methods: a refresh resets fromRow to 0, and a load-more sets it to the
 * number of rows already held.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.requestbean.BaseFenYeRequest;
import com.draravia.tma.goods.bean.agent.responsebean.BandDeleteInfoResponse;
import com.draravia.tma.goods.ui.agentui.transportList.adapter.BankCardDeleteAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行卡删除记录
 */

public class BankCardDeleteActivity extends BaseActivity {

    /**
     * Package-visible so the generated view binder in this package can assign these directly and
     * null them on unbind.
     */
    LRecyclerView mRecyclerView;
    LinearLayout llEmpty;
    TextView tvTitle;


    private BankCardDeleteAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * This is the same list instance the adapter was built with, so changing it and then calling
     * notifyDataSetChanged is how the screen is updated.
     */
    private List<BandDeleteInfoResponse.DataBean> mList;
    /**
     * toRow is set to 10 on every request while only fromRow moves, e.g. 0, then 10, then 20 as
     * pages load.
     */
    private int fromRow, toRow;//分页加载

    @Override
    public int getLayoutId() {
        return R.layout.activity_bankcard_delete;
    }


    @Override
    public void initView() {
        tvTitle.setText("删除记录");
        fromRow = 0;
        toRow = 10;
        mList = new ArrayList<>();
        mDataAdapter = new BankCardDeleteAdapter(mContext, mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        // The view is given the wrapping adapter, but paging offsets are read from mDataAdapter
        // (see onLoadMore).
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        initDivide();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        // mList was created empty just above, so this always shows the empty layout until the
        // first response arrives.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }

        initListener();
        initCallback();

        // Only the exact value "JJR" selects query; every other value falls through to
        // queryDriver.
        if(userType.equals("JJR")){
            query(fromRow, toRow);
        }else{
            queryDriver(fromRow, toRow);
        }





    }


    @Override
    public void initPresenter() {

    }


    /**
     * Requests one page of deletion records from AgentApi, starting at fromRow, and merges the
     * reply into mList.
     */
    private void query(int fromRow, int toRow) {

        //获取删除记录

        BaseRequestBean baseRequestBean = new BaseFenYeRequest(fromRow, toRow);
        AgentApi.getDefault().bankCardDeleteInfo(CommentUtil.getJson(baseRequestBean))
                .compose(RxSchedulers.<BandDeleteInfoResponse>io_main())
                .subscribe(new RxSubscriber<BandDeleteInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(BandDeleteInfoResponse response) {
                        // This fromRow is the method parameter captured by the subscriber, not the
                        // field. A reply to a request that started at 0 replaces the list, and a
                        // reply to a later page appends to it. Example: after a pull-to-refresh
                        // the list is cleared and refilled with up to 10 rows.
                        if (fromRow == 0) {
                            mList.clear();
                        }
                        mList.addAll(response.getData());
                        mDataAdapter.notifyDataSetChanged();
                        //手动控制空布局显示
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        // Passing the total row count ends the pending refresh or load-more on the
                        // list view.
                        mRecyclerView.refreshComplete(mList.size());
                        // A page shorter than 10 is treated as the last one. For example, a reply
                        // of 7 rows turns on the end-of-list footer, while a full 10 leaves
                        // load-more on.
                        if (response.getData().size() < 10) {
                            mRecyclerView.setNoMore(true);//显示加载到底的提示

                        } else {
                            mRecyclerView.setNoMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // An error leaves mList untouched but still closes the pending refresh or
                        // load with the current count.
                        mRecyclerView.refreshComplete(mList.size());
                    }
                });

    }

    /**
     * Same paging and list handling as query, but the records come from Api instead of AgentApi.
     */
    private void queryDriver(int fromRow, int toRow) {

        //获取删除记录

        BaseRequestBean baseRequestBean = new BaseFenYeRequest(fromRow, toRow);
        Api.getDefault().bankCardDeleteInfo(CommentUtil.getJson(baseRequestBean))
                .compose(RxSchedulers.<BandDeleteInfoResponse>io_main())
                .subscribe(new RxSubscriber<BandDeleteInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(BandDeleteInfoResponse response) {
                        if (fromRow == 0) {
                            mList.clear();
                        }
                        mList.addAll(response.getData());
                        mDataAdapter.notifyDataSetChanged();
                        //手动控制空布局显示
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        mRecyclerView.refreshComplete(mList.size());
                        if (response.getData().size() < 10) {
                            mRecyclerView.setNoMore(true);//显示加载到底的提示

                        } else {
                            mRecyclerView.setNoMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        mRecyclerView.refreshComplete(mList.size());
                    }
                });

    }

    private void initListener() {
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                fromRow = 0;
                toRow = 10;
                if(userType.equals("JJR")){
                    query(fromRow, toRow);
                }else{
                    queryDriver(fromRow, toRow);
                }


            }
        });

        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page starts after the rows already held. With 20 rows shown, the
                // request is (20, 10).
                fromRow = mDataAdapter.getItemCount();
                toRow = 10;
                if(userType.equals("JJR")){
                    query(fromRow, toRow);
                }else{
                    queryDriver(fromRow, toRow);
                }
            }
        });

    }

    /**
     * Adds a divider between rows using the shared height, padding and colour resources.
     */
    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.huise_edf)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }

    private void initCallback() {

    }

}
