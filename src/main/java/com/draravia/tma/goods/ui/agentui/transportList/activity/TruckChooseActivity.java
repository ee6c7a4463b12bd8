/*
 * Shows a list of trucks to choose from, loaded from one of two endpoint families picked by the
 * "che_or_liang" intent extra, where "2" selects the CW variants. initView sets up the adapters
 * and list styling, then issues the first query. Pull-to-refresh reruns a query, or a search when
 * a search condition has been entered. Load-more always reruns a query, and the search button
 * stores the trimmed input as the condition and runs a search. Every response lands in the shared
 * mList, and the emptiness of mList decides whether the llEmpty view is shown.
 */
package com.draravia.tma.goods.ui.agentui.transportList.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.requestbean.SearchTruckNumRequest;
import com.draravia.tma.goods.bean.agent.responsebean.TransportTruckChooseResponse;
import com.draravia.tma.goods.ui.agentui.transportList.adapter.TruckChooseAdapter;

import java.util.ArrayList;
import java.util.List;

public class TruckChooseActivity extends BaseActivity {


    /**
     * The view fields are not private because the generated ViewBinder in the same package assigns
     * them directly in bind and nulls them in unbind.
     */
    LRecyclerView mRecyclerView;
    LinearLayout llEmpty;

    private TruckChooseAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    EditText et_truck_num;
    TextView tv_sousuo;
    private int fromRow;//起始行数
    private int toRow;//结束行数

    /**
     * Holds the rows on display; it is cleared or appended in place and each change is followed by
     * notifyDataSetChanged.
     */
    private List<TransportTruckChooseResponse.DataBean> mList;
    /**
     * Set only in onViewClicked; while it is null or empty, a refresh runs the plain query instead
     * of a search.
     */
    private String condition;
    /**
     * Taken from the intent extra; only the exact string "2" routes calls to the CW endpoints, and
     * a missing extra (null) or any other value uses the plain ones.
     */
    private String che_or_liang;

    TextView tvTitle;

    @Override
    public void initView() {

        tvTitle.setText("车辆选择");
        che_or_liang=getIntent().getStringExtra("che_or_liang");
        fromRow = 0;
        toRow = 10;
        mList = new ArrayList<>();
        mDataAdapter = new TruckChooseAdapter(mContext, mList);
        // The recycler gets the LRecyclerViewAdapter wrapper rather than the data adapter, and
        // refreshes go through that wrapper.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //设置ProgressView的Style
        mRecyclerView.setRefreshProgressStyle(23);
        //设置箭头图片
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        //设置ProgressView的Style
        mRecyclerView.setLoadingMoreProgressStyle(22);
        // mList was just created empty, so at this point the empty view is shown until the first
        // response arrives.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);

        } else {
            llEmpty.setVisibility(View.GONE);

        }
        initListener();
        initCallback();
        // "2".equals(...) is used so that a null che_or_liang falls through to query without a
        // NullPointerException.
        if ("2".equals(che_or_liang)){
            queryCW(fromRow, toRow);
        }else {
            query(fromRow, toRow);
        }

    }

    /**
     * Sends an empty BaseRequestBean as JSON and runs the call on IO with delivery on the main
     * thread via io_main. The fromRow parameter is final so the subscriber can read it.
     */
    private void query(final int fromRow, int toRow) {
        BaseRequestBean requestBean = new BaseRequestBean();

        AgentApi.getDefault()
                .transportTruckChoose(CommentUtil.getJson(requestBean))
                .compose(RxSchedulers.<TransportTruckChooseResponse>io_main())
                .subscribe(new RxSubscriber<TransportTruckChooseResponse>(mContext) {
                    @Override
                    protected void _onNext(final TransportTruckChooseResponse response) {
                        // Decides between replace and append: a refresh passes 0 and the list is
                        // replaced, while a load-more after 10 rows passes 10 and the new rows are
                        // appended, giving 20.
                        if (fromRow == 0) {
                            mList.clear();
                        }
                        mList.addAll(response.getData());
                        mDataAdapter.notifyDataSetChanged();
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);

                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        // Ends the refresh or load-more indicator, passing the total row count now
                        // held.
                        mRecyclerView.refreshComplete(mList.size());
                        if (response.getData().size() < 10) {
                            mRecyclerView.setNoMore(true);
                        } else {
                            mRecyclerView.setNoMore(false);
                        }
                        mRecyclerView.setNoMore(true);
                    }

                    // On failure the indicator is stopped but the rows already shown are kept.
                    @Override
                    protected void _onError(String message) {
                        mRecyclerView.refreshComplete(mList.size());
                    }
                });
    }
    /**
     * Same flow as query, but against the transportTruckChooseCW endpoint.
     */
    private void queryCW(final int fromRow, int toRow) {
        BaseRequestBean requestBean = new BaseRequestBean();

        AgentApi.getDefault()
                .transportTruckChooseCW(CommentUtil.getJson(requestBean))
                .compose(RxSchedulers.<TransportTruckChooseResponse>io_main())
                .subscribe(new RxSubscriber<TransportTruckChooseResponse>(mContext) {
                    @Override
                    protected void _onNext(final TransportTruckChooseResponse response) {
                        if (fromRow == 0) {
                            mList.clear();
                        }
                        mList.addAll(response.getData());
                        mDataAdapter.notifyDataSetChanged();
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);

                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        mRecyclerView.refreshComplete(mList.size());
                        if (response.getData().size() < 10) {
                            mRecyclerView.setNoMore(true);
                        } else {
                            mRecyclerView.setNoMore(false);
                        }
                        mRecyclerView.setNoMore(true);
                    }

                    @Override
                    protected void _onError(String message) {
                        mRecyclerView.refreshComplete(mList.size());
                    }
                });
    }/**
 * 搜索
 */
