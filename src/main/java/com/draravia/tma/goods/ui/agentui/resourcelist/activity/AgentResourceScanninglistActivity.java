/*
 * Shows a pull-to-refresh, load-more list of cargo entries tied to one order id from the intent,
 * and lets the user grab an entry after a confirm dialog. query() fetches once by that id and
 * copies the first row's route, company and good type into the shared myListRequest. After that,
 * every reload goes through the presenter with that request, and the refresh, load-more and bus
 * handlers change only its filters, fromRow and toRow. returnResoureLis splits each result into
 * main and attached entries, links them and feeds the adapter. A successful grab toasts, posts a
 * list refresh and closes the screen.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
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
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.ResoureAgentDetailRespose;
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
 * 货源列表，代调度的
 */

public class AgentResourceScanninglistActivity extends BaseActivity<ResourceAgentInfoPresenter, ResoureAgentInfoModel>
        implements ResourceInfoAgentContract.View {
    /**
     * Package-private so the generated binder in this package can assign them; non-null only
     * between bind and unbind.
     */
    LRecyclerView mResoureRecyclerView;
    LinearLayout mLlEmpty;

    /**
     * Main entries gathered across every page since the last first-page load; only these become
     * visible rows.
     */
    private List<ResoureAgentDetailRespose.DataBean> mOrderList;//订单
    /**
     * Rebuilt from mOrderList on each result and given to the adapter; grab-button positions index
     * this list.
     */
    private List<ResoureAgentDetailRespose.DataBean> mList;//订单

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private AgentResourceAdapter mAdapter = null;
    private ResoureListRequest myListRequest;
    /**
     * A row offset, not a page number; 0 tells returnResoureLis and returnResoureLisError that the
     * result replaces the list.
     */
    private int pageNum;
    /**
     * Entries whose docuPriSec is "2"; they are never shown as rows, only linked into main entries
     * by priPublishId.
     */
    private List<ResoureAgentDetailRespose.DataBean> mDocuPriList;
    private final String qbType = "0";
    /**
     * Set after a successful grab so the next list result posts CLICK_HOME_PAGE_DAIDIAODU once.
     */
    private boolean orderFlag = false;
    private String goodOrderId;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_scanninglist;
    }

    @Override
    public void initView() {
        setTitle("货源单");
        Bundle extras = getIntent().getExtras();
        goodOrderId = extras.getString("goodOrderId");
        mOrderList = new ArrayList<>();
        mList = new ArrayList<>();
        mDocuPriList = new ArrayList<>();
        // These handlers read myListRequest, which is built further down, so it must exist before
        // any of these events is delivered.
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

        // mList was just created, so the empty view starts visible until a result arrives.
        if (mList.size() == 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mLlEmpty.setVisibility(View.GONE);
        }
        if (myListRequest == null) {
            myListRequest = new ResoureListRequest();
        }
        myListRequest.setFromRow(pageNum);
        myListRequest.setQbType(qbType);
        myListRequest.setGoodOrderId(goodOrderId);
        // Only this first lookup sends goodOrderId; its result seeds the filters for later
        // presenter loads.
        query();

        mAdapter.setConfirmRobbingListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
               final SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                // The adapter must store the row position as an Integer tag on this button; the
                // position indexes mList, and the row read here is the one submitted on confirm.
                final int position = (int) v.getTag();
                // The bean is captured here, so a list reload while the dialog is open does not
                // change which row is submitted.
                final ResoureAgentDetailRespose.DataBean bean = mList.get(position);
                if (TextUtils.isEmpty(bean.getRemark())) {
                    builder.setContent("确认要抢单吗？");
                } else {
                    builder.setContent("货主备注信息：" + bean.getRemark() + "\n" + "确认要抢单吗？");
                }
                // Dismisses the dialog, submits the captured bean through the presenter, then
                // records the grab-click event.
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mPresenter.robbingSubmission(bean);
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
                // The adapter must tag this view with a Bundle; it is passed unchanged as the
                // detail screen's extras.
                Bundle bundle = (Bundle) v.getTag();
                startActivity(ResourceAgentDetailActivity.class, bundle);
            }
        });

    }

    /**
     * Direct API call, not through the presenter; an empty response or an error leaves the list
     * empty with the empty view showing.
     */
    private void query() {
        AgentApi.getDefault().resourceList(CommentUtil.getJson(myListRequest))
                .compose(RxSchedulers.<ResoureAgentDetailRespose>io_main())
                .subscribe(new RxSubscriber<ResoureAgentDetailRespose>(mContext) {

                    @Override
                    protected void _onNext(ResoureAgentDetailRespose respose) {
                        // Needs a non-empty result with a non-null first row; otherwise no
                        // presenter load is made at all.
                        if (respose.getData().size() > 0 && respose.getData().get(0) != null) {
                            myListRequest.setStartPlate(respose.getData().get(0).getStartPlate());
                            myListRequest.setEndPlate(respose.getData().get(0).getEndPlate());
                            myListRequest.setSearchCompanyId(respose.getData().get(0).getCompanyId());
                            myListRequest.setGoodType(respose.getData().get(0).getGoodType());
                            // Clearing the id makes the follow-up request filter only by the
                            // copied route, company and good type.
                            myListRequest.setGoodOrderId("");

                            // 用首条货源的条件重新查询列表
                            mPresenter.getRresoureList(myListRequest);
                        }

                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    private void initCallback() {
        // Reloads the first page of 10 with the filters already in myListRequest; the payload is
        // ignored.
        mRxManager.on("REFRESH_ROB_LIST", new Action1<String>() {
            @Override
            public void call(String empty) {
                pageNum = 0;
                myListRequest.setFromRow(pageNum);
                if (myListRequest.getToRow() != 10) {
                    myListRequest.setToRow(10);
                }
                mPresenter.getRresoureList(myListRequest);

            }
        });
        mRxManager.on("SCREEN_REFRESH_OFFER", new Action1<Bundle>() {
            @Override
            public void call(Bundle data) {
                //从0，开始获取的长度为已经有的数据长度。
                pageNum = 0;
                myListRequest.setFromRow(pageNum);
                // With 30 items shown, this reloads 30 rows in one request, so the list keeps its
                // length. With none shown, it asks for a first page of 10.
                int shown = mAdapter.getDataList().size();
                myListRequest.setToRow(shown == 0 ? 10 : shown);
                mPresenter.getRresoureList(myListRequest);
            }
        });
        // Overwrites the request's filters from the Bundle, then reloads a first page of 10;
        // Bundle.getString returns null for a missing key, which clears that field.
        mRxManager.on("AGENT_SCREEN_SUCCESS_GRAB", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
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
        // Keeps the current filters and restarts at row 0, so returnResoureLis discards rows
        // loaded earlier.
        mResoureRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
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
                // fromRow is a row offset, not a page index. With 20 rows received, attached rows
                // included, the next request starts at row 20.
                pageNum = mOrderList.size() + mDocuPriList.size();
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
                Bundle bundle = new Bundle();
                // position indexes the adapter's data list, and each DataBean must implement
                // Parcelable or this cast throws.
                bundle.putParcelable("AGENT_GOODS_INFO_DETAIL", (Parcelable) mAdapter.getDataList().get(position));
                startActivity(ResourceAgentDetailActivity.class, bundle);
                MobclickAgent.onEvent(mContext, "owner_hyd_grab_list_entrydetail");
            }
        });
    }

    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        mResoureRecyclerView.addItemDecoration(divider);
    }

    @Override
    public void returnResoureLis(ResoureAgentDetailRespose resoureAgentDetailRespose) {
        // mList is rebuilt from every main entry received since the last first-page load, so pages
        // append: 10 main rows then 6 more give 16 rows.
        List<ResoureAgentDetailRespose.DataBean> data = resoureAgentDetailRespose.getData();
        mList.clear();
        if (pageNum == 0) {
            //防止数据重复添加
            mOrderList.clear();
            mDocuPriList.clear();
        }
        for (ResoureAgentDetailRespose.DataBean bean : data) {
            // Only the exact string "2" marks an attached entry; any other value, null included,
            // makes a main entry.
            if ("2".equals(bean.getDocuPriSec())) {
                mDocuPriList.add(bean);
            } else {
                mOrderList.add(bean);
            }
        }

        mList.addAll(mOrderList);
        // Each docuType "2" entry that is not yet linked takes the attached entry with the same
        // priPublishId; if several match, the last one set stays.
        for (int i = 0; i < mList.size(); i++) {
            // docuType 为 2 时，关联对应的 docuPriSec 数据
            if ("2".equals(mList.get(i).getDocuType())) {
                if (mList.get(i).getDocuPriList() == null) {
                    for (int j = 0; j < mDocuPriList.size(); j++) {
                        if (mList.get(i).getPriPublishId().equals(mDocuPriList.get(j).getPriPublishId())) {
                            mList.get(i).setDocuPriList(mDocuPriList.get(j));
                        }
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

        // The count of main plus attached entries held equals the offset onLoadMore sends next.
        mResoureRecyclerView.refreshComplete(mList.size() + mDocuPriList.size());
        // A full page keeps load-more on: with toRow 10, 10 returned rows allow another load and 7
        // mark the end; attached rows count too.
        if (data.size() == myListRequest.getToRow()) {
            mResoureRecyclerView.setNoMore(false);
        } else {
            mResoureRecyclerView.setNoMore(true);
        }
        if (orderFlag) {
            orderFlag = false;
            RxBus.getInstance().post("CLICK_HOME_PAGE_DAIDIAODU", "");
        }
    }

    /**
     * A failed first-page load clears every row shown. A failed load-more keeps the rows already
     * loaded.
     */
    @Override
    public void returnResoureLisError() {
        // Clears the adapter's list as well as mList, so the rows on screen are removed along with
        // the data.
        if (pageNum == 0) {
            mList.clear();
            mAdapter.getDataList().clear();
            mAdapter.notifyDataSetChanged();
        }
        mResoureRecyclerView.refreshComplete(0);
        // After a failed load-more with rows shown, the empty view is left hidden.
        if (mList.size() == 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void returnResourceInfo(BaseResposeBean baseResposeBean) {
        MobclickAgent.onEvent(mContext, "owner_hyd_grab_list_grabsuccess");
        ToastUitl.showShort("抢单成功");
        orderFlag = true;
        // The null payload is ignored by this screen's REFRESH_ROB_LIST handler, which reloads the
        // first page.
        RxBus.getInstance().post("REFRESH_ROB_LIST", null);
        this.finish();
    }

    @Override
    public void confirmResourceDoError(String message) {
        // A failed grab only records an event; the dialog is already closed and the list is not
        // reloaded.
        MobclickAgent.onEvent(mContext, "owner_hyd_grab_list_grabfail");
    }
}
