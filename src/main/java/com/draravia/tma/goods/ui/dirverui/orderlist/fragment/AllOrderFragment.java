/*
 * Shows a driver's dispatch orders in a pull-to-refresh, load-more list and routes each row action
 * elsewhere. initView builds an OrderAdapter over mList, wraps it in an LRecyclerViewAdapter,
 * wires the listeners and RxManager events, and requests the first page. Rows arrive through
 * query, which sends no filter, or through querySelect, which sends the filter stored in
 * dispatchListRequest. Both replace mList at offset zero and append otherwise. Most row actions
 * are posted on RxBus as tagged events, while the detail screens open activities directly. A
 * background thread redraws the list once a second until onDestroy interrupts it.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.fragment;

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
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.DispatchListRequest;
import com.draravia.tma.goods.bean.responsebean.DispatchListResponse;
import com.draravia.tma.goods.ui.dirverui.orderlist.activity.DBoHuiActivity;
import com.draravia.tma.goods.ui.dirverui.orderlist.activity.DispatchListDetailActivity;
import com.draravia.tma.goods.ui.dirverui.orderlist.adapter.OrderAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class AllOrderFragment extends BaseFragment {


    LRecyclerView mRecyclerView;
    LinearLayout llEmpty;

    /**
     * Paging window sent with each request. fromRow is the starting row offset, and toRow is reset
     * to 10 on every refresh or load more.
     */
    private int fromRow, toRow;

/**
 * Background ticker started in initView and interrupted in onDestroy.
 */
private Thread thread;

    private OrderAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private List<DispatchListResponse.DataBean> mList;
    /**
     * Set by the D_SELECT_DDD_DATA event and cleared by query. While it is non-null, refresh and
     * load more go through querySelect, so paging keeps the filter.
     */
    private DispatchListRequest dispatchListRequest;//筛选条件


    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_all_order;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Start at row 0. A full page is 10 rows, which matches the check that ends paging when
        // fewer than 10 rows come back.
        fromRow = 0;
        toRow = 10;//每页条数

        mList = new ArrayList<>();


        mDataAdapter = new OrderAdapter(mList);

//司机评价回调
        mDataAdapter.setEvaluateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int)v.getTag();

            }
        });