private void search() {
    // Sends the current condition as the vehicle field of the request, using the same IO-to-main
    // scheduling as query.
    SearchTruckNumRequest searchTruckNumRequest = new SearchTruckNumRequest();
    searchTruckNumRequest.setVehicle(condition);
    AgentApi.getDefault()
            .searchTurckNum(CommentUtil.getJson(searchTruckNumRequest))
            .compose(RxSchedulers.<TransportTruckChooseResponse>io_main())
            .subscribe(new RxSubscriber<TransportTruckChooseResponse>(mContext) {
                @Override
                protected void _onNext(final TransportTruckChooseResponse response) {
                    // This reads the activity's fromRow field, not a parameter, so whether the
                    // list is cleared depends on what the last refresh or load-more stored there.
                    if (fromRow == 0) {
                        mList.clear();
                    }
                    mList.addAll(response.getData());
                    mDataAdapter.notifyDataSetChanged();
                    if (mList.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);

                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    mRecyclerView.refreshComplete(mList.size());
                    if (response.getData().size() < 10) {
                        mRecyclerView.setNoMore(true);
                    } else {
                        mRecyclerView.setNoMore(false);
                    }
                    mRecyclerView.setNoMore(true);
                }

                // Unlike query, a failed search clears the rows, so the empty view is shown
                // instead of stale results.
                @Override
                protected void _onError(String message) {
                    mList.clear();
                    mDataAdapter.notifyDataSetChanged();
                    if (mList.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);

                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    mRecyclerView.refreshComplete(mList.size());
                    mRecyclerView.setNoMore(true);
                }
            });
}
    /**
     * Same flow as search, but against the searchTurckNumCW endpoint; errors also empty the list.
     */
    private void searchCW() {
        SearchTruckNumRequest searchTruckNumRequest = new SearchTruckNumRequest();
        searchTruckNumRequest.setVehicle(condition);
        AgentApi.getDefault()
                .searchTurckNumCW(CommentUtil.getJson(searchTruckNumRequest))
                .compose(RxSchedulers.<TransportTruckChooseResponse>io_main())
                .subscribe(new RxSubscriber<TransportTruckChooseResponse>(mContext) {
                    @Override
                    protected void _onNext(final TransportTruckChooseResponse response) {
                        if (fromRow == 0) {
                            mList.clear();
                        }
                        mList.addAll(response.getData());
                        mDataAdapter.notifyDataSetChanged();
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);

                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        mRecyclerView.refreshComplete(mList.size());
                        if (response.getData().size() < 10) {
                            mRecyclerView.setNoMore(true);
                        } else {
                            mRecyclerView.setNoMore(false);
                        }
                        mRecyclerView.setNoMore(true);
                    }

                    @Override
                    protected void _onError(String message) {
                        mList.clear();
                        mDataAdapter.notifyDataSetChanged();
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);

                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        mRecyclerView.refreshComplete(mList.size());
                        mRecyclerView.setNoMore(true);
                    }
                });
    }
    private void initDivide() {
        // Divider height, padding and color all come from resources.
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.huise_edf)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }


    private void initListener() {
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from the first page, so the subscriber's fromRow == 0
                // check replaces the list.
                fromRow = 0;
                toRow = 10;
                // TextUtils.isEmpty treats both null and "" as empty, so before the first search
                // click a refresh lists all trucks.
                if (TextUtils.isEmpty(condition)) {
                    if ("2".equals(che_or_liang)){
                        queryCW(fromRow, toRow);
                    }else {
                        query(fromRow, toRow);

                    }

                }else {
                    if ("2".equals(che_or_liang)){
                        searchCW();
                    }else {
                        search();

                    }

                }

            }
        });
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next start row is the number of rows already shown; for example, after 10
                // rows fromRow becomes 10. Load-more always goes through query or queryCW, even
                // while a search condition is set.
                fromRow = mDataAdapter.getItemCount();
                toRow = 10;
                if ("2".equals(che_or_liang)){
                    queryCW(fromRow, toRow);
                }else {
                    query(fromRow, toRow);

                }

            }
        });
        // Both branches of the watcher set the button to the same label.
        et_truck_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    tv_sousuo.setText("搜索");
                } else {
                    tv_sousuo.setText("搜索");

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initCallback() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_truck_choose;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Reached through the binder's debouncing click listener; only the tv_sousuo id is handled.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sousuo:
                // The input is trimmed, so whitespace-only text becomes an empty condition and the
                // search still runs with it.
                condition = et_truck_num.getText().toString().trim();
                if ("2".equals(che_or_liang)){
                    searchCW();
                }else {

                    search();

                }
                break;
        }
    }
}
