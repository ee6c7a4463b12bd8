/*
 * Dispatches a transport order: the user picks a vehicle and a driver, chooses whether the
 * broker's share is a fixed amount or a rate, and submits. initView reads the order from the
 * intent extra "resourceOrd", subscribes to bus events that deliver the truck and driver picks,
 * and presets the fee mode from the order. The picks arrive through those events, not through
 * activity results, and onResume shows or hides the info rows depending on whether the pick filled
 * their text. diandu validates the input, writes the broker fields into the order, copies the
 * order plus the picked driver and vehicle into a request, and on success broadcasts refresh
 * events and finishes. dinglv_or_dinge is shared between the two mode methods and diandu.
 */
package com.draravia.tma.goods.ui.agentui.transportList.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.InputFilterMinMax;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.requestbean.TransportDriverRequest;
import com.draravia.tma.goods.bean.agent.requestbean.TransprotDiaoduRequest;
import com.draravia.tma.goods.bean.agent.responsebean.TransportDriverResponse;
import com.draravia.tma.goods.bean.agent.responsebean.TransportListResponse;
import com.draravia.tma.goods.bean.agent.responsebean.TransportTruckChooseResponse;
import com.draravia.tma.goods.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import butterknife.Bind;
import butterknife.OnClick;
import rx.functions.Action1;

/**
 * @explain 运输单调度页面
 */
