/*
 * Shows one listing passed in through the intent and lets the driver either grab it or submit a
 * price quote, depending on the listing's qbType. initView reads the listing and a countdown
 * length, fills the labels through initDatea, wires the quote calculator, asks the server for a
 * vehicle notice, and plans a route in an embedded map view. Clicks arrive from the binder in
 * onViewClicked, which validates with conforInfo, confirms in a dialog and calls the presenter. A
 * success comes back through returnResourceInfo, which in grab mode queries bank details and posts
 * bus events before finishing. The dataBean and qbType fields are shared by all these paths, so
 * initView must run before any click is handled.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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

import cn.iwgang.countdownview.CountdownView;

import com.baidu.mapapi.model.LatLng;
import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.commonlib.view.CommDialog;
import com.commonlib.view.PromptCommDialog;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.responsebean.BankInfoResponse;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;
import com.draravia.tma.goods.ui.dirverui.baidu.BaiduMapLayout;
import com.draravia.tma.goods.ui.dirverui.baidu.BaiduRoutePlanActivity;
import com.draravia.tma.goods.ui.dirverui.resourcelist.contract.ResourceDetailContract;
import com.draravia.tma.goods.ui.dirverui.resourcelist.model.ResourceDetailModel;
import com.draravia.tma.goods.ui.dirverui.resourcelist.presenter.ResourceDetailPresenter;
import com.draravia.tma.goods.utils.StringUtils;
import com.draravia.tma.goods.widget.SaleProgressView;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.draravia.tma.goods.widget.dialog.UMengShareDialog;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.Date;

/**
 * 货源详情界面
 */

public class ResourcesSpecialAreaDetailActivity extends BaseActivity<ResourceDetailPresenter, ResourceDetailModel> implements ResourceDetailContract.View{
    public final String TAG = ResourcesSpecialAreaDetailActivity.class.getSimpleName();

    /**
     * 拆单类型
     */
    TextView mTvDetachable;
    /**
     * 货物类型名称
     */
    TextView mGoodTypeName;
    /**
     * 货物类型描述
     */
    TextView mGoodTypeDescName;
    /**
     * 抢单进度控制
     */
    SaleProgressView mSpvRobbingProgress;
    /**
     * 抢单进度
     */
    TextView mTvRobbing;
    /**
     * 抢单布局
     */
    LinearLayout mLinearRobbing;
    /**
     * 信息来源
     */
    TextView mTvBillSource;
    /**
     * 发布单号
     */
    TextView mTvPublishNo;
    /**
     * 截止时间
     */
    TextView mTvPickupDate;
    /**
     * 备注
     */
    TextView mTvRemark;
    /**
     * 备注布局
     */
    LinearLayout mLinearRemark;
    /**
     * 发单人
     */
    TextView mTvBillSender;
    /**
     * 发单人电话
     */
    ImageView mIvPhoneDial;
    /**
     * 装货地
     */
    TextView mTvPlaceForCollectionTips;
    /**
     * 揽货地址
     */
    TextView mTvGetOrderPlate;
    /**
     * 提货地
     */
    TextView mTvLoadingPlaceTips;
    /**
     * 提货地址、厂仓库
     */
    TextView mTvStartPlate;
    /**
     * 终点提示
     */
    TextView mTvDestinationTips;
    /**
     * 目的地
     */
    TextView mTvEndPlate;
    /**
     * 地图View的容器
     */
    RelativeLayout mBaiduMapFragmentContainer;
    /**
     * 预计公里数
     */
    TextView mTvEstimateKm;
    /**
     * 查看地图布局触发事件
     */
    LinearLayout mLinearSeeMap;
    /**
     * 货物重量
     */
    TextView mTvInfoWeight;
    /**
     * 声明单价
     */
    EditText mEtDeclarationUnitPrice;
    /**
     * 总报价
     */
    TextView mTvTotalPriceOfQuotation;
    /**
     * 动态修改显示报价布局或者抢单布局
     */
    LinearLayout mLinearOffer;
    /**
     * 单车费用标题
     */
    TextView mTvRobTips;
    /**
     * 单价
     */
    TextView mTvSplitPrice;
    /**
     * 单车重量
     */
    TextView mTvSingleCarWeight;
    /**
     * 总额
     */
    TextView mTvAmount;
    /**
     * 抢单布局
     */
    LinearLayout mLinearRob;
    /**
     * 提示文字显示
     */
    TextView mTvPrompt;
    /**
     * 提示布局
     **/
    LinearLayout mLinearTextPrompt;
    /**
     * 定时器时间控件
     */
    CountdownView mCvTime;
    /**
     * 倒计时还在 则不可点击
     */
    LinearLayout mLineatTiem;
    /**
     * 提交，或者抢单
     */
    Button mBtnSubmission;
    /**
     * 分享
     */
    ImageView mImgShare;

