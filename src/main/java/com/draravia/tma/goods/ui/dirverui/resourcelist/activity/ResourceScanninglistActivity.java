/*
 * Shows the list of goods sources a driver can grab, starting from one goods order id passed in
 * the launching intent. initView builds a request and calls query. The first entry of query's
 * response supplies the start and end plate, company and goods type, which are copied into the
 * request before queryList fetches the real list with the order id cleared. queryList splits each
 * batch into primary and secondary entries, attaches each secondary to its matching primary and
 * shows the primaries; refresh and load-more rerun it with a row offset kept in pageNum. Tapping
 * an entry opens ResourceDetailActivity, the grab button confirms before handing the entry to the
 * presenter, and an empty result toasts and closes the screen.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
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
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;
import com.draravia.tma.goods.bean.responsebean.RobEntryResponse;
import com.draravia.tma.goods.ui.dirverui.resourcelist.adapter.RobAdapter;
import com.draravia.tma.goods.ui.dirverui.resourcelist.contract.ResourceInfoContract;
import com.draravia.tma.goods.ui.dirverui.resourcelist.model.ResoureInfoModel;
import com.draravia.tma.goods.ui.dirverui.resourcelist.presenter.ResourceInfoPresenter;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ResourceScanninglistActivity extends BaseActivity<ResourceInfoPresenter, ResoureInfoModel> implements ResourceInfoContract.View {
    /**
     * Rows handed to the adapter; queryList refills this same list from mOrderList on every
     * response, so it holds every primary entry loaded so far, each possibly carrying its matched
     * secondary entry.
     */
    private List<ResoureDetailRespose.DataBean> mList;
    /**
     * Primary entries, whose docuPriSec is not "2", accumulated across batches and cleared only
     * when a response arrives while pageNum is 0.
     */
    private List<ResoureDetailRespose.DataBean> mOrderList;
    /**
     * Secondary entries, whose docuPriSec is "2", accumulated across batches; they are not rows of
     * their own but are attached to primaries, yet they still count toward the load-more offset.
     */
    private List<ResoureDetailRespose.DataBean> mDocuPriList;
    /**
     * One request object reused for every call; query and the listeners change it in place, so
     * later calls keep the plates, company and goods type copied in by query.
     */
    private ResoureListRequest myListRequest;
    ImageView mIvBack;
    TextView mTvTitle;
    RelativeLayout mRlTitle;
    LRecyclerView mRecyclerView;
    LinearLayout mLlEmpty;
    /**
     * Row offset sent as fromRow, not a page index: 0 for the first batch or a refresh, otherwise
     * the number of entries already loaded.
     */
    private int pageNum;
    private String goodOrderId = "";
    /**
     * Fixed qbType sent with every request.
     */
    private final String qbType = "0";
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private RobAdapter mDataAdapter = null;


    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_scanninglist;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    /**
     * Closes the screen when a resource-info result arrives; the data itself is not read.
     */
    @Override
    public void returnResourceInfo(BaseResposeBean data) {
            finish();
    }

    @Override
    public void returnResourceInfoError() {
    }

    @Override
    public void returnResoureLis(ResoureDetailRespose data) {
    }

    @Override
    public void returnResoureLisError() {
    }

    @Override
    public void returnRobbingEntry(RobEntryResponse data) {
    }

    @Override
    public void initView() {

        mList = new ArrayList<>();
        mDocuPriList = new ArrayList<>();
        mOrderList = new ArrayList<>();
        setTitle("货源单");
        // goodOrderId comes from the intent extras and goes out only with the first query, which
        // later clears it from the request.
        goodOrderId = getIntent().getExtras().getString("goodOrderId");
        initCallback();
        pageNum = 0;
        mDataAdapter = new RobAdapter(mContext);
        // The adapter gets mList, which queryList refills in place, so later loads only need
        // notifyDataSetChanged.
        mDataAdapter.setList(mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        initListener();

        // mList was just created empty, so the empty view shows until a load fills the list.
        if (mList.size() == 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mLlEmpty.setVisibility(View.GONE);
        }
        // The request is built once per activity; fromRow starts at 0 and the order id is sent
        // with the first query.
        if (myListRequest == null) {
            myListRequest = new ResoureListRequest();
        }
        myListRequest.setFromRow(pageNum);
        myListRequest.setQbType(qbType);
        myListRequest.setGoodOrderId(goodOrderId);

        // The list is not fetched directly here: query runs first and chains into queryList.
        query();

    }

    private void initListener() {
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at row 0 with toRow 10, so queryList clears both accumulated
                // lists before refilling.
                pageNum = 0;
                if (myListRequest.getToRow() != 10) {
                    myListRequest.setToRow(10);
                }
                myListRequest.setFromRow(pageNum);

                queryList();
                // refreshComplete(0) runs at once, before the asynchronous queryList result
                // arrives; queryList calls refreshComplete again with the real count.
                mRecyclerView.refreshComplete(0);
                mLRecyclerViewAdapter.notifyDataSetChanged();
            }
        });
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // The offset is every entry loaded so far, primary and secondary; for example a
                // first batch of 8 primaries and 2 secondaries gives fromRow 10, and since pageNum
                // is then non-zero queryList appends to the accumulated lists.
                pageNum = mOrderList.size() + mDocuPriList.size();
                myListRequest.setFromRow(pageNum);
                if (myListRequest.getToRow() != 10) {
                    myListRequest.setToRow(10);
                }
                queryList();
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicks at adapter positions 0 and 1 do nothing; any other position opens the
                // detail screen for the entry at that position in the adapter's list.
                if (position == 0 || position == 1) {

                } else {
                    //调用详情页面
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("GOODS_INFO_DETAIL", mDataAdapter.getAdapterList().get(position));
                    startActivity(ResourceDetailActivity.class, bundle);
                    MobclickAgent.onEvent(mContext, "drvier_hyd_grab_list_entrydetail");
                }
            }
        });

        //抢单按钮点击事件
        mDataAdapter.setConfirmRobbingListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);

                // The button's tag must be the Integer position set by the adapter; the cast
                // unboxes it.
                final int position = (int) view.getTag();

                final ResoureDetailRespose.DataBean resoureDetailRespose = mDataAdapter.getAdapterList().get(position);
                // The message is built bottom up: the question alone, then the vehicle line
                // prepended when a vehicle number exists, then the remark line prepended above
                // that, giving remark, vehicle, question.
                String allContent = "确认要抢单吗？";
                if (!TextUtils.isEmpty(resoureDetailRespose.getVehicleNum())) {
                    allContent = "当前承运车辆为：" + mDataAdapter.getAdapterList().get(position).getVehicleNum() + "\n" + "确认要抢单吗？";
                }

                if (!TextUtils.isEmpty(resoureDetailRespose.getRemark())) {
                    allContent = "货主备注信息：" + mDataAdapter.getAdapterList().get(position).getRemark() + "\n" + allContent;
                }

                builder.setContent(allContent);
                // The negative button is labelled "确定" and submits the grab. The positive button
                // cancels. The entry submitted is the one captured when the dialog was built.
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mPresenter.robbingSubmission(resoureDetailRespose);
                        MobclickAgent.onEvent(mContext, "drvier_hyd_grab_list_button");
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


        // Clicks on the ll_doing or ll_willing views are ignored; any other view opens the detail
        // screen for the entry at that position.
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (view.getId() == R.id.ll_doing) {
                    return;
                } else if (view.getId() == R.id.ll_willing) {
                    return;
                } else {
                    //调用详情页面
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("GOODS_INFO_DETAIL", mDataAdapter.getAdapterList().get(position));
                    startActivity(ResourceDetailActivity.class, bundle);
                }
            }
        });
        mDataAdapter.setDocuPriSecListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //调用详情页面
                Bundle bundle = (Bundle) view.getTag();
                startActivity(ResourceDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Adds a padded gray divider between rows.
     */
    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }

    /**
     * Fetches one batch with the current myListRequest and rebuilds the shown rows; pageNum
     * decides whether earlier batches are kept.
     */
    private void queryList() {
        Api.getDefault().resoureList(CommentUtil.getJson(myListRequest))
                .compose(RxSchedulers.<ResoureDetailRespose>io_main())
                .subscribe(new RxSubscriber<ResoureDetailRespose>(mContext) {
                    @Override
                    protected void _onNext(ResoureDetailRespose resoureDetailRespose) {
                        List<ResoureDetailRespose.DataBean> mData = resoureDetailRespose.getData();
                        // mList is rebuilt from the accumulated mOrderList, so it is cleared on
                        // every response, while the accumulated lists are cleared only for the
                        // first batch.
                        mList.clear();
                        if (pageNum == 0) {
                            mOrderList.clear();
                            mDocuPriList.clear();
                        }
                        for (ResoureDetailRespose.DataBean dataBean: mData
                             ) {
                            // An entry whose docuPriSec is "2" is secondary; anything else,
                            // including null, goes to mOrderList.
                            if ("2".equals(dataBean.getDocuPriSec()))
                            mDocuPriList.add(dataBean);
                            else
                            mOrderList.add(dataBean);

                        }
                        mList.addAll(mOrderList);

                        // attach the secondary entry with the same priPublishId to each docuType "2" item
                        for (int j = 0; j < mList.size(); j++) {
                            if ("2".equals(mList.get(j).getDocuType())){
                                // Entries that already carry a secondary from an earlier batch are
                                // skipped; otherwise every secondary is scanned, and if several
                                // share the priPublishId the last one wins.
                                if (mList.get(j).getDocuPriList()==null){
                                    for (int i = 0; i < mDocuPriList.size(); i++) {
                                        if (mList.get(j).getPriPublishId().equals(mDocuPriList.get(i).getPriPublishId())) {
                                            mList.get(j).setDocuPriList(mDocuPriList.get(i));
                                        }
                                    }
                                }
                            }
                        }

                        mDataAdapter.notifyDataSetChanged();
                        // The count passed is all loaded entries: shown rows plus attached
                        // secondaries.
                        mRecyclerView.refreshComplete(mList.size()+mDocuPriList.size());
                        // A full batch, such as 10 entries for toRow 10, may have more rows behind
                        // it, so load-more stays on; a shorter batch such as 7 ends paging.
                        if (mData.size() == myListRequest.getToRow()) {
                            mRecyclerView.setNoMore(false);
                        } else {
                            mRecyclerView.setNoMore(true);
                        }
                        // When no primary rows are left, the screen shows a toast and closes.
                        if (mList.size() == 0) {
                            mLlEmpty.setVisibility(View.VISIBLE);
                            CommentUtil.showSingleToast("货源已被抢光了，请查看其它货源吧！");
                            finish();
                        } else {
                            mLlEmpty.setVisibility(View.GONE);
                        }
                    }

                    // A failure ends the loading state and shows the message.
                    @Override
                    protected void _onError(String message) {
                        mRecyclerView.refreshComplete(mList.size()+mDocuPriList.size());
                        CommentUtil.showSingleToast(message);
                    }
                });
    }


    /**
     * First request, still carrying goodOrderId; its response only seeds the filters that
     * queryList then uses.
     */
    private void query() {
        Api.getDefault().resoureList(CommentUtil.getJson(myListRequest))
                .compose(RxSchedulers.<ResoureDetailRespose>io_main())
                .subscribe(new RxSubscriber<ResoureDetailRespose>(mContext) {
                    @Override
                    protected void _onNext(ResoureDetailRespose resoureDetailRespose) {
                        if (resoureDetailRespose.getData().size()>0){
                            // If the first entry is null, nothing further happens and the list
                            // stays empty.
                            if (resoureDetailRespose.getData().get(0)!=null){
                                myListRequest.setStartPlate(resoureDetailRespose.getData().get(0).getStartPlate());
                                myListRequest.setEndPlate(resoureDetailRespose.getData().get(0).getEndPlate());
                                myListRequest.setSearchCompanyId(resoureDetailRespose.getData().get(0).getCompanyId());
                                myListRequest.setGoodType(resoureDetailRespose.getData().get(0).getGoodType());
                                myListRequest.setGoodOrderId("");
                                queryList();
                            }
                        }else {
                            // An empty first response means nothing is left to grab, so the screen
                            // toasts and closes.
                            CommentUtil.showSingleToast("货源已被抢光了，请查看其它货源吧！");
                            finish();
                        }
                    }
                    // Errors on this first request are ignored, leaving the empty view shown.
                    @Override
                    protected void _onError(String message) {
                    }
                });
    }



    private void initCallback() {

    }

}
