/*
 * Shows a list of drivers for one vehicle, loaded page by page from the agent API. initView reads
 * vehicleId and userType from the arguments, wires the adapter, divider, listeners and bus
 * callback, then asks for the first page. Pull-to-refresh and the REFRESH_OTHER_DRIVER bus event
 * restart at row 0, while load-more moves fromRow ahead. Each response keeps only rows whose
 * getIfRed() is 0 and writes them into mOtherList, the list the adapter reads. It then sets the
 * empty view and the no-more state.
 */
package com.draravia.tma.goods.ui.agentui.transportList.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.commonlib.base.BaseFragment;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.requestbean.TransportDriverRequest;
import com.draravia.tma.goods.bean.agent.responsebean.TransportDriverResponse;
import com.draravia.tma.goods.ui.agentui.transportList.adapter.OtherDriverChooseAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class OtherDriverFragment extends BaseFragment {


    @Bind(R.id.lrv_content)
    LRecyclerView lrvContent;


    @Bind(R.id.ll_empty)
    LinearLayout llEmpty;
    private String vehicleId = "";
    private String userType = "";

    /**
     * fromRow is the start offset of the next request. It is reset to 0 on refresh and moves up by
     * 20 on each load-more, and back by 20 when that load-more fails.
     */
    private int fromRow = 0;
    /**
     * Never changed, so every query sends 20 as toRow whatever the offset is.
     */
    private int toRow = 20;

    private OtherDriverChooseAdapter mOtherAdapter = null;
    /**
     * The same list instance is handed to the adapter, so the query callback edits it in place and
     * then notifies the adapter.
     */
    private List<TransportDriverResponse.DataBean> mOtherList = null;
    /** Used when the system recreates the fragment; the arguments are restored with it. */
    public OtherDriverFragment() {
    }

    /**
     * Both values go into the argument bundle rather than fields, and initView reads them back
     * from there.
     */
    public OtherDriverFragment(String vehicleId,String userType) {
        Bundle bundle = new Bundle();
        bundle.putString("vehicleId", vehicleId);
        bundle.putString("userType", userType);
        setArguments(bundle);
    }

    @Override
    protected void initView() {
        // getArguments() must be non-null here, which the two-argument constructor ensures; a
        // missing vehicleId comes back null, and query treats null like empty.
        vehicleId = getArguments().getString("vehicleId");
        userType = getArguments().getString("userType");

        mOtherList = new ArrayList<>();
        mOtherAdapter = new OtherDriverChooseAdapter(mContext, mOtherList,userType);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(mOtherAdapter);
        initDivide();
        lrvContent.setAdapter(lRecyclerViewAdapter);
        lrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        initCallBack();
        // First page: offset 0, with fromRow still at 0.
        query(0, toRow);
    }

    private void initListener() {
        lrvContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the field first makes the next load-more count from the first page
                // again.
                fromRow = 0;
                query(0, toRow);
            }
        });
        lrvContent.setLoadMoreEnabled(true);
        lrvContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: after the first page, fromRow goes from 0 to 20 and the request asks
                // from row 20 with toRow 20.
                fromRow += 20;
                query(fromRow, toRow);
            }
        });
    }

    private void initCallBack() {
        // Another screen can post REFRESH_OTHER_DRIVER to reload from the first page, just as
        // pull-to-refresh does.
        mRxManager.on("REFRESH_OTHER_DRIVER", new Action1<String>() {
            @Override
            public void call(String s) {
                fromRow = 0;
                query(0, toRow);
            }
        });

    }


    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.huise_edf)
                .build();
        lrvContent.addItemDecoration(divider);
    }

    /**
     * The fromRow parameter shadows the field. The callbacks use the parameter to tell a first
     * page (0) from a later one, and reach the field through OtherDriverFragment.this.
     */
    private void query(final int fromRow, int toRow) {
        TransportDriverRequest transportDriverRequest = new TransportDriverRequest();
        transportDriverRequest.setFromRow(fromRow);
        transportDriverRequest.setToRow(toRow);
        // With an empty or null vehicleId, no vehicle filter is set on the request.
        if (!TextUtils.isEmpty(vehicleId)) {
            transportDriverRequest.setVehicleId(vehicleId);
        }

        AgentApi.getDefault().transportDriverChoose(CommentUtil.getJson(transportDriverRequest))
                .compose(RxSchedulers.<TransportDriverResponse>io_main())
                .subscribe(new RxSubscriber<TransportDriverResponse>(mContext) {

                    @Override
                    protected void _onNext(final TransportDriverResponse response) {

                        // A non-empty page counts as data even if the filter below drops every
                        // row; that case is handled after the loop.
                        if ((response != null) && (response.getData().size() > 0)) {
                            llEmpty.setVisibility(View.GONE);
                            // A first page replaces the list, and later pages append to it.
                            if (fromRow == 0) {
                                mOtherList.clear();
                            }
                            for (int i = 0; i < response.getData().size(); i++) {

                                // Only rows whose getIfRed() is 0 are kept; the others are never
                                // shown.
                                if(response.getData().get(i).getIfRed() == 0){
                                    mOtherList.add(response.getData().get(i));
                                }
                            }
                            // The list is still empty after filtering, so the empty view shows and
                            // paging stops. Example: a first page of 20 rows that all have ifRed
                            // other than 0 lands here.
                            if (mOtherList.size() == 0) {
                                llEmpty.setVisibility(View.VISIBLE);
                                mOtherAdapter.notifyDataSetChanged();
                                lrvContent.setNoMore(true);
                            } else {
                                // The no-more test uses the raw page size before filtering, so a
                                // page of 12 rows with only 5 kept still allows more loading.
                                mOtherAdapter.notifyDataSetChanged();
                                //如果请求的结果小于10  表示没更多数据了
                                if (response.getData().size() < 10) {
                                    lrvContent.setNoMore(true);
                                } else {
                                    lrvContent.setNoMore(false);
                                }
                            }

                            // Ends the refresh or load-more state for both branches above, passing
                            // the whole list size rather than this page's count.
                            lrvContent.refreshComplete(mOtherList.size());

                        } else {
                            // A null or empty response stops paging. A first page also clears the
                            // list and shows the empty view; a later one keeps the rows shown.
                            lrvContent.setNoMore(true);
                            if (fromRow == 0) {
                                mOtherList.clear();
                                mOtherAdapter.notifyDataSetChanged();
                                llEmpty.setVisibility(View.VISIBLE);
                            }
                            lrvContent.refreshComplete(mOtherList.size());
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // This ends the refresh or load-more indicator and gives a failed
                        // load-more's offset back, so the next load-more asks for the same page.
                        // The list is left as it is.
                        if (fromRow > 0) OtherDriverFragment.this.fromRow -= 20;
                        lrvContent.refreshComplete(0);
                    }
                });

    }



    /**
     * This layout must contain lrv_content and ll_empty, since the binder requires both views.
     */
    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_other_driver;
    }

    /**
     * No presenter is used; query calls the API itself.
     */
    @Override
    public void initPresenter() {

    }
}
