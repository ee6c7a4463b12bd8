/*
 * Assigns a truck and a driver to the transport orders passed in the "list" extra and submits the
 * dispatch. Truck and driver picks arrive as RxManager events that fill the labels and the
 * vehicleId and driverId fields; when businessMode is "2", picking a truck also queries drivers.
 * The submit click runs diandu, which checks the labels and each order's dispatch weight against
 * its remaining weight. It then sends a single-order request or, for several orders, one batch
 * request. On success it posts refresh events on RxBus and finishes.
 */
package com.draravia.tma.goods.ui.agentui.transportList.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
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
import com.draravia.tma.goods.bean.agent.requestbean.TransprotDiaoduMoreRequest;
import com.draravia.tma.goods.bean.agent.requestbean.TransprotDiaoduRequest;
import com.draravia.tma.goods.bean.agent.responsebean.TransportDriverResponse;
import com.draravia.tma.goods.bean.agent.responsebean.TransportListResponse;
import com.draravia.tma.goods.bean.agent.responsebean.TransportTruckChooseResponse;
import com.draravia.tma.goods.ui.agentui.transportList.adapter.CWTransportDiaoDuAdapter;
import com.draravia.tma.goods.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Picker screens are opened with plain startActivity; this class reads the picks only from the two
 * bus events registered in initCallBack.
 */
public class CWTransportDiaoDuActivity extends BaseActivity {

    /**
     * The view fields are package-private so the ViewBinder in this package can assign them.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView tvTruckNum;
    TextView tvTruckType;
    TextView tvHedingduowei;
    LinearLayout llTruckInfo;
    TextView tvDriverName;
    TextView tvDriverPhone;
    LinearLayout llDriverInfo;
    EditText etTransportDinge;
    LinearLayout llDinge;
    EditText etTransportDinglv;
    LinearLayout llDenglv;
    TextView tvShengchengDiaodudan;
    ImageView ivDinge;
    ImageView ivDinglv;
    View ll_fenrunfangshi;
    RecyclerView mRv;
    TextView tv_bankcard;

    /**
     * Starts at 1, but initView calls dinglvChoose, so the screen always opens with 0.
     */
    private int dinglv_or_dinge = 1;//0:定率;1:定额
    private CWTransportDiaoDuAdapter mDataAdapter;
    /**
     * Orders taken from the intent; index 0 supplies the shared fields of every request and the
     * businessMode used for the pickers, so the list must not be empty.
     */
    private List<TransportListResponse.DataBean> mList;
    /**
     * Set only by the truck event; stays null until one arrives and is passed on as it is to the
     * driver picker and the requests.
     */
    private String vehicleId;//车辆id
    /**
     * Set by the driver event or by queryDriver, which sets it to "" when it cannot pick exactly
     * one driver.
     */
    private String driverId;//司机id
    /**
     * Read from the label at submit time and then reused by the request builders.
     */
    private String truckNum;//车牌号
    private String driverPhone;//司机手机号

