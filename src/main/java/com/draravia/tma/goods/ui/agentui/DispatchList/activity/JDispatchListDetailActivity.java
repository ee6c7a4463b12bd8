/*
 * Shows one dispatch order's details and lets the user move it through its statuses. initView
 * reads deliveryId from the intent and calls query(), which fetches the order, keeps the first
 * item in mBean and passes it to initData. initData fills the text fields, paints the three-step
 * progress bar and picks a status panel through the initStatus methods. Taps reach onClick through
 * the generated binder and lead to dialogs and requests: changing the price, cancelling,
 * confirming pickup, loading or receipt, uploading receipts, viewing freight and dialling
 * contacts. Each successful change calls query() again and posts refresh keys on RxBus so that
 * other screens can reload.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.InputFilterMinMax;
import com.commonlib.util.SoftInputUtil;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.ApiHostFact;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.requestbean.CeXiaoDiaoDuRequest;
import com.draravia.tma.goods.bean.agent.requestbean.JUpdateDiaoDuStatusRequest;
import com.draravia.tma.goods.bean.agent.requestbean.XiuGaiBaoJiaRequest;
import com.draravia.tma.goods.bean.agent.responsebean.JDispatchListDetailResponse;
import com.draravia.tma.goods.bean.requestbean.DispatchListDetailRequest;
import com.draravia.tma.goods.bean.requestbean.QueryPayBillRequest;
import com.draravia.tma.goods.bean.requestbean.ReceiptRequest;
import com.draravia.tma.goods.bean.responsebean.QueryPayBillResponse;
import com.draravia.tma.goods.service.LocationService;
import com.draravia.tma.goods.ui.dirverui.baidu.BaiduMapLayout;
import com.draravia.tma.goods.ui.dirverui.orderlist.activity.FullScreenBaiduMapActivity;
import com.draravia.tma.goods.ui.dirverui.orderlist.activity.QRActivity;
import com.draravia.tma.goods.utils.StringUtils;
import com.draravia.tma.goods.widget.dialog.BasicDialog;
import com.draravia.tma.goods.widget.dialog.DiaoDuWeightDialog;
import com.draravia.tma.goods.widget.dialog.FreightDialog;
import com.draravia.tma.goods.widget.dialog.PictureUploadSuccessDialog;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Extends BaseActivity, which supplies mContext, mRxManager, userType, if_admin and showShortToast
 * used below. The view fields have package access so the binder in this package can assign them.
 */
public class JDispatchListDetailActivity extends BaseActivity {

    private final String avatorpath = Environment.getExternalStorageDirectory() + "/yaojet/images/";

    //生成的二维码
    private String mQrCode;
    /**
     * Transport id from the latest response; it is sent with each status update.
     */
    private int mTranId;
    private String mLocalPath;
    private String post_url;
    /**
     * Holds -1 when the intent lacks the extra, in which case initView stops early and nothing is
     * loaded.
     */
    private int deliveryId;
    /**
     * Latest order from query(). It is null until the first response arrives and is replaced on
     * each refresh.
     */
    private JDispatchListDetailResponse.DataBean mBean;
    /**
     * Set from the last known fix when one exists; otherwise it stays null.
     */
    private LatLng currentLatLng = null;
    private String currentAddress = null;
    /**
     * True when fromType is JK_U8, JK_U9 or JK_U10, and recomputed on every initData.
     */
    private boolean isDaZong;

    ImageView mIvBack;
    TextView mTvTitle;
    TextView mTvStatusDis;                      //装货状态
    TextView mTvDiaodudanNum;                   //调度单号
    TextView tv_huoyuandan_num;                   //货源单号
    TextView mTvQrCode;                         //二维码
    ImageView mIvStatusMap;
    TextView mTvStatusMap;                      //显示，隐藏地图
    TextView mTvShowAllMap;                     //全屏

    TextView mTvOrderPlate;                     //板块
    TextView mTvStartPlate;                     //始发
    TextView mTvEndPlate;                       //终到

    TextView mTvGoodsTypeDesc;                  //货品类型，货品代码

    TextView mTvQty;                            //货品数量
    TextView mTvPrice;                          //单价
    TextView mTvAmount;                         //承运合计

    TextView mTvPlanDate;                       //计划装货日期

    TextView mTvBillTime;                       //取单时间
    TextView mTvPickupDate;                     //装货时间
    TextView mDeliveryList;                     //收货时间

    TextView mTvBillSender;                     //填单人
    TextView mTvBillTaker;                      //提货经办人

    TextView mTvSender;                         //起运联系人
    TextView mTvReceiver;                       //终到联系人

    TextView mTvOffer;                          //查看运费
    LinearLayout ll_cancel_order;               //撤单
    TextView mTvEnsureOrder;                    //确认取单

    /**
     * Shown only for status 10.
     */
    LinearLayout mLlStatus10;
    TextView tv_chakanhuidan_1;

    /**
     * In status 90, initStatus90 picks which of the three panels to show from the receipt-upload
     * flag.
     */
    LinearLayout mLlStatus90_1;
    LinearLayout mLlStatus90_2;
    TextView tv_shangchuanhuidan_agin;      //上传回单（重新）

    LinearLayout mLlStatus90_3;

    TextView mTvEnsureOrder20;                  //确认装货
    LinearLayout mLlStatus20;
    TextView tv_shangchuanhuidan_20;

    TextView mTvEnsureOrder30;                  //确认收货
    LinearLayout mLlStatus30;
    TextView tv_shangchuanhuidan_30;
    RelativeLayout mBaiduMapFragmentContainer;  //百度地图

    ImageView ivStep1;                          //步骤1
    View viewLineStep1;
    ImageView ivStep2;                          //步骤2
    View viewLineStep2;
    ImageView ivStep3;                          //步骤3
    TextView tvStep1Qudan;
    ImageView ivDuihaoStep1;
    TextView tvStep2Zhuanghuo;
    ImageView ivDuihaoStep2;
    TextView tvStep3Songda;
    ImageView ivDuihaoStep3;


