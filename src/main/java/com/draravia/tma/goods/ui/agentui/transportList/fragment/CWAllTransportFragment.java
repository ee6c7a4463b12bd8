/*
 * Shows a paged list of transport orders in a pull-to-refresh, load-more recycler. The user can
 * tick up to ten eligible orders and send them together to CWTransportDiaoDuActivity, or tap a row
 * to open a detail screen. initView builds the adapter, listeners and event-bus handlers, then
 * requests the first page. Every reload path sets fromRow and toRow on the shared
 * transportListRequest and calls allTransportPresenter, and the result arrives in
 * CallblackAllTransport. That callback rebuilds mList in place and refreshes the select-all icon,
 * the count label and the selection bar. An order is eligible only with status "20",
 * dispatchStatus "0", robDeliveryType "1" and an empty or null docuPriList.
 */
package com.draravia.tma.goods.ui.agentui.transportList.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseFragment;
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
import com.draravia.tma.goods.bean.agent.requestbean.DiaoDuDataRequest;
import com.draravia.tma.goods.bean.agent.requestbean.TransportListRequest;
import com.draravia.tma.goods.bean.agent.responsebean.DiaoDuDataResponse;
import com.draravia.tma.goods.bean.agent.responsebean.TransportListResponse;
import com.draravia.tma.goods.bean.responsebean.AgentBankCardStatusResponse;
import com.draravia.tma.goods.ui.agentui.transportList.activity.CWTransportDiaoDuActivity;
import com.draravia.tma.goods.ui.agentui.transportList.activity.DBTransportDetailActivity;
import com.draravia.tma.goods.ui.agentui.transportList.activity.TransportDetailActivity;
import com.draravia.tma.goods.ui.agentui.transportList.adapter.CWTransportAdapter;
import com.draravia.tma.goods.ui.agentui.transportList.contract.AllTransportContract;
import com.draravia.tma.goods.ui.agentui.transportList.model.AllTransportModel;
import com.draravia.tma.goods.ui.agentui.transportList.presenter.AllTransportPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class CWAllTransportFragment extends BaseFragment<AllTransportPresenter, AllTransportModel>
        implements AllTransportContract.View {
    /**
     * Assigned by the ViewBinder, like llEmpty, iv_select_all, tv_diaodu_num and ll_cw_show; they
     * are null before bind and after unbind.
     */
    LRecyclerView mRecyclerView;
    LinearLayout llEmpty;
    /**
     * The adapter is built over mList itself, so mList is only cleared and refilled, never
     * reassigned; a new list would leave the adapter showing the old one.
     */
    private CWTransportAdapter mCWDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private List<TransportListResponse.DataBean> mList;
    /**
     * Scratch lists refilled from each response: entries whose docuPriSec is "2" go to mCiDanList,
     * all others to mZhuDanList.
     */
    private List<TransportListResponse.DataBean> mZhuDanList;
    private List<TransportListResponse.DataBean> mCiDanList;
    /**
     * Shared by refresh, load-more and both bus events; SELECT_TRANSPORT_DATA swaps in the filter
     * request it receives, and later pages keep using that filter.
     */
    private TransportListRequest transportListRequest;
    private int toRow;//页容量
    private int fromRow;//起始行
    ImageView iv_select_all;
    TextView tv_diaodu_num;
    /**
     * Cached result of checkIsSelectAll; it decides whether the select-all button clears or sets
     * the checks.
     */
    private boolean isSelectAll;
    LinearLayout ll_cw_show;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        fromRow = 0;
        toRow = 10;
        mList = new ArrayList<>();
        mZhuDanList = new ArrayList<>();
        mCiDanList = new ArrayList<>();
        // The adapters must exist before initListener, which registers the row click listener on
        // mLRecyclerViewAdapter.
        initCWRv();
        ll_cw_show.setVisibility(View.VISIBLE);
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);

        // mList was just created and is empty, so the empty view starts visible until a non-empty
        // response hides it.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }

        initListener();
        initCallback();
        // A request already held is reused with its filters, and only its paging is reset to the
        // first page.
        if (transportListRequest == null) {
            transportListRequest = new TransportListRequest();
        }
        transportListRequest.setFromRow(fromRow);
        transportListRequest.setToRow(toRow);
        mPresenter.allTransportPresenter(transportListRequest);
    }

    private void initCWRv() {
        mCWDataAdapter = new CWTransportAdapter(mContext, mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mCWDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mCWDataAdapter.setDiaoDuClick(new CWTransportAdapter.DiaoDuClick() {
            @Override
            public void click(int position) {
                // position indexes mList. robDeliveryType "1" goes to the presenter's
                // getDiaoduDataCW; any other value, including null, goes to getDiaoduData.
                if ("1".equals(mList.get(position).getRobDeliveryType())) {
                    mPresenter.getDiaoduDataCW(mList.get(position));
                } else {
                    mPresenter.getDiaoduData(mList.get(position));
                }
            }

            @Override
            public void checkClick(int position) {
                // Unticking is always allowed. Ticking is allowed only while fewer than 10
                // eligible rows are ticked, so with 10 ticked an 11th tap shows the limit toast
                // and leaves the row unticked.
                if (mList.get(position).isCheck()) {
                    mList.get(position).setCheck(false);
                } else if (showSelectNum() < 10) {
                    mList.get(position).setCheck(true);
                } else {
                    showShortToast("拼单调度不能超过10条！");
                }
                // The label and select-all icon are derived from the ticks, so they are recomputed
                // after every change.
                mCWDataAdapter.notifyDataSetChanged();
                showSelectNum();
                checkIsSelectAll();
            }
        });
    }

    private void initCallback() {
        // Full reload from the event bus: drops any filter by starting a fresh request at row 0.
        mRxManager.on("REFRESH_ALL_TRANSPORT", new Action1<String>() {
            @Override
            public void call(String s) {
                transportListRequest = null;
                transportListRequest = new TransportListRequest();
                fromRow = 0;
                toRow = 10;
                transportListRequest.setFromRow(fromRow);
                transportListRequest.setToRow(toRow);
                mPresenter.allTransportPresenter(transportListRequest);
            }
        });

        // Adopts the sender's request as the new filter and restarts at row 0; only fromRow is set
        // here, and toRow is whatever the incoming request carries.
        mRxManager.on("SELECT_TRANSPORT_DATA", new Action1<TransportListRequest>() {
            @Override
            public void call(TransportListRequest transportListRequest1) {
                transportListRequest = transportListRequest1;
                fromRow = 0;
                toRow = 10;
                transportListRequest1.setFromRow(fromRow);
                mPresenter.allTransportPresenter(transportListRequest1);
            }
        });
    }

    private void initDivide() {
        DividerDecoration divider1 = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        mRecyclerView.addItemDecoration(divider1);
    }

    private void initListener() {
        // Pull-to-refresh returns to the first page but keeps the current request and its filters.
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                fromRow = 0;
                toRow = 10;
                if (transportListRequest != null) {
                    transportListRequest.setFromRow(fromRow);
                    transportListRequest.setToRow(toRow);
                    mPresenter.allTransportPresenter(transportListRequest);
                } else {
                    transportListRequest = new TransportListRequest();
                    transportListRequest.setFromRow(fromRow);
                    transportListRequest.setToRow(toRow);
                    mPresenter.allTransportPresenter(transportListRequest);
                }
            }
        });
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // fromRow is a row offset that moves by the page size of 10 on each load-more,
                // e.g. 0, then 10, then 20, while toRow stays at 10.
                fromRow = fromRow + 10;
                toRow = 10;
                if (transportListRequest != null) {
                    transportListRequest.setFromRow(fromRow);
                    mPresenter.allTransportPresenter(transportListRequest);
                } else {
                    transportListRequest.setFromRow(fromRow);
                    transportListRequest.setToRow(toRow);
                    mPresenter.allTransportPresenter(transportListRequest);
                }
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // fromTypeCode "JK_U12" opens DBTransportDetailActivity and any other value opens
                // TransportDetailActivity; both receive the row under the extra "resourceOrd".
                TransportListResponse.DataBean dataBean = mList.get(position);
                if ("JK_U12".equals(mList.get(position).getFromTypeCode())) {
                    Intent intent = new Intent(mContext, DBTransportDetailActivity.class);
                    intent.putExtra("resourceOrd", dataBean);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, TransportDetailActivity.class);
                    intent.putExtra("resourceOrd", dataBean);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_j_all_dispatch;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The null check covers detaching before initView has created the adapter.
        if (mCWDataAdapter != null) {
            mCWDataAdapter.onDestory();
        }
    }

    @Override
    public void CallblackAllTransport(TransportListResponse transportListResponse) {
        // fromRow 0 means a first page from initView, refresh or a bus event, so old rows are
        // dropped; any other offset appends this page.
        if (fromRow == 0) {
            mList.clear();
        }
        List<TransportListResponse.DataBean> data = transportListResponse.getData();
        mZhuDanList.clear();
        mCiDanList.clear();
        for (TransportListResponse.DataBean dataBean : data) {
            if ("2".equals(dataBean.getDocuPriSec())) {
                mCiDanList.add(dataBean);
            } else {
                mZhuDanList.add(dataBean);
            }
        }
        // Only primary entries enter mList, so secondary entries are shown only through a
        // primary's docuPriList.
        mList.addAll(mZhuDanList);
        // 次单按 priPublishId 挂到对应主单下
        for (int i = 0; i < mList.size(); i++) {
            // The loop walks all of mList, earlier pages included, but matches only this page's
            // secondary entries. Example: a page holds A (docuPriSec "1", docu_type "2",
            // priPublishId P), B ("2", P) and C ("2", Q). mList gains only A, A's docuPriList
            // becomes [A, B], and C shows nowhere. A primary with no match keeps any docuPriList
            // set earlier.
            List<TransportListResponse.DataBean> docuPriList = new ArrayList<>();
            docuPriList.add(mList.get(i));
            if ("2".equals(mList.get(i).getDocu_type())) {
                for (int j = 0; j < mCiDanList.size(); j++) {
                    if (mList.get(i).getPriPublishId().equals(mCiDanList.get(j).getPriPublishId())) {
                        docuPriList.add(mCiDanList.get(j));
                        mList.get(i).setDocuPriList(docuPriList);
                    }
                }
            }
        }
        // The adapter shares mList, so notifying it is enough to show the rebuilt rows.
        if (mCWDataAdapter != null) {
            mCWDataAdapter.notifyDataSetChanged();
        }
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        // Reports the page's raw count, secondary entries included, even though only primaries
        // were added to mList.
        mRecyclerView.refreshComplete(mZhuDanList.size() + mCiDanList.size());
        // A page shorter than 10 rows marks the end, which stops further load-more calls; a full
        // page keeps load-more enabled.
        if (transportListResponse.getData().size() < 10) {
            mRecyclerView.setNoMore(true);
        } else {
            mRecyclerView.setNoMore(false);
        }
        // Selection UI depends on mList, so it is recomputed after every load, whether the page
        // replaced the list or was appended.
        checkIsSelectAll();
        showSelectNum();
        isShowSelectAll();
    }

    @Override
    public void CallbackBankCardStatus(AgentBankCardStatusResponse agentBankCardStatusResponse) {

    }

    public void onViewClicked(View view) {
        // Called by the ViewBinder's two debounced click listeners; any other view id is ignored.
        switch (view.getId()) {
            case R.id.iv_select_all:
                clickSelectAll();
                break;
            case R.id.tv_diaodu_num:
                pinDanDiaodu();
                break;
        }
    }

    private void pinDanDiaodu() {
        // Collects ticked eligible rows in mList order. The first row's transId and initWeight
        // form the request, and the response's broker fields are then copied onto every collected
        // row.
        List<TransportListResponse.DataBean> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if ("20".equals(mList.get(i).getStatus()) && "0".equals(mList.get(i).getDispatchStatus())
                    && "1".equals(mList.get(i).getRobDeliveryType())
                    && (mList.get(i).getDocuPriList() == null || mList.get(i).getDocuPriList().size() == 0)) {
                if (mList.get(i).isCheck()) {
                    list.add(mList.get(i));
                }
            }
        }
        // With nothing ticked, only a toast is shown and no request is sent.
        if (list.size() == 0) {
            showShortToast("请先选择运输单！");
        } else {
            DiaoDuDataRequest diaoDuDataRequest = new DiaoDuDataRequest();
            diaoDuDataRequest.setTransId(list.get(0).getTransId() + "");
            diaoDuDataRequest.setInitWeght(list.get(0).getInitWeight() + "");
            AgentApi.getDefault().getDiaoduDataCW(CommentUtil.getJson(diaoDuDataRequest))
                    .compose(RxSchedulers.<DiaoDuDataResponse>io_main())
                    .subscribe(new RxSubscriber<DiaoDuDataResponse>(mContext) {
                        @Override
                        protected void _onNext(DiaoDuDataResponse diaoDuDataResponse) {
                            DiaoDuDataResponse.DataBean data = diaoDuDataResponse.getData();
                            String ifBrokerPeopleFlag = data.getIfBrokerPeopleFlag();
                            // The broker flag is copied to every selected row; the toll type,
                            // ratio and amount are copied only when it is "Y", with an empty ratio
                            // or amount stored as "0".
                            for (int j = 0; j < list.size(); j++) {
                                list.get(j).setIfBrokerPeopleFlag(ifBrokerPeopleFlag);
                                if ("Y".equals(list.get(j).getIfBrokerPeopleFlag())) {
                                    list.get(j).setBrokerPeopleTollType(data.getBrokerPeopleTollType());
                                    if (!TextUtils.isEmpty(data.getBrokerPeopleTollRatio())) {
                                        list.get(j).setBrokerPeopleTollRatio(data.getBrokerPeopleTollRatio());
                                    } else {
                                        list.get(j).setBrokerPeopleTollRatio("0");
                                    }
                                    if (!TextUtils.isEmpty(data.getBrokerPeopleTollAmount())) {
                                        list.get(j).setBrokerPeopleTollAmount(data.getBrokerPeopleTollAmount());
                                    } else {
                                        list.get(j).setBrokerPeopleTollAmount("0");
                                    }
                                }
                            }
                            Intent intent = new Intent(mContext, CWTransportDiaoDuActivity.class);
                            // The list is an ArrayList, which is Serializable, so it travels as
                            // the single "list" extra.
                            intent.putExtra("list", (Serializable) list);
                            mContext.startActivity(intent);
                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    });
        }
    }

    /**
     * When all eligible rows are ticked, every row in mList is unticked. Otherwise rows are ticked
     * in order while fewer than 10 eligible rows are ticked. Ineligible rows passed on the way are
     * ticked too but do not count. Example: 15 eligible rows get the first 10 ticked; at the 11th
     * the count is 10, so the toast shows and the method refreshes and returns early.
     */
    private void clickSelectAll() {
        if (isSelectAll) {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setCheck(false);
            }
        } else {
            for (int i = 0; i < mList.size(); i++) {
                if (showSelectNum() < 10) {
                    mList.get(i).setCheck(true);
                } else {
                    showShortToast("拼单调度不能超过10条！");
                    mCWDataAdapter.notifyDataSetChanged();
                    checkIsSelectAll();
                    showSelectNum();
                    return;
                }
            }
        }
        mCWDataAdapter.notifyDataSetChanged();
        checkIsSelectAll();
        showSelectNum();
    }

    /**
     * Counts ticked eligible rows and, as a side effect, writes the count into the dispatch
     * button. 0 shows the plain label, and 3 appends "(3)". Callers such as clickSelectAll use the
     * return value to enforce the limit of 10.
     */
    private int showSelectNum() {
        int num = 0;
        for (int i = 0; i < mList.size(); i++) {
            if ("20".equals(mList.get(i).getStatus()) && "0".equals(mList.get(i).getDispatchStatus())
                    && "1".equals(mList.get(i).getRobDeliveryType())
                    && (mList.get(i).getDocuPriList() == null || mList.get(i).getDocuPriList().size() == 0)) {
                if (mList.get(i).isCheck()) {
                    num = num + 1;
                }
            }
        }
        if (num == 0) {
            tv_diaodu_num.setText("拼单调度");
        } else {
            tv_diaodu_num.setText("拼单调度(" + num + ")");
        }
        return num;
    }

    private void checkIsSelectAll() {
        // An empty list shows the unticked icon and leaves isSelectAll unchanged. Otherwise the
        // list counts as all selected unless some eligible row is unticked. A non-empty list with
        // no eligible rows therefore counts as all selected.
        if (mList.size() == 0) {
            iv_select_all.setImageResource(R.drawable.ysd_uncheck);
        } else {
            iv_select_all.setImageResource(R.drawable.ysd_check);
            isSelectAll = true;
            for (int i = 0; i < mList.size(); i++) {
                if ("20".equals(mList.get(i).getStatus()) && "0".equals(mList.get(i).getDispatchStatus())
                        && "1".equals(mList.get(i).getRobDeliveryType())
                        && (mList.get(i).getDocuPriList() == null || mList.get(i).getDocuPriList().size() == 0)) {
                    if (!mList.get(i).isCheck()) {
                        iv_select_all.setImageResource(R.drawable.ysd_uncheck);
                        isSelectAll = false;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Shows the selection bar only when at least one row has status "20", dispatchStatus "0" and
     * robDeliveryType "1". Unlike the other checks, it ignores docuPriList. initView shows the bar
     * first, and this hides it after a load if no row qualifies.
     */
    private void isShowSelectAll() {
        boolean isCW = false;
        for (int i = 0; i < mList.size(); i++) {
            if ("20".equals(mList.get(i).getStatus()) && "0".equals(mList.get(i).getDispatchStatus())
                    && "1".equals(mList.get(i).getRobDeliveryType())) {
                isCW = true;
            }
        }
        if (isCW) {
            ll_cw_show.setVisibility(View.VISIBLE);
        } else {
            ll_cw_show.setVisibility(View.GONE);
        }
    }

}
