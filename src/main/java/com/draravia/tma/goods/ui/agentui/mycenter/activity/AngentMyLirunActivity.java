/*
 * Shows the signed-in user's profit-share configurations in a pull-to-refresh list and lets the
 * user toggle or delete an entry, or open the screen that adds one. initView builds the list,
 * adapter and listeners once. onResume then fetches the list, so the list also reloads when the
 * user comes back from the add screen. Toggle and delete each send one request, and on success
 * they call query again so the rows match the server. mList is the one list that the adapter and
 * every callback read, and adapter positions index straight into it.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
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
import com.draravia.tma.goods.bean.agent.requestbean.MyFenRunDeleteRequest;
import com.draravia.tma.goods.bean.agent.requestbean.MyFenRunKaiGuanStatusRequest;
import com.draravia.tma.goods.bean.agent.requestbean.MyFenRunListRequest;
import com.draravia.tma.goods.bean.agent.responsebean.MyFenRunListResponse;
import com.draravia.tma.goods.ui.agentui.mycenter.adapter.JLiRunAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 利润分成配置
 */
public class AngentMyLirunActivity extends BaseActivity {
    /**
     * Set by the matching ViewBinder.
     */
    LRecyclerView mRecyclerView;
    LinearLayout llEmpty;
    TextView tvAdd;
    TextView tv_title;

    private JLiRunAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    private int fromRow;//数据请求的开始位置
    private int toRow = 10;//数据请求的结束位置

    /**
     * query clears and refills this same instance in place and then notifies the adapter, which
     * was built with it.
     */
    private List<MyFenRunListResponse.DataBean> mList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_lirun;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tv_title.setText("利润分配配置");

        // Resets the paging window to the first page. query treats a fromRow of 0 as a fresh load
        // that replaces mList.
        fromRow = 0;
        toRow = 10;

        mList = new ArrayList<>();
        mDataAdapter = new JLiRunAdapter(mContext, mList);

        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        initDivide();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //设置头部加载样式
        mRecyclerView.setRefreshProgressStyle(23);
        //设置下拉箭头
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        //设置底部加载样式
        mRecyclerView.setLoadingMoreProgressStyle(22);

        // mList is still empty at this point, so the empty view starts out visible until the first
        // query in onResume returns.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        initListener();

        initCallback();

        // Row callbacks pass back an adapter position, and that position is used directly as an
        // index into mList.
        mDataAdapter.setItemChildClick(new JLiRunAdapter.ItemChildClick() {
            @Override
            public void kaiguan(int position) {

                MyFenRunListResponse.DataBean dataBean = mList.get(position);

                handKaiguan(position);

            }

            @Override
            public void shanchu(int position) {
                handShanChu(position);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initView and each return from the
        // add screen, so a newly added entry shows up without a manual refresh.
        query(fromRow, toRow);
    }

    /**
     * 在退出时刷新上一级页面
     */
    @Override
    protected void onDestroy() {
        // Posts three refresh keys on RxBus with empty payloads, so any subscriber to those keys
        // reloads.
        super.onDestroy();
        RxBus.getInstance().post("REFRESH_ALL_TRANSPORT", "");
        RxBus.getInstance().post("REFRESH_WAIT_TRANSPORT", "");
        RxBus.getInstance().post("REFRESH_HOME_PAGE", "");

    }

    private void initListener() {
        //刷新监听。
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down resets to the first page, so the reply replaces the list instead of
                // being appended to it.
                fromRow = 0;
                toRow = 10;
                query(fromRow, toRow);
            }
        });
        // The second call overrides the first, so load-more ends up disabled.
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setLoadMoreEnabled(false);
        //加载更多
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

            }
        });

        // 添加点击事件

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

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

    private void initCallback() {

    }


    /**
     * Only tv_add does anything. A click on the empty container reaches this method but has no
     * effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_empty:
                break;
            case R.id.tv_add:
                addFenrun();
                break;
        }
    }

    private void addFenrun() {
        // Logs the analytics event before opening the add screen.
        MobclickAgent.onEvent(mContext, "owner_mine_addbenefitdistribution_button");
        startActivity(new Intent(mContext, AngentMyLirunXinZengActivity.class));
    }


    /**
     * 利润分成列表查询
     */
    private void query(final int fromRow, int toRow) {
        // The request carries only the user ID. fromRow affects only how the reply is merged into
        // mList.
        MyFenRunListRequest mRequest = new MyFenRunListRequest();
        mRequest.setUserId(userId);

        AgentApi.getDefault()
                .fenRunList(CommentUtil.getJson(mRequest))
                .compose(RxSchedulers.<MyFenRunListResponse>io_main())
                .subscribe(new RxSubscriber<MyFenRunListResponse>(mContext) {
                    @Override
                    protected void _onNext(MyFenRunListResponse myFenRunListResponse) {
                        // A fromRow of 0 replaces the list, and any other value appends to it.
                        // Every caller passes the fromRow field, which is only ever set to 0.
                        if (fromRow == 0) {
                            mList.clear();
                        }
                        mList.addAll(myFenRunListResponse.getData());
                        mDataAdapter.notifyDataSetChanged();
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }

                        // refreshComplete receives the total item count. It is also called on
                        // error, so a failed load still stops the refresh spinner.
                        mRecyclerView.refreshComplete(mList.size());
                        // A reply with fewer than 10 rows, the page size, marks the end of the
                        // data. For example, 7 rows sets no-more, and exactly 10 rows clears it.
                        if (myFenRunListResponse.getData().size() < 10) {
                            mRecyclerView.setNoMore(true);
                        } else {
                            mRecyclerView.setNoMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        mRecyclerView.refreshComplete(mList.size());
                    }
                });
    }

    private void handKaiguan(final int position) {
        MyFenRunKaiGuanStatusRequest request = new MyFenRunKaiGuanStatusRequest();
        MyFenRunKaiGuanStatusRequest.DrokerConfigInfo data = new MyFenRunKaiGuanStatusRequest.DrokerConfigInfo();
        // The config ID is turned into a string by concatenation, so a number is sent as its text
        // and a null is sent as "null".
        data.setBrokerConfigId(mList.get(position).getBroker_people_config() + "");
        // A status of "10" or "00" sends enable true, and any other status, including null, sends
        // false. The value sent depends only on the row's current status.
        if ("10".equals(mList.get(position).getStatus()) || "00".equals(mList.get(position).getStatus())) {
            data.setEnable(true);
        } else {
            data.setEnable(false);
        }
        request.setUserId(userId);
        request.setBrokerConfigInfo(data);
        AgentApi.getDefault()
                .fenRunKaiGuanStatus(CommentUtil.getJson(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean myFenRunListResponse) {
                        showShortToast(myFenRunListResponse.getMsg());
                        // Re-reads the list so the row shows the server's new status. Failures are
                        // ignored and leave the row as it was.
                        query(fromRow, toRow);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    private void handShanChu(final int position) {
        MyFenRunDeleteRequest request = new MyFenRunDeleteRequest();
        request.setUserId(userId);
        // Deletes by the row's config ID. The list reloads only after success, so the row stays
        // visible until then.
        request.setBrokerConfigId(mList.get(position).getBroker_people_config() + "");
        AgentApi.getDefault()
                .fenRunDelete(CommentUtil.getJson(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean myFenRunListResponse) {
                        showShortToast(myFenRunListResponse.getMsg());
                        query(fromRow, toRow);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

}
