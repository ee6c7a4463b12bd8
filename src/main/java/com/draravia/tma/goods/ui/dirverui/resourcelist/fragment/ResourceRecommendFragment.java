/*
 * Shows a pull-to-refresh, load-more list of resources, with up to two header entries above it:
 * one for robbing items marked "Y" and one for the rest. initView builds the adapter and sends the
 * first list request through the presenter, which answers through returnResoureLis,
 * returnResoureLisError and returnRobbingEntry. Each of these rebuilds the shared mList in place
 * and notifies the adapter. Refresh, load-more and two event-bus messages all reuse myListRequest,
 * changing only its fromRow offset and toRow size. Secondary rows are never placed in mList
 * themselves; they are attached to the primary row with the same priPublishId.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseResposeBean;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;
import com.draravia.tma.goods.bean.responsebean.RobEntryResponse;
import com.draravia.tma.goods.ui.dirverui.resourcelist.activity.ResourceDetailActivity;
import com.draravia.tma.goods.ui.dirverui.resourcelist.adapter.RobAdapter;
import com.draravia.tma.goods.ui.dirverui.resourcelist.contract.ResourceRecommendContract;
import com.draravia.tma.goods.ui.dirverui.resourcelist.model.ResoureRecommendModel;
import com.draravia.tma.goods.ui.dirverui.resourcelist.presenter.ResourceRecommendPresenter;
import com.draravia.tma.goods.widget.BadgeHelper;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ResourceRecommendFragment extends BaseFragment<ResourceRecommendPresenter, ResoureRecommendModel> implements ResourceRecommendContract.View {
    LRecyclerView mRecyclerView;
    LinearLayout llEmpty;
    private RobAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Holds a row offset sent as fromRow, not a page index; 0 means the first load, and the list
     * caches are reset only then.
     */
    private int pageNum;
    /**
     * Accumulates non-secondary rows across load-more calls so that mList can be rebuilt from the
     * headers plus every row loaded so far.
     */
    private List<ResoureDetailRespose.DataBean> mOrderList;

    /**
     * Secondary rows, kept so they can be attached to their primary rows and counted into the next
     * load-more offset.
     */
    private List<ResoureDetailRespose.DataBean> mDocuPriList;
    /**
     * Mixed list shown by the adapter: RobEntryResponse headers come first, then
     * ResoureDetailRespose.DataBean rows. Code that casts its entries must skip the headers.
     */
    private List<Object> mList;
    private ResoureListRequest myListRequest;
    private RobEntryResponse mDoingBean;
    private RobEntryResponse mWillBean;
    private BadgeHelper badgeHelperF;
    /**
     * Sent as qbType with every list request; the request object is reused, so it is set only
     * once, in initView.
     */
    private final String qbType = "0";
    private List<RobEntryResponse.DataBean> data;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        badgeHelperF = new BadgeHelper(mContext);
        mOrderList = new ArrayList<>();
        mList = new ArrayList<>();
        mDocuPriList = new ArrayList<>();
        mDoingBean = new RobEntryResponse();
        mDoingBean.setData(new ArrayList<RobEntryResponse.DataBean>());
        mWillBean = new RobEntryResponse();
        mWillBean.setData(new ArrayList<RobEntryResponse.DataBean>());
        initCallback();
        pageNum = 0;
        mDataAdapter = new RobAdapter(mContext);
        // mList is handed to the adapter once here; later methods change mList in place and call
        // notifyDataSetChanged rather than passing a new list.
        mDataAdapter.setList(mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        mRecyclerView.setRefreshProgressStyle(23);//设置刷新样式
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);//设置下拉刷新箭头
        mRecyclerView.setLoadingMoreProgressStyle(22);
        // mList was created a few lines above, so at this point the empty view is always shown
        // until the first response arrives.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        initListener();
        if (myListRequest == null) {
            myListRequest = new ResoureListRequest();
        }
        // The first request starts at row 0; toRow is left as the request object's default here
        // and is forced to 10 only by refresh, load-more and the bus events.
        myListRequest.setFromRow(pageNum);
        myListRequest.setQbType(qbType);
        mPresenter.getRresoureList(myListRequest);
    }

    private void initDivide() {
        DividerDecoration light = new DividerDecoration.Builder(mContext)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        mRecyclerView.addItemDecoration(light);
    }

    @Override
    public void returnResoureLis(ResoureDetailRespose resoureDetailRespose) {

        for (ResoureDetailRespose.DataBean dataBean : resoureDetailRespose.getData()) {
            // Every row returned here is tagged with this channel label before it is stored or
            // shown.
            dataBean.setFromChannel("推荐频道");
        }
        initBadge(resoureDetailRespose.getItemCount());


        List<ResoureDetailRespose.DataBean> data = resoureDetailRespose.getData();
        mList.clear();
        // A load-more response is appended to the cached rows, while a first-page response
        // replaces them. mList itself is always rebuilt from scratch below.
        if (pageNum == 0) {
            mOrderList.clear();
            mDocuPriList.clear();
        }

        // Headers are re-added before the rows, so the header count stays at the front of mList.
        if (mDoingBean.getData().size() != 0) {
            mList.add(mDoingBean);
            MobclickAgent.onEvent(mContext, "drvier_hyd_timedgrab_list_entry");

        }
        if (mWillBean.getData().size() != 0) {
            mList.add(mWillBean);
        }
        for (ResoureDetailRespose.DataBean dataBean : data) {
            if ("2".equals(dataBean.getDocuPriSec())) {
                mDocuPriList.add(dataBean);
            } else {
                mOrderList.add(dataBean);
            }
        }

        mList.addAll(mOrderList);
        // i starts past the header entries because they are RobEntryResponse objects and would
        // fail the DataBean casts below; with both headers present, row checks begin at index 2.
        int i = 0;
        if (mDoingBean.getData().size() > 0) {
            i++;
        }
        if (mWillBean.getData().size() > 0) {
            i++;
        }
        for (; i < mList.size(); i++) {
            // A docuType "2" row with no secondary row yet gets the secondary row whose
            // priPublishId matches; if several match, the last one in mDocuPriList wins.
            if ("2".equals(((ResoureDetailRespose.DataBean) mList.get(i)).getDocuType()) && ((ResoureDetailRespose.DataBean) mList.get(i)).getDocuPriList() == null) {
                for (int j = 0; j < mDocuPriList.size(); j++) {
                    if (((ResoureDetailRespose.DataBean) mList.get(i)).getPriPublishId().equals(mDocuPriList.get(j).getPriPublishId())) {
                        ((ResoureDetailRespose.DataBean) mList.get(i)).setDocuPriList(mDocuPriList.get(j));
                    }
                }
            }
        }

        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        mDataAdapter.notifyDataSetChanged();
        // Both visible entries and hidden secondary rows are counted in the total reported to the
        // recycler view.
        mRecyclerView.refreshComplete(mList.size() + mDocuPriList.size());
        // A full page means more rows may exist. For example, with toRow 10, a response of 10 rows
        // keeps load-more on, while 7 rows marks the end.
        if (data.size() == myListRequest.getToRow()){
            mRecyclerView.setNoMore(false);
        }else {
            mRecyclerView.setNoMore(true);
        }
    }

    /**
     * Shows itemCount as a badge on tab 1 of the activity's toolbar_tab TabLayout; a null or empty
     * count leaves the badge untouched.
     */
    private void initBadge(String itemCount) {
        if(TextUtils.isEmpty(itemCount)){
            return;
        }
        TabLayout mTabLayout = (TabLayout) getActivity().findViewById(R.id.toolbar_tab);
        badgeHelperF.setBadgeType(1).setBadgeCenterVertical()
                .setBadgeMargins(4, 0, 0, 15).setBadgeOverlap(false);
        badgeHelperF.bindToTargetView(mTabLayout, 1);
        badgeHelperF.setBadgeEnable(true);
        // A count that is not a decimal integer makes the Integer constructor throw
        // NumberFormatException.
        badgeHelperF.setBadgeNumber(new Integer(itemCount));

    }

    /**
     * A failed first page drops all cached rows and the header rows from the list, so the next
     * successful load starts from an empty list. A failed load-more keeps the rows already loaded.
     */
    @Override
    public void returnResoureLisError() {
        if (pageNum == 0) {
            mOrderList.clear();
            mDocuPriList.clear();
            mList.clear();
            mDataAdapter.notifyDataSetChanged();
            llEmpty.setVisibility(View.VISIBLE);
        }
        mRecyclerView.refreshComplete(0);
    }

    @Override
    public void returnResourceInfo(BaseResposeBean baseResposeBean) {

    }

    @Override
    public void returnRobbingEntry(RobEntryResponse entryResponseBean) {
        // Splits the robbing entries: "Y" items go to the in-progress header and anything else to
        // the waiting header. The headers are then reused objects whose data lists are replaced,
        // not new instances.
        data = entryResponseBean.getData();
        List<RobEntryResponse.DataBean> doingData = new ArrayList<>();
        List<RobEntryResponse.DataBean> willData = new ArrayList<>();
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                RobEntryResponse.DataBean dataBean = data.get(i);
                if (dataBean.getRobbing().equals("Y")) {
                    doingData.add(dataBean);
                } else {
                    willData.add(dataBean);
                }
            }
        }
        mDoingBean.getData().clear();
        mDoingBean.setType("doing");
        mDoingBean.getData().addAll(doingData);
        mWillBean.getData().clear();
        mWillBean.setType("wait");
        mWillBean.getData().addAll(willData);

        mList.clear();

        // The in-progress header keeps its divider only when no waiting header follows it; when
        // both are present the divider is turned off.
        if (mDoingBean.getData().size() != 0) {
            mDoingBean.setShowDevide(true);
            mList.add(mDoingBean);
        }
        if (mWillBean.getData().size() != 0) {
            mDoingBean.setShowDevide(false);
            mList.add(mWillBean);
        }
        // The cached rows are re-appended so that a header update does not drop rows already
        // loaded by returnResoureLis.
        mList.addAll(mOrderList);

        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        mDataAdapter.notifyDataSetChanged();
        mLRecyclerViewAdapter.notifyDataSetChanged();
        mRecyclerView.refreshComplete(mDataAdapter.getItemCount());

    }

    @Override
    public void returnResourceInfoError() {
        MobclickAgent.onEvent(mContext, "drvier_hyd_grab_list_grabfail");
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_resource_recommend;

    }

    /**
     * Both bus events reset to the first 10 rows and reload. They use myListRequest, which
     * initView creates after registering them, so they assume that setup has finished.
     */
    private void initCallback() {
        mRxManager.on("REFRESH_ROB_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                pageNum = 0;
                if (myListRequest.getToRow() != 10) {
                    myListRequest.setToRow(10);
                }
                myListRequest.setFromRow(pageNum);
                mPresenter.getRresoureList(myListRequest);
            }
        });
        mRxManager.on("SCREEN_REFRESH_GRAB", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                pageNum = 0;
                myListRequest.setFromRow(pageNum);
                if (myListRequest.getToRow() != 10) {
                    myListRequest.setToRow(10);
                }
                mPresenter.getRresoureList(myListRequest);
            }
        });
    }

    private void initListener() {
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 0;
                if (myListRequest.getToRow() != 10) {
                    myListRequest.setToRow(10);
                }
                myListRequest.setFromRow(pageNum);
                mPresenter.getRresoureList(myListRequest);
                // The refresh indicator is ended right after the request is sent, not when the
                // response arrives.
                mRecyclerView.refreshComplete(0);
                mLRecyclerViewAdapter.notifyDataSetChanged();
            }
        });
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                int robbingCount = 0;
                if (mDoingBean.getData().size() > 0) {
                    robbingCount++;
                }
                if (mWillBean.getData().size() > 0) {
                    robbingCount++;
                }
                // The next offset counts rows already fetched: adapter items minus header entries
                // plus the hidden secondary rows. For example, 12 items with 2 headers and 3
                // secondary rows gives fromRow 13.
                pageNum = mDataAdapter.getItemCount() - robbingCount + mDocuPriList.size();
                myListRequest.setFromRow(pageNum);
                if (myListRequest.getToRow() != 10) {
                    myListRequest.setToRow(10);
                }
                mPresenter.getRresoureList(myListRequest);
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == 0 || position == 1) {
                    return;
                } else {
                    Bundle resource = new Bundle();
                    resource.putParcelable("GOODS_INFO_DETAIL", (ResoureDetailRespose.DataBean) mDataAdapter.getAdapterList().get(position));
                    startActivity(ResourceDetailActivity.class, resource);
                    MobclickAgent.onEvent(mContext, "drvier_hyd_grab_list_entrydetail");
                }
            }
        });
        mDataAdapter.setConfirmRobbingListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The grab confirmation text is built by prefixing: the vehicle line is added
                // first and the remark line goes above it, so a full message reads remark,
                // vehicle, then the question.
                final SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                // The clicked button's tag is read as the int position of its row in the adapter
                // list.
                final int position = (int) view.getTag();
                final ResoureDetailRespose.DataBean dataBean = (ResoureDetailRespose.DataBean) mDataAdapter.getAdapterList().get(position);
                String content = "确认要抢单吗？";
                if (!TextUtils.isEmpty(dataBean.getVehicleNum())) {
                    content = "当前承运车辆为：" + dataBean.getVehicleNum() + "\n" + content;
                }
                if (!TextUtils.isEmpty(dataBean.getRemark())) {
                    content ="货主备注信息：" + dataBean.getRemark() + "\n" + content;
                }
                builder.setContent(content);
                // The button labelled confirm is the negative one; it submits the grab. The
                // positive button only dismisses.
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The list rank is 1-based, so the row at position 3 is submitted as "4".
                        dataBean.setListRank(position+1+"");
                        mPresenter.robbingSubmission(dataBean);
                        MobclickAgent.onEvent(mContext, "drvier_hyd_grab_list_button");
                    }
                });
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
        // Header rows are recognised by the clicked view's id; any other click stores the row's
        // 1-based rank and opens its detail screen.
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (view.getId() == R.id.ll_doing || view.getId() == R.id.ll_willing) {
                    return;
                } else {
                    Bundle resource = new Bundle();
                    ((ResoureDetailRespose.DataBean)mDataAdapter.getAdapterList().get(position)).setListRank(position+1+"");
                    resource.putParcelable("GOODS_INFO_DETAIL", (ResoureDetailRespose.DataBean) mDataAdapter.getAdapterList().get(position));
                    startActivity(ResourceDetailActivity.class, resource);
                    MobclickAgent.onEvent(mContext, "drvier_hyd_grab_list_entrydetail");
                }
            }
        });
        mDataAdapter.setDocuPriSecListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag on a secondary-row view is expected to be a ready-made Bundle that is
                // passed unchanged to the detail screen.
                Bundle docuPriListBdl = (Bundle) v.getTag();
                startActivity(ResourceDetailActivity.class, docuPriListBdl);
            }
        });
    }
}
