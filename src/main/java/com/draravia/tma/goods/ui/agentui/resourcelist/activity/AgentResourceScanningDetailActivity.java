/*
 * Shows one freight-source order to an agent and lets them either grab it or submit a quoted unit
 * price. initView reads goodOrderId from the intent and calls query(). The first entry of the
 * response replaces dataBean, and initDatea then fills the views, sets qbType ("1" quote, "0"
 * grab) and plans a route on the embedded map. Clicks arrive through onViewClicked. Share and dial
 * go through a permission request whose callback opens the dialog. Submission is checked by
 * conforInfo and, once confirmed, sent to the presenter, whose outcome returns through
 * returnResourceInfo or robbingSubmissionError. The click paths read dataBean and qbType as
 * initDatea left them.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.ResoureAgentDetailRespose;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;
import com.draravia.tma.goods.ui.agentui.resourcelist.contract.ResourceAgentDetailContract;
import com.draravia.tma.goods.ui.agentui.resourcelist.model.ResourceaAgentDetailModel;
import com.draravia.tma.goods.ui.agentui.resourcelist.presenter.ResourceAgentDetailPresenter;
import com.draravia.tma.goods.ui.dirverui.baidu.BaiduMapLayout;
import com.draravia.tma.goods.ui.dirverui.baidu.BaiduRoutePlanActivity;
import com.draravia.tma.goods.utils.StringUtils;
import com.draravia.tma.goods.widget.SaleProgressView;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.draravia.tma.goods.widget.dialog.UMengShareDialog;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

/**
 * The presenter and model are typed through BaseActivity. The contract View methods at the end of
 * the class are the presenter's way back into the screen.
 */
