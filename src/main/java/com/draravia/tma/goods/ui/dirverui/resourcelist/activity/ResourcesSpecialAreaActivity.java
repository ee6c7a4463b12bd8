/*
 * Shows the timed grab-order list. It reads robbing, catalogId and second from the launching
 * intent, starts a countdown, and loads the list through the presenter using one shared
 * ResoureListRequest. Pull-to-refresh, load-more, the end of the countdown and the
 * SPECIAL_AREA_CALLBACK and POLLING_DATA bus events all change that request and call
 * getRresoureSpecialList. Every response reaches returnResoureSpecialList, which replaces the
 * whole list instead of appending to it. initView uses the bound view fields at once, so they must
 * already be bound when it runs.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.commonlib.base.BaseActivity;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;
import com.draravia.tma.goods.ui.dirverui.resourcelist.adapter.ResourcesSpeciaAdapter;
import com.draravia.tma.goods.ui.dirverui.resourcelist.contract.ResourcesSpecialContract;
import com.draravia.tma.goods.ui.dirverui.resourcelist.model.ResourcesSpecialModel;
import com.draravia.tma.goods.ui.dirverui.resourcelist.presenter.ResourcesSpecialPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ResourcesSpecialAreaActivity extends BaseActivity<ResourcesSpecialPresenter, ResourcesSpecialModel> implements ResourcesSpecialContract.View{
    CountdownView cvTime;
    LinearLayout linearTips;
    LRecyclerView mRecyclerView;
    ImageView ivBack;
    TextView tvTitle;
    LinearLayout llEmpty;
    /**
     * Starting row for requests; refresh resets it to 0.
     */
    private int pageNum = 0;
    private ResourcesSpeciaAdapter mAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Holds the latest response only, because every result clears it before filling it again.
     */
    private List<ResoureDetailRespose.DataBean> mList;
    /**
     * Created once in initView and then changed in place by every reload path, so row bounds set
     * by one path carry over to the next.
     */
    private ResoureListRequest myListRequest;
    /**
     * Overwritten from the intent; a missing extra makes it null, and then the tips row is not
     * made visible.
     */
    private String robbing = "N";
    private String catalogId = "";
    private String secondStr = "0";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        setTitle("定时抢单");
        mList = new ArrayList<>();
        initCallback();
        robbing = getIntent().getStringExtra("robbing");
        catalogId = getIntent().getStringExtra("catalogId");
        secondStr = getIntent().getStringExtra("second");
        // mList was just created, so this branch always shows the empty view until the first
        // response arrives.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }

        if ("N".equals(robbing)) {
            linearTips.setVisibility(View.VISIBLE);
        }
        // If "second" is missing or not a number, parseLong throws, and second keeps its old value
        // (0 on first use), so the countdown starts at zero.
        try {
            second = Long.parseLong(secondStr);
        } catch (Exception e) {
        }
        initCallback();
        // CountdownView takes milliseconds, so an extra of "90" gives 90 * 1000 = 90000 ms.
        cvTime.start(second * 1000);
        mAdapter = new ResourcesSpeciaAdapter(mContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The refresh and load-more styles are library constants passed as raw ints.
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        initListener();
        // The bus callbacks registered earlier use myListRequest, so it has to exist before any
        // event can arrive.
        if (myListRequest == null) {
            myListRequest = new ResoureListRequest();
        }
        myListRequest.setFromRow(pageNum);
        myListRequest.setCatalogId(catalogId);
        //默认请求数据
        mPresenter.getRresoureSpecialList(myListRequest, true);
        // When time runs out, the tips row is hidden and the list is fetched again with the same
        // request.
        cvTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                linearTips.setVisibility(View.GONE);
                mPresenter.getRresoureSpecialList(myListRequest, true);
            }
        });
    }

    /**
     * 设置分割线
     */
    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }

    private void initCallback() {
        // Both refresh events ask for rows 0 to 1000 and pass false, unlike the user-driven paths,
        // which pass true.
        mRxManager.on("SPECIAL_AREA_CALLBACK", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                myListRequest.setFromRow(0);
                myListRequest.setToRow(1000);
                mPresenter.getRresoureSpecialList(myListRequest, false);
            }
        });
        mRxManager.on("POLLING_DATA", new Action1<Object>() {
            @Override
            public void call(Object o) {
                myListRequest.setFromRow(0);
                myListRequest.setToRow(1000);
                mPresenter.getRresoureSpecialList(myListRequest, false);
            }
        });
        // Lets another screen close this one through the RxManager bus.
        mRxManager.on("FINISH_RECOM_ACITVITY", new Action1<String>() {
            @Override
            public void call(String s) {
                finish();
            }
        });
    }

    private void initListener() {
        // Pull-to-refresh restarts from row 0 with an upper bound of 1000.
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 0;
                myListRequest.setToRow(1000);
                myListRequest.setFromRow(pageNum);
                //刷新页面
                mPresenter.getRresoureSpecialList(myListRequest, true);
            }
        });
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // This stores the current item count in pageNum, but the request itself restarts
                // at row 0, so the whole list is fetched again.
                pageNum = mAdapter.getItemCount();
                myListRequest.setFromRow(0);
                //刷新数据
                mPresenter.getRresoureSpecialList(myListRequest, true);
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Bundle bundle=new Bundle();
                bundle.putLong("second",second);
                // position indexes the adapter's own list. second is the parsed start value, not
                // the time left on the countdown.
                bundle.putParcelable("GOODS_INFO_DETAIL",mAdapter.getDataList().get(position));
                startActivity(ResourcesSpecialAreaDetailActivity.class,bundle);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resources_special_area;
    }

    @Override
    public void returnResoureSpecialList(ResoureDetailRespose resoureSpecialList) {
        // The response replaces mList entirely, so load-more never adds to the rows already shown.
        List<ResoureDetailRespose.DataBean> data = resoureSpecialList.getData();
        mList.clear();
        mList.addAll(data);
        mAdapter.setDataList(mList);
        mAdapter.notifyDataSetChanged();
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        // Ends the refresh or load-more animation, passing the number of rows now shown.
        mRecyclerView.refreshComplete(mAdapter.getDataList().size());
        // For example, with toRow 1000 and exactly 1000 rows returned, setNoMore(true) runs; any
        // other count, such as 12, runs setNoMore(false).
        if (mAdapter.getDataList().size() == myListRequest.getToRow()) {
            mRecyclerView.setNoMore(true);
        } else {
            mRecyclerView.setNoMore(false);
        }

    }
    /**
     * Countdown length in seconds, set in initView. It drives cvTime and is passed to the detail
     * screen.
     */
    private long second;

}
