/*
 * Shows a pageable, pull-to-refresh list of agreement rows fetched through AgentApi, and lets the
 * user sign one row or a checked batch of at most 10. initView builds the adapter over the shared
 * mList, wires the listeners and runs query. Every accepted response goes through initData, which
 * replaces the list on a first-page load or appends otherwise, then updates the empty view, the
 * no-more flag, the select-all icon and the batch count. Check state lives on the row beans, so
 * counts are recomputed from mList after each change. A successful signing, or an incoming
 * J_REFRESH_XIEYI_WEIQIANYUE event, reloads page one.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseFragment;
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
import com.draravia.tma.goods.bean.agent.requestbean.FaQiQianYueMoreRequest;
import com.draravia.tma.goods.bean.agent.requestbean.FaQiQianYueRequest;
import com.draravia.tma.goods.bean.agent.requestbean.RxXieYiNum;
import com.draravia.tma.goods.bean.agent.requestbean.XieYiRequest;
import com.draravia.tma.goods.bean.agent.responsebean.XieYiResponse;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.JuJianXieYiActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.adapter.XieYi_Adapter;
import com.draravia.tma.goods.widget.dialog.BasicDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class XieYi_WeiQianYueFragment extends BaseFragment {
    LRecyclerView mRecyclerView;
    LinearLayout llEmpty;
    LinearLayout ll_cw_show;
    TextView tv_piliang_num;
    ImageView iv_select_all;

    /**
     * Row offset and page size sent with each list request. toRow is set to 10 wherever it is
     * assigned, while fromRow is 0 for a first-page load and the adapter's item count for
     * load-more.
     */
    private int fromRow;
    private int toRow;

    private XieYi_Adapter mAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private List<XieYiResponse.DataBean.ListBean> mList;

    private boolean isSelectAll;//是否全选
    @Override
    public void initPresenter() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mAdapter != null) {
            mAdapter.onDestory();
        }
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_j_xieyi_weiqianyue;
    }

    @Override
    protected void initView() {
        fromRow = 0;
        toRow = 10;
        mList = new ArrayList<>();

        initRv();
        // Shown here, then recomputed by isShowSelectAll after each response, which hides it while
        // the list is empty.
        ll_cw_show.setVisibility(View.VISIBLE);
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        // mList was just created, so the empty view is shown until the first response arrives.
        if (mList.size() == 0) {    //判断数据是否为空
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        // initListener registers callbacks on mAdapter, so it has to run after initRv has created
        // the adapter.
        initListener();
        initCallback();
        query();
    }

    private void initRv() {
        mAdapter = new XieYi_Adapter(mContext, mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
    }

    private void initCallback() {//刷新未签约页面
        // Any post with this tag reloads the first page; the string payload is ignored.
        mRxManager.on("J_REFRESH_XIEYI_WEIQIANYUE", new Action1<String>() {
            @Override
            public void call(String customActivity) {
                fromRow = 0;
                toRow = 10;
                query();
            }
        });
    }

    /**
     * 列表分割线
     */
    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.dp_10)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }

    private void initListener() {//列表监听
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh() {
                fromRow = 0;
                toRow = 10;
                query();
            }
        });
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {//加载更多
            @Override
            public void onLoadMore() {
                // The next page starts after the rows already held; e.g. with 20 rows loaded, the
                // request asks for offset 20 with page size 10.
                fromRow = mAdapter.getItemCount();
                toRow = 10;
                query();
            }
        });
        mAdapter.setXieYiClick(new XieYi_Adapter.XieYiClick() {
            @Override
            public void xieYiSee(int position) {//查看协议
                chaKanXieyi(position);
            }

            @Override
            public void checkClick(int position) {//勾选
                // Unchecking is always allowed. Checking is refused with a toast once 10 rows are
                // already checked, and the early return skips the redraw because nothing changed.
                if (mList.get(position).isCheck()) {
                    mList.get(position).setCheck(false);
                } else if (showSelectNum() >= 10) {
                    showShortToast("批量发起签约不能超过10条！");
                    return;
                } else {
                    mList.get(position).setCheck(true);
                }
                mAdapter.notifyDataSetChanged();
                // Called for its side effect of rewriting the batch button label; the returned
                // count is not used here.
                showSelectNum();//显示选择的数量
                checkIsSelectAll();
            }

            @Override
            public void qianyue(final int position) {//签约
                // The request is sent only after the user confirms in the dialog; agreeClick
                // passes the captured position and the flag "2" to faQiQianYue.
                BasicDialog dialog = new BasicDialog(mContext);
                dialog.setMyContent("是否确认发起签约");
                dialog.setListener(new BasicDialog.ClickListener() {
                    @Override
                    public void agreeClick() {
                        faQiQianYue(position,"2");
                    }
                });
                dialog.hideTitle();
                dialog.show();
            }

            @Override
            public void jieChu(int position) {

            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    private void chaKanXieyi(int position) {
        XieYiResponse.DataBean.ListBean bean = mList.get(position);
        Intent intent = new Intent(mContext, JuJianXieYiActivity.class);
        // Both values are converted to strings before being added, so the activity receives them
        // as String extras.
        intent.putExtra("agmFlag",bean.getAgmFlag()+"");
        intent.putExtra("driverId", bean.getDriverId()+"");
        startActivity(intent);
    }

    /**
     * 单个-发起签约
     * @param position
     */
    private void faQiQianYue(int position,String agmFlag) {
        XieYiResponse.DataBean.ListBean bean = mList.get(position);
        FaQiQianYueRequest request = new FaQiQianYueRequest();
        request.setAgmFlag(agmFlag);
        request.setDriverId(bean.getDriverId() + "");
        AgentApi.getDefault().faQiQianYue(CommentUtil.getJson(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        // On success the first page is reloaded so the row's new state is fetched,
                        // and J_REFRESH_XIEYI_DAIQUEREN is posted so its subscribers can reload as
                        // well.
                        fromRow = 0;
                        toRow = 10;
                        query();
                        showShortToast("发起签约成功!");
                        RxBus.getInstance().post("J_REFRESH_XIEYI_DAIQUEREN", "");
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * 批量签约
     */
    private void faQiQianYueMore() {
        FaQiQianYueMoreRequest request = new FaQiQianYueMoreRequest();
        String ids = "";
        int num = 0;
        // Builds a comma-separated list of checked driver ids with a trailing comma; e.g. checked
        // rows with ids 12 and 34 give "12,34,".
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isCheck()) {
                num++;
                ids += mList.get(i).getDriverId() + ",";
            }
        }
        // Returning here also stops the substring below from running when no id was appended.
        if (num == 0) {
            showShortToast("至少勾选一条协议！");
            return;
        }
        // Drops the trailing comma, so "12,34," becomes "12,34".
        request.setDriverIds(ids.substring(0,ids.length()-1));
        AgentApi.getDefault().faQiQianYueMore(CommentUtil.getJson(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        fromRow = 0;
                        toRow = 10;
                        query();
                        showShortToast("批量发起签约成功!");
                        RxBus.getInstance().post("J_REFRESH_XIEYI_DAIQUEREN", "");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    private void query() {
        XieYiRequest request = new XieYiRequest(fromRow, toRow, "0");
        // Captures the offset at send time so the reply can be matched against the paging state
        // when it arrives.
        final int requestFromRow = fromRow;
        AgentApi.getDefault().xieYiList(CommentUtil.getJson(request))
                .compose(RxSchedulers.<XieYiResponse>io_main())
                .subscribe(new RxSubscriber<XieYiResponse>(mContext) {
                    @Override
                    protected void _onNext(XieYiResponse xieYiResponse) {
                        // Drops stale replies. If a pull-to-refresh resets fromRow to 0 while a
                        // load-more for offset 10 is still in flight, that reply is ignored
                        // instead of being treated as the first page.
                        if (requestFromRow != fromRow) {
                            return;
                        }
                        initData(xieYiResponse);
                    }

                    @Override
                    protected void _onError(String message) {
                        // Ends the refresh or load-more indicator on failure and keeps the rows
                        // already shown.
                        mRecyclerView.refreshComplete(mList.size());
                    }
                });
    }


    public void initData(XieYiResponse o) {
        // A first-page load replaces the list; any other offset appends to it.
        if (fromRow == 0) {
            mList.clear();
        }
        mRecyclerView.refreshComplete(mList.size());
        // Publishes the response's item count under J_XIEYI_READ_NUM for any subscribers.
        RxBus.getInstance().post("J_XIEYI_READ_NUM", new RxXieYiNum(0, o.getItemCount()));
        List<XieYiResponse.DataBean.ListBean> list = o.getData().getList();
        for (int i = 0; i < list.size(); i++) {
            mList.add(list.get(i));
        }

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        if (mList.size() == 0) {    //判断数据是否为空
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        // A short page means there are no further rows. For example, 7 rows returned turns
        // load-more off, while exactly 10 keeps it on.
        if (list.size() < 10) {//全部都加载完成
            mRecyclerView.setNoMore(true);
        } else {
            mRecyclerView.setNoMore(false);
        }
        // New rows carry whatever check state their beans hold, so the select-all icon, the batch
        // label and the select-all bar are recomputed.
        checkIsSelectAll();
        showSelectNum();
        isShowSelectAll();
    }

    public void onViewClicked(View view) {
        // tv_quanxuan and iv_select_all share one branch, so tapping the label or the icon toggles
        // select-all in the same way.
        switch (view.getId()) {
            case R.id.tv_piliang_num:
                // Batch signing runs only after confirmation; faQiQianYueMore itself rejects an
                // empty selection.
                BasicDialog dialog = new BasicDialog(mContext);
                dialog.setMyContent("是否确认批量发起签约");
                dialog.setListener(new BasicDialog.ClickListener() {
                    @Override
                    public void agreeClick() {
                        faQiQianYueMore();
                    }
                });
                dialog.hideTitle();
                dialog.show();
                break;
            case R.id.tv_quanxuan:
            case R.id.iv_select_all:
                clickSelectAll();
                break;
        }
    }

    /**
     * 点击了全选按钮
     */
    private void clickSelectAll() {
        // isSelectAll reflects the last checkIsSelectAll run; when it is true, this branch
        // unchecks every row.
        if (isSelectAll) {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setCheck(false);
            }
        } else {
            for (int i = 0; i < mList.size(); i++) {
                // Checks rows in list order until 10 are checked. With 15 unchecked rows, rows 0
                // to 9 are checked, and at row 10 the count reaches 10, so the toast is shown and
                // the method redraws and stops.
                if (showSelectNum() < 10) {
                    mList.get(i).setCheck(true);
                } else {
                    showShortToast("批量发起签约不能超过10条！");
                    mAdapter.notifyDataSetChanged();
                    checkIsSelectAll();
                    showSelectNum();
                    return;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        checkIsSelectAll();
        showSelectNum();
    }

    /**
     * 显示被选中多少条
     */
    private int showSelectNum() {
        // Counts checked rows and also writes the count into the batch button label; e.g. 3
        // checked rows append "(3)", and 0 leaves the plain label.
        int num = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isCheck()) {
                num++;
            }
        }
        if (num == 0) {
            tv_piliang_num.setText("批量发起签约");
        } else {
            tv_piliang_num.setText("批量发起签约" + "(" + num + ")");
        }
        return num;
    }

    private void checkIsSelectAll() {
        // An empty list shows the unchecked icon but leaves isSelectAll unchanged.
        if (mList.size() == 0) {
            iv_select_all.setImageResource(R.drawable.ysd_uncheck);
        } else {
            iv_select_all.setImageResource(R.drawable.ysd_check);
            // Starts as all-selected and falls back at the first unchecked row, so the flag
            // becomes true only when every row is checked.
            isSelectAll = true;
            for (int i = 0; i < mList.size(); i++) {
                if (!mList.get(i).isCheck()) {
                    iv_select_all.setImageResource(R.drawable.ysd_uncheck);
                    isSelectAll = false;
                    break;
                }
            }
        }
    }

    private void isShowSelectAll() {
        // Shows ll_cw_show only while the list has rows.
        if (mList.size() > 0) {
            ll_cw_show.setVisibility(View.VISIBLE);
        } else {
            ll_cw_show.setVisibility(View.GONE);
        }
    }
}
