/*
 * Shows the paged list of transport orders waiting for dispatch and lets the user pick eligible
 * rows for a combined dispatch. initView wires the adapter, pull-to-refresh, load-more and
 * event-bus handlers, then asks the presenter for the first page. Each result comes back through
 * CallblackAllTransport, which merges it into mList, attaches secondary rows to their primary row
 * and refreshes the selection UI. Row checking, the select-all icon, the count label and the
 * combined dispatch all apply the same eligibility test to mList. fromRow, toRow and
 * transportListRequest are paging state shared and rewritten by every loader.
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

public class CWWaitTransportFragment extends BaseFragment<AllTransportPresenter, AllTransportModel> implements AllTransportContract.View {
    // bound by CWWaitTransportFragment$$ViewBinder
    LRecyclerView mRecyclerView;
    LinearLayout llEmpty;
    LinearLayout ll_cw_show;
    TextView tv_diaodu_num;
    ImageView iv_select_all;
    /**
     * Offset of the next page request; while it is 0 the next response replaces mList instead of
     * appending to it.
     */
    private int fromRow;
    /**
     * Every assignment sets this to 10, while fromRow moves in steps of 10.
     */
    private int toRow;
    /**
     * Rows the adapter shows: the primary rows of every loaded page, in load order.
     */
    private List<TransportListResponse.DataBean> mList;
    /**
     * Rows of the latest response whose docuPriSec is "2"; rebuilt on each response and only shown
     * inside a primary row's docuPriList.
     */
    private List<TransportListResponse.DataBean> mCiDanList;
    /**
     * All other rows of the latest response; rebuilt on each response before being appended to
     * mList.
     */
    private List<TransportListResponse.DataBean> mZhuDanList;
    private CWTransportAdapter mCWDataAdapter = null;
    /**
     * Current query, kept so that filters from SELECT_TRANSPORT_DATA survive refresh and paging;
     * that event and REFRESH_WAIT_TRANSPORT replace it outright.
     */
    private TransportListRequest transportListRequest;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Mirrors the select-all icon as last set by checkIsSelectAll; clickSelectAll reads it to
     * choose between clearing and selecting.
     */
    private boolean isSelectAll;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_j_transport_wait;
    }

    @Override
    protected void initView() {
        // Paging restarts at offset 0 so the first response replaces mList.
        fromRow = 0;
        toRow = 10;
        // The lists must exist before initCWRv builds the adapter on mList.
        mList = new ArrayList<>();
        mZhuDanList = new ArrayList<>();
        mCiDanList = new ArrayList<>();
        // Must run before initListener, which registers the item click on the
        // mLRecyclerViewAdapter created here.
        initCWRv();
        ll_cw_show.setVisibility(View.VISIBLE);
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);//设置刷新样式
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        // mList was just created and is empty, so the empty view shows until the first response
        // arrives.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        initListener();
        initCallback();

        // An existing request is reused with its filters; otherwise a plain one is created.
        if (transportListRequest == null) {
            transportListRequest = new TransportListRequest();
        }
        transportListRequest.setFromRow(fromRow);
        transportListRequest.setToRow(toRow);
        transportListRequest.setStatusDesc("toBeDispatch");//待调度
        mPresenter.allTransportPresenter(transportListRequest);
    }

    /**
     * Builds the adapter on mList; later code mutates mList and calls notifyDataSetChanged rather
     * than handing the adapter a new list.
     */
    private void initCWRv() {
        mCWDataAdapter = new CWTransportAdapter(mContext, mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter((mCWDataAdapter));
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mCWDataAdapter.setDiaoDuClick(new CWTransportAdapter.DiaoDuClick() {
            @Override
            public void click(int position) {
                // Rows with robDeliveryType "1" go through the presenter's getDiaoduDataCW; every
                // other value uses getDiaoduData.
                if ("1".equals(mList.get(position).getRobDeliveryType())) {
                    mPresenter.getDiaoduDataCW(mList.get(position));
                } else {
                    mPresenter.getDiaoduData(mList.get(position));
                }
            }

            @Override
            public void checkClick(int position) {
                // Unchecking is always allowed; checking first counts eligible checked rows and
                // refuses at 10, e.g. with 10 already counted the toast shows and the row stays
                // unchecked.
                if (mList.get(position).isCheck()) {
                    mList.get(position).setCheck(false);
                } else {
                    int selectNum = showSelectNum();
                    if (selectNum < 10) {
                        mList.get(position).setCheck(true);
                    } else {
                        showShortToast("拼单调度不能超过10条！");
                    }
                }
                mCWDataAdapter.notifyDataSetChanged();
                // Recounting refreshes the button label; checkIsSelectAll then syncs the icon and
                // isSelectAll.
                showSelectNum();
                checkIsSelectAll();
            }
        });

    }

    private void initCallback() {
        // Full reset: a new request drops any filters from SELECT_TRANSPORT_DATA and reloads the
        // first page.
        mRxManager.on("REFRESH_WAIT_TRANSPORT", new Action1<String>() {
            @Override
            public void call(String s) {
                transportListRequest = null;
                transportListRequest = new TransportListRequest();
                fromRow = 0;
                toRow = 10;
                transportListRequest.setFromRow(fromRow);
                transportListRequest.setToRow(toRow);
                transportListRequest.setStatusDesc("toBeDispatch");//待调度
                mPresenter.allTransportPresenter(transportListRequest);
            }
        });
        // Restarts paging but keeps the current request with its filters; relies on initView
        // having created transportListRequest.
        mRxManager.on("CLICK_HOME_PAGE_DAIDIAODU", new Action1<String>() {
            @Override
            public void call(String s) {
                fromRow = 0;
                toRow = 10;
                transportListRequest.setFromRow(fromRow);
                transportListRequest.setToRow(toRow);
                mPresenter.allTransportPresenter(transportListRequest);
            }
        });
        // Adopts the posted request as the new query. fromRow is reset so the response replaces
        // mList; only toRow is written into the request.
        mRxManager.on("SELECT_TRANSPORT_DATA", new Action1<TransportListRequest>() {
            @Override
            public void call(TransportListRequest transportListRequest) {
                CWWaitTransportFragment.this.transportListRequest = transportListRequest;
                fromRow = 0;
                toRow = 10;
                transportListRequest.setToRow(toRow);
                mPresenter.allTransportPresenter(transportListRequest);
            }
        });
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
        // Both branches send the first page with status toBeDispatch; the existing request is
        // reused so its other filters survive.
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                fromRow = 0;
                toRow = 10;
                if (transportListRequest != null) {
                    transportListRequest.setFromRow(fromRow);
                    transportListRequest.setToRow(toRow);
                    transportListRequest.setStatusDesc("toBeDispatch");//待调度
                    mPresenter.allTransportPresenter(transportListRequest);
                } else {
                    transportListRequest = new TransportListRequest();
                    transportListRequest.setFromRow(fromRow);
                    transportListRequest.setToRow(toRow);
                    transportListRequest.setStatusDesc("toBeDispatch");//待调度
                    mPresenter.allTransportPresenter(transportListRequest);
                }
            }
        });
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The offset moves by 10 while toRow stays 10, e.g. after two load-mores the
                // request carries fromRow 20, toRow 10. Because fromRow is no longer 0, the
                // response is appended.
                fromRow = fromRow + 10;
                toRow = 10;
                transportListRequest.setFromRow(fromRow);
                transportListRequest.setToRow(toRow);
                mPresenter.allTransportPresenter(transportListRequest);
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rows whose fromTypeCode is "JK_U12" open DBTransportDetailActivity, all others
                // TransportDetailActivity; both get from=1 and the row as resourceOrd.
                TransportListResponse.DataBean resourceOrd = mList.get(position);
                if ("JK_U12".equals(mList.get(position).getFromTypeCode())) {
                    Intent intent = new Intent(mContext, DBTransportDetailActivity.class);
                    intent.putExtra("from", 1);
                    intent.putExtra("resourceOrd", resourceOrd);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, TransportDetailActivity.class);
                    intent.putExtra("from", 1);
                    intent.putExtra("resourceOrd", resourceOrd);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Handles each page result from the presenter: a first page (fromRow 0) replaces mList, later
     * pages append to it.
     */
    @Override
    public void CallblackAllTransport(TransportListResponse response) {
        if (fromRow == 0) {
            mList.clear();
        }
        List<TransportListResponse.DataBean> data = response.getData();

        // Splits the page by docuPriSec: "2" goes to the secondary list, any other value to the
        // primary list.
        mZhuDanList.clear();
        mCiDanList.clear();
        for (TransportListResponse.DataBean dataBean : data) {
            if ("2".equals(dataBean.getDocuPriSec())) {
                mCiDanList.add(dataBean);
            } else {
                mZhuDanList.add(dataBean);
            }
        }
        // Only primary rows enter mList; secondary rows appear only inside a primary row's
        // docuPriList.
        mList.addAll(mZhuDanList);

        // Every row in mList with docu_type "2" is checked against this page's secondary rows.
        // priList starts with the row itself and is attached only when at least one secondary row
        // shares its priPublishId. Example: page [A(docu_type 2, id P), B(docuPriSec 2, id P), C]
        // appends A and C, with A.docuPriList = [A, B].
        for (int i = 0; i < mList.size(); i++) {
            List<TransportListResponse.DataBean> priList = new ArrayList<>();
            priList.add(mList.get(i));
            if ("2".equals(mList.get(i).getDocu_type())) {
                for (int j = 0; j < mCiDanList.size(); j++) {
                    if (mList.get(i).getPriPublishId().equals(mCiDanList.get(j).getPriPublishId())) {
                        priList.add(mCiDanList.get(j));
                        mList.get(i).setDocuPriList(priList);
                    }
                }
            }
        }

        if (mCWDataAdapter != null) {
            mCWDataAdapter.notifyDataSetChanged();
        }
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        // Reports the full page size, secondary rows included; a page shorter than 10 rows marks
        // the end so load-more stops.
        mRecyclerView.refreshComplete(mZhuDanList.size() + mCiDanList.size());
        if (response.getData().size() < 10) {
            mRecyclerView.setNoMore(true);
        } else {
            mRecyclerView.setNoMore(false);
        }

        // Selection state is recomputed because the new rows may be eligible and unchecked.
        checkIsSelectAll();
        showSelectNum();
        isShowSelectAll();
    }

    @Override
    public void CallbackBankCardStatus(AgentBankCardStatusResponse response) {

    }

    /**
     * Lets the adapter tear down through its onDestory once the fragment detaches.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (mCWDataAdapter != null) {
            mCWDataAdapter.onDestory();
        }
    }

    /**
     * Receives clicks from the two views wired in CWWaitTransportFragment$$ViewBinder; other ids
     * fall through with no action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_select_all:
                clickSelectAll();
                break;
            case R.id.tv_diaodu_num:
                pinDanDiaodu();
                break;
        }
    }

    /**
     * 拼单调度
     */
    private void pinDanDiaodu() {
        // Collects checked rows that pass the same eligibility test as showSelectNum: status "20",
        // dispatchStatus "0", robDeliveryType "1" and no attached secondary rows.
        List<TransportListResponse.DataBean> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if ("20".equals(mList.get(i).getStatus())
                    && "0".equals(mList.get(i).getDispatchStatus())
                    && "1".equals(mList.get(i).getRobDeliveryType())
                    && (mList.get(i).getDocuPriList() == null || mList.get(i).getDocuPriList().size() == 0)
                    && mList.get(i).isCheck()) {
                list.add(mList.get(i));
            }
        }

        if (list.size() == 0) {
            showShortToast("请先选择运输单！");
            return;
        }
        // Only the first selected row's transId and initWeight are sent; the broker fields
        // returned are then copied onto every selected row.
        DiaoDuDataRequest request = new DiaoDuDataRequest();
        request.setTransId(list.get(0).getTransId() + "");
        request.setInitWeght(list.get(0).getInitWeight() + "");
        AgentApi.getDefault().getDiaoduDataCW(CommentUtil.getJson(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DiaoDuDataResponse>(mContext) {
                    @Override
                    protected void _onNext(DiaoDuDataResponse data) {
                        DiaoDuDataResponse.DataBean dataBean = data.getData();
                        String ifBrokerPeopleFlag = dataBean.getIfBrokerPeopleFlag();
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setIfBrokerPeopleFlag(ifBrokerPeopleFlag);
                            // When the flag is "Y", a blank toll ratio or amount is stored as "0"
                            // so neither reaches the next screen empty.
                            if ("Y".equals(list.get(i).getIfBrokerPeopleFlag())) {//有
                                list.get(i).setBrokerPeopleTollType(dataBean.getBrokerPeopleTollType());
                                if (!TextUtils.isEmpty(dataBean.getBrokerPeopleTollRatio())) {
                                    list.get(i).setBrokerPeopleTollRatio(dataBean.getBrokerPeopleTollRatio());
                                } else {
                                    list.get(i).setBrokerPeopleTollRatio("0");
                                }
                                if (!TextUtils.isEmpty(dataBean.getBrokerPeopleTollAmount())) {
                                    list.get(i).setBrokerPeopleTollAmount(dataBean.getBrokerPeopleTollAmount());
                                } else {
                                    list.get(i).setBrokerPeopleTollAmount("0");
                                }
                            }
                        }
                        // The whole selection is passed to CWTransportDiaoDuActivity as a
                        // Serializable extra named list.
                        Intent intent = new Intent(mContext, CWTransportDiaoDuActivity.class);
                        intent.putExtra("list", (Serializable) list);
                        mContext.startActivity(intent);
                    }

                    // No handling is added here; the selection stays as it was and no screen
                    // opens.
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    //全选
    private void clickSelectAll() {
        // With isSelectAll true every row is cleared. Otherwise rows are checked in list order,
        // and showSelectNum, which counts only eligible rows, runs before each one. Example: with
        // 12 eligible rows, the eleventh iteration sees 10, shows the toast and returns early
        // after refreshing the list, icon and label.
        if (isSelectAll) {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setCheck(false);
            }
        } else {
            for (int i = 0; i < mList.size(); i++) {
                int selectNum = showSelectNum();
                if (selectNum < 10) {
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
     * Counts eligible checked rows, writes the count into the dispatch button label (plain text
     * when zero) and returns it, so callers use it both to refresh the UI and to check the 10-row
     * limit.
     */
    private int showSelectNum() {
        int num = 0;
        for (int i = 0; i < mList.size(); i++) {
            if ("20".equals(mList.get(i).getStatus())
                    && "0".equals(mList.get(i).getDispatchStatus())
                    && "1".equals(mList.get(i).getRobDeliveryType())
                    && (mList.get(i).getDocuPriList() == null || mList.get(i).getDocuPriList().size() == 0)
                    && mList.get(i).isCheck()) {
                num++;
            }
        }

        if (num == 0) {
            tv_diaodu_num.setText("拼单调度");
        } else {
            tv_diaodu_num.setText("拼单调度(" + num + ")");
        }
        return num;
    }

    /**
     * An empty list shows the unchecked icon and leaves isSelectAll as it was. Otherwise all rows
     * are assumed selected until an eligible row turns up unchecked, so a list with no eligible
     * rows counts as all selected.
     */
    private void checkIsSelectAll() {
        if (mList.size() == 0) {
            iv_select_all.setImageResource(R.drawable.ysd_uncheck);
            return;
        } else {
            iv_select_all.setImageResource(R.drawable.ysd_check);
            isSelectAll = true;

        }
        for (int i = 0; i < mList.size(); i++) {
            if ("20".equals(mList.get(i).getStatus())
                    && "0".equals(mList.get(i).getDispatchStatus())
                    && "1".equals(mList.get(i).getRobDeliveryType())
                    && (mList.get(i).getDocuPriList() == null || mList.get(i).getDocuPriList().size() == 0)
                    && !mList.get(i).isCheck()) {
                iv_select_all.setImageResource(R.drawable.ysd_uncheck);
                isSelectAll = false;
                return;
            }
        }
    }

    /**
     * The select-all and dispatch bar shows when any row passes the status, dispatchStatus and
     * robDeliveryType checks; unlike the selection test, this ignores docuPriList and check state.
     */
    private void isShowSelectAll() {
        boolean show = false;
        for (int i = 0; i < mList.size(); i++) {
            if ("20".equals(mList.get(i).getStatus())
                    && "0".equals(mList.get(i).getDispatchStatus())
                    && "1".equals(mList.get(i).getRobDeliveryType())) {
                show = true;
            }
        }
        if (show) {
            ll_cw_show.setVisibility(View.VISIBLE);
        } else {
            ll_cw_show.setVisibility(View.GONE);
        }
    }
}