public class TransportDiaoDuActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_truck_num)
    TextView tvTruckNum;
    @Bind(R.id.tv_truck_type)
    TextView tvTruckType;
    @Bind(R.id.tv_hedingduowei)
    TextView tvHedingduowei;
    @Bind(R.id.ll_truck_info)
    LinearLayout llTruckInfo;
    @Bind(R.id.tv_driver_name)
    TextView tvDriverName;
    @Bind(R.id.tv_driver_phone)
    TextView tvDriverPhone;
    @Bind(R.id.ll_driver_info)
    LinearLayout llDriverInfo;
    @Bind(R.id.tv_transport_weight)
    TextView tvTransportWeight;
    @Bind(R.id.et_transport_dinge)
    EditText etTransportDinge;
    @Bind(R.id.ll_dinge)
    LinearLayout llDinge;
    @Bind(R.id.et_transport_dinglv)
    EditText etTransportDinglv;
    @Bind(R.id.ll_denglv)
    LinearLayout llDenglv;
    @Bind(R.id.tv_shengcheng_diaodudan)
    TextView tvShengchengDiaodudan;

    /**
     * Set only by the truck event. It stays null until a truck is picked, and it is both sent in
     * the request and passed to the driver chooser.
     */
    private String vehicleId;
    /**
     * Set by the driver event or by queryDriver, which resets it to "" when no single default
     * driver exists.
     */
    private String driverId;
    /**
     * The order received in the intent. diandu also writes the broker share fields into it before
     * copying them into the request.
     */
    private TransportListResponse.DataBean resourceOrd;
    /**
     * 1 means fixed amount (the default) and 0 means rate. Only dingeChoose and dinglvChoose
     * change it, and diandu reads it to decide which input to validate and send.
     */
    private int dinglv_or_dinge = 1;

    @Bind(R.id.iv_dinge)
    ImageView ivDinge;
    @Bind(R.id.iv_dinglv)
    ImageView ivDinglv;

    @Bind(R.id.ll_fenrunfangshi)
    View ll_fenrunfangshi;
    @Bind(R.id.tv_danjia)
    TextView tv_danjia;

    @Bind(R.id.tv_bankcard)
    TextView tv_bankcard;

    @Override
    public int getLayoutId() {
        return R.layout.activity_transport_diaodu;
    }

    @Override
    public void initView() {
        // Subscribes before resourceOrd is read. This is safe because the callbacks read
        // resourceOrd only when an event arrives later.
        initCallBack();
        tvTitle.setText("运输单调度");
        // The launching intent must carry extras with the key resourceOrd; nothing here handles a
        // missing extra.
        resourceOrd = (TransportListResponse.DataBean) getIntent().getExtras().get("resourceOrd");
        // Shows the amount option as selected, matching the default dinglv_or_dinge of 1; the
        // branches below may switch the mode.
        ivDinge.setImageResource(R.drawable.j_transport_diaodu_check_s);
        ivDinglv.setImageResource(R.drawable.j_transport_diaodu_check);

        tvTransportWeight.setText("" + resourceOrd.getWeight() + "吨");
        tv_danjia.setText(resourceOrd.getPrice() + "元/吨");

        // The profit-sharing section appears only when the inherited userType is "JJR" and
        // if_admin is "Y"; every other case hides it.
        if ("JJR".equals(userType)) {
            if ("Y".equals(if_admin)) {
                ll_fenrunfangshi.setVisibility(View.VISIBLE);
            } else {
                ll_fenrunfangshi.setVisibility(View.GONE);
            }
        } else {
            ll_fenrunfangshi.setVisibility(View.GONE);
        }
        // For an agreement order the amount option is hidden and the rate is preset from showRate
        // and locked.
        if ("Y".equals(resourceOrd.getIfSpecial())) {//如果是协议单,不能设置定额
            llDinge.setVisibility(View.GONE);
            etTransportDinglv.setEnabled(false);
            dinglvChoose();
            if (!TextUtils.isEmpty(resourceOrd.getShowRate())) {
                // The stored ratio is scaled to a percentage, e.g. "0.05" becomes 5.0 and is
                // displayed as "5.0". A non-numeric value makes parseDouble throw.
                double showRate = Double.parseDouble(resourceOrd.getShowRate()) * 100;
                etTransportDinglv.setText(showRate + "");
            }
            // Needed again because dinglvChoose, called above, re-enables the rate field.
            etTransportDinglv.setEnabled(false);
        }
        //如果传过来的经纪人费用 是定率,则选定率,反之选定额
        else {
            // Only "dl" selects rate mode; any other value, including null, falls through to
            // amount mode.
            if ("dl".equals(resourceOrd.getBrokerType())) {
                dinglvChoose();
                if (!TextUtils.isEmpty(resourceOrd.getBrokerRatio())) {
                    // Double arithmetic can show noise here, e.g. "0.07" times 100 displays as
                    // 7.000000000000001.
                    double brokerRatio = Double.parseDouble(resourceOrd.getBrokerRatio()) * 100;
                    etTransportDinglv.setText(brokerRatio + "");
                }
            } else {
                dingeChoose();
                if (TextUtils.isEmpty(resourceOrd.getBrokerAmount())) {
                    etTransportDinge.setText("");
                } else {
                    etTransportDinge.setText(resourceOrd.getBrokerAmount() + "");
                }
            }
        }
        // Applied after the preset text, so the values written above are not checked by these
        // range filters.
        etTransportDinge.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000", 2)});
        etTransportDinglv.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "100", 1)});
    }

    @Override
    public void initPresenter() {

    }

    private void initCallBack() {
        //选车后的回调
        mRxManager.on("J_TRANSPORT_TRAUCK_NUM_SEARCH", new Action1<TransportTruckChooseResponse.DataBean>() {
            @Override
            public void call(TransportTruckChooseResponse.DataBean truckInfo) {
                tvTruckNum.setText(truckInfo.getVehicleNum() + "");
                tvTruckType.setText(truckInfo.getVehicleType() + "");
                tvHedingduowei.setText(truckInfo.getTonnage() + "");
                vehicleId = truckInfo.getVehicleId() + "";
                //业务模式为"2"时,选完车后查询唯一的司机
                if ("2".equals(resourceOrd.getBusinessMode())) {
                    queryDriver();
                }
            }
        });


        //选司机后的回调
        mRxManager.on("J_TRANSPORT_DRIVER_SEARCH", new Action1<TransportDriverResponse.DataBean>() {
            @Override
            public void call(TransportDriverResponse.DataBean driverInfo) {
                tvDriverName.setText(driverInfo.getName() + "");
                tvDriverPhone.setText(driverInfo.getPhone() + "");
                driverId = driverInfo.getId() + "";
                // The bank card line is written when both parts are present; otherwise it is
                // cleared.
                if (!TextUtils.isEmpty(driverInfo.getBankName()) && !TextUtils.isEmpty(driverInfo.getBankNum())) {
                    tv_bankcard.setText(driverInfo.getBankName() + "/" + StringUtils.bankNum(driverInfo.getBankNum()));
                } else {
                    tv_bankcard.setText("");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each row stays hidden until a pick has put text in it. The check runs on every resume,
        // such as on returning from a choice screen.
        if (TextUtils.isEmpty(tvTruckNum.getText().toString())) {
            llTruckInfo.setVisibility(View.GONE);
        } else {
            llTruckInfo.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(tvDriverName.getText().toString())) {
            llDriverInfo.setVisibility(View.GONE);
        } else {
            llDriverInfo.setVisibility(View.VISIBLE);
        }

    }

    /**
     * One handler serves all five clickable views; ButterKnife's binder wires each of them to this
     * method.
     */
    @OnClick({R.id.ll_truck_choose, R.id.ll_driver_choose, R.id.ll_dinge, R.id.ll_denglv, R.id.tv_shengcheng_diaodudan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_truck_choose:
                toTruckChooseActivity();
                break;
            case R.id.ll_driver_choose:
                toDriverChooseActivity();
                break;
            case R.id.ll_dinge:
                dingeChoose();
                break;
            case R.id.ll_denglv:
                //定费率 点击回调
                dinglvChoose();
                // Keeps the rate locked on agreement orders, because dinglvChoose re-enables the
                // field.
                if ("Y".equals(resourceOrd.getIfSpecial())) {
                    etTransportDinglv.setEnabled(false);
                }
                break;
            case R.id.tv_shengcheng_diaodudan:
                diandu();
                break;
            default:
                break;
        }
    }

    /**
     * 定费率选择
     */
    private void dinglvChoose() {
        // The _s drawable marks the selected option, so the two icons always show opposite states.
        ivDinge.setImageResource(R.drawable.j_transport_diaodu_check);
        ivDinglv.setImageResource(R.drawable.j_transport_diaodu_check_s);
        dinglv_or_dinge = 0;
        // Switching modes clears and disables the other input, so only the active mode's value can
        // be filled in.
        etTransportDinge.setText("");
        etTransportDinge.setEnabled(false);
        etTransportDinglv.setEnabled(true);
    }

    /**
     * 定额费用 点击回调
     */
    private void dingeChoose() {
        ivDinge.setImageResource(R.drawable.j_transport_diaodu_check_s);
        ivDinglv.setImageResource(R.drawable.j_transport_diaodu_check);
        dinglv_or_dinge = 1;
        etTransportDinglv.setText("");
        etTransportDinglv.setEnabled(false);
        etTransportDinge.setEnabled(true);
    }

    /**
     * 生成调度单
     */
    private void diandu() {
        String driverName = tvDriverName.getText().toString().trim();
        String driverPhone = tvDriverPhone.getText().toString().trim();
        String truckNum = tvTruckNum.getText().toString().trim();
        String Dinge = etTransportDinge.getText().toString().trim();
        String Dinglv = etTransportDinglv.getText().toString().trim();

        // Name and phone must both be filled, and a missing phone shows the same message as a
        // missing name.
        if ("".equals(driverName)) {
            showShortToast("请选择司机!");
            return;
        }
        if ("".equals(driverPhone)) {
            showShortToast("请选择司机!");
            return;
        }
        if ("".equals(truckNum)) {
            showShortToast("请选择车辆!");
            return;
        }

        //需要经纪人分润时,校验并写入分润方式
        if ("Y".equals(resourceOrd.getIfBrokerPeopleFlag())) {
            if (dinglv_or_dinge == 0 && TextUtils.isEmpty(Dinglv)) {
                showShortToast("请输入分润!");
                return;
            }
            if (dinglv_or_dinge == 1) {
                if (TextUtils.isEmpty(Dinge)) {
                    showShortToast("请输入分润!");
                    return;
                } else {
                    // A leading dot is padded, e.g. ".5" becomes "0.5". This normalized text is
                    // the value later stored as the amount.
                    if (Dinge.startsWith(".")) {
                        Dinge = "0" + Dinge;
                    }
                    double dinge_double = Double.parseDouble(Dinge);
                    String initAmount = resourceOrd.getInitAmount();
                    if (!TextUtils.isEmpty(initAmount)) {
                        // The amount may not exceed the order's initial freight, e.g. 300 against
                        // an initAmount of 250 is rejected. An empty initAmount skips the check.
                        if (dinge_double > Double.parseDouble(initAmount)) {
                            //如果定额 比货源的费用高,就提示
                            showShortToast("定额不能大于运费金额!");
                            return;
                        }
                    }
                }
            }
            if (dinglv_or_dinge == 0) {
                resourceOrd.setBrokerPeopleTollType("dl");
                // The rate is stored as the text of a double, e.g. "12" becomes "12.0".
                double brokerPeopleTollRatio = Double.parseDouble(Dinglv);
                resourceOrd.setBrokerPeopleTollRatio(brokerPeopleTollRatio + "");


                // Rejects a percentage above 100, e.g. 150 / 100 = 1.5 > 1; exactly 100 passes.
                if (Double.parseDouble(resourceOrd.getBrokerPeopleTollRatio()) / 100 > 1) {
                    showShortToast("定率请输入0-1范围内的比例");
                    return;
                }

            }
            if (dinglv_or_dinge == 1) {
                // "dj" marks the fixed amount, which is stored as the entered text.
                resourceOrd.setBrokerPeopleTollType("dj");
                resourceOrd.setBrokerPeopleTollAmount(Dinge);
            }
        }
        MobclickAgent.onEvent(mContext, "owner_ysd_details_creatdispatch");
        // Most fields are copied from the order as received. The broker-person fields carry the
        // values written above.
        TransprotDiaoduRequest transprotDiaoduRequest = new TransprotDiaoduRequest();
        transprotDiaoduRequest.setTransId(resourceOrd.getTransId());
        transprotDiaoduRequest.setPublic_num(resourceOrd.getPublic_num());
        transprotDiaoduRequest.setPublishId(resourceOrd.getPublishId());
        transprotDiaoduRequest.setDeliveryId(resourceOrd.getDeliveryId());
        transprotDiaoduRequest.setFloor_price(resourceOrd.getFloor_price());
        transprotDiaoduRequest.setRemark(resourceOrd.getRemark());
        transprotDiaoduRequest.setConsignor(resourceOrd.getConsignor());
        transprotDiaoduRequest.setWeight(resourceOrd.getWeight());
        transprotDiaoduRequest.setQty(resourceOrd.getQty());
        transprotDiaoduRequest.setPrice(resourceOrd.getPrice());
        transprotDiaoduRequest.setDispatchAmount(resourceOrd.getDispatchAmount());
        transprotDiaoduRequest.setAmount(resourceOrd.getAmount());
        transprotDiaoduRequest.setCreate_date(resourceOrd.getCreate_date());
        transprotDiaoduRequest.setUpdate_date(resourceOrd.getUpdate_date());
        transprotDiaoduRequest.setUpdate_person(resourceOrd.getUpdate_person());
        transprotDiaoduRequest.setCompanyId(resourceOrd.getCompanyId());
        transprotDiaoduRequest.setCompany_name(resourceOrd.getCompany_name());
        transprotDiaoduRequest.setContact_mobile(resourceOrd.getContact_mobile());
        transprotDiaoduRequest.setStartPlate(resourceOrd.getStartPlate());
        transprotDiaoduRequest.setEndPlate(resourceOrd.getEndPlate());
        transprotDiaoduRequest.setInitWeight(resourceOrd.getInitWeight());
        transprotDiaoduRequest.setInitAmount(resourceOrd.getInitAmount());
        transprotDiaoduRequest.setStatus(resourceOrd.getStatus());
        transprotDiaoduRequest.setGoodTypeDesc(resourceOrd.getGoodTypeDesc());
        transprotDiaoduRequest.setStatus_desc(resourceOrd.getStatus_desc());
        transprotDiaoduRequest.setReceiver(resourceOrd.getReceiver());
        transprotDiaoduRequest.setReceiverMobile(resourceOrd.getReceiverMobile());
        transprotDiaoduRequest.setBillSenderMobile(resourceOrd.getBillSenderMobile());
        transprotDiaoduRequest.setBillSender(resourceOrd.getBillSender());
        transprotDiaoduRequest.setProdDesc(resourceOrd.getProdDesc());
        transprotDiaoduRequest.setIffly(resourceOrd.getIffly());

        transprotDiaoduRequest.setDocu_type(resourceOrd.getDocu_type());
        transprotDiaoduRequest.setPriPublishId(resourceOrd.getPriPublishId());
        transprotDiaoduRequest.setCombinedNumber(resourceOrd.getCombinedNumber());
        transprotDiaoduRequest.setDocuPriSec(resourceOrd.getDocuPriSec());
        transprotDiaoduRequest.setCombinedNumber(resourceOrd.getCombinedNumber());
        transprotDiaoduRequest.setIfBrokerPeopleFlag(resourceOrd.getIfBrokerPeopleFlag());
        transprotDiaoduRequest.setBrokerPeopleTollType(resourceOrd.getBrokerPeopleTollType());
        transprotDiaoduRequest.setBrokerPeopleTollAmount(resourceOrd.getBrokerPeopleTollAmount());
        transprotDiaoduRequest.setBrokerPeopleTollRatio(resourceOrd.getBrokerPeopleTollRatio());

        transprotDiaoduRequest.setBrokerType(resourceOrd.getBrokerType());
        transprotDiaoduRequest.setBrokerAmount(resourceOrd.getBrokerAmount());
        transprotDiaoduRequest.setBrokerRatio(resourceOrd.getBrokerRatio());
        transprotDiaoduRequest.setDriverId(driverId);
        transprotDiaoduRequest.setVehicleId(vehicleId);
        transprotDiaoduRequest.setDispatchWeight(resourceOrd.getDispatchWeight());
        // The carriage quantity is always "0". The driver mobile and vehicle number come from the
        // displayed text, not from the event objects.
        transprotDiaoduRequest.setCarriageQuantity("0");
        transprotDiaoduRequest.setDriverMobile(driverPhone);
        transprotDiaoduRequest.setVehicleNum(truckNum);
        // The request travels as JSON, and the io_main transformer lets the callbacks below touch
        // views.
        AgentApi.getDefault().transportDiaodu(CommentUtil.getJson(transprotDiaoduRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseRespose) {
                        // Notifies the list, home and detail screens listening on these tags to
                        // refresh, then closes this screen.
                        RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
                        RxBus.getInstance().post("J_DDD_REFRESH_YUNSHUZHONG", "");
                        RxBus.getInstance().post("J_DDD_REFRESH_YISHOUHUO", "");
                        RxBus.getInstance().post("J_DDD_REFRESH_DAIZHIFU", "");

                        RxBus.getInstance().post("REFRESH_HOME_PAGE", "");
                        RxBus.getInstance().post("REFRESH_ALL_TRANSPORT", "");
                        RxBus.getInstance().post("REFRESH_WAIT_TRANSPORT", "");
                        RxBus.getInstance().post("DIANDUSUCCESS_FINISH_TRANSPORTDETAIL", "");
                        showShortToast("调度成功!");
                        finish();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });


    }


    /**
     * 根据车辆查询司机列表,如果只有唯一一个默认选中的司机,则默认带出,否则为空
     */
    private void queryDriver() {
        TransportDriverRequest transportDriverRequest = new TransportDriverRequest();
        // The vehicle id is left out of the query when no vehicle has been picked.
        if (!TextUtils.isEmpty(vehicleId)) {
            transportDriverRequest.setVehicleId(vehicleId);
        }
        AgentApi.getDefault().transportDriverChoose(CommentUtil.getJson(transportDriverRequest))
                .compose(RxSchedulers.<TransportDriverResponse>io_main())
                .subscribe(new RxSubscriber<TransportDriverResponse>(mContext) {
                    @Override
                    protected void _onNext(TransportDriverResponse transportDriverResponse) {
                        List<TransportDriverResponse.DataBean> data = transportDriverResponse.getData();
                        // Counts the drivers marked as default (ifRed == 1). A driver is filled in
                        // only when exactly one is marked; zero or two or more clear the driver.
                        int ifRed_count = 0;//统计默认选中(ifRed为1)的司机个数,不是唯一一个时就为空
                         for (int i = 0; i < data.size(); i++) {
                             if (data.get(i).getIfRed() == 1) {
                                 ifRed_count++;
                             }
                         }
                        if (ifRed_count == 1) {
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).getIfRed() == 1) {
                                    tvDriverName.setText(data.get(i).getName() + "");
                                    tvDriverPhone.setText(data.get(i).getPhone() + "");
                                    driverId = data.get(i).getId() + "";
                                    if (!TextUtils.isEmpty(data.get(i).getBankName()) && !TextUtils.isEmpty(data.get(i).getBankNum())) {
                                        tv_bankcard.setText(data.get(i).getBankName() + "/" + StringUtils.bankNum(data.get(i).getBankNum()));
                                    } else {
                                        tv_bankcard.setText("");
                                    }
                                }
                            }
                        } else {
                            // This branch also discards a driver picked earlier, because the
                            // vehicle has changed.
                            tvDriverName.setText("" );
                            tvDriverPhone.setText("" );
                            driverId = "" ;
                            tv_bankcard.setText("");
                        }
                        // Visibility is updated here because the response arrives after onResume
                        // has already run.
                        if (TextUtils.isEmpty(tvDriverName.getText().toString())) {
                            llDriverInfo.setVisibility(View.GONE);
                        } else {
                            llDriverInfo.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }

    /**
     * 选司机
     */
    private void toDriverChooseActivity() {
        Intent intent = new Intent(mContext, DriverChooseActivity.class);
        // vehicleId may still be null if no vehicle has been picked yet.
        intent.putExtra("vehicleId", vehicleId);
        startActivity(intent);
    }

    /**
     * 选车辆
     */
    private void toTruckChooseActivity() {
        Intent intent = new Intent(mContext, TruckChooseActivity.class);
        // The chooser receives the order's business mode under the key "che_or_liang".
        intent.putExtra("che_or_liang", resourceOrd.getBusinessMode());
        startActivity(intent);
    }


}
