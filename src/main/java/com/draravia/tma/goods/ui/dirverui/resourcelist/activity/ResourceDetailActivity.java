/*
 * Shows one freight listing that was passed in through the intent and lets a driver either grab it
 * or submit a quoted unit price. initView reads the Parcelable DataBean extra, fills the labels in
 * initDatea, attaches a watcher that keeps the quote total at unit price times weight, and draws
 * the departure-to-destination route in an embedded Baidu map layout. Clicks arrive in
 * onViewClicked. The phone and share actions pass through onRequestPermissionsResult, while
 * submission passes through a confirmation dialog to the presenter, whose result comes back in
 * returnResourceInfo or returnRobbingError. qbType, set in initDatea, picks the quote ("1") or
 * grab ("0") path throughout.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.activity;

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
import com.commonlib.view.CommDialog;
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
 * mPresenter, mModel and mContext are used here without being declared, so they come from
 * BaseActivity. The contract's View callbacks are how the presenter reports submission results
 * back.
 */
public class ResourceDetailActivity extends BaseActivity<ResourceDetailPresenter, ResourceDetailModel>
        implements ResourceDetailContract.View {
    public final String TAG = "ResourceDetailActivity";

    /**
     * The view fields are package-private so the binder can assign them. They are null until
     * binding runs and again after unbind.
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
    TextView tv_jiayou_tips;//加油提示

    /**
     * The listing on display. It is read from the intent in initView, and conforInfo is the only
     * place that writes back to it, storing the typed unit price before submission.
     */
    private ResoureDetailRespose.DataBean dataBean;

    /**
     * The map layout is created in initView and used only to supply a view and to draw a route.
     */
    private BaiduMapLayout bdMContent; //百度地图控件

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, so robbingSubmission can report back
        // through returnResourceInfo and returnRobbingError.
        mPresenter.setVM(this,mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resoure_detail_new;
    }

    @Override
    public void initView() {
        setTitle("货源单详情");
        // initDatea and the route plan below use dataBean without a null check, so the activity
        // must be started with this extra.
        dataBean = getIntent().getParcelableExtra("GOODS_INFO_DETAIL");
        mSpvRobbingProgress.setSideColor(0);

        // Fake bold thickens the glyph strokes on the paint without needing a bold typeface.
        mTvPlaceForCollectionTips.getPaint().setFakeBoldText(true);
        mTvLoadingPlaceTips.getPaint().setFakeBoldText(true);
        mTvDestinationTips.getPaint().setFakeBoldText(true);
        mTvSplitPrice.getPaint().setFakeBoldText(true);
        mTvSingleCarWeight.getPaint().setFakeBoldText(true);
        mTvAmount.getPaint().setFakeBoldText(true);
        // Filling the labels first gives mTvInfoWeight its value, which the watcher below uses as
        // the multiplier: single-car weight for splittable listings, total weight otherwise.
        initDatea();
        mEtDeclarationUnitPrice.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    boolean deleteLastChar;

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Recomputes the total from the whole field text rather than from s. For
                        // example, 12.5 with weight 30 gives 375.0, which is then passed through
                        // strDeleteDecimalPoint. An empty field, or any parse failure such as a
                        // lone "." or a non-numeric weight, shows 0 instead.
                        String priceText = mEtDeclarationUnitPrice.getText().toString();
                        try {
                            if (!priceText.equals("")) {
                                Double dePrice = Double.parseDouble(mEtDeclarationUnitPrice.getText().toString());
                                Double deWeight = Double.parseDouble(mTvInfoWeight.getText().toString());
                                Double deMixPrice = dePrice * deWeight;
                                mTvTotalPriceOfQuotation.setText(StringUtils.strDeleteDecimalPoint(deMixPrice, true));
                            } else {
                                mTvTotalPriceOfQuotation.setText("0");
                            }
                        } catch (Exception e) {
                            mTvTotalPriceOfQuotation.setText("0");
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s == null) {
                            return;
                        }

                        if (deleteLastChar) {
                            mEtDeclarationUnitPrice.setText(s.toString().substring(0, s.toString().length() - 1));
                            mEtDeclarationUnitPrice.setSelection(mEtDeclarationUnitPrice.getText().length());
                        }

                        //以“.”开头时在前面补0
                        if (s.toString().startsWith(".")) {
                            // setText runs this watcher again with the prefixed text, so ".5"
                            // becomes "0.5" and then goes through the length checks below.
                            mEtDeclarationUnitPrice.setText("0" + s);
                            mEtDeclarationUnitPrice.setSelection(mEtDeclarationUnitPrice.getText().length());
                        }
                        //整数部分最多7位，小数部分最多1位
                        String editable = s.toString();
                        // Each limit is enforced by deleting the one character just before the
                        // cursor, on the assumption that it is the one just typed. For example,
                        // typing an eighth digit into 1234567 removes that digit.
                        int PointPosition = editable.indexOf(".");
                        int startSelec = mEtDeclarationUnitPrice.getSelectionStart();
                        if (PointPosition < 0) {
                            if (editable.length() > 7) {
                                // Deleting from s edits the field in place and fires this watcher
                                // again with the shortened text.
                                s.delete(startSelec - 1, startSelec);
                                return;
                            } else {
                                return;
                            }
                        }
                        // The index of the point equals the number of integer digits, so a point
                        // found after eight digits means the integer part is too long.
                        if (PointPosition > 7) {
                            s.delete(startSelec - 1, startSelec);
                            return;
                        }

                        // offset is the number of characters after the point. For 12.34 the point
                        // is at 2 and the length is 5, so offset is 2 and the last typed digit is
                        // removed.
                        int offset = editable.length() - PointPosition - 1;
                        if (offset > 1) {
                            s.delete(startSelec - 1, startSelec);
                            return;
                        }


                    }
                }

        );
        // Places the cursor after any initial text so that typing appends to it.
        mEtDeclarationUnitPrice.setSelection(mEtDeclarationUnitPrice.getText().toString().length());
        // All optional constructor arguments are null or 0. The layout only provides a view and a
        // route plan here.
        bdMContent = new BaiduMapLayout(this, null, null, null, null, null, null, 0);
        mBaiduMapFragmentContainer.addView(bdMContent.createView(mBaiduMapFragmentContainer));
        //地图上规划出发地到目的地的路线
        LatLng pEndPlate = new LatLng(dataBean.getDestinationLat(), dataBean.getDestinationLng());
        LatLng pStartPlate = new LatLng(dataBean.getDepartureLat(), dataBean.getDepartureLng());
        // Coordinates are given start first, then end, followed by the two place names, with 0 and
        // false passed through to the layout.
        bdMContent.routePlan(pStartPlate, pEndPlate
                , dataBean.getEndPlate(), dataBean.getStartPlate(),
                0, false);
    }

    /**
     * Fills the labels from dataBean and decides which sections are visible. It also sets qbType,
     * which the click and result handlers read later, so it must run before any of them.
     */
    private void initDatea() {

        if (dataBean.getBillSender() != null)
            mTvBillSender.setText(dataBean.getBillSender());
        // Appending "" turns the id into a CharSequence, so setText treats it as text whatever its
        // declared type.
        mTvPublishNo.setText(dataBean.getPublishId() + "");
        mTvBillSource.setText(dataBean.getFromType());
        mGoodTypeName.setText(dataBean.getGoodTypeDesc());
        // The product description is added in parentheses only when it is non-empty. For example,
        // type A with product B shows as A(B).
        if (dataBean.getProdDesc() != null && !dataBean.getProdDesc().equals("")) {
            mGoodTypeName.setText(dataBean.getGoodTypeDesc() + "(" + dataBean.getProdDesc() + ")");
        }

        // getDetachable must not be null here. "1" selects the splittable layout and any other
        // value selects the single-load layout.
        if (dataBean.getDetachable().equals("1")) {//可拆分
            mLinearRobbing.setVisibility(View.VISIBLE);
            mTvRobTips.setText("单车费用");
            mTvTitleShipment.setText("单车重量");
            // Both price and single-car weight must parse as numbers when the price is shown. The
            // product is computed only after the hidden-price check. For
            // example, 50 × 32.5 shows as 1625.00 before trailing-zero handling.
            DecimalFormat df = new DecimalFormat("######0.00");
            // When IfHidePrice is "1", the price and amount show placeholder text instead of
            // numbers.
            if ("1".equals(dataBean.getIfHidePrice())) {
                mTvSplitPrice.setText("电议");
                mTvAmount.setText("-");
            } else {
                mTvSplitPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
                Double amount = Double.parseDouble(dataBean.getPrice()) * Double.parseDouble(dataBean.getSingleCarWeight());
                mTvAmount.setText(StringUtils.strDeleteDecimalPoint(df.format(amount).toString(), true));
            }
            mTvSingleCarWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getSingleCarWeight(), false));
            // This fixed 100/50 progress is overwritten further down by the real initial and sold
            // weights.
            mSpvRobbingProgress.setTotalAndCurrentCount(100, 50);
            mTvDetachable.setText(R.string.resource_dismantling);
        } else {//不可拆分
            mTvDetachable.setText("不可拆单");
            mTvTitleShipment.setText("重量");
            // For a non-splittable listing, the amount is shown as the listing provides it instead
            // of being computed from price times weight.
            mTvSingleCarWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
            if ("1".equals(dataBean.getIfHidePrice())) {
                mTvSplitPrice.setText("电议");
                mTvAmount.setText("-");
            } else {
                mTvSplitPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
                mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getAmount(), true));
            }
            mLinearRobbing.setVisibility(View.GONE);
        }
        //上报总重
        if ("1".equals(dataBean.getDetachable())) {//可拆分
            // The quote multiplier matches the weight shown above, so the quote total and the
            // shown weight always agree.
            mTvInfoWeight.setText(dataBean.getSingleCarWeight());
        } else {
            mTvInfoWeight.setText(dataBean.getWeight());
        }
        // The total starts at 0 until a unit price is typed.
        mTvTotalPriceOfQuotation.setText("0");

        //处理时间
        long start;
        // Falls back to the take-delivery date when the pickup date is empty or null. Both are
        // compared against Date.getTime(), so they must parse as long millisecond values.
        if ("".equals(dataBean.getPickupDate()) || (dataBean.getPickupDate() == null)) {
            start = Long.parseLong(dataBean.getTakeDeliveryDate());
        } else {
            start = Long.parseLong(dataBean.getPickupDate());
        }
        long end = new Date().getTime();
        // Time remaining until pickup. A date in the past is clamped to zero, so the countdown
        // shows 00 00 00 rather than negative numbers.
        long disTime = start - end;
        if (disTime < 0) {
            disTime = 0;
        }
        long day;
        long hour;
        long minute;
        // Splits the milliseconds into days, remaining hours and remaining minutes. For example,
        // 90,000,000 ms gives 1 day, 25 − 24 = 1 hour, and 1500 − 1440 − 60 = 0 minutes.
        day = disTime / (24 * 60 * 60 * 1000);
        hour = (disTime / (60 * 60 * 1000) - day * 24);
        minute = ((disTime / (60 * 1000)) - day * 24 * 60 - hour * 60);
        // The pattern pads to at least two digits, so 1 shows as 01 and 123 days stays 123.
        DecimalFormat df = new DecimalFormat("#####00");
        String takeD =
                "<font color='#FF0000'>" + df.format(day) + "</font> 天 " +
                        "<font color='#FF0000'>" + df.format(hour) + "</font> 时 " +
                        "<font color='#FF0000'>" + df.format(minute) + "</font> 分";
        // Html.fromHtml renders the font tags, so each number appears in red next to its unit.
        mTvPickupDate.setText(Html.fromHtml(takeD));

        if (dataBean.getDetachable().equals("1")) {//可拆分
            DecimalFormat df1 = new DecimalFormat("######0.00");
            double initWeight;
            double saleWeight;
            // A null or empty weight counts as zero. Both values are truncated to int for the
            // progress view, so 32.8 becomes 32.
            if (dataBean.getInitWeight() == null || "".equals(dataBean.getInitWeight())) {
                initWeight = 0;
            } else {
                initWeight = Double.parseDouble(dataBean.getInitWeight());
            }
            if (dataBean.getSaleweight() == null || "".equals(dataBean.getSaleweight())) {
                saleWeight = 0;
            } else {
                saleWeight = Double.parseDouble(dataBean.getSaleweight());
            }

            mSpvRobbingProgress.setTotalAndCurrentCount((int) initWeight, (int) saleWeight);
            // The sold percentage must be a parseable float string, because Float.valueOf throws
            // otherwise.
            mSpvRobbingProgress.setScale(Float.valueOf(dataBean.getSaleWeightPer()));
            mTvRobbing.setText("剩余" + StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false) + "吨");
        }

        // The remark row stays as the layout defines it unless this test passes. A null remark
        // also passes it and makes the row visible.
        if (!"".equals(dataBean.getRemark())) {
            mTvRemark.setText(dataBean.getRemark());
            mLinearRemark.setVisibility(View.VISIBLE);
        }


        mTvGetOrderPlate.setText(dataBean.getGetOrderPlate());
        mTvStartPlate.setText(dataBean.getStartPlate());
        mTvEndPlate.setText(dataBean.getEndPlate());
        mTvEstimateKm.setText("约 " + dataBean.getEstimateKM() + " 公里");

        // qbType is stored for onViewClicked, conforInfo, onRequestPermissionsResult and
        // returnResourceInfo.
        qbType = dataBean.getQbType();
        // Quote mode shows the price entry and prompt, but hides them along with the submit button
        // once IfQuote is "1". Grab mode shows the grab section instead. Any other value shows
        // neither section.
        if ("1".equals(qbType)) { //报价
            mLinearOffer.setVisibility(View.VISIBLE);
            mBtnSubmission.setText("我要报价");
            mLinearTextPrompt.setVisibility(View.VISIBLE);
            if ("1".equals(dataBean.getIfQuote())) {
                mLinearOffer.setVisibility(View.GONE);
                mLinearTextPrompt.setVisibility(View.GONE);
                mBtnSubmission.setVisibility(View.GONE);
            }
        } else if ("0".equals(qbType)) { //抢单
            mLinearRob.setVisibility(View.VISIBLE);
        }

        //docuType与docuPriSec均为2时隐藏提交和分享
        if (dataBean.getDocuType().equals("2") && dataBean.getDocuPriSec().equals("2")) {
            // This runs after the quote and grab branches, so it can hide the submit button that
            // the quote branch left visible.
            mBtnSubmission.setVisibility(View.GONE);
            mImgShare.setVisibility(View.GONE);
        }

        // The oil tip is considered only when all four values are non-empty. With the
        // non-short-circuit &, every getter runs even after one of them fails.
        if (!TextUtils.isEmpty(dataBean.getJsType()) & !TextUtils.isEmpty(dataBean.getOilFlag()) & !TextUtils.isEmpty(dataBean.getAmount()) & !TextUtils.isEmpty(dataBean.getOilRatio())) {
            if (dataBean.getJsType().equals("02")) {//显示加油提示
                // OilFlag "0" words the tip as a percentage from OilRatio. Any other flag shows
                // the fixed OilAmount in points instead.
                if (dataBean.getOilFlag().equals("0")) {
                    tv_jiayou_tips.setText("注：该货源单运输费用的" + dataBean.getOilRatio() + "%以点卡支付给您，可用于加油加气");
                } else {
                    tv_jiayou_tips.setText("注：该货源单运输费用中" + dataBean.getOilAmount() + "点以点卡支付给您，可用于加油加气");
                }
            }
        }
    }

    /**
     * The analytics event key for a confirmed submission. It is set in the click branch just
     * before the dialog, and the dialog's callback reads this field.
     */
    private String mobSubmission;

    /**
     * The single click entry point for the views wired in the binder, matched by id. An id not
     * listed does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_phone_dial:
                // Request code 1 is answered in onRequestPermissionsResult, which shows the dial
                // confirmation. On API levels below 23, it is called directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    ActivityCompat.requestPermissions((Activity) mContext,
                            new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    onRequestPermissionsResult(1, new String[0], new int[0]);
                }
                break;
            case R.id.btn_submission:
                // Starts with one prompt string and the grab event key, and switches both only in
                // quote mode. conforInfo runs first and can cancel the whole action.
                String hits = getResources().getString(R.string.resource_off_prompt);
                mobSubmission = "drvier_hyd_grab_detail_button";
                if (conforInfo()) {
                    if ("1".equals(qbType)) {
                        hits = getResources().getString(R.string.resource_rob_prompt);
                        mobSubmission = "drvier_hyd_offer_detail_button";
                    }
                    SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                    // The vehicle number is prepended first and the remark second, so when both
                    // exist the remark line appears at the top.
                    if (!TextUtils.isEmpty(dataBean.getVehicleNum())) {
                        hits = "当前承运车辆为：" + dataBean.getVehicleNum() + "\n" + hits;
                    }
                    if (!TextUtils.isEmpty(dataBean.getRemark())) {
                        hits = "货主备注信息：" + dataBean.getRemark() + "\n" + hits;
                    }
                    builder.setContent(hits);
                    // The negative button carries the confirm label and triggers the submission.
                    // The positive button only dismisses the dialog.
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The presenter sends dataBean, which in quote mode now holds the
                            // typed unit price set by conforInfo.
                            mPresenter.robbingSubmission(dataBean);
                            //友盟统计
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
                    //友盟统计
                    MobclickAgent.onEvent(mContext, "drvier_hyd_offer_detail_mapbutton");
                } else {
                    //友盟统计
                    MobclickAgent.onEvent(mContext, "drvier_hyd_grab_detail_mapbutton");
                }
                //跳转到地图上
                BaseRequestBean baseRequestBean = new BaseRequestBean();
                // The route screen receives three legs: from the lat/lng of a new BaseRequestBean
                // to the order pickup address, from that address to the departure point, and from
                // departure to destination.
                LatLng startLoc = new LatLng(baseRequestBean.getLat(), baseRequestBean.getLng());
                LatLng endLoc = new LatLng(dataBean.getGetOrderAddressLat(), dataBean.getGetOrderAddressLng());

                LatLng startLoc1 = new LatLng(dataBean.getGetOrderAddressLat(), dataBean.getGetOrderAddressLng());
                LatLng endLoc1 = new LatLng(dataBean.getDepartureLat(), dataBean.getDepartureLng());

                LatLng startLoc2 = new LatLng(dataBean.getDepartureLat(), dataBean.getDepartureLng());
                LatLng endLoc2 = new LatLng(dataBean.getDestinationLat(), dataBean.getDestinationLng());

                String distence = dataBean.getEstimateKM();

                // The extra keys must match what BaiduRoutePlanActivity reads. LatLng values are
                // sent as Parcelable extras.
                Intent intent = new Intent(this, BaiduRoutePlanActivity.class);
                intent.putExtra("startLoc", startLoc);
                intent.putExtra("endLoc", endLoc);

                intent.putExtra("startLoc1", startLoc1);
                intent.putExtra("endLoc1", endLoc1);

                intent.putExtra("startLoc2", startLoc2);
                intent.putExtra("endLoc2", endLoc2);

                intent.putExtra("estimateKm", distence);
                intent.putExtra("startLocStr", dataBean.getStartPlate());
                intent.putExtra("getOrderStr", dataBean.getGetOrderPlate());
                intent.putExtra("destinationStr", dataBean.getEndPlate());
                startActivity(intent);

                break;
            case R.id.img_share:
                if (Build.VERSION.SDK_INT >= 23) {
                    // Request code 2 is answered in onRequestPermissionsResult, which opens the
                    // share dialog. On API levels below 23, it is called directly.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_LOGS,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.SET_DEBUG_APP,
                            Manifest.permission.SYSTEM_ALERT_WINDOW,
                            Manifest.permission.GET_ACCOUNTS,
                            Manifest.permission.WRITE_APN_SETTINGS}, 2);
                } else {
                    // Code 2 asks for a wider permission set than code 1, but the result handler
                    // treats both codes the same way whatever is granted.
                    onRequestPermissionsResult(2, new String[0], new int[0]);
                }
                break;
        }
    }

    /**
     * 抢单和上报
     */
    private String qbType;

    /**
     * In quote mode, an empty price is rejected with a toast. Otherwise the raw text is stored as
     * dataBean's price without being parsed, so the watcher's length limits are the only format
     * check. Grab mode always passes.
     */
    private boolean conforInfo() {
        if ("1".equals(qbType)) {
            if (mEtDeclarationUnitPrice.getText().toString().equals("")) {
                ToastUitl.showShort("上报单价，请输入数字");
                return false;
            }
            dataBean.setPrice(mEtDeclarationUnitPrice.getText().toString());
        }
        return true;
    }

    @Override
    public void returnResourceInfo(BaseResposeBean baseResposeBean) {

        // Only "1" and "0" produce a message. Any other qbType leaves the screen open and silent.
        if (qbType.equals("1")){//qbType是1时，提示报价成功
            //友盟统计
            MobclickAgent.onEvent(mContext, "drvier_hyd_offer_detail_offersuccess");
            ToastUitl.showShort("您的报价已成功生成物流订单!");
            // The offer list is told to refresh before this screen closes.
            RxBus.getInstance().post("SCREEN_REFRESH_OFFER", null);
            finish();
        }else if(qbType.equals("0")){//qbType是0时，提示抢单成功
            ToastUitl.showShort("抢单成功!");
            //友盟统计
            MobclickAgent.onEvent(mContext, "drvier_hyd_grab_detail_grabsuccess");
            // After a successful grab, the driver's bank card is fetched so the payout details can
            // be confirmed. The screen closes either from the dialog button or, if the fetch
            // fails, straight away.
            Api.getDefault().selectBankInfo(CommentUtil.getJson(new BaseRequestBean()))
                    .compose(RxSchedulers.<BankInfoResponse>io_main())
                    .subscribe(new RxSubscriber<BankInfoResponse>(mContext) {
                        @Override
                        protected void _onNext(BankInfoResponse bankInfoResponse) {
                            String bankOwner;
                            String bankName;
                            String bankNum;
                            String hit;
                            String title;

                            bankOwner = "无";
                            bankName = "无";
                            bankNum = "无";
                            // Each missing card field shows a placeholder. If the data block is
                            // missing entirely, the message switches to asking the driver to bind
                            // a card.
                            if (bankInfoResponse.getData() != null && bankInfoResponse.getData().getBankOwner() != null) {

                                bankOwner = bankInfoResponse.getData().getBankOwner();
                            }
                            if (bankInfoResponse.getData() != null && bankInfoResponse.getData().getBankName() != null) {

                                bankName = bankInfoResponse.getData().getBankName();
                            }
                            if (bankInfoResponse.getData() != null && bankInfoResponse.getData().getBankNum() != null) {

                                bankNum = bankInfoResponse.getData().getBankNum();
                            }
                            if (bankInfoResponse.getData() != null) {
                                hit = "持卡人姓名：" + bankOwner + "\n" + "开户行：" + bankName + "\n" + "银行卡号：" + bankNum +
                                        "\n(注:请确认银行卡信息无误，信息不对请到”我的银行卡“修改！)";
                                title = "抢单成功！确认银行卡信息：";

                            } else {
                                title = "抢单成功！";
                                hit = "\n银行卡信息不存在，请绑定银行卡！请到”我的银行卡“进行修改";
                            }
                            new CommDialog().getCommDialog(mContext, title, hit, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Reads qbType again from dataBean. In this grab branch it is
                                    // "0", so the grab list refresh is the one posted.
                                    if (dataBean.getQbType().equals("1")) {
                                        RxBus.getInstance().post("SCREEN_REFRESH_OFFER", null);
                                    } else if (dataBean.getQbType().equals("0")) {
                                        RxBus.getInstance().post("SCREEN_REFRESH_GRAB", null);
                                    }
                                    // Both posts are sent before finish, so the listening screens
                                    // update as this one closes.
                                    RxBus.getInstance().post("CHECK_TO_DISPATCH_LIST", "");
                                    ResourceDetailActivity.this.finish();
                                }
                            });
                        }

                        @Override
                        protected void _onError(String message) {
                            // Because the grab itself succeeded, a failed bank lookup still
                            // refreshes the grab list and closes the screen.
                            RxBus.getInstance().post("SCREEN_REFRESH_GRAB", null);
                            RxBus.getInstance().post("CHECK_TO_DISPATCH_LIST", "");
                            ResourceDetailActivity.this.finish();
                        }
                    });


        }

    }

    @Override
    public void returnRobbingError(String msg) {
        // Classifies the failure by whether the message contains the grab keyword. Anything else,
        // including an empty message, is counted as a quote failure.
        if (!TextUtils.isEmpty(msg) && msg.contains("抢单")) {
            //失败统计
            MobclickAgent.onEvent(mContext, "drvier_hyd_grab_detail_grabfail");
        } else {
            //失败统计
            MobclickAgent.onEvent(mContext, "drvier_hyd_offer_detail_offerfail");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1:
                SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                builder.setContent("确定拨打电话吗？");
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // ACTION_DIAL only opens the dialer with the sender's number filled in.
                        // The user still has to place the call.
                        Intent dialIntent = new Intent("android.intent.action.DIAL",
                                Uri.parse("tel:" + dataBean.getBillSenderMobile()));
                        mContext.startActivity(dialIntent);
                        //友盟统计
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
                break;
            case 2:

                // The share content is built from dataBean's publish id, company name, route ends
                // and goods type.
                UMengShareDialog.Builder builder1 = new UMengShareDialog.Builder(mContext);

                builder1.setPublishId(dataBean.getPublishId() + "");
                builder1.setCompanyName(dataBean.getCompanyName());
                builder1.setEndPlate(dataBean.getEndPlate());
                builder1.setStartlate(dataBean.getStartPlate());
                builder1.setGoodsTypeDesc(dataBean.getGoodTypeDesc());

                builder1.create().show();
                break;
        }
    }


}
