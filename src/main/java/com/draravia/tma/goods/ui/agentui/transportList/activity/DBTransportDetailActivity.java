/*
 * Shows one transport order passed in the intent and lets the user dispatch it or phone the bill
 * sender or driver. initView reads the order, fills the text views in initData and registers a
 * listener so that a "DIANDUSUCCESS_FINISH_TRANSPORTDETAIL" event closes the screen. The dispatch
 * button fetches dispatch data and copies broker-fee fields into the shared order object. It then
 * opens one of two dispatch screens, depending on the order's rob delivery type. The view fields
 * are assigned by the companion ViewBinder.
 */
package com.draravia.tma.goods.ui.agentui.transportList.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.requestbean.DiaoDuDataRequest;
import com.draravia.tma.goods.bean.agent.responsebean.DiaoDuDataResponse;
import com.draravia.tma.goods.bean.agent.responsebean.TransportListResponse;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * DB运输单详情
 */

public class DBTransportDetailActivity extends BaseActivity {
    /**
     * Fields are package-visible so the generated binder in the same package can assign them.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView good_type_name;
    LinearLayout linearRemark;
    TextView tvBillSender;
    TextView tvStartPlate;
    TextView tvEndPlate;
    TextView tvDriver;
    TextView tvTruckNum;
    TextView tvPrice;
    TextView tvQty;
    TextView tvAmount;
    TextView tvLoadingPlaceTips;
    TextView tvDestinationTips;
    ImageView ivDriverPhone;
    TextView tv_weigth;
    View tv_diaodu;
    View ll_driver_info;
    TextView tv_remark;
    TextView tv_baojia;

    /**
     * The order shown here. The dispatch callbacks modify it and pass this same object on to the
     * next screen.
     */
    private TransportListResponse.DataBean resourceOrd;
    /**
     * Defaults to 0 when the intent has no "from" extra.
     */
    private int from;

