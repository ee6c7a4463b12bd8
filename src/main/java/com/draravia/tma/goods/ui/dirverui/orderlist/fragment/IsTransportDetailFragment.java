/*
 * Shows the driver's in-transport dispatch orders as a horizontal gallery of cards and sends their
 * status changes and queue-ticket actions to the server. initView subscribes to tab changes and
 * calls initGallary, which sets up the list, the scroll and card callbacks, and loads the orders
 * through query. Each card action first copies the chosen order's deliveryId, mTranId and mBean
 * into fields, and the later network calls and dialogs read those fields. Status updates pass
 * through queryConfirmReceipt, which may add a weight dialog, and then queryConfirmReceipt2, which
 * reloads the list. Queueing needs a position from LocationService or from a Baidu LocationClient
 * started here. If the list comes back empty or fails, the host activity is finished; otherwise
 * onDestroyView asks the in-transport list to refresh.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.DispatchListDetailRequest;
import com.draravia.tma.goods.bean.requestbean.DispatchListRequest;
import com.draravia.tma.goods.bean.requestbean.PaiDuiQuHaoRequest;
import com.draravia.tma.goods.bean.requestbean.QuXiaoPaiDuiRequest;
import com.draravia.tma.goods.bean.requestbean.UpdateStatusRequest;
import com.draravia.tma.goods.bean.responsebean.DispatchListResponse;
import com.draravia.tma.goods.bean.responsebean.PaiDuiQuHaoResponse;
import com.draravia.tma.goods.service.LocationService;
import com.draravia.tma.goods.ui.dirverui.orderlist.activity.DispatchListDetailActivity;
import com.draravia.tma.goods.ui.dirverui.orderlist.activity.ShangChuanHuiDaiActivity;
import com.draravia.tma.goods.ui.dirverui.orderlist.adapter.IsTransportAdapter;
import com.draravia.tma.goods.utils.PermissionUtil;
import com.draravia.tma.goods.widget.dialog.BasicDialog;
import com.draravia.tma.goods.widget.dialog.DDiaoDuWeightDialog;
import com.draravia.tma.goods.widget.dialog.ShouHuoSuccessDialog;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.ryan.rv_gallery.GalleryRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 在途中
 */

public class IsTransportDetailFragment extends BaseFragment implements GalleryRecyclerView.OnItemClickListener {

    /**
     * Assigned by the ViewBinder from R.id.rv_is_transportting, so it has package visibility
     * rather than private.
     */
    GalleryRecyclerView mRecyclerView;
    /**
     * The same list instance is handed to the adapter, so it is only changed in place (clear,
     * addAll) and then notifyDataSetChanged is called.
     */
    private List<DispatchListResponse.DataBean> mList;
    private IsTransportAdapter adapter;
    /**
     * Delivery of the selected order, sent with the queue-info, queue-ticket and status requests;
     * if it is 0, queryConfirmReceipt falls back to the first order.
     */
    private int deliveryId;
    /**
     * Selected order: queryConfirmReceipt reads its weight-dialog flags from it, and it is passed
     * whole to the receipt upload screen.
     */
    private DispatchListResponse.DataBean mBean;
    /**
     * Transport id of the selected order, sent only with status updates.
     */
    private int mTranId;

    private BaiduMap mBaiduMap;
    private MapView mMapView;
    /**
     * Stays null until a position is known; getPaiDuiQuHao will not request a ticket while it is
     * null.
     */
    private LatLng currentLatLng = null;
    /**
     * Replaced by LocationService's last location in getNowLocation; the listener copies a fresh
     * fix into currentLatLng only while this is null.
     */
    public BDLocation location = new BDLocation();
    /**
     * Lets the listener copy a fix into currentLatLng only once per fragment.
     */
    boolean isFirstLoc = true;
    LocationClient mLocClient;
    /**
     * Result of the latest getPaiDuiInfo, and null when no ticket exists; canclePaiDui builds its
     * request from this object's node, queue and status values.
     */
    private PaiDuiQuHaoResponse.DataBean mPaiDuiQuHaoResponse;
    /**
     * Lets the map be centered only once, on the first fix received while mBaiduMap is set.
     */
    boolean isFirstunfold = true;
    //用于分页加载的变量
    private int fromRow = 0;
    /**
     * Neither bound is changed in this class, so every reload asks for rows 0 to 10 and, because
     * fromRow is 0, replaces the list instead of appending.
     */
    private int toRow = 10;

