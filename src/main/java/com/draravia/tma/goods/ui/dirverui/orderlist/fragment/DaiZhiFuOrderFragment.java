/*
 * Shows a paged list of dispatch orders requested with status "toBePaid", plus an empty-state view
 * when no rows are loaded. initView builds the adapter, wires the list, registers the RxBus event
 * callbacks and loads the first page. Refresh and load-more then call either query or querySelect,
 * depending on whether a filter request is stored. Both handlers write into the shared mList that
 * the adapter renders. Row actions either post the chosen bean on RxBus or start a detail
 * activity. The view fields are filled by the binder in onCreateView and nulled in onDestroyView,
 * so response handlers check them before use.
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

public class DaiZhiFuOrderFragment extends BaseFragment {

    LRecyclerView mRecyclerView;

    LinearLayout llEmpty;
    //界面起始位置
    private int fromRow;
    //界面结束位置
    private int toRow;

    /**
     * Rows shown by the list, handed to OrderAdapter at construction. Click handlers index into it
     * by position, and both response handlers clear or append to it and then call
     * notifyDataSetChanged.
     */
    private List<DispatchListResponse.DataBean> mList;
    private OrderAdapter mDataAdapter = null;
    /**
     * Wraps OrderAdapter for LRecyclerView. Its item-click positions are used directly as indexes
     * into mList.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Filter last received through D_SELECT_DDD_DATA. When it is non-null, refresh and load-more
     * repeat the filtered query. query() resets it to null, so any unfiltered load drops the
     * filter.
     */
    private DispatchListRequest dispatchListRequest;

    @Override
    protected void initView() {
        fromRow = 0;
        toRow = 10;

        mList = new ArrayList<>();
        mDataAdapter = new OrderAdapter(mList);
        // Expects the clicked view's tag to hold the row position as an Integer.
        mDataAdapter.setEvaluateListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUitl.showShort("这是评价，第"+ (int) view.getTag()+"条");
            }
        });
        // Most actions post the selected bean on RxBus under a DDD_ key for some other subscriber
        // to handle. chakanyunfei posts only the delivery id, as a String. chakanXiangQing and
        // toDetail start activities directly.
        mDataAdapter.setItemChildClick(new OrderAdapter.ItemChildClick() {
            @Override
            public void shangchuanhuidan(int i,String s) {
                //上传回单
                RxBus.getInstance().post("DDD_SHANGCHUAN_HUIDAN",mList.get(i));
            }

            @Override
            public void chaKanhuidan(int i) {
                    //查看回单
                RxBus.getInstance().post("DDD_CHAKAN_HUIDAN",mList.get(i));
            }

            @Override
            public void chakanyunfei(int i) {
                 //查看运费
                RxBus.getInstance().post("DDD_CHAKAN_YUNFEI",mList.get(i).getDeliveryId()+"");
            }

            @Override
            public void chakanXiangQing(int i) {
                //查看详情
                int orderId = mList.get(i).getDeliveryId();
                Intent intent = new Intent(mContext, DispatchListDetailActivity.class);
                intent.putExtra("deliveryId", orderId);
                startActivity(intent);
            }

            @Override
            public void querenqudan(int i) {
                    //确认取单
                RxBus.getInstance().post("DDD_QUEREN_QUDAN",mList.get(i));
            }

            @Override
            public void queRenZhuangHuo(int i) {
                 //确认装货
                RxBus.getInstance().post("DDD_QUEREN_ZHUANGHUO",mList.get(i));
            }

            @Override
            public void queRenShouHuo(int i) {
                //确认收货
                RxBus.getInstance().post("DDD_QUEREN_SHOUHUO",mList.get(i));
            }

            @Override
            public void toDetail(int i) {
                // 跳转到详情页面
                Intent intent=new Intent(mContext, DBoHuiActivity.class);
                // The cast only works if DataBean implements Serializable; otherwise it throws
                // ClassCastException at runtime.
                intent.putExtra("mBean",(Serializable) mList.get(i));
                startActivity(intent);
            }
        });
        mDataAdapter.setReBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Row position comes from the view tag, as in the evaluate listener.
                int pos = (int) view.getTag();
                DispatchListResponse.DataBean mBean = mList.get(pos);
                Bundle bundle = new Bundle();
                // Start and end are swapped: a row going from A to B posts startPlate B and
                // endPlate A. Each place is province, city and country joined with no separator.
                bundle.putString("startPlate", mBean.getEndPlateProvince() + mBean.getEndPlateCity() + mBean.getEndPlateCountry());
                bundle.putString("endPlate", mBean.getStartPlateProvince() + mBean.getStartPlateCity() + mBean.getStartPlateCountry());
                RxBus.getInstance().post("CHECK_TO_RESOURCE_LIST", bundle);
            }
        });

        // The wrapper must be built around OrderAdapter before it is set on the list.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        initDivide();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        // mList was just created, so the empty view is shown until the first reply arrives.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }

        initListener();
        initCallback();
        // Loads the first page with no filter.
        query(fromRow, toRow);
    }

    private  void initCallback() {
        // Reloads the first page unfiltered. Because query clears dispatchListRequest, any active
        // filter is dropped.
        mRxManager.on("REFRESH_DAIZHIFU_ORDER", new Action1<String>() {
            @Override
            public void call(String x) {
                fromRow = 0;
                toRow = 10;
                query(fromRow, toRow);
            }
        });
        // Stores the filter so later refresh and load-more calls reuse it, then reloads from row
        // 0.
        mRxManager.on("D_SELECT_DDD_DATA", new Action1<DispatchListRequest>() {
            @Override
            public void call(DispatchListRequest obj) {
                dispatchListRequest = obj;
                fromRow = 0;
                toRow = 10;
                querySelect(fromRow, toRow, obj);
            }
        });
    }

    /**
     * The parameters shadow the fields. The callback's fromRow check reads these final copies, so
     * a load-more reply still appends even if a refresh resets the fields meanwhile.
     */
    private void query(final int fromRow, final int toRow) {
        dispatchListRequest = null;
        // This local shadows the field cleared just above. Only the local is sent.
        DispatchListRequest dispatchListRequest = new DispatchListRequest(fromRow, toRow, "toBePaid");
        Api.getDefault().dispatchList(CommentUtil.getJson(dispatchListRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext, false) {

                    @Override
                    protected void _onNext(DispatchListResponse response) {
                        // Fields are nulled by unbind after onDestroyView, so a reply that arrives
                        // later is dropped.
                        if (mRecyclerView == null || llEmpty == null) {
                            return;
                        }
                        // A first-page reply replaces the rows; any other reply appends.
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
                        // Ends the refresh or load-more indicator.
                        mRecyclerView.refreshComplete(mList.size());
                        // Fewer than 10 rows marks the last page: a reply of 7 rows turns
                        // load-more off. Exactly 10 rows leaves it on, so the next request may
                        // return 0 rows.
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
                        // On error only the indicator stops; the rows and the empty view stay as
                        // they were.
                        mRecyclerView.refreshComplete(0);
                    }
                });
    }

    private void querySelect(final int fromRow, final int toRow, final DispatchListRequest obj) {
        // Only fromRow is copied into obj, so the stored filter is updated in place. toRow is not
        // used here.
        obj.setFromRow(fromRow);
        Api.getDefault().dispatchList(CommentUtil.getJson(obj))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext) {

                    @Override
                    protected void _onNext(DispatchListResponse response) {
                        // Same view-lifetime guard as in query().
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
                        if (mRecyclerView == null || llEmpty == null) {
                            return;
                        }
                        // Unlike query(), a failed filtered first-page request empties the list.
                        // The empty view is shown only if no rows remain.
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
        // Divider height, padding and colour come from resources and are applied to every row.
        DividerDecoration divider = new DividerDecoration.Builder(mContext).setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }

    private void initListener(){
        // Pull-to-refresh restarts at row 0 and keeps the stored filter if there is one.
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                    fromRow = 0;
                    toRow = 10;
                    if (dispatchListRequest != null) {
                        querySelect(fromRow,toRow,dispatchListRequest);
                    } else {
                        query(fromRow,toRow);
                    }
            }
        });

        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                    // The next page starts at the adapter's item count: for example, 20 rows shown
                    // give fromRow 20.
                    fromRow = mDataAdapter.getItemCount();
                    toRow = 10;
                    if (dispatchListRequest != null) {
                        querySelect(fromRow,toRow,dispatchListRequest);
                    } else {
                        query(fromRow,toRow);
                    }
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, DispatchListDetailActivity.class);
                // Position from the wrapper indexes mList directly, the same as chakanXiangQing.
                intent.putExtra("deliveryId", mList.get(position).getDeliveryId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mDataAdapter != null) {
            // Lets the adapter release its own resources when the fragment leaves its activity.
            mDataAdapter.onDestory();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by super. The binder throws if lrv_content or ll_empty
        // is missing from it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mRecyclerView and llEmpty. This is why the response handlers check them before
        // use.
        ButterKnife.unbind(this);
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        // This layout must contain lrv_content and ll_empty for binding to succeed.
        return R.layout.fragment_order_daizhifu;
    }

    @Override
    public void initPresenter() {

    }

}
