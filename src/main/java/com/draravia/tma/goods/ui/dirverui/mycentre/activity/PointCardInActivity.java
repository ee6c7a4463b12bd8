/*
 * Loads the credit records once. It reads the oil user id saved under OIL_USER_ID in SPUtils,
 * falling back to an empty string when unset, and posts an OilRecordRequest with 0 to
 * OilApi.rechargeList. The response's content list goes to RointCardEnterRecordAdapter, which sits
 * inside an LRecyclerViewAdapter. Pull-to-refresh and load-more are both turned off, so this
 * single request is the only fetch.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.SPUtils;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.OilApi;
import com.draravia.tma.goods.bean.requestbean.OilRecordRequest;
import com.draravia.tma.goods.bean.responsebean.RointCardEnterResponse;
import com.draravia.tma.goods.ui.dirverui.mycentre.adapter.RointCardEnterRecordAdapter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

/**
 * 点卡转入记录: the points credited to the point card stored under "OIL_USER_ID", one row per delivery.
 */
public class PointCardInActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_oizdetitle;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("点卡转入记录");
        final RointCardEnterRecordAdapter adapter = new RointCardEnterRecordAdapter(mContext);
        final LRecyclerView lrv = (LRecyclerView) findViewById(R.id.resoure_recycler_view);
        lrv.setLayoutManager(new LinearLayoutManager(mContext));
        // LRecyclerView takes the wrapper, but the data is still handed to the inner adapter kept
        // in the local variable.
        lrv.setAdapter(new LRecyclerViewAdapter(adapter));
        lrv.setPullRefreshEnabled(false);
        lrv.setLoadMoreEnabled(false);
        // The second request argument is 0, and with load-more off no other value is ever sent.
        OilApi.getDefault().rechargeList(CommentUtil.getRequestBody(new OilRecordRequest((String) SPUtils.get("OIL_USER_ID", ""), 0)))
                .compose(RxSchedulers.<RointCardEnterResponse>io_main())
                .subscribe(new RxSubscriber<RointCardEnterResponse>(mContext) {
                    @Override
                    protected void _onNext(RointCardEnterResponse response) {
                        adapter.setDataList(response.getData().getContent());
                        // This reads getData().getContent() without null checks, so the response
                        // must carry both data and content; ll_empty shows only when that list is
                        // empty.
                        findViewById(R.id.ll_empty).setVisibility(response.getData().getContent().isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }
}