//        司机查看返程货源
        mDataAdapter.setReBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view's tag is read as the row index into mList.
                int pos = (int) v.getTag();
                DispatchListResponse.DataBean bean = mList.get(pos);
                Bundle bundle = new Bundle();
                // Reverses the route. The three end-plate fields are joined to form startPlate,
                // and the three start-plate fields are joined to form endPlate.
                bundle.putString("startPlate", bean.getEndPlateProvince() + bean.getEndPlateCity() + bean.getEndPlateCountry());
                bundle.putString("endPlate", bean.getStartPlateProvince() + bean.getStartPlateCity() + bean.getStartPlateCountry());
                RxBus.getInstance().post("CHECK_TO_RESOURCE_LIST", bundle);
            }
        });
        // Row button callbacks. Most of them post an RxBus event under a fixed tag carrying the
        // row bean, and leave the work to whichever subscriber handles that tag.
        mDataAdapter.setItemChildClick(new OrderAdapter.ItemChildClick() {
            @Override
            public void shangchuanhuidan(int position, String pt) {
                RxBus.getInstance().post("DDD_SHANGCHUAN_HUIDAN", mList.get(position));
            }

            @Override
            public void chaKanhuidan(int position) {
                //查看回单
                RxBus.getInstance().post("DDD_CHAKAN_HUIDAN", mList.get(position));
            }

            @Override
            public void chakanyunfei(int position) {
                // This event sends only the delivery id, as a string, while the others send the
                // whole bean.
                RxBus.getInstance().post("DDD_CHAKAN_YUNFEI", mList.get(position).getDeliveryId() + "");
            }

            @Override
            public void chakanXiangQing(int position) {
                int deliveryId = mList.get(position).getDeliveryId();
                Intent intent = new Intent(mContext, DispatchListDetailActivity.class);
                intent.putExtra("deliveryId", deliveryId);
                startActivity(intent);
            }

            @Override
            public void querenqudan(int position) {
                //司机确认取单
                RxBus.getInstance().post("DDD_QUEREN_QUDAN", mList.get(position));
            }

            @Override
            public void queRenZhuangHuo(int position) {
                //司机确认装货
                RxBus.getInstance().post("DDD_QUEREN_ZHUANGHUO", mList.get(position));
            }

            @Override
            public void queRenShouHuo(int position) {
                //司机确认收货
                RxBus.getInstance().post("DDD_QUEREN_SHOUHUO", mList.get(position));
            }

            @Override
            public void toDetail(int position) {
                Intent intent = new Intent(mContext, DBoHuiActivity.class);
                // The bean travels as a Serializable extra, so the cast requires DataBean to
                // implement Serializable at run time.
                intent.putExtra("mBean", (Serializable) mList.get(position));
                startActivity(intent);
            }

        });

        // The wrapper supplies LRecyclerView's refresh and load-more features. initListener
        // registers item clicks on this wrapper, so it must be created before initListener runs.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);


        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);

        // mList was just created empty, so this shows the empty view until the first response
        // arrives.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }

        initListener();
        initCallback();

        // Requests the first page with no filter.
        query(fromRow, toRow);




        // 每秒在主线程刷新一次列表
        thread = new Thread(){
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(1000);
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mDataAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // Returning here ends the thread. An interrupt that arrives outside sleep
                        // stays pending and makes the next sleep throw, so the loop still stops
                        // within about a second.
                        return;
                    }
                }
            }
        };
        thread.start();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // thread is null only when initView never ran.
        if(thread != null) {
            thread.interrupt();
        }
    }

    private void initCallback() {
        // Reloads the first page without a filter, since query also clears dispatchListRequest.
        mRxManager.on("REFRESH_ALL_ORDER", new Action1<String>() {
            @Override
            public void call(String s) {
                fromRow = 0;
                toRow = 10;
                query(fromRow, toRow);
            }
        });

        // Stores the received filter so that later refresh and load more reuse it, then fetches
        // the first page of filtered results.
        mRxManager.on("D_SELECT_DDD_DATA", new Action1<DispatchListRequest>() {
            @Override
            public void call(DispatchListRequest o) {
                dispatchListRequest = o;

                fromRow = 0;
                toRow = 10;
                querySelect(fromRow, toRow, dispatchListRequest);
            }
        });
    }

    private void query(final int fromRow, final int toRow) {
        // Dropping the filter here means that any unfiltered load switches later paging back to
        // unfiltered mode.
        dispatchListRequest = null;

        DispatchListRequest bean = new DispatchListRequest(fromRow, toRow);
        String json = CommentUtil.getJson(bean);
        Api.getDefault().dispatchList(json)//
                .compose(RxSchedulers.<DispatchListResponse>io_main())//
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext, false) {
                    @Override
                    protected void _onNext(DispatchListResponse response) {
                        // ButterKnife.unbind in onDestroyView nulls these views, so a response
                        // that arrives after the view is gone is dropped.
                        if (mRecyclerView == null || llEmpty == null) {
                            return;
                        }
                        // Offset 0 means a refresh, so the rows are replaced. Any other offset
                        // appends the next page.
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
                        // A page shorter than 10 rows is treated as the last one. For example, 7
                        // rows returned turns load more off, while 10 rows leaves it on.
                        if (response.getData().size() < 10) {
                            mRecyclerView.setNoMore(true);
                        } else {
                            mRecyclerView.setNoMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mRecyclerView == null || llEmpty == null) {
                            return;
                        }
                        // When the first page fails the list is emptied. The empty view is shown
                        // only if no rows remain.
                        if (fromRow == 0) {
                            mList.clear();
                            mDataAdapter.notifyDataSetChanged();
                        }
                        mRecyclerView.refreshComplete(0);

                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void querySelect(final int fromRow, final int toRow, DispatchListRequest bean) {
        // Only fromRow is written into the stored filter object, so that same object carries the
        // current offset from one call to the next.
        bean.setFromRow(fromRow);
        Api.getDefault().dispatchList(CommentUtil.getJson(bean))//
                .compose(RxSchedulers.<DispatchListResponse>io_main())//
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext) {
                    @Override
                    protected void _onNext(DispatchListResponse response) {
                        if (mRecyclerView == null || llEmpty == null) {
                            return;
                        }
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
                    }

                    @Override
                    protected void _onError(String message) {
                        // Only the list view is checked here, and on failure the rows and the
                        // empty view are left as they were.
                        if (mRecyclerView == null) {
                            return;
                        }
                        mRecyclerView.refreshComplete(0);

                    }
                });
    }

    //    初始化分割线
    private void initDivide() {
        // Divider height, padding and color come from dimension and color resources, and the
        // divider is added once per initView call.
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        mRecyclerView.addItemDecoration(divider);

    }

    private void initListener() {
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                fromRow = 0;
                toRow = 10;
                // A pull-to-refresh keeps the active filter if one was chosen and otherwise
                // reloads unfiltered.
                if (dispatchListRequest != null) {
                    querySelect(fromRow, toRow, dispatchListRequest);
                } else {
                    query(fromRow, toRow);
                }
            }
        });
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page starts after the rows the inner adapter already counts. For
                // example, with 10 items shown, the request starts at row 10.
                fromRow = mDataAdapter.getItemCount();
                toRow = 10;
                if (dispatchListRequest != null) {
                    querySelect(fromRow, toRow, dispatchListRequest);
                } else {
                    query(fromRow, toRow);
                }
            }
        });
        // Tapping a row outside its buttons opens the dispatch detail screen for that row's
        // delivery id, just like chakanXiangQing.
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int deliveryId = mList.get(position).getDeliveryId();
                Intent intent = new Intent(mContext, DispatchListDetailActivity.class);
                intent.putExtra("deliveryId", deliveryId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // mDataAdapter is null when initView never ran.
        if (mDataAdapter != null)
            mDataAdapter.onDestory();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds fields through the generated AllOrderFragment$$ViewBinder. If the layout lacks
        // lrv_content or ll_empty, findRequiredView fails here.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mRecyclerView and llEmpty, which the null checks in the network callbacks rely on.
        ButterKnife.unbind(this);
    }

}
