/*
 * Shows one transport order handed in through the starting intent, and offers calling the contacts
 * or dispatching the order. initView reads the order into resourceOrd, initData formats its fields
 * into the bound views, and initCallBack subscribes to an event that closes the screen. The
 * order's status and dispatch state decide which sections appear. The dispatch button asks the
 * server for dispatch data and copies the broker flag and toll fields into the same resourceOrd
 * object. It then opens one of two dispatch screens with that mutated order.
 */
package com.draravia.tma.goods.ui.agentui.transportList.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.TimeUtils;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.requestbean.DiaoDuDataRequest;
import com.draravia.tma.goods.bean.agent.responsebean.DiaoDuDataResponse;
import com.draravia.tma.goods.bean.agent.responsebean.TransportListResponse;
import com.draravia.tma.goods.utils.StringUtils;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * The view fields are package-private because the binder in this package assigns them directly.
 */
public class TransportDetailActivity extends BaseActivity {

    ImageView ivBack;
    TextView tvTitle;
    TextView tv_yunshu_num;

    TextView tvStatusDis;
    TextView tvGoodsTypeDesc;
    TextView tv_prod_desc;
    TextView tvBillSource;
    TextView tvPublishNo;

    TextView tvPickupDate;
    TextView tvRemark;
    LinearLayout linearRemark;
    TextView tvBillSender;
    ImageView ivPhoneDial;
    TextView tvPlaceForCollectionTips;
    TextView tvGetOrderPlate;
    TextView tvLoadingPlaceTips;
    TextView tvStartPlate;
    TextView tvDestinationTips;
    TextView tvEndPlate;
    TextView tvPrice;
    TextView tvQty;
    TextView tvAmount;

    TextView tv_weigth;
    TextView tv_gongli;

    /**
     * The order shown on this screen, set once in initView. The dispatch callbacks mutate it
     * before passing it on to the next screen.
     */
    private TransportListResponse.DataBean resourceOrd;
    /**
     * Read from the "from" extra, defaulting to 0 when absent.
     */
    private int from;

    ImageView ivDriverPhone;

    TextView tvDriver;

    TextView tvTruckNum;

    View ll_driver_info;

    View tv_diaodu;
    View ll_danjia;
    TextView tv_danjia;

    View ll_beizhu;
    TextView tv_beizhu;



    @Override
    public int getLayoutId() {
       // The layout must contain every id the binder looks up, or binding fails before initView
       // runs.
       return R.layout.activity_j_dispatch_transport_detail;

    }

    @Override
    public void initPresenter() {


    }

