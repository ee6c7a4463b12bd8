/*
 * Shows one goods-source record on the agent side and lets the user either grab the load or quote
 * a unit price for it, with dialing, sharing and route viewing as side actions. initView reads the
 * record from the launching intent, fills the views through initDatea, attaches a price watcher
 * and draws the route on an embedded map. Clicks arrive through onViewClicked from the generated
 * binder. A submission passes conforInfo, then goes to the presenter, whose outcome returns
 * through returnResourceInfo or robbingSubmissionError. The qbType field, set while filling the
 * views, decides the button text, dialog wording, analytics events and which refresh event is
 * posted.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.ResoureAgentDetailRespose;
import com.draravia.tma.goods.ui.agentui.resourcelist.contract.ResourceAgentDetailContract;
import com.draravia.tma.goods.ui.agentui.resourcelist.model.ResourceaAgentDetailModel;
import com.draravia.tma.goods.ui.agentui.resourcelist.presenter.ResourceAgentDetailPresenter;
import com.draravia.tma.goods.ui.dirverui.baidu.BaiduMapLayout;
import com.draravia.tma.goods.ui.dirverui.baidu.BaiduRoutePlanActivity;
import com.draravia.tma.goods.ui.dirverui.orderlist.activity.FullScreenBaiduMapActivity;
import com.draravia.tma.goods.utils.StringUtils;
import com.draravia.tma.goods.widget.SaleProgressView;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.draravia.tma.goods.widget.dialog.UMengShareDialog;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.Date;

/**
 * title： 代理商端 货源详情页面
 **/

public class ResourceAgentDetailActivity extends BaseActivity<ResourceAgentDetailPresenter, ResourceaAgentDetailModel> implements ResourceAgentDetailContract.View {

    /**
     * These view fields are assigned by the generated binder and are null before binding and after
     * unbinding, so every method that touches them must run in between.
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
    TextView mTvTitleShipment;
    ImageView mImgShare;
    View tv_dingxiang;



    /**
     * Read from the intent in initView and used by nearly every method afterward. conforInfo
     * writes the typed quote price into it before it is sent to the presenter.
     */
    private ResoureAgentDetailRespose.DataBean dataBean;
    /**
     * Holds "1" for quote mode and "0" for grab mode as read from the record. Other values leave
     * both the offer and rob rows at their layout defaults.
     */
    private String qbType;
    /**
     * Kept as a field rather than a local because the dialog's confirm listener reads it later,
     * after the click branch has chosen between the grab and quote event names.
     */
    private String mobEvent;

    public final String TAG = "ResourceDetailActivity";