    /**
     * Filled from the intent in initView and read without a null check by every later method, so
     * the extra must be present when the activity starts. Submit writes the quoted price back into
     * this object before it is sent to the presenter.
     */
    private ResoureDetailRespose.DataBean dataBean;
    /**
     * Kept as a field so the map view created in initView stays reachable after it is added to the
     * container.
     */
    private BaiduMapLayout bdMContent;
    /**
     * Copied from dataBean in initDatea. "1" selects the quote flow and "0" the grab flow. Any
     * other value shows neither layout, and returnResourceInfo then does nothing and leaves the
     * page open.
     */
    private String qbType;//根据qbType是抢单，还是报价1.报价，0.抢单
    String robbing="";
    /**
     * 倒计时秒数
     */
    long second = 0L;

    /**
     * Connects this view and the model to the presenter that the submit dialog calls later.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resoure_detail;
    }

    /**
     * Order matters here. dataBean must be read before initDatea and the map setup use it, and
     * initDatea fills mTvInfoWeight before the price watcher can read it.
     */
    @Override
    public void initView() {
        setTitle("货源单详情");
        dataBean = getIntent().getParcelableExtra("GOODS_INFO_DETAIL");//传递过来的Bean
        dataBean = getIntent().getParcelableExtra("GOODS_INFO_DETAIL");//传递过来的Bean

        // A missing "second" extra leaves the default 0L, which shows the submit button at once.
        // The catch swallows any error reading the extra and keeps that default.
        try {
            second = getIntent().getLongExtra("second", second);
        } catch (Exception e) {
        }
        // A positive countdown hides the submit button and shows the locked timer row instead. The
        // end listener registered at the bottom of this method swaps them back.
        if (second > 0L) {
            mLineatTiem.setVisibility(View.VISIBLE);
            mBtnSubmission.setVisibility(View.GONE);
        } else {
            mLineatTiem.setVisibility(View.GONE);
            mBtnSubmission.setVisibility(View.VISIBLE);
        }
        // Fake bold thickens the strokes through the paint, so each label keeps its current
        // typeface.
        mSpvRobbingProgress.setSideColor(Color.TRANSPARENT);
        mTvPlaceForCollectionTips.getPaint().setFakeBoldText(true);
        mTvLoadingPlaceTips.getPaint().setFakeBoldText(true);
        mTvDestinationTips.getPaint().setFakeBoldText(true);
        mTvSplitPrice.getPaint().setFakeBoldText(true);
        mTvSingleCarWeight.getPaint().setFakeBoldText(true);
        mTvAmount.getPaint().setFakeBoldText(true);
        // Fills the labels and starts the countdown for second × 1000 ms. For example, second = 90
        // runs a 90,000 ms timer, and second = 0 starts it at zero.
        initDatea();
        mEtDeclarationUnitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When the field is emptied, the total shows 0 instead of parsing an empty string.
                if (mEtDeclarationUnitPrice.getText().toString().equals("")) {
                    mTvTotalPriceOfQuotation.setText("0");
                } else {
                    // The total is the unit price times the weight currently displayed in
                    // mTvInfoWeight, both parsed from text on every edit. For example, entering
                    // 120 with a displayed weight of 3.5 gives 420 before formatting.
                    double price = Double.parseDouble(mEtDeclarationUnitPrice.getText().toString());
                    double singleCarWeight = 0;
                    singleCarWeight = Double.parseDouble(mTvInfoWeight.getText().toString());
                    double total = price * singleCarWeight;
                    mTvTotalPriceOfQuotation.setText(StringUtils.strDeleteDecimalPoint(total, true));
                }
            }
        });
        // Puts the cursor after any text already in the price field.
        mEtDeclarationUnitPrice.setSelection(mEtDeclarationUnitPrice.getText().toString().length());

        //获取年审时间
        Api.getDefault().vehicleAnnualTrialTime(CommentUtil.getJson(new BaseRequestBean()))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean listNoReadMessge) {
                        // Only a non-empty message opens the dialog. Because "".equals(null) is
                        // false, a null message passes the first test and is rejected by the
                        // second.
                        if (!"".equals(listNoReadMessge.getMsg()) && listNoReadMessge.getMsg() != null) {
                            new CommDialog().getCommDialog(mContext, "提示", listNoReadMessge.getMsg(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            });

                        }
                    }

                    // A failed notice query shows nothing to the user.
                    @Override
                    protected void _onError(String message) {

                    }
                });

        //执行路径规划
        bdMContent = new BaiduMapLayout(this, null, null, null, null, null, null, 0);
        // createView builds the map view for this container, and the result is added to it before
        // the route is planned.
        mBaiduMapFragmentContainer.addView(bdMContent.createView(mBaiduMapFragmentContainer));
        // The route runs between the listing's departure and destination coordinates. The
        // destination point is passed as routePlan's first argument and the departure as its
        // second.
        LatLng end = new LatLng(dataBean.getDestinationLat(), dataBean.getDestinationLng());
        LatLng start = new LatLng(dataBean.getDepartureLat(), dataBean.getDepartureLng());
        bdMContent.routePlan(end, start, dataBean.getStartPlate(), dataBean.getEndPlate(), 0, false);

        // When the countdown reaches zero, the locked row is hidden and the submit button shown,
        // reversing the branch at the start of initView.
        mCvTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                mLineatTiem.setVisibility(View.GONE);
                mBtnSubmission.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Copies the listing into the labels: type, price block by split type, weight, remaining time,
     * progress, remark, places, and the quote-or-grab layout, then starts the countdown. The
     * detachable flag, the chosen date and both document-type fields are dereferenced directly, so
     * they must be non-null.
     */
    private void initDatea() {
        if (dataBean.getBillSender() != null) {
            mTvBillSender.setText(dataBean.getBillSender());
        }
        //获取头部发布单号
        mTvPublishNo.setText(dataBean.getPublishId() + "");
        //获取信息来源
        mTvBillSource.setText(dataBean.getFromType());
        //获取货源类型
        mGoodTypeName.setText(dataBean.getGoodTypeDesc());
        // The product description is appended in brackets only when present. For example, type
        // "Coal" and product "Lump" show "Coal(Lump)".
        if (dataBean.getProdDesc() != null && !dataBean.getProdDesc().equals("")) {
            mGoodTypeName.setText(dataBean.getGoodTypeDesc() + "(" + dataBean.getProdDesc() + ")");
        }
        //根据是不是可拆单显示不同布局
        if (dataBean.getDetachable().equals("1")) {//1.可拆单
            // For a split listing the fee is per vehicle. When ifHidePrice is "1", the price is
            // replaced by a negotiate label and the amount by a dash.
            mTvRobTips.setText("单车费用");
            if ("1".equals(dataBean.getIfHidePrice())) {
                mTvSplitPrice.setText("电议");
                mTvAmount.setText("-");
            } else {
                // The amount is the unit price times the single-vehicle weight, fixed to two
                // decimals before formatting. For example, 120.5 × 30 = 3615.0, which becomes
                // "3615.00".
                Double price = Double.parseDouble(dataBean.getPrice());
                Double singleCarWeight = Double.parseDouble(dataBean.getSingleCarWeight());
                DecimalFormat df1 = new DecimalFormat("######0.00");
                Double amount = price * singleCarWeight;
                mTvSplitPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
                mTvAmount.setText(StringUtils.strDeleteDecimalPoint(df1.format(amount) + "", true));
            }
            mTvSingleCarWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getSingleCarWeight(), false));
            mSpvRobbingProgress.setTotalAndCurrentCount(100, 50);
            mTvDetachable.setText(R.string.resource_dismantling);
        } else {//不可拆单
            // For an unsplit listing the per-vehicle weight label shows the listing's weight
            // field, and the amount comes straight from the listing instead of being computed.
            mTvDetachable.setText("不可拆单");
            mTvSingleCarWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
            if ("1".equals(dataBean.getIfHidePrice())) {
                mTvSplitPrice.setText("电议");
                mTvAmount.setText("-");
            } else {
                mTvSplitPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
                mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getAmount(), true));
            }
            // The progress row is hidden here. The split-only block further down is the one place
            // that shows it.
            mLinearRobbing.setVisibility(View.GONE);
        }
        //获取货源重量
        mTvInfoWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getInitWeight(), false));

        //声明单价单位并默认为"0"
        mTvTotalPriceOfQuotation.setText("0");

        //判断是装货时间还是提货时间
        long time;
        // The pickup date is used when it is set; otherwise the delivery date is used. Whichever
        // is chosen must hold a millisecond timestamp string, because it is subtracted from the
        // current epoch time.
        if (!"".equals(dataBean.getPickupDate()) && (dataBean.getPickupDate()) != null) {
            time = Long.parseLong(dataBean.getPickupDate()) - new Date().getTime();
        } else {
            time = Long.parseLong(dataBean.getTakeDeliveryDate()) - new Date().getTime();
        }

        // A past deadline is clamped to zero, so the display reads 00, 00, 00 instead of negative
        // numbers.
        if (time < 0) {
            time = 0;
        }
        // Splits the remaining milliseconds into whole days, leftover hours and leftover minutes,
        // dropping the seconds. For example, 90,061,000 ms gives day 1, hour 25 − 24 = 1, and min
        // 1501 − 1440 − 60 = 1.
        long day = time / (24 * 60 * 60 * 1000);
        long hour = (time / (60 * 60 * 1000) - day * 24);
        long min = ((time / (60 * 1000)) - day * 24 * 60 - hour * 60);

        // The pattern pads each value to at least two digits, so 1 prints as "01" while 123 prints
        // as "123".
        DecimalFormat df = new DecimalFormat("#####00");
        String strDay = df.format(day);
        String strHour = df.format(hour);
        String strMin = df.format(min);

        // Each number is wrapped in a red font tag and rendered through Html.fromHtml, so only the
        // digits are coloured and the unit words are not.
        String strTime = "<font color='#FF0000'>" + strDay + "</font>" + " 天 " +
                "<font color='#FF0000'>" + strHour + "</font>" + " 时 " +
                "<font color='#FF0000'>" + strMin + "</font>" + " 分";
        mTvPickupDate.setText(Html.fromHtml(strTime));

        //获取进度条数据
        if (dataBean.getDetachable().equals("1")) {//1.可拆单
            // Split listings make the progress row visible here; unsplit listings hid it in the
            // branch above.
            mLinearRobbing.setVisibility(View.VISIBLE);
            DecimalFormat df1 = new DecimalFormat("######0.00");
            double inintWeight = 0;
            double saleWeight = 0;
            if (dataBean.getInitWeight() != null && !"".equals(dataBean.getInitWeight())) {
                inintWeight = Double.parseDouble(dataBean.getInitWeight());
            }
            if (dataBean.getSaleweight() != null && !"".equals(dataBean.getSaleweight())) {
                saleWeight = Double.parseDouble(dataBean.getSaleweight());
            }
            // The sold percentage becomes a fraction for the bar. For example, "40" becomes 0.4.
            mSpvRobbingProgress.setScale(Float.valueOf(dataBean.getSaleWeightPer()) / 100);
            mTvRobbing.setText("剩余" + StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false) + "吨");
        }

        //获取备注信息
        if (!"".equals(dataBean.getRemark())) {
            // The remark row is shown for any remark other than the exact empty string, and a null
            // remark passes this test too.
            mTvRemark.setText(dataBean.getRemark());
            mLinearRemark.setVisibility(View.VISIBLE);
        }

        //获取发货地
        mTvGetOrderPlate.setText(dataBean.getGetOrderPlate());
        //获取厂仓库
        mTvStartPlate.setText(dataBean.getStartPlate());
        //获取目的地
        mTvEndPlate.setText(dataBean.getEndPlate());
        //获取公里数
        mTvEstimateKm.setText("约 " + dataBean.getEstimateKM() + " 公里");

        // qbType is cached here because onViewClicked, conforInfo, returnResourceInfo and the dial
        // analytics all branch on it.
        qbType = dataBean.getQbType();
        //根据qbType是抢单，还是报价1.报价，0.抢单
        if ("1".equals(qbType)) {//如果类型为1，报价类型
            // Quote mode shows the price-entry block and the hint row, and relabels the button as
            // a quote request.
            mLinearOffer.setVisibility(View.VISIBLE);//显示报价布局
            mBtnSubmission.setText("我要报价");
            mLinearTextPrompt.setVisibility(View.VISIBLE);//并显示提示布局
        } else if ("0".equals(qbType)) {
            // Grab mode shows only the grab block; the button keeps the text from the layout.
            mLinearRob.setVisibility(View.VISIBLE);//如果类型为0，抢单类型，显示抢单布局
        }

        //单据类型与主次类型均为2时不显示提交按钮
        if (dataBean.getDocuType().equals("2") && dataBean.getDocuPriSec().equals("2")) {
            // The button is hidden only when the document type and the primary/secondary type are
            // both "2". For example, 2 and 1 keep the button.
            mBtnSubmission.setVisibility(View.GONE);//隐藏按钮
        }
        // 开始计时
        mCvTime.start(second * 1000);
    }

    /**
     * 点击事件
     *
     * @param view
     */
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. The binder sends the back icon, phone icon, map
        // row, locked timer row, submit button and share icon here.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_phone_dial:
                // Phone and share only request permissions here. The dialogs open in
                // onRequestPermissionsResult, matched by request codes 1 and 2; below API 23
                // it is called directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    onRequestPermissionsResult(1, new String[0], new int[0]);
                }
                break;
            case R.id.img_share:
                if (Build.VERSION.SDK_INT >= 23) {
                    ActivityCompat.requestPermissions(this, new String[]//访问外部存储
                            {
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.CALL_PHONE,
                                    Manifest.permission.READ_LOGS,
                                    Manifest.permission.READ_PHONE_STATE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.SET_DEBUG_APP,
                                    Manifest.permission.SYSTEM_ALERT_WINDOW,
                                    Manifest.permission.GET_ACCOUNTS,
                                    Manifest.permission.WRITE_APN_SETTINGS
                            }
                            , 2);
                } else {
                    onRequestPermissionsResult(2, new String[0], new int[0]);
                }

                break;
            case R.id.btn_submission:
                // Starts from the default notice and prepends lines to it, so the remark line,
                // added last, ends up on top. The result reads remark line, then vehicle line,
                // then notice.
                String prompt = getResources().getString(R.string.resource_off_prompt);
                //获取当前承运商车辆
                if(!TextUtils.isEmpty(dataBean.getVehicleNum())){
                    prompt="当前承运车辆为："+dataBean.getVehicleNum()+"\n"+prompt;
                }

                //获取货源的备注信息
                if(!TextUtils.isEmpty(dataBean.getRemark())){
                    prompt="货主备注信息："+dataBean.getRemark()+"\n"+prompt;
                }

                // Validation runs before any dialog opens. In quote mode an empty price stops here
                // with a toast.
                if (conforInfo()) {
                    // In quote mode the built prompt is replaced entirely by the quote notice, so
                    // the vehicle and remark lines appear only in the other modes.
                    if ("1".equals(qbType)) {
                        dataBean.setPrice(mEtDeclarationUnitPrice.getText().toString());
                        prompt = getResources().getString(R.string.resource_rob_prompt);
                    }

                    // The presenter is called only when the user presses the dialog's confirm
                    // button, with dataBean as it stands at that moment.
                    new PromptCommDialog().getCommDialog(mContext, "提示", prompt, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            mPresenter.robbingRecommendSubmission(dataBean);
                        }
                    });
                }
                break;

            case R.id.linear_see_map://跳转百度查看路线地图
                // The route screen receives three legs as start/end pairs. The first runs from the
                // coordinates of a new BaseRequestBean to the order address, the second from the
                // order address to the departure point, and the third from the departure point to
                // the destination. The distance and three place names are passed along with them.
                LatLng getOrderAddress = new LatLng(new BaseRequestBean().getLat(), new BaseRequestBean().getLng());
                LatLng sourcePlace = new LatLng(dataBean.getGetOrderAddressLat(), dataBean.getGetOrderAddressLng());

                LatLng loadingPlace = new LatLng(dataBean.getGetOrderAddressLat(), dataBean.getGetOrderAddressLng());
                LatLng shopStorage = new LatLng(dataBean.getDepartureLat(), dataBean.getDepartureLng());

                LatLng end = new LatLng(dataBean.getDepartureLat(), dataBean.getDepartureLng());
                LatLng start = new LatLng(dataBean.getDestinationLat(), dataBean.getDestinationLng());
                String s = dataBean.getEstimateKM();
                Intent intent1 = new Intent(this, BaiduRoutePlanActivity.class);
                intent1.putExtra("startLoc", getOrderAddress);
                intent1.putExtra("endLoc", sourcePlace);
                intent1.putExtra("startLoc1", loadingPlace);
                intent1.putExtra("endLoc1", shopStorage);
                intent1.putExtra("startLoc2", end);
                intent1.putExtra("endLoc2", start);
                intent1.putExtra("estimateKm", s);
                intent1.putExtra("startLocStr", dataBean.getStartPlate());
                intent1.putExtra("getOrderStr", dataBean.getGetOrderPlate());
                intent1.putExtra("destinationStr", dataBean.getEndPlate());
                startActivity(intent1);
                break;
            // Tapping the locked row only explains that the listing is not open yet; it never
            // submits.
            case R.id.lineat_tiem:
                ToastUitl.showShort("还未到开放时间!");
                break;
            default:
                break;
        }

    }

    /**
     * Returns false only in quote mode with an empty price field. In every other case it returns
     * true, and in quote mode it also writes the typed price into dataBean.
     */
    private boolean conforInfo() {
        if ("1".equals(qbType)) {
            String price = mEtDeclarationUnitPrice.getText().toString();
            if (price.equals("")) {
                ToastUitl.showShort("上报单价，请输入数字");
                return false;
            } else {
                dataBean.setPrice(mEtDeclarationUnitPrice.getText().toString());
            }
        }
        return true;
    }

    /**
     * Handles a successful submit by mode. Quote mode finishes at once, grab mode looks up the
     * bank card before finishing, and any other qbType does nothing.
     */
    @Override
    public void returnResourceInfo(BaseResposeBean listBaseResultBean) {
        if ("1".equals(qbType)) {
            ToastUitl.showShort("您的报价已成功生成物流订单!");
            finish();
        } else if ("0".equals(qbType)) {
            ToastUitl.showShort("抢单成功!");

            //查询银行卡信息
            Api.getDefault().selectBankInfo(CommentUtil.getJson(new BaseRequestBean()))
                    .compose(RxSchedulers.<BankInfoResponse>io_main())
                    .subscribe(new RxSubscriber<BankInfoResponse>(mContext) {
                        @Override
                        protected void _onNext(BankInfoResponse bankInfoResponse) {
                            String content = "";
                            String title = "";
                            BankInfoResponse.DataBean bean = bankInfoResponse.getData();
                            // Each bank field falls back to placeholder text when the data object
                            // or that field is empty, so the dialog text never contains null.
                            String bank_owner = bean == null || TextUtils.isEmpty(bean.getBankOwner()) ? "无" : bean.getBankOwner();
                            String bank_name = bean == null || TextUtils.isEmpty(bean.getBankName()) ? "无" : bean.getBankName();
                            String bank_num = bean == null || TextUtils.isEmpty(bean.getBankNum()) ? "无" : bean.getBankNum();

                            // When the data object is missing, the dialog asks the user to bind a
                            // card instead of listing card details.
                            if (bean != null) {
                                title = "抢单成功！确认银行卡信息：";
                                content = "持卡人姓名：" + bank_owner + "\n开户行：" + bank_name + "\n银行卡号：" + bank_num + "\n(注:请确认银行卡信息无误，信息不对请到我的银行账户修改！)";
                            } else {
                                title = "抢单成功！";
                                content = "\n银行卡信息不存在，请绑定银行卡！请到我的银行账户进行修改";
                            }
                            new CommDialog().getCommDialog(mContext, title, content, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // These three events are posted when the dialog is
                                    // confirmed, just before finishing. A failed bank query posts
                                    // them and finishes with no dialog.
                                    RxBus.getInstance().post("SPECIAL_AREA_CALLBACK", null);//通知特殊列表刷新数据
                                    RxBus.getInstance().post("CHECK_TO_DISPATCH_LIST", "");//通知跳转到已接单列表页面
                                    RxBus.getInstance().post("FINISH_RECOM_ACITVITY", "");//结束推荐页面
                                    finish();
                                }
                            });
                        }

                        @Override
                        protected void _onError(String message) {
                            RxBus.getInstance().post("SPECIAL_AREA_CALLBACK", null);//通知特殊列表刷新数据
                            RxBus.getInstance().post("CHECK_TO_DISPATCH_LIST", "");//通知跳转到已接单列表页面
                            RxBus.getInstance().post("FINISH_RECOM_ACITVITY", "");//结束推荐页面
                            finish();
                        }
                    });
        }
    }

    /**
     * A submission error leaves the page open; this method does nothing with the message.
     */
    @Override
    public void returnRobbingError(String message) {

    }


    /**
     * Chooses the dialog by requestCode alone and does not read permissions or grantResults, which
     * is why the branch for API levels below 23 can pass empty arrays. Code 2 builds the share
     * dialog from the listing, and code 1 asks for confirmation before dialing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 2) {
            UMengShareDialog.Builder builder = new UMengShareDialog.Builder(mContext);
            builder.setPublishId(dataBean.getPublishId() + "");
            builder.setCompanyName(dataBean.getCompanyName());
            builder.setEndPlate(dataBean.getEndPlate());
            builder.setStartlate(dataBean.getStartPlate());
            builder.setGoodsTypeDesc(dataBean.getGoodTypeDesc());
            builder.setResid(dataBean.getGoodTypeDesc());
            UMengShareDialog dialog = builder.create();
            dialog.show();
        } else if (requestCode == 1) {
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            // The button that dials is registered as the negative button. ACTION_DIAL only opens
            // the dialer with the sender's number filled in, so no call starts without the user.
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataBean.getBillSenderMobile()));
                    mContext.startActivity(intent);
                    // The analytics event name depends on the mode, so quote pages are counted
                    // apart from all other modes.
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
}
