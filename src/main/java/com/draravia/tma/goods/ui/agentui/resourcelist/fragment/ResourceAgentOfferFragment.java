/*
 * Shows a paged list of agent quote rows using one request object, myListRequest, whose fromRow,
 * toRow and filter fields are rewritten before every call to the presenter. initView builds the
 * adapters and sends the first request. Pull-to-refresh, load-more and three event-bus messages
 * each adjust that shared request and request again. The presenter answers through
 * returnResoureLis or returnResoureLisError, which use pageNum to decide whether to replace or
 * append rows and whether to show the empty layout. Tapping a row opens one of two detail screens.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.util.ToastUitl;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.ResoureAgentDetailRespose;
import com.draravia.tma.goods.ui.agentui.resourcelist.activity.ResourceAgentDeBangDetailActivity;
import com.draravia.tma.goods.ui.agentui.resourcelist.activity.ResourceAgentDetailActivity;
import com.draravia.tma.goods.ui.agentui.resourcelist.adapter.AgentBaoJiaAdapter;
import com.draravia.tma.goods.ui.agentui.resourcelist.contract.ResourceInfoAgentContract;
import com.draravia.tma.goods.ui.agentui.resourcelist.model.ResoureAgentInfoModel;
import com.draravia.tma.goods.ui.agentui.resourcelist.presenter.ResourceAgentInfoPresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import rx.functions.Action1;

public class ResourceAgentOfferFragment extends BaseFragment<ResourceAgentInfoPresenter, ResoureAgentInfoModel> implements ResourceInfoAgentContract.View {


    @Bind(R.id.resoure_recycler_view)
    LRecyclerView mRecyclerView;
    @Bind(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Wraps mDataAdapter to add refresh and load-more handling; item clicks are registered on this
     * wrapper.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private AgentBaoJiaAdapter mDataAdapter = null;
    /**
     * Backing list shared with mDataAdapter, so it is cleared and filled in place and the adapter
     * is notified instead of being rebuilt.
     */
    private List<ResoureAgentDetailRespose.DataBean> mList;
    /**
     * Row offset of the pending request, not a page index: 0 means the response replaces the list,
     * and any other value means it is appended.
     */
    private int pageNum;
    private final String qbType = "1";
    /**
     * One request reused by every load, so filters set by an event stay in place through later
     * refreshes and load-mores.
     */
    private ResoureListRequest myListRequest;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_agent_offer;
    }


    @Override
    protected void initView() {
        // Created before the adapter, which keeps this same list instance.
        mList = new ArrayList<>();
        initCallback();
        pageNum = 0;
        mDataAdapter = new AgentBaoJiaAdapter(mContext, mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        initListener();
        // The list was just created, so the empty layout shows until the first response arrives.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        // Kept if it already exists, along with any filters set on it.
        if (myListRequest == null) {
            myListRequest = new ResoureListRequest();
        }
        myListRequest.setFromRow(pageNum);
        myListRequest.setQbType(qbType);
        // The first load asks from row 0, and the response arrives through returnResoureLis.
        mPresenter.getRresoureList(myListRequest);
    }

    private void initCallback() {
        //货运订单报价入口查询列表刷新消息
        mRxManager.on("REFRESH_OFF_LIST", new Action1<String>() {
            @Override
            public void call(String data) {
                // Restart from row 0 with a page of 10, keeping the current filters.
                pageNum = 0;
                myListRequest.setFromRow(pageNum);
                if (myListRequest.getToRow() != 10) {
                    myListRequest.setToRow(10);
                }
                mPresenter.getRresoureList(myListRequest);
            }
        });
        // This reloads from row 0 with toRow set to the current list size, so every row now shown
        // comes back in one request. For example, 30 rows give fromRow 0 and toRow 30, and an empty
        // list gives a first page of 10. pageNum is reset to 0 so the response replaces the list.
        mRxManager.on("SCREEN_REFRESH_OFFER", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                pageNum = 0;
                myListRequest.setFromRow(0);
                int shown = mList.size();
                myListRequest.setToRow(shown == 0 ? 10 : shown);
                mPresenter.getRresoureList(myListRequest);
            }
        });
        //代理商筛选
        mRxManager.on("AGENT_SCREEN_SUCCESS_OFFER", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                // Copies the filter values from the event bundle into the shared request; a key
                // missing from the bundle makes getString return null, so that field is cleared.
                myListRequest.setStartPlate(bundle.getString("startPlate"));
                myListRequest.setGetOrderPlate(bundle.getString("getOrderPlate"));
                myListRequest.setEndPlate(bundle.getString("endPlate"));
                myListRequest.setGoodTypeDesc(bundle.getString("goodTypeDesc"));
                myListRequest.setProdDesc(bundle.getString("prodDesc"));
                myListRequest.setGoodTypeDescription(bundle.getString("prodDesc"));
                myListRequest.setProdDescription(bundle.getString("huopinmiaoshu"));
                myListRequest.setProdDescId(bundle.getString("prodDescId"));
                myListRequest.setOwnershipId(bundle.getString("ownershipId"));
                myListRequest.setQbType(qbType);
                myListRequest.setCatlogId(bundle.getString("catlogId"));
                myListRequest.setGoodOrderId(bundle.getString("goodOrderId"));
                myListRequest.setGoodName(bundle.getString("goodTypeDesc"));
                myListRequest.setCompanyName(bundle.getString("companyName"));
                myListRequest.setEmitCargonName(bundle.getString("emitCargonName"));
                myListRequest.setGetOrderNewPlte(bundle.getString("getOrderNewPlte"));
                myListRequest.setStartNewPlte(bundle.getString("startNewPlte"));
                myListRequest.setEndNewPlte(bundle.getString("endNewPlte"));
                myListRequest.setPickupDetaSotr(bundle.getString("pickupDetaSotr"));
                // The new filters apply from the first row with a page of 10, and the response
                // replaces the list.
                pageNum = 0;
                myListRequest.setFromRow(pageNum);
                if (myListRequest.getToRow() != 10) {
                    myListRequest.setToRow(10);
                }
                mPresenter.getRresoureList(myListRequest);
            }
        });
    }

    private void initDivide() {

        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray).build();

        mRecyclerView.addItemDecoration(divider);
    }

    private void initListener() {
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 0;
                // SCREEN_REFRESH_OFFER may have set toRow to the list size, so each other request
                // path resets it to 10 before requesting.
                if (myListRequest.getToRow() != 10) {
                    myListRequest.setToRow(10);
                }
                myListRequest.setFromRow(pageNum);
                mPresenter.getRresoureList(myListRequest);
            }
        });
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next request starts after the rows the adapter holds; for example, with 20
                // rows loaded fromRow becomes 20, and the response is appended because pageNum is
                // not 0.
                pageNum = mDataAdapter.getItemCount();

                myListRequest.setFromRow(pageNum);
                if (myListRequest.getToRow() != 10) {
                    myListRequest.setToRow(10);
                }
                mPresenter.getRresoureList(myListRequest);
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rows whose fromTypeCode is "JK_U12" open the DeBang detail screen and all others
                // open the general one; both get the tapped row under the same key.
                if ("JK_U12".equals(mList.get(position).getFromTypeCode())) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("AGENT_GOODS_INFO_DETAIL", (Parcelable) mList.get(position));
                    startActivity(ResourceAgentDeBangDetailActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("AGENT_GOODS_INFO_DETAIL", (Parcelable) mList.get(position));
                    startActivity(ResourceAgentDetailActivity.class, bundle);
                }
                MobclickAgent.onEvent(mContext, "owner_hyd_offer_list_entrydetail");
            }
        });
    }

    @Override
    public void returnResoureLis(ResoureAgentDetailRespose respose) {

        List<ResoureAgentDetailRespose.DataBean> data = respose.getData();

        // pageNum is 0 for first loads, refreshes and filter changes, so those responses replace
        // the list, while load-more responses add to it.
        if (pageNum == 0) {
            mList.clear();
        }
        mList.addAll(data);
        mDataAdapter.notifyDataSetChanged();
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        // refreshComplete gets the total row count after merging.
        mRecyclerView.refreshComplete(mList.size());
        //设置是否有更多数据
        if (data.size() < 10) {
            mRecyclerView.setNoMore(true);
        } else {
            mRecyclerView.setNoMore(false);
        }
    }

    @Override
    public void returnResoureLisError() {
        // A failed first-page load empties the list. A failed load-more keeps the rows already loaded.
        if (pageNum == 0) {
            mList.clear();
            mDataAdapter.notifyDataSetChanged();
        }
        // Ends the refresh or load-more indicator; a list that still has rows keeps the empty
        // layout in whatever state it had.
        mRecyclerView.refreshComplete(0);
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void confirmResourceDoError(String errorMsg) {

    }

    @Override
    public void returnResourceInfo(BaseResposeBean bean) {
        // Called after a quote action succeeds, this logs an analytics event and shows a short
        // success toast.
        MobclickAgent.onEvent(mContext, "res_list_detail_offer");
        ToastUitl.showShort("您的报价已成功生成物流订单!");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the adapter's timers when the view is torn down, after the base class has run its
        // own teardown.
        mDataAdapter.cancelAllTimers();
    }
}
