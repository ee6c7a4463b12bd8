/*
 * Lists the notices of one category, chosen by the "type" extra, which sets the title and is sent
 * with each request. initView sets up the adapters, divider, layout manager and listeners before
 * the first query. The same query runs again on pull to refresh and on the "UPDATE_NOTICE_LIST"
 * event that NoticeDetailActivity posts. Each response replaces the whole list and toggles the
 * empty view, and tapping a row opens NoticeDetailActivity with that row's item.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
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
import com.draravia.tma.goods.bean.requestbean.MyMessageRequest;
import com.draravia.tma.goods.bean.responsebean.MyNoticeResponse;
import com.draravia.tma.goods.ui.dirverui.mycentre.adapter.MyNoticeAdapter;

import java.io.Serializable;

import rx.functions.Action1;

public class MyNoticeActivity extends BaseActivity {

    ImageView ivBack;
    TextView tvTitle;
    LRecyclerView lrvContent;
    LinearLayout ll_empty;

    /**
     * Category code from the intent; initTitle reads it and every query sends it, so initView sets
     * it before calling either.
     */
    private String type;
    private MyNoticeAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        initTitle();
        mDataAdapter = new MyNoticeAdapter(mContext);
        // Must exist before initListener runs, because that method registers the item click
        // listener on this wrapper rather than on mDataAdapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        lrvContent.setAdapter(mLRecyclerViewAdapter);
        initDivide();
        lrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        lrvContent.setRefreshProgressStyle(23);
        lrvContent.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        lrvContent.setLoadingMoreProgressStyle(22);
        initListener();
        initCallBack();
        query();
    }

    /**
     * Sets a fixed title for the codes "1" to "5". The checks are separate ifs, but the codes
     * differ, so at most one matches, and any other code leaves the title the layout provides.
     */
    private void initTitle() {
        if (type.equals("1")) {
            tvTitle.setText("系统消息");
        }
        if (type.equals("2")) {
            tvTitle.setText("服务消息");
        }
        if (type.equals("3")) {
            tvTitle.setText("活动消息");
        }
        if (type.equals("4")) {
            tvTitle.setText("风控消息");
        }
        if (type.equals("5")) {
            tvTitle.setText("客服消息");
        }
    }

    private void initCallBack() {
        // Reloads the list each time the event arrives; the String payload is ignored.
        mRxManager.on("UPDATE_NOTICE_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                query();
            }
        });
    }

    private void query() {
        Api.getDefault()
                .myNotice(CommentUtil.getJson(new MyMessageRequest(type)))
                .compose(RxSchedulers.<MyNoticeResponse>io_main())
                .subscribe(new RxSubscriber<MyNoticeResponse>(mContext) {
                    @Override
                    protected void _onNext(MyNoticeResponse myNoticeResponse) {
                        // Replaces rather than appends, so a reload returning 3 items after 10
                        // leaves 3 rows.
                        mDataAdapter.setDataList(myNoticeResponse.getData());
                        lrvContent.refreshComplete(myNoticeResponse.getData().size());
                        // Zero items shows ll_empty and any other count hides it again, which
                        // matters when a reload refills a list that was empty.
                        if (myNoticeResponse.getData().size() == 0) {
                            ll_empty.setVisibility(View.VISIBLE);
                        } else {
                            ll_empty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure the old rows stay and the refresh still ends, with the
                        // current row count passed in.
                        lrvContent.refreshComplete(mDataAdapter.getDataList().size());
                    }
                });
    }

    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        lrvContent.addItemDecoration(divider);
    }

    private void initListener() {
        lrvContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                query();
            }
        });
        lrvContent.setLoadMoreEnabled(false);
        lrvContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, NoticeDetailActivity.class);
                // The row's item goes into the "data" extra as Serializable; NoticeDetailActivity
                // reads it back as MyNoticeResponse.DataBean.
                intent.putExtra("data", (Serializable) mDataAdapter.getDataList().get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_notice;
    }

    /**
     * Invoked by the back button listener set in MyNoticeActivity$$ViewBinder; closes this screen.
     */
    public void onClick() {
        finish();
    }
}
