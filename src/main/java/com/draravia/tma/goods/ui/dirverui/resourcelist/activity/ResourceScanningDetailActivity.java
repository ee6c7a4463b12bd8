/*
 * Shows one freight order to a driver and lets the driver grab it or quote a price on it. initView
 * reads the order id from the intent and calls query. The first record returned replaces dataBean
 * and is drawn by initDatea, which also sets qbType ("1" quote, "0" grab). qbType then decides the
 * submit prompt, the analytics events and what happens after a successful submission. Submission
 * goes through the presenter's robbingSubmission, which reports back through returnResourceInfo or
 * returnRobbingError. Share and dial first request permissions and then open their dialogs from
 * onRequestPermissionsResult, using request codes 2 and 1.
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
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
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
import java.util.List;

/**
 * The view fields have no access modifier so the binder can assign them. The binder names each
 * one, so a rename has to be made there as well.
 */
public class ResourceScanningDetailActivity extends BaseActivity<ResourceDetailPresenter, ResourceDetailModel> implements ResourceDetailContract.View {
    public final String TAG = "ResourceDetailActivity";
    SaleProgressView mSpvRobbingProgress;
    TextView mTvPlaceForCollectionTips;
    TextView mTvLoadingPlaceTips;
    TextView mTvDestinationTips;
    TextView mTvDetachable;//可拆单或不可拆单的显示
    TextView mTvBillSource; //货单来源
    TextView mTvRemark;//订单备注信息
    LinearLayout mLinearRemark;
    TextView mTvBillSender;
    ImageView mIvPhoneDial;
    TextView mTvGetOrderPlate;//接单区域
    TextView mTvStartPlate;//起始地
    TextView mTvEndPlate;//目的地
    TextView mTvEstimateKm; //预估公里
    Button mBtnSubmission;
    TextView mTvPickupDate;//取货时间
    TextView mTvRobbing;//可拆单时显示剩余多少吨 不可拆单不显示（这是抢单）
    LinearLayout mLinearRobbing;
    TextView mTvPublishNo;
    TextView mTvInfoWeight;//信息中的重量
    EditText mEtDeclarationUnitPrice; //报单合计 这里是报价 抢单没有
    TextView mTvTotalPriceOfQuotation;
    LinearLayout mLinearOffer;//报价
    TextView mTvRobTips;//抢单底部的单车费用字体
    TextView mTvSplitPrice;//单车费用的价格
    TextView mTvSingleCarWeight;//单车重量
    TextView mTvAmount;
    LinearLayout mLinearRob; //合计费用字体跟费用 抢单
    TextView mTvPrompt;
    LinearLayout mLinearTextPrompt;
    TextView mGoodTypeName;
    LinearLayout mLinearSeeMap;
    RelativeLayout mBaiduMapFragmentContainer;
    TextView mTvTitleShipment;
    ImageView mImgShare;

    /**
     * A new map layout is created, and its view appended to the container, each time initDatea
     * runs.
     */
    private BaiduMapLayout bdMContent;

    /**
     * Starts as the parcel passed in the intent. Every handler that reads it expects the order
     * fields filled by the query result.
     */
    private ResoureDetailRespose.DataBean dataBean;
    /**
     * Carries only goodOrderId. It is built once in initView and serialised to JSON by query.
     */
    private ResoureListRequest myListRequest;
    private List<ResoureDetailRespose.DataBean> orderList;
    private String goodOrderId;

    /**
     * Stays null until initDatea runs. Before that, every "1".equals check fails, so click
     * handlers treat the order as a grab.
     */
    private String qbType;//货单类型：1报价，0抢单
    //友盟点击事件
    private String mobSubmission;