    @Override
    public int getLayoutId() {
        return R.layout.activity_transport_diaodu_cw;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        initCallBack();
        tvTitle.setText("运输单调度");
        // The extras must hold a List of these beans under "list"; a missing extras bundle throws
        // here, and a missing key throws on the next line.
        mList = (List<TransportListResponse.DataBean>)getIntent().getExtras().get("list");
        // Blanks the first order's dispatch weight, so the empty-weight check in diandu blocks
        // submission until something sets that value again.
        mList.get(0).setDispatchWeight("");
        //默认定率
        ivDinge.setImageResource(R.drawable.j_transport_diaodu_check_s);
        ivDinglv.setImageResource(R.drawable.j_transport_diaodu_check);
        // dinglvChoose below does not touch this field, so the "100" survives; the line after it
        // then locks the field, leaving a fixed rate of 100 with the amount row hidden and its
        // field disabled.
        etTransportDinglv.setText("100");
        llDinge.setVisibility(View.GONE);
        dinglvChoose();
        etTransportDinglv.setEnabled(false);

        //定额限制在0到10000000000之间
        etTransportDinge.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000",2)});
        //定率限制在0到100之间
        etTransportDinglv.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "100",1)});

        mDataAdapter = new CWTransportDiaoDuAdapter(mContext, mList);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mDataAdapter);
        // Returning true consumes the touch events that reach the RecyclerView itself, so its own
        // onTouchEvent, which drives drag scrolling, never runs.
        mRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
               return true;
            }
        });
    }

    private void initCallBack() {
        //选择车辆
        mRxManager.on("J_TRANSPORT_TRAUCK_NUM_SEARCH", new Action1<TransportTruckChooseResponse.DataBean>() {
            @Override
            public void call(TransportTruckChooseResponse.DataBean dataBean) {
                // String concatenation turns a null value into the text "null", which then counts
                // as non-empty in onResume and diandu.
                tvTruckNum.setText(""+dataBean.getVehicleNum());
                tvTruckType.setText(""+dataBean.getVehicleType());
                tvHedingduowei.setText(""+dataBean.getTonnage());
                vehicleId = ""+dataBean.getVehicleId();
                //businessMode为2时，选择完车辆后自动查询司机
                if ("2".equals(mList.get(0).getBusinessMode())) {
                    // vehicleId is assigned above, before this call, so queryDriver sends the
                    // newly chosen vehicle.
                    queryDriver();
                }
            }
        });

        //调度司机
         mRxManager.on("J_TRANSPORT_DRIVER_SEARCH", new Action1<TransportDriverResponse.DataBean>() {
            @Override
            public void call(TransportDriverResponse.DataBean dataBean) {
                tvDriverName.setText("" + dataBean.getName());
                tvDriverPhone.setText("" + dataBean.getPhone());
                // driverId comes from the event bean; diandu checks only the labels, not this id.
                driverId = dataBean.getId() + "";
                // The bank label shows bank name and number when both are non-empty.
                // Otherwise it is cleared.
                if(!TextUtils.isEmpty(dataBean.getBankName())&&!TextUtils.isEmpty(dataBean.getBankNum())){
                    tv_bankcard.setText(dataBean.getBankName() + "/" + StringUtils.bankNum(dataBean.getBankNum()));
                } else {
                    tv_bankcard.setText("");
                }
            }
        });
    }


    /**
     * 显示或隐藏车辆和司机，有值才显示
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so text set by the bus callbacks in the meantime
        // decides visibility: an empty truck number or driver name hides its section.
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
     * Receives the clicks from the ViewBinder listeners and chooses the action by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_truck_choose:
                toTruckChooseActivity();
                break;
            case R.id.ll_driver_choose:
                toDriverChooseActivity();
                break;
            case R.id.tv_shengcheng_diaodudan:
                diandu();
                break;
            case R.id.ll_dinge:
                dingeChoose();
                break;
        }
    }

    //定率
    private void dinglvChoose() {
        // Swaps the check icons, sets the mode flag to 0, clears and locks the amount field, and
        // unlocks the rate field; the rate text is left as it is.
        ivDinge.setImageResource(R.drawable.j_transport_diaodu_check);
        ivDinglv.setImageResource(R.drawable.j_transport_diaodu_check_s);
        dinglv_or_dinge = 0;
        etTransportDinge.setText("");//置空原值
        etTransportDinge.setEnabled(false);
        etTransportDinglv.setEnabled(true);
    }

    //定额
    private void dingeChoose() {
        // Mirror of dinglvChoose with the mode flag set to 1; it is reached by tapping ll_dinge,
        // which initView hides with GONE.
        ivDinge.setImageResource(R.drawable.j_transport_diaodu_check_s);
        ivDinglv.setImageResource(R.drawable.j_transport_diaodu_check);
        dinglv_or_dinge = 1;
        etTransportDinglv.setText("");//置空原值
        etTransportDinglv.setEnabled(false);
        etTransportDinge.setEnabled(true);
    }

    /**
     * 点击生成调度按钮
     */
    private void diandu() {

        // The checks below use the label text; the phone and truck number are also saved in fields
        // for the request builders.
        String driverName = tvDriverName.getText().toString().trim();
        driverPhone = tvDriverPhone.getText().toString().trim();
        truckNum = tvTruckNum.getText().toString().trim();
        etTransportDinge.getText().toString().trim();
        etTransportDinglv.getText().toString().trim();

        // Checks run in this order and stop at the first failure with a toast: driver name, driver
        // phone, truck number, then the weights.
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

        //判断调度重量
        for (int i = 0; i < mList.size(); i++) {
            if (TextUtils.isEmpty(mList.get(i).getDispatchWeight())) {
                showShortToast("请输入调度重量!");
                return;
            }
        }
        //判断调度重量是否大于剩余可调度重量
        for (int i = 0; i < mList.size(); i++) {
            String dispatchWeight = mList.get(i).getDispatchWeight();
            String weight = mList.get(i).getWeight();
            // Only an empty remaining weight can skip here, since empty dispatch weights were
            // rejected above; non-numeric text in either value makes parseDouble throw
            // NumberFormatException.
            if(TextUtils.isEmpty(dispatchWeight)||TextUtils.isEmpty(weight))continue;
            // For example, a dispatch weight of "12.5" against a weight of "10" gives 12.5 > 10,
            // so the toast shows and nothing is sent; equal values pass.
            if(Double.parseDouble(dispatchWeight)>Double.parseDouble(weight)){
                showShortToast("调度重量不可大于剩余可调度重量!");
                return;
            }
        }

        // One order uses the single-order endpoint with its weight fields at the top level; two or
        // more go in one batch request with an entry per order.
        if (mList.size() == 1) {
            diaoDuOne();
        } else {//批量调度
            diaoDuMore();
        }

        // Logged as soon as the request is started, before its result is known and whatever that
        // result is.
        MobclickAgent.onEvent(mContext, "owner_ysd_details_creatdispatch");
    }

    //批量调度
    private void diaoDuMore() {
        // Shared fields come only from the first order; values that differ per order go into
        // transList below.
        TransprotDiaoduMoreRequest data = new TransprotDiaoduMoreRequest();
        data.setPublic_num(mList.get(0).getPublic_num());
        data.setPublishId(mList.get(0).getPublishId());
        data.setDeliveryId(mList.get(0).getDeliveryId());
        data.setFloor_price(mList.get(0).getFloor_price());
        data.setRemark(mList.get(0).getRemark());
        data.setConsignor(mList.get(0).getConsignor());
        data.setQty(mList.get(0).getQty());
        data.setDispatchAmount(mList.get(0).getDispatchAmount());
        data.setAmount(mList.get(0).getAmount());
        data.setCreate_date(mList.get(0).getCreate_date());
        data.setUpdate_date(mList.get(0).getUpdate_date());
        data.setUpdate_person(mList.get(0).getUpdate_person());
        data.setCompanyId(mList.get(0).getCompanyId());
        data.setCompany_name(mList.get(0).getCompany_name());
        data.setContact_mobile(mList.get(0).getContact_mobile());
        data.setStartPlate(mList.get(0).getStartPlate());
        data.setEndPlate(mList.get(0).getEndPlate());
        data.setInitWeight(mList.get(0).getInitWeight());
        data.setInitAmount(mList.get(0).getInitAmount());
        data.setStatus(mList.get(0).getStatus());
        data.setGoodTypeDesc(mList.get(0).getGoodTypeDesc());
        data.setStatus_desc(mList.get(0).getStatus_desc());
        data.setReceiver(mList.get(0).getReceiver());
        data.setReceiverMobile(mList.get(0).getReceiverMobile());
        data.setBillSenderMobile(mList.get(0).getBillSenderMobile());
        data.setBillSender(mList.get(0).getBillSender());
        data.setProdDesc(mList.get(0).getProdDesc());
        data.setIffly(mList.get(0).getIffly());
        data.setDocu_type(mList.get(0).getDocu_type());
        data.setPriPublishId(mList.get(0).getPriPublishId());
        data.setCombinedNumber(mList.get(0).getCombinedNumber());
        data.setDocuPriSec(mList.get(0).getDocuPriSec());
        data.setCombinedNumber(mList.get(0).getCombinedNumber());
        data.setIfBrokerPeopleFlag(mList.get(0).getIfBrokerPeopleFlag());
        //定率
        data.setBrokerPeopleTollType("dl");
        data.setBrokerPeopleTollAmount("0");
        data.setBrokerPeopleTollRatio("100");
        data.setBrokerType(mList.get(0).getBrokerType());
        data.setBrokerAmount(mList.get(0).getBrokerAmount());
        data.setBrokerRatio(mList.get(0).getBrokerRatio());

        //司机id
        data.setDriverId(driverId);
        //车辆id
        data.setVehicleId(vehicleId);
        data.setCarriageQuantity("0");
        //司机手机号
        data.setDriverMobile(driverPhone);
        //车牌号
        data.setVehicleNum(truckNum);


        // One entry per order, in list order, each carrying that order's dispatch weight, transId,
        // remaining weight and price.
        List<TransprotDiaoduMoreRequest.TransList> transList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            TransprotDiaoduMoreRequest.TransList transList1 = new TransprotDiaoduMoreRequest.TransList();
            transList1.setDispatchWeight(mList.get(i).getDispatchWeight());
            transList1.setTransId(mList.get(i).getTransId());
            transList1.setWeight(mList.get(i).getWeight());
            transList1.setPrice(mList.get(i).getPrice());
            transList.add(transList1);
        }
        data.setTransList(transList);

        // The request bean is turned into a JSON string by CommentUtil.getJson and sent to the
        // batch endpoint.
        AgentApi.getDefault().transportDiaoduCwPd(CommentUtil.getJson(data))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        // On success, every listener on these event names is told to refresh
                        // before the screen shows its toast and finishes.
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

                    // _onError does nothing here, so on failure the screen stays open with its
                    // inputs unchanged.
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    //调度一个
    private void diaoDuOne() {
        // Copies the same shared fields as the batch request, but this order's transId, weight,
        // price and dispatch weight go on the request itself.
        TransprotDiaoduRequest data = new TransprotDiaoduRequest();
        data.setTransId(mList.get(0).getTransId());
        data.setPublic_num(mList.get(0).getPublic_num());
        data.setPublishId(mList.get(0).getPublishId());
        data.setDeliveryId(mList.get(0).getDeliveryId());
        data.setFloor_price(mList.get(0).getFloor_price());
        data.setRemark(mList.get(0).getRemark());
        data.setConsignor(mList.get(0).getConsignor());
        data.setWeight(mList.get(0).getWeight());
        data.setQty(mList.get(0).getQty());
        data.setPrice(mList.get(0).getPrice());
        data.setDispatchAmount(mList.get(0).getDispatchAmount());
        data.setAmount(mList.get(0).getAmount());
        data.setCreate_date(mList.get(0).getCreate_date());
        data.setUpdate_date(mList.get(0).getUpdate_date());
        data.setUpdate_person(mList.get(0).getUpdate_person());
        data.setCompanyId(mList.get(0).getCompanyId());
        data.setCompany_name(mList.get(0).getCompany_name());
        data.setContact_mobile(mList.get(0).getContact_mobile());
        data.setStartPlate(mList.get(0).getStartPlate());
        data.setEndPlate(mList.get(0).getEndPlate());
        data.setInitWeight(mList.get(0).getInitWeight());
        data.setInitAmount(mList.get(0).getInitAmount());
        data.setStatus(mList.get(0).getStatus());
        data.setGoodTypeDesc(mList.get(0).getGoodTypeDesc());
        data.setStatus_desc(mList.get(0).getStatus_desc());
        data.setReceiver(mList.get(0).getReceiver());
        data.setReceiverMobile(mList.get(0).getReceiverMobile());
        data.setBillSenderMobile(mList.get(0).getBillSenderMobile());
        data.setBillSender(mList.get(0).getBillSender());
        data.setProdDesc(mList.get(0).getProdDesc());
        data.setIffly(mList.get(0).getIffly());
        data.setDocu_type(mList.get(0).getDocu_type());
        data.setPriPublishId(mList.get(0).getPriPublishId());
        data.setCombinedNumber(mList.get(0).getCombinedNumber());
        data.setDocuPriSec(mList.get(0).getDocuPriSec());
        data.setCombinedNumber(mList.get(0).getCombinedNumber());
        data.setIfBrokerPeopleFlag(mList.get(0).getIfBrokerPeopleFlag());
        //定率
        data.setBrokerPeopleTollType("dl");
        data.setBrokerPeopleTollAmount("0");
        data.setBrokerPeopleTollRatio("100");
        data.setBrokerType(mList.get(0).getBrokerType());
        data.setBrokerAmount(mList.get(0).getBrokerAmount());
        data.setBrokerRatio(mList.get(0).getBrokerRatio());

        //司机id
        data.setDriverId(driverId);
        //车辆id
        data.setVehicleId(vehicleId);
        //调度重量
        data.setDispatchWeight(mList.get(0).getDispatchWeight());
        data.setCarriageQuantity("0");
        //司机手机号
        data.setDriverMobile(driverPhone);
        //车牌号
        data.setVehicleNum(truckNum);
        AgentApi.getDefault().transportDiaoduCW(CommentUtil.getJson(data))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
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
     * Looks up drivers for the chosen vehicle, with no vehicle id in the request when none is set,
     * and selects one automatically only when exactly one driver has ifRed equal to 1.
     */
    private void queryDriver() {
        TransportDriverRequest data = new TransportDriverRequest();
        if (!TextUtils.isEmpty(vehicleId)) {
            data.setVehicleId(vehicleId);
        }
        AgentApi.getDefault().transportDriverChoose(CommentUtil.getJson(data))
                .compose(RxSchedulers.<TransportDriverResponse>io_main())
                .subscribe(new RxSubscriber<TransportDriverResponse>(mContext) {
                    @Override
                    protected void _onNext(TransportDriverResponse transportDriverResponse) {
                        List<TransportDriverResponse.DataBean> data = transportDriverResponse.getData();
                        // For ifRed flags 1, 0, 1 the sum is 2, so no driver is picked and the
                        // driver fields are cleared; for 0, 1, 0 the middle driver is filled in.
                        int sum = 0;
                        for (int i = 0; i < data.size(); i++) {
                            if(data.get(i).getIfRed()==1){
                                sum=sum+1;
                            }
                        }
                        //只有一个标记的司机时自动选中
                        if(sum==1){
                            for (int i = 0; i < data.size(); i++) {
                                if(data.get(i).getIfRed()==1){
                                    tvDriverName.setText("" + data.get(i).getName());
                                    tvDriverPhone.setText("" + data.get(i).getPhone());
                                    driverId = data.get(i).getId() + "";
                                    tv_bankcard.setText(!TextUtils.isEmpty(data.get(i).getBankName()) && !TextUtils.isEmpty(data.get(i).getBankNum())
                                            ? data.get(i).getBankName() + "/" + StringUtils.bankNum(data.get(i).getBankNum()) : "");
                                }
                            }
                        }else{
                            // driverId is reset together with the labels, so an id from an earlier
                            // pick is not submitted; diandu also rejects the empty name.
                            tvDriverName.setText("");
                            tvDriverPhone.setText("");
                            driverId ="";
                        }
                        // Visibility is set here because this response can arrive while the screen
                        // is already resumed, when onResume will not run again.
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


    private void toDriverChooseActivity() {
        Intent intent = new Intent(mContext, DriverChooseActivity.class);
        // vehicleId is still null here if no truck event has arrived yet.
        intent.putExtra("vehicleId", vehicleId);
        startActivity(intent);
    }

    private void toTruckChooseActivity() {
        Intent intent = new Intent(mContext, TruckChooseActivity.class);
        // Passes the first order's businessMode under the key che_or_liang.
        intent.putExtra("che_or_liang", mList.get(0).getBusinessMode());
        startActivity(intent);
    }
}
