/*
 * Shows a paged list of revoke records fetched from the server, with pull-to-refresh and
 * load-more. initView builds the list and its listeners, then requests the first window. The
 * fromRow and toRow fields are shared by both listeners and the response callback. Refresh resets
 * them to the first 10 rows and replaces the data, load-more shifts them by 10 and appends, and a
 * failed later page shifts them back.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.RevokeListRequest;
import com.draravia.tma.goods.bean.responsebean.RobEntryResponse;
import com.draravia.tma.goods.ui.dirverui.mycentre.adapter.RevokeListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * description :撤单记录
 */
public class RevokeActivity extends BaseActivity {

    /**
     * Assigned by RevokeActivity$$ViewBinder from R.id.lrv_content and set back to null on unbind.
     */
    LRecyclerView mLrvContent;
    
    private List<RobEntryResponse.RevokeListResponse.DataBean> mList;
    private RevokeListAdapter mDataAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    /**
     * fromRow and toRow bound the requested window and always stay 10 apart, e.g. 0..10, then
     * 10..20 after one load-more.
     */
    private int fromRow = 0;
    private int toRow = 10;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("撤单记录");
        initList();
        initListener();

        // initList and initListener must run first, because the response callback writes to
        // mDataAdapter and mLrvContent.
        getList(fromRow, toRow);
    }

    private void initList() {
        mList = new ArrayList<>();
        mDataAdapter = new RevokeListAdapter(mContext);

        // The wrapper sits around the item adapter, so both are notified when data changes.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mLrvContent.setAdapter(mLRecyclerViewAdapter);

        initDivide();
        mLrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mLrvContent.setRefreshProgressStyle(23);
        mLrvContent.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mLrvContent.setLoadingMoreProgressStyle(22);

        mLrvContent.refresh();
    }

    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();

        mLrvContent.addItemDecoration(divider);
    }

    private void initListener() {
        // 下拉刷新
        mLrvContent.setOnRefreshListener(() -> {
            // Restarting at row 0 makes the response callback replace the list instead of
            // appending.
            fromRow = 0;
            toRow = 10;
            getList(fromRow, toRow);
        });
        // 上拉加载
        mLrvContent.setLoadMoreEnabled(true);
        mLrvContent.setOnLoadMoreListener(() -> {
            // The fields move before the request, so the callback sees a non-zero fromRow and
            // appends.
            fromRow = fromRow + 10;
            toRow = toRow + 10;
            getList(fromRow, toRow);
        });
    }

    /**
     * 获取撤单记录
     */
    public void getList(int fromRow, int toRow) {
        RevokeListRequest req = new RevokeListRequest(fromRow, toRow);

        Api.getDefault().getRevokeList(CommentUtil.getJson(req))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<RobEntryResponse.RevokeListResponse>(mContext, false) {
                    @Override
                    protected void _onNext(RobEntryResponse.RevokeListResponse revokeListResponse) {

                        // Reads the field rather than the parameter: a value of 0 means a refresh
                        // and replaces the data, while any later window is appended.
                        if (RevokeActivity.this.fromRow == 0) {
                            mDataAdapter.setDataList(revokeListResponse.getData());
                        }else {
                            mDataAdapter.addAll(revokeListResponse.getData());
                        }
                        mDataAdapter.notifyDataSetChanged();
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                        mLrvContent.refreshComplete(mList.size());

                        // A page shorter than the 10-row window turns load-more off; e.g. 7 items
                        // sets no-more, while exactly 10 keeps it on.
                        if (revokeListResponse.getData().size() < 10) {
                            mLrvContent.setNoMore(true);
                        }else {
                            mLrvContent.setNoMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed later page steps the window back so the next load asks for it again.
                        if (fromRow > 0) {
                            // Here fromRow is this call's captured parameter, so a failed 10..20
                            // request resets the fields to 0..10, and the next load-more asks for
                            // 10..20 again.
                            RevokeActivity.this.fromRow = fromRow - 10;
                            RevokeActivity.this.toRow = toRow - 10;
                        }
                        // Also ends the loading indicator on failure.
                        mLrvContent.refreshComplete(mList.size());
                        CommentUtil.showSingleToast(mContext, message);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the lrv_content view that the binder requires.
        return R.layout.activity_revoke;
    }
}
