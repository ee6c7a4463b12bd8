/*
 * Lists the drivers linked to a vehicle in a paged, pull-to-refresh list. initView reads vehicleId
 * and userType from the arguments, sets up the adapter, divider and listeners, then loads the
 * first page. Refresh, load-more and a "REFRESH_ABOUT_DRIVER" event all go through query, which
 * sends a TransportDriverRequest with the row range and rewrites or extends mAboutList. Only
 * entries whose ifRed is 1 are kept. fromRow is the shared paging offset: refresh and the event
 * reset it to 0, load-more adds 20, and a failed load-more takes the 20 back.
 */
package com.draravia.tma.goods.ui.agentui.transportList.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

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
import com.draravia.tma.goods.ui.agentui.transportList.adapter.AboutDriverChooseAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * desc: 关联司机
 */

public class AboutDriverFragment extends BaseFragment {

    /**
     * Assigned by AboutDriverFragment$$ViewBinder; both must be bound before initView uses them.
     */
    LRecyclerView lrvContent;
    LinearLayout llEmpty;
    private List<TransportDriverResponse.DataBean> mAboutList;
    /**
     * Overwritten from the arguments in initView, where a missing key gives null; query treats
     * null and empty alike.
     */
    private String vehicleId = "";
    private String userType = "";


    /** Used when the system recreates the fragment; the arguments are restored with it. */
    public AboutDriverFragment() {
    }

    /**
     * The values go into the arguments and not into fields, and initView reads them back from
     * there.
     */
    public AboutDriverFragment(String vehicleId, String userType) {
        Bundle bundle = new Bundle();
        bundle.putString("vehicleId", vehicleId);
        bundle.putString("userType", userType);
        setArguments(bundle);
    }

    /**
     * Offset of the next page; toRow never changes, so every request sends 20 as toRow.
     */
    private int fromRow = 0;
    private int toRow = 20;
    private AboutDriverChooseAdapter mAboutAdapter = null;

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Needs arguments to be set, as the two-argument constructor does; without them
        // getArguments() returns null.
        vehicleId = getArguments().getString("vehicleId");
        userType = getArguments().getString("userType");
        mAboutList = new ArrayList<>();
        //实例化适配器

        mAboutAdapter = new AboutDriverChooseAdapter(mContext, mAboutList, userType);
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAboutAdapter);
        initDivide();
        lrvContent.setAdapter(mLRecyclerViewAdapter);
        lrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        initListener();
        initCallBack();
        query(0, toRow);

    }

    private void initListener() {
        lrvContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the offset first lets the next load-more start again at 20.
                fromRow = 0;
                query(0, toRow);
            }
        });
        lrvContent.setLoadMoreEnabled(true);
        lrvContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // After the first page, the first load-more moves fromRow from 0 to 20 and asks
                // for query(20, 20); the next asks for 40.
                fromRow += 20;
                query(fromRow, toRow);
            }
        });
    }

    private void initCallBack() {
        // The string sent with the event is ignored; any post reloads the first page.
        mRxManager.on("REFRESH_ABOUT_DRIVER", new Action1<String>() {
            @Override
            public void call(String string) {
                fromRow = 0;
                query(fromRow, toRow);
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
     * The fromRow parameter shadows the field, so the callbacks use the offset this request was
     * sent with even if the field changes before the response arrives.
     */
    private void query(final int fromRow, int toRow) {
        TransportDriverRequest transportDriverRequest = new TransportDriverRequest();
        transportDriverRequest.setFromRow(fromRow);
        transportDriverRequest.setToRow(toRow);
        if (!TextUtils.isEmpty(vehicleId)) {
            transportDriverRequest.setVehicleId(vehicleId);
        }
        AgentApi.getDefault().transportDriverChoose(CommentUtil.getJson(transportDriverRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<TransportDriverResponse>(mContext) {
                    @Override
                    protected void _onNext(TransportDriverResponse transportListRespons) {
                        // A non-null response is expected to carry non-null data; null data would
                        // throw here.
                        boolean isdata = (transportListRespons != null && transportListRespons.getData().size() > 0);
                        if (isdata) {
                            llEmpty.setVisibility(View.GONE);
                            // A first page replaces the list, a later page appends to it.
                            if (fromRow == 0) {
                                mAboutList.clear();
                            }
                            for (int i = 0; i < transportListRespons.getData().size(); i++) {
                                // Entries with any other ifRed value are dropped, so a page can
                                // add fewer rows than it returned.
                                if (transportListRespons.getData().get(i).getIfRed() == 1) {
                                    mAboutList.add(transportListRespons.getData().get(i));
                                }
                            }
                            // Only a first page can leave the list empty here, since a later page
                            // still holds earlier rows.
                            if (mAboutList.size() == 0) {
                                llEmpty.setVisibility(View.VISIBLE);
                                mAboutAdapter.notifyDataSetChanged();
                                lrvContent.setNoMore(true);
                            } else {
                                mAboutAdapter.notifyDataSetChanged();

                                // Counts raw entries before filtering: a page of 15 keeps paging
                                // on, a page of 8 stops it.
                                if (transportListRespons.getData().size() < 10)
                                    lrvContent.setNoMore(true);
                                else
                                    lrvContent.setNoMore(false);
                            }
                            // Ends the refresh or load-more state, passing the total number of
                            // rows now shown.
                            lrvContent.refreshComplete(mAboutList.size());

                        } else {
                            // An empty or null response stops paging. A first page also clears the
                            // list and shows the empty view; a later one keeps the rows shown.
                            lrvContent.setNoMore(true);
                            if (fromRow == 0) {
                                mAboutList.clear();
                                mAboutAdapter.notifyDataSetChanged();
                                llEmpty.setVisibility(View.VISIBLE);
                            }
                            lrvContent.refreshComplete(mAboutList.size());
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On error the refresh state ends and a failed load-more's offset is given
                        // back, so the next load-more asks for the same page; the list and the
                        // empty view are left as they were.
                        if (fromRow > 0) AboutDriverFragment.this.fromRow -= 20;
                        lrvContent.refreshComplete(0);
                    }
                });
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        // This layout must contain lrv_content and ll_empty, which the binder requires.
        return R.layout.fragment_about_driver;
    }
}