    @Override
    public int getLayoutId() {
        return R.layout.activity_j_dispatch_transport_detail_db;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        MobclickAgent.onEvent(mContext,"owner_ysd_details");

        tvTitle.setText("运输单详情");

        // The intent must carry extras with a TransportListResponse.DataBean under "resourceOrd".
        // A missing bundle or another type throws here.
        resourceOrd = (TransportListResponse.DataBean) getIntent().getExtras().get("resourceOrd");
        from = getIntent().getIntExtra("from", 0);

        // Runs after resourceOrd is read, since initData dereferences it for every field.
        initData();
        initCallBack();

        tv_diaodu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only "1" takes the list-based dispatch flow, and any other value, including
                // null, uses the single-order flow.
                if ("1".equals(resourceOrd.getRobDeliveryType())) {
                    diaoDuCw();
                } else {
                    diaoDu();
                }
            }
        });
    }

    //获取调度数据后进入调度页面（列表方式）
    private void diaoDuCw() {
        DiaoDuDataRequest diaoDuDataRequest = new DiaoDuDataRequest();
        // Appending "" turns the values into text, so a null id would be sent as the string
        // "null".
        diaoDuDataRequest.setTransId(resourceOrd.getTransId() + "");
        //初始化总重量
        diaoDuDataRequest.setInitWeght(resourceOrd.getInitWeight() + "");

        // The request body is the JSON form of the request object. The project's io_main
        // transformer is applied before subscribing.
        AgentApi.getDefault().getDiaoduDataCW(CommentUtil.getJson(diaoDuDataRequest))
                .compose(RxSchedulers.<DiaoDuDataResponse>io_main())
                .subscribe(new RxSubscriber<DiaoDuDataResponse>(mContext) {
                    @Override
                    protected void _onNext(DiaoDuDataResponse diaoDuDataResponse) {
                        DiaoDuDataResponse.DataBean dataBean = diaoDuDataResponse.getData();
                        // The broker flag is always copied onto the order, but the fee fields
                        // below are updated only when it is "Y". Otherwise they keep whatever
                        // values the order already had.
                        String ifBrokerPeopleFlag = dataBean.getIfBrokerPeopleFlag();
                        resourceOrd.setIfBrokerPeopleFlag(ifBrokerPeopleFlag);
                        if ("Y".equals(resourceOrd.getIfBrokerPeopleFlag())) {
                            resourceOrd.setBrokerPeopleTollType(dataBean.getBrokerPeopleTollType());
                            // An empty or null ratio is stored as "0", and the amount below gets
                            // the same default.
                            if (!TextUtils.isEmpty(dataBean.getBrokerPeopleTollRatio())) {
                                resourceOrd.setBrokerPeopleTollRatio(dataBean.getBrokerPeopleTollRatio());
                            } else {
                                resourceOrd.setBrokerPeopleTollRatio("0");
                            }
                            if (!TextUtils.isEmpty(dataBean.getBrokerPeopleTollAmount())) {
                                resourceOrd.setBrokerPeopleTollAmount(dataBean.getBrokerPeopleTollAmount());
                            } else {
                                resourceOrd.setBrokerPeopleTollAmount("0");
                            }
                        }
                        // The list-based dispatch screen takes a list, so the single order is
                        // wrapped in a one-element ArrayList. That list is Serializable, which
                        // makes the cast valid.
                        List<TransportListResponse.DataBean> beanList = new ArrayList<>();
                        beanList.add(resourceOrd);
                        Intent intent = new Intent(mContext, CWTransportDiaoDuActivity.class);
                        intent.putExtra("list", (Serializable) beanList);
                        mContext.startActivity(intent);
                        MobclickAgent.onEvent(mContext,"owner_ysd_details_dispatch");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }

    //获取调度数据后进入调度页面
    private void diaoDu() {
        DiaoDuDataRequest diaoDuDataRequest = new DiaoDuDataRequest();
        diaoDuDataRequest.setTransId(resourceOrd.getTransId() + "");
        //初始化总重量
        diaoDuDataRequest.setInitWeght(resourceOrd.getInitWeight() + "");

        AgentApi.getDefault().getDiaoduData(CommentUtil.getJson(diaoDuDataRequest))
                .compose(RxSchedulers.<DiaoDuDataResponse>io_main())
                .subscribe(new RxSubscriber<DiaoDuDataResponse>(mContext) {
                    @Override
                    protected void _onNext(DiaoDuDataResponse diaoDuDataResponse) {
                        // Same broker-fee copying as in the list flow, applied to the same order
                        // object.
                        DiaoDuDataResponse.DataBean dataBean = diaoDuDataResponse.getData();
                        String ifBrokerPeopleFlag = dataBean.getIfBrokerPeopleFlag();
                        resourceOrd.setIfBrokerPeopleFlag(ifBrokerPeopleFlag);
                        if ("Y".equals(resourceOrd.getIfBrokerPeopleFlag())) {
                            resourceOrd.setBrokerPeopleTollType(dataBean.getBrokerPeopleTollType());
                            if (!TextUtils.isEmpty(dataBean.getBrokerPeopleTollRatio())) {
                                resourceOrd.setBrokerPeopleTollRatio(dataBean.getBrokerPeopleTollRatio());
                            } else {
                                resourceOrd.setBrokerPeopleTollRatio("0");
                            }
                            if (!TextUtils.isEmpty(dataBean.getBrokerPeopleTollAmount())) {
                                resourceOrd.setBrokerPeopleTollAmount(dataBean.getBrokerPeopleTollAmount());
                            } else {
                                resourceOrd.setBrokerPeopleTollAmount("0");
                            }
                        }
                        // This dispatch screen receives the updated order itself under
                        // "resourceOrd".
                        Intent intent = new Intent(mContext, TransportDiaoDuActivity.class);
                        intent.putExtra("resourceOrd", resourceOrd);
                        mContext.startActivity(intent);
                        MobclickAgent.onEvent(mContext,"owner_ysd_details_dispatch");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }

    private void initCallBack() {
        //调度成功，finish该页面
        mRxManager.on("DIANDUSUCCESS_FINISH_TRANSPORTDETAIL", new Action1<String>() {
            @Override
            public void call(String s) {
                finish();
            }
        });
    }

    private void initData() {
        // String concatenation shows "null" when the amount is missing.
        tv_baojia.setText(resourceOrd.getAmount()+"");
        // When the product description is empty, the goods-type label keeps its layout text.
        if (!TextUtils.isEmpty(resourceOrd.getProdDesc())){
            good_type_name.setText("（"+resourceOrd.getProdDesc()+")");
        }
        tvStartPlate.setText(resourceOrd.getStartPlate());
        tvEndPlate.setText(resourceOrd.getEndPlate());
        tvPrice.setText(resourceOrd.getPrice() + "");
        // The quantity view shows the initial weight, not a separate quantity value.
        tvQty.setText(resourceOrd.getInitWeight() + "");
        tvAmount.setText(resourceOrd.getInitAmount() + "");

        // The remark row is hidden entirely when there is no remark, instead of showing an empty
        // line.
        if (TextUtils.isEmpty(resourceOrd.getRemark())) {
            linearRemark.setVisibility(View.GONE);
        } else {
            linearRemark.setVisibility(View.VISIBLE);
            tv_remark.setText(resourceOrd.getRemark());
        }

        tvBillSender.setText(resourceOrd.getBillSenderMobile() + resourceOrd.getBillSender());
        // Emptiness is checked on weight, but the initial weight is what gets shown with the tonne
        // suffix. For example, a weight of "" shows "--", while a non-empty weight with initial
        // weight 30 shows "30吨".
        if (TextUtils.isEmpty(resourceOrd.getWeight())) {
            tv_weigth.setText("--");
        } else {
            tv_weigth.setText(resourceOrd.getInitWeight() + "吨");
        }

        String dispatchStatus = resourceOrd.getDispatchStatus();
        // For status "10" or "20", dispatch status "0" shows the dispatch button and hides the
        // driver panel, and any other dispatch status does the reverse. For other statuses, only
        // the button is hidden, and the driver panel keeps its layout visibility.
        if ("10".equals(resourceOrd.getStatus()) || "20".equals(resourceOrd.getStatus())) {
            if (("0").equals(dispatchStatus)) {
                //不显示司机信息
                ll_driver_info.setVisibility(View.GONE);
                //显示调度按钮
                tv_diaodu.setVisibility(View.VISIBLE);
            } else {
                //显示司机信息
                ll_driver_info.setVisibility(View.VISIBLE);
                //隐藏调度按钮
                tv_diaodu.setVisibility(View.GONE);
            }
        } else {
            tv_diaodu.setVisibility(View.GONE);
        }


        // Missing driver name or plate number appear as the text "null".
        tvDriver.setText(resourceOrd.getDriverName() + "");
        tvTruckNum.setText(resourceOrd.getVehicleNum() + "");
    }

    /**
     * The binder's listeners call this for both clickable views. Any other id falls through and
     * nothing happens.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bill_sender:
                call(resourceOrd.getBillSenderMobile());
                break;
            case R.id.iv_driver_phone:
                call(resourceOrd.getDriverPhone());
                break;
        }
    }

    /**
     * Asks for confirmation before dialing. The button labeled 确定 is set as the negative button
     * and the one labeled 取消 as the positive, which the handlers below match.
     */
    private void call(final String phone) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定拨打电话吗？");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // ACTION_DIAL only opens the dialer with the number filled in, so the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                mContext.startActivity(intent);
                MobclickAgent.onEvent(mContext,"owner_ysd_details_callphone");
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        SimpleDialog simpleDialog = builder.create();
        simpleDialog.show();
    }

    /**
     * Generic two-button prompt. The 去设置 button launches the given intent, and 取消 only closes the
     * dialog.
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
                // The intent is started before the dialog is dismissed, so the dialog closes
                // whether or not the new screen opens.
                mContext.startActivity(intent);
                dialog.dismiss();
            }
        });
        SimpleDialog simpleDialog = builder.create();
        simpleDialog.show();
    }
}
