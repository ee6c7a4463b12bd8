/*
 * Shows the broker's grab-order list, loads it in row windows through the presenter, and submits a
 * grab after the user confirms in a dialog. Each load sends myListRequest, and returnResoureLis
 * splits the returned rows into ordinary orders and document-priority rows, then attaches each
 * priority row to the order with the same priPublishId. pageNum is the shared state that decides
 * whether a response replaces the lists (zero) or appends to them. Pull-to-refresh, the filter
 * event and the bus refresh events all reset it before requesting. A successful grab posts a list
 * refresh and sets orderFlag, so the following list response also posts a home-page event.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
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
import com.draravia.tma.goods.ui.agentui.resourcelist.activity.ResourceAgentDetailActivity;
import com.draravia.tma.goods.ui.agentui.resourcelist.adapter.AgentResourceAdapter;
import com.draravia.tma.goods.ui.agentui.resourcelist.contract.ResourceInfoAgentContract;
import com.draravia.tma.goods.ui.agentui.resourcelist.model.ResoureAgentInfoModel;
import com.draravia.tma.goods.ui.agentui.resourcelist.presenter.ResourceAgentInfoPresenter;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Describe:经纪人抢单fragment
 */
public class ResourceAgentRobFragment extends BaseFragment<ResourceAgentInfoPresenter, ResoureAgentInfoModel>
        implements ResourceInfoAgentContract.View {
    LRecyclerView mResoureRecyclerView;
    LinearLayout mLlEmpty;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private AgentResourceAdapter mAdapter = null;
    /**
     * Rows handed to the adapter. It is rebuilt from mOrderList on every response, so it never
     * holds document-priority rows directly.
     */
    private List<ResoureAgentDetailRespose.DataBean> mList;
    private List<ResoureAgentDetailRespose.DataBean> mOrderList;//运单集合
    /**
     * Rows whose docuPriSec is "2". They are not listed on their own but attached to matching
     * orders, yet they still count toward the load-more offset.
     */
    private List<ResoureAgentDetailRespose.DataBean> mDocuPriList;//单证优先集合
    /**
     * Used as a row offset, not a page index: zero means the next response replaces all lists, and
     * any other value means it appends.
     */
    private int pageNum;//第几页
    private final String qbType = "0";//请求抢单
    /**
     * Set by a successful grab and consumed by the next list response, which then posts a
     * home-page event once.
     */
    private boolean orderFlag = false;
    /**
     * Kept across requests so filter fields set by the filter event stay in force for refreshes
     * and load-more; fromRow and toRow are rewritten before each call.
     */
    private ResoureListRequest myListRequest;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_agent_rob;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        mOrderList = new ArrayList<>();
        mList = new ArrayList<>();
        mDocuPriList = new ArrayList<>();
        initCallback();
        mAdapter = new AgentResourceAdapter(mContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mResoureRecyclerView.setAdapter(mLRecyclerViewAdapter);
        initDivide();
        mResoureRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mResoureRecyclerView.setRefreshProgressStyle(23);
        mResoureRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mResoureRecyclerView.setLoadingMoreProgressStyle(22);
        initListener();
        // mList was just created, so the empty view is always shown until the first response
        // arrives.
        if (mList.size() == 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mLlEmpty.setVisibility(View.GONE);
        }
        //默认是抢单
        if (myListRequest == null) {
            // Created only when absent, so a request object that already exists keeps its filters.
            myListRequest = new ResoureListRequest();
        }
        //Request构建
        myListRequest.setFromRow(pageNum);
        myListRequest.setQbType(qbType);
        mPresenter.getRresoureList(myListRequest);
        //抢单提交
        mAdapter.setConfirmRobbingListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                // The adapter puts the row index in the tag, and the item read here is the one
                // submitted when the user confirms.
                final int position = (int) view.getTag();
                final ResoureAgentDetailRespose.DataBean itemBean = mList.get(position);
                // An empty remark gives a plain confirmation prompt; otherwise the owner's remark
                // is shown above the question.
                if (TextUtils.isEmpty(itemBean.getRemark())) {
                    builder.setContent("确认要抢单吗？");
                } else {
                    builder.setContent("货主备注信息：" + itemBean.getRemark() + "\n确认要抢单吗？");
                }
                // The confirm label sits on the negative button and the cancel label on the
                // positive one, so the submit and its analytics event run from the negative
                // callback.
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // itemBean was captured when the dialog opened, so a list reload before
                        // confirming does not change which row is submitted.
                        mPresenter.robbingSubmission(itemBean);
                        MobclickAgent.onEvent(mContext, "owner_hyd_grab_list_button");
                    }
                });
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });

        mAdapter.setDocuPriSecListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter stores a ready Bundle in the view's tag, and it is passed as is to
                // the detail screen.
                Bundle bundle = (Bundle) v.getTag();
                startActivity(ResourceAgentDetailActivity.class, bundle);
            }
        });
    }

    private void initCallback() {
        //抢单成功刷新
        mRxManager.on("REFRESH_ROB_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                pageNum = 0;
                myListRequest.setFromRow(pageNum);
                if (myListRequest.getToRow() != 10) {
                    myListRequest.setToRow(10);
                }
                mPresenter.getRresoureList(myListRequest);
            }
        });
        //按当前已加载条数重新拉取列表
        mRxManager.on("SCREEN_REFRESH_OFFER", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                // Reloads every row loaded so far in one request. For example, 30 rows loaded
                // gives fromRow 0 and toRow 30, and none loaded gives a first page of 10. pageNum
                // is reset so the response rebuilds the lists.
                pageNum = 0;
                myListRequest.setFromRow(0);
                int shown = mAdapter.getDataList().size();
                myListRequest.setToRow(shown == 0 ? 10 : shown);
                mPresenter.getRresoureList(myListRequest);
            }
        });
        //筛选抢单成功后接口参数
        mRxManager.on("AGENT_SCREEN_SUCCESS_GRAB", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                // Every filter field is overwritten, so a key missing from the bundle passes null
                // for that field, since Bundle.getString returns null for an absent key.
                myListRequest.setStartPlate(bundle.getString("startPlate"));
                myListRequest.setGetOrderPlate(bundle.getString("getOrderPlate"));
                myListRequest.setEndPlate(bundle.getString("endPlate"));
                myListRequest.setGoodTypeDesc(bundle.getString("goodTypeDesc"));
                myListRequest.setProdDesc(bundle.getString("prodDesc"));
                // goodTypeDescription is filled from the prodDesc key, prodDescription from
                // huopinmiaoshu and goodName from goodTypeDesc, so the bundle keys do not follow
                // the field names.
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
                // Filtering starts over at row 0 with a 10-row window, so the response replaces
                // the list.
                pageNum = 0;
                myListRequest.setFromRow(pageNum);
                if (myListRequest.getToRow() != 10) {
                    myListRequest.setToRow(10);
                }
                mPresenter.getRresoureList(myListRequest);
            }
        });
    }

    private void initListener() {
        mResoureRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh goes back to the first 10 rows; because pageNum is zero, the
                // response clears both lists before refilling them.
                pageNum = 0;
                if (myListRequest.getToRow() != 10) {
                    myListRequest.setToRow(10);
                }
                myListRequest.setFromRow(pageNum);
                mPresenter.getRresoureList(myListRequest);
            }
        });
        mResoureRecyclerView.setLoadMoreEnabled(true);
        mResoureRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next offset is the number of server rows loaded, attached items included. For
                // example, 10 rows loaded gives fromRow 10, and because that is nonzero the response appends.
                pageNum = mOrderList.size() + mDocuPriList.size();
                myListRequest.setFromRow(pageNum);
                // toRow acts as the window size here and is set back to 10 in case a screen
                // refresh widened it.
                if (myListRequest.getToRow() != 10) {
                    myListRequest.setToRow(10);
                }
                mPresenter.getRresoureList(myListRequest);
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the adapter's current list, and that row is handed over as
                // a Parcelable under AGENT_GOODS_INFO_DETAIL.
                bundle.putParcelable("AGENT_GOODS_INFO_DETAIL", (Parcelable) mAdapter.getDataList().get(position));
                startActivity(ResourceAgentDetailActivity.class, bundle);
                MobclickAgent.onEvent(mContext, "owner_hyd_grab_list_entrydetail");
            }
        });
    }


    /**
     * 设置分割线
     */
    private void initDivide() {
        // Adds a padded gray divider between rows.
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setPadding(R.dimen.default_divider_padding).setColorResource(R.color.background_color_gray).build();
        mResoureRecyclerView.addItemDecoration(divider);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view fields through the generated ViewBinder right after the base class
        // inflates the layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the two view fields set in bind.
        ButterKnife.unbind(this);
    }

    @Override
    public void returnResoureLis(ResoureAgentDetailRespose companyBean) {
        // For example, a first response of 10 rows, 3 of them with docuPriSec "2", leaves
        // mDocuPriList at 3 and both mOrderList and mList at 7. refreshComplete then gets 10, and
        // because toRow is 10, noMore stays false.
        List<ResoureAgentDetailRespose.DataBean> data = companyBean.getData();
        mList.clear();
        // A nonzero pageNum means a load-more, so rows from earlier responses are kept and the new
        // ones are appended.
        if (pageNum == 0) {
            mOrderList.clear();
            mDocuPriList.clear();
        }
        for (ResoureAgentDetailRespose.DataBean dataBean : data) {
            if ("2".equals(dataBean.getDocuPriSec())) {
                mDocuPriList.add(dataBean);
            } else {
                mOrderList.add(dataBean);
            }
        }
        //添加运单数据
        mList.addAll(mOrderList);
        // Only orders with docuType "2" and no attached item are matched. If several priority rows
        // share a priPublishId, the last one in mDocuPriList wins, and the order's priPublishId
        // must be non-null because equals is called on it.
        for (int i = 0; i < mList.size(); i++) {//循环运单数据
            if ("2".equals(mList.get(i).getDocuType()) && mList.get(i).getDocuPriList() == null) {
                for (int j = 0; j < mDocuPriList.size(); j++) {//循环单证优先数据
                    if (mList.get(i).getPriPublishId().equals(mDocuPriList.get(j).getPriPublishId())) {//判断优先ID是否相同
                        mList.get(i).setDocuPriList(mDocuPriList.get(j));
                    }
                }
            }
        }
        if (mList.size() == 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mLlEmpty.setVisibility(View.GONE);
        }
        mAdapter.setDataList(mList);
        mAdapter.notifyDataSetChanged();
        // The count includes the priority rows, which matches the offset that onLoadMore sends
        // next.
        mResoureRecyclerView.refreshComplete(mList.size() + mDocuPriList.size());
        // A full window, with the data size equal to toRow, means more rows may exist; any shorter
        // response turns load-more off.
        if (data.size() == myListRequest.getToRow()) {
            mResoureRecyclerView.setNoMore(false);
        } else {
            mResoureRecyclerView.setNoMore(true);
        }
        // orderFlag is set only by a successful grab, so this post happens once per grab, on the
        // first list response after it.
        if (orderFlag) {
            orderFlag = false;
            RxBus.getInstance().post("CLICK_HOME_PAGE_DAIDIAODU", "");
        }
    }

    @Override
    public void returnResoureLisError() {
        //首页失败才清空列表数据，加载更多失败保留已加载的数据
        if (pageNum == 0) {
            mList.clear();
            mAdapter.getDataList().clear();
            mAdapter.notifyDataSetChanged();
        }
        // This is called on both paths, so the refresh or load-more indicator is closed even when
        // the load fails.
        mResoureRecyclerView.refreshComplete(0);
        if (mList.size() == 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void returnResourceInfo(BaseResposeBean baseResposeBean) {
        MobclickAgent.onEvent(mContext, "owner_hyd_grab_list_grabsuccess");
        ToastUitl.showShort("抢单成功");
        // The refresh post uses the event name this fragment listens for in initCallback, and
        // orderFlag carries the grab through to the following list response.
        orderFlag = true;
        RxBus.getInstance().post("REFRESH_ROB_LIST", null);
    }

    @Override
    public void confirmResourceDoError(String error) {
        // A failed grab only records an analytics event and leaves the list as it is.
        MobclickAgent.onEvent(mContext, "owner_hyd_grab_list_grabfail");
    }

}