    /**
     * Gives the presenter this view and the model, so a submission can report back through
     * returnResourceInfo or returnRobbingError.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Styles the labels, starts the order query and attaches the price watcher. The query is
     * asynchronous, so the views keep their layout defaults until its success callback fills them.
     */
    @Override
    public void initView() {
        setTitle("货源单详情");
        // Replaced by the first record from query() when that returns data. If the query fails,
        // the screen closes.
        dataBean = getIntent().getParcelableExtra("GOODS_INFO_DETAIL");
        mSpvRobbingProgress.setSideColor(0);
        mTvPlaceForCollectionTips.getPaint().setFakeBoldText(true);
        mTvLoadingPlaceTips.getPaint().setFakeBoldText(true);
        mTvDestinationTips.getPaint().setFakeBoldText(true);

        mTvSplitPrice.getPaint().setFakeBoldText(true);
        mTvSingleCarWeight.getPaint().setFakeBoldText(true);
        mTvAmount.getPaint().setFakeBoldText(true);
        // getExtras returns null for an intent with no extras, so launching this screen without
        // them throws here.
        goodOrderId = getIntent().getExtras().getString("goodOrderId");
        myListRequest = new ResoureListRequest();
        myListRequest.setGoodOrderId(goodOrderId);

        // Only starts the request. initDatea runs later, from the success callback, and never runs
        // directly from initView.
        query();
        // The watcher keeps the quote total equal to unit price times the weight shown in
        // mTvInfoWeight. It also limits the price text to at most 7 integer digits and 1 decimal
        // digit.
        mEtDeclarationUnitPrice.addTextChangedListener(new TextWatcher() {
            boolean deleteLastChar;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Example: a price of "85" with a weight of "32.5" gives 2762.5, which
                // strDeleteDecimalPoint formats with its flag set to true. Empty text, or any
                // parse failure such as a weight that is still blank or not numeric, shows "0"
                // instead.
                String reformCallContext = mEtDeclarationUnitPrice.getText().toString();
                try {
                    if (!(reformCallContext).equals("")) {
                        Double prices = Double.parseDouble(mEtDeclarationUnitPrice.getText().toString());
                        Double weight = Double.parseDouble(mTvInfoWeight.getText().toString());
                        Double priceTotal = prices * weight;
                        mTvTotalPriceOfQuotation.setText(StringUtils.strDeleteDecimalPoint(priceTotal, true));
                    } else {
                        mTvTotalPriceOfQuotation.setText("0");
                    }
                } catch (Exception e) {
                    mTvTotalPriceOfQuotation.setText("0");
                }

            }

            @Override
            public void afterTextChanged(Editable st) {
                if (st == null) {
                    return;
                }
                if (deleteLastChar) {
                    mEtDeclarationUnitPrice.setText(st.toString().substring(0, st.toString().length() - 1));
                    mEtDeclarationUnitPrice.setSelection(mEtDeclarationUnitPrice.getText().length());
                }

                // A leading dot gets a zero in front, so ".5" becomes "0.5". The cursor then moves
                // to the end, because setText resets the selection. setText also runs this watcher
                // again on the new text.
                if (st.toString().startsWith(".")) {
                    mEtDeclarationUnitPrice.setText("0" + st);
                    mEtDeclarationUnitPrice.setSelection(mEtDeclarationUnitPrice.getText().length());
                }

                // 整数部分最多 7 位，小数部分最多 1 位
                String content = st.toString();
                // The limits are measured on a snapshot of the text taken before any delete. Each
                // delete removes the single character just before the cursor, on the assumption
                // that this is the one just typed.
                int posDot = content.indexOf(".");
                int selectionStart = mEtDeclarationUnitPrice.getSelectionStart();
                // With no dot, up to 7 digits are accepted. Typing an eighth character, as in
                // "12345678", removes the character just before the cursor.
                if (posDot < 0) {
                    if (content.length() <= 7) {
                        return;
                    } else {
                        st.delete(selectionStart - 1, selectionStart);
                    }
                } else {
                    // With a dot, the text is cut when more than 7 digits come before the dot, or
                    // more than 1 after it. For example, "12.3" stays, but "12.34" loses the
                    // character before the cursor. Deleting edits the Editable in place, which
                    // runs the watcher again on the shorter text.
                    if (posDot > 7) {
                        st.delete(selectionStart - 1, selectionStart);
                    } else if (content.length() - posDot - 1 > 1) {
                        st.delete(selectionStart - 1, selectionStart);
                    }
                }

            }

        });