    /**
     * Card index where the gallery last came to rest.
     */
    private int position = 0;

    //销毁时是否通知运输中列表刷新
    private boolean isToYunShuZhong = true;

    private boolean isDaZong;

    //当前tab下标
    private String index = "0";

    /**
     * Request code passed to PermissionUtil and matched again in onRequestPermissionsResult.
     */
    private int GPS_CODE = 8;

    //1：未获取到排队信息  2：已有排队信息
    private int paiDuiStatus = 1;

    private String weight_shouhuo;  //收货重量
    private String weight_zhuangche;  //装车重量

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_is_transport_detail;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * The tab listener is registered before initGallary, so a tab value that arrives later also
     * tags the cards loaded by query.
     */
    @Override
    protected void initView() {
        mList = new ArrayList<DispatchListResponse.DataBean>();
        //接收详情页tab的切换
        mRxManager.on("IS_TRANSPORT_ACTIVITY_TAB", new Action1<String>() {
            @Override
            public void call(String s) {
                // Saving the tab lets query tag newly loaded cards the same way; parseInt throws
                // if the tab string is not a number, for example "1" sets every card's tabIndex to
                // 1.
                index = s;
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setTabIndex(Integer.parseInt(s));
                }
                adapter.notifyDataSetChanged();
            }
        });

