/*
 * Shows a paged, pull-to-refresh list of agreement entries fetched with the filter value "3", and
 * lets the user toggle an entry's check mark or open its agreement screen. initView builds the
 * adapter chain, registers listeners and an event-bus refresh hook, then calls query. Every
 * response flows through initData, which rebuilds or extends the shared mList that the adapter
 * displays. fromRow and toRow are shared by every request path: first load, refresh and the bus
 * event reset them to 0 and 10, while load-more moves fromRow to the current item count. initData
 * also reports the total count on the bus and toggles the empty view.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseRequestBean;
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
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.agent.requestbean.RxXieYiNum;
import com.draravia.tma.goods.bean.agent.requestbean.XieYiRequest;
import com.draravia.tma.goods.bean.agent.responsebean.XieYiPicResponse;
import com.draravia.tma.goods.bean.responsebean.DXieYiResponse;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.DJuJianXieYiActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.adapter.DXieYi_Adapter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 已解除
 */
public class DXieYi_YiJieChuFragment extends BaseFragment {

    /**
     * Assigned by the matching $$ViewBinder's bind and set back to null by its unbind.
     */
    LRecyclerView mRecyclerView;
    LinearLayout llEmpty;
    private DXieYi_Adapter mAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Handed to the adapter in initRv, so changing this list and then calling notifyDataSetChanged
     * is how the rows redraw.
     */
    private List<DXieYiResponse.DataBean.ListBean> mList;//数据源
    private int fromRow;//请求开始行对应的数据下标（默认从第1行开始）
    private int toRow;//请求结束行对应的数据下标（默认每次要10条数据）
    private boolean isSelectAll;

    @Override
    protected void initView() {
        fromRow = 0;
        toRow = 10;
        // Created before initRv because the adapter is built around this list.
        mList = new ArrayList<>();
        initRv();//初始化适配器
        initDivide();//设置分隔线
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        // mList was just created empty, so this branch always shows the empty view until the first
        // response arrives.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        initListener();
        initCallback();
        // The first load runs with fromRow 0, so initData clears before filling.
        query();
    }

    private void initRv() {
        mAdapter = new DXieYi_Adapter(mContext, mList);
        // The view is given the wrapper, while data changes are still announced on the inner
        // mAdapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
    }

    private void initCallback() {
        // Any post of this event resets paging and reloads the first page; the signed-list
        // fragment posts it after a release succeeds, so this list picks up the released entry.
        mRxManager.on("D_REFRESH_XIEYI_YIJIECHU", new Action1<String>() {
            @Override
            public void call(String s) {
                fromRow = 0;
                toRow = 10;
                query();
            }
        });
    }

    /**
     * 设置分隔符
     */
    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.dp_10)//分隔线高度
                .setPadding(R.dimen.default_divider_padding)//分隔线左右边界
                .setColorResource(R.color.background_color_gray)//分隔线颜色
                .build();
        mRecyclerView.addItemDecoration(divider);//设置分割线
    }

    private void initListener() {
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {//刷新监听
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
                // Uses the inner adapter's item count as the next start row. For example, with 20
                // items shown the request starts at 20 and asks for 10, and initData appends
                // because fromRow is not 0.
                fromRow = mAdapter.getItemCount();
                toRow = 10;
                query();
            }
        });
        mAdapter.setXieYiClick(new DXieYi_Adapter.XieYiClick() {
            @Override
            public void juJue(int potion) {

            }

            @Override
            public void qianyue(int potion) {

            }

            @Override
            public void jieChu(int potion) {

            }

            @Override
            public void xieYiSee(int potion) {
                chaKanXieyi(potion);
            }

            @Override
            public void checkClick(int potion) {
                // Flips only this entry's check flag, but notifyDataSetChanged rebinds every row.
                if (mList.get(potion).isCheck()) {
                    mList.get(potion).setCheck(false);
                } else {
                    mList.get(potion).setCheck(true);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Guarded because the adapter is only created in initView, which may not have run.
        if (mAdapter != null) {
            mAdapter.onDestory();
        }
    }

    public void initData(DXieYiResponse regBean) {
        // A fromRow of 0 means first page or refresh, so old entries are dropped; any other start
        // appends.
        if (fromRow == 0) {
            mList.clear();
        }
        // Stops the refresh or load-more spinner before the new items are added, passing the size
        // after any clear.
        mRecyclerView.refreshComplete(mList.size());
        // Posts the response's item count under tag 2; the signed-list fragment posts under tag 1.
        RxBus.getInstance().post("J_XIEYI_READ_NUM", new RxXieYiNum(2, regBean.getItemCount()));
        List<DXieYiResponse.DataBean.ListBean> data = regBean.getData().getList();
        for (int i = 0; i < data.size(); i++) {
            mList.add(data.get(i));
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        // A page shorter than 10, the page size sent in toRow, turns load-more off. For example, 7
        // items marks no more, while exactly 10 keeps it on.
        if (data.size() < 10) {
            mRecyclerView.setNoMore(true);
        } else {
            mRecyclerView.setNoMore(false);
        }
    }

    private void query() {
        // "3" is the list filter this fragment always sends; the signed-list fragment's release
        // request sends the same value as its agmFlag.
        XieYiRequest regBean = new XieYiRequest(fromRow, toRow, "3");
        Api.getDefault().xieYiList(CommentUtil.getJson(regBean))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DXieYiResponse>(mContext) {
                    @Override
                    protected void _onNext(DXieYiResponse regBean) {
                        initData(regBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure only the spinner is stopped; mList and the empty view stay as
                        // they were.
                        mRecyclerView.refreshComplete(mList.size());
                    }
                });
    }

    // 查看协议
    private void chaKanXieyi(int potion) {
        // The entry is read before the request starts, so the extras come from the entry that was
        // tapped even if the list reloads meanwhile.
        DXieYiResponse.DataBean.ListBean dataBean = mList.get(potion);
        Api.getDefault().xieYiPic(CommentUtil.getJson(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<XieYiPicResponse>(mContext) {
                    @Override
                    protected void _onNext(XieYiPicResponse getOrderListBean) {
                        // The response body is not read; a successful call only triggers opening
                        // the agreement screen, with the entry's flag, company id and driver id
                        // passed as strings.
                        Intent intent = new Intent(mContext, DJuJianXieYiActivity.class);
                        intent.putExtra("agmFlag", dataBean.getAgmFlag() + "");
                        intent.putExtra("company_id", dataBean.getCompany_id() + "");
                        intent.putExtra("driverId", dataBean.getDriverId() + "");
                        startActivity(intent);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        // Same layout as the signed-list fragment; it must contain lrv_content and ll_empty for
        // the binder to succeed.
        return R.layout.fragment_j_xieyi_daiqueren;
    }
}
