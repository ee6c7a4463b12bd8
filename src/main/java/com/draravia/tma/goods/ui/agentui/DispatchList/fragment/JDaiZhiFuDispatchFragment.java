/*
 * Shows the dispatch list with status "toBePaid" in a pull-to-refresh, load-more list, paging with
 * a row count of 10. Results from AgentApi.dispatchAll go into mList, which the adapter wraps, and
 * the empty view follows mList's size after each result. Two modes share fromRow, toRow and mList.
 * query fetches the unfiltered list and clears dispatchListRequest. A filter arriving on the
 * "SELECT_DDD_DATA" event is stored there, and later refreshes and load-mores then go through
 * querySelect. Row actions are posted on RxBus with the affected item, and onDestroyView cancels
 * an unfinished unfiltered request that onCreateView then restarts.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.commonlib.base.BaseFragment;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.responsebean.JDispatchListResponse;
import com.draravia.tma.goods.bean.requestbean.DispatchListRequest;
import com.draravia.tma.goods.ui.agentui.DispatchList.activity.JDispatchListDetailActivity;
import com.draravia.tma.goods.ui.agentui.DispatchList.adapter.JDispatchAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class JDaiZhiFuDispatchFragment extends BaseFragment {

    // bound by JDaiZhiFuDispatchFragment$$ViewBinder
    LRecyclerView mRecyclerView;
    LinearLayout llEmpty;

    //适配器
    private JDispatchAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Start row of the next request; 0 means a first page that replaces mList instead of appending
     * to it.
     */
    private int fromRow;
    /**
     * Reset to 10 on every request; the page-full test in the result handlers also compares
     * against 10.
     */
    private int toRow;
    /**
     * Backing list shared with mDataAdapter; click handlers index it by the clicked position.
     */
    private List<JDispatchListResponse.DataBean> mList;
    /**
     * Non-null only while a filter from "SELECT_DDD_DATA" is active, because query sets it back to
     * null.
     */
    private DispatchListRequest dispatchListRequest;
    /**
     * Holds the latest request started by query so onDestroyView can cancel it; querySelect
     * requests are not stored here.
     */
    private Subscription mQuerySubscription;
    /** Set when onDestroyView cancels a running list request; the next view starts it again. */
    private boolean mQueryCancelled;



    /**
     * Builds the adapter over the shared mList, so later changes to mList appear after
     * notifyDataSetChanged. It then styles the list, registers listeners and bus handlers, and
     * requests the first unfiltered page with fromRow 0 and toRow 10.
     */
    @Override
    protected void initView() {
        fromRow = 0;
        toRow = 10;
        mList = new ArrayList<>();
        mDataAdapter = new JDispatchAdapter(mContext, mList);
        mDataAdapter.setEvaluateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //具体评价逻辑
                ToastUitl.showShort("这是评价，第" + (Integer) v.getTag() + "条");
            }
        });
        mDataAdapter.setReBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's tag carries the row index, which is used to read the item from
                // mList.
                int position = (Integer) v.getTag();

                JDispatchListResponse.DataBean item = mList.get(position);

                // Start and end plates are swapped, so an item going from A to B posts a search
                // from B back to A.
                Bundle bundle = new Bundle();
                bundle.putString("startPlate", item.getEndPlate());
                bundle.putString("endPlate", item.getStartPlate());

                RxBus.getInstance().post("CHECK_TO_RESOURCE_LIST", bundle);

            }
        });
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        //样式
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);

        // mList was just created, so the empty view is shown until the first result arrives.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }

        initListener();
        initCallback();
        query(fromRow, toRow);
    }

    private void initCallback() {
        /**
         * 重新刷新待支付列表内容
         */
        mRxManager.on("J_DDD_REFRESH_DAIZHIFU", new Action1<String>() {
            @Override
            public void call(String s) {
                fromRow = 0;
                toRow = 10;
                query(fromRow, toRow);
            }
        });


        /**
         * 选择数据
         */
        mRxManager.on("SELECT_DDD_DATA", new Action1<DispatchListRequest>() {
            @Override
            public void call(DispatchListRequest selectBean) {
                // Storing the filter makes later pull-to-refresh and load-more reuse it.
                dispatchListRequest = selectBean;
                fromRow = 0;
                toRow = 10;
                querySelect(fromRow, toRow, selectBean);
            }
        });

        // Each action posts the row's item to the bus for other screens to handle, except the
        // freight action, which posts only the deliveryId; the price-change callback does nothing
        // here.
        mDataAdapter.setItemChildClick(new JDispatchAdapter.ItemChildClick() {
            @Override
            public void shangchuanhuidan(int position, String orderNo) {
                RxBus.getInstance().post("J_DDD_SHANGCHUAN_HUIDAN", mList.get(position));
            }

            @Override
            public void xiuGaiJiaGeItem(int position, String orderNo) {
            }

            @Override
            public void chaKanhuidan(int position) {
                RxBus.getInstance().post("J_DDD_CHAKAN_HUIDAN", mList.get(position));
            }

            @Override
            public void chakanyunfei(int position) {
                // The id is posted as text rather than as the item.
                RxBus.getInstance().post("J_DDD_CHAKAN_YUNFEI", mList.get(position).getDeliveryId()+"");
            }

            @Override
            public void querenqudan(int position) {
                RxBus.getInstance().post("J_DDD_QUEREN_QUDAN", mList.get(position));
            }

            @Override
            public void queRenZhuangHuo(int position) {
                RxBus.getInstance().post("J_DDD_QUEREN_ZHUANGHUO", mList.get(position));

            }

            @Override
            public void queRenShouHuo(int position) {
                RxBus.getInstance().post("J_DDD_QUEREN_SHOUHUO", mList.get(position));

            }
        });
    }

    /**
     * 网络请求查询数据
     *
     * @param fromRow
     * @param toRow
     */
    private void query(final int fromRow, final int toRow) {

        // Clearing the filter first puts refresh and load-more back into unfiltered mode even
        // before this request returns.
        dispatchListRequest = null;

        mQuerySubscription = AgentApi.getDefault().dispatchAll(CommentUtil.getJson(new DispatchListRequest(fromRow, toRow, "toBePaid")))
                .compose(RxSchedulers.<JDispatchListResponse>io_main())
                .subscribe(new RxSubscriber<JDispatchListResponse>(mContext) {
                    @Override
                    protected void _onNext(JDispatchListResponse t) {
                        // A first page replaces the rows; any later page is appended after the
                        // rows already shown.
                        if (fromRow == 0) {
                            mList.clear();
                        }

                        mList.addAll(t.getData());
                        mDataAdapter.notifyDataSetChanged();
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }

                        // Ends the pull or load-more indicator; the error path calls this too, so
                        // the indicator stops either way.
                        mRecyclerView.refreshComplete(mList.size());

                        // A short page means the server has no more rows. For example, 7 rows sets
                        // no-more, while exactly 10 leaves loading enabled, so a final page of
                        // exactly 10 needs one more request, returning fewer rows, before loading
                        // stops.
                        if (t.getData().size() < 10) {
                            mRecyclerView.setNoMore(true);
                        } else {
                            mRecyclerView.setNoMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Rows already shown are kept, and the empty view is left as it was.
                        mRecyclerView.refreshComplete(0);

                    }
                });
    }

    /**
     * 网络请求查询数据
     *
     * @param fromRow
     * @param toRow
     */
    private void querySelect(final int fromRow, final int toRow, DispatchListRequest request) {

        // Writes the start row into the stored filter object itself, so the same request instance
        // is updated and sent again for each page.
        request.setFromRow(fromRow);

        // The filter's other fields are sent as given; only fromRow changes from page to page.
        AgentApi.getDefault().dispatchAll(CommentUtil.getJson(request))
                .compose(RxSchedulers.<JDispatchListResponse>io_main())
                .subscribe(new RxSubscriber<JDispatchListResponse>(mContext) {
                    @Override
                    protected void _onNext(JDispatchListResponse t) {
                        if (fromRow == 0) {
                            mList.clear();
                        }

                        mList.addAll(t.getData());
                        mDataAdapter.notifyDataSetChanged();
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }


                        mRecyclerView.refreshComplete(mList.size());

                        if (t.getData().size() < 10) {
                            mRecyclerView.setNoMore(true);
                        } else {
                            mRecyclerView.setNoMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed filtered first-page query empties the list and shows the empty
                        // view. The unfiltered query keeps its rows on error.
                        if (fromRow == 0) {
                            mList.clear();
                        }
                        mDataAdapter.notifyDataSetChanged();
                        mRecyclerView.refreshComplete(0);
                        // The empty view is only shown here, not hidden, because an error adds no
                        // rows.
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    private void initDivide() {
        //分割线
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        // The divider's height, padding and colour all come from resources.
        mRecyclerView.addItemDecoration(divider);
    }

    private void initListener() {
        //下拉刷新
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at row 0 and stays in whichever mode is active.
                fromRow = 0;
                toRow = 10;
                if (dispatchListRequest != null) {
                    querySelect(fromRow, toRow, dispatchListRequest);
                } else {
                    query(fromRow, toRow);
                }
            }
        });

        //上拉加载更多
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // The next page starts after the adapter's current item count, e.g. row 20 after
                // two full pages.
                fromRow = mDataAdapter.getItemCount();
                toRow = 10;
                if (dispatchListRequest != null) {
                    querySelect(fromRow, toRow, dispatchListRequest);
                } else {
                    query(fromRow, toRow);
                }
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转至详情界面
                Intent intent = new Intent(mContext, JDispatchListDetailActivity.class);
                // The clicked position indexes mList directly, so the detail screen receives that
                // row's deliveryId.
                intent.putExtra("deliveryId", mList.get(position).getDeliveryId());
                startActivity(intent);
            }
        });


    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mDataAdapter != null) {
            // Passes the detach on to the adapter, guarded because the adapter exists only after
            // initView has run.
            mDataAdapter.onDestory();
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.bind(this, view);

        // A request cut off when the previous view was destroyed is run again with the last
        // fromRow and toRow. This happens after binding, so its result handlers have views to
        // update.
        if (mQueryCancelled) {
            mQueryCancelled = false;
            query(fromRow, toRow);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Only an unfinished request counts as cancelled; a finished one leaves the flag false, so
        // the next view does not fetch again.
        if (mQuerySubscription != null && !mQuerySubscription.isUnsubscribed()) {
            mQuerySubscription.unsubscribe();
            mQueryCancelled = true;
        }
        // Cleared so a later check never sees the subscription of a destroyed view.
        mQuerySubscription = null;

        // Unbinding nulls mRecyclerView and llEmpty, so the request is cancelled first to keep its
        // handlers away from the nulled views.
        ButterKnife.unbind(this);
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_j_daizhifu_dispatch;
    }
}