    TextView tvDriver;                          //司机名字
    TextView tvTruckNum;                        //车牌号

    LinearLayout ivBillSender;                      //电话：填单人
    LinearLayout ivBillTaker;                       //电话：提货经办人
    LinearLayout ivSender;                          //电话：起运联系人
    LinearLayout ivReceiver;                        //电话：终到联系人

    TextView tvShangchuanhuidan;                    //上传回单
    /**
     * Holds the plain amount, or the ratio multiplied by 100 when the toll type is dl; the unit
     * goes in the view below.
     */
    TextView tvShoufeifenrunNum;
    TextView tvShoufeifenrunType;                    //收费分润单位
    TextView tv_chakanhuidan_2_j;                    //查看回单
    View ll_fenrun_xiugai;                    //收费方式、分润、修改
    View ll_fenrunfangshi;                    //收费方式、分润、修改
    TextView tv_tidanhao;                     //提单号
    View ll_beizhu;           //备注
    TextView tv_beizhu;           //备注
    TextView tv_bankcard;           //银行卡
    LinearLayout ll_xiugaijiage;           //修改价格
    LinearLayout ll_price;           //单价
    LinearLayout ll_debang_baojia;           //德邦报价
    TextView tv_xiugaijiage;           //修改价格
    EditText et_pirce_debang;           //德邦报价输入

    /**
     * Time of the last tap on the full-screen map button. It is updated on every tap, including
     * ignored ones.
     */
    private long lastFullClickTime = 0;
    /**
     * Map view created in initView. fullMapInit hands this same instance to the full-screen map
     * screen.
     */
    private BaiduMapLayout bdMContent;
    /**
     * Copied from the order on each refresh and sent with a price change.
     */
    private int publishId;
    /**
     * The amount as last loaded, sent as the before value of a price change. Each refresh
     * overwrites it, so it follows the server's current value.
     */
    private String beforeAmount;