    @Override
    public int getLayoutId() {
        // This layout must contain every id the binder looks up as required, or binding fails.
        return R.layout.activity_resource_agent_detail;
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model. It must run before any submission,
        // because the confirm dialog calls mPresenter.robbingSubmission.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setTitle("货源单详情");

        // Every later step dereferences dataBean, so the activity must be started with this
        // parcelable extra.
        dataBean = getIntent().getParcelableExtra("AGENT_GOODS_INFO_DETAIL");

        //分割颜色
        mSpvRobbingProgress.setSideColor(Color.TRANSPARENT);


        //设置粗体
        mTvPlaceForCollectionTips.getPaint().setFakeBoldText(true);
        mTvLoadingPlaceTips.getPaint().setFakeBoldText(true);
        mTvDestinationTips.getPaint().setFakeBoldText(true);

        mTvSplitPrice.getPaint().setFakeBoldText(true);
        mTvSingleCarWeight.getPaint().setFakeBoldText(true);
        mTvAmount.getPaint().setFakeBoldText(true);

        //显示货源数据
        initDatea();


        //中央：编辑框
        mEtDeclarationUnitPrice.addTextChangedListener(new TextWatcher() {
            boolean deleteLastChar;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 报价总价 = 上报单价 * 重量
                String text = mEtDeclarationUnitPrice.getText().toString();
                // Any parse failure falls back to "0", whether it comes from a lone "." in the
                // field or from non-numeric weight text.
                try {
                    if (!text.equals("")) {
                        Double unitPrice = Double.parseDouble(mEtDeclarationUnitPrice.getText().toString());
                        Double totalPrice = Double.parseDouble(mTvInfoWeight.getText().toString()) * unitPrice;
                        mTvTotalPriceOfQuotation.setText(StringUtils.strDeleteDecimalPoint(totalPrice, true));
                    } else {
                        mTvTotalPriceOfQuotation.setText("0");
                    }
                } catch (Exception e) {
                    mTvTotalPriceOfQuotation.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


                if (null == s) {
                    return;
                }
                if (deleteLastChar) {
                    String str = s.toString().substring(0, s.toString().length() - 1);
                    mEtDeclarationUnitPrice.setText(str);
                    mEtDeclarationUnitPrice.setSelection(mEtDeclarationUnitPrice.getText().length());
                }

                // A leading dot gets a zero in front: ".5" becomes "0.5". The setText call
                // triggers this watcher again with the new text.
                if (s.toString().startsWith(".")) {
                    mEtDeclarationUnitPrice.setText("0" + s);
                    mEtDeclarationUnitPrice.setSelection(mEtDeclarationUnitPrice.getText().length());
                }

                String content = s.toString();
                int dot = content.indexOf(".");
                int select = mEtDeclarationUnitPrice.getSelectionStart();
                if (dot < 0) {// 无小数点时最多7位数字
                    // Without a dot, an eighth digit is rejected. With "12345678" and the cursor
                    // at 8, the character at index 7 is deleted.
                    if (content.length() > 7) {
                        s.delete(select - 1, select);
                    }
                    return;
                }
                // A dot index above 7 means more than seven digits precede it. For example,
                // "12345678." has its dot at index 8.
                if (dot > 7) {// 小数点前 仅保留7位数字
                    s.delete(select - 1, select);
                    return;
                }
                // This counts the digits after the dot. For "12.34", length 5 minus dot 2 minus 1
                // gives 2, so the character before the cursor is removed, leaving one decimal.
                if ((content.length() - dot - 1) > 1) {// 小数点后只保留一位小数
                    s.delete(select - 1, select);
                }

            }
        });
        // Places the cursor at the end of any existing text so that the first keystroke appends.
        mEtDeclarationUnitPrice.setSelection(mEtDeclarationUnitPrice.getText().toString().length());

        // Creates the map layout and adds its view to the container before requesting a route
        // between the departure and destination coordinates of the record.
        bdMContent = new BaiduMapLayout(this, null, null, null, null, null, null, 0);
        mBaiduMapFragmentContainer.addView(bdMContent.createView(mBaiduMapFragmentContainer));

        LatLng mDestinationLatLng = new LatLng(dataBean.getDestinationLat(), dataBean.getDestinationLng());
        LatLng mDepartureLatLng = new LatLng(dataBean.getDepartureLat(), dataBean.getDepartureLng());
        bdMContent.routePlan(mDepartureLatLng, mDestinationLatLng, dataBean.getEndPlate(), dataBean.getStartPlate(), 0, false);
    }

    private void initDatea() {

        if (dataBean.getBillSender() != null) {//发货人名字
            mTvBillSender.setText(dataBean.getBillSender());
        }
        // The concatenation turns the id into a string, so setText always takes it as text.
        mTvPublishNo.setText("" + dataBean.getPublishId());//货源编号

        mTvBillSource.setText(dataBean.getFromType());//信息来源

        //货物类型名字
        mGoodTypeName.setText(dataBean.getGoodTypeDesc());
        // A product description, when present, is appended in parentheses after the goods type
        // name.
        if (dataBean.getProdDesc() != null && !dataBean.getProdDesc().equals("")) {
            String name = dataBean.getGoodTypeDesc() + "(" + dataBean.getProdDesc() + ")";
            mGoodTypeName.setText(name);
        }

        //拆单（可拆卸 0否 1是）
        if (dataBean.getDetachable().equals("1")) {
            mTvRobTips.setText("单车费用");
            mTvTitleShipment.setText("单车重量(吨)");
            mTvSingleCarWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getSingleCarWeight(), false));
            // Price × single-car weight, e.g. 120 × 30.5 = 3660.0, formatted as "3660.00". Both
            // strings are parsed only after the hide-price check, so they must be numeric only
            // when the price is shown.
            DecimalFormat decimalFormat = new DecimalFormat("######0.00");

