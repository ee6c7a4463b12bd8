/*
 * Shows a paged list of dispatch records fetched through AgentApi.dispatchAll, with
 * pull-to-refresh, load-more and an optional filter that arrives over the event bus. Every load
 * writes into the shared mList, which backs JDispatchAdapter: a first page (fromRow 0) replaces
 * the list, later pages append to it, and llEmpty is shown when the list ends up empty.
 * dispatchListRequest selects the mode: null means the default "receive" query and non-null means
 * the filtered query, and refresh and load-more follow whichever mode was used last. Most item
 * buttons post the chosen record to other listeners over RxBus. A price change is confirmed in a
 * dialog, sent to the server and then followed by a default reload.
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
import com.commonlib.basebean.BaseResposeBean;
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
import com.draravia.tma.goods.bean.agent.requestbean.XiuGaiBaoJiaRequest;
import com.draravia.tma.goods.bean.agent.responsebean.JDispatchListResponse;
import com.draravia.tma.goods.bean.requestbean.DispatchListRequest;
import com.draravia.tma.goods.ui.agentui.DispatchList.activity.JDispatchListDetailActivity;
import com.draravia.tma.goods.ui.agentui.DispatchList.adapter.JDispatchAdapter;
import com.draravia.tma.goods.widget.dialog.BasicDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class JYiShouHuoDispatchFragment extends BaseFragment {

    private Subscription mQuerySubscription;
    private JDispatchAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * fromRow is the row offset sent with the next request, 0 for a first page; every caller in
     * this class sets toRow to 10.
     */
    private int fromRow;
    private int toRow;
    /**
     * The filter of the last filtered query, or null while the default query is in use; refresh
     * and load-more choose their request from this.
     */
    private DispatchListRequest dispatchListRequest;
    LRecyclerView mRecyclerView;
    LinearLayout llEmpty;
    /**
     * Backing list shared with JDispatchAdapter. Adapter positions index it directly, so it is
     * only cleared or appended to, and the adapter is notified after each change.
     */
    private List<JDispatchListResponse.DataBean> mList;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_j_yishouhuo_dispatch;
    }


    @Override
    protected void initView() {
        fromRow = 0;
        toRow = 10;
        mList = new ArrayList<>();
        mDataAdapter = new JDispatchAdapter(mContext,mList);

        mDataAdapter.setEvaluateListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int tag = (Integer) view.getTag();

            }
        });

        mDataAdapter.setReBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag holds the row's position in mList. The bundle swaps the plates: a row
                // going from A to B posts startPlate B and endPlate A.
                int tag = (Integer) view.getTag();
                JDispatchListResponse.DataBean dataBean = mList.get(tag);
                Bundle bundle = new Bundle();
                bundle.putString("startPlate", dataBean.getEndPlate());
                bundle.putString("endPlate", dataBean.getStartPlate());
                RxBus.getInstance().post("CHECK_TO_RESOURCE_LIST",bundle);
            }
        });


        // Item clicks are set on this wrapper in initListener, not on mDataAdapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);

        // Sets llEmpty from the list's state before any response arrives; each query response sets
        // it again.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        }else {
            llEmpty.setVisibility(View.GONE);
        }
        initListener();
        initCallback();

        // The initial load is the unfiltered first page.
        query(fromRow,toRow);
    }

    private void initCallback() {
        // Resets to the first page and reloads with the default query, which also drops any active
        // filter.
        mRxManager.on("J_DDD_REFRESH_YISHOUHUO", new Action1<String>() {
            @Override
            public void call(String s) {
                fromRow = 0;
                toRow = 10;
                query(fromRow,toRow);
            }
        });


        // Stores the filter so that later refresh and load-more calls reuse it, then loads its
        // first page.
        mRxManager.on("SELECT_DDD_DATA", new Action1<DispatchListRequest>() {
            @Override
            public void call(DispatchListRequest dispatchListRequest) {
                JYiShouHuoDispatchFragment.this.dispatchListRequest = dispatchListRequest;
                fromRow = 0;
                toRow = 10;
                querySelect(fromRow,toRow,dispatchListRequest);
            }
        });


        mRxManager.on("J_DDD_JIANPAN_HIDE", new Action1<String>() {
            @Override
            public void call(String s) {
                // Redraws all rows without changing mList.
                mDataAdapter.notifyDataSetChanged();
            }
        });

        mDataAdapter.setItemChildClick(new JDispatchAdapter.ItemChildClick() {
            @Override
            public void shangchuanhuidan(int position, String path) {
                // Each callback gets a position in mList and posts that row to listeners of the
                // named event; chakanyunfei posts only the row's deliveryId as a string.
                RxBus.getInstance().post("J_DDD_SHANGCHUAN_HUIDAN",mList.get(position));
            }

            @Override
            public void chaKanhuidan(int position) {
                RxBus.getInstance().post("J_DDD_CHAKAN_HUIDAN",mList.get(position));

            }

            @Override
            public void chakanyunfei(int position) {
                RxBus.getInstance().post("J_DDD_CHAKAN_YUNFEI",mList.get(position).getDeliveryId()+"");

            }

            @Override
            public void querenqudan(int position) {
                RxBus.getInstance().post("J_DDD_QUEREN_QUDAN",mList.get(position));

            }

            @Override
            public void queRenZhuangHuo(int position) {
                RxBus.getInstance().post("J_DDD_QUEREN_ZHUANGHUO",mList.get(position));

            }

            @Override
            public void queRenShouHuo(int position) {
                RxBus.getInstance().post("J_DDD_QUEREN_SHOUHUO",mList.get(position));

            }

            @Override
            public void xiuGaiJiaGeItem(int position, String afterAmount) {
                // A changed price goes through a confirmation dialog before any request is sent.
                xiugaiBaojia(position,afterAmount);
            }
        });

    }

    /**
     * 默认查询
     * @param fromRow
     * @param toRow
     */
    private void query(final int fromRow, int toRow) {
        // Clearing the filter here makes every later refresh and load-more use the default query
        // until a new SELECT_DDD_DATA event arrives.
        dispatchListRequest = null;
        mQuerySubscription = AgentApi.getDefault().dispatchAll(CommentUtil.getJson(new DispatchListRequest(fromRow, toRow,"receive")))
                .compose(RxSchedulers.<JDispatchListResponse>io_main()).subscribe(new RxSubscriber<JDispatchListResponse>(mContext) {
            @Override
            protected void _onNext(JDispatchListResponse dispatchListResponse) {
                // A first page replaces the list and later pages append to it. Example: with 10
                // rows loaded, load-more asks from row 10, and the next 10 rows bring the list to
                // 20.
                if (fromRow == 0) {
                    mList.clear();
                }
                mList.addAll(dispatchListResponse.getData());
                mDataAdapter.notifyDataSetChanged();

                if (mList.size() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                }else {
                    llEmpty.setVisibility(View.GONE);
                }

                // Ends the refresh or load-more indicator, passing the new total.
                mRecyclerView.refreshComplete(mList.size());
                // A page shorter than 10 rows turns load-more off and a full page keeps it on.
                // When the total is an exact multiple of 10, the next load-more returns an empty
                // page, which then turns it off.
                if (dispatchListResponse.getData().size() < 10) {
                    mRecyclerView.setNoMore(true);
                }else{
                    mRecyclerView.setNoMore(false);
                }
            }

            @Override
            protected void _onError(String message) {
                // On failure the list and the empty view stay as they were; only the indicator
                // stops.
                mRecyclerView.refreshComplete(0);
            }
        });
    }

    /**
     * 筛选查询
     * @param fromRow
     * @param toRow
     * @param dispatchListRequest
     */
    private void querySelect(final int fromRow, int toRow, DispatchListRequest dispatchListRequest) {
        // Only the offset is written, into the request object itself; when called from the refresh
        // or load-more handlers this is the same object held in dispatchListRequest.
        dispatchListRequest.setFromRow(fromRow);
        mQuerySubscription = AgentApi.getDefault().dispatchAll(CommentUtil.getJson(dispatchListRequest))
                .compose(RxSchedulers.<JDispatchListResponse>io_main()).subscribe(new RxSubscriber<JDispatchListResponse>(mContext) {
            @Override
            protected void _onNext(JDispatchListResponse dispatchListResponse) {
                // Same page handling as query: a first page replaces the list, later pages append,
                // and fewer than 10 rows turns load-more off.
                if (fromRow == 0) {
                    mList.clear();
                }
                mList.addAll(dispatchListResponse.getData());
                mDataAdapter.notifyDataSetChanged();

                if (mList.size() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                }else {
                    llEmpty.setVisibility(View.GONE);
                }

                mRecyclerView.refreshComplete(mList.size());
                if (dispatchListResponse.getData().size() < 10) {
                    mRecyclerView.setNoMore(true);
                }else{
                    mRecyclerView.setNoMore(false);
                }
            }

            @Override
            protected void _onError(String message) {
                // Unlike the default query, a failed filtered first-page load clears the list and
                // shows the empty view.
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
     * The request is built only after the user agrees in the dialog. It carries the row's ids and
     * its current amount as beforeAmount, next to the entered afterAmount, all as strings.
     */
    private void xiugaiBaojia(final int position, final String afterAmount) {
        BasicDialog basicDialog = new BasicDialog(mContext);
        basicDialog.setMyContent("确定要修改该报价？");
        basicDialog.hideTitle();
        basicDialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {

                XiuGaiBaoJiaRequest xiuGaiBaoJiaRequest = new XiuGaiBaoJiaRequest();

                xiuGaiBaoJiaRequest.setDeliveryId(mList.get(position).getDeliveryId()+"");
                xiuGaiBaoJiaRequest.setTransId(mList.get(position).getTransId()+"");
                xiuGaiBaoJiaRequest.setPublishId(mList.get(position).getPublishId()+"");
                xiuGaiBaoJiaRequest.setBeforeAmount(mList.get(position).getAmount()+"");
                xiuGaiBaoJiaRequest.setAfterAmount(afterAmount);

                AgentApi.getDefault().xiuGaiBaoJia(CommentUtil.getJson(xiuGaiBaoJiaRequest))
                        .compose(RxSchedulers.<BaseResposeBean>io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean formalWorkersRespnseBean) {
                        // After a successful change the first page is reloaded with the default
                        // query, which drops any active filter.
                        fromRow = 0;
                        toRow = 10;
                        query(fromRow,toRow);

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

            }
        });
        basicDialog.show();
    }


    /**
     * Adds a divider between rows, using the shared divider height, padding and gray background
     * color resources.
     */
    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }

    private void initListener() {

        // Refresh restarts from row 0 in whichever mode dispatchListRequest selects.
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                fromRow = 0;
                toRow = 10;

                if (dispatchListRequest == null) {
                    query(fromRow,toRow);
                }else{
                    querySelect(fromRow,toRow,dispatchListRequest);
                }
            }
        });

        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // The next offset is the data adapter's item count. Example: with 20 rows shown,
                // the next request starts at row 20.
                fromRow = mDataAdapter.getItemCount();
                toRow = 10;

                if (dispatchListRequest == null) {
                    query(fromRow,toRow);
                }else{
                    querySelect(fromRow,toRow,dispatchListRequest);
                }
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the detail screen for the clicked row, passing its deliveryId as an int
                // extra.
                int deliveryId = mList.get(position).getDeliveryId();
                Intent intent = new Intent(mContext, JDispatchListDetailActivity.class);
                intent.putExtra("deliveryId",deliveryId);
                startActivity(intent);
            }
        });


    }


    @Override
    public void initPresenter() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The null check covers a detach that happens before initView has created the adapter.
        if (mDataAdapter != null) {
            mDataAdapter.onDestory();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Binds mRecyclerView and llEmpty into the root view returned by the base class;
        // onDestroyView unbinds them again.
        ButterKnife.bind(this,root);
        return root;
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