public class AgentResourceScanningDetailActivity extends BaseActivity<ResourceAgentDetailPresenter, ResourceaAgentDetailModel>
        implements ResourceAgentDetailContract.View {
    public final String TAG = "ResourceDetailActivity";

    /**
     * Holds the order currently shown. conforInfo writes the quoted price into it right before it
     * is handed to the presenter.
     */
    private ResoureAgentDetailRespose.DataBean     dataBean;
    /**
     * Carries only goodOrderId. It is serialised to JSON for the detail request.
     */
    private ResoureListRequest myListRequest;
    private String goodOrderId;
    /**
     * Set on every submit click and read later inside the confirm callback. It is a field so the
     * anonymous listener sees the value chosen for that click.
     */
    private String mobSubmission;
    /**
     * Stays null until initDatea runs. While it is null, neither the quote branch nor the grab
     * branch fires in returnResourceInfo.
     */
    private String qbType;
    /**
     * These view fields are package-private so the ViewBinder can assign them. unbind sets them
     * back to null.
     */
    SaleProgressView mSpvRobbingProgress;
    TextView mTvPlaceForCollectionTips;
    TextView mTvLoadingPlaceTips;
    TextView mTvDestinationTips;
    TextView mTvDetachable;
    TextView mTvBillSource;
    TextView mTvRemark;
    LinearLayout mLinearRemark;
    TextView mTvBillSender;
    ImageView mIvPhoneDial;
    TextView mTvGetOrderPlate;
    TextView mTvStartPlate;
    TextView mTvEndPlate;
    TextView mTvEstimateKm;
    Button mBtnSubmission;
    TextView mTvPickupDate;
    TextView mTvRobbing;
    LinearLayout mLinearRobbing;
    TextView mTvPublishNo;
    TextView mTvInfoWeight;
    EditText mEtDeclarationUnitPrice;
    TextView mTvTotalPriceOfQuotation;
    LinearLayout mLinearOffer;
    TextView mTvRobTips;
    TextView mTvSplitPrice;
    TextView mTvSingleCarWeight;
    TextView mTvAmount;
    LinearLayout mLinearRob;
    TextView mTvPrompt;
    LinearLayout mLinearTextPrompt;
    TextView mGoodTypeName;
    LinearLayout mLinearSeeMap;
    RelativeLayout mBaiduMapFragmentContainer;
    /**
     * A new instance is created on each initDatea call and added to mBaiduMapFragmentContainer.
     */
    private BaiduMapLayout bdMContent;
    TextView mTvTitleShipment;
    ImageView mImgShare;


    private List<ResoureDetailRespose.DataBean> orderList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resoure_detail_new;
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model. This must happen before any call on
        // mPresenter, such as robbingSubmission.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setTitle("货源单详情");

        // Only used until query() succeeds, when it is replaced by the first entry of the
        // response; a failed query closes the screen.
        dataBean = getIntent().getParcelableExtra("GOODS_INFO_DETAIL");
        mSpvRobbingProgress.setSideColor(0);
        // Fake bold thickens the drawn strokes through the paint, without switching to a bold
        // typeface.
        mTvPlaceForCollectionTips.getPaint().setFakeBoldText(true);
        mTvLoadingPlaceTips.getPaint().setFakeBoldText(true);
        mTvDestinationTips.getPaint().setFakeBoldText(true);
        mTvSplitPrice.getPaint().setFakeBoldText(true);
        mTvSingleCarWeight.getPaint().setFakeBoldText(true);
        mTvAmount.getPaint().setFakeBoldText(true);

        // goodOrderId is the only key sent to the server. Everything else shown on screen comes
        // from the response.
        goodOrderId = this.getIntent().getExtras().getString("goodOrderId");

        myListRequest = new ResoureListRequest();
        myListRequest.setGoodOrderId(goodOrderId);
        // The request runs asynchronously, so the price watcher below is attached before any
        // detail has arrived.
        query();
        //报价小数位限制
        mEtDeclarationUnitPrice.addTextChangedListener(new TextWatcher() {
            private boolean deleteLastChar;

            // Recomputes the quote total as unit price × mTvInfoWeight, e.g. 200 × 32.5 = 6500.
            // Any parse failure shows "0", including the case where the weight text is not yet
            // numeric.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String orderPrice = mEtDeclarationUnitPrice.getText().toString();

                try {
                    // An empty price field means no quote yet, so the total is reset to "0"
                    // instead of being parsed.
                    if(!orderPrice.equals("")){
                        Double priceE       = Double.parseDouble(mEtDeclarationUnitPrice.getText().toString());
                        Double priceWeight  = Double.parseDouble(mTvInfoWeight.getText().toString());
                        Double price        = priceE*priceWeight;
                        mTvTotalPriceOfQuotation.setText(StringUtils.strDeleteDecimalPoint(price,true));
                    }else{
                        mTvTotalPriceOfQuotation.setText("0");
                    }
                } catch(Exception e) {
                    mTvTotalPriceOfQuotation.setText("0");
                }

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Keeps the price to at most 7 integer digits and 1 decimal digit, and adds a leading
            // 0 to a bare dot. A call to s.delete or setText runs this watcher again on the new
            // text, so each pass removes one character until the text fits.
            @Override
            public void afterTextChanged(Editable s) {
                String tempValue;
                if (s == null) {
                    return;
                }
                if (deleteLastChar) {
                    tempValue = s.toString().substring(0, s.toString().length() - 1);
                    mEtDeclarationUnitPrice.setText(tempValue);
                    mEtDeclarationUnitPrice.setSelection(mEtDeclarationUnitPrice.getText().length());
                }
                // ".5" becomes "0.5". setText re-enters the watcher with the new text, which is
                // why this pass returns right away.
                if (s.toString().startsWith(".")) {
                    mEtDeclarationUnitPrice.setText("0" + s);
                    mEtDeclarationUnitPrice.setSelection(mEtDeclarationUnitPrice.getText().length());
                    return;
                }
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                // Deletions use the cursor position, not the string end, so a character inserted
                // mid-text is the one removed. With the cursor at the start, the last one is removed.
                int length = mEtDeclarationUnitPrice.getSelectionStart() > 0 ? mEtDeclarationUnitPrice.getSelectionStart() : temp.length();

                if (posDot < 0) {
                    // With no dot, up to 7 digits are accepted. Typing an 8th, e.g. "12345678",
                    // removes the character just before the cursor.
                    if (temp.length() <= 7) {
                        return;
                    } else {
                        s.delete(length - 1, length);
                        return;
                    }
                }

                // posDot > 7 means more than 7 digits before the dot, e.g. "12345678." has posDot
                // 8. "1234567." is still allowed.
                if (posDot > 7) {
                    s.delete(length - 1, length);
                    return;
                }

                // Digits after the dot are counted as length − posDot − 1. "3.25" gives 4 − 1 − 1
                // = 2, so one character is removed and "3.2" is left.
                if (temp.length() - posDot - 1 > 1) {
                    s.delete(length - 1, length);
                }
            }
        });
        // Places the cursor at the end of any existing text, so typing appends and the
        // cursor-based deletions above remove the newest character.
        mEtDeclarationUnitPrice.setSelection(mEtDeclarationUnitPrice.getText().toString().length());

    }



    /**
     * This is the single handler for all five clicks bound by the ViewBinder, chosen by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.img_share:
                // The share dialog opens from onRequestPermissionsResult on request code 2,
                // whatever the grant results. On API levels below 23 no request is made and the
                // callback is called directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE
                            , Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE
                            , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP
                            , Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS
                            , Manifest.permission.WRITE_APN_SETTINGS};
                    // Request code 2 is the one onRequestPermissionsResult maps to the share
                    // dialog.
                    ActivityCompat.requestPermissions(this, mPermissionList, 2);
                } else {
                    onRequestPermissionsResult(2, new String[0], new int[0]);
                }
                break;
            case R.id.iv_phone_dial:
                // Dialing uses request code 1. As with share, the callback opens the confirm
                // dialog whatever the grant results are, and on older API levels it is called
                // directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    String[] mPermissionList = new String[]{Manifest.permission.CALL_PHONE};
                    ActivityCompat.requestPermissions((Activity) mContext, mPermissionList, 1);
                } else {
                    onRequestPermissionsResult(1, new String[0], new int[0]);
                }
                break;
            // The prompt text and event name default to grab. Both switch to quote only when
            // conforInfo passes and qbType is "1".
            case R.id.btn_submission:
                String content = getResources().getString(R.string.resource_off_prompt);
                mobSubmission = "drvier_hyd_grab_detail_button";
                // For quotes, conforInfo has already stored the typed price in dataBean by the
                // time the dialog is built, so the confirm action submits it.
                if (conforInfo()) {
                    if ("1".equals(qbType)) {
                        content = getResources().getString(R.string.resource_rob_prompt);
                        mobSubmission = "drvier_hyd_offer_detail_button";
                    }
                    SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                    // A non-empty owner remark is put in front of the prompt, so the agent sees it
                    // before confirming.
                    if(TextUtils.isEmpty(dataBean.getRemark())){
                        builder.setContent(content);
                    }else{
                        builder.setContent("货主备注信息："+dataBean.getRemark()+"\n"+content);
                    }
                    // The confirm action is attached to the negative button and cancel to the
                    // positive one. Only the negative button submits.
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            mPresenter.robbingSubmission(dataBean);
                            MobclickAgent.onEvent(mContext, mobSubmission);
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
                break;
            case R.id.linear_see_map:
                if ("1".equals(qbType)) {
                    MobclickAgent.onEvent(mContext, "drvier_hyd_offer_detail_mapbutton");
                } else {
                    MobclickAgent.onEvent(mContext, "drvier_hyd_grab_detail_mapbutton");
                }
                // The route runs current position → collection point → departure → destination. It
                // is passed as three start/end pairs, with endLoc of each leg equal to startLoc of
                // the next.
                LatLng mcurrentPoint  = new LatLng(new BaseRequestBean().getLat(),new BaseRequestBean().getLng());//我的位置
                LatLng eStartPoint  = new LatLng(dataBean.getGetOrderAddressLat(),dataBean.getGetOrderAddressLng());//集货地
                LatLng eStartPoint0  = new LatLng(dataBean.getGetOrderAddressLat(),dataBean.getGetOrderAddressLng());//集货地
                LatLng eStartPoint1  = new LatLng(dataBean.getDepartureLat(),dataBean.getDepartureLng());//始发地
                LatLng eStartPoint2  = new LatLng(dataBean.getDepartureLat(),dataBean.getDepartureLng());//始发地
                LatLng eStartPoint3  = new LatLng(dataBean.getDestinationLat(),dataBean.getDestinationLng());//目的地
                String estimateKM=dataBean.getEstimateKM();
                Intent intent = new Intent(this, BaiduRoutePlanActivity.class);
                intent.putExtra("startLoc", mcurrentPoint);
                intent.putExtra("endLoc", eStartPoint);
                intent.putExtra("startLoc1", eStartPoint0);
                intent.putExtra("endLoc1", eStartPoint1);
                intent.putExtra("startLoc2", eStartPoint2);
                intent.putExtra("endLoc2", eStartPoint3);
                intent.putExtra("estimateKm", estimateKM);
                intent.putExtra("startLocStr", dataBean.getStartPlate());
                intent.putExtra("getOrderStr", dataBean.getGetOrderPlate());
                intent.putExtra("destinationStr", dataBean.getEndPlate());
                startActivity(intent);
                break;
        }
    }

    /**
     * Only a quote needs input. An empty price shows a toast and blocks submission, while any
     * other text is stored unparsed in dataBean. A grab always passes.
     */
    private boolean conforInfo() {
        if ("1".equals(qbType)) {
            if (mEtDeclarationUnitPrice.getText().toString().equals("")) {
                ToastUitl.showShort("上报单价，请输入数字");
                return false;
            } else {
                dataBean.setPrice(mEtDeclarationUnitPrice.getText().toString());
            }
        }
        return true;
    }

    /**
     * Loads the detail by goodOrderId. On success initDatea fills the screen; an error closes it,
     * since nothing here can be submitted without the detail.
     */
    private void query() {
        AgentApi
                .getDefault()
                .resourceList(CommentUtil.getJson(myListRequest))
                .compose(RxSchedulers.<ResoureAgentDetailRespose>io_main())
                .subscribe(new RxSubscriber<ResoureAgentDetailRespose>(mContext) {
                    @Override
                    protected void _onNext(ResoureAgentDetailRespose respose) {
                        // An empty list means the order is no longer available, so the screen
                        // shows a toast and closes. finish() does not stop the method, hence the
                        // explicit return.
                        if (respose.getData().size() == 0) {
                            CommentUtil.showSingleToast("货源已被抢光了，请查看其它货源吧！");
                            finish();
                            return;
                        }
                        // Only the first entry is used. It replaces the parcel read in initView.
                        dataBean = respose.getData().get(0);
                        initDatea();
                    }

                    @Override
                    protected void _onError(String message) {
                        finish();
                    }
                });
    }

    /**
     * Fills every view from dataBean. It branches on whether the order can be split and on whether
     * the price is hidden, and it sets qbType, which the click handlers and result callbacks
     * depend on.
     */
    private void initDatea() {
        // 开单员
        if (null != dataBean.getBillSender()) {
            mTvBillSender.setText(dataBean.getBillSender());
        }
        // 发布单号
        mTvPublishNo.setText(dataBean.getPublishId() + "");
        // 货源类型
        mTvBillSource.setText(dataBean.getFromType());
        //货物种类
        mGoodTypeName.setText(dataBean.getGoodTypeDesc());
        // A non-empty product description is added after the type in brackets, e.g. "Steel(coil)".
        if (null != dataBean.getProdDesc() && !(dataBean.getProdDesc().equals(""))) {
            mGoodTypeName.setText(dataBean.getGoodTypeDesc() + "(" + dataBean.getProdDesc() + ")");
        }

        if (dataBean.getDetachable().equals("1")) {//可拆单
            mLinearRobbing.setVisibility(View.VISIBLE);

            mTvRobTips.setText("单车费用");

            mTvTitleShipment.setText("单车重量");
            mTvSingleCarWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getSingleCarWeight(), false));

            // Per-truck amount is unit price times single-car weight, e.g. 200 × 32.5 = 6500,
            // formatted "6500.00". This is parsed only when the price is shown, so both strings
            // must be numeric then.
            DecimalFormat decimalFormat = new DecimalFormat("######0.00");

            //是否隐藏价格：1-是
            if ("1".equals(dataBean.getIfHidePrice())) {
                mTvSplitPrice.setText("电议");
                mTvAmount.setText("-");
            } else {
                mTvSplitPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
                Double priceE = Double.parseDouble(dataBean.getPrice()) * Double.parseDouble(dataBean.getSingleCarWeight());
                mTvAmount.setText(StringUtils.strDeleteDecimalPoint(decimalFormat.format(priceE).toString(), true));
            }

            //抢单进度条
            mSpvRobbingProgress.setTotalAndCurrentCount(100, 50);
            mTvDetachable.setText(R.string.resource_dismantling);
        } else {//不可拆单
            mLinearRobbing.setVisibility(View.GONE);
            mTvDetachable.setText("不可拆单");

            mTvTitleShipment.setText("重量");
            mTvSingleCarWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));

            //是否隐藏价格：1-是
            if ("1".equals(dataBean.getIfHidePrice())) {
                mTvSplitPrice.setText("电议");
                mTvAmount.setText("-");
            } else {
                mTvSplitPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
                mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getAmount(), true));
            }
            mLinearRobbing.setVisibility(View.GONE);
        }
        //货源重量(如果是拆单，重量=单车重量)
        if ("1".equals(dataBean.getDetachable())) {
            mTvInfoWeight.setText(dataBean.getSingleCarWeight());
        } else {
            mTvInfoWeight.setText(dataBean.getWeight());
        }
        //上报总金额=0
        mTvTotalPriceOfQuotation.setText("0");
        //计算日期
        long pickupDate;
        // The pickup date is parsed as epoch milliseconds. When it is null or empty,
        // takeDeliveryDate is used instead.
        if (!"".equals(dataBean.getPickupDate()) && null != dataBean.getPickupDate()) {
            pickupDate = Long.parseLong(dataBean.getPickupDate());
        } else {
            pickupDate = Long.parseLong(dataBean.getTakeDeliveryDate());
        }
        long nowDate = new Date().getTime();
        // A date in the past is clamped to 0, so the countdown shows 00 for every unit and never
        // goes negative.
        long diff = pickupDate - nowDate;
        if (diff < 0) {
            diff = 0;
        }
        // Splits the remaining time into units, e.g. diff 90,061,000 ms gives day 1, hour 25 − 24
        // = 1, min 1501 − 1440 − 60 = 1, shown as "01 天 01 时 01 分".
        long day = diff / (24 * 60 * 60 * 1000);
        long hour = (diff / (60 * 60 * 1000) - day * 24);
        long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
        // The "00" part pads each number to at least two digits, e.g. 5 becomes "05".
        DecimalFormat decimalFormat = new DecimalFormat("#####00");
        String str = "<font color='#FF0000'>" + decimalFormat.format(day) + "</font> 天 "
                + "<font color='#FF0000'>" + decimalFormat.format(hour) + "</font> 时 "
                + "<font color='#FF0000'>" + decimalFormat.format(min) + "</font> 分";
        // Html.fromHtml turns the font tags into red spans around each number.
        mTvPickupDate.setText(Html.fromHtml(str));

        // 计算抢单进度条
        if (dataBean.getDetachable().equals("1")) {
            DecimalFormat df = new DecimalFormat("######0.00");
            double initWeight;
            // A missing initial weight or sold weight counts as 0. The remainder is formatted to
            // two places, e.g. 100 − 37.5 gives "62.50" before strDeleteDecimalPoint is applied.
            if (dataBean.getInitWeight() == null || "".equals(dataBean.getInitWeight())) {
                initWeight = 0;
            } else {
                initWeight = Double.parseDouble(dataBean.getInitWeight());
            }
            double saleWeight;
            if (dataBean.getSaleweight() == null || "".equals(dataBean.getSaleweight())) {
                saleWeight = 0;
            } else {
                saleWeight = Double.parseDouble(dataBean.getSaleweight());
            }
            // The progress scale comes straight from saleWeightPer parsed as a float.
            mSpvRobbingProgress.setScale(Float.valueOf(dataBean.getSaleWeightPer()));
            mTvRobbing.setText("剩余" + StringUtils.strDeleteDecimalPoint(df.format((initWeight - saleWeight)), false) + "吨");
        }
        //备注
        if (!"".equals(dataBean.getRemark())) {
            mTvRemark.setText(dataBean.getRemark());
            mLinearRemark.setVisibility(View.VISIBLE);
        }
        //集货地
        mTvGetOrderPlate.setText(dataBean.getGetOrderPlate());
        //始发地
        mTvStartPlate.setText(dataBean.getStartPlate());
        //目的地
        mTvEndPlate.setText(dataBean.getEndPlate());
        //预估
        mTvEstimateKm.setText("约 " + dataBean.getEstimateKM() + " 公里");
        //qbType-货源类型 1-报价 0-抢单
        qbType = dataBean.getQbType();
        if ("1".equals(qbType)) {
            mLinearOffer.setVisibility(View.VISIBLE);
            mBtnSubmission.setText("我要报价");
            mLinearTextPrompt.setVisibility(View.VISIBLE);
            // An order that has already been quoted hides the price input, the prompt and the
            // submit button.
            if ("1".equals(dataBean.getIfQuote())) {
                mLinearOffer.setVisibility(View.GONE);
                mLinearTextPrompt.setVisibility(View.GONE);
                mBtnSubmission.setVisibility(View.GONE);
            }
        } else if ("0".equals(qbType)) {
            mLinearRob.setVisibility(View.VISIBLE);
        }
        // When both docuType and docuPriSec equal "2", the submit button is hidden whatever qbType
        // is.
        if (dataBean.getDocuType().equals("2") && dataBean.getDocuPriSec().equals("2")) {
            mBtnSubmission.setVisibility(View.GONE);
        }
        //获取百度地图容器并显示
        bdMContent = new BaiduMapLayout(this, null, null, null, null, null, null, 0);
        mBaiduMapFragmentContainer.addView(bdMContent.createView(mBaiduMapFragmentContainer));
        //获得目的地经纬度
        LatLng mDestination = new LatLng(dataBean.getDestinationLat(), dataBean.getDestinationLng());
        LatLng mDepartureCity = new LatLng(dataBean.getDepartureLat(), dataBean.getDepartureLng());
        //发起搜索
        bdMContent.routePlan(mDepartureCity, mDestination, dataBean.getEndPlate(), dataBean.getStartPlate(), 0, false);
    }

    /**
     * Dispatches on request code: 2 opens the share dialog and 1 opens the dial confirmation. It
     * is also called directly with empty arrays on API levels below 23.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 2) {
            UMengShareDialog.Builder builder = new UMengShareDialog.Builder(mContext);
            // The share content is built only from the loaded order: publish id, company, both
            // places and goods type.
            builder.setPublishId(dataBean.getPublishId() + "");
            builder.setCompanyName(dataBean.getCompanyName());
            builder.setEndPlate(dataBean.getEndPlate());
            builder.setStartlate(dataBean.getStartPlate());
            builder.setGoodsTypeDesc(dataBean.getGoodTypeDesc());
            builder.create().show();
        } else if (requestCode == 1) {
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // ACTION_DIAL opens the dialer with the sender's number filled in. The user
                    // still places the call there.
                    Intent intent_flag = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataBean.getBillSenderMobile()));
                    mContext.startActivity(intent_flag);
                    if ("1".equals(qbType)) {
                        MobclickAgent.onEvent(mContext, "drvier_hyd_offer_details_phonebutton");
                    } else {
                        MobclickAgent.onEvent(mContext, "drvier_hyd_grab_details_phonebutton");
                    }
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
    }

    /**
     * On success, logs an event and shows a toast based on qbType, posts a refresh event for the
     * matching list on RxBus, and closes. For a grab, the home-page event is posted after
     * finish(), which still runs because finish() does not return early.
     */
    @Override
    public void returnResourceInfo(BaseResposeBean respose) {
        if ("1".equals(qbType)) {
            MobclickAgent.onEvent(mContext, "owner_hyd_offer_detail_offersuccess");
            ToastUitl.showShort("您的报价已成功生成物流订单!");
            RxBus.getInstance().post("REFRESH_OFF_LIST", null);
            finish();
        } else if ("0".equals(qbType)) {
            MobclickAgent.onEvent(mContext, "owner_hyd_grab_detail_grabsuccess");
            ToastUitl.showShort("抢单成功!");
            RxBus.getInstance().post("REFRESH_ROB_LIST", null);
            finish();
            RxBus.getInstance().post("CLICK_HOME_PAGE_DAIDIAODU","");
        }
    }

    /**
     * Only an analytics event is recorded here, and the event is picked by whether the message
     * mentions grabbing. The screen stays open so the agent can try again.
     */
    @Override
    public void robbingSubmissionError(String message) {
        if (!TextUtils.isEmpty(message) && message.contains("抢单")) {
            MobclickAgent.onEvent(mContext, "owner_hyd_grab_detail_grabfail");
        } else {
            MobclickAgent.onEvent(mContext, "owner_hyd_offer_detail_offerfail");
        }
    }
}