        initGallary();
    }

    /**
     * 获取取得的排队信息
     */
    private void getPaiDuiInfo() {
        // Asks the server for the selected delivery's queue ticket and passes the result to the
        // adapter, which redraws the cards.
        DispatchListDetailRequest request = new DispatchListDetailRequest(deliveryId);
        Api.getDefault().getPaiDuiInfo(CommentUtil.getJson(request)).compose(RxSchedulers.<PaiDuiQuHaoResponse>io_main())
                .subscribe(new RxSubscriber<PaiDuiQuHaoResponse>(mContext) {
                    @Override
                    protected void _onNext(PaiDuiQuHaoResponse response) {

                        mPaiDuiQuHaoResponse = response.getData();
                        // Null data means there is no ticket yet (status 1), so a location lookup
                        // starts now and a later ticket request can have coordinates; any data
                        // means a ticket exists (status 2).
                        if (response.getData() == null) {
                            getNowLocation();
                            paiDuiStatus = 1;
                        } else {
                            paiDuiStatus = 2;
                        }

                        adapter.setPaiDuiStatus(paiDuiStatus, response.getData());
                        adapter.notifyDataSetChanged();
                    }

                    // On error the adapter keeps its previous queue status and data.
                    @Override
                    protected void _onError(String message) {

                    }

                });

    }

    /**
     * 滑动列表显示
     */
    private void initGallary() {
        // A horizontal linear layout with a gallery on top shows one order card at a time.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapter = new IsTransportAdapter(mContext, mList);
        mRecyclerView.setAdapter(adapter);
        // The chain sets fling speed, paging, animation and this fragment as item-click listener,
        // and starts on the first card.
        mRecyclerView
                .initFlingSpeed(9000)
                .initPageParams(-5, 40)
                .setAnimFactor(0.15f)
                .setAnimType(0)
                .setOnItemClickListener(this)
                .initPosition(0)
                .setUp();

        // Once scrolling stops, the card in view becomes the selected order and its queue info is
        // fetched.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A newState of 0 is RecyclerView's idle state, so this runs once per settled
                // scroll rather than on every frame.
                if (newState == 0) {
                    try {
                        position = mRecyclerView.getScrolledPosition();
                        DispatchListResponse.DataBean bean = mList.get(position);
                        deliveryId = bean.getDeliveryId();
                        mTranId = bean.getTransId();
                        mBean = mList.get(position);
                        getPaiDuiInfo();
                    } catch (Exception e) {
                        // Any failure while reading the settled card, such as an index past the
                        // end of the list, closes the host activity.
                        getActivity().finish();
                    }

                }
            }
        });


        // Each callback except itemClick first copies the tapped order's deliveryId, mTranId and
        // mBean, because the dialogs and requests started next read those fields rather than the
        // position.
        adapter.setMyItemClick(new IsTransportAdapter.MyItemClick() {
            @Override
            public void queRenClick(int position) {
                DispatchListResponse.DataBean bean = mList.get(position);
                deliveryId = bean.getDeliveryId();
                mTranId = bean.getTransId();
                mBean = mList.get(position);
                // The order's current status picks the next step: 10 asks to confirm pickup (sends
                // 20), 20 asks to confirm loading (sends 30), 30 asks to confirm receipt (sends
                // 90); any other status does nothing.
                if ("10".equals(mList.get(position).getStatus())) {
                    showEnsureOrderDialog();
                } else if ("20".equals(mList.get(position).getStatus())) {
                    showEnsureOrder20Dialog();

                } else if ("30".equals(mList.get(position).getStatus())) {
                    // isDaZong is true only for orders whose from-type is one of the three JK_U
                    // values.
                    if ("JK_U8".equals(mList.get(position).getFromType()) || "JK_U9".equals(mList.get(position).getFromType()) || "JK_U10".equals(mList.get(position).getFromType())) {
                        isDaZong = true;
                    } else {
                        isDaZong = false;
                    }
                    showConfirmReceiptDialog();

                }
            }

            @Override
            public void itemClick(int position) {
                // Only the delivery id is passed to the detail screen, and the selected-order
                // fields are left as they were.
                Intent intent = new Intent(mContext, DispatchListDetailActivity.class);
                intent.putExtra("deliveryId", mList.get(position).getDeliveryId());
                startActivity(intent);
            }

            @Override
            public void paiDuiQuHao(int position) {
                DispatchListResponse.DataBean bean = mList.get(position);
                deliveryId = bean.getDeliveryId();
                mTranId = bean.getTransId();
                mBean = mList.get(position);
                getPaiDuiQuHao();
            }

            @Override
            public void quXiaoPaiDui(int position) {
                DispatchListResponse.DataBean bean = mList.get(position);
                deliveryId = bean.getDeliveryId();
                mTranId = bean.getTransId();
                mBean = mList.get(position);
                canclePaiDui();
            }
        });

        // The first load runs after the adapter exists, because its response handler calls the
        // adapter.
        query(fromRow, toRow);
    }

    /**
     * 取消排队
     */
    private void canclePaiDui() {
        // The cancel request is sent only after the user agrees, and it uses the ticket from the
        // last getPaiDuiInfo.
        final BasicDialog dialog = new BasicDialog(mContext);
        dialog.hideTitle();
        dialog.setMyContent("确定要取消排队吗？");
        dialog.show();
        dialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                QuXiaoPaiDuiRequest request = new QuXiaoPaiDuiRequest();
                request.setNodeId(mPaiDuiQuHaoResponse.getNodeId());
                request.setQueueId(mPaiDuiQuHaoResponse.getQueueId());
                request.setValStatus(mPaiDuiQuHaoResponse.getValStatus());
                Api.getDefault().quXiaoPaiDui(CommentUtil.getJson(request)).compose(RxSchedulers.<BaseResposeBean>io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean response) {
                                // Fetching the queue info again redraws the card without the
                                // ticket.
                                getPaiDuiInfo();
                            }

                            @Override
                            protected void _onError(String message) {
                            }

                        });
            }
        });
    }

    /**
     * 取号排队
     */
    private void getPaiDuiQuHao() {
        // The order matters: the GPS dialog and the permission request are only started and do not
        // wait for the user, and then the position is read at once.
        checkGpsIsOn();
        checkPersissionGps();
        getNowLocation();
        // With no position the request is dropped; the client that getNowLocation may have started
        // can set currentLatLng for a later tap.
        if (currentLatLng == null) {
            CommentUtil.showSingleToast("没有获取到位置");
            return;
        }
        PaiDuiQuHaoRequest request = new PaiDuiQuHaoRequest();
        // The delivery id is sent as a decimal string, while the coordinates are sent as doubles.
        request.setDeliveryId(deliveryId + "");
        request.setEndPlateLat(currentLatLng.latitude);
        request.setEndPlateLng(currentLatLng.longitude);
        Api.getDefault().paiDuiQuHao(CommentUtil.getJson(request)).compose(RxSchedulers.<PaiDuiQuHaoResponse>io_main())
                .subscribe(new RxSubscriber<PaiDuiQuHaoResponse>(mContext) {
                    @Override
                    protected void _onNext(PaiDuiQuHaoResponse response) {
                        // After a successful ticket request the queue info is fetched again, so
                        // the card shows the new ticket.
                        getPaiDuiInfo();
                    }

                    @Override
                    protected void _onError(String message) {
                    }

                });


    }

    /**
     * The fromRow parameter hides the field of the same name; a value of 0 replaces the list, and
     * any other value appends the page.
     */
    private void query(final int fromRow, int toRow) {
        DispatchListRequest request = new DispatchListRequest(fromRow, toRow, "transport");
        Api.getDefault().dispatchList(CommentUtil.getJson(request)).compose(RxSchedulers.<DispatchListResponse>io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext) {
                    @Override
                    protected void _onNext(DispatchListResponse response) {
                        // Clearing happens only when the response arrives, so the old cards stay
                        // visible while the request is in flight.
                        if (fromRow == 0) {
                            mList.clear();
                        }
                        mList.addAll(response.getData());
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setTabIndex(Integer.parseInt(index));
                        }
                        adapter.notifyDataSetChanged();
                        // An empty result clears the refresh flag first, so onDestroyView does not
                        // post a second refresh after this "2" message.
                        if (mList.size() == 0) {
                            isToYunShuZhong = false;
                            RxBus.getInstance().post("TO_DISPATCH__YUNSHUZHONG_LIST", "2");
                            getActivity().finish();
                            return;
                        }
                        // Only deliveryId is taken from the first order here; mTranId and mBean
                        // stay as set by earlier selections.
                        DispatchListResponse.DataBean bean = mList.get(0);
                        deliveryId = bean.getDeliveryId();
                        getPaiDuiInfo();
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed load is handled like an empty one: it posts "2" to the list and
                        // closes the activity.
                        isToYunShuZhong = false;
                        RxBus.getInstance().post("TO_DISPATCH__YUNSHUZHONG_LIST", "2");
                        getActivity().finish();
                    }

                });

    }

    /**
     * Item clicks from the gallery are ignored; card taps arrive through the adapter's MyItemClick
     * instead.
     */
    @Override
    public void onItemClick(View v, int postion) {
    }

    //确认装货
    private void showEnsureOrder20Dialog() {
        // "取消" is set on the positive button and "确定" on the negative one, so only the negative
        // button sends status 30.
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确认装货？未实际装货前请不要确认装货！");
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                queryConfirmReceipt("30", "已确认装货!!");
            }
        });
        builder.create().show();
    }

    //确认取单
    private void showEnsureOrderDialog() {
        // Confirming pickup sends status 20; as in the other dialogs, the confirming text sits on
        // the negative button.
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确认取单？未真实取单前请不要确认取单！");
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                queryConfirmReceipt("20", "已确认取单!");
            }
        });
        builder.create().show();

    }

    //确认收货
    private void showConfirmReceiptDialog() {
        // Confirming receipt sends status 90, which can lead to the weight dialog and then the
        // receipt-upload or success dialog.
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确认收货？收货人未确认收货前请不要按确认收货！");
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                queryConfirmReceipt("90", "已确认收货!");
            }
        });
        builder.create().show();

    }

    //status:   10派车成功，20确认取单，30提货,90确认收货
    private void queryConfirmReceipt(final String status, final String message) {
        // A deliveryId of 0 means no order has been selected yet, so the first card's three fields
        // are used instead.
        if (deliveryId == 0) {
            deliveryId = mList.get(0).getDeliveryId();
            mTranId = mList.get(0).getTransId();
            mBean = mList.get(0);
        }

        // The request is final because the weight dialog's callback fills it in and sends it
        // later.
        final UpdateStatusRequest request = new UpdateStatusRequest(deliveryId, mTranId, status);
        if ("30".equals(status)) {
            // When IfShowDialog is "1", sending waits until the user agrees in the loading-weight
            // dialog; otherwise the request goes out at once with no weights.
            if ("1".equals(mBean.getIfShowDialog())) { //0：不显示收，装货重量弹窗  1：显示
                final DDiaoDuWeightDialog dialog = new DDiaoDuWeightDialog();
                dialog.show(mContext, 0, mBean.getIfRequired()); //0:装货重量弹窗   1：收货重量弹窗   是否必传：1：必传  0：不必传
                dialog.setListener(new DDiaoDuWeightDialog.AgreeClickListener() {
                    @Override
                    public void agreeClick(String  weight_zhuangche1) {
                        // Loading sends only the loading weight, and the receipt weight is cleared
                        // in both the field and the request.
                        weight_shouhuo = null;
                        weight_zhuangche = weight_zhuangche1;
                        request.setTruckLoadingWeight(weight_zhuangche);
                        request.setTakeDeliveryWeight(null);
                        queryConfirmReceipt2(status, message, request);
                    }
                });
            } else {
                queryConfirmReceipt2(status, message, request);
            }
        } else if ("90".equals(status)) {
            if ("1".equals(mBean.getIfShowDialog())) { //0：不显示收，装货重量弹窗  1：显示
                final DDiaoDuWeightDialog dialog = new DDiaoDuWeightDialog();
                dialog.show(mContext, 1, mBean.getIfRequired());//0:装货重量弹窗   1：收货重量弹窗   是否必传：1：必传  0：不必传
                dialog.setListener(new DDiaoDuWeightDialog.AgreeClickListener() {
                    @Override
                    public void agreeClick(String weight_shouhuo1) {
                        // Receipt mirrors the loading branch: only the receipt weight is sent, and
                        // the loading weight is cleared.
                        weight_shouhuo = weight_shouhuo1;
                        weight_zhuangche = null;
                        request.setTruckLoadingWeight(null);
                        request.setTakeDeliveryWeight(weight_shouhuo);
                        queryConfirmReceipt2(status, message, request);
                    }
                });
            } else {
                queryConfirmReceipt2(status, message, request);
            }
        } else {
            queryConfirmReceipt2(status, message, request);
        }

    }

    /**
     * The response code and the requested status decide what follows, and only the non-190
     * branches reload the list.
     */
    private void queryConfirmReceipt2(final String status, final String message, UpdateStatusRequest request) {
        Api.getDefault().updateStatus(CommentUtil.getJson(request)).compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean response) {
                        // A code of 190 blocks the change with a prompt to upload the receipt
                        // first, and the list is not reloaded.
                        if (response.getCode() == 190) {
                            BasicDialog dialog = new BasicDialog(mContext);
                            dialog.hideTitle();
                            dialog.setMyContent("收货前请先上传回单");
                            dialog.show();
                            dialog.setListener(new BasicDialog.ClickListener() {
                                @Override
                                public void agreeClick() {
                                    // Without camera permission it only asks for it with request
                                    // code 1, which onRequestPermissionsResult here does not
                                    // handle, so the user has to tap again to reach the upload
                                    // screen.
                                    if (!CommentUtil.jurisductionCamera((Activity) mContext)) {
                                        ActivityCompat.requestPermissions((Activity) mContext,
                                                new String[]{Manifest.permission.CAMERA},
                                                1);
                                    } else {
                                        Intent intent1 = new Intent(mContext, ShangChuanHuiDaiActivity.class);
                                        intent1.putExtra("deliveryId", deliveryId + "");
                                        intent1.putExtra("title", "0");
                                        intent1.putExtra("mBean", mBean);
                                        startActivity(intent1);
                                    }
                                }
                            });
                        } else if ("90".equals(status)) {
                            // For a successful receipt, the toast and reload wait until the
                            // success dialog is accepted.
                            ShouHuoSuccessDialog dialog = new ShouHuoSuccessDialog();
                            dialog.show(mContext);
                            dialog.setListener(new ShouHuoSuccessDialog.AgreeClickListener() {
                                @Override
                                public void agreeClick() {
                                    ToastUitl.showShort(message);
                                    query(fromRow, toRow);
                                }
                            });
                        } else {
                            // Pickup and loading updates show the toast and reload at once, so the
                            // card shows its new status.
                            ToastUitl.showShort(message);
                            query(fromRow, toRow);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }

                });


    }

    /**
     * Stopping the location client here prevents further position callbacks once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        if (mRecyclerView != null) {
            mRecyclerView.release();
        }
        if (mLocClient != null) {
            mLocClient.stop();
        }

        // Posts an empty message for the in-transport list unless the empty or failed load path
        // already posted "2".
        if (isToYunShuZhong) {
            RxBus.getInstance().post("TO_DISPATCH__YUNSHUZHONG_LIST", "");
        }
    }
//-------------------------------地图加载-------------------------------------------

    //权限检查
    private void checkPersissionGps() {
        // The result of the request is handled in onRequestPermissionsResult, which checks
        // GPS_CODE.
        PermissionUtil permissionUtil = new PermissionUtil(mContext);
        permissionUtil.requestLocationPermission(GPS_CODE);
    }

    //获取当前经纬度
    private void getNowLocation() {
        // Uses LocationService's last position at once when one exists, and starts its own client
        // when there is no position or its address is empty.
        location = LocationService.getLastLocation();

        if (location != null) {
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());

            if (location.getAddrStr() != null && !location.getAddrStr().equals("")) {
                location.getAddrStr().toString();

            } else {
                startLocation();
            }
        } else {
            startLocation();
        }
    }

    //定位
    private void startLocation() {
        // Any earlier client is stopped before a new one is made, so repeated calls keep a single
        // client running.
        if (mLocClient != null) {
            mLocClient.stop();
        }
        mLocClient = new LocationClient(mContext);
        mLocClient.registerLocationListener(new MyLocationListenner());
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // The client reports every 1000 ms in bd09ll coordinates, with address and GPS on, until
        // it is stopped in onDestroyView or replaced.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    /*****
     * 定位结果回调
     */
    public class MyLocationListenner implements BDLocationListener {

        /**
         * Each fix is turned into location data for the map, but it only sets currentLatLng in the
         * one case below.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null)
                return;
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            if (mBaiduMap != null) {
                mBaiduMap.setMyLocationData(locData);
            }
            // Only the first fix is copied, and only while LocationService had no position, so a
            // cached position is not overwritten.
            if (IsTransportDetailFragment.this.location == null) {
                if (isFirstLoc) {
                    isFirstLoc = false;
                    LatLng ll = new LatLng(location.getLatitude(),
                            location.getLongitude());
                    currentLatLng = ll;
                }
            }

            // The map is moved to zoom level 15 on currentLatLng only once.
            if (isFirstunfold && mBaiduMap != null) {
                isFirstunfold = false;
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(currentLatLng).zoom(15.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }
    }

    //检测GPS是否打开
    private void checkGpsIsOn() {
        // The settings dialog is only shown and does not block, so the caller goes on reading the
        // location.
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS模块是否开启，如果没有则提示前去开启
        if (!locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            final BasicDialog dialog = new BasicDialog(mContext);
            dialog.hideTitle();
            dialog.setMyContent("GPS位置未开启，前去开启");
            dialog.setListener(new BasicDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        // If the location settings screen is missing, the general settings screen
                        // is tried, and a failure there is ignored.
                        startActivity(intent);

                    } catch (ActivityNotFoundException ex) {

                        // The location settings activity may not be found.
                        // In that case show the general settings.
                        intent.setAction(Settings.ACTION_SETTINGS);
                        try {
                            startActivity(intent);

                        } catch (Exception e) {
                        }
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Only results for GPS_CODE are handled: a denial shows a toast, and a grant reads the
     * position again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == GPS_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                CommentUtil.showSingleToast("你禁止了GSP");
            } else {
                getNowLocation();
            }
        }
    }
}