            // With the price hidden, no number is parsed. The price shows a phone-negotiation
            // label and the amount shows "-".
            if ("1".equals(dataBean.getIfHidePrice())) {
                mTvSplitPrice.setText("电议");
                mTvAmount.setText("-");
            } else {
                mTvSplitPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
                Double chaiSplitPrice = Double.parseDouble(dataBean.getPrice()) * Double.parseDouble(dataBean.getSingleCarWeight());//单车重量*运费单价
                String mChaiSplit = decimalFormat.format(chaiSplitPrice).toString();
                mTvAmount.setText(StringUtils.strDeleteDecimalPoint(mChaiSplit, true));
            }
            // These are fixed counts of 100 and 50. Further down, the same view also gets setScale
            // from the record's sale-weight percentage.
            mSpvRobbingProgress.setTotalAndCurrentCount(100, 50);
            mTvDetachable.setText(R.string.resource_dismantling);

        }//不可拆
        else {
            // The robbing row is hidden here and is made visible again only in the detachable
            // block further down.
            mLinearRobbing.setVisibility(View.GONE);
            mTvDetachable.setText("不可拆单");
            mTvTitleShipment.setText("重量(吨)");
            mTvSingleCarWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
            if ("1".equals(dataBean.getIfHidePrice())) {
                mTvSplitPrice.setText("电议");
                mTvAmount.setText("-");
            } else {
                mTvSplitPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
                mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getAmount(), true));
            }
        }


        // The watcher parses this text as the weight multiplier, so it holds the raw string rather
        // than the formatted one.
        if ("1".equals(dataBean.getDetachable())) {
            mTvInfoWeight.setText(dataBean.getSingleCarWeight());
        } else {
            mTvInfoWeight.setText(dataBean.getWeight());
        }

        mTvTotalPriceOfQuotation.setText("0");

        //处理时间
        long takeDeliveryDate = "".equals(dataBean.getPickupDate()) || dataBean.getPickupDate() == null ? Long.parseLong(dataBean.getTakeDeliveryDate()) : Long.parseLong(dataBean.getPickupDate());//截至时间
        long endTime = new Date().getTime();//系统时间
        long time = takeDeliveryDate - endTime;
        // A passed deadline is clamped to zero, so the countdown shows "00" for days, hours and
        // minutes instead of negatives.
        if (time < 0) {
            time = 0;
        }
        // For example, 90,061,000 ms splits into 1 day (86,400,000), then 3,661,000 ms left gives
        // 1 hour and 1 minute.
        long day = time / (1000 * 60 * 60 * 24);
        long hour = time % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
        long minute = time % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60);
        //计算时间差
        DecimalFormat df = new DecimalFormat("#####00");
        String text = "<font color='#FF0000'>" + df.format(day) + "</font> 天 <font color='#FF0000'>" + df.format(hour) + "</font> 时 <font color='#FF0000'>" + df.format(minute) + "</font> 分";
        mTvPickupDate.setText(Html.fromHtml(text));

        //拆单（可拆卸 0否 1是）
        if (dataBean.getDetachable().equals("1")) {
            mLinearRobbing.setVisibility(View.VISIBLE);
            DecimalFormat decimalFormat1 = new DecimalFormat("######0.00");
            //初始重量
            double dInitWeight = dataBean.getInitWeight() != null && !"".equals(dataBean.getInitWeight()) ? Double.parseDouble(dataBean.getInitWeight()) : 0;

            //已售出的重量
            double sold = dataBean.getSaleweight() != null && !"".equals(dataBean.getSaleweight()) ? Double.valueOf(new DecimalFormat("######0.00").format(Double.parseDouble(dataBean.getSaleweight()))) : 0;

            // The sale-weight percentage is parsed with Float.valueOf, so it must be numeric
            // whenever the load is detachable.
            mSpvRobbingProgress.setScale(Float.valueOf(dataBean.getSaleWeightPer()));
            mTvRobbing.setText("剩余" + StringUtils.strDeleteDecimalPoint(decimalFormat1.format(dInitWeight - sold), false) + "吨");
        }
        // The remark row becomes visible for any remark other than the empty string.
        if (!"".equals(dataBean.getRemark())) {
            mTvRemark.setText(dataBean.getRemark());
            mLinearRemark.setVisibility(View.VISIBLE);
        }
        mTvGetOrderPlate.setText(dataBean.getGetOrderPlate());
        mTvStartPlate.setText(dataBean.getStartPlate());
        mTvEndPlate.setText(dataBean.getEndPlate());
        mTvEstimateKm.setText("约 " + dataBean.getEstimateKM() + " 公里");

        qbType = dataBean.getQbType();
        // In quote mode, the offer row, prompt and quote button appear. If the record says a quote
        // was already made, all three are hidden again.
        if ("1".equals(qbType)) {
            mLinearOffer.setVisibility(View.VISIBLE);
            mBtnSubmission.setText("我要报价");
            mLinearTextPrompt.setVisibility(View.VISIBLE);
            if ("1".equals(dataBean.getIfQuote())) {
                mLinearOffer.setVisibility(View.GONE);
                mLinearTextPrompt.setVisibility(View.GONE);
                mBtnSubmission.setVisibility(View.GONE);
            }
        } else if ("0".equals(qbType)) {
            mLinearRob.setVisibility(View.VISIBLE);

        }

        // When both document fields equal "2", the submit button and share icon are hidden,
        // whatever the quote or grab mode.
        if (dataBean.getDocuType().equals("2") && dataBean.getDocuPriSec().equals("2")) {
            mBtnSubmission.setVisibility(View.GONE);
            mImgShare.setVisibility(View.GONE);
        }

        if (dataBean.getAppointTeamType().equals("2")) {
            tv_dingxiang.setVisibility(View.VISIBLE);
        } else {
            tv_dingxiang.setVisibility(View.GONE);
        }

    }


    /**
     * Handles the five clickable views wired by the binder, branching on their ids.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_phone_dial:
                // Without the call permission, a request is made with code 1.
                // onRequestPermissionsResult then shows its own dial dialog for that code without
                // reading grantResults.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {

                    // If the user already denied once and a rationale is due, a toast appears and
                    // the request below is still made.
                    if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext,
                            Manifest.permission.CALL_PHONE)) {
                        ToastUitl.show("未获取拨打电话权限！", 2);
                    }
                    ActivityCompat.requestPermissions(((Activity) mContext),
                            new String[]{Manifest.permission.CALL_PHONE}, 1);
                    break;
                }
                SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                builder.setContent("确定拨打电话吗？");
                // The confirming action sits on the dialog's negative button and cancel sits on
                // the positive one. ACTION_DIAL opens the dialer with the sender's number filled
                // in, without placing the call.
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener()

                {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataBean.getBillSenderMobile()));
                        mContext.startActivity(intent);
                        MobclickAgent.onEvent(mContext, "owner_hyd_grab_details_phonebutton");   //统计第三方事件
                    }
                });
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener()

                {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();

                break;

            case R.id.iv_back:
                finish();
                break;
            case R.id.img_share:

                // From Android M on, the permissions are requested with code 2 and the share
                // dialog opens from the result callback. Below M, the callback is invoked directly
                // with empty arrays, since case 2 uses neither array.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS,
                            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS}, 2);
                } else {
                    onRequestPermissionsResult(2, new String[0], new int[0]);
                }

                break;

            case R.id.btn_submission:
                // Defaults suit grab mode. conforInfo must pass before quote mode swaps in its
                // event name and prompt text.
                mobEvent = "owner_hyd_grab_detail_button";
                String hintDialog = getResources().getString(R.string.resource_off_prompt);
                if (conforInfo()) {
                    if ("1".equals(qbType)) {
                        mobEvent = "owner_hyd_offer_detail_button";
                        hintDialog = getResources().getString(R.string.resource_rob_prompt);
                    }
                    // 确认提交dialog
                    SimpleDialog.Builder builder1 = new SimpleDialog.Builder(mContext);
                    // When the owner left a remark, it is placed before the confirmation prompt on
                    // its own line.
                    if (TextUtils.isEmpty(dataBean.getRemark())) {
                        builder1.setContent(hintDialog);
                    } else {
                        builder1.setContent("货主备注信息：" + dataBean.getRemark() + "\n" + hintDialog);
                    }
                    builder1.setNegativeButton("确定", new DialogInterface.OnClickListener()

                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            // The outcome comes back through returnResourceInfo on success or
                            // robbingSubmissionError on failure.
                            mPresenter.robbingSubmission(dataBean);
                            MobclickAgent.onEvent(mContext, mobEvent);   //统计第三方事件

                        }
                    });
                    builder1.setPositiveButton("取消", new DialogInterface.OnClickListener()

                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder1.create().show();
                }
                break;
            case R.id.linear_see_map:
                // Builds three route legs for the planning screen: current position to the
                // order-pickup address, pickup address to departure, and departure to destination.
                // The current position comes from a fresh BaseRequestBean.
                BaseRequestBean baseRequest = new BaseRequestBean();
                LatLng mD = new LatLng(baseRequest.getLat(), baseRequest.getLng());
                LatLng mA = new LatLng(dataBean.getGetOrderAddressLat(), dataBean.getGetOrderAddressLng());
                LatLng mALatLng = new LatLng(dataBean.getGetOrderAddressLat(), dataBean.getGetOrderAddressLng());
                LatLng mBLatLng = new LatLng(dataBean.getDepartureLat(), dataBean.getDepartureLng());
                LatLng mCLatLng = new LatLng(dataBean.getDepartureLat(), dataBean.getDepartureLng());
                LatLng mDLatLng = new LatLng(dataBean.getDestinationLat(), dataBean.getDestinationLng());
                String Str = dataBean.getEstimateKM();


                Intent baiduRoutePlanIntent = new Intent(this, BaiduRoutePlanActivity.class);
                baiduRoutePlanIntent.putExtra("startLoc", mD);
                baiduRoutePlanIntent.putExtra("endLoc", mA);
                baiduRoutePlanIntent.putExtra("startLoc1", mALatLng);
                baiduRoutePlanIntent.putExtra("endLoc1", mBLatLng);
                baiduRoutePlanIntent.putExtra("startLoc2", mCLatLng);
                baiduRoutePlanIntent.putExtra("endLoc2", mDLatLng);
                baiduRoutePlanIntent.putExtra("estimateKm", Str);
                baiduRoutePlanIntent.putExtra("startLocStr", dataBean.getStartPlate());
                baiduRoutePlanIntent.putExtra("getOrderStr", dataBean.getGetOrderPlate());
                baiduRoutePlanIntent.putExtra("destinationStr", dataBean.getEndPlate());
                startActivity(baiduRoutePlanIntent);
                break;
        }

    }

    /**
     * Set in initView. fullMapInit passes it on, so it must be called after initView.
     */
    private BaiduMapLayout bdMContent;

    public void fullMapInit() {
        FullScreenBaiduMapActivity.init(bdMContent);
    }


    /**
     * 判断是报价单还是抢单
     */
    private boolean conforInfo() {
        //判断报价单
        if ("1".equals(qbType)) {
            //空验证
            if (mEtDeclarationUnitPrice.getText().toString().equals("")) {
                ToastUitl.showShort("上报单价，请输入数字");
                return false;
            }
            dataBean.setPrice(mEtDeclarationUnitPrice.getText().toString());

        }
        return true;
    }

    /**
     * 接口请求返回
     */
    @Override
    public void returnResourceInfo(BaseResposeBean resposeBean) {
        // Each mode logs its success event, posts a refresh event for its own list and closes the
        // screen. Grab mode also posts a home-page event after finish, which only schedules the
        // close. Any qbType other than "1" or "0" does nothing.
        if (qbType.equals("1")) {
            MobclickAgent.onEvent(mContext, "owner_hyd_offer_detail_offersuccess");   //统计第三方事件
            ToastUitl.showShort("您的报价已成功生成物流订单!");
            RxBus.getInstance().post("REFRESH_OFF_LIST", null);//发通知告诉刷新数据;
            finish();

        } else if (qbType.equals("0")) {
            MobclickAgent.onEvent(mContext, "owner_hyd_grab_detail_grabsuccess");   //抢单成功
            ToastUitl.showShort("抢单成功!");
            RxBus.getInstance().post("REFRESH_ROB_LIST", null);//发通知告诉刷新数据;
            finish();
            RxBus.getInstance().post("CLICK_HOME_PAGE_DAIDIAODU", "");
        }
    }

    @Override
    public void robbingSubmissionError(String message) {
        // The analytics event is chosen by whether the server message mentions grabbing. No
        // message is shown to the user here.
        if (!TextUtils.isEmpty(message) && message.contains("抢单")) {
            MobclickAgent.onEvent(mContext, "owner_hyd_grab_detail_grabfail");   //统计第三方事件
        } else {
            MobclickAgent.onEvent(mContext, "owner_hyd_offer_detail_offerfail");   //统计第三方事件
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Request code 2 opens the share dialog built from the record. Code 1 shows the dial
        // dialog, whose analytics event depends on qbType. Neither case reads grantResults, and
        // other codes are ignored.
        switch (requestCode) {
            case 2:
                UMengShareDialog.Builder builder = new UMengShareDialog.Builder(mContext);
                builder.setPublishId(dataBean.getPublishId() + "");
                builder.setCompanyName(dataBean.getCompanyName());
                builder.setEndPlate(dataBean.getEndPlate());
                builder.setStartlate(dataBean.getStartPlate());
                builder.setGoodsTypeDesc(dataBean.getGoodTypeDesc());
                builder.create().show();

                break;
            case 1:

                SimpleDialog.Builder builder1 = new SimpleDialog.Builder(mContext);
                builder1.setContent("确定拨打电话吗？");
                builder1.setNegativeButton("确定", new DialogInterface.OnClickListener()

                {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataBean.getBillSenderMobile()));
                        mContext.startActivity(intent);
                        if ("1".equals(qbType)) {
                            MobclickAgent.onEvent(mContext, "drvier_hyd_offer_details_phonebutton");   //统计第三方事件
                        } else {
                            MobclickAgent.onEvent(mContext, "drvier_hyd_grab_details_phonebutton");   //统计第三方事件
                        }
                    }
                });
                builder1.setPositiveButton("取消", new DialogInterface.OnClickListener()

                {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder1.create().show();

                break;
            default:
                break;
        }
    }

}
