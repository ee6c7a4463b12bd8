/*
 * Shows the pending-confirmation tab of the agreement list as a paged, pull-to-refresh list.
 * initView builds the adapter, divider and listeners, then query requests rows starting at
 * fromRow. initData either replaces the list (fromRow 0) or appends to it, reports the server item
 * count to the parent tab bar over RxBus, and toggles the empty view and the no-more footer.
 * Pull-to-refresh and the parent's J_REFRESH_XIEYI_DAIQUEREN event restart at row 0, while
 * load-more continues from the adapter's current item count.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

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
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.requestbean.RxXieYiNum;
import com.draravia.tma.goods.bean.agent.requestbean.XieYiRequest;
import com.draravia.tma.goods.bean.agent.responsebean.XieYiResponse;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.JuJianXieYiActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.adapter.XieYi_Adapter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 协议管理  - 待确认
 */

public class XieYi_DaiQueRenFragment extends BaseFragment {


    LRecyclerView mRecyclerView;
    LinearLayout llEmpty;

    private XieYi_Adapter mAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Start row of the next request; 0 means a fresh first page that replaces the list.
     */
    private int fromRow;
    /**
     * Every path sets this to 10, the same value initData uses as the full-page size.
     */
    private int toRow;

    /**
     * Rows shown by the adapter; cleared on a first-page response and appended to otherwise.
     */
    private List<XieYiResponse.DataBean.ListBean> mList;

    @Override
    protected void initView() {
        fromRow = 0;
        toRow = 10;
        mList = new ArrayList<>();
        // initRv must run before initListener, which attaches callbacks to the adapter and wrapper
        // created here.
        initRv();
        initDivide();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //设置头部加载样式
        mRecyclerView.setRefreshProgressStyle(23);
        //设置下拉刷新箭头
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);

        // Shows the empty view until initData fills the list; initData repeats the same check
        // after each page.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }

        initListener();
        initCallback();
        query();
    }

    private void query() {
        XieYiRequest xieYiRequest = new XieYiRequest(fromRow, toRow, "2");
        // Captures the start row this request was made for, so its response can be matched against
        // the current fromRow.
        final int requestFromRow = fromRow;
        AgentApi.getDefault().xieYiList(CommentUtil.getJson(xieYiRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<XieYiResponse>(mContext) {
                    @Override
                    protected void _onNext(XieYiResponse o) {
                        // Drops a stale response: if a refresh reset fromRow to 0 while a
                        // load-more from row 20 was in flight, that page arrives with
                        // requestFromRow 20 against fromRow 0 and is ignored instead of being
                        // appended.
                        if (requestFromRow != fromRow) {
                            return;
                        }
                        initData(o);
                    }

                    @Override
                    protected void _onError(String message) {
                        // Stops the refresh or loading indicator on failure and leaves the list as
                        // it was.
                        mRecyclerView.refreshComplete(mList.size());
                    }
                });
    }

    private void initRv() {
        mAdapter = new XieYi_Adapter(mContext, mList);
        // LRecyclerView takes this wrapper rather than XieYi_Adapter itself, and initListener sets
        // click listeners on both.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
    }

    private void chaKanXieyi(int position) {
        // The position from the adapter callback indexes mList directly.
        XieYiResponse.DataBean.ListBean listBean = mList.get(position);
        Intent intent = new Intent(mContext,JuJianXieYiActivity.class);
        // Concatenating with "" turns both values into strings for the extras.
        intent.putExtra("agmFlag",""+listBean.getAgmFlag());
        intent.putExtra("driverId",""+listBean.getDriverId());
        startActivity(intent);
    }


    private void initCallback() {
        // Posted by the parent list fragment when this page, position 1, is selected; resets to
        // the first page and reloads.
        mRxManager.on("J_REFRESH_XIEYI_DAIQUEREN", new Action1<String>() {
            @Override
            public void call(String s) {
                fromRow = 0;
                toRow = 10;
                query();
            }
        });
    }

    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.dp_10)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }

    private void initListener() {
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                fromRow = 0;
                toRow = 10;
                query();
            }
        });


        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Continues after the rows already shown; e.g. with 20 items fromRow becomes 20,
                // and initData appends because fromRow is not 0.
                fromRow = mAdapter.getItemCount();
                toRow = 10;
                query();
            }
        });

        mAdapter.setXieYiClick(new XieYi_Adapter.XieYiClick() {

            @Override
            public void checkClick(int position) {
                // Toggles the row's check flag, then redraws all rows so the adapter shows the
                // change.
                if (mList.get(position).isCheck()) {
                    mList.get(position).setCheck(false);
                } else {
                    mList.get(position).setCheck(true);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void jieChu(int position) {

            }

            @Override
            public void qianyue(int position) {

            }

            @Override
            public void xieYiSee(int position) {
                chaKanXieyi(position);
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }


    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_j_xieyi_daiqueren;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // mAdapter is still null if initView never ran, hence the check.
        if (mAdapter != null) {
            mAdapter.onDestory();
        }
    }

    @Override
    public void initPresenter() {

    }

    public void initData(XieYiResponse response) {
        // A first-page response replaces the list; any other start row appends to it.
        if (fromRow == 0) {
            mList.clear();
        }
        mRecyclerView.refreshComplete(mList.size());
        // Reports the count to the parent tab bar: 1 is this page's tab position, which the parent
        // passes to setIndexNum.
        RxBus.getInstance().post("J_XIEYI_READ_NUM", new RxXieYiNum(1, response.getItemCount()));
        List<XieYiResponse.DataBean.ListBean> tmpData = response.getData().getList();
        for (int i = 0; i < tmpData.size(); i++) {
            mList.add(tmpData.get(i));
        }

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        // A page shorter than 10 rows means the end; e.g. 7 rows turn on no-more, while a full 10
        // keep load-more active.
        if (tmpData.size() < 10) {
            mRecyclerView.setNoMore(true);
        } else {
            mRecyclerView.setNoMore(false);
        }

    }
}