        // Puts the cursor after any text the field already holds, so new digits are added at the
        // end.
        mEtDeclarationUnitPrice.setSelection(mEtDeclarationUnitPrice.getText().toString().length());
    }

    /**
     * One handler serves all five bound views, and the branch is chosen by view id. Every branch
     * except back reads dataBean or qbType, so they depend on the query having returned.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submission:
                // The prompt text and analytics key start with the grab values, and a quote order
                // swaps in its own values after validation passes.
                String resouceOffPrompt = getResources().getString(R.string.resource_off_prompt);
                mobSubmission = "drvier_hyd_grab_detail_button";
                // conforInfo can stop the submission. For quotes it also copies the typed price
                // into dataBean before anything is sent.
                if (conforInfo()) {
                    if ("1".equals(qbType)) {
                        resouceOffPrompt = getResources().getString(R.string.resource_rob_prompt);
                        mobSubmission = "drvier_hyd_offer_detail_button";
                    }
                    SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                    // Each addition goes in front of the prompt, so the remark ends up first, then
                    // the vehicle line, then the base prompt, one per line.
                    if (!TextUtils.isEmpty(dataBean.getVehicleNum())) {
                        resouceOffPrompt = "当前承运车辆为：" + dataBean.getVehicleNum() + "\n" + resouceOffPrompt;
                    }
                    if (!TextUtils.isEmpty(dataBean.getRemark())) {
                        resouceOffPrompt = "货主备注信息：" + dataBean.getRemark() + "\n" + resouceOffPrompt;
                    }
                    builder.setContent(resouceOffPrompt);
                    // The confirm label sits in the negative slot and does the submitting, while
                    // the positive slot cancels. Moving the listeners would change which button
                    // submits.
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // mobSubmission is a field read when the confirm button is pressed,
                            // and it holds the key set by the tap that opened this dialog.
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
            case R.id.img_share:
                // On Android 6.0 and above, the share dialog opens from onRequestPermissionsResult
                // with code 2. On older versions that callback is called directly, with empty
                // arrays. Either way, the callback checks only requestCode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] PERMISSION = new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_LOGS,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.SET_DEBUG_APP,
                            Manifest.permission.SYSTEM_ALERT_WINDOW,
                            Manifest.permission.GET_ACCOUNTS,
                            Manifest.permission.WRITE_APN_SETTINGS};

                    ActivityCompat.requestPermissions(this, PERMISSION, 2);
                } else {
                    onRequestPermissionsResult(2, new String[0], new int[0]);
                }

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_phone_dial:
                // Dialling follows the same pattern as share, using request code 1. The call
                // itself happens only after the confirm dialog that the callback shows.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] PERMISSION = new String[]{
                            Manifest.permission.CALL_PHONE,};
                    ActivityCompat.requestPermissions((Activity) mContext, PERMISSION, 1);
                } else {
                    onRequestPermissionsResult(1, new String[0], new int[0]);
                }
                break;
            case R.id.linear_see_map:
                if ("1".equals(qbType)) {
                    MobclickAgent.onEvent(mContext, "drvier_hyd_offer_detail_mapbutton");
                } else {
                    MobclickAgent.onEvent(mContext, "drvier_hyd_grab_detail_mapbutton");
                }
                // The route screen gets three legs that join end to start. The first runs from the
                // coordinates of a new BaseRequestBean to the pickup address, the second from
                // pickup to departure, and the third from departure to destination.
                final LatLng startLoc = new LatLng(new BaseRequestBean().getLat(), new BaseRequestBean().getLng());
                final LatLng endLoc = new LatLng(dataBean.getGetOrderAddressLat(), dataBean.getGetOrderAddressLng());
                final LatLng startLoc1 = new LatLng(dataBean.getGetOrderAddressLat(), dataBean.getGetOrderAddressLng());
                final LatLng endLoc1 = new LatLng(dataBean.getDepartureLat(), dataBean.getDepartureLng());
                final LatLng startLoc2 = new LatLng(dataBean.getDepartureLat(), dataBean.getDepartureLng());
                final LatLng endLoc2 = new LatLng(dataBean.getDestinationLat(), dataBean.getDestinationLng());
                final String estimateKM = dataBean.getEstimateKM();
                // 启动BaiduRoutePlanActivity
                Intent intent1 = new Intent(this, BaiduRoutePlanActivity.class);
                intent1.putExtra("startLoc", startLoc);
                intent1.putExtra("endLoc", endLoc);
                intent1.putExtra("startLoc1", startLoc1);
                intent1.putExtra("endLoc1", endLoc1);
                intent1.putExtra("startLoc2", startLoc2);
                intent1.putExtra("endLoc2", endLoc2);
                // The extra keys and value types here have to match what BaiduRoutePlanActivity
                // reads. The estimate is passed as the raw string.
                intent1.putExtra("estimateKm", estimateKM);
                intent1.putExtra("startLocStr", dataBean.getStartPlate());
                intent1.putExtra("getOrderStr", dataBean.getGetOrderPlate());
                intent1.putExtra("destinationStr", dataBean.getEndPlate());
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resoure_detail_new;
    }

    /**
     * Only quote orders are checked. An empty price shows a toast and blocks the dialog, otherwise
     * the raw text is stored on dataBean as the price. Grab orders always pass and keep their
     * price as it is.
     */
    private boolean conforInfo() {
        if ("1".equals(qbType)) {
            String editPrice = mEtDeclarationUnitPrice.getText().toString();
            if (editPrice.equals("")) {
                ToastUitl.showShort("上报单价，请输入数字");
                return false;
            } else {
                dataBean.setPrice(mEtDeclarationUnitPrice.getText().toString());
            }
        }

        return true;
    }

    /**
     * Loads the order by goodOrderId. An empty list means it is already taken, so the screen
     * toasts and closes. An error closes it too, since nothing here can be submitted without the
     * order.
     */
    private void query() {

        // Sends myListRequest as JSON. The subscriber's callbacks update the views, so they are
        // expected on the main thread.
        Api.getDefault().resoureList(CommentUtil.getJson(myListRequest))
                .compose(RxSchedulers.<ResoureDetailRespose>io_main())
                .subscribe(new RxSubscriber<ResoureDetailRespose>(mContext) {
                    @Override
                    protected void _onNext(ResoureDetailRespose resoureDetailRespose) {

                        if (resoureDetailRespose.getData().size() == 0) {
                            CommentUtil.showSingleToast("货源已被抢光了，请查看其它货源吧！");
                            finish();
                            return;
                        }
                        // Only the first record is used, and any other records in the response are
                        // ignored.
                        dataBean = resoureDetailRespose.getData().get(0);
                        initDatea();
                    }

                    @Override
                    protected void _onError(String message) {
                        finish();
                    }
                });

    }

    /**
     * Fills every view from dataBean and sets qbType. getDetachable, getDocuType and getDocuPriSec
     * are compared with equals on the returned value, so each must be non-null or this method
     * throws.
     */
    private void initDatea() {
        if (dataBean.getBillSender() != null) {
            mTvBillSender.setText(dataBean.getBillSender());
        }

        // Concatenating with an empty string turns the publish id into text whatever its type, so
        // a null id shows as "null".
        mTvPublishNo.setText(dataBean.getPublishId() + "");
        mTvBillSource.setText(dataBean.getFromType());
        mGoodTypeName.setText(dataBean.getGoodTypeDesc());
        // A non-empty product description is added in brackets: type "A" with product "B" shows
        // "A(B)".
        if (dataBean.getProdDesc() != null && !dataBean.getProdDesc().equals("")) {
            mGoodTypeName.setText(dataBean.getGoodTypeDesc() + "(" + dataBean.getProdDesc() + ")");
        }

        //可拆单与不可拆单的展示内容
        if (dataBean.getDetachable().equals("1")) {//可拆单
            mLinearRobbing.setVisibility(View.VISIBLE);
            mTvRobTips.setText("单车费用");
            mTvTitleShipment.setText("单车重量");
            mTvSingleCarWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getSingleCarWeight(), false));

            // Per-car amount is price times single car weight, formatted to two decimals and then
            // passed through strDeleteDecimalPoint. For example, 85 × 32.5 gives "2762.50" before
            // trimming. Both strings are parsed only after the 电议 check, so they must be numeric
            // only when the price is shown.
            DecimalFormat df1 = new DecimalFormat("######0.00");

            // 电议时隐藏 抢单时页面  单车费用、合计费用
            if ("1".equals(dataBean.getIfHidePrice())) {
                // When the price is hidden, neither price nor weight is parsed, so they may hold
                // text that is not numeric.
                mTvSplitPrice.setText("电议");
                mTvAmount.setText("-");
            } else {
                mTvSplitPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));//运费单价
                Double singleValetPrice = Double.parseDouble(dataBean.getPrice());
                Double singleValetTotal = Double.parseDouble(dataBean.getSingleCarWeight());
                Double mTvAmounts = singleValetPrice * singleValetTotal;
                mTvAmount.setText(StringUtils.strDeleteDecimalPoint(df1.format(mTvAmounts).toString(), true));//单车运费
            }

            // These counts are replaced further down, because the later weight block runs under
            // the same detachable test.
            mSpvRobbingProgress.setTotalAndCurrentCount(100, 50);
            mTvDetachable.setText(R.string.resource_dismantling);

        } else {//不可拆单
            mTvDetachable.setText("不可拆单");
            mTvTitleShipment.setText("重量");
            mTvSingleCarWeight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false));
            // 电议时隐藏 抢单时页面  单车费用、合计费用
            if ("1".equals(dataBean.getIfHidePrice())) {
                mTvSplitPrice.setText("电议");
                mTvAmount.setText("-");
            } else {
                mTvSplitPrice.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice(), false));
                // For orders that cannot be split, the total comes straight from the amount field,
                // so nothing is multiplied here.
                mTvAmount.setText(StringUtils.strDeleteDecimalPoint(dataBean.getAmount(), true));
            }
            mLinearRobbing.setVisibility(View.GONE);


        }

        //信息中的重量
        if ("1".equals(dataBean.getDetachable())) {
            // This text is the weight the quote watcher multiplies by the typed price. It is the
            // single-car weight for detachable orders and the whole weight for the rest.
            mTvInfoWeight.setText(dataBean.getSingleCarWeight());
        } else {
            mTvInfoWeight.setText(dataBean.getWeight());
        }

        // Resets the quote total, because the watcher only updates it when the price text changes.
        mTvTotalPriceOfQuotation.setText("0");

        // 取货时间状态的
        String pickUpTime;
        // Uses the take-delivery date when the pickup date is empty or null. The value chosen must
        // be a numeric millisecond timestamp, or Long.parseLong throws.
        if ("".equals(dataBean.getPickupDate()) || dataBean.getPickupDate() == null) {
            pickUpTime = dataBean.getTakeDeliveryDate();
        } else {
            pickUpTime = dataBean.getPickupDate();
        }
        long date = Long.parseLong(pickUpTime);
        long now = new Date().getTime();
        // Times already past count as zero, so an overdue pickup shows "00 天 00 时 00 分" rather
        // than negative numbers.
        long millSetPoor = date - now >= 0 ? date - now : 0;
        // Example: a gap of 90,061,000 ms is 1 day (86,400,000), then 1 hour (3,600,000), then 1
        // minute (60,000), with 1 second dropped. With two-digit padding this shows "01 天 01 时 01
        // 分".
        long days = millSetPoor / (1000 * 60 * 60 * 24);
        long hours = (millSetPoor % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = ((millSetPoor % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60);
        DecimalFormat df = new DecimalFormat("#####00");
        String times = "<font color='#FF0000'>" + df.format(days) + "</font> 天 " +
                "<font color='#FF0000'>" + df.format(hours) + "</font> 时 " +
                "<font color='#FF0000'>" + df.format(minutes) + "</font> 分";
        // Html.fromHtml renders the three numbers in red and the unit characters in the default
        // colour.
        mTvPickupDate.setText(Html.fromHtml(times));


        //-----------------------------------显示可拆单的总共有多少吨---------------------------------------
        if (dataBean.getDetachable().equals("1")) {//可拆单才显示可拆单的总共多少吨

            DecimalFormat weightD = new DecimalFormat("######0.00");

            // A missing or empty weight counts as 0. The int cast truncates, so 12.9 tons sold
            // becomes 12 on the bar.
            double weightTon = dataBean.getInitWeight() != null && !"".equals(dataBean.getInitWeight()) ?  //初始化重量
                    Double.parseDouble(dataBean.getInitWeight()) : 0;
            double saleweightTon = dataBean.getSaleweight() != null && !"".equals(dataBean.getSaleweight()) ?
                    Double.parseDouble(dataBean.getSaleweight()) : 0;//已售出

            mSpvRobbingProgress.setTotalAndCurrentCount((int) weightTon, (int) saleweightTon);
            // The bar's scale comes from the sale percentage string, and Float.valueOf throws if
            // that string is null or not numeric.
            mSpvRobbingProgress.setScale(Float.valueOf(dataBean.getSaleWeightPer()));
            mTvRobbing.setText("剩余" + StringUtils.strDeleteDecimalPoint(dataBean.getWeight(), false) + "吨");
        }


        // 备注信息
        if (!"".equals(dataBean.getRemark())) {
            mTvRemark.setText(dataBean.getRemark());
            mLinearRemark.setVisibility(View.VISIBLE);
        }

        //起起点，目的地
        mTvGetOrderPlate.setText(dataBean.getGetOrderPlate());
        mTvStartPlate.setText(dataBean.getStartPlate());
        mTvEndPlate.setText(dataBean.getEndPlate());
        mTvEstimateKm.setText("约 " + dataBean.getEstimateKM() + " 公里");
        // From here on, the submit, map and dial handlers use this type.
        qbType = dataBean.getQbType();
        //判断货单是报价、还是抢单;
        if ("1".equals(qbType)) {
            mLinearOffer.setVisibility(View.VISIBLE);
            mBtnSubmission.setText("我要报价");
            mLinearTextPrompt.setVisibility(View.VISIBLE);

            //报价状态的货源  隐藏报单合计、报价按钮、文字提示
            if ("1".equals(dataBean.getIfQuote())) {
                mLinearOffer.setVisibility(View.GONE);
                mLinearTextPrompt.setVisibility(View.GONE);
                mBtnSubmission.setVisibility(View.GONE);

            }
        } else if ("0".equals(qbType)) {
            // Grab orders show only the total cost row. A type other than "0" or "1" shows neither
            // the offer row nor the cost row.
            mLinearRob.setVisibility(View.VISIBLE);
        }


        // Submission is also hidden when both document codes are "2", even if the type branches
        // above showed the button.
        if (dataBean.getDocuType().equals("2") && dataBean.getDocuPriSec().equals("2")) {
            mBtnSubmission.setVisibility(View.GONE);
        }

        // Each call builds a fresh map layout and adds its view to the container. A second call
        // would therefore add a second map instead of replacing the first.
        bdMContent = new BaiduMapLayout(this, null, null,
                null, null, null, null, 0);
        mBaiduMapFragmentContainer.addView(bdMContent.createView(mBaiduMapFragmentContainer));
        LatLng endLoc = new LatLng(dataBean.getDestinationLat(), dataBean.getDestinationLng());
        LatLng startLoc = new LatLng(dataBean.getDepartureLat(), dataBean.getDepartureLng());
        // The preview map draws only the leg from departure to destination, unlike the three-leg
        // route screen.
        bdMContent.routePlan(startLoc, endLoc, dataBean.getEndPlate(), dataBean.getStartPlate(), 0, false);

    }

    /**
     * Code 2 opens the share dialog filled from dataBean, and code 1 asks the user to confirm a
     * call. Other codes do nothing, and grantResults is not checked in either case.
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
            builder.create().show();

        } else if (requestCode == 1) {
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // ACTION_DIAL opens the dialer with the sender's number filled in, and the
                    // user places the call there.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (dataBean.getBillSenderMobile())));
                    mContext.startActivity(intent);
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
     * Called after a successful submission. A quote toasts, refreshes the offer list and closes. A
     * grab fetches bank info, and the screen closes when the following dialog is confirmed or the
     * fetch fails. A
     * qbType other than "0" or "1" does nothing.
     */
    @Override
    public void returnResourceInfo(BaseResposeBean bean) {
        // Runs after the presenter reports success. It uses qbType as set by initDatea, not any
        // value captured when the button was pressed.
        if ("1".equals(qbType)) {
            MobclickAgent.onEvent(mContext, "drvier_hyd_offer_detail_offersuccess");
            ToastUitl.showShort("您的报价已成功生成物流订单!");
            RxBus.getInstance().post("SCREEN_REFRESH_OFFER", null);
            finish();
        } else if ("0".equals(qbType)) {
            ToastUitl.showShort("抢单成功!");
            MobclickAgent.onEvent(mContext, "drvier_hyd_grab_detail_grabsuccess");
            // For a grab, bank info is fetched next. Both the dialog's confirm and a failed fetch
            // post list refreshes and close the screen.
            Api.getDefault().selectBankInfo(CommentUtil.getJson(new BaseRequestBean()))
                    .compose(RxSchedulers.<BankInfoResponse>io_main())
                    .subscribe(new RxSubscriber<BankInfoResponse>(mContext) {
                        @Override
                        protected void _onNext(BankInfoResponse bankInfoResponse) {

                            // Each bank field falls back to "无" on its own, so one missing field
                            // does not hide the others.
                            String bankOwnerStr = "无";
                            String bankNameStr = "无";
                            String bankNumStr = "无";
                            if (bankInfoResponse.getData() != null) {
                                if (bankInfoResponse.getData().getBankOwner() != null) {
                                    bankOwnerStr = bankInfoResponse.getData().getBankOwner();
                                }
                                if (bankInfoResponse.getData().getBankName() != null) {
                                    bankNameStr = bankInfoResponse.getData().getBankName();
                                }
                                if (bankInfoResponse.getData().getBankNum() != null) {
                                    bankNumStr = bankInfoResponse.getData().getBankNum();
                                }
                            }



                            String title = "抢单成功！";
                            String msg = "\n银行卡信息不存在，请绑定银行卡！" +
                                    "请到”我的银行卡“进行修改";

                            // The message switches to card details whenever the data object
                            // exists, even when every field in it is null and shows "无".
                            if (bankInfoResponse.getData() != null){
                                msg = "持卡人姓名：" + bankOwnerStr + "\n" +
                                        "开户行：" + bankNameStr + "\n" +
                                        "银行卡号：" +  bankNumStr + "\n" +
                                        "(注:请确认银行卡信息无误，信息不对请到”我的银行卡“修改！)";
                                title = "抢单成功！确认银行卡信息：";
                            }

                                new CommDialog().getCommDialog(mContext, title, msg,
                                        new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                                // Posts the refresh for the list matching the order
                                                // type, then always the dispatch list refresh, and
                                                // then closes.
                                                if (dataBean.getQbType().equals("1")) {
                                                    RxBus.getInstance().post("SCREEN_REFRESH_OFFER", null);//刷新列表
                                                } else if (dataBean.getQbType().equals("0")) {
                                                    RxBus.getInstance().post("SCREEN_REFRESH_GRAB", null);//刷新列表
                                                }
                                                RxBus.getInstance().post("CHECK_TO_DISPATCH_LIST", "");//刷新列表
                                                finish();

                                            }
                                        });

                        }

                        @Override
                        protected void _onError(String message) {
                            // The refreshes are still posted on failure, so the lists update even
                            // though the bank dialog never appears.
                            RxBus.getInstance().post("SCREEN_REFRESH_GRAB", null);//刷新列表
                            RxBus.getInstance().post("CHECK_TO_DISPATCH_LIST", "");//刷新列表
                            finish();
                        }
                    });
        }

    }

    @Override
    public void returnRobbingError(String msg) {
        // Only records analytics and shows nothing to the user. A message containing "抢单" counts
        // as a grab failure, and any other message, including null or empty, counts as a quote
        // failure.
        if (!TextUtils.isEmpty(msg) && msg.contains("抢单")) {
            MobclickAgent.onEvent(mContext, "drvier_hyd_grab_detail_grabfail");
        } else {
            MobclickAgent.onEvent(mContext, "drvier_hyd_offer_detail_offerfail");
        }
    }
}
