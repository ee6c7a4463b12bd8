/*
 * Shows all dispatch records in a pull-to-refresh list that pages ten rows at a time from the
 * agent API and offers actions on each row. initView builds the adapters, divider, styles and
 * listeners, subscribes to bus events and fires the first query. query fetches unfiltered pages,
 * while querySelect reuses a filter request received over the bus. The shared fields fromRow,
 * toRow and dispatchListRequest decide what refresh and load-more fetch next, and mList is the
 * list both adapters read.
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

public class JAllDispatchFragment extends BaseFragment{

    /**
     * Both views are set by ButterKnife in onCreateView and cleared in onDestroyView.
     */
    LRecyclerView mRecyclerView;
    LinearLayout llEmpty;
    /**
     * Holds only the latest list request, so onDestroyView cancels only the most recent one.
     */
    private Subscription mQuerySubscription;
    private JDispatchAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Rows shown by the adapters. Both query paths append to it, and they clear it first when the
     * page starts at row zero.
     */
    private List<JDispatchListResponse.DataBean> mList;

    /**
     * Paging window: fromRow is the first row to fetch, and toRow is always set to 10, the page
     * size.
     */
    private int fromRow;
    private int toRow;
    /**
     * When non-null, refresh and load-more go through querySelect with this filter. Any plain
     * query sets it back to null.
     */
    private DispatchListRequest dispatchListRequest;
    @Override
    protected int getLayoutResource(LayoutInflater mInflater) {
        return R.layout.fragment_j_all_dispatch;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

        fromRow = 0;
        toRow = 10;
        mList=new ArrayList<>();

        mDataAdapter = new JDispatchAdapter(mContext,mList);
        // This handler only reads the row index from the view's tag and does nothing further.
        mDataAdapter.setEvaluateListener(new View.OnClickListener() {//评价
            @Override
            public void onClick(View v) {

                int datapsotion = (int) v.getTag();
            }
        });

        mDataAdapter.setReBackListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The view's tag is cast to an int and used as an index into mList.
                int datapsotion = (int) v.getTag();

                JDispatchListResponse.DataBean  changeList = mList.get(datapsotion);
                Bundle bundle =new Bundle();
                // Start and end plates are swapped, so the posted bundle describes the same pair
                // of places in the opposite direction.
                bundle.putString("startPlate", changeList.getEndPlate());
                bundle.putString("endPlate", changeList.getStartPlate());


                RxBus.getInstance().post("CHECK_TO_RESOURCE_LIST",bundle);


            }
        });
        // The list view takes the wrapper, so item clicks are registered on the wrapper in
        // initListener rather than on the inner adapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        // 添加分割线
        initDivide();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // 设置下拉刷新Progress的样式
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        // 设置底部加载Progress的样式
        mRecyclerView.setLoadingMoreProgressStyle(22);
        // 检查是否为空
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }

        // 上下拉监听
        initListener();
        initCallback();
        // Loads the first page without a filter; query also clears any stored filter.
        query(fromRow, toRow);


    }
    private void initCallback() {



        // A refresh event restarts at the first page. It also drops any filter, because query
        // resets dispatchListRequest.
        mRxManager.on("J_DDD_REFRESH_QUANBU", new Action1<String>() {
            @Override
            public void call(String s) {
                fromRow=0;
                toRow=10;
                query(fromRow, toRow);
            }
        });


        // The filter is stored so that later refresh and load-more keep using it, and the first
        // page is fetched with it.
        mRxManager.on("SELECT_DDD_DATA", new Action1<DispatchListRequest>() {
            @Override
            public void call(DispatchListRequest o) {
                dispatchListRequest = o;
                fromRow=0;
                toRow=10;
                querySelect(fromRow, toRow,o);
            }
        });
        mRxManager.on("J_DDD_JIANPAN_HIDE", new Action1<String>() {
            @Override
            public void call(String o) {
                // Only redraws the rows; no data is fetched.
                mDataAdapter.notifyDataSetChanged();
            }
        });

        // Each row action except the price change posts on the bus for another screen to act on.
        // Most post the tapped record; the freight action posts its delivery id as a string.
        mDataAdapter.setItemChildClick(new JDispatchAdapter.ItemChildClick() {
            @Override
            public void shangchuanhuidan(int position,String status) {
                RxBus.getInstance().post("J_DDD_SHANGCHUAN_HUIDAN", mList.get(position));
            }
            @Override
            public void chaKanhuidan(int position) {
                RxBus.getInstance().post("J_DDD_CHAKAN_HUIDAN", mList.get(position));
            }

            @Override
            public void chakanyunfei(int position) {
                RxBus.getInstance().post("J_DDD_CHAKAN_YUNFEI",mList.get(position).getDeliveryId()+"");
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
            public void xiuGaiJiaGeItem(int position,String amount) {
                // The new amount goes through a confirmation dialog before any request is sent.
                xiugaiBaojia(position,amount);
            }
        });
    }

    private void query(final int fromRow, int toRow) {
        // Clearing the filter here also makes later refresh and load-more unfiltered.
        dispatchListRequest =null;
        mQuerySubscription = AgentApi.getDefault().dispatchAll(CommentUtil.getJson(new DispatchListRequest(fromRow,toRow)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<JDispatchListResponse>(mContext) {

                    @Override
                    protected void _onNext(JDispatchListResponse jAllListResponse) {
                        // fromRow is the captured parameter, not the field. A page requested from
                        // zero therefore replaces the list even if the field has changed since.
                        if(fromRow==0){
                            mList.clear();
                        }

                        // Example: a first page of 10 rows clears the list and adds 10. A later
                        // load-more page of 4 then appends, giving 14.
                        mList.addAll(jAllListResponse.getData());
                        mDataAdapter.notifyDataSetChanged();
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        mRecyclerView.refreshComplete(mList.size());
                        // A short page ends paging. With 7 rows returned, setNoMore(true) stops
                        // further load-more; exactly 10 keeps it enabled.
                        if(jAllListResponse.getData().size()<10){
                            mRecyclerView.setNoMore(true);
                        }else{
                            mRecyclerView.setNoMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On a first-page error the list is emptied. The empty view is shown only
                        // if no rows remain.
                        if (fromRow == 0) {
                            mList.clear();
                        }
                        // refreshComplete(0) still ends the pull or load state, even though no
                        // rows were added.
                        mDataAdapter.notifyDataSetChanged();
                        mRecyclerView.refreshComplete(0);
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }

    /**
     * The parameter shadows the field. Only fromRow is written into the filter, and that filter is
     * the same object kept in the field, so the stored filter changes too.
     */
    private void querySelect(final int fromRow, int toRow, DispatchListRequest dispatchListRequest) {
        dispatchListRequest.setFromRow(fromRow);
        mQuerySubscription = AgentApi.getDefault().dispatchAll(CommentUtil.getJson(dispatchListRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<JDispatchListResponse>(mContext) {

                    @Override
                    protected void _onNext(JDispatchListResponse jAllListResponse) {
                        // Same merge as in query: a start at zero replaces the list, and any other
                        // start appends.
                        if(fromRow==0){
                            mList.clear();
                        }

                        mList.addAll(jAllListResponse.getData());
                        mDataAdapter.notifyDataSetChanged();
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        mRecyclerView.refreshComplete(mList.size());
                        if(jAllListResponse.getData().size()<10){
                            mRecyclerView.setNoMore(true);
                        }else{
                            mRecyclerView.setNoMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On error the rows stay as they are; only the refresh or load state is
                        // ended.
                        mRecyclerView.refreshComplete(0);
                    }
                });

    }
    /**
     * Asks for confirmation, then submits the row's ids and current amount together with the new
     * amount. On success the list reloads from the first page without a filter.
     */
    private void xiugaiBaojia(final int position,final String afterAmount) {
        BasicDialog dialog = new BasicDialog(mContext);
        dialog.hideTitle();
        dialog.setMyContent("确定要修改该报价？");
        dialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                XiuGaiBaoJiaRequest request =new XiuGaiBaoJiaRequest();
                // position is read again at confirm time, so it must still point to the same
                // record in mList when the user agrees.
                request.setDeliveryId(mList.get(position).getDeliveryId()+"");
                request.setTransId(mList.get(position).getTransId()+"");
                request.setPublishId(mList.get(position).getPublishId()+"");
                request.setBeforeAmount(mList.get(position).getAmount()+"");
                request.setAfterAmount(afterAmount);
                AgentApi.getDefault().xiuGaiBaoJia(CommentUtil.getJson(request))
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {

                            @Override
                            protected void _onNext(BaseResposeBean baseResposeBean) {
                                // Reloading through query also clears any active filter.
                                fromRow=0;
                                toRow=10;
                                query(fromRow,toRow);
                            }

                            @Override
                            protected void _onError(String message) {

                            }
                        });
            }
        });
        // No request is sent unless agreeClick runs.
        dialog.show();

    }


    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        mRecyclerView.addItemDecoration(divider);

    }


    private void initListener() {
        // Pull-to-refresh goes back to the first page and keeps the current mode: filtered when a
        // filter is stored, plain otherwise.
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                fromRow=0;
                toRow=10;
                if(dispatchListRequest !=null){
                    querySelect(fromRow,toRow, dispatchListRequest);
                }else {
                    query(fromRow,toRow);
                }
            }
        });
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page starts at the inner adapter's item count. With 10 rows counted,
                // the request starts at row 10.
                fromRow=mDataAdapter.getItemCount();
                toRow=10;
                if(dispatchListRequest !=null){
                    querySelect(fromRow,toRow, dispatchListRequest);
                }else {
                    query(fromRow,toRow);
                }
            }
        });
        // Positions from the wrapping adapter are used directly as mList indices, and the tapped
        // record's delivery id is passed to the detail screen.
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int deliveryId = mList.get(position).getDeliveryId();
                Intent intent = new Intent(mContext, JDispatchListDetailActivity.class);
                intent.putExtra("deliveryId",deliveryId);
                startActivity(intent);
            }
        });
    }
    @Override
    public void onDetach() {
        super.onDetach();
        if (mDataAdapter != null) {
            // Gives the inner adapter its teardown call when the fragment detaches.
            mDataAdapter.onDestory();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fields are bound to the view returned by the base class, which fills mRecyclerView and
        // llEmpty.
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
        // Clears the bound view fields through the fragment's binder.
        ButterKnife.unbind(this);
    }
}
