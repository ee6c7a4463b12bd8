/*
 * Shows dispatch orders requested with the "transport" status in a pull-to-refresh, paged list
 * backed by mList. initView builds the adapters, registers listeners and bus handlers, and starts
 * an unfiltered first-page load. Refresh and load-more then pick query or querySelect depending on
 * whether a filter request is stored in dispatchListRequest. Both loaders handle responses the
 * same way: a first page replaces mList, later pages append, and a short page turns paging off.
 * Most row buttons publish the selected row on RxBus for other code to act on, while the detail
 * actions start activities directly.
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

public class YunShuZhongOrderFragment extends BaseFragment {
    LRecyclerView mRecyclerView;
    LinearLayout llEmpty;
    /**
     * Row offset of the next request; 0 means first page, which makes the loaders clear mList
     * before adding.
     */
    private int fromRow;
    /**
     * Page size sent with each request, reset to 10 on every refresh or load-more.
     */
    private int toRow;
    /**
     * Click positions index straight into this list, so it must stay in step with what the adapter
     * shows.
     */
    private List<DispatchListResponse.DataBean> mList;
    private OrderAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Last filter received on the bus; null means unfiltered, and query() sets it back to null.
     */
    private DispatchListRequest dispatchListRequest;
    /**
     * Redraw ticker started in initView and interrupted in onDestroy.
     */
    private Thread thread;

    @Override
    protected void initView() {
        fromRow = 0;
        toRow = 10;

        // The loaders only clear and add to this one list instance and then notify the adapter.
        mList = new ArrayList<>();
        mDataAdapter = new OrderAdapter(mList);
        mDataAdapter.setEvaluateListener(new View.OnClickListener() {//评价
            @Override
            public void onClick(View v) {
                int position = (Integer) v.getTag();

            }
        });
        mDataAdapter.setReBackListener(new View.OnClickListener() {//再来一单
            @Override
            public void onClick(View v) {

                // The adapter must tag the clicked view with its Integer row index; any other tag
                // fails the cast.
                int position = (Integer) v.getTag();
                DispatchListResponse.DataBean mBean = mList.get(position);

                // Builds a return trip: the order's end region becomes startPlate and its start
                // region becomes endPlate, each as province, city and country joined with no
                // separator.
                Bundle bundle1 = new Bundle();
                bundle1.putString("startPlate",
                        mBean.getEndPlateProvince() + mBean.getEndPlateCity() + mBean.getEndPlateCountry()
                );
                bundle1.putString("endPlate",
                        mBean.getStartPlateProvince() + mBean.getStartPlateCity() + mBean.getStartPlateCountry()
                );
                RxBus.getInstance().post("CHECK_TO_RESOURCE_LIST", bundle1);
            }
        });
        // Handlers that post to RxBus publish the row at the given position under their own tag,
        // and subscribers elsewhere do the work.
        mDataAdapter.setItemChildClick(new OrderAdapter.ItemChildClick() {
            @Override
            public void shangchuanhuidan(int position, String waybillCode) {
                RxBus.getInstance().post("DDD_SHANGCHUAN_HUIDAN", mList.get(position));
            }

            @Override
            public void chaKanhuidan(int position) {
                RxBus.getInstance().post("DDD_CHAKAN_HUIDAN", mList.get(position));
            }

            @Override
            public void chakanyunfei(int position) {//查看运费
                // Only the delivery id is posted, converted to a String.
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
                RxBus.getInstance().post("DDD_QUEREN_QUDAN", mList.get(position));
            }

            @Override
            public void queRenZhuangHuo(int position) {
                RxBus.getInstance().post("DDD_QUEREN_ZHUANGHUO", mList.get(position));
            }

            @Override
            public void queRenShouHuo(int position) {
                RxBus.getInstance().post("DDD_QUEREN_SHOUHUO", mList.get(position));
            }

            @Override
            public void toDetail(int position) {
                Intent mIntent = new Intent(mContext, DBoHuiActivity.class);
                // The row bean must implement Serializable, otherwise this cast throws.
                mIntent.putExtra("mBean", (Serializable) mList.get(position));
                startActivity(mIntent);
            }
        });
        // The list view holds this wrapper, and initListener registers item clicks on it, so it
        // must exist before that call.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        // mList was just created, so the empty view starts visible until the first response
        // arrives.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        initListener();
        initCallback();
        // First load is unfiltered, starting at row 0 with a page of 10.
        query(fromRow, toRow);
        // Refreshes the list every second while the fragment is attached
        thread = new Thread() {
            @Override
            public void run() {
                while (true) {
                    try {
                        // An interrupt from onDestroy ends the loop through this sleep: if it
                        // arrives between sleeps, the set interrupt flag makes the next sleep
                        // throw at once.
                        Thread.sleep(1000);
                        // getActivity() is null once detached, so no redraw is posted then, but
                        // the loop keeps running until interrupted.
                        if(getActivity()!=null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Only redraws the rows already in mList; nothing is fetched.
                                    mDataAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        };
        thread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(thread!=null){
            thread.interrupt();
        }
    }

    private void initCallback() {
        // Reloads the first unfiltered page, which also drops any stored filter.
        mRxManager.on("REFRESH_YUNSHUZHONG_ORDER", new Action1<String>() {
            @Override
            public void call(String s) {
                fromRow = 0;
                toRow = 10;
                query(fromRow, toRow);
            }
        });
        // Stores the posted filter before loading, so later pulls and load-more keep using it.
        mRxManager.on("D_SELECT_DDD_DATA", new Action1<DispatchListRequest>() {
            @Override
            public void call(DispatchListRequest mBean) {
                dispatchListRequest = mBean;
                fromRow = 0;
                toRow = 10;
                querySelect(fromRow, toRow, mBean);
            }
        });
    }

    private void query(final int fromRow, int toRow) {
        // Clearing the filter here sends every later refresh or load-more through this unfiltered
        // path until a new filter arrives.
        dispatchListRequest = null;
        // Both bounds come from the method parameters, which shadow the fields of the same name.
        DispatchListRequest mRequest = new DispatchListRequest(fromRow, toRow, "transport");
        Api.getDefault().dispatchList(CommentUtil.getJson(mRequest))
                .compose(RxSchedulers.<DispatchListResponse>io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext) {

                    @Override
                    protected void _onNext(DispatchListResponse response) {
                        // ButterKnife.unbind in onDestroyView nulls these, so a response arriving
                        // after the view is gone is dropped.
                        if (mRecyclerView == null || llEmpty == null) {
                            return;
                        }
                        // This is the final parameter captured at call time, not the field, so a
                        // later load-more cannot change which branch this response takes.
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
                        // Page size is 10: for example, 7 rows back turns load-more off, while
                        // exactly 10 keeps it on.
                        if (response.getData().size() < 10) {
                            mRecyclerView.setNoMore(true);
                        } else {
                            mRecyclerView.setNoMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (mRecyclerView == null) {
                            return;
                        }
                        // Passing 0 completes the pending refresh or load-more; mList and the
                        // empty view are left unchanged.
                        mRecyclerView.refreshComplete(0);
                    }
                });

    }

    private void querySelect(final int fromRow, int toRow, DispatchListRequest mRequest) {
        // Only the offset is written, into the same instance held in dispatchListRequest; the
        // filter's other fields go out as posted.
        mRequest.setFromRow(fromRow);
        Api.getDefault().dispatchList(CommentUtil.getJson(mRequest))
                .compose(RxSchedulers.<DispatchListResponse>io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext) {

                    @Override
                    protected void _onNext(DispatchListResponse response) {
                        if (mRecyclerView == null || llEmpty == null) {
                            return;
                        }
                        // Same rule as query(): a first page replaces the rows and later pages
                        // append.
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
                        // Unlike query(), a failed filtered first-page load empties the list. The
                        // empty view is shown only if no rows remain.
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

    private void initDivide() {
        // Row divider built from dimension and color resources.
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
                // Pull-to-refresh restarts at row 0 and reuses the stored filter if one is set.
                fromRow = 0;
                toRow = 10;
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
                // The next offset is the adapter's current item count, e.g. 20 items shown gives
                // fromRow 20.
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
                // The position reported by the wrapper adapter is used directly as an mList index;
                // this opens the same detail screen as chakanXiangQing.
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
        // mDataAdapter stays null if the fragment detaches before initView has run.
        if (mDataAdapter != null) {
            mDataAdapter.onDestory();
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        // Layout id given to BaseFragment; it must contain lrv_content and ll_empty, which the
        // binder requires.
        return R.layout.fragment_order_yunshuzhong;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after the superclass creates the view fills mRecyclerView and llEmpty.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls both view fields, which is why the response handlers check them for
        // null.
        ButterKnife.unbind(this);
    }


}