    /**
     * The binder requires every id it looks up to exist in this layout; removing one makes binding
     * throw.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_j_dispatch_list_detail;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * The refresh listener is registered before the id check, so it exists even when the screen
     * returns early. The map view is added right away, while query() is still running in the
     * background.
     */
    @Override
    public void initView() {
        MobclickAgent.onEvent(mContext, "owner_ddd_details");
        initCallback();
        // The extra is read as an int; a missing one yields the default -1.
        deliveryId = getIntent().getIntExtra("deliveryId", -1);
        if (deliveryId == -1) return;
        mTvTitle.setText("调度单详情");
        getNowLocation();//获取现在的位置信息
        query();
        bdMContent = new BaiduMapLayout(this, null, null, null, null, null, null, 0);
        mBaiduMapFragmentContainer.addView(bdMContent.createView(mBaiduMapFragmentContainer));

        // The price field is given the bounds 0 and 55000 together with 2. xiugaiBaojia separately
        // rejects empty input and the zero forms before sending.
        et_pirce_debang.setFilters(new InputFilterMinMax[] { new InputFilterMinMax("0", "55000",2) });

        // The breakdown row is shown only when userType is JJR and if_admin is Y; every other
        // combination hides it.
        if ("JJR".equals(userType)) {
            if ("Y".equals(if_admin)) {
                ll_fenrunfangshi.setVisibility(View.VISIBLE);
            } else {
                ll_fenrunfangshi.setVisibility(View.GONE);
            }
        } else {
            ll_fenrunfangshi.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Whenever the J_DDD_XIANGQING key is posted, the order is fetched again. The subscription
     * lives on mRxManager, which comes from the base class.
     */
    private void initCallback() {
        mRxManager.on("J_DDD_XIANGQING", new Action1<String>() {
            @Override
            public void call(String s) {
                query();
            }
        });
    }

    /**
     * The request is built from deliveryId and runs on the io thread, and the io_main transformer
     * delivers the result on the main thread. On error nothing changes, so the screen keeps the
     * data it last showed.
     */
    private void query() {
        DispatchListDetailRequest loginRequest = new DispatchListDetailRequest(deliveryId);
        AgentApi.getDefault().dispatchDetail(CommentUtil.getJson(loginRequest))
                .compose(RxSchedulers.<JDispatchListDetailResponse>io_main())
                .subscribe(new RxSubscriber<JDispatchListDetailResponse>(mContext) {
                    @Override
                    protected void _onNext(JDispatchListDetailResponse response) {
                        // The response list must hold at least one item, otherwise get(0) throws.
                        // Only the first item is used.
                        mBean = response.getData().get(0);
                        initData(mBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Reads only the cached fix; this method makes no new location request. A null result leaves
     * currentLatLng unset.
     */
    private void getNowLocation() {
        BDLocation loc = LocationService.getLastLocation();
        if (loc != null) {
            currentLatLng = new LatLng(loc.getLatitude(), loc.getLongitude());
        }
    }

    /**
     * Runs on every refresh, so each view it touches is set again from the bean. It hides the
     * status panels first and then lets one initStatus method show what its status needs.
     */
    private void initData(JDispatchListDetailResponse.DataBean bean) {
        if ("JK_U8".equals(bean.getFromType()) || "JK_U9".equals(bean.getFromType()) || "JK_U10".equals(bean.getFromType())) {
            isDaZong = true;
        } else {
            isDaZong = false;
        }
        //单号：调度单号，货源单号
        mTvDiaodudanNum.setText(bean.getDeliveryId() + "");
        tv_huoyuandan_num.setText("货源单号：" + bean.getPublishId());
        publishId = bean.getPublishId();
        mTranId = bean.getTransId();
        mQrCode = bean.getQrCode();

        //货品类型描述
        if ("".equals(bean.getProdDesc())) {
            // This branch runs only when prodDesc is exactly empty. Otherwise the next branch
            // appends it in parentheses, so type A with description B shows A(B).
            mTvGoodsTypeDesc.setText(bean.getGoodTypeDesc()); //goodTypeDesc,prodDesc
        } else {
            mTvGoodsTypeDesc.setText(bean.getGoodTypeDesc() + "(" + bean.getProdDesc() + ")");
        }
        mTvStatusDis.setText(bean.getStatusDis());
        // Weight, price and amount all go through Double.valueOf before formatting. The flag
        // passed is false for weight and true for price and amount.
        mTvQty.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getWeight()), false));
        mTvPrice.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getPrice()), true));  //单价，单位：元
        mTvAmount.setText(StringUtils.strDeleteDecimalPoint(Double.valueOf(bean.getAmount()), true));
        //板块
        mTvOrderPlate.setText(bean.getGetOrderPlate());
        //始发
        mTvStartPlate.setText(bean.getStartPlate());
        //终到
        mTvEndPlate.setText(bean.getEndPlate());
        // The three time blocks run in order, and a later milestone repaints the earlier steps. A
        // delivery time marks step 1 done even when the bill time is empty, and a finish time
        // marks steps 1 and 2 done. Example: empty bill time, a delivery time and an empty finish
        // time give steps 1 and 2 blue and step 3 grey.
        if (TextUtils.isEmpty(bean.getBillTime())) {//取单时间
            mTvBillTime.setVisibility(View.GONE);
            ivDuihaoStep1.setVisibility(View.INVISIBLE);
            viewLineStep1.setBackgroundColor(getResources().getColor(R.color.huise_bdb));
            ivStep1.setImageResource(R.drawable.ddd_step1);
            tvStep1Qudan.setTextColor(getResources().getColor(R.color.color_999));
        } else {
            mTvBillTime.setVisibility(View.VISIBLE);
            ivDuihaoStep1.setVisibility(View.VISIBLE);
            viewLineStep1.setBackgroundColor(getResources().getColor(R.color.blue_52));
            ivStep1.setImageResource(R.drawable.ddd_step1_s);
            mTvBillTime.setText(bean.getBillTime() + " 取单");
            tvStep1Qudan.setTextColor(getResources().getColor(R.color.blue_52));
        }

        if (TextUtils.isEmpty(bean.getDeliveryTime())) {  //装货时间
            mTvPickupDate.setVisibility(View.GONE);
            ivDuihaoStep2.setVisibility(View.INVISIBLE);
            viewLineStep2.setBackgroundColor(getResources().getColor(R.color.huise_bdb));
            ivStep2.setImageResource(R.drawable.ddd_step2);
            tvStep2Zhuanghuo.setTextColor(getResources().getColor(R.color.color_999));
        } else {
            // Repaints step 1 as done because loading implies pickup, whatever the first block
            // decided.
            mTvBillTime.setVisibility(View.VISIBLE);
            ivDuihaoStep1.setVisibility(View.VISIBLE);
            tvStep1Qudan.setTextColor(getResources().getColor(R.color.blue_52));
            ivStep1.setImageResource(R.drawable.ddd_step1_s);
            viewLineStep1.setBackgroundColor(getResources().getColor(R.color.blue_52));

            mTvPickupDate.setVisibility(View.VISIBLE);
            ivDuihaoStep2.setVisibility(View.VISIBLE);
            viewLineStep2.setBackgroundColor(getResources().getColor(R.color.blue_52));
            ivStep2.setImageResource(R.drawable.ddd_step2_s);
            mTvPickupDate.setText(bean.getDeliveryTime() + " 装货");
            tvStep2Zhuanghuo.setTextColor(getResources().getColor(R.color.blue_52));
        }

        if (TextUtils.isEmpty(bean.getFinishTime())) { //收货时间
            mDeliveryList.setVisibility(View.GONE);
            ivDuihaoStep3.setVisibility(View.INVISIBLE);
            ivStep3.setImageResource(R.drawable.ddd_step3);
            tvStep3Songda.setTextColor(getResources().getColor(R.color.color_999));
        } else {
            mTvBillTime.setVisibility(View.VISIBLE);
            mTvPickupDate.setVisibility(View.VISIBLE);
            ivDuihaoStep1.setVisibility(View.VISIBLE);
            ivDuihaoStep2.setVisibility(View.VISIBLE);

            tvStep1Qudan.setTextColor(getResources().getColor(R.color.blue_52));
            tvStep2Zhuanghuo.setTextColor(getResources().getColor(R.color.blue_52));

            ivStep1.setImageResource(R.drawable.ddd_step1_s);
            ivStep2.setImageResource(R.drawable.ddd_step2_s);

            viewLineStep1.setBackgroundColor(getResources().getColor(R.color.blue_52));
            viewLineStep2.setBackgroundColor(getResources().getColor(R.color.blue_52));

            mDeliveryList.setVisibility(View.VISIBLE);
            ivDuihaoStep3.setVisibility(View.VISIBLE);
            ivStep3.setImageResource(R.drawable.ddd_step3_s);
            mDeliveryList.setText(bean.getFinishTime() + " 收货");
            tvStep3Songda.setTextColor(getResources().getColor(R.color.blue_52));
        }
        //收费方式
        if ("dl".equals(bean.getBrokerPeopleTollType())) { //dl：按比例，其余按金额
            // BigDecimal keeps the scaling exact. For example, ratio "0.07" gives BigDecimal 0.07
            // × 100 = 7.00, which doubleValue turns into 7.0 and then the text "7.0". A plain
            // double product would give 7.000000000000001. The ratio string must parse as a
            // number, or parseDouble throws.
            tvShoufeifenrunNum.setText(StringUtils.strDeleteDecimalPoint(BigDecimal.valueOf(Double.parseDouble(bean.getBrokerPeopleTollRatio())).multiply(BigDecimal.valueOf(100)).doubleValue() + "", false));
            tvShoufeifenrunType.setText("%");
        } else {
            tvShoufeifenrunNum.setText(bean.getBrokerPeopleTollAmount());
            tvShoufeifenrunType.setText("元");
        }

        //先设置姓名+电话号码，随后只保留姓名，电话通过图标点击拨打
        mTvBillSender.setText(bean.getBillSender() + "    " + bean.getBillSenderMobile());
        mTvBillSender.setText(bean.getBillSender());

        mTvBillTaker.setText(bean.getBillTaker() + "    " + bean.getBillTakerMobile());
        mTvBillTaker.setText(bean.getBillTaker());

        mTvSender.setText(bean.getSender() + "    " + bean.getSenderMobile());
        mTvSender.setText(bean.getSender());

        mTvReceiver.setText(bean.getReceiver() + "    " + bean.getReceiverMobile());
        mTvReceiver.setText(bean.getReceiver());

        // Hides four status panels so that a status change on refresh does not leave the previous
        // panel showing. The matching initStatus method then shows its own panel again.
        mLlStatus10.setVisibility(View.GONE);
        mLlStatus90_3.setVisibility(View.GONE);
        mLlStatus20.setVisibility(View.GONE);
        mLlStatus30.setVisibility(View.GONE);

        //车头号
        tvTruckNum.setText(bean.getVehicleNum());
        //司机
        tvDriver.setText(bean.getDriverName());

        if (TextUtils.isEmpty(bean.getDependNum())) { //提单号
            tv_tidanhao.setVisibility(View.GONE);
        } else {
            tv_tidanhao.setVisibility(View.VISIBLE);
            tv_tidanhao.setText("提单号：" + bean.getDependNum());
        }

        //结算状态为20或调度单状态为00时，不显示修改分润按钮
        if (!"20".equals(mBean.getSettleStatus()) && !"00".equals(mBean.getStatus())) {
            ll_fenrun_xiugai.setVisibility(View.VISIBLE);
        } else {
            ll_fenrun_xiugai.setVisibility(View.INVISIBLE);
        }
        //如果是特殊处理，不显示修改分润按钮
        if ("Y".equals(mBean.getIfSpecial())) {
            ll_fenrun_xiugai.setVisibility(View.INVISIBLE);
        }
        //备注
        if (TextUtils.isEmpty(bean.getRemark())) {
            ll_beizhu.setVisibility(View.GONE);
        } else {
            ll_beizhu.setVisibility(View.VISIBLE);
            tv_beizhu.setText(bean.getRemark());
        }

        //结算状态为20时显示收款账户信息，否则显示银行账户信息
        if ("20".equals(mBean.getSettleStatus())) {
            // The text is set only when all three parts are non-empty. Otherwise the view keeps
            // whatever text it already had.
            if (!TextUtils.isEmpty(mBean.getReceBankName())
                    && !TextUtils.isEmpty(mBean.getReceBankNum())
                    && !TextUtils.isEmpty(mBean.getReceBankOwner())) {
                tv_bankcard.setText(mBean.getReceBankName() + "\n" + StringUtils.bankNum(mBean.getReceBankNum()) + "\n" + mBean.getReceBankOwner());
            }

        } else {
            if (!TextUtils.isEmpty(mBean.getBankName())
                    && !TextUtils.isEmpty(mBean.getBankNum())
                    && !TextUtils.isEmpty(mBean.getBankOwner())) {
                tv_bankcard.setText(mBean.getBankName() + "\n" + StringUtils.bankNum(mBean.getBankNum()) + "\n" + mBean.getBankOwner());
            }
        }

        // Each refresh resets the price editor. The current amount becomes both the before value
        // and the field text, editing is disabled and the button label returns to its first state,
        // so a pending edit ends with the next reload.
        beforeAmount = mBean.getAmount() + "";
        et_pirce_debang.setText(mBean.getAmount() + "");
        et_pirce_debang.setEnabled(false);
        tv_xiugaijiage.setText("修改价格");
        //德邦调度单显示报价，其余显示单价
        if ("JK_U12".equals(mBean.getFromTypeCode())) {
            ll_debang_baojia.setVisibility(View.VISIBLE);
            ll_price.setVisibility(View.GONE);
        } else {
            ll_debang_baojia.setVisibility(View.GONE);
            ll_price.setVisibility(View.VISIBLE);
        }


        // getStatus must not be null here because equals is called on it. An unlisted code runs no
        // initStatus method, so the chip keeps its previous colours and no action panel is shown.
        if (bean.getStatus().equals("00")) {
            initStatus00();
        } else if (bean.getStatus().equals("10")) {  //待取单

            initStatus10(bean);
        } else if (bean.getStatus().equals("20")) {  //已取单待装货

            initStatus20(bean);
        } else if (bean.getStatus().equals("30")) {    //已装货待收货

            initStatus30(bean);
        } else if (bean.getStatus().equals("90")) {    //已收货

            initStatus90(bean);
        }

        initMapData(bean);
    }


    /**
     * The chip text follows the settle status first. Settle 10 always shows 已收货 in grey, whatever
     * the pay description says. Only for other settle values is payStatusDesc matched, and unknown
     * descriptions fall back to 已收货; for example, settle 20 with 支付中 gives a red 支付中.
     */
    private void initStatus90(JDispatchListDetailResponse.DataBean bean) {
        final String settleStatus = mBean.getSettleStatus();
        final String payStatusDesc = mBean.getPayStatusDesc();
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

        String ifUploadReceiptFlag = bean.getIfUploadReceiptFlag();    //是否上传回单
        // An empty flag leaves all three panels and the view button as they were. Flag 0 shows
        // panel 1, flag 1 shows panel 2, and any other value shows panel 3.
        if (!TextUtils.isEmpty(ifUploadReceiptFlag)) {
            if (ifUploadReceiptFlag.equals("0")) { //未上传回单
                mLlStatus90_1.setVisibility(View.VISIBLE);
                tv_chakanhuidan_1.setVisibility(View.GONE);
                mLlStatus90_2.setVisibility(View.GONE);
            } else if (ifUploadReceiptFlag.equals("1")) { //待审核
                mLlStatus90_1.setVisibility(View.GONE);
                mLlStatus90_2.setVisibility(View.VISIBLE);
                tv_chakanhuidan_1.setVisibility(View.VISIBLE);
            } else { //审核不通过,已完成（已确认）
                mLlStatus90_1.setVisibility(View.GONE);
                mLlStatus90_2.setVisibility(View.GONE);
                mLlStatus90_3.setVisibility(View.VISIBLE);
                tv_chakanhuidan_1.setVisibility(View.VISIBLE);
            }
        }

        //德邦调度单可修改价格
        if ("JK_U12".equals(mBean.getFromTypeCode())) {
            // Shown only for source code JK_U12 in status 90.
            ll_xiugaijiage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Flag values other than 0 both show the view button and the re-upload label, and an empty
     * flag touches neither. The chip keeps the server's status text; only its colours change.
     */
    private void initStatus30(JDispatchListDetailResponse.DataBean bean) {
        String ifUploadReceiptFlag = bean.getIfUploadReceiptFlag();
        if (!TextUtils.isEmpty(ifUploadReceiptFlag)) {
            if (ifUploadReceiptFlag.equals("0")) { //未上传回单
                tv_chakanhuidan_1.setVisibility(View.GONE);
                tv_shangchuanhuidan_30.setText("上传回单");
            } else if (ifUploadReceiptFlag.equals("1")) { //待审核
                tv_chakanhuidan_1.setVisibility(View.VISIBLE);
                tv_shangchuanhuidan_30.setText("重新上传回单");
            } else { //审核不通过,已完成（已确认）
                tv_chakanhuidan_1.setVisibility(View.VISIBLE);
                tv_shangchuanhuidan_30.setText("重新上传回单");
            }
        }

        mTvStatusDis.setTextColor(getResources().getColor(R.color.blue_49));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_blue_49_rad3);
        mLlStatus30.setVisibility(View.VISIBLE); //确认收货
    }

    /**
     * Same flag handling as initStatus30, but it drives the status-20 upload label.
     */
    private void initStatus20(JDispatchListDetailResponse.DataBean bean) {
        String ifUploadReceiptFlag = bean.getIfUploadReceiptFlag();
        if (!TextUtils.isEmpty(ifUploadReceiptFlag)) {
            if (ifUploadReceiptFlag.equals("0")) { //未上传回单
                tv_chakanhuidan_1.setVisibility(View.GONE);
                tv_shangchuanhuidan_20.setText("上传回单");
            } else if (ifUploadReceiptFlag.equals("1")) { //待审核
                tv_chakanhuidan_1.setVisibility(View.VISIBLE);
                tv_shangchuanhuidan_20.setText("重新上传回单");
            } else { //审核不通过,已完成（已确认）
                tv_chakanhuidan_1.setVisibility(View.VISIBLE);
                tv_shangchuanhuidan_20.setText("重新上传回单");
            }
        }


        mTvStatusDis.setTextColor(getResources().getColor(R.color.yellow_ff));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_yello_ff_rad3);
        mLlStatus20.setVisibility(View.VISIBLE); //确认装货
    }

    /**
     * Status 10 has no flag handling; only the chip colours and the pickup panel change.
     */
    private void initStatus10(JDispatchListDetailResponse.DataBean bean) {

        mTvStatusDis.setTextColor(getResources().getColor(R.color.red_f0));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_red_f0_rad3);
        mLlStatus10.setVisibility(View.VISIBLE); //待取单
    }

