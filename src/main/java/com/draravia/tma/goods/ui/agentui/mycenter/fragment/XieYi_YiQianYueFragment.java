/*
 * Lists agreement records fetched with the status argument "1" in a pull-to-refresh LRecyclerView,
 * loading 10 rows at a time, and lets the user open or release an entry. initView wires the
 * adapter, divider, listeners and an RxBus subscription before the first query. Pull-to-refresh,
 * load-more, the J_REFRESH_XIEYI_YIQIANYUE event and a successful release each reset or advance
 * fromRow and toRow and funnel through query into initData. initData replaces or appends rows
 * depending on fromRow, then updates the empty view, the no-more flag and a J_XIEYI_READ_NUM
 * count. A confirmed release calls faQiQianYue, which reloads this list and posts
 * J_REFRESH_XIEYI_YIJIECHU and J_REFRESH_XIEYI_WEIQIANYUE.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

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

/**
 * Description:已签约
 */
public class XieYi_YiQianYueFragment extends BaseFragment {

    /**
     * Offset of the first requested row; query's callback compares it to discard outdated replies,
     * and initData checks it for 0 to decide whether to clear mList.
     */
    private int fromRow;//分页起始位
    /**
     * Page size sent to the server; always set to 10 here, which the fewer-than-10 no-more test in
     * initData relies on.
     */
    private int toRow;//每页条数

    private boolean isSelectAll;

    /**
     * Shared by reference with XieYi_Adapter, so rows are changed by editing this list and then
     * notifying the adapter.
     */
    private List<XieYiResponse.DataBean.ListBean> mList;
    private XieYi_Adapter mAdapter = null;
    /**
     * The LRecyclerView is given this wrapper around mAdapter, not mAdapter itself.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Package-private so the ViewBinder can set them; they are null before binding and after
     * unbind.
     */
    LRecyclerView mRecyclerView;
    LinearLayout llEmpty;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_j_xieyi_daiqueren;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

        fromRow = 0;
        toRow = 10;

