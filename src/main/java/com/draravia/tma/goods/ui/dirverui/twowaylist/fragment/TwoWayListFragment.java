/*
 * Shows a pull-to-refresh, load-more list of resources fetched through the presenter, plus filter,
 * search and grab actions. Every path updates the shared myListRequest and pageNum, sets fromRow
 * (and sometimes toRow), then calls getRresoureList. The result arrives in returnResoureLis, which
 * replaces mList when pageNum is 0 and appends otherwise. A confirmed grab calls
 * robbingSubmission. Its success reloads the first page and sets orderFlag, so the next list
 * result posts CHECK_TO_DISPATCH_LIST.
 */
package com.draravia.tma.goods.ui.dirverui.twowaylist.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.util.ToastUitl;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;
import com.draravia.tma.goods.ui.dirverui.twowaylist.activity.TwoWayDetailActivity;
import com.draravia.tma.goods.ui.dirverui.twowaylist.adapter.TwoWayDadpter;
import com.draravia.tma.goods.ui.dirverui.twowaylist.contract.TwoWayInfoContract;
import com.draravia.tma.goods.ui.dirverui.twowaylist.model.TwoWayInfoModel;
import com.draravia.tma.goods.ui.dirverui.twowaylist.presenter.TwoWayInfoPresenter;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * @description  双向货源list页
 */
public class TwoWayListFragment extends BaseFragment<TwoWayInfoPresenter, TwoWayInfoModel> implements TwoWayInfoContract.View {
    /**
     * These view fields are assigned by the view binder in onCreateView and nulled in
     * onDestroyView.
     */
    LRecyclerView mRecyclerView;

    TextView tvSelect;
    ImageView ivBack;
    TextView tvTitle;
    LinearLayout llEmpty;
    EditText etEmitCargonName;
    TextView tvSearch;


    private TwoWayDadpter mDataAdapter;