    @Override
    public void initView() {
        // Records an analytics event each time the screen is set up.
        MobclickAgent.onEvent(mContext, "owner_ysd_details");
        tvTitle.setText("运输单详情");
        // Precondition: the intent must carry the order under "resourceOrd". getExtras() returns
        // null when there are no extras, and the cast fails if the value is another type.
        resourceOrd = (TransportListResponse.DataBean) getIntent().getExtras().get("resourceOrd");
        from = getIntent().getIntExtra("from",0);


        // initData dereferences resourceOrd, so it must come after the extras are read.
        initData();
        initCallBack();
        tv_diaodu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Only robDeliveryType "1" takes the CW endpoint and its list-based screen.
                // Anything else, including null, goes to diaoDu, because "1".equals(null) is
                // false.
                if ("1".equals(resourceOrd.getRobDeliveryType())){
                    diaoDuCw();
                }else{
                    diaoDu();
                }            }
        });
    }

    /**
     * Sends the order id and initial weight, both turned into strings by concatenation, to the CW
     * dispatch-data endpoint. On success it opens CWTransportDiaoDuActivity.
     */
    private void diaoDuCw() {
        DiaoDuDataRequest diaoDuDataRequest = new DiaoDuDataRequest();
        diaoDuDataRequest.setTransId(resourceOrd.getTransId() + "");
        diaoDuDataRequest.setInitWeght(resourceOrd.getInitWeight() + "");

        AgentApi.getDefault()
                .getDiaoduDataCW(CommentUtil.getJson(diaoDuDataRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DiaoDuDataResponse>(mContext) {
                    @Override
                    protected void _onNext(DiaoDuDataResponse diaoDuDataResponse) {
                        DiaoDuDataResponse.DataBean dataBean = diaoDuDataResponse.getData();

                        String ifBrokerPeopleFlag = dataBean.getIfBrokerPeopleFlag();//渠道标识
                        // The server's channel flag always overwrites the order's flag, even when
                        // the server returns null. A stale "Y" therefore cannot survive a new
                        // response.
                        resourceOrd.setIfBrokerPeopleFlag(ifBrokerPeopleFlag);
                        // Toll type, ratio and amount are copied only when the flag is "Y". An
                        // empty or null ratio or amount becomes "0", so the next screen always
                        // gets a numeric string. With any other flag, the old toll values on the
                        // order are left as they were.
                        if ("Y".equals(resourceOrd.getIfBrokerPeopleFlag())){
                            resourceOrd.setBrokerPeopleTollType(dataBean.getBrokerPeopleTollType());
                            if (!TextUtils.isEmpty(dataBean.getBrokerPeopleTollRatio())) {
                                resourceOrd.setBrokerPeopleTollRatio(dataBean.getBrokerPeopleTollRatio());
                            }else{
                                resourceOrd.setBrokerPeopleTollRatio("0");
                            }
                            if (!TextUtils.isEmpty(dataBean.getBrokerPeopleTollAmount())) {
                                resourceOrd.setBrokerPeopleTollAmount(dataBean.getBrokerPeopleTollAmount());
                            }else{
                                resourceOrd.setBrokerPeopleTollAmount("0");
                            }
                        }




                        // The CW screen reads a list under "list", so the single order is wrapped
                        // in a one-element ArrayList. The Serializable cast works because
                        // ArrayList implements Serializable.
                        List<TransportListResponse.DataBean> resourceOrdList = new ArrayList<>();
                        //传给下一个页面的实体类，
                        resourceOrdList.add(resourceOrd);
                        Intent intent = new Intent(mContext, CWTransportDiaoDuActivity.class);
                        intent.putExtra("list", (Serializable) resourceOrdList);

                        mContext.startActivity(intent);
                        // Logged only after a successful response has started the dispatch screen.
                        MobclickAgent.onEvent(mContext, "owner_ysd_details_dispatch");

                    }

                    // Failures are ignored here, so the user stays on this screen and nothing is
                    // navigated to.
                    @Override
                    protected void _onError(String message) {

                    }



                });
    }

    /**
     * Same request and toll handling as diaoDuCw, but it uses the non-CW endpoint and passes the
     * order itself to TransportDiaoDuActivity.
     */
    private void diaoDu() {
        DiaoDuDataRequest diaoDuDataRequest = new DiaoDuDataRequest();
        diaoDuDataRequest.setTransId(resourceOrd.getTransId() + "");
        diaoDuDataRequest.setInitWeght(resourceOrd.getInitWeight() + "");

        AgentApi.getDefault()
                .getDiaoduData(CommentUtil.getJson(diaoDuDataRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DiaoDuDataResponse>(mContext) {
                    @Override
                    protected void _onNext(DiaoDuDataResponse diaoDuDataResponse) {
                        DiaoDuDataResponse.DataBean dataBean = diaoDuDataResponse.getData();

                        String ifBrokerPeopleFlag = dataBean.getIfBrokerPeopleFlag();//渠道标识
                        resourceOrd.setIfBrokerPeopleFlag(ifBrokerPeopleFlag);
                        if ("Y".equals(resourceOrd.getIfBrokerPeopleFlag())){
                            resourceOrd.setBrokerPeopleTollType(dataBean.getBrokerPeopleTollType());
                            if (!TextUtils.isEmpty(dataBean.getBrokerPeopleTollRatio())) {
                                resourceOrd.setBrokerPeopleTollRatio(dataBean.getBrokerPeopleTollRatio());
                            }else{
                                resourceOrd.setBrokerPeopleTollRatio("0");
                            }
                            if (!TextUtils.isEmpty(dataBean.getBrokerPeopleTollAmount())) {
                                resourceOrd.setBrokerPeopleTollAmount(dataBean.getBrokerPeopleTollAmount());
                            }else{
                                resourceOrd.setBrokerPeopleTollAmount("0");
                            }
                        }

                        //传给下一个页面的实体类，
                        Intent intent = new Intent(mContext, TransportDiaoDuActivity.class);
                        // The mutated order is passed as one extra under the same "resourceOrd"
                        // key this screen reads.
                        intent.putExtra("resourceOrd", resourceOrd);
                        mContext.startActivity(intent);
                        MobclickAgent.onEvent(mContext, "owner_ysd_details_dispatch");

                    }

                    // As in diaoDuCw, an error leaves the screen unchanged.
                    @Override
                    protected void _onError(String message) {

                    }



                });
    }

    /**
     *  调度成功后关闭本页面
     */
    private void initCallBack() {
        // Any post on this event key finishes the screen; the string payload is ignored.
        mRxManager.on("DIANDUSUCCESS_FINISH_TRANSPORTDETAIL", new Action1<String>() {
            @Override
            public void call(String type) {
                finish();
            }
        });
    }

    private void initData() {

        // The status code picks the badge style: "00" gets the grey drawable, "20" the yellow one
        // and "30" the blue one. Other codes keep the layout's default styling.
        tvStatusDis.setText(resourceOrd.getStatus_desc() + "");
        if ("00".equals(resourceOrd.getStatus())) {
            tvStatusDis.setBackgroundResource(R.drawable.bg_box_huise_99_rad3);
            tvStatusDis.setTextColor(getResources().getColor(R.color.color_999));
        } else if ("20".equals(resourceOrd.getStatus())) {
            tvStatusDis.setBackgroundResource(R.drawable.bg_box_yello_f2_rad3);
            tvStatusDis.setTextColor(getResources().getColor(R.color.yellow_f2));
        } else if ("30".equals(resourceOrd.getStatus())) {
            tvStatusDis.setBackgroundResource(R.drawable.bg_box_blue_52_rad3);
            tvStatusDis.setTextColor(getResources().getColor(R.color.blue_52));
        }
        tv_yunshu_num.setText(resourceOrd.getTransId() + "");
        tvGoodsTypeDesc.setText(resourceOrd.getGoodTypeDesc() + "");
        // The product description is shown in parentheses only when non-empty; otherwise the
        // layout's text remains.
        if (!TextUtils.isEmpty(resourceOrd.getProdDesc())) {
            tv_prod_desc.setText("（" + resourceOrd.getProdDesc() + ")");
        }
        tvBillSource.setText(resourceOrd.getDocOrigin() + "");
        tvPublishNo.setText(resourceOrd.getPublishId() + "");
        // These three use the raw getter, so null shows as empty text. The fields above and below
        // append "", which turns a null object into the text "null".
        tvGetOrderPlate.setText(resourceOrd.getGetOrderPlate());
        tvStartPlate.setText(resourceOrd.getStartPlate());
        tvEndPlate.setText(resourceOrd.getEndPlate());
        tvPrice.setText(resourceOrd.getPrice() + "");
        tvQty.setText(resourceOrd.getInitWeight() + "");
        tvAmount.setText(resourceOrd.getInitAmount() + "");
        // This plain pickup date may be replaced just below by a countdown.
        tvPickupDate.setText(resourceOrd.getPickupDate() + "");

        //装货时间未到时显示倒计时
        long l = System.currentTimeMillis();
        String s = TimeUtils.getTimeString(l);
        String s1 = resourceOrd.getPickupDate() + ":00";
        long aLong = TimeUtils.dateToStamp(s1);
        Log.e("TransportDetail",l+"");
        Log.e("TransportDetail",aLong+"");
        // A pickup time already in the past keeps the plain date. Otherwise the gap from s to s1
        // is split into day, hour and minute parts, and each number is shown in red. For example,
        // {1, 2, 30} displays as "1 天 2 时 30 分". When l equals aLong, the countdown branch is
        // taken.
        if (l > aLong) {
            tvPickupDate.setText(resourceOrd.getPickupDate() + "");
        }else{
            long[] distanceTimes = TimeUtils.getDistanceTimes(s, s1);
            //距离装货时间
            tvPickupDate.setText(Html.fromHtml( "<font color=\"#f05252\">" + distanceTimes[0] + "</font>" + " 天 " + "<font color=\"#f05252\">" + distanceTimes[1] + "</font>" + " 时 " + "<font color=\"#f05252\">" + distanceTimes[2] + "</font>" + " 分"));
        }

        // The remark row is hidden when the remark is null or empty, and filled and shown
        // otherwise.
        if (TextUtils.isEmpty(resourceOrd.getRemark())) {
            ll_beizhu.setVisibility(View.GONE);

        } else {
            ll_beizhu.setVisibility(View.VISIBLE);
            tv_beizhu.setText(resourceOrd.getRemark());

        }
        tvBillSender.setText(resourceOrd.getBillSender() + "");

        // The weight line is blanked when there is no weight; otherwise it is labelled and
        // suffixed with the ton unit.
        if (TextUtils.isEmpty(resourceOrd.getWeight())) {
            tv_weigth.setText("");

        } else {
            tv_weigth.setText("重量：" + resourceOrd.getWeight() + "吨");

        }

        tv_gongli.setText(StringUtils.strDeleteDecimalPoint(resourceOrd.getEstimateKM() , false) + "");


        //调度状态，0，未调度
        String dispatchStatus = resourceOrd.getDispatchStatus();

        // The dispatch controls apply only to status "10" or "20". Undispatched ("0") shows the
        // dispatch button and the unit price "X元/吨" and hides driver info. Any other dispatch
        // state shows driver info and hides the button and price row. For other statuses, such as
        // "30", only the button is hidden and the other rows keep their layout visibility.
        if ("10".equals(resourceOrd.getStatus()) || "20".equals(resourceOrd.getStatus()) ){
            if ("0".equals(dispatchStatus)) {
                ll_driver_info.setVisibility(View.GONE);
                tv_diaodu.setVisibility(View.VISIBLE);
                ll_danjia.setVisibility(View.VISIBLE);
                tv_danjia.setText(resourceOrd.getPrice()+"元/吨");
            } else {
                ll_driver_info.setVisibility(View.VISIBLE);
                tv_diaodu.setVisibility(View.GONE);
                ll_danjia.setVisibility(View.GONE);

            }
        }else{
            tv_diaodu.setVisibility(View.GONE);

        }


        // Driver and vehicle are filled in even when their row is hidden.
        tvDriver.setText(resourceOrd.getDriverName() + "");
        tvTruckNum.setText(resourceOrd.getVehicleNum() + "");


    }


    /**
     * Reached from the binder's listeners on the two phone icons. It routes by view id to the
     * driver's or the bill sender's number, and other ids do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_driver_phone:
                call(resourceOrd.getDriverPhone());
                break;
            case R.id.iv_phone_dial:
                call(resourceOrd.getBillSenderMobile());
                break;
        }
    }

    /**
     * Asks for confirmation before dialing. "确定" is wired to the negative slot and "取消" to the
     * positive one, so the handlers, not the slots, decide the action.
     */
    private void call(final String phone) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定拨打电话吗？");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                mContext.startActivity(intent);
                MobclickAgent.onEvent(mContext, "owner_ysd_details_callphone");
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
     * Shows msg with a cancel button and a "去设置" button. The second button starts the given intent
     * and then dismisses the dialog.
     */
    public void getDialog(String msg, final Intent intent) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent(msg);
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mContext.startActivity(intent);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
