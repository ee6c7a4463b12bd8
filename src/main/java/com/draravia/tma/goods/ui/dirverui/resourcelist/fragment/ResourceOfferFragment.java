/*
 * Shows a paged list of resource entries, always requested with qbType "1" through one request
 * object that filters, refreshes and load-more all change before they ask the presenter. Replies
 * arrive in returnResoureLis or returnResoureLisError, which read pageNum to decide whether to
 * replace the list (pageNum 0) or append to it. Events from mRxManager reset paging or copy filter
 * values from a Bundle. Pull-to-refresh restarts at row 0, and load-more starts at the number of
 * rows already shown. ButterKnife binds the two views in onCreateView and unbinds them in
 * onDestroyView.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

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
import com.draravia.tma.goods.ui.dirverui.resourcelist.adapter.DemoAdapter;
import com.draravia.tma.goods.ui.dirverui.resourcelist.contract.ResourceInfoContract;
import com.draravia.tma.goods.ui.dirverui.resourcelist.model.ResoureInfoModel;
import com.draravia.tma.goods.ui.dirverui.resourcelist.presenter.ResourceInfoPresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * @desc 已报价
 */
public class ResourceOfferFragment extends BaseFragment<ResourceInfoPresenter,ResoureInfoModel> implements ResourceInfoContract.View {

    /**
     * Filled by the view binder and set to null again when onDestroyView unbinds.
     */
    LRecyclerView mRecyclerView;
	LinearLayout llEmpty;

	private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
	private DemoAdapter mDataAdapter = null;
	/**
	 * Sent as fromRow, and also read by the reply handlers: 0 means the reply replaces the list,
	 * and any other value means it is appended.
	 */
	private int pageNum;
	/**
	 * Rows gathered across pages and handed to the adapter after each successful reply.
	 */
	private List<ResoureDetailRespose.DataBean> mList;
	/**
	 * Kept for the fragment's lifetime, so filters set by SCREEN_SUCCESS_OFFER stay in force for
	 * later refreshes and load-more requests.
	 */
	private ResoureListRequest myListRequest;
	private final String qbType = "1";

	@Override
	public void initPresenter() {
		mPresenter.setVM(this,mModel);
	}

	@Override
	protected void initView() {
		mList = new ArrayList<>();
		initCallback();
		pageNum = 0;//下拉刷新的时候每次默认是0，
		mDataAdapter = new DemoAdapter(mContext);
		mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
		mRecyclerView.setAdapter(mLRecyclerViewAdapter);
		initDivide();
		mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		mRecyclerView.setRefreshProgressStyle(23);
		mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
		mRecyclerView.setLoadingMoreProgressStyle(22);
		initListener();
		// mList was just created, so the empty view starts out visible until the first reply
		// arrives.
		if(mList.size() == 0){
			llEmpty.setVisibility(View.VISIBLE);
		}else{
			llEmpty.setVisibility(View.GONE);
		}
		// Created only once, so a repeated initView keeps any filters already set.
		if(myListRequest == null){
			myListRequest = new ResoureListRequest();
		}
		myListRequest.setFromRow(pageNum);
		myListRequest.setQbType(qbType);
		mPresenter.getRresoureList(myListRequest);

	}

	private void initCallback() {
		//刷新报价列表
		mRxManager.on("REFRESH_OFF_LIST", new Action1<String>() {
			@Override
			public void call(String data) {
				pageNum = 0;
				myListRequest.setFromRow(pageNum);
				// Restores a page size of 10, since SCREEN_REFRESH_OFFER may have widened toRow.
				if (myListRequest.getToRow() != 10) {
					myListRequest.setToRow(10);//设置#到#行
				}
				mPresenter.getRresoureList(myListRequest);
			}
		});

		//筛选货源刷新
		mRxManager.on("SCREEN_REFRESH_OFFER", new Action1<Bundle>() {
			@Override
			public void call(Bundle bundle) {
				pageNum = 0;
				myListRequest.setFromRow(0);
				// Asks again from row 0 for as many rows as are shown now, so the user keeps the
				// same length of list, or for a first page of 10 when none are shown.
				int shown = mDataAdapter.getDataList().size();
				myListRequest.setToRow(shown == 0 ? 10 : shown);
				mPresenter.getRresoureList(myListRequest);
			}
		});

		//筛选货源
		mRxManager.on("SCREEN_SUCCESS_OFFER", new Action1<Bundle>() {
			@Override
			public void call(Bundle bundle) {
				// Copies each filter from the bundle; a key that is absent gives null and clears
				// that filter.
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
				myListRequest.setCatlogId(bundle.getString("catlogId"));
				myListRequest.setGoodOrderId(bundle.getString("goodOrderId"));
				myListRequest.setGoodName(bundle.getString("goodTypeDesc"));
				myListRequest.setCompanyName(bundle.getString("companyName"));
				myListRequest.setEmitCargonName(bundle.getString("emitCargonName"));
				myListRequest.setGetOrderNewPlte(bundle.getString("getOrderNewPlte"));
				myListRequest.setStartNewPlte(bundle.getString("startNewPlte"));
				myListRequest.setEndNewPlte(bundle.getString("endNewPlte"));
				// A new filter starts again from the first page of 10.
				pageNum = 0;
				myListRequest.setFromRow(pageNum);
				if (myListRequest.getToRow() != 10) {
					myListRequest.setToRow(10);//设置#到#行
				}
				mPresenter.getRresoureList(myListRequest);
			}
		});
	}