    /**
     * Wraps mDataAdapter; the recycler view is given this wrapper, not the inner adapter.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * pageNum 0 marks a first-page load, so returnResoureLis clears mList before adding rows. On
     * load-more it equals the adapter's item count.
     */
    private int pageNum;//加载起始行
    private ResoureListRequest myListRequest;
    /**
     * Sent as qbType on the initial request and on every filter result.
     */
    private String qbType = "0";
    /**
     * Reused across filter clicks, so each post carries the same Bundle with the current request
     * overwritten under one key.
     */
    private Bundle bundle;
    /**
     * Set by a successful grab and consumed by the next list result.
     */
    private boolean orderFlag = false;//是否抢完单
    /**
     * Accumulates every loaded row; the grab dialog and item clicks index into it by position.
     */
    List<ResoureDetailRespose.DataBean> mList;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_two_way_list;
    }

    @Override
    protected void initView() {
        tvTitle.setText("双向货源");
        ivBack.setVisibility(View.GONE);

        // Callbacks are registered before myListRequest is created below. The filter callback
        // creates the request itself if it arrives first.
        initCallback();
        mList = new ArrayList();
        pageNum = 0;
        mDataAdapter = new TwoWayDadpter(mContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        initDivide();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);

        // mList was just created empty, so the empty view always shows until the first result
        // arrives.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        initListener();
        // Keeps a request created earlier, such as by the filter callback, so its filter fields
        // survive.
        if (myListRequest == null) {
            myListRequest = new ResoureListRequest();
        }
        // The first load asks from row 0 with docuType "1"; toRow keeps whatever value the request
        // already holds.
        myListRequest.setDocuType("1");
        myListRequest.setQbType(qbType);
        myListRequest.setFromRow(pageNum);
        mPresenter.getRresoureList(myListRequest);

        mDataAdapter.setConfirmRobbingListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                final SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                builder.setContent("确认要抢单吗？");
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // The row index comes from the clicked view's tag. It must be an Integer
                        // index into mList, or unboxing and lookup fail.
                        int whichPos = (Integer) view.getTag();
                        mPresenter.robbingSubmission(mList.get(whichPos));

                        MobclickAgent.onEvent(mContext, "two_way_list_grab");
                    }
                });
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder.create().show();
            }
        });


        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the row at this position in mList as a Parcelable under GOODS_INFO_DETAIL
                // to the detail screen.
                bundle.putParcelable("GOODS_INFO_DETAIL", mList.get(position));

                startActivity(TwoWayDetailActivity.class, bundle);


            }
        });

    }


    private void initListener() {

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting pageNum makes returnResoureLis replace the list. toRow is forced back
                // to 10 because SCREEN_REFRESH_TWO_WAY may have set it to the shown row count. For
                // example, after that event with 25 rows shown, toRow is 25; a pull refresh
                // restores 10.
                pageNum = 0;
                if (myListRequest.getToRow() != 10) {
                    myListRequest.setToRow(10);//下拉刷新，若设置了筛选条件重置每页加载条数
                }
                myListRequest.setFromRow(pageNum);
                mPresenter.getRresoureList(myListRequest);
            }
        });

        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next request starts at the rows already shown. With 20 rows loaded, it asks
                // from row 20 with toRow 10.
                pageNum = mDataAdapter.getItemCount();
                myListRequest.setFromRow(pageNum);

                if (myListRequest.getToRow() != 10 ) {
                    myListRequest.setToRow(10);//上拉加载，若设置了筛选条件重置每页加载条数
                }
                mPresenter.getRresoureList(myListRequest);

            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the row from the adapter's own data list, cast to Parcelable, rather than
                // from mList.
                bundle.putParcelable("GOODS_INFO_DETAIL", (Parcelable) mDataAdapter.getDataList().get(position));
                startActivity(TwoWayDetailActivity.class, bundle);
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

    private void initCallback(){
        // 刷新双向货源列表
        mRxManager.on("SCREEN_REFRESH_TWO_WAY", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                pageNum = 0;
                myListRequest.setFromRow(pageNum);
                int shownRows = mDataAdapter.getDataList().size();
                myListRequest.setToRow(shownRows == 0 ? 10 : shownRows);
                mPresenter.getRresoureList(myListRequest);
            }
        });
        // 筛选双向货源列表
        mRxManager.on("SCREEN_SUCCESS_CALLBACK_TWO_WAY", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                if (myListRequest == null) {
                    myListRequest = new ResoureListRequest();

                }
                myListRequest.setStartPlate(bundle.getString("startPlate"));
                myListRequest.setGetOrderPlate(bundle.getString("getOrderPlate"));
                myListRequest.setEndPlate(bundle.getString("endPlate"));
                myListRequest.setGoodTypeDesc(bundle.getString("goodTypeDesc"));
                myListRequest.setProdDesc(bundle.getString("prodDesc"));
                myListRequest.setGoodTypeDescription(bundle.getString("prodDesc"));
                myListRequest.setProdDescription(bundle.getString("huopinmiaoshu"));
                myListRequest.setProdDescId(bundle.getString("prodDescId"));
                myListRequest.setOwnershipId(bundle.getString("ownershipId"));
                myListRequest.setQbType(qbType);
                myListRequest.setDocuType("1");

                myListRequest.setCatlogId(bundle.getString("catlogId"));
                myListRequest.setGoodOrderId(bundle.getString("goodOrderId"));
                myListRequest.setGoodName(bundle.getString("goodTypeDesc"));
                myListRequest.setCompanyName(bundle.getString("companyName"));
                myListRequest.setGetOrderNewPlte(bundle.getString("getOrderNewPlte"));
                myListRequest.setStartNewPlte(bundle.getString("startNewPlte"));
                myListRequest.setEndNewPlte(bundle.getString("endNewPlte"));
                // A new filter starts from row 0 so its result replaces the list.
                pageNum = 0;
                myListRequest.setFromRow(pageNum);

                mPresenter.getRresoureList(myListRequest);
            }
        });

    }

    @Override
    public void returnResourceInfo(BaseResposeBean bean) {//抢完双向货源单，去派车单
        // Reloads the first page with toRow 10 after a successful grab. orderFlag makes the
        // resulting list response post the dispatch event.
        ToastUitl.showShort("抢单成功");
        orderFlag = true;
        pageNum = 0;
        myListRequest.setFromRow(pageNum);
        myListRequest.setToRow(10);
        mPresenter.getRresoureList(myListRequest);
    }

    @Override
    public void returnResoureLis(ResoureDetailRespose baseRespose) {
        List<ResoureDetailRespose.DataBean> list = baseRespose.getData();
        // Reads the fragment's current pageNum, not the one the request was sent with. A response
        // arriving after pageNum changed is merged according to the newer value.
        if (pageNum == 0) {
            mList.clear();
        }

        mList.addAll(list);
        mDataAdapter.setDataList(mList);
        mDataAdapter.notifyDataSetChanged();

        // An empty first page leaves mList empty and shows llEmpty; an empty later page keeps the
        // earlier rows.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }

        // refreshComplete gets the total row count. setNoMore(false) keeps load-more active even
        // when a page returns no rows.
        mRecyclerView.refreshComplete(mDataAdapter.getDataList().size());
        mRecyclerView.setNoMore(false);

        if(orderFlag){
            // The flag is cleared before posting so each grab posts CHECK_TO_DISPATCH_LIST once.
            orderFlag = false;
            RxBus.getInstance().post("CHECK_TO_DISPATCH_LIST", "");
        }

    }


    /**
     * Called through the view binder for clicks on tv_select and tv_search.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_select://筛选货源
                if (myListRequest == null) {
                    myListRequest = new ResoureListRequest();
                }
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // Posts the current request object under the same key used as the event name.
                bundle.putSerializable("SHOW_SCREEN_DRAWLAYOUT_TWO_WAY", myListRequest);
                RxBus.getInstance().post("SHOW_SCREEN_DRAWLAYOUT_TWO_WAY", bundle);

                break;
            case R.id.tv_search:
                String emitCargonName = etEmitCargonName.getText().toString();
                // Only an exactly empty string is rejected with a toast; whitespace passes the
                // check.
                if ("".equals(emitCargonName)){
                    ToastUitl.showShort("请收入委托联系人名称");
                    return;
                }
                // Search keeps all other filter fields and restarts from row 0, so the result
                // replaces the list.
                myListRequest.setEmitCargonName(emitCargonName);
                pageNum = 0;
                myListRequest.setFromRow(pageNum);
                mPresenter.getRresoureList(myListRequest);

                break;
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super has produced the view, whose layout must contain every id the
        // binder requires.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the base class tears down the view.
        ButterKnife.unbind(this);
    }


}
