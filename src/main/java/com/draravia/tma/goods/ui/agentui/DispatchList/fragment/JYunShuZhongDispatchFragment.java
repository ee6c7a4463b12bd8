/*
 * Shows a paged list of dispatch orders with the "transport" status, fetched through AgentApi,
 * with pull-to-refresh and load-more in pages of 10. A request with offset 0 replaces the list and
 * any other offset appends to it. Bus events can restart the unfiltered list or switch it to a
 * filter request. The filter is kept in dispatchListRequest so that refresh and load-more repeat
 * it, and an unfiltered query clears it again. Row taps open the detail activity, and child-button
 * taps post the tapped item on RxBus under per-action event names.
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

public class JYunShuZhongDispatchFragment extends BaseFragment {
    LRecyclerView mRecyclerView;
    LinearLayout llEmpty;
    /**
     * Holds only the latest list request, which is the one cancelled in onDestroyView.
     */
    private Subscription mQuerySubscription;
    /**
     * Offset of the next request: 0 for a first page, otherwise the number of items already
     * loaded.
     */
    private int fromRow;
    private int toRow;
    private List<JDispatchListResponse.DataBean> mList;
    private JDispatchAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * The active filter; null means the unfiltered "transport" query is in use.
     */
    private DispatchListRequest dispatchListRequest;
    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_j_yunshuzhong_dispatch;
    }
    @Override
    public void initPresenter() {
    }
    @Override
    protected void initView() {
        fromRow = 0;
        toRow = 10;
        mList = new ArrayList<JDispatchListResponse.DataBean>();
        mDataAdapter = new JDispatchAdapter(mContext, mList);
        mDataAdapter.setEvaluateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tag = (int) v.getTag();
            }
        });
        mDataAdapter.setReBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tag = (int) v.getTag();
                JDispatchListResponse.DataBean item = mList.get(tag);
                Bundle bundle = new Bundle();
                RxBus.getInstance().post("CHECK_TO_RESOURCE_LIST", bundle);
            }
        });
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);//设置向下拉使用的图片
        mRecyclerView.setLoadingMoreProgressStyle(22);
        // mList was created empty just above, so this branch always shows the empty view until the
        // first response arrives.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        initListener();
        initCallback();
        // Starts with the unfiltered first page, rows 0 and 10.
        query(fromRow, toRow);
    }
    private void initCallback() {
        // Bus refresh event: drops back to the first unfiltered page, and query() also discards
        // any stored filter.
        mRxManager.on("J_DDD_REFRESH_YUNSHUZHONG", new Action1<String>() {
            @Override
            public void call(String s) {
                fromRow = 0;
                toRow = 10;
                query(fromRow, toRow);
            }
        });
        mRxManager.on("SELECT_DDD_DATA", new Action1<DispatchListRequest>() {
            @Override
            public void call(DispatchListRequest dispatchListRequest) {
                // Storing the filter makes later pull-to-refresh and load-more go through
                // querySelect with the same criteria.
                JYunShuZhongDispatchFragment.this.dispatchListRequest = dispatchListRequest;
                fromRow = 0;
                toRow = 10;
                querySelect(fromRow, toRow, dispatchListRequest);
            }
        });
        mDataAdapter.setItemChildClick(new JDispatchAdapter.ItemChildClick() {
            @Override
            public void shangchuanhuidan(int position,String s) {
                RxBus.getInstance().post("J_DDD_SHANGCHUAN_HUIDAN", mList.get(position));
            }
            @Override
            public void chaKanhuidan(int position) {
                RxBus.getInstance().post("J_DDD_CHAKAN_HUIDAN", mList.get(position));
            }

            @Override
            public void chakanyunfei(int position) {
                // Posts only the delivery id, turned into a String by concatenating it with "".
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

            @Override
            public void xiuGaiJiaGeItem(int position, String str) {

            }
        });
    }
    /**
     * The fromRow parameter shadows the field and is final, so the callback compares the offset
     * this request was sent with, not whatever the field holds when the response arrives.
     */
    private void query(final int fromRow, int toRow) {
        // Clearing the filter first means refresh and load-more after this call stay unfiltered.
        dispatchListRequest = null;
        mQuerySubscription = AgentApi.getDefault().dispatchAll(CommentUtil.getJson(new DispatchListRequest(fromRow, toRow, "transport")))
                .compose(RxSchedulers.<JDispatchListResponse>io_main())
                .subscribe(new RxSubscriber<JDispatchListResponse>(mContext) {
                    @Override
                    protected void _onNext(JDispatchListResponse dispatchListResponse) {
                        // A first page replaces the list. Any other offset, for example 10 after
                        // one full page, appends to it.
                        if (fromRow == 0) {
                            mList.clear();
                        }
                        mList.addAll(dispatchListResponse.getData());
                        mDataAdapter.notifyDataSetChanged();
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        mRecyclerView.refreshComplete(mList.size());
                        // A page shorter than the page size of 10 is taken as the last one. For
                        // example, 7 rows returned turns load-more off, while exactly 10 leaves it
                        // on.
                        if (dispatchListResponse.getData().size() < 10) {
                            mRecyclerView.setNoMore(true);
                        } else {
                            mRecyclerView.setNoMore(false);
                        }
                    }
                    @Override
                    protected void _onError(String message) {
                        // On failure the list and the empty view are left unchanged; only the
                        // recycler view's refresh state is ended.
                        mRecyclerView.refreshComplete(0);
                    }
                });
    }

    /**
     * The request object itself is sent, with its fromRow overwritten here, so the stored filter
     * carries the most recent offset. The toRow argument is not applied to it.
     */
    private void querySelect(final int fromRow, int toRow, DispatchListRequest dispatchListRequest) {
        dispatchListRequest.setFromRow(fromRow);
        mQuerySubscription = AgentApi.getDefault().dispatchAll(CommentUtil.getJson(dispatchListRequest))
                .compose(RxSchedulers.<JDispatchListResponse>io_main())
                .subscribe(new RxSubscriber<JDispatchListResponse>(mContext) {
                    @Override
                    protected void _onNext(JDispatchListResponse dispatchListResponse) {
                        if (fromRow == 0) {
                            mList.clear();
                        }
                        mList.addAll(dispatchListResponse.getData());
                        mDataAdapter.notifyDataSetChanged();
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        mRecyclerView.refreshComplete(mList.size());
                        if (dispatchListResponse.getData().size() < 10) {
                            mRecyclerView.setNoMore(true);
                        } else {
                            mRecyclerView.setNoMore(false);
                        }
                    }
                    @Override
                    protected void _onError(String message) {
                        // Unlike the unfiltered query, a failed filtered first-page query clears
                        // the list and shows the empty view.
                        if (fromRow == 0) {
                            mList.clear();
                        }
                        mDataAdapter.notifyDataSetChanged();
                        mRecyclerView.refreshComplete(0);
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
    /**
     * Divider height, padding and colour all come from resources.
     */
    private void initDivide() {
        //分割线
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }
    private void initListener() {
        // Pull-to-refresh reloads from offset 0 with whichever query, filtered or not, is
        // currently active.
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                fromRow = 0;
                toRow = 10;
                if (dispatchListRequest != null) {
                    querySelect(fromRow, toRow,dispatchListRequest);
                } else {
                    query(fromRow, toRow);
                }
            }
        });
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the inner adapter's item count as the next offset. For example, after two
                // full pages fromRow becomes 20, while toRow is reset to 10 on every load.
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
                // The clicked position indexes mList directly to get the delivery id that the
                // detail activity receives.
                int deliveryId = mList.get(position).getDeliveryId();
                Intent intent = new Intent(mContext, JDispatchListDetailActivity.class);
                intent.putExtra("deliveryId", deliveryId);
                startActivity(intent);
            }
        });
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // The adapter is created in initView, so this check covers a detach before that ran.
        if (mDataAdapter != null) {
            mDataAdapter.onDestory();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has built the view, so the fields are set from that
        // view.
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A list request still running would reach the views unbound below, so it is dropped.
        if (mQuerySubscription != null) {
            mQuerySubscription.unsubscribe();
        }
        ButterKnife.unbind(this);
    }
}
