/*
 * Shows a pull-to-refresh, paged list of grabbable resource rows, headed by up to two
 * recommendation blocks: one for grabs in progress and one for grabs about to start. The presenter
 * is asked for a list page and for recommendations, and its callbacks returnResoureLis and
 * returnRobbingEntry each rebuild mList as headers followed by mOrderList before refreshing the
 * adapter. Bus events, pull-to-refresh, load-more and a background polling thread all re-issue
 * these requests through the shared myListRequest and the stored location. A warning bar follows
 * GPS state and the fine-location permission, with a route to the system location settings.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.util.SPUtils;
import com.commonlib.util.ToastUitl;
import com.commonlib.view.PromptCommDialog;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.requestbean.IntelligentRecommendationRequest;
import com.commonlib.basebean.LocationMessage;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;
import com.draravia.tma.goods.bean.responsebean.RobEntryResponse;
import com.draravia.tma.goods.ui.dirverui.resourcelist.activity.ResourceDetailActivity;
import com.draravia.tma.goods.ui.dirverui.resourcelist.activity.ResourcesSpecialAreaActivity;
import com.draravia.tma.goods.ui.dirverui.resourcelist.adapter.RobAdapter;
import com.draravia.tma.goods.ui.dirverui.resourcelist.contract.ResourceInfoContract;
import com.draravia.tma.goods.ui.dirverui.resourcelist.model.ResoureInfoModel;
import com.draravia.tma.goods.ui.dirverui.resourcelist.presenter.ResourceInfoPresenter;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ResourceRobFragment extends BaseFragment<ResourceInfoPresenter, ResoureInfoModel> implements ResourceInfoContract.View {
    /**
     * Assigned by the generated view binder and set back to null by its unbind.
     */
    LRecyclerView mRecyclerView;
    TextView tvWarning;
    LinearLayout llEmpty;
    TextView tvSetup;
    LinearLayout linearWarning;
    /**
     * Row offset sent as fromRow. 0 means the first page, and it also tells returnResoureLis and
     * returnResoureLisError to drop previously accumulated rows.
     */
    private int pageNum;
    private RobAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Shared request object holding the current filters and paging; filter events overwrite its
     * fields and every list request reuses it.
     */
    private ResoureListRequest myListRequest;

    private List<ResoureDetailRespose.DataBean> mOrderList;//真实的订单数据
    private List<ResoureDetailRespose.DataBean> mDocuPriList;//急抢件数据

    private RobEntryResponse mDoingBean;//进行中抢单
    private RobEntryResponse mWillBean;//准备抢单

    /**
     * Rows handed to the adapter in initView: the in-progress block and the upcoming block, each
     * only when non-empty, then mOrderList. It is cleared and refilled in place before each
     * notifyDataSetChanged.
     */
    private List<Object> mList;
    private List<RobEntryResponse.DataBean> data;
    private final String qbType = "0";//抢单是0
    /**
     * Taken from the last recommendation response and sent back with the next recommendation
     * request; empty until the first response.
     */
    private String zntjTimeRedis = "";//当前智能推荐的时间
    /**
     * Last stored location read by getLocation; every recommendation request takes its coordinates
     * from here.
     */
    private LocationMessage locationMessage;
    private LocationManager locationManager;
    boolean gpsEnabled;
    /**
     * True only when GPS is on and no permission denial has been seen; tv_setup opens the settings
     * prompt only while this is false.
     */
    private boolean locationGpsFlag = false;

    /**
     * Matched in onActivityResult so that returning from location settings re-runs the location
     * check.
     */
    private static final int SETTING_REQUESTCODE = 1;
    private Thread mThread;
    /**
     * Loop condition of the polling thread; cleared in onStop and onDestroy, set again in onStart.
     */
    private boolean mThreadFlag = true;
    private String pollingSec;
    private Long aLong;
    /**
     * Set by a successful grab submission and consumed by the next list response, which then posts
     * CHECK_TO_DISPATCH_LIST once.
     */
    private boolean orderFlag = false;
    /**
     * SHOW_LOCATION_ERRO preference read in initView. When true, the warning bar starts hidden and
     * the bus handler skips the check for false events.
     */
    private boolean mShowOrHide;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_resource_rob;
    }

    @Override
    protected void initView() {
        // Location must be loaded before the recommendation request below, which reads its
        // coordinates.
        getLocation();
        mShowOrHide = (boolean) SPUtils.get("SHOW_LOCATION_ERRO", false);
        // With the preference set, the bar is hidden and the GPS check is skipped here; onResume
        // still calls isLocationEnabled.
        if (mShowOrHide) {
            Log.e("GPS:",""+mShowOrHide);
            linearWarning.setVisibility(View.GONE);
        }else {
            linearWarning.setVisibility(View.VISIBLE);
            isLocationEnabled();
        }

        mOrderList = new ArrayList<>();
        mList = new ArrayList<>();
        mDocuPriList = new ArrayList<>();
        // Both header beans start with empty data lists, so the size checks in load-more and the
        // list callbacks have a list to read before the first recommendation response.
        mDoingBean = new RobEntryResponse();
        mDoingBean.setData(new ArrayList<RobEntryResponse.DataBean>());
        mWillBean = new RobEntryResponse();
        mWillBean.setData(new ArrayList<RobEntryResponse.DataBean>());
        // These handlers use myListRequest, which is created below, so their events are expected
        // only after initView returns.
        initCallback();

        pageNum = 0;
        mDataAdapter = new RobAdapter(mContext);
        // Both header click callbacks read a Bundle the adapter stores in the clicked view's tag
        // and open the special-area screen with it.
        mDataAdapter.setWaitForInnerListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = (Bundle) v.getTag();
                startActivity(ResourcesSpecialAreaActivity.class, bundle);
            }
        });
        mDataAdapter.setStartWaitForInnerListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = (Bundle) v.getTag();
                startActivity(ResourcesSpecialAreaActivity.class, bundle);
            }
        });
        mDataAdapter.setList(mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        // mList is still empty here, so the empty view shows until the first response fills the
        // list.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        initListener();
        if (myListRequest == null) {
            myListRequest = new ResoureListRequest();
        }
        myListRequest.setFromRow(pageNum);
        myListRequest.setQbType(qbType);
        mPresenter.getRresoureList(myListRequest);

        // A failure building or sending the recommendation request shows a short toast instead of
        // aborting initView.
        try {
            mPresenter.getRobbingEntry(new IntelligentRecommendationRequest(locationMessage.getLocationLng(), locationMessage.getLocationLat(), zntjTimeRedis));
        } catch (Exception e) {
            ToastUitl.showShort("推荐资源查询错误!");
        }
        // Starts the polling thread; onStart starts another only if this one has exited.
        testss();
    }

    // 判断定位是否开启
    public void isLocationEnabled() {
        // There are three outcomes. GPS off shows the warning and the setup link. GPS on with fine
        // location granted hides the bar. GPS on without the permission asks for it, and the
        // answer leads to one of the first two states.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gpsEnabled) {
            locationGpsFlag = false;
            tvSetup.setVisibility(View.VISIBLE);
            linearWarning.setVisibility(View.VISIBLE);
            tvWarning.setVisibility(View.VISIBLE);
            tvWarning.setText("打开定位获取资源精准推送!");
        } else {
            locationGpsFlag = true;
            // The permission answer arrives asynchronously, so locationGpsFlag stays true until a
            // denial clears it.
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            linearWarning.setVisibility(View.GONE);
                        } else {
                            locationGpsFlag = false;
                            tvSetup.setVisibility(View.VISIBLE);
                            linearWarning.setVisibility(View.VISIBLE);
                            tvWarning.setVisibility(View.VISIBLE);
                            tvWarning.setText("打开定位获取资源精准推送!");
                        }
                    }
                });
            } else {
                linearWarning.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 线程轮询
     */
    private void testss() {
        // The interval in seconds comes from the PollingSec preference, default "180"; 180 gives a
        // sleep of 180 * 1000 = 180000 ms between refreshes.
        pollingSec = (String) SPUtils.get("PollingSec", "180");
        aLong = new Long(pollingSec);
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Each pass sleeps and then posts message 10. The flag is tested only after a
                // sleep, so stopping takes effect at the end of the current interval unless the
                // thread is interrupted.
                while (mThreadFlag) {
                    try {
                        Thread.sleep(aLong * 1000);
                        if (mHandler != null)
                            mHandler.sendEmptyMessage(10);
                    } catch (Exception e) {
                        // An interrupt lands here and the loop re-tests mThreadFlag, which lets
                        // onDestroy end the thread without waiting out the sleep.
                        e.printStackTrace();
                    }
                }
            }
        });
        mThread.start();
    }

    /**
     * Built on the looper of the thread that constructs the fragment, so message 10 from the
     * polling thread is handled there, not on the polling thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10:
                    // Tells other subscribers to poll, then re-reads the location and refreshes
                    // the recommendation blocks; the row list itself is not re-requested here.
                    RxBus.getInstance().post("POLLING_DATA","");
                    getLocation();
                    mPresenter.getRobbingEntry(new IntelligentRecommendationRequest(locationMessage.getLocationLng(), locationMessage.getLocationLat(), zntjTimeRedis));
                    break;
            }
            return false;
        }
    });

    /**
     * Reads the location JSON stored under "location". When nothing is stored, a default
     * LocationMessage is used, so later requests still have an object to read coordinates from.
     */
    private void getLocation() {
        String mes = (String) SPUtils.get("location", "");
        Log.d("ZNTJ_CARE_CALLBACK--", "mes");
        if (!TextUtils.isEmpty(mes)) {
            Gson gson = new Gson();
            locationMessage = gson.fromJson(mes, LocationMessage.class);
            Log.d("ZNTJ_CARE_CALLBACK--", "Gson.locationMessage");
        } else {
            locationMessage = new LocationMessage();
            Log.d("ZNTJ_CARE_CALLBACK--", "new.locationMessage");
        }
    }

    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }

    /**
     * Refresh events reset to page 0 and re-request both the list and the recommendations. The two
     * filter events first copy filter fields from the Bundle into myListRequest.
     */
    private void initCallback() {
        mRxManager.on("REFRESH_ROB_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                pageNum = 0;
                // Refresh and load-more both force a page size of 10, which returnResoureLis
                // compares with the returned row count to decide whether more pages exist.
                if (myListRequest.getToRow() != 10) {
                    myListRequest.setToRow(10);
                }
                myListRequest.setFromRow(pageNum);
                mPresenter.getRresoureList(myListRequest);
                getLocation();
                mPresenter.getRobbingEntry(new IntelligentRecommendationRequest(locationMessage.getLocationLng(), locationMessage.getLocationLat(), zntjTimeRedis));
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
                getLocation();
                mPresenter.getRobbingEntry(new IntelligentRecommendationRequest(locationMessage.getLocationLng(), locationMessage.getLocationLat(), zntjTimeRedis));
            }
        });
        mRxManager.on("SCREEN_SUCCESS_GRAB", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                // A key missing from the Bundle sets its field to null, so a filter event replaces
                // the whole previous filter rather than merging with it.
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
                myListRequest.setEmitCargonName(bundle.getString("emitCargonName"));
                myListRequest.setGetOrderNewPlte(bundle.getString("getOrderNewPlte"));
                myListRequest.setStartNewPlte(bundle.getString("startNewPlte"));
                myListRequest.setEndNewPlte(bundle.getString("endNewPlte"));

                pageNum = 0;
                myListRequest.setFromRow(pageNum);
                if (myListRequest.getToRow() != 10) {
                    myListRequest.setToRow(10);
                }
                mPresenter.getRresoureList(myListRequest);
                getLocation();
                mPresenter.getRobbingEntry(new IntelligentRecommendationRequest(locationMessage.getLocationLng(), locationMessage.getLocationLat(), zntjTimeRedis));
            }
        });
        // Same field copy and page reset as SCREEN_SUCCESS_GRAB, under a second event name.
        mRxManager.on("REFRESH_GRAB_WITH_SELECT", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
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
                myListRequest.setEmitCargonName(bundle.getString("emitCargonName"));
                myListRequest.setGetOrderNewPlte(bundle.getString("getOrderNewPlte"));
                myListRequest.setStartNewPlte(bundle.getString("startNewPlte"));
                myListRequest.setEndNewPlte(bundle.getString("endNewPlte"));

                pageNum = 0;
                myListRequest.setFromRow(pageNum);
                if (myListRequest.getToRow() != 10) {
                    myListRequest.setToRow(10);
                }
                mPresenter.getRresoureList(myListRequest);
                getLocation();
                mPresenter.getRobbingEntry(new IntelligentRecommendationRequest(locationMessage.getLocationLng(), locationMessage.getLocationLat(), zntjTimeRedis));
            }
        });
        mRxManager.on("SHOW_LOCATION_ERRO", new Action1<Boolean>() {
            @Override
            public void call(Boolean isShow) {
                // True hides the bar and re-checks, which can show the bar again if GPS or the
                // permission is off. False re-checks only when the stored preference was off at
                // initView.
                if (isShow) {
                    linearWarning.setVisibility(View.GONE);
                    isLocationEnabled();
                } else {
                    if (!mShowOrHide){
                        isLocationEnabled();
                    }
                }
            }
        });
        mRxManager.on("ZNTJ_CARE_CALLBACK",new Action1<Object>() {
            @Override
            public void call(Object o) {
                getLocation();
                mPresenter.getRobbingEntry(new IntelligentRecommendationRequest(locationMessage.getLocationLng(), locationMessage.getLocationLat(), zntjTimeRedis));
            }
        });
    }

    private void initListener() {

        // Pull-to-refresh restarts at page 0 and ends the refresh indicator at once with 0; the
        // new rows arrive later through the presenter callbacks.
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 0;
                if (myListRequest.getToRow() != 10) {
                    myListRequest.setToRow(10);
                }
                myListRequest.setFromRow(pageNum);
                mPresenter.getRresoureList(myListRequest);
                getLocation();
                mPresenter.getRobbingEntry(new IntelligentRecommendationRequest(locationMessage.getLocationLng(), locationMessage.getLocationLat(), zntjTimeRedis));
                mRecyclerView.refreshComplete(0);
                mLRecyclerViewAdapter.notifyDataSetChanged();
            }
        });
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Counts the header blocks that occupy adapter rows so they are not counted as
                // fetched rows.
                int maxGuan = 0;

                if (mDoingBean.getData().size() > 0) {
                    maxGuan++;
                }
                if (mWillBean.getData().size() > 0) {
                    maxGuan++;
                }
                // Next offset = adapter rows - headers + urgent items held aside. For example, 12
                // adapter rows with both headers and 3 urgent items gives fromRow 12 - 2 + 3 = 13.
                pageNum = mDataAdapter.getItemCount() - maxGuan + mDocuPriList.size();

                myListRequest.setFromRow(pageNum);
                if (myListRequest.getToRow() != 10) {
                    myListRequest.setToRow(10);
                }
                mPresenter.getRresoureList(myListRequest);

            }
        });
        // Positions 0 and 1 are treated as header rows and ignored; any other row opens the detail
        // screen with the tapped item.
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == 0 || position == 1) {
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("GOODS_INFO_DETAIL", (ResoureDetailRespose.DataBean) mDataAdapter.getAdapterList().get(position));
                    startActivity(ResourceDetailActivity.class, bundle);
                    MobclickAgent.onEvent(mContext, "drvier_hyd_grab_list_entrydetail");
                }
            }
        });
        mDataAdapter.setConfirmRobbingListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                // The button's tag holds its adapter position. The confirm handler submits the item
                // read here when the dialog opens.
                final int position = (int) view.getTag();
                final ResoureDetailRespose.DataBean dataBean = (ResoureDetailRespose.DataBean) mDataAdapter.getAdapterList().get(position);
                // The message is built from the bottom up: the vehicle line appears only when a
                // vehicle number is set, and the remark line is prepended only when a remark is
                // present.
                String cphContent = TextUtils.isEmpty(dataBean.getVehicleNum()) ? "确认要抢单吗？" : "当前承运车辆为：" + dataBean.getVehicleNum() + "\n确认要抢单吗？";
                String content = !TextUtils.isEmpty(dataBean.getRemark()) ? "货主备注信息：" + dataBean.getRemark() + "\n" + cphContent : cphContent;
                builder.setContent(content);
                // The negative button carries the submit action; the positive button only
                // dismisses.
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // 抢单操作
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
        // Registered after the listener above on the same adapter. Taps on the doing and willing
        // header views are ignored, and any other row opens the detail screen with its item.
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (view.getId() == R.id.ll_doing) {

                } else if (view.getId() == R.id.ll_willing) {

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("GOODS_INFO_DETAIL", (ResoureDetailRespose.DataBean) mDataAdapter.getAdapterList().get(position));
                    startActivity(ResourceDetailActivity.class, bundle);
                }
            }
        });
        //点击急抢件单跳转到资源详情
        mDataAdapter.setDocuPriSecListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Urgent-item rows keep a ready Bundle in their tag for the detail screen.
                Bundle bundle = (Bundle) view.getTag();
                startActivity(ResourceDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void onStop() {
        // Ends polling after the current sleep. onStart sets the flag back and starts a new
        // thread if the old one has exited.
        mThreadFlag = false;
        super.onStop();
    }

    @Override
    public void onStart() {
        // The flag is set before the alive check. If the old thread is still sleeping, it sees the
        // flag true again and keeps looping, so no second thread is started.
        mThreadFlag = true;
        if (mThread != null && !mThread.isAlive()) {
            testss();
        }
        // Runs on every start: other subscribers are told to poll, and recommendations are
        // re-requested with a freshly read location.
        RxBus.getInstance().post("POLLING_DATA","");
        getLocation();
        mPresenter.getRobbingEntry(new IntelligentRecommendationRequest(locationMessage.getLocationLng(), locationMessage.getLocationLat(), zntjTimeRedis));
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on each resume so that a change made in settings or to the permission updates
        // the warning bar.
        isLocationEnabled();
    }

    @Override
    public void onDestroy() {
        mThreadFlag = false;
        // The interrupt wakes the thread from its sleep; with the flag already false, the loop
        // then exits.
        mThread.interrupt();
        super.onDestroy();
    }

    @Override
    public void returnResoureLis(ResoureDetailRespose dataBean) {
        // Builds mList as header blocks followed by all accumulated rows. On page 0 the row and
        // urgent lists start empty; on later pages the new rows are appended.
        List<ResoureDetailRespose.DataBean> mDataBean = dataBean.getData();
        mList.clear();
        if (pageNum == 0) {
            mOrderList.clear();
            mDocuPriList.clear();
        }
        if (mDoingBean.getData().size() != 0) {
            mList.add(mDoingBean);
            MobclickAgent.onEvent(mContext, "drvier_hyd_timedgrab_list_entry");
        }
        if (mWillBean.getData().size() != 0) {
            mList.add(mWillBean);
        }
        // 列表添加订单和急抢件
        for (ResoureDetailRespose.DataBean temp : mDataBean) {
            // Rows with docuPriSec "2" are urgent items kept out of the visible list; all other
            // rows are shown.
            if ("2".equals(temp.getDocuPriSec())) {
                mDocuPriList.add(temp);
            } else {
                mOrderList.add(temp);
            }
        }
        mList.addAll(mOrderList);
        // 急抢件关联到对应的订单
        int k = 0;
        if (mDoingBean.getData().size() > 0) {
            k++;
        }
        if (mWillBean.getData().size() > 0) {
            k++;
        }
        // Skips the header rows. Each row of docuType "2" with no urgent data yet gets the urgent
        // item that has the same priPublishId; if several match, the last one wins.
        for (int i = k; i < mList.size(); i++) {
            ResoureDetailRespose.DataBean bean = (ResoureDetailRespose.DataBean) mList.get(i);
            if ("2".equals(bean.getDocuType()) && bean.getDocuPriList() == null) {
                for (int j = 0; j < mDocuPriList.size(); j++) {
                    if (bean.getPriPublishId().equals(mDocuPriList.get(j).getPriPublishId())) {
                        bean.setDocuPriList(mDocuPriList.get(j));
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
        // 刷新列表、带急抢件单刷新
        mRecyclerView.refreshComplete(mList.size() + mDocuPriList.size());
        // A full page means more rows may exist. With toRow 10, 10 returned rows keep load-more
        // on, while 7 rows switch it off.
        if (mDataBean.size() == myListRequest.getToRow()) {
            mRecyclerView.setNoMore(false);
        } else {
            mRecyclerView.setNoMore(true);
        }
        // A grab submitted since the last list load is announced once, after the list has
        // refreshed.
        if (orderFlag) {
            orderFlag = false;
            RxBus.getInstance().post("CHECK_TO_DISPATCH_LIST","");
        }
    }

    @Override
    public void returnResoureLisError() {
        // Only a failed first page empties the list; a failed load-more keeps the rows already
        // shown.
        if (pageNum == 0) {
            mOrderList.clear();
            mDocuPriList.clear();
            mList.clear();
            mDataAdapter.notifyDataSetChanged();
            llEmpty.setVisibility(View.VISIBLE);
        }
        mRecyclerView.refreshComplete(0);
    }

    /**
     * 资源推荐
     */
    @Override
    public void returnRobbingEntry(RobEntryResponse dataBean) {
        // The returned time is kept and sent back in the next recommendation request.
        zntjTimeRedis = dataBean.getZntjTimeRedis();
        data = dataBean.getData();

        List<RobEntryResponse.DataBean> doingList = new ArrayList<RobEntryResponse.DataBean>();// 进行中资源
        List<RobEntryResponse.DataBean> willList = new ArrayList<RobEntryResponse.DataBean>();// 准备进行
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                RobEntryResponse.DataBean listbean = data.get(i);
                // Robbing "Y" goes to the in-progress block; any other value goes to the upcoming
                // block.
                if (listbean.getRobbing().equals("Y")) {
                    doingList.add(listbean);
                } else {
                    willList.add(listbean);
                }
            }
        }
        // The two header beans are reused, so mList and the adapter keep the same objects while
        // their data is replaced.
        mDoingBean.getData().clear();
        mDoingBean.setType("doing");// 正在进行的标识
        mDoingBean.getData().addAll(doingList);
        mWillBean.getData().clear();
        mWillBean.setType("wait");// 准备进行的标识
        mWillBean.getData().addAll(willList);
        // Rebuilds the rows from the new headers and the current mOrderList, in the same shape
        // returnResoureLis produces.
        mList.clear();
        if (mDoingBean.getData().size() != 0) {
            mDoingBean.setShowDevide(true);
            mList.add(mDoingBean);
        }
        if (mWillBean.getData().size() != 0) {
            mDoingBean.setShowDevide(false);
            mList.add(mWillBean);
        }
        mList.addAll(mOrderList);
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        mDataAdapter.notifyDataSetChanged();
        mLRecyclerViewAdapter.notifyDataSetChanged();
        mRecyclerView.refreshComplete(mDataAdapter.getItemCount());
        mList.size();
        myListRequest.getToRow();
    }

    @Override
    public void returnResourceInfoError() {
        // A failed grab submission only records an analytics event; the list is not refreshed.
        MobclickAgent.onEvent(mContext, "drvier_hyd_grab_list_grabfail");
    }

    @Override
    public void returnResourceInfo(BaseResposeBean respone) {
        // Only flags the success; the dispatch-list event is posted after the next list response.
        orderFlag = true;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_setup:
                // The settings prompt appears only while the last location check failed; otherwise
                // the click does nothing.
                if (!locationGpsFlag) {
                    new PromptCommDialog().getCommDialog(mContext, "提示",
                            "资源精准推送需要打开高精准定位，是否打开", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    // The request code brings control back to onActivityResult,
                                    // which re-checks the location.
                                    startActivityForResult(intent, SETTING_REQUESTCODE);
                                }
                            });
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SETTING_REQUESTCODE) {
            isLocationEnabled();
        }
    }
}
