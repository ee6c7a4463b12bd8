/*
 * Shows a paged, pull-to-refresh list of dispatch orders requested with the status "receive", held
 * in mList, which OrderAdapter renders directly. initView wires the adapter's callbacks, sets up
 * the list view and requests the first page. Most callbacks post the tapped row on RxBus under an
 * event key. Pages come from query, which is unfiltered, or from querySelect, which uses a stored
 * filter request. Whether dispatchListRequest is non-null decides which one refresh and load-more
 * call, and query resets it to null. Each response replaces the list when fromRow is 0 and appends
 * otherwise, toggles the empty view, and turns load-more off when fewer than 10 rows arrive.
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
import com.commonlib.util.ToastUitl;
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

/**
 * 已收货
 */
public class YiShouHuoOrderFragment extends BaseFragment {
    // bound in YiShouHuoOrderFragment$$ViewBinder
    LRecyclerView mRecyclerView;
    LinearLayout llEmpty;
    /**
     * The adapter shares the mList object, so rows update by changing mList and then calling
     * notifyDataSetChanged.
     */
    private OrderAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * fromRow is the offset of the first row to request; 0 means the first page, which makes a
     * response replace the list instead of appending to it.
     */
    private int fromRow;
    /**
     * Every path sets toRow to 10, the same count the response handlers use as a full page.
     */
    private int toRow;
    private List<DispatchListResponse.DataBean> mList;

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        fromRow = 0;
        toRow = 10;
        mList = new ArrayList<>();
        mDataAdapter = new OrderAdapter(mList);
        mDataAdapter.setEvaluateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter stores each row's position in the clicked view's tag, and the
                // listeners read it back as an index into mList.
                int position = (int) v.getTag();
                ToastUitl.showShort("这是评价，第" + position + "条");
            }
        });
        mDataAdapter.setReBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                DispatchListResponse.DataBean dataBean = mList.get(position);
                Bundle bundle = new Bundle();
                // Start and end are swapped: startPlate is built from the row's end province, city
                // and country, and endPlate from its start fields, each as a plain concatenation.
                bundle.putString("startPlate", dataBean.getEndPlateProvince()+dataBean.getEndPlateCity()+dataBean.getEndPlateCountry());
                bundle.putString("endPlate",dataBean.getStartPlateProvince()+dataBean.getStartPlateCity()+dataBean.getStartPlateCountry());
                RxBus.getInstance().post("CHECK_TO_RESOURCE_LIST",bundle);

            }
        });
        // Six of these callbacks post the row on RxBus under their own event key, or its
        // deliveryId as a string for chakanyunfei. chakanXiangQing and toDetail open activities
        // instead.
        mDataAdapter.setItemChildClick(new OrderAdapter.ItemChildClick() {
            @Override
            public void shangchuanhuidan(int posistion,String desc) {

                RxBus.getInstance().post("DDD_SHANGCHUAN_HUIDAN",mList.get(posistion));
            }

            @Override
            public void chaKanhuidan(int posistion) {
                RxBus.getInstance().post("DDD_CHAKAN_HUIDAN",mList.get(posistion));
            }

            @Override
            public void chakanyunfei(int posistion) {
                RxBus.getInstance().post("DDD_CHAKAN_YUNFEI",""+mList.get(posistion).getDeliveryId());
            }

            @Override
            public void chakanXiangQing(int posistion) {
                int id = mList.get(posistion).getDeliveryId();
                Intent intent = new Intent(mContext, DispatchListDetailActivity.class);
                intent.putExtra("deliveryId", id);
                startActivity(intent);
            }

            @Override
            public void querenqudan(int posistion) {
                RxBus.getInstance().post("DDD_QUEREN_QUDAN",mList.get(posistion));
            }

            @Override
            public void queRenZhuangHuo(int posistion) {
                RxBus.getInstance().post("DDD_QUEREN_ZHUANGHUO",mList.get(posistion));
            }

            @Override
            public void queRenShouHuo(int posistion) {
                RxBus.getInstance().post("DDD_QUEREN_SHOUHUO",mList.get(posistion));
            }

            @Override
            public void toDetail(int position) {
                Intent intent = new Intent(mContext, DBoHuiActivity.class);
                intent.putExtra("mBean",(Serializable) mList.get(position));
                startActivity(intent);
            }
        });
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        // mList was created just above, so this always shows the empty view until the first
        // response arrives.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        initListener();
        initCallBack();

        query(fromRow, toRow);

    }

    private void initCallBack() {
        // Both handlers are registered by event name. The refresh event reloads the first page
        // through query, which also drops any stored filter. The filter event stores its request,
        // so later refreshes and load-mores reuse it.
        mRxManager.on("REFRESH_YISHOUHUO_ORDER", new Action1<String>() {
            @Override
            public void call(String s) {
                fromRow = 0;
                toRow = 10;
                query(fromRow, toRow);
            }
        });
        mRxManager.on("D_SELECT_DDD_DATA", new Action1<DispatchListRequest>() {
            @Override
            public void call(DispatchListRequest dRequest) {
                dispatchListRequest = dRequest;
                fromRow = 0;
                toRow = 10;
                querySelect(fromRow, toRow,dRequest);
            }
        });

    }
    /**
     * The current filter. While it is non-null, refresh and load-more go through querySelect. The
     * D_SELECT_DDD_DATA handler sets it, and every call to query clears it.
     */
    private DispatchListRequest dispatchListRequest ;

    /**
     * Inside the callbacks, fromRow is this parameter as captured at call time, not the field, so
     * a later change to the field does not affect how this response is merged.
     */
    private void query(int fromRow, int toRow) {
        dispatchListRequest = null;
        Api.getDefault().dispatchList(CommentUtil.getJson(new DispatchListRequest(fromRow, toRow, "receive")))
                .compose(RxSchedulers.<DispatchListResponse>io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext, false) {
                    @Override
                    protected void _onNext(DispatchListResponse response) {
                        // ButterKnife.unbind in onDestroyView nulls these fields, so a response
                        // that arrives after the view is gone is dropped here.
                        if (mRecyclerView == null || llEmpty == null) {
                            return;
                        }
                        if (fromRow == 0) {
                            mList.clear();
                        }
                        // Example: with 20 rows shown, load-more sends fromRow 20 and the 10 new
                        // rows are appended, giving 30. A refresh sends fromRow 0, so the list is
                        // cleared first.
                        mList.addAll(response.getData());
                        mDataAdapter.notifyDataSetChanged();
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        mRecyclerView.refreshComplete(mList.size());
                        // Fewer than 10 rows means the last page was reached, so load-more is
                        // switched off. Exactly 10 leaves it on, even if the next page turns out
                        // to be empty.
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
                        // On failure the rows and the empty view stay as they were; only the
                        // refresh indicator is stopped.
                        mRecyclerView.refreshComplete(0);
                    }

                });
    }

    private void querySelect(int fromRow, int toRow,DispatchListRequest dispatchListRequest) {
        // The stored filter object itself receives the offset, so dispatchListRequest keeps the
        // last requested fromRow; only the offset is copied into it here.
        dispatchListRequest.setFromRow(fromRow);
        Api.getDefault().dispatchList(CommentUtil.getJson(dispatchListRequest))
                .compose(RxSchedulers.<DispatchListResponse>io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext) {
                    // Same merge, empty-view and no-more logic as in query.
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
                        // A failed filtered first-page query clears the list, unlike the plain
                        // query. The empty view is shown only if no rows remain.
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
        // The divider's height, padding and color all come from resources, and it is added once,
        // when initView runs.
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
                // Pull-to-refresh always restarts at offset 0, with the filter if one is stored
                // and without it otherwise.
                fromRow = 0;
                toRow = 10;
                if (dispatchListRequest!=null){
                    querySelect(fromRow, toRow,dispatchListRequest);
                }else {
                    query(fromRow, toRow);
                }
            }
        });
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The adapter's current item count becomes the offset of the next page, so each
                // request continues after the rows already loaded.
                fromRow = mDataAdapter.getItemCount();
                toRow = 10;
                if (dispatchListRequest!=null){
                    querySelect(fromRow, toRow,dispatchListRequest);
                }else {
                    query(fromRow, toRow);
                }
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, DispatchListDetailActivity.class);
                // Opens the same detail screen as chakanXiangQing, passing the row's deliveryId.
                intent.putExtra("deliveryId", mList.get(position).getDeliveryId());
                startActivity(intent);
            }
        });

    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mDataAdapter != null) {
            mDataAdapter.onDestory();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs the generated ViewBinder, which fills mRecyclerView and llEmpty from the inflated
        // view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, which is what the pending response handlers
        // check for.
        ButterKnife.unbind(this);
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        // This layout must contain lrv_content and ll_empty, because the binder requires both ids.
        return R.layout.fragment_order_yishouhuo;
    }
}
