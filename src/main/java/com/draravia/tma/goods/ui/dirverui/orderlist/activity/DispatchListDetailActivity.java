/*
 * Shows one dispatch order to the driver and moves it through its stages. initView reads the
 * delivery id from the intent and query fetches the record; each successful load stores it in
 * mBean, reloads the queue panel through getPaiDuiInfo and repaints every section in initData.
 * initData picks at most one status panel and may start the loading or cancel countdown thread.
 * Button handlers open confirm dialogs whose network calls (status update, revoke, queue sign-up
 * or queue cancel) end by calling query or getPaiDuiInfo again, and status changes also post RxBus
 * refresh events for the order lists. The countdown threads reach the UI only through RxBus events
 * registered on mRxManager.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.TimeUtils;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.api.ApiHostFact;
import com.draravia.tma.goods.bean.requestbean.DispatchListDetailRequest;
import com.draravia.tma.goods.bean.requestbean.PaiDuiQuHaoRequest;
import com.draravia.tma.goods.bean.requestbean.QuXiaoPaiDuiRequest;
import com.draravia.tma.goods.bean.requestbean.QueryPayBillRequest;
import com.draravia.tma.goods.bean.requestbean.RevokeRequest;
import com.draravia.tma.goods.bean.requestbean.UpdateStatusRequest;
import com.draravia.tma.goods.bean.responsebean.DispatchListResponse;
import com.draravia.tma.goods.bean.responsebean.FrequencyResponse;
import com.draravia.tma.goods.bean.responsebean.PaiDuiQuHaoResponse;
import com.draravia.tma.goods.bean.responsebean.QueryPayBillResponse;
import com.draravia.tma.goods.bean.responsebean.QueuingTipsResponse;
import com.draravia.tma.goods.service.LocationService;
import com.draravia.tma.goods.ui.dirverui.baidu.BaiduMapLayout;
import com.draravia.tma.goods.utils.PermissionUtil;
import com.draravia.tma.goods.utils.StringUtils;
import com.draravia.tma.goods.widget.dialog.BasicDialog;
import com.draravia.tma.goods.widget.dialog.DDiaoDuWeightDialog;
import com.draravia.tma.goods.widget.dialog.FreightDialog;
import com.draravia.tma.goods.widget.dialog.ShouHuoHuiDanDialog;
import com.draravia.tma.goods.widget.dialog.ShouHuoSuccessDialog;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

/**
 * Subclasses BaseActivity: getLayoutId supplies the layout, and mRxManager and mContext are
 * inherited. Most fields mirror views in that layout; the rest hold the loaded record, ids copied
 * from it, and countdown state.
 */