    /**
     * Status 00 shows no action panel; only the chip turns grey.
     */
    private void initStatus00() {
        mTvStatusDis.setTextColor(Color.parseColor("#999999"));
        mTvStatusDis.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
    }

    /**
     * This is the single click entry for every view the binder wires. The phone cases check mBean
     * because a contact can be tapped before the first response arrives. The other cases that read
     * mBean rely on it having been loaded already.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_driver_phone:  //司机电话
                if (mBean != null) {
                    showPhoneDialog(mBean.getDriverPhoneNo());
                }
                break;
            case R.id.ll_xiugaijiage:
                xiugaiBaojia();
                break;
            case R.id.ll_cancel_order: //撤单
                showCancelOrderDialog();
                break;
            case R.id.ll_fenrun_xiugai: //修改分润方式，
                MobclickAgent.onEvent(mContext, "owner_ddd_changesharetype_button");
                toJFenRunFangShiActivity();
                break;
            case R.id.tv_chakanhuidan_1://查看回单
            case R.id.tv_chakanhuidan_2_j:
            case R.id.tv_chakanhuidan_3:
                MobclickAgent.onEvent(mContext, "owner_ddd_details_checkreceipt");
                showPictureHuidanDialog();
                break;
            case R.id.tv_qr_code://二维码
                Intent intent = new Intent(mContext, QRActivity.class);
                intent.putExtra("mQrCode", mQrCode);
                startActivity(intent);
                break;
            case R.id.tv_status_map: //地图
                // Any state other than GONE counts as shown, so an INVISIBLE container also
                // toggles to hidden.
                if (mBaiduMapFragmentContainer.getVisibility() != View.GONE) {
                    mTvStatusMap.setText("显示地图");
                    mBaiduMapFragmentContainer.setVisibility(View.GONE);
                } else {
                    mTvStatusMap.setText("隐藏地图");
                    mBaiduMapFragmentContainer.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_show_all_map: //全屏
                MobclickAgent.onEvent(mContext, "owner_ddd_details_mapbutton");
                // Taps less than 3000 ms after the previous tap are ignored, and every tap resets
                // the clock. Example: a tap at 0 opens the map, a tap at 2000 is ignored, and a
                // tap at 4500 is also ignored because 4500 − 2000 = 2500.
                long currentClickTime = System.currentTimeMillis();
                if (currentClickTime - lastFullClickTime > 3000) {
                    toJDispatchMapActivity();
                }
                lastFullClickTime = currentClickTime;
                break;
            case R.id.tv_offer: //查看运费

                MobclickAgent.onEvent(mContext, "owner_ddd_details_checkfreight");
                queryPayBill();
                break;
            case R.id.iv_bill_sender: //电话：填单人
                if (mBean != null) {
                    showPhoneDialog(mBean.getBillSenderMobile());
                }
                break;
            case R.id.iv_bill_taker: //电话：提货经办人
                if (mBean != null) {
                    showPhoneDialog(mBean.getBillTakerMobile());
                }
                break;
            case R.id.iv_sender: //电话：起运联系人
                if (mBean != null) {
                    showPhoneDialog(mBean.getSenderMobile());
                }
                break;
            case R.id.iv_receiver: //电话：终到联系人
                if (mBean != null) {
                    showPhoneDialog(mBean.getReceiverMobile());
                }
                break;
            case R.id.tv_ensure_order: //10, 确认取单
                showEnsureOrderDialog();
                break;
            case R.id.tv_ensure_order_20: //确认装货
                showEnsureOrder20Dialog();
                break;
            case R.id.tv_ensure_order_30: //确认收货
                showConfirmReceiptDialog();
                break;
            case R.id.tv_shangchuanhuidan: // 90，上传回单
            case R.id.tv_shangchuanhuidan_20: // 20，上传回单
            case R.id.tv_shangchuanhuidan_30: // 30，上传回单
                MobclickAgent.onEvent(mContext, "owner_ddd_details_uploadreceipt");
                upLoadHuiDan();
                break;
            case R.id.tv_shangchuanhuidan_agin: // 重新上传回单
                MobclickAgent.onEvent(mContext, "owner_ddd_details_reuploadreceipt");
                upLoadHuiDan();
                break;
        }
    }

    /**
     * title is "1" only when the upload flag is exactly "1", and "0" for anything else, including
     * an empty or null flag. mContext must be an Activity for the casts below to work.
     */
    private void upLoadHuiDan() {
        String title = "0";
        if (!"0".equals(mBean.getIfUploadReceiptFlag())) {
            if ("1".equals(mBean.getIfUploadReceiptFlag())) {
                title = "1";
            }
        }
        // Without camera permission, the method requests it with code 1 and returns without
        // opening the upload screen, so the user has to tap again after granting.
        if (!CommentUtil.jurisductionCamera((Activity) mContext)) {//判断是否有拍照权限
            ActivityCompat.requestPermissions((Activity) mContext, // 请求权限
                    new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            Intent intent = new Intent(mContext, JShangChuanHuiDaiActivity.class);
            intent.putExtra("deliveryId", deliveryId + "");
            intent.putExtra("title", title);
            intent.putExtra("mBean", mBean);
            startActivity(intent);
        }

    }

    /**
     * The button works in two taps. The first tap enables the field and, if the price is non-zero,
     * changes the label to 确定修改. The second tap, with that label showing, opens the confirm
     * dialog. Example: the field holds 300; tap 1 enables it and changes the label; tap 2 asks for
     * confirmation.
     */
    private void xiugaiBaojia() {
        et_pirce_debang.setEnabled(true);
        et_pirce_debang.requestFocus();
        et_pirce_debang.setSelection(et_pirce_debang.getText().toString().length());
        SoftInputUtil.showSoftInput(mContext);
        // Empty text, 0, 0., 0.0 and 0.00 stop here before the label changes, so the next tap
        // again only enables the field.
        if (TextUtils.isEmpty(et_pirce_debang.getText().toString())
                || "0".equals(et_pirce_debang.getText().toString())
                || "0.".equals(et_pirce_debang.getText().toString())
                || "0.0".equals(et_pirce_debang.getText().toString())
                || "0.00".equals(et_pirce_debang.getText().toString())){
            ToastUitl.showShort("请先输入价格范围为1-55000元");
            return;
        }
        // The label test runs before the label is set below, which is why the dialog never appears
        // on the first tap.
        if ("确定修改".equals(tv_xiugaijiage.getText().toString())) {
            final BasicDialog dialog = new BasicDialog(mContext);
            dialog.hideTitle();
            dialog.setMyContent("确定要修改该报价？");
            dialog.setListener(new BasicDialog.ClickListener() {
                @Override
                public void agreeClick() {

                    XiuGaiBaoJiaRequest request = new XiuGaiBaoJiaRequest();
                    // Ids are sent as strings. afterAmount is the field text as typed, and
                    // beforeAmount is the value from the last load.
                    request.setDeliveryId(deliveryId+"");
                    request.setTransId(mBean.getTransId()+"");
                    request.setPublishId(publishId+"");
                    request.setBeforeAmount(beforeAmount);
                    request.setAfterAmount(et_pirce_debang.getText().toString());
                    AgentApi.getDefault().xiuGaiBaoJia(CommentUtil.getJson(request))
                            .compose(RxSchedulers.<BaseResposeBean>io_main())
                            .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                                @Override
                                protected void _onNext(BaseResposeBean baseResposeBean) {
                                    // Reloading resets the field, the enabled state and the label
                                    // through initData, and the RxBus keys let list screens reload
                                    // too.
                                    query();
                                    RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
                                    RxBus.getInstance().post("J_DDD_REFRESH_YUNSHUZHONG", "");
                                    RxBus.getInstance().post("J_DDD_REFRESH_YISHOUHUO", "");
                                    RxBus.getInstance().post("J_DDD_REFRESH_DAIZHIFU", "");
                                }

                                @Override
                                protected void _onError(String message) {

                                }
                            });
                }
            });
            dialog.show();
        }
        tv_xiugaijiage.setText("确定修改");
    }

    /**
     * Sends the current toll type together with both the amount and the ratio, whatever the type,
     * so the next screen receives both values.
     */
    private void toJFenRunFangShiActivity() {
        Intent intent = new Intent(mContext, JFenRunFangShiActivity.class);
        intent.putExtra("deliveryId", mBean.getDeliveryId() + "");
        intent.putExtra("type", mBean.getBrokerPeopleTollType());
        intent.putExtra("num1", mBean.getBrokerPeopleTollAmount());
        intent.putExtra("num2", mBean.getBrokerPeopleTollRatio());
        startActivity(intent);
    }

    /**
     * deliveryId is passed as an int extra here, while the upload and breakdown screens receive it
     * as a String.
     */
    private void toJDispatchMapActivity() {
        Intent intent = new Intent(mContext, JDispatchMapActivity.class);
        intent.putExtra("deliveryId", deliveryId);
        intent.putExtra("estimateKm", mBean.getEstimateKM());
        startActivity(intent);
    }

    private void initMapData(JDispatchListDetailResponse.DataBean bean) {

    }

    /**
     * A one-button notice whose only button dismisses it.
     */
    private void showNoChanceDialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("很抱歉，您没有撤单次数了。。。");
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * JK_U12 orders are refused with a toast. Otherwise the positive slot holds 取消 and the
     * negative slot holds 确定, so it is the negative button that runs the revoke request; the other
     * dialogs in this class use the same layout.
     */
    private void showCancelOrderDialog() {
        if ("JK_U12".equals(mBean.getFromTypeCode())) {
            showShortToast("德邦调度单不可撤销调度");
        } else {
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确认撤销调度单?");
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
                    MobclickAgent.onEvent(mContext, "owner_ddd_details_revokebill");
                }
            });
            builder.create().show();
        }
    }

    /**
     * On success it posts REFRESH_ALL_TRANSPORT and REFRESH_WAIT_TRANSPORT in addition to the keys
     * a status update posts, then reloads this screen.
     */
    private void queryCancelOrder() {
        CeXiaoDiaoDuRequest request = new CeXiaoDiaoDuRequest();
        request.setDeliveryId(mBean.getDeliveryId() + "");
        AgentApi.getDefault().cancleDiaoDu(CommentUtil.getJson(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        showShortToast("撤单成功！");
                        query();
                        RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
                        RxBus.getInstance().post("J_DDD_REFRESH_YUNSHUZHONG", "");
                        RxBus.getInstance().post("J_DDD_REFRESH_YISHOUHUO", "");
                        RxBus.getInstance().post("J_DDD_REFRESH_DAIZHIFU", "");
                        RxBus.getInstance().post("REFRESH_ALL_TRANSPORT", "");
                        RxBus.getInstance().post("REFRESH_WAIT_TRANSPORT", "");
                        RxBus.getInstance().post("REFRESH_HOME_PAGE", "");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Moves status 20 to 30. The analytics event fires as soon as 确定 is tapped, before any weight
     * has been entered.
     */
    private void showEnsureOrder20Dialog() {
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
                // JK_U12 skips the weight prompt and sends the order weight as the loading weight.
                // Other sources ask for it in dialog mode 0. Either way the receipt weight is
                // nulled so that the request carries only one weight.
                if ("JK_U12".equals(mBean.getFromTypeCode())) {
                    weight_shouhuo = null;
                    weight_zhuangche = mBean.getWeight() + "";
                    queryConfirmReceipt("30", "已确认装货!!");
                } else {
                    DiaoDuWeightDialog diaoDuWeightDialog = new DiaoDuWeightDialog();
                    diaoDuWeightDialog.show(mContext, 0);
                    diaoDuWeightDialog.setListener(new DiaoDuWeightDialog.AgreeClickListener() {
                        @Override
                        public void agreeClick(String s) {
                            weight_shouhuo = null;
                            weight_zhuangche = s;
                            queryConfirmReceipt("30", "已确认装货!!");
                        }
                    });
                }
                MobclickAgent.onEvent(mContext, "owner_ddd_details_loading");
            }
        });
        builder.create().show();
    }

    /**
     * Moves status 10 to 20. JK_U12 orders are refused with a toast before any dialog appears.
     * This path does not set either weight field.
     */
    private void showEnsureOrderDialog() {

        if ("JK_U12".equals(mBean.getFromTypeCode())) {
            showShortToast("德邦调度单不可手动取单");
        } else {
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
                    MobclickAgent.onEvent(mContext, "owner_ddd_list_takebill");
                }
            });
            builder.create().show();
        }
    }

    /**
     * Shared state read by queryConfirmReceipt. The loading path sets weight_zhuangche and nulls
     * weight_shouhuo; the receipt path does the reverse.
     */
    private String weight_shouhuo;
    private String weight_zhuangche;

    /**
     * 确认收货
     */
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

                // Mirrors the loading confirm but uses dialog mode 1, fills the receipt weight and
                // targets status 90.
                if ("JK_U12".equals(mBean.getFromTypeCode())) {
                    weight_zhuangche = null;
                    weight_shouhuo = mBean.getWeight() + "";
                    queryConfirmReceipt("90", "已确认收货!");
                } else {
                    DiaoDuWeightDialog diaoDuWeightDialog = new DiaoDuWeightDialog();
                    diaoDuWeightDialog.show(mContext, 1);
                    diaoDuWeightDialog.setListener(new DiaoDuWeightDialog.AgreeClickListener() {
                        @Override
                        public void agreeClick(String s) {
                            weight_zhuangche = null;
                            weight_shouhuo = s;
                            queryConfirmReceipt("90", "已确认收货!");
                        }
                    });
                }


                MobclickAgent.onEvent(mContext, "owner_ddd_details_receivegoods");
            }
        });
        builder.create().show();
    }

    /**
     * 更新调度单状态（取单、装货、收货）
     *
     * @param status 目标状态
     * @param s      成功提示
     */
    private void queryConfirmReceipt(String status, final String s) {
        // The target codes in use are 20 from pickup, 30 from loading and 90 from receipt. The
        // weights sent are whatever the calling path last left in the two fields.
        JUpdateDiaoDuStatusRequest request = new JUpdateDiaoDuStatusRequest(deliveryId, mTranId, status);
        request.setTruckLoadingWeight(weight_zhuangche);
        request.setTakeDeliveryWeight(weight_shouhuo);
        AgentApi.getDefault().updateDiaoDuStatus(CommentUtil.getJson(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        showShortToast(s);
                        query();
                        RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
                        RxBus.getInstance().post("J_DDD_REFRESH_YUNSHUZHONG", "");
                        RxBus.getInstance().post("J_DDD_REFRESH_YISHOUHUO", "");
                        RxBus.getInstance().post("J_DDD_REFRESH_DAIZHIFU", "");
                        RxBus.getInstance().post("REFRESH_HOME_PAGE", "");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    /**
     * The freight dialog appears only after the bill arrives; on error nothing is shown.
     */
    private void queryPayBill() {
        QueryPayBillRequest request = new QueryPayBillRequest(deliveryId);
        AgentApi.getDefault().queryPayBill(CommentUtil.getJson(request))
                .compose(RxSchedulers.<QueryPayBillResponse>io_main())
                .subscribe(new RxSubscriber<QueryPayBillResponse>(mContext) {
                    @Override
                    protected void _onNext(QueryPayBillResponse response) {
                        showFreightDialog(response);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Passes the map built in initView. Before initView creates it, or after initView returned
     * early, null is passed.
     */
    public void fullMapInit() {
        FullScreenBaiduMapActivity.init(bdMContent);
    }

    /**
     * The two explain strings are assembled from the bill fields with subZeroAndDot. The dialog
     * itself is built from the chosen child bill and the bill status.
     */
    private void showFreightDialog(QueryPayBillResponse response) {
        final QueryPayBillResponse.DataBean data = response.getData();
        FreightDialog.Builder builder = new FreightDialog.Builder(mContext);
        String amountExplain = StringUtils.subZeroAndDot(data.getDeduct_amount()) + "=" + "(" + StringUtils.subZeroAndDot(data.getTruck_loading_weight())
                + "-" + StringUtils.subZeroAndDot(data.getTake_delivery_weight()) + "-" + StringUtils.subZeroAndDot(data.getLoss_weight())
                + ")" + "*" + StringUtils.subZeroAndDot(data.getGood_price());
        String netExplain = data.getPay_amount() + "=" + data.getPrice() + "*" + data.getSettle_weight() + "-" + data.getDeduct_amount();

        QueryPayBillResponse.DataBean.PayBillChildBean childBean = null;
        // With more than one child bill, the last one whose pay_from_type is "1" is used, or the
        // first one if none has that type. With exactly one, it is used whatever its type. The
        // list must hold at least one entry, or get(0) throws.
        if (data.getPayBillChild().size() > 1) {
            childBean = data.getPayBillChild().get(0);
            for (int i = 0; i < data.getPayBillChild().size(); i++) {
                if ("1".equals(data.getPayBillChild().get(i).getPay_from_type())) {
                    childBean = data.getPayBillChild().get(i);
                }
            }
        } else {
            childBean = data.getPayBillChild().get(0);
        }
        builder.setJ_or_d(0)
                .setmStatus(childBean.getChild_status())
                .setListener(new FreightDialog.MyItemClickListener() {
                    @Override
                    public void yunFeiXaingQing() {
                        // Hands the whole bill data object to the detail screen.
                        Intent intent = new Intent(mContext, JYunFeiDetailActivity.class);
                        intent.putExtra("data", data);
                        startActivity(intent);
                    }
                });
        // When the bill status is 20, the child's actual paid amount is shown; otherwise the
        // bill's pay amount is shown. The oil amount always comes from the chosen child.
        if ("20".equals(data.getStatus())) {
            builder.setYunFei(childBean.getPay_amount_act() + "", childBean.getOilAmount());
        } else {
            builder.setYunFei(data.getPay_amount() + "", childBean.getOilAmount());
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
     * 预览已上传的回单图片
     */
    private void showPictureHuidanDialog() {
        // When there are no pictures, no preview opens. picList must not be null for this size
        // check.
        if (mBean.getPicList().size() == 0) return;
        List<JDispatchListDetailResponse.DataBean.PicListBean> picList = mBean.getPicList();
        List<String> uris = new ArrayList<>();
        for (int i = 0; i < picList.size(); i++) {
            // Each stored picUrl is relative and gets the picture host prefixed, giving host +
            // picUrl.
            uris.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + picList.get(i).getPicUrl());
        }
        ImagePreview.getInstance()
                .setContext(mContext)
                .setShowCloseButton(true)
                .setEnableDragClose(true)
                .setShowDownButton(false)
                .setImageList(uris).start();
    }

    //手机打电话
    private void showPhoneDialog(final String billSender) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定拨打电话吗？");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user, so no call permission is needed here.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + billSender);
                intent.setData(data);
                startActivity(intent);
                MobclickAgent.onEvent(mContext, "owner_ddd_details_callphone");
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

    /**
     * mLocalPath must be set before this runs. The server is sent the file name, the full path and
     * deliveryId.
     */
    private void queryPicName() {
        int lastIndex = this.mLocalPath.lastIndexOf("/");
        // The file name is the text after the last slash: "/a/b/c.jpg" gives "c.jpg". A path with
        // no slash gives lastIndex -1, so the whole path is used.
        String picName = this.mLocalPath.substring(lastIndex + 1, this.mLocalPath.length());
        ReceiptRequest request = new ReceiptRequest(picName, mLocalPath, deliveryId);
        AgentApi.getDefault().receipt(CommentUtil.getJson(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        new PictureUploadSuccessDialog().show(mContext);
                        query();
                        RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
                        RxBus.getInstance().post("J_DDD_REFRESH_YUNSHUZHONG", "");
                        RxBus.getInstance().post("J_DDD_REFRESH_YISHOUHUO", "");
                        RxBus.getInstance().post("J_DDD_REFRESH_DAIZHIFU", "");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