        // Created before initRv because the adapter keeps this very list object.
        mList = new ArrayList<>();
        initRv();
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));//设置为垂直布局，这也是默认的
        mRecyclerView.setRefreshProgressStyle(23);//设置下拉刷新Progress的样式
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);  //设置下拉刷新箭头
        mRecyclerView.setLoadingMoreProgressStyle(22);

        // The list is still empty at this point, so the empty view is visible until the first
        // reply arrives.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        // The listeners touch mAdapter and mLRecyclerViewAdapter, so they are set only after
        // initRv has built them.
        initListener();
        initCallback();
        query();
    }

    private void query(){
        // Differs from the released-list fragment only in this third argument, "1" here against
        // "3" there.
        XieYiRequest xieYiRequest = new XieYiRequest(fromRow,toRow,"1");
        // Captures the offset this request was sent with. Example: load-more moves fromRow to 10,
        // a refresh then sets it back to 0; when the older reply arrives, 10 != 0 and it is
        // dropped rather than appended to the refreshed list.
        final int requestFromRow = fromRow;
        AgentApi.getDefault().xieYiList(CommentUtil.getJson(xieYiRequest))
                .compose(RxSchedulers.<XieYiResponse>io_main())
                .subscribe(new RxSubscriber<XieYiResponse>(mContext) {
                    @Override
                    protected void _onNext(XieYiResponse xieYiResponse) {
                        if (requestFromRow != fromRow) {
                            return;
                        }
                        initData(xieYiResponse);
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed load only stops the spinner; mList and the empty view are left
                        // untouched.
                        mRecyclerView.refreshComplete(mList.size());
                    }
                });
    }

    private void initRv() {

        mAdapter = new XieYi_Adapter(mContext, mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

    }

    private void initCallback() {
        // Posted by other screens to make this list reload from the first page, with the same
        // reset that pull-to-refresh does.
        mRxManager.on("J_REFRESH_XIEYI_YIQIANYUE", new Action1<String>() {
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
                .setHeight(R.dimen.dp_10)      //分割线高度
                .setPadding(R.dimen.default_divider_padding)
                //分割线颜色
                .setColorResource(R.color.background_color_gray)
                .build();

        mRecyclerView.addItemDecoration(divider);


    }

    private void initListener() {
        // 下拉刷新监听
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                fromRow = 0;
                toRow = 10;
                query();
            }
        });
        // 启用加载更多功能
        mRecyclerView.setLoadMoreEnabled(true);
        //加载更多监听
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Continues after the rows already loaded: with 10 rows shown, the next request
                // uses offset 10 and size 10.
                fromRow = mAdapter.getItemCount();
                toRow = 10;
                query();
            }
        });

        mAdapter.setXieYiClick(new XieYi_Adapter.XieYiClick() {
            @Override
            public void qianyue(int position) {//直接签约

            }

            @Override
            public void jieChu(int position) {//解除
                // Nothing is sent unless the user presses agree, because only agreeClick calls
                // faQiQianYue.
                BasicDialog dialog = new BasicDialog(mContext);
                dialog.setMyContent("是否确认解除签约");
                dialog.setListener(new BasicDialog.ClickListener() {
                    @Override
                    public void agreeClick() {
                        // agmFlag "3" is sent here, while this tab's own list query uses "1".
                        faQiQianYue(position,"3");
                    }
                });
                dialog.hideTitle();
                dialog.show();
            }

            @Override
            public void xieYiSee(int position) {//查看协议
                chaKanXieyi(position);
            }

            @Override
            public void checkClick(int position) {//点击选择
                // The check state lives on the bean, and mList is the adapter's list, so a full
                // notify redraws the toggled row.
                if (mList.get(position).isCheck()){
                    mList.get(position).setCheck(false);
                }else{
                    mList.get(position).setCheck(true);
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
        // Guarded because mAdapter is only created in initView.
        if (mAdapter != null) {
            mAdapter.onDestory();
        }
    }

    /**
     * 获取数据
     */
    public void initData(XieYiResponse xieYiResponse) {
        // A zero offset marks a full reload (first open, refresh, bus event or reload after a
        // release), so existing rows are cleared before adding.
        if (fromRow == 0) {
            mList.clear();
        }
        // Ends the refresh or load-more animation using the row count from before this page is
        // appended.
        mRecyclerView.refreshComplete(mList.size());
        // Sends the response's getItemCount on J_XIEYI_READ_NUM tagged 2; the released-list
        // fragment sends the tag 3.
        RxBus.getInstance().post("J_XIEYI_READ_NUM", new RxXieYiNum(2,xieYiResponse.getItemCount()));
        List<XieYiResponse.DataBean.ListBean> list = xieYiResponse.getData().getList();
        for (int i = 0; i < list.size(); i++) {
            mList.add(list.get(i));
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if(mList.size() == 0){
            llEmpty.setVisibility(View.VISIBLE);
        }else{
            llEmpty.setVisibility(View.GONE);
        }
        // Fewer than 10 rows means the end: a page of 4 turns load-more off, while a full page of
        // 10 leaves it on until a later page comes back short.
        if (list.size() < 10) {
            mRecyclerView.setNoMore(true);
        } else {
            mRecyclerView.setNoMore(false);
        }
    }

    /**
     * Starts JuJianXieYiActivity with the row's agmFlag and driverId converted to strings by
     * concatenating with an empty string.
     */
    private void chaKanXieyi(int position){
        XieYiResponse.DataBean.ListBean listBean = mList.get(position);
        Intent intent = new Intent(mContext, JuJianXieYiActivity.class);
        intent.putExtra("agmFlag",""+listBean.getAgmFlag());
        intent.putExtra("driverId",""+listBean.getDriverId());
        startActivity(intent);

    }

    /**
     * Builds a FaQiQianYueRequest from the given agmFlag and the selected row's driverId, then
     * submits it.
     */
    private void faQiQianYue(int position,String agmFlag){
        XieYiResponse.DataBean.ListBean listBean = mList.get(position);
        FaQiQianYueRequest faQiQianYueRequest = new FaQiQianYueRequest();
        faQiQianYueRequest.setAgmFlag(agmFlag);
        faQiQianYueRequest.setDriverId(""+listBean.getDriverId());
        AgentApi.getDefault().faQiQianYue(CommentUtil.getJson(faQiQianYueRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean usable) {
                        // After success the list reloads from offset 0, a toast confirms the
                        // release, and two refresh events make the subscribed tabs reload;
                        // _onError is empty, so a failure changes nothing on screen.
                        fromRow = 0;
                        toRow = 10;
                        query();
                        showShortToast("解除签约成功!");
                        RxBus.getInstance().post("J_REFRESH_XIEYI_YIJIECHU", "");//刷新已解除
                        RxBus.getInstance().post("J_REFRESH_XIEYI_WEIQIANYUE", "");//刷新未签约
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

}