public class DispatchListDetailActivity extends BaseActivity {


    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_diaodudan_num)
    TextView mTvDiaodudanNum;
    @Bind(R.id.tv_huoyuandan_num)
    TextView tv_huoyuandan_num;
    @Bind(R.id.tv_goods_type_desc)
    TextView mTvGoodsTypeDesc;
    @Bind(R.id.tv_status_dis)
    TextView mTvStatusDis;
    @Bind(R.id.tv_qty)
    TextView mTvQty;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.tv_amount)
    TextView mTvAmount;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_bill_time)
    TextView mTvBillTime;
    @Bind(R.id.tv_pickup_date)
    TextView mTvPickupDate;
    @Bind(R.id.delivery_list)
    TextView mDeliveryList;
    @Bind(R.id.tv_offer)
    TextView mTvOffer;
    @Bind(R.id.tv_plan_date)
    TextView mTvPlanDate;
    @Bind(R.id.tv_bill_sender)
    TextView mTvBillSender;
    @Bind(R.id.tv_bill_taker)
    TextView mTvBillTaker;
    @Bind(R.id.tv_sender)
    TextView mTvSender;
    @Bind(R.id.tv_receiver)
    TextView mTvReceiver;
    @Bind(R.id.tv_order_plate)
    TextView mTvOrderPlate;
    @Bind(R.id.tv_start_plate)
    TextView mTvStartPlate;
    @Bind(R.id.tv_end_plate)
    TextView mTvEndPlate;
    @Bind(R.id.tv_ensure_order)
    TextView mTvEnsureOrder;
    /**
     * Action row for status 10. initData hides it on every load and initStatus10 shows it again,
     * so at most one of the 10, 20 and 30 rows is visible at a time.
     */
    @Bind(R.id.ll_status_10)
    LinearLayout mLlStatus10;
    @Bind(R.id.tv_qr_code)
    TextView mTvQrCode;
    @Bind(R.id.ll_status_20)
    LinearLayout mLlStatus20;
    @Bind(R.id.tv_ensure_order_20)
    TextView mTvEnsureOrder20;
    @Bind(R.id.ll_status_30)
    LinearLayout mLlStatus30;
    @Bind(R.id.tv_ensure_order_30)
    TextView mTvEnsureOrder30;
    /**
     * Receipt rows for status 90: initStatus90 shows 90_1 when the receipt flag is "0", 90_2 when
     * it is "1", and 90_3 for any other non-empty flag.
     */
    @Bind(R.id.ll_status_90_1)
    LinearLayout mLlStatus90_1;
    @Bind(R.id.ll_status_90_2)
    LinearLayout mLlStatus90_2;
    @Bind(R.id.tv_chakanhuidan_1)
    TextView tv_chakanhuidan_1;
    @Bind(R.id.tv_shangchuanhuidan_20)
    TextView tv_shangchuanhuidan_20;
    @Bind(R.id.tv_shangchuanhuidan_30)
    TextView tv_shangchuanhuidan_30;
    @Bind(R.id.ll_status_90_3)
    LinearLayout mLlStatus90_3;
    @Bind(R.id.tv_chakanhuidan_2)
    TextView tv_chakanhuidan_2;
    @Bind(R.id.tv_shangchuanhuidan_agin)
    TextView tv_shangchuanhuidan_agin;
    @Bind(R.id.view_line_step1)
    View viewLineStep1;
    @Bind(R.id.iv_duihao_step1)
    ImageView ivDuihaoStep1;
    @Bind(R.id.iv_step1)
    ImageView ivStep1;
    @Bind(R.id.tv_step1_time)
    TextView tvStep1Time;
    @Bind(R.id.view_line_step2)
    View viewLineStep2;
    @Bind(R.id.iv_duihao_step2)
    ImageView ivDuihaoStep2;
    @Bind(R.id.iv_step2)
    ImageView ivStep2;
    @Bind(R.id.tv_step2_qudan)
    TextView tvStep2Qudan;
    @Bind(R.id.view_line_step3)
    View viewLineStep3;
    @Bind(R.id.iv_duihao_step3)
    ImageView ivDuihaoStep3;
    @Bind(R.id.iv_step3)
    ImageView ivStep3;
    @Bind(R.id.tv_step3_zhuanghuo)
    TextView tvStep3Zhuanghuo;
    @Bind(R.id.iv_duihao_step4)
    ImageView ivDuihaoStep4;
    @Bind(R.id.tv_step4)
    TextView tvStep4;
    @Bind(R.id.tv_step4_songda)
    TextView tvStep4Songda;
    /**
     * Waiting-to-enter tip. initData shows it, and hides viewQueuing, only for a JK_U9 order in
     * status 30 whose tips request returns non-empty text.
     */
    @Bind(R.id.linear_queuing_tips)
    LinearLayout linearQueuingTips;
    @Bind(R.id.tv_queuing_number)
    TextView tvQueuingNumber;
    @Bind(R.id.view_queuing)
    View viewQueuing;
    /**
     * Pull-to-refresh container. Its listener reloads through query, and both outcomes of query
     * call finishRefresh to stop the spinner.
     */
    @Bind(R.id.sm)
    SmartRefreshLayout sm;
    @Bind(R.id.tv_refresh)
    TextView tvRefresh;
    @Bind(R.id.tv_show_all_map)
    TextView mTvShowAllMap;
    @Bind(R.id.tv_status_map)
    TextView mTvStatusMap;
    @Bind(R.id.iv_status_map)
    ImageView mIvStatusMap;
    /**
     * Holds the map view built in initView; the tv_status_map button toggles it between GONE and
     * VISIBLE.
     */
    @Bind(R.id.baidu_map_fragment_container)
    RelativeLayout mBaiduMapFragmentContainer;

    private BaiduMapLayout bdMContent;

    @Bind(R.id.tv_bohui_xiugai)
    View tv_bohui_xiugai;
    @Bind(R.id.ll_bohui)
    View ll_bohui;
    @Bind(R.id.tv_bohui)
    TextView tv_bohui;
    /**
     * Record from the most recent successful query; null until the first load returns. Click
     * handlers and dialogs read it, and the phone buttons test it for null before use.
     */
    private DispatchListResponse.DataBean mBean;

    /**
     * True when the record's fromType is JK_U8, JK_U9 or JK_U10; recomputed on each load.
     */
    private boolean isDaZong;

    /**
     * Ids copied from the record in initData. queryCancelOrder sends them in the revoke request,
     * so they always match the latest load.
     */
    private int publishId;
    private int driverId;
    private int vehicleId;
    /**
     * Read from the intent in initView and used as the key for every request on this screen; -1
     * means no id was passed.
     */
    private int deliveryId;
    private int mTranId;
    /**
     * QR code string from the record, passed to QRActivity under the extra name "mQrCode".
     */
    private String mQrCode;

    /**
     * Time of the previous tap on the full-map button, used to ignore taps that come within 3000
     * ms of each other. It starts at 0, so the first tap always passes.
     */
    private long lastFullClickTime = 0;

    /**
     * Last position read from LocationService by getNowLocation. It stays null until a location is
     * available, and getPaiDuiQuHao refuses to send without it.
     */
    private LatLng currentLatLng = null;
    private String currentAddress = null;

    //取消订单倒计时用
    private Thread cancle_thread;
    /**
     * Server-supplied times in milliseconds for the cancel window. The countdown thread advances
     * nowTime in steps of 1000, and the window closes when nowTime reaches the end time.
     */
    private long cancle_nowTime_L;
    private long cancle_end_Time_L;
    /**
     * Minutes and seconds left in the cancel window. They are rewritten on each tick and shown in
     * tv_chexiaodingdan_time.
     */
    private int cancle_minute = 0;
    private int cancle_second = 0;
    @Bind(R.id.ll_cancel_order)
    LinearLayout ll_cancel_order;
    @Bind(R.id.tv_reason)
    TextView tv_reason;
    @Bind(R.id.ll_beizhu)
    View ll_beizhu;
    @Bind(R.id.tv_beizhu)
    TextView tv_beizhu;
    @Bind(R.id.tv_tidanhao)
    TextView tv_tidanhao;

    @Bind(R.id.tv_chexiaodingdan_time)
    TextView tv_chexiaodingdan_time;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dispatch_list_detail;
    }

    @Override
    public void initPresenter() {
    }


    //装卸工
    @Bind(R.id.ll_zhuangxiegong)
    View ll_zhuangxiegong;
    @Bind(R.id.tv_name_zhuangxiegong)
    TextView tv_name_zhuangxiegong;
    /**
     * Freight row: hidden when the record's docuSource is "1", shown otherwise.
     */
    @Bind(R.id.ll_yunfen_show)
    View ll_yunfen_show;//运费是否显示

    //倒计时用
    private Thread load_thread;
    /**
     * Server time and planned pick-up time in milliseconds for the loading countdown. The thread
     * adds 1000 to load_nowTime_L each second until it reaches load_Delivery_Time_L.
     */
    private long load_nowTime_L;
    private long load_Delivery_Time_L;
    /**
     * Days, hours and minutes left before loading, rebuilt on every tick from the two times above.
     */
    private int load__day = 0;
    private int load__hour = 0;
    private int load__minute = 0;

    /**
     * Request code passed to PermissionUtil when asking for location permission.
     */
    private int GPS_CODE = 8;

    @Override
    public void initView() {
        // The id arrives as an int extra. With none present the screen stops here, and no request,
        // callback or map is set up.
        deliveryId = getIntent().getIntExtra("deliveryId", -1);
        if (deliveryId == -1) {
            return;
        }

        mTvTitle.setText("调度单详情");

        // query only starts an asynchronous request, so the record is rendered later by its
        // callback, after the map below has been created.
        getNowLocation();
        initCallBack();
        query();

        // The map layout is built with null and 0 arguments, and its view is added to the
        // container.
        bdMContent = new BaiduMapLayout(this, null,
                null, null, null, null, null, 0);
        mBaiduMapFragmentContainer.addView(bdMContent.createView(mBaiduMapFragmentContainer));
    }

    private void initCallBack() {
        // Any RxBus post of D_REFRESH_DIAODUDAN_DETAIL reloads the record, so code elsewhere can
        // make this screen refresh.
        mRxManager.on("D_REFRESH_DIAODUDAN_DETAIL", new Action1<String>() {
            @Override
            public void call(String s) {
                query();
            }
        });

        sm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                query();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupting the countdown threads wakes them from sleep. Each catches the
        // InterruptedException and leaves its loop, so no more tick events are posted once the
        // screen is destroyed.
        if (cancle_thread != null) {
            cancle_thread.interrupt();
        }
        if (load_thread != null) {
            load_thread.interrupt();
        }
    }

    private void query() {
        // Loads the record for deliveryId. RxSchedulers.io_main delivers the result to
        // RxSubscriber's _onNext on success and to _onError on failure.
        Api.getDefault().dispatchList(CommentUtil.getJson(new DispatchListDetailRequest(deliveryId)))
                .compose(RxSchedulers.<DispatchListResponse>io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext) {
                    @Override
                    protected void _onNext(DispatchListResponse dispatchListResponse) {
                        // Only the first element of the returned list is used. The queue panel is
                        // reloaded first, then the rest of the screen is redrawn from the new
                        // record.
                        mBean = dispatchListResponse.getData().get(0);
                        getPaiDuiInfo();
                        initData(mBean);
                        // The pull-to-refresh spinner is stopped after the load, whether it
                        // succeeds or fails.
                        sm.finishRefresh();
                    }

                    @Override
                    protected void _onError(String message) {
                        sm.finishRefresh();
                    }
                });
    }

    //排队取号
    private void getPaiDuiQuHao() {
        // The GPS and permission checks only show prompts and do not wait for the user. The
        // request goes on with whatever position LocationService already holds.
        checkGpsIsOn();
        checkPersissionGps();
        getNowLocation();
        // With no cached position, the queue sign-up is not sent and a toast is shown instead.
        if (currentLatLng == null) {
            CommentUtil.showSingleToast("没有获取到位置");
            return;
        }
        PaiDuiQuHaoRequest paiDuiQuHaoRequest = new PaiDuiQuHaoRequest();
        // The delivery id is sent as a string, with the driver's current coordinates as the
        // end-plate position.
        paiDuiQuHaoRequest.setDeliveryId("" + deliveryId);
        paiDuiQuHaoRequest.setEndPlateLat(currentLatLng.latitude);
        paiDuiQuHaoRequest.setEndPlateLng(currentLatLng.longitude);
        Api.getDefault().paiDuiQuHao(CommentUtil.getJson(paiDuiQuHaoRequest))
                .compose(RxSchedulers.<PaiDuiQuHaoResponse>io_main())
                .subscribe(new RxSubscriber<PaiDuiQuHaoResponse>(mContext) {
                    @Override
                    protected void _onNext(PaiDuiQuHaoResponse dispatchListResponse) {
                        // After a successful sign-up, the queue panel is reloaded from the server
                        // rather than built from this response.
                        getPaiDuiInfo();
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    //获取排队信息
    private PaiDuiQuHaoResponse.DataBean mPaiDuiQuHaoResponse;

    /**
     * Fetches the queue record for this delivery and switches between the not-queued panel
     * ll_paidui1 and the queued panel ll_paidui2, setting paiDuiStatus to 1 or 2. Errors are
     * ignored, and the panels stay as they were.
     */
    private void getPaiDuiInfo() {
        DispatchListDetailRequest dispatchListDetailRequest = new DispatchListDetailRequest(deliveryId);
        Api.getDefault().getPaiDuiInfo(CommentUtil.getJson(dispatchListDetailRequest))
                .compose(RxSchedulers.<PaiDuiQuHaoResponse>io_main())
                .subscribe(new RxSubscriber<PaiDuiQuHaoResponse>(mContext) {
                    @Override
                    protected void _onNext(PaiDuiQuHaoResponse paiDuiQuHaoResponse) {
                        // The record is stored before the null check so that canclePaiDui can
                        // later read its node id, queue id and status.
                        mPaiDuiQuHaoResponse = paiDuiQuHaoResponse.getData();
                        if (paiDuiQuHaoResponse.getData() == null) {
                            //排队信息是null -- 未排队
                            getNowLocation();
                            paiDuiStatus = 1;
                            ll_paidui1.setVisibility(View.VISIBLE);
                            ll_paidui2.setVisibility(View.GONE);
                        } else {
                            //排队信息不是null -- 已排队
                            paiDuiStatus = 2;
                            ll_paidui1.setVisibility(View.GONE);
                            ll_paidui2.setVisibility(View.VISIBLE);
                            tv_paiduihao.setText(mPaiDuiQuHaoResponse.getNodeName());
                            tv_paidui_time.setText(TimeUtils.getTimeStringOnlyYueRi(mPaiDuiQuHaoResponse.getSignTime()));
                            tv_weijinchang_num.setText(mPaiDuiQuHaoResponse.getNoneCount());
                            // valStatus picks the label and the visible views. 10 and 20 keep the
                            // cancel-queue button and the vehicle-count row, 30 keeps only the
                            // count row, and 60 and 90 hide both. Any other value leaves the label
                            // and those views as they were.
                            if ("30".equals(mPaiDuiQuHaoResponse.getValStatus())) {
                                tv_paidui_status.setText("已进场");
                                tv_quxiaopaidui.setVisibility(View.GONE);
                                view_cheliangshu.setVisibility(View.VISIBLE);
                                ll_cheliangshu.setVisibility(View.VISIBLE);
                            } else if ("60".equals(mPaiDuiQuHaoResponse.getValStatus())) {
                                tv_paidui_status.setText("已出厂");
                                tv_quxiaopaidui.setVisibility(View.GONE);
                                view_cheliangshu.setVisibility(View.GONE);
                                ll_cheliangshu.setVisibility(View.GONE);
                            } else if ("10".equals(mPaiDuiQuHaoResponse.getValStatus())) {
                                tv_quxiaopaidui.setVisibility(View.VISIBLE);
                                tv_paidui_status.setText("新增");
                                view_cheliangshu.setVisibility(View.VISIBLE);
                                ll_cheliangshu.setVisibility(View.VISIBLE);
                            } else if ("20".equals(mPaiDuiQuHaoResponse.getValStatus())) {
                                tv_quxiaopaidui.setVisibility(View.VISIBLE);
                                tv_paidui_status.setText("叫号");
                                view_cheliangshu.setVisibility(View.VISIBLE);
                                ll_cheliangshu.setVisibility(View.VISIBLE);
                            } else if ("90".equals(mPaiDuiQuHaoResponse.getValStatus())) {
                                tv_paidui_status.setText("取消");
                                tv_quxiaopaidui.setVisibility(View.GONE);
                                view_cheliangshu.setVisibility(View.GONE);
                                ll_cheliangshu.setVisibility(View.GONE);
                            }
                            tv_duiLieMingCheng.setText(mPaiDuiQuHaoResponse.getQueueName());
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    //取消排队
    private void canclePaiDui() {
        // Asks for confirmation first; only the dialog's agree callback sends the cancel request.
        BasicDialog basicDialog = new BasicDialog(mContext);
        basicDialog.hideTitle();
        basicDialog.setMyContent("确定要取消排队吗？");
        basicDialog.show();
        basicDialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                QuXiaoPaiDuiRequest quXiaoPaiDuiRequest = new QuXiaoPaiDuiRequest();
                // Node id, queue id and current status all come from the last queue record, so
                // getPaiDuiInfo must have returned data. It shows the cancel button only for
                // statuses 10 and 20.
                quXiaoPaiDuiRequest.setNodeId(mPaiDuiQuHaoResponse.getNodeId());
                quXiaoPaiDuiRequest.setQueueId(mPaiDuiQuHaoResponse.getQueueId());
                quXiaoPaiDuiRequest.setValStatus(mPaiDuiQuHaoResponse.getValStatus());
                Api.getDefault().quXiaoPaiDui(CommentUtil.getJson(quXiaoPaiDuiRequest))
                        .compose(RxSchedulers.<BaseResposeBean>io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean baseResposeBean) {
                                // On success the panel is rebuilt from a fresh queue query.
                                getPaiDuiInfo();
                            }

                            @Override
                            protected void _onError(String message) {
                            }
                        });
            }
        });
    }

    private void getNowLocation() {
        // Uses the last location held by LocationService without asking for a new fix. A null
        // result leaves currentLatLng at its previous value.
        BDLocation bdLocation = LocationService.getLastLocation();
        if (bdLocation != null) {
            currentLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        }
    }

    /**
     * Renders the record into every section. It runs again on each reload, so most views are
     * explicitly set both ways rather than only switched on.
     */
    private void initData(DispatchListResponse.DataBean bean) {
        //大宗来源：JK_U8、JK_U9、JK_U10
        if ("JK_U8".equals(bean.getFromType()) || "JK_U9".equals(bean.getFromType()) || "JK_U10".equals(bean.getFromType())) {
            isDaZong = true;
        } else {
            isDaZong = false;
        }

        //JK_U9 已装货时显示等待进场提示
        if ("JK_U9".equals(bean.getFromType())) {
            // The tips request runs only for a JK_U9 order whose status is 30. Every other case
            // hides the tip and shows viewQueuing.
            if ("30".equals(bean.getStatus())) {
                Api.getDefault().dispatchQueuingTips(CommentUtil.getJson(new BaseRequestBean()))
                        .compose(RxSchedulers.<QueuingTipsResponse>io_main())
                        .subscribe(new RxSubscriber<QueuingTipsResponse>(mContext) {
                            @Override
                            protected void _onNext(QueuingTipsResponse queuingTipsResponse) {
                                // An empty or null tip string counts as no tip.
                                if ("".equals(queuingTipsResponse.getData()) || queuingTipsResponse.getData() == null) {
                                    linearQueuingTips.setVisibility(View.GONE);
                                    viewQueuing.setVisibility(View.VISIBLE);
                                } else {
                                    linearQueuingTips.setVisibility(View.VISIBLE);
                                    viewQueuing.setVisibility(View.GONE);
                                    tvQueuingNumber.setText(queuingTipsResponse.getData());
                                }
                            }

                            @Override
                            protected void _onError(String message) {
                            }
                        });
            }else {
                linearQueuingTips.setVisibility(View.GONE);
                viewQueuing.setVisibility(View.VISIBLE);
            }
        } else {
            linearQueuingTips.setVisibility(View.GONE);
            viewQueuing.setVisibility(View.VISIBLE);
        }

        //运费是否显示，单据来源为1时不显示
        if("1".equals(bean.getDocuSource())){
            ll_yunfen_show.setVisibility(View.GONE);
        }else{
            ll_yunfen_show.setVisibility(View.VISIBLE);
        }
        mTvDiaodudanNum.setText("" + bean.getDeliveryId());
        tv_huoyuandan_num.setText("货源单号：" + bean.getPublishId());
        publishId = bean.getPublishId();
        vehicleId = bean.getVehicleId();
        driverId = bean.getDriverId();
        mQrCode = bean.getQrCode();
        mTranId = bean.getTransId();
        // A null or empty product description drops the bracketed part.
        if (TextUtils.isEmpty(bean.getProdDesc())) {
            mTvGoodsTypeDesc.setText(bean.getGoodTypeDesc());
        } else {
            mTvGoodsTypeDesc.setText(bean.getGoodTypeDesc() + "(" + bean.getProdDesc() + ")");
        }
        mTvStatusDis.setText(bean.getStatusDis());
        mTvQty.setText(StringUtils.strDeleteDecimalPoint(bean.getWeight(), false));
        mTvPrice.setText(StringUtils.strDeleteDecimalPoint(bean.getPrice(), true));
        mTvAmount.setText(StringUtils.strDeleteDecimalPoint(bean.getAmount(), true));

        mTvOrderPlate.setText(bean.getGetOrderPlate());
        mTvStartPlate.setText(bean.getStartPlate());
        mTvEndPlate.setText(bean.getEndPlate());

        // Both times must be numeric millisecond strings, since Long.parseLong throws on anything
        // else. The countdown is restarted on every load that carries a pick-up date.
        if (!"".equals(bean.getTakeDeliveryDate()) && bean.getTakeDeliveryDate() != null) {
            load_Delivery_Time_L = Long.parseLong(bean.getTakeDeliveryDate());
            load_nowTime_L = Long.parseLong(bean.getNowTime());
            //装车倒计时
            startLoadingTime();
            // The countdown text is visible only in statuses 10 and 20, but startLoadingTime has
            // already started the thread in every status.
            if ("10".equals(bean.getStatus())||"20".equals(bean.getStatus())) {
                mTvPlanDate.setVisibility(View.VISIBLE);
            } else {
                mTvPlanDate.setVisibility(View.GONE);
            }
        } else {
            mTvPlanDate.setVisibility(View.GONE);
        }

        //点亮步骤条 状态除了（取消） 其他都是点亮的
        //第一步（已下单）
        if (!TextUtils.equals("已取消", bean.getStatusDis())) {
            viewLineStep1.setBackgroundColor(getResources().getColor(R.color.blue_52));
            ivStep1.setImageResource(R.drawable.ddd_step1_s);
            tvStep1Time.setTextColor(getResources().getColor(R.color.blue_52));
        } else {
            ivDuihaoStep1.setVisibility(View.INVISIBLE);
        }
        // createDate is parsed as milliseconds and formatted by getDateTimeFromMillisecond in the
        // device's time zone.
        tvOrderTime.setText(getDateTimeFromMillisecond(Long.parseLong(bean.getCreateDate())));

        //第二步（取单） ---- 如果没有取单时间--隐藏--不显示--第二步不点亮
        if (TextUtils.isEmpty(bean.getBillTime())) {
            mTvBillTime.setVisibility(View.GONE);
            ivDuihaoStep2.setVisibility(View.INVISIBLE);
            viewLineStep2.setBackgroundColor(getResources().getColor(R.color.huise_bdb));
            ivStep2.setImageResource(R.drawable.ddd_step2);
            tvStep2Qudan.setTextColor(getResources().getColor(R.color.color_999));
        } else {
            mTvBillTime.setVisibility(View.VISIBLE);
            ivDuihaoStep2.setVisibility(View.VISIBLE);
            viewLineStep2.setBackgroundColor(getResources().getColor(R.color.blue_52));
            ivStep2.setImageResource(R.drawable.ddd_step2_s);
            mTvBillTime.setText(getDateTimeFromMillisecond(Long.parseLong(bean.getBillTime())) + " 取单");
            tvStep2Qudan.setTextColor(getResources().getColor(R.color.blue_52));
        }

        //第三步（装货） ---- 如果没有装货时间--隐藏--不显示--第三步不点亮
        if (TextUtils.isEmpty(bean.getDeliveryTime())) {
            mTvPickupDate.setVisibility(View.GONE);
            ivDuihaoStep3.setVisibility(View.INVISIBLE);
            viewLineStep3.setBackgroundColor(getResources().getColor(R.color.huise_bdb));
            ivStep3.setImageResource(R.drawable.ddd_step3);
            tvStep3Zhuanghuo.setTextColor(getResources().getColor(R.color.color_999));
        } else {
            // A loading time implies the order was picked up, so step two is lit even when
            // billTime is empty. Its time label is made visible but keeps whatever text it had.
            mTvBillTime.setVisibility(View.VISIBLE);
            ivDuihaoStep2.setVisibility(View.VISIBLE);
            tvStep2Qudan.setTextColor(getResources().getColor(R.color.blue_52));
            ivStep2.setImageResource(R.drawable.ddd_step2_s);
            viewLineStep2.setBackgroundColor(getResources().getColor(R.color.blue_52));

            mTvPickupDate.setVisibility(View.VISIBLE);
            ivDuihaoStep3.setVisibility(View.VISIBLE);
            viewLineStep3.setBackgroundColor(getResources().getColor(R.color.blue_52));
            ivStep3.setImageResource(R.drawable.ddd_step3_s);
            mTvPickupDate.setText(getDateTimeFromMillisecond(Long.parseLong(bean.getDeliveryTime())) + " 装货");
            tvStep3Zhuanghuo.setTextColor(getResources().getColor(R.color.blue_52));
        }

        //第四步（收货） ---- 如果没有收货时间--隐藏--不显示--第四步不点亮
        if (TextUtils.isEmpty(bean.getFinishTime())) {
            mDeliveryList.setVisibility(View.GONE);
            ivDuihaoStep4.setVisibility(View.INVISIBLE);
            tvStep4.setBackgroundResource(R.drawable.cicle4_default);
            tvStep4.setText("4");
            tvStep4Songda.setTextColor(getResources().getColor(R.color.color_999));
        } else {
            mTvBillTime.setVisibility(View.VISIBLE);
            mTvPickupDate.setVisibility(View.VISIBLE);
            ivDuihaoStep2.setVisibility(View.VISIBLE);
            ivDuihaoStep3.setVisibility(View.VISIBLE);
            tvStep2Qudan.setTextColor(getResources().getColor(R.color.blue_52));
            tvStep3Zhuanghuo.setTextColor(getResources().getColor(R.color.blue_52));
            ivStep2.setImageResource(R.drawable.ddd_step2_s);
            ivStep3.setImageResource(R.drawable.ddd_step3_s);
            viewLineStep2.setBackgroundColor(getResources().getColor(R.color.blue_52));
            viewLineStep3.setBackgroundColor(getResources().getColor(R.color.blue_52));

            mDeliveryList.setVisibility(View.VISIBLE);
            ivDuihaoStep4.setVisibility(View.VISIBLE);
            tvStep4.setBackgroundResource(R.drawable.cicle4_select);
            tvStep4.setText("4");
            mDeliveryList.setText(getDateTimeFromMillisecond(Long.parseLong(bean.getFinishTime())) + " 收货");
            tvStep4Songda.setTextColor(getResources().getColor(R.color.blue_52));
        }


        mTvBillSender.setText(bean.getBillSender());
        mTvBillTaker.setText(bean.getBillTaker());
        mTvSender.setText(bean.getSender());
        mTvReceiver.setText(bean.getReceiver());

        // These four rows are hidden before the status switch below turns on at most one of them.
        mLlStatus10.setVisibility(View.GONE);
        mLlStatus90_3.setVisibility(View.GONE);
        mLlStatus20.setVisibility(View.GONE);
        mLlStatus30.setVisibility(View.GONE);

        // The lading-number line appears only when dependNum is non-empty.
        if(TextUtils.isEmpty(bean.getDependNum())){
            tv_tidanhao.setVisibility(View.GONE);
        }else{
            tv_tidanhao.setVisibility(View.VISIBLE);
            tv_tidanhao.setText("提单号：" + bean.getDependNum());
        }


        if (TextUtils.isEmpty(bean.getRemark())) {
            ll_beizhu.setVisibility(View.GONE);
        } else {
            ll_beizhu.setVisibility(View.VISIBLE);
            tv_beizhu.setText(bean.getRemark());
        }

        // Sign status 30 shows the rejection box with the first rejection reason; any other value
        // hides the box.
        if ("30".equals(mBean.getSignStatus())) {
            ll_bohui.setVisibility(View.VISIBLE);
            tv_bohui.setVisibility(View.VISIBLE);
            tv_reason.setText(""+mBean.getFirstRejectReason());
        } else {
            ll_bohui.setVisibility(View.GONE);
            tv_bohui.setVisibility(View.GONE);
        }

        // The stevedore row appears when a name exists. "/mobile" is added only when a mobile
        // number is also present.
        if(TextUtils.isEmpty(mBean.getStevedoreName())){
            ll_zhuangxiegong.setVisibility(View.GONE);
        }else{
            ll_zhuangxiegong.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(mBean.getStevedoreMobile())){
                tv_name_zhuangxiegong.setText(mBean.getStevedoreName());
            }else{
                tv_name_zhuangxiegong.setText(mBean.getStevedoreName() + "/" + mBean.getStevedoreMobile());
            }
        }

        // getStatus must not be null here. Statuses other than 00, 10, 20, 30 and 90 get no status
        // colours and leave the 10, 20, 30 and 90_3 rows hidden.
        if (bean.getStatus().equals("00")) {
            initStatus00();
        } else if (bean.getStatus().equals("10")) {
            initStatus10(bean);
        } else if (bean.getStatus().equals("20")) {
            initStatus20(bean);
        } else if (bean.getStatus().equals("30")) {
            initStatus30(bean);
        } else if (bean.getStatus().equals("90")) {
            initStatus90(bean);
        }

        initMapData(bean);
    }

    /**
     * Chooses the badge and receipt buttons for a delivered order. A settleStatus of 10 wins over
     * the payment text. Otherwise payStatusDesc selects 支付中 or 待支付 in red, or 已支付 in blue, and
     * anything else falls back to the grey 已收货 badge. mBean and bean are the same record here,
     * since initData has just set it.
     */
    private void initStatus90(DispatchListResponse.DataBean bean) {
        String settleStatus = mBean.getSettleStatus();

        String payStatusDesc = mBean.getPayStatusDesc();

        if ("10".equals(settleStatus)) {
            mTvStatusDis.setText("已收货");
            mTvStatusDis.setTextColor(Color.parseColor("#333333"));
            mTvStatusDis.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
        } else if ("支付中".equals(payStatusDesc)) {
            mTvStatusDis.setText("支付中");
            mTvStatusDis.setTextColor(Color.parseColor("#F05252"));
            mTvStatusDis.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
        } else if ("待支付".equals(payStatusDesc)) {
            mTvStatusDis.setText("待支付");
            mTvStatusDis.setTextColor(Color.parseColor("#F05252"));
            mTvStatusDis.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
        } else if ("已支付".equals(payStatusDesc)) {
            mTvStatusDis.setText("已支付");
            mTvStatusDis.setTextColor(Color.parseColor("#528AF0"));
            mTvStatusDis.setBackgroundResource(R.drawable.bg_box_blue_52_rad3);
        } else {
            mTvStatusDis.setText("已收货");
            mTvStatusDis.setTextColor(Color.parseColor("#333333"));
            mTvStatusDis.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
        }


        //上传回单直接查看状态显示 0.上传回单 1.重新上传回单 其他.查看回单
        String ifUploadReceiptFlag = bean.getIfUploadReceiptFlag();
        // An empty or null flag leaves all three receipt rows untouched. "0" offers upload only,
        // "1" offers re-upload with the view link, and any other value shows 90_3 with the view
        // link.
        if (!TextUtils.isEmpty(ifUploadReceiptFlag)) {
            if (ifUploadReceiptFlag.equals("0")) {
                mLlStatus90_1.setVisibility(View.VISIBLE);
                tv_chakanhuidan_1.setVisibility(View.GONE);
                mLlStatus90_2.setVisibility(View.GONE);
            } else if (ifUploadReceiptFlag.equals("1")) {
                mLlStatus90_1.setVisibility(View.GONE);
                mLlStatus90_2.setVisibility(View.VISIBLE);
                tv_chakanhuidan_1.setVisibility(View.VISIBLE);
            } else {
                mLlStatus90_1.setVisibility(View.GONE);
                mLlStatus90_2.setVisibility(View.GONE);
                mLlStatus90_3.setVisibility(View.VISIBLE);
                tv_chakanhuidan_1.setVisibility(View.VISIBLE);
            }
        }

        String ifBrokerPeopleTollFlag = mBean.getIfBrokerPeopleTollFlag();
        String docuSource = mBean.getDocuSource();
        // The freight offer button is hidden only when both conditions hold; this method never
        // makes it visible again.
        if ("N".equals(ifBrokerPeopleTollFlag) && "1".equals(docuSource)) {
            mTvOffer.setVisibility(View.GONE);
        }
    }

    /**
     * Loaded-goods state: blue badge, the status 30 action row, and the upload button label chosen
     * from the receipt flag. Any flag other than "0" gives the re-upload label. An empty flag
     * leaves the label and the view link as they were.
     */
    private void initStatus30(DispatchListResponse.DataBean bean) {
        //上传回单直接查看状态显示 0.上传回单 1.重新上传回单 其他.查看回单
        String ifUploadReceiptFlag = bean.getIfUploadReceiptFlag();
        if (!TextUtils.isEmpty(ifUploadReceiptFlag)) {
            if (ifUploadReceiptFlag.equals("0")) {
                tv_chakanhuidan_1.setVisibility(View.GONE);
                tv_shangchuanhuidan_30.setText("上传回单");
            } else if (ifUploadReceiptFlag.equals("1")) {
                tv_chakanhuidan_1.setVisibility(View.VISIBLE);
                tv_shangchuanhuidan_30.setText("重新上传回单");
            } else {
                tv_chakanhuidan_1.setVisibility(View.VISIBLE);
                tv_shangchuanhuidan_30.setText("重新上传回单");
            }
        }

        mTvStatusDis.setTextColor(getResources().getColor(R.color.blue_49));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_blue_49_rad3);
        this.mLlStatus30.setVisibility(View.VISIBLE);
    }

    /**
     * Same receipt-flag handling as initStatus30, applied to the status 20 button and with a
     * yellow badge.
     */
    private void initStatus20(DispatchListResponse.DataBean bean) {
        //上传回单直接查看状态显示 0.上传回单 1.重新上传回单 其他.查看回单
        String ifUploadReceiptFlag = bean.getIfUploadReceiptFlag();
        if (!TextUtils.isEmpty(ifUploadReceiptFlag)) {
            if (ifUploadReceiptFlag.equals("0")) {
                tv_chakanhuidan_1.setVisibility(View.GONE);
                tv_shangchuanhuidan_20.setText("上传回单");
            } else if (ifUploadReceiptFlag.equals("1")) {
                tv_chakanhuidan_1.setVisibility(View.VISIBLE);
                tv_shangchuanhuidan_20.setText("重新上传回单");
            } else {
                tv_chakanhuidan_1.setVisibility(View.VISIBLE);
                tv_shangchuanhuidan_20.setText("重新上传回单");
            }
        }
        mTvStatusDis.setTextColor(getResources().getColor(R.color.yellow_ff));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_yello_ff_rad3);
        mLlStatus20.setVisibility(View.VISIBLE);
    }

    /**
     * Ordered state: red badge, the status 10 row, and the cancel button with its countdown.
     * nowTime and endDate must be millisecond strings.
     */
    private void initStatus10(DispatchListResponse.DataBean bean) {
        mTvStatusDis.setTextColor(getResources().getColor(R.color.red_f0));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
        mLlStatus10.setVisibility(View.VISIBLE);

        cancle_nowTime_L = Long.parseLong(bean.getNowTime());
        cancle_end_Time_L = Long.parseLong(bean.getEndDate());
        if("1".equals(mBean.getDocuSource())){
            //大单源不能撤单
            ll_cancel_order.setVisibility(View.GONE);
        }else{
            // If the server time is already past the end, the button is hidden. Otherwise, with
            // the end 90 000 ms ahead for example, the thread ticks 90 times, once a second, until
            // nowTime reaches the end and the loop stops.
            if (cancle_nowTime_L > cancle_end_Time_L) {
                //大于结束时间隐藏显示
                ll_cancel_order.setVisibility(View.GONE);
            } else {
                ll_cancel_order.setVisibility(View.VISIBLE);
                startCeXiaoDingDanTime();
            }
        }
    }

    /**
     * Status 00 only restyles the badge in grey; no action row is shown.
     */
    private void initStatus00() {
        mTvStatusDis.setTextColor(Color.parseColor("#999999"));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
    }

    //点击来源 0：上传回单 1：确认收货
    private int fromWhere;

    /**
     * One handler for every button on the screen, dispatched by view id. The upload buttons set
     * fromWhere to 0 and the receive button sets it to 1 before acting; the other buttons leave it
     * unchanged.
     */
    @OnClick({
            R.id.iv_back,
            R.id.iv_bill_sender,
            R.id.iv_bill_taker,
            R.id.iv_sender,
            R.id.iv_receiver,
            R.id.tv_ensure_order,
            R.id.tv_qr_code,
            R.id.tv_ensure_order_20,
            R.id.tv_ensure_order_30,
            R.id.tv_shangchuanhuidan,
            R.id.tv_shangchuanhuidan_20,
            R.id.tv_shangchuanhuidan_30,
            R.id.tv_shangchuanhuidan_agin,
            R.id.tv_chakanhuidan_1,
            R.id.tv_chakanhuidan_2,
            R.id.tv_chakanhuidan_3,
            R.id.tv_refresh,
            R.id.tv_offer,//运费报价
            R.id.tv_show_all_map,//全览地图
            R.id.tv_status_map,//显示隐藏地图
            R.id.tv_bohui_xiugai,
            R.id.ll_cancel_order,
            R.id.iv_phone_zhuangxiegong,//装卸工的电话
            //排队新增的按钮
            R.id.tv_paiduiquhao,
            R.id.tv_quxiaopaidui})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Logs an analytics event, then opens QRActivity with the QR code from the last load.
            case R.id.tv_qr_code:
                MobclickAgent.onEvent(mContext, "drvier_ddd_qrcode_button");
                Intent intent = new Intent(mContext, QRActivity.class);
                intent.putExtra("mQrCode", mQrCode);
                startActivity(intent);
                break;
            case R.id.tv_bohui_xiugai:
                toJBoHuiActivity();
                break;
            // The contact buttons do nothing until a record has loaded. After that, each passes
            // its own mobile number to showPhoneDialog.
            case R.id.iv_bill_sender://货源发布人
                if (mBean != null) {
                    showPhoneDialog(mBean.getBillSenderMobile());
                }
                break;
            case R.id.iv_bill_taker://调度接单人
                if (mBean != null) {
                    showPhoneDialog(mBean.getBillTakerMobile());
                }
                break;
            case R.id.iv_sender://发货人
                if (mBean != null) {
                    showPhoneDialog(mBean.getSenderMobile());
                }
                break;
            case R.id.iv_receiver://收货人
                if (mBean != null) {
                    showPhoneDialog(mBean.getReceiverMobile());
                }
                break;
            case R.id.iv_phone_zhuangxiegong://装卸工电话
                if (mBean != null) {
                    showPhoneDialog(mBean.getStevedoreMobile());
                }
                break;
            // Opens the pick-up confirmation, which requests status 20.
            case R.id.tv_ensure_order://确认取单
                showEnsureOrderDialog();
                break;
            case R.id.tv_ensure_order_20:
                showEnsureOrder20Dialog();
                break;
            case R.id.tv_ensure_order_30:
                //已装货:点击--调用接口修改状态为90--弹出成功提示--点击回到调度列表刷新数据
                fromWhere = 1;
                showConfirmReceiptDialog();
                break;
            // The three upload buttons share one path. The re-upload button below does not set
            // fromWhere and logs a different event.
            case R.id.tv_shangchuanhuidan:
            case R.id.tv_shangchuanhuidan_20:
            case R.id.tv_shangchuanhuidan_30:
                MobclickAgent.onEvent(mContext, "drvier_ddd_details_uploadreceipt");
                fromWhere = 0;
                upLoadHuiDan();
                break;
            case R.id.tv_shangchuanhuidan_agin:
                MobclickAgent.onEvent(mContext, "drvier_ddd_details_reuploadreceipt");
                upLoadHuiDan();
                break;
            case R.id.tv_chakanhuidan_1:
            case R.id.tv_chakanhuidan_2:
            case R.id.tv_chakanhuidan_3:
                MobclickAgent.onEvent(mContext, "drvier_ddd_detail_checkreceipt");
                showPictureHuidanDialog();
                break;
            // Manual reload, the same path as pull-to-refresh.
            case R.id.tv_refresh:
                query();
                break;
            case R.id.tv_show_all_map:
                MobclickAgent.onEvent(mContext, "drvier_ddd_detail_mapbutton");
                // Taps within 3000 ms of the previous tap are ignored, and every tap, ignored or
                // not, resets the timer. Taps at t, t+2000 and t+4000 open the map once, and the
                // next accepted tap must come after t+7000.
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - lastFullClickTime > 3000) {
                    toDispatchMapActivity();
                }
                lastFullClickTime = currentTimeMillis;
                break;
            case R.id.tv_status_map:
                // Anything but GONE counts as shown, so the first tap hides the map and relabels
                // the button 显示地图.
                if (mBaiduMapFragmentContainer.getVisibility() != View.GONE) {
                    mTvStatusMap.setText("显示地图");
                    mBaiduMapFragmentContainer.setVisibility(View.GONE);
                } else {
                    mTvStatusMap.setText("隐藏地图");
                    mBaiduMapFragmentContainer.setVisibility(View.VISIBLE);
                }
                break;
            // Cancelling first checks the remaining cancel count. The revoke request is only sent
            // from the follow-up dialog.
            case R.id.ll_cancel_order:
                MobclickAgent.onEvent(mContext, "drvier_ddd_details_revokebill");
                queryCancelNumber();
                break;
            // Fetches the pay bill and shows it in a freight dialog.
            case R.id.tv_offer:
                queryPayBill();
                MobclickAgent.onEvent(mContext, "drvier_ddd_details_checkfreight");
                break;
            //排队
            case R.id.tv_paiduiquhao:
                getPaiDuiQuHao();
                break;
            case R.id.tv_quxiaopaidui:
                canclePaiDui();
                break;

        }
    }

    //去驳回
    private void toJBoHuiActivity() {
        // Passes the whole record to DBoHuiActivity as an extra, so the record class must be
        // Serializable or Parcelable.
        Intent intentBoHui = new Intent(mContext, DBoHuiActivity.class);
        intentBoHui.putExtra("mBean", mBean);
        startActivity(intentBoHui);
    }

    //上传回单
    private void upLoadHuiDan() {
        //上传回单直接查看状态显示 0.上传回单 1.重新上传回单
        String type;
        // title is "1" only when the flag is "1". "0", empty, null and any other value map to "0".
        if ("0".equals(mBean.getIfUploadReceiptFlag())) {
            type = "0";
        } else if ("1".equals(mBean.getIfUploadReceiptFlag())) {
            type = "1";
        } else {
            type = "0";
        }
        // Without camera permission, this only requests it with request code 1 and does not open
        // the upload screen.
        if (!CommentUtil.jurisductionCamera((Activity) mContext)) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            // The upload screen receives the id as a string, the title type and the full record.
            Intent intent222 = new Intent(mContext, ShangChuanHuiDaiActivity.class);
            intent222.putExtra("deliveryId", "" + deliveryId);
            intent222.putExtra("title", type);
            intent222.putExtra("mBean", mBean);
            startActivity(intent222);
        }
    }

    //去全览地图
    private void toDispatchMapActivity() {
        // Opens the full map with the int delivery id.
        Intent intent = new Intent(mContext, DispatchMapActivity.class);
        intent.putExtra("deliveryId", deliveryId);
        startActivity(intent);
    }


    //查看撤单次数
    private void queryCancelNumber() {
        Api.getDefault().frequency(CommentUtil.getJson(new BaseRequestBean()))
                .compose(RxSchedulers.<FrequencyResponse>io_main())
                .subscribe(new RxSubscriber<FrequencyResponse>(mContext) {
                    @Override
                    protected void _onNext(FrequencyResponse frequencyResponse) {
                        // An empty or negative count leads to the no-chance dialog. A count of "0"
                        // or more opens the confirm dialog with that number; for example, "2"
                        // reads 您还有2次撤单机会. A non-numeric value makes parseInt throw.
                        if (TextUtils.isEmpty(frequencyResponse.getData()) || Integer.parseInt(frequencyResponse.getData()) < 0) {
                            showNoChanceDialog();
                        } else {
                            showCancelOrderDialog(frequencyResponse.getData());
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void showNoChanceDialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("很抱歉，您没有撤单次数了。。。");
        // This dialog has only a dismiss button.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void showCancelOrderDialog(String data) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("您还有" + data + "次撤单机会，超过撤单次数将进入黑名单不可再次抢单，确认撤单吗？");
        // The positive slot carries the 取消 label and only dismisses. The negative slot carries 确定
        // and goes on to the revoke request. The other confirm dialogs on this screen use the same
        // layout.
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
                queryCancelOrder();
            }
        });
        builder.create().show();
    }

    //撤单
    private void queryCancelOrder() {
        // Sends the five ids copied in initData. On success, the four order-list refresh events
        // are posted and this screen reloads to show the new status.
        Api.getDefault()
                .revoke(CommentUtil.getJson(new RevokeRequest(publishId, mTranId, deliveryId, vehicleId, driverId)))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        ToastUitl.showShort("撤单成功！");
                        RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                        RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                        RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                        RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
                        query();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    //确认装货
    private void showEnsureOrder20Dialog() {
        // Confirming loading requests status 30; queryConfirmReceipt may first open a weight
        // dialog.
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
                MobclickAgent.onEvent(mContext, "drvier_ddd_details_loading");
            }
        });
        builder.create().show();
    }


    //确认取单
    private void showEnsureOrderDialog() {
        //JK_U12 来源的调度单不可手动取单
        if ("JK_U12".equals(mBean.getFromTypeCode())) {
            showShortToast("示例物流调度单不可手动取单");
            return;
        }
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
                // Picking up requests status 20, which never triggers the weight dialog.
                queryConfirmReceipt("20", "已确认取单!");
                MobclickAgent.onEvent(mContext, "drvier_ddd_details_takebill");
            }
        });
        builder.create().show();
    }

    //确认收货
    private void showConfirmReceiptDialog() {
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
                // Receiving requests status 90. On success the success dialog is shown instead of
                // this toast text.
                queryConfirmReceipt("90", "已确认收货!");
                MobclickAgent.onEvent(mContext, "drvier_ddd_details_receivegoods");
            }
        });
        builder.create().show();
    }

    //上传重量用
    private String weight_zhuangche;
    /**
     * Weights typed into DDiaoDuWeightDialog. Each confirm keeps the new weight and clears the
     * other one to null.
     */
    private String weight_shouhuo;
    /**
     * Receipt-required dialog, kept in a field so its own callbacks can hide it.
     */
    private ShouHuoHuiDanDialog dialogShouHuoHuiDan;

    /**
     * Builds the status update. For statuses 30 and 90, when ifShowDialog is "1", it waits for a
     * weight from DDiaoDuWeightDialog before sending: mode 0 asks for the loading weight, mode 1
     * for the receiving weight, and ifRequired is passed through. The listener captures the
     * request, so it is sent only when the user confirms the weight.
     */
    private void queryConfirmReceipt(String status, String content) {
        UpdateStatusRequest updateStatusRequest = new UpdateStatusRequest(deliveryId, mTranId, status);
        //需要时先弹出重量输入框
        if ("30".equals(status) && "1".equals(mBean.getIfShowDialog())) {
           //装货
            DDiaoDuWeightDialog dDiaoDuWeightDialog = new DDiaoDuWeightDialog();
            dDiaoDuWeightDialog.show(mContext, 0,mBean.getIfRequired());
            dDiaoDuWeightDialog.setListener(new DDiaoDuWeightDialog.AgreeClickListener() {
                @Override
                public void agreeClick(String weight) {
                    // Only one weight is sent per update: the loading weight here, the receiving
                    // weight in the 90 branch, and the other set to null.
                    weight_shouhuo = null;
                    weight_zhuangche = weight;
                    updateStatusRequest.setTruckLoadingWeight(weight_zhuangche);
                    updateStatusRequest.setTakeDeliveryWeight(null);
                    queryConfirmReceipt2(status, content, updateStatusRequest);
                }
            });
        } else if ("90".equals(status) && "1".equals(mBean.getIfShowDialog())) {
            //收货
            DDiaoDuWeightDialog dDiaoDuWeightDialog = new DDiaoDuWeightDialog();
            dDiaoDuWeightDialog.show(mContext, 1,mBean.getIfRequired());
            dDiaoDuWeightDialog.setListener(new DDiaoDuWeightDialog.AgreeClickListener() {
                @Override
                public void agreeClick(String weight) {
                    weight_shouhuo = weight;
                    weight_zhuangche = null;
                    updateStatusRequest.setTruckLoadingWeight(null);
                    updateStatusRequest.setTakeDeliveryWeight(weight_shouhuo);
                    queryConfirmReceipt2(status, content, updateStatusRequest);
                }
            });
        } else {
            // Status 20, or a record whose ifShowDialog is not "1", sends immediately.
            queryConfirmReceipt2(status, content, updateStatusRequest);
        }
    }

    /**
     * Sends the prepared update. Response code 190 means a receipt upload is needed first: a
     * dialog offers to upload, and its agree button only hides the dialog and shows a reminder
     * toast. Any other successful response reports success and refreshes.
     */
    private void queryConfirmReceipt2(String status, String content, UpdateStatusRequest updateStatusRequest) {
        Api.getDefault()
                .updateStatus(CommentUtil.getJson(updateStatusRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        //通过code判断
                        if (baseResposeBean.getCode() == 190) {
                            dialogShouHuoHuiDan = new ShouHuoHuiDanDialog();
                            dialogShouHuoHuiDan.setListener(new ShouHuoHuiDanDialog.AgreeClickListener() {
                                @Override
                                public void agreeClick() {
                                    dialogShouHuoHuiDan.hideDialog();
                                    ToastUitl.showShort("请先上传收货回单");
                                }

                                @Override
                                public void choosePhoto() {
                                    //去上传回单
                                    if (!CommentUtil.jurisductionCamera((Activity) mContext)) {
                                        // With permission missing, the dialog stays open after the
                                        // request. With permission granted, the dialog closes and
                                        // upLoadHuiDan opens the upload screen.
                                        ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CAMERA}, 1);
                                    } else {
                                        dialogShouHuoHuiDan.hideDialog();
                                        upLoadHuiDan();
                                    }
                                }
                            });
                            dialogShouHuoHuiDan.show(mContext);
                        } else {
                            // For status 90, the refresh events and reload wait until the success
                            // dialog's button is tapped. For other statuses they happen at once,
                            // after the toast.
                            if ("90".equals(status)) {
                                ShouHuoSuccessDialog shouHuoSuccessDialog = new ShouHuoSuccessDialog();
                                shouHuoSuccessDialog.show(mContext);
                                shouHuoSuccessDialog.setListener(new ShouHuoSuccessDialog.AgreeClickListener() {
                                    @Override
                                    public void agreeClick() {
                                        RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                                        RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                                        RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
                                        RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                                        query();
                                    }
                                });
                            } else {
                                ToastUitl.showShort(content);
                                RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                                RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                                RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
                                RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                                query();
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    private void queryPayBill() {
        Api.getDefault().queryPayBill(CommentUtil.getJson(new QueryPayBillRequest(deliveryId)))
                .compose(RxSchedulers.<QueryPayBillResponse>io_main())
                .subscribe(new RxSubscriber<QueryPayBillResponse>(mContext) {
                    @Override
                    protected void _onNext(QueryPayBillResponse queryPayBillResponse) {
                        showFreightDialog(queryPayBillResponse);

                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }


    /**
     * Shows the freight dialog for the pay bill. The payBillChild list must be non-empty, since
     * every path may read element 0.
     */
    private void showFreightDialog(final QueryPayBillResponse queryPayBillResponse) {
        final QueryPayBillResponse.DataBean data = queryPayBillResponse.getData();

        FreightDialog.Builder builder = new FreightDialog.Builder(mContext);

        String yunJia = StringUtils.subZeroAndDot(data.getDeduct_amount()) + "=("
                + StringUtils.subZeroAndDot(data.getTruck_loading_weight()) + "-"
                + StringUtils.subZeroAndDot(data.getTake_delivery_weight()) + "-"
                + StringUtils.subZeroAndDot(data.getLoss_weight()) + ")*"
                + StringUtils.subZeroAndDot(data.getGood_price());

        String yunFei = data.getPay_amount() + "=" + data.getPrice() + "*" + data.getSettle_weight() + "-" + data.getDeduct_amount();

        QueryPayBillResponse.DataBean.PayBillChildBean payBillChildBeanTemp;
        // With several child bills, the last one whose pay_from_type is "2" is used, or the first
        // one if none has that type. With exactly one child, it is used whatever its type.
        if (data.getPayBillChild().size() > 1) {
            payBillChildBeanTemp = null;
            for (int i = 0; i < data.getPayBillChild().size(); i++) {
                if("2".equals(data.getPayBillChild().get(i).getPay_from_type())){
                    payBillChildBeanTemp = data.getPayBillChild().get(i);
                }
            }
        } else {
            payBillChildBeanTemp = data.getPayBillChild().get(0);
        }
        // Reached when several children exist and none has pay_from_type "2".
        if (payBillChildBeanTemp == null) {
            payBillChildBeanTemp = data.getPayBillChild().get(0);
        }
        final QueryPayBillResponse.DataBean.PayBillChildBean payBillChildBean = payBillChildBeanTemp;

        // J_or_d 1 and the chosen child's status configure the dialog. Its detail link opens
        // DYunFeiDetailActivity with the whole data object.
        builder.setJ_or_d(1)
                .setmStatus(payBillChildBean.getChild_status())
                .setListener(new FreightDialog.MyItemClickListener() {
                    @Override
                    public void yunFeiXaingQing() {
                        Intent intent = new Intent(mContext, DYunFeiDetailActivity.class);
                        intent.putExtra("data", data);
                        startActivity(intent);
                    }
                });
        // With bill status 20, the amount shown is the child's pay_amount_act. Otherwise it is the
        // child's pay_amount when the broker toll flag is "Y", else the bill-level pay_amount. The
        // oil amount always comes from the chosen child.
        if ("20".equals(data.getStatus())) {
            builder.setYunFei("" + payBillChildBean.getPay_amount_act(), payBillChildBean.getOilAmount());
        } else {
            if ("Y".equals(data.getIf_broker_people_toll_flag())) {
                builder.setYunFei("" + payBillChildBean.getPay_amount(), payBillChildBean.getOilAmount());
            } else {
                builder.setYunFei("" + data.getPay_amount(), payBillChildBean.getOilAmount());
            }
        }
        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /**
     * Opens the receipt photos in a full-screen viewer; an empty list does nothing.
     */
    private void showPictureHuidanDialog() {
        List<DispatchListResponse.DataBean.PicListBean> picList = mBean.getPicList();
        if (mBean.getPicList().size() == 0) return;
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < picList.size(); i++) {
            // Each picUrl is appended to the picture host from ApiHostFact, keeping list order.
            urls.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + picList.get(i).getPicUrl());
        }

        ImagePreview.getInstance()
                .setContext(mContext)
                //显示关闭按钮
                .setShowCloseButton(true)
                // 启用下拉关闭
                .setEnableDragClose(true)
                //不显示下载按钮
                .setShowDownButton(false)
                // 有序的图片集合
                .setImageList(urls)
                // 启动；
                .start();
    }


    //展示拨打电话弹出框
    private void showPhoneDialog(final String num) {
        // An empty or null number gives a toast instead of a dialog.
        if (TextUtils.isEmpty(num)) {
            showShortToast("抱歉，暂无联系方式");
            return;
        }
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定拨打电话吗？");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + num));
                startActivity(intent);
                MobclickAgent.onEvent(mContext, "drvier_ddd_detail_callphone");
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    //时间戳转时间：
    public static String getDateTimeFromMillisecond(Long millisecond) {
        // A new SimpleDateFormat is made per call and uses the device's default time zone. A null
        // argument fails when it is unboxed.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Date date = new Date(millisecond);
        String dateTime = simpleDateFormat.format(date);
        return dateTime;
    }


    //装卸车倒计时
    //装车倒计时显示--如果装卸时间不为空就调用此方法
    private void startLoadingTime() {
        // Restarts the loading countdown. The RxBus handler is registered only on the first call;
        // later calls interrupt the old thread and reuse that handler, so handlers do not pile up
        // across reloads.
        if (load_thread != null) {
            load_thread.interrupt();
        } else {
        mRxManager.on("DDD_DETAIL_LOADING_TIME", new Action1<String>() {
            @Override
            public void call(String s) {
                // Runs each time the thread posts a tick. The first three entries of
                // getDistanceTime's result are read as the days, hours and minutes between the
                // ticking now time and the pick-up time.
                String[] timeString = TimeUtils.getDistanceTime(TimeUtils.getTimeString(load_nowTime_L), TimeUtils.getTimeString(load_Delivery_Time_L));
                load__day = Integer.parseInt(timeString[0]);
                load__hour = Integer.parseInt(timeString[1]);
                load__minute = Integer.parseInt(timeString[2]);

                // When nothing is left, the thread is interrupted. Its loop condition also ends it
                // once now reaches the pick-up time.
                if (load__day <= 0 && load__hour <= 0 && load__minute <= 0) {
                    load_thread.interrupt();
                }
                mTvPlanDate.setText(Html.fromHtml("装车倒计时：<font color=\"#f05252\">" + load__day + "</font> 天 <font color=\"#f05252\">" + load__hour + "</font> 时 <font color=\"#f05252\">" + load__minute + "</font> 分"));
            }
        });
        }
        // Each pass sleeps one second, advances load_nowTime_L by 1000 and posts a tick, so the
        // countdown runs from the server's clock rather than the device's. The first tick comes
        // one second after start.
        load_thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // If the pick-up time is not ahead of the server time, the loop never runs and no
                // tick is posted, so mTvPlanDate keeps its previous text.
                while (load_nowTime_L < load_Delivery_Time_L) {
                    try {
                        Thread.sleep(1000);
                        load_nowTime_L = load_nowTime_L + 1000;
                    } catch (InterruptedException e) {
                        // An interrupt during sleep lands here and ends the loop without posting.
                        e.printStackTrace();
                        break;
                    }
                    RxBus.getInstance().post("DDD_DETAIL_LOADING_TIME", "");
                }
            }
        }) {
        };
        load_thread.start();
    }


    //撤销订单倒计时
    private void startCeXiaoDingDanTime() {
        // Same pattern as startLoadingTime: the handler is registered once, and later calls
        // interrupt the old thread.
        if (cancle_thread != null) {
            cancle_thread.interrupt();
        } else {
        mRxManager.on("DDD_DETAIL_CANCEL_TIME", new Action1<String>() {
            @Override
            public void call(String s) {
                // Entries two and three are shown as minutes and seconds. Entries zero and one
                // must also be zero for the window to count as closed.
                String[] timeString = TimeUtils.getDistanceTime(TimeUtils.getTimeString(cancle_nowTime_L), TimeUtils.getTimeString(cancle_end_Time_L));
                cancle_minute = Integer.parseInt(timeString[2]);
                cancle_second = Integer.parseInt(timeString[3]);

                // At zero, the thread is interrupted and the cancel button is hidden.
                if (Integer.parseInt(timeString[0]) <= 0 && Integer.parseInt(timeString[1]) <= 0 && cancle_minute <= 0 && cancle_second <= 0) {
                    cancle_thread.interrupt();
                    ll_cancel_order.setVisibility(View.GONE);
                }
                tv_chexiaodingdan_time.setText(Html.fromHtml("倒计时：<font color=\"#f05252\">" + cancle_minute + "</font> 分 <font color=\"#f05252\">" + cancle_second + "</font> 秒"));
            }
        });
        }
        // Ticks once a second from the server's now time toward the end date, posting
        // DDD_DETAIL_CANCEL_TIME after each step.
        cancle_thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (cancle_nowTime_L < cancle_end_Time_L) {
                    try {
                        Thread.sleep(1000);
                        cancle_nowTime_L = cancle_nowTime_L + 1000;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    }
                    RxBus.getInstance().post("DDD_DETAIL_CANCEL_TIME", "");
                }
            }
        }) {
        };
        cancle_thread.start();
    }


    //检查GPS定位是否已经开启
    private void checkGpsIsOn() {
        // Checks only the GPS provider. When it is off, a dialog offers to open location settings,
        // and the caller continues without waiting.
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean isOpen = lm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        if (!isOpen) {
            BasicDialog basicDialog = new BasicDialog(mContext);
            basicDialog.hideTitle();
            basicDialog.setMyContent("GPS位置未开启，前去开启");
            basicDialog.setListener(new BasicDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    // NEW_TASK is set on the intent. If no location settings screen exists, the
                    // general settings screen is tried, and a second failure is ignored.
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        intent.setAction(Settings.ACTION_SETTINGS);
                        try {
                            startActivity(intent);
                        } catch (Exception e) {

                        }
                    }
                }
            });
            basicDialog.show();
        }
    }

    /**
     * Hands the request to PermissionUtil with GPS_CODE; the result is not awaited here.
     */
    private void checkPersissionGps() {
        new PermissionUtil(mContext).requestLocationPermission(GPS_CODE);
    }

    /**
     * Set to 1 when the queue query returns no record and to 2 when it returns one.
     */
    private int paiDuiStatus = 1;//排队状态 1.未排队 2.排队成功

    /**
     * Queue views: ll_paidui1 is the not-queued panel, and ll_paidui2 the queued panel holding the
     * number, time, status, count and queue name.
     */
    @Bind(R.id.ll_paidui1)
    View ll_paidui1;
    @Bind(R.id.ll_paidui2)
    View ll_paidui2;
    @Bind(R.id.ll_cheliangshu)
    View ll_cheliangshu;
    @Bind(R.id.view_cheliangshu)
    View view_cheliangshu;
    @Bind(R.id.tv_paiduihao)
    TextView tv_paiduihao;
    @Bind(R.id.tv_weijinchang_num)
    TextView tv_weijinchang_num;
    @Bind(R.id.tv_paidui_time)
    TextView tv_paidui_time;
    @Bind(R.id.tv_duiLieMingCheng)
    TextView tv_duiLieMingCheng;
    @Bind(R.id.tv_paidui_status)
    TextView tv_paidui_status;
    @Bind(R.id.tv_quxiaopaidui)
    TextView tv_quxiaopaidui;
    @Bind(R.id.view_quxiaopaidui)
    View view_quxiaopaidui;


    private void initMapData(DispatchListResponse.DataBean bean) {
    }

}