	private void initDivide() {
		DividerDecoration divider = new DividerDecoration.Builder(mContext)
				.setPadding(R.dimen.default_divider_padding)
				.setColorResource(R.color.background_color_gray)
				.build();
		mRecyclerView.addItemDecoration(divider);
	}

	private void initListener() {
		mRecyclerView.setOnRefreshListener(new OnRefreshListener(){
			@Override
			public void onRefresh() {
				pageNum = 0;
				if (myListRequest.getToRow() != 10) {
					myListRequest.setToRow(10);//设置#到#行
				}
				myListRequest.setFromRow(pageNum);
				mPresenter.getRresoureList(myListRequest);
				// Ends the pull indicator right after the request is sent; the reply calls
				// refreshComplete again with the real count.
				mRecyclerView.refreshComplete(0);
				mLRecyclerViewAdapter.notifyDataSetChanged();
			}
		});
		mRecyclerView.setLoadMoreEnabled(true);
		mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// For example, with 20 rows shown the next request asks from row 20 with toRow 10,
				// and the reply is appended because pageNum is no longer 0.
				pageNum=mDataAdapter.getItemCount();//计算已加载多少条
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
				//跳转详情
				Bundle mBundle = new Bundle();
				// Passes the tapped row to the detail screen under GOODS_INFO_DETAIL, then logs
				// the analytics event.
				mBundle.putParcelable("GOODS_INFO_DETAIL",mDataAdapter.getDataList().get(position));
				startActivity(ResourceDetailActivity.class,mBundle);
				MobclickAgent.onEvent(mContext,"drvier_hyd_offer_list_entrydetail");
			}
		});
	}

	@Override
	public void returnResoureLis(ResoureDetailRespose mBean) {
		List<ResoureDetailRespose.DataBean> data = mBean.getData();
		// A first-page reply replaces the old rows; any other reply extends the list after a
		// load-more.
		if(pageNum == 0){
			mList.clear();
		}
		mList.addAll(data);
		mDataAdapter.setDataList(mList);
		mDataAdapter.notifyDataSetChanged();
		if(mList.size() == 0){
			llEmpty.setVisibility(View.VISIBLE);
		}else{
			llEmpty.setVisibility(View.GONE);
		}
		mRecyclerView.refreshComplete(mDataAdapter.getDataList().size());
		// A full page (size equal to toRow) means more rows may exist, so load-more stays on,
		// while a short page turns it off. For example, with toRow 10, a reply of 10 rows keeps
		// loading and a reply of 6 sets no more.
		if(data.size() == myListRequest.getToRow()){
			mRecyclerView.setNoMore(false);//不隐藏
		}else{
			mRecyclerView.setNoMore(true);//隐藏
		}
	}

	@Override
	public void returnResoureLisError() {
		// On a first-page error both the list and the adapter's data are emptied, so the empty view
		// matches what is on screen. A failed load-more keeps the rows already loaded.
		if(pageNum == 0){
			mList.clear();
			mDataAdapter.getDataList().clear();
			mDataAdapter.notifyDataSetChanged();
		}
		// Stops the refresh or load indicator even though no rows came back.
		mRecyclerView.refreshComplete(0);
		if(mList.size() == 0){
			llEmpty.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The contract's remaining callbacks have no effect in this list.
	 */
	@Override
	public void returnRobbingEntry(RobEntryResponse mBean) {

	}

	@Override
	public void returnResourceInfo(BaseResposeBean bean) {

	}

	@Override
	public void returnResourceInfoError() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Binds mRecyclerView and llEmpty to the view the base class inflated.
		ButterKnife.bind(this,view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the bound fields so the fragment keeps no references to the destroyed views.
		ButterKnife.unbind(this);
	}

	@Override
	protected int getLayoutResource(LayoutInflater inflater) {
		// This layout must contain resoure_recycler_view and ll_empty, because the binder requires
		// both.
		return R.layout.fragment_resource_offer;
	}

}
