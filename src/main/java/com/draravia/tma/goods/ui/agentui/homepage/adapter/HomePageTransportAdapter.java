/*
 * RecyclerView adapter that shows transport orders on the home page, one row per entry of the list
 * it is given. For each row, onBindViewHolder copies the order into a
 * TransportListResponse.DataBean, fills the text fields, shows either the loading deadline or a
 * countdown to it, and attaches two click handlers. Tapping the row opens a detail screen with the
 * copied bean. Tapping the dispatch button runs two checks, requests dispatch data from AgentApi,
 * merges broker-fee fields into the copy and opens one of two dispatch screens. onDestory cancels
 * whatever CountDownTimers mArray holds.
 */
package com.draravia.tma.goods.ui.agentui.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.commonlib.baserx.RxSchedulers;
import com.commonlib.commonwidget.SuperViewHolder;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.TimeUtils;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.requestbean.DiaoDuDataRequest;
import com.draravia.tma.goods.bean.agent.responsebean.DiaoDuDataResponse;
import com.draravia.tma.goods.bean.agent.responsebean.HomePageResponse;
import com.draravia.tma.goods.bean.agent.responsebean.TransportListResponse;
import com.draravia.tma.goods.ui.agentui.transportList.activity.CWTransportDiaoDuActivity;
import com.draravia.tma.goods.ui.agentui.transportList.activity.DBTransportDetailActivity;
import com.draravia.tma.goods.ui.agentui.transportList.activity.TransportDetailActivity;
import com.draravia.tma.goods.ui.agentui.transportList.activity.TransportDiaoDuActivity;
import com.draravia.tma.goods.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomePageTransportAdapter extends RecyclerView.Adapter<SuperViewHolder> {


    /**
     * Used to start every screen, to log the analytics event and to build each RxSubscriber.
     */
    private Context mContext;
    /**
     * Held as passed in, not copied, so getItemCount and each bind read whatever the caller's list
     * contains at that moment.
     */
    private List<HomePageResponse.DataBean.OrderListBean> mList;
    /**
     * Timers keyed by int; onDestory iterates and cancels them.
     */
    private SparseArray<CountDownTimer> mArray;

    public HomePageTransportAdapter(Context context, List<HomePageResponse.DataBean.OrderListBean> list){
        mContext = context;
        mList = list;
        mArray = new SparseArray<>();

    }

    /**
     * Every row gets the same layout and Status10ViewHolder whatever getItemViewType returned,
     * which is why the cast in onBindViewHolder always succeeds.
     */
    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Status10ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_transport,parent,false));
    }

    /**
     * Besides filling the row, hides the separator under the last item only; with three items,
     * position 2 gets GONE and positions 0 and 1 get VISIBLE. The else branch is needed because a
     * recycled holder that was once last would otherwise keep its hidden line.
     */
    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        HomePageResponse.DataBean.OrderListBean dataBean = mList.get(position);
        Status10ViewHolder viewHolder = (Status10ViewHolder) holder;
        initStatus10Data(viewHolder,dataBean);
        if(position == mList.size()-1){
            viewHolder.view_line.setVisibility(View.GONE);
        }else{
            viewHolder.view_line.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds a fresh copy of the order on each bind, so the two click listeners created below
     * capture this row's data even after the holder is reused for another position.
     */
    private void initStatus10Data(Status10ViewHolder viewHolder,final HomePageResponse.DataBean.OrderListBean dataBean) {
        // The copy is the type the detail and dispatch screens take under their extras, and the
        // dispatch requests later add broker-fee fields to it.
        final TransportListResponse.DataBean dataBean1 = new TransportListResponse.DataBean();
        dataBean1.setTransId(dataBean.getTransId());
        dataBean1.setPublic_num(dataBean.getPublic_num());
        dataBean1.setPublishId(dataBean.getPublishId());
        dataBean1.setDeliveryId(dataBean.getDeliveryId());
        dataBean1.setFloor_price(dataBean.getFloor_price());
        dataBean1.setRemark(dataBean.getRemark());
        dataBean1.setConsignor(dataBean.getConsignor());
        dataBean1.setWeight(dataBean.getWeight());
        dataBean1.setQty(dataBean.getQty());
        dataBean1.setPrice(dataBean.getPrice());
        dataBean1.setDispatchAmount(dataBean.getDispatchAmount());
        dataBean1.setAmount(dataBean.getAmount());
        dataBean1.setCreate_date(dataBean.getCreate_date());
        dataBean1.setUpdate_date(dataBean.getUpdate_date());
        dataBean1.setUpdate_person(dataBean.getUpdate_person());
        dataBean1.setCompanyId(dataBean.getCompanyId());
        dataBean1.setCompany_name(dataBean.getCompany_name());
        dataBean1.setContact_mobile(dataBean.getContact_mobile());
        dataBean1.setStartPlate(dataBean.getStartPlate());
        dataBean1.setEndPlate(dataBean.getEndPlate());
        dataBean1.setInitWeight(dataBean.getInitWeight());
        dataBean1.setInitAmount(dataBean.getInitAmount());
        dataBean1.setStatus(dataBean.getStatus());
        dataBean1.setDispatchStatus(dataBean.getDispatchStatus());
        dataBean1.setGoodTypeDesc(dataBean.getGoodTypeDesc());
        dataBean1.setStatus_desc(dataBean.getStatus_desc());
        dataBean1.setReceiver(dataBean.getReceiver());
        dataBean1.setReceiverMobile(dataBean.getReceiverMobile());
        dataBean1.setBillSenderMobile(dataBean.getBillSenderMobile());
        dataBean1.setBillSender(dataBean.getBillSender());
        dataBean1.setProdDesc(dataBean.getProdDesc());
        dataBean1.setIffly(dataBean.getIffly());
        dataBean1.setDocu_type(dataBean.getDocu_type());
        dataBean1.setDocu_pri_sec(dataBean.getDocu_pri_sec());
        dataBean1.setPriPublishId(dataBean.getPriPublishId());
        dataBean1.setCombinedNumber(dataBean.getCombinedNumber());
        dataBean1.setOwnerAdjustFlag(dataBean.getOwnerAdjustFlag());
        dataBean1.setOwnerAdjustType(dataBean.getOwnerAdjustType());
        dataBean1.setOwnerAdjustAmt(dataBean.getOwnerAdjustAmt());
        dataBean1.setBrokerType(dataBean.getBrokerType());
        dataBean1.setBrokerAmount(dataBean.getBrokerAmount());
        dataBean1.setBrokerRatio(dataBean.getBrokerRatio());
        dataBean1.setDocuPriSec(dataBean.getDocuPriSec());
        dataBean1.setDocOrigin(dataBean.getDocOrigin());
        dataBean1.setPickupDate(dataBean.getPickupDate());
        dataBean1.setGetOrderPlate(dataBean.getGetOrderPlate());
        dataBean1.setEstimateKM(dataBean.getEstimateKM());
        dataBean1.setIfSpecial(dataBean.getIfSpecial());
        dataBean1.setShowRate(dataBean.getShowRate());
        dataBean1.setShowAmount(dataBean.getShowAmount());
        dataBean1.setRobDeliveryType(dataBean.getRobDeliveryType());
        dataBean1.setBusinessMode(dataBean.getBusinessMode());
        dataBean1.setFromTypeCode(dataBean.getFromTypeCode());

        // Prefers the simplified place name and falls back to the full one when the simplified
        // name is null or empty; the same rule applies to the end place below.
        if (TextUtils.isEmpty(dataBean.getStartPlateSimplify())){
            viewHolder.tv_start_plate.setText(dataBean.getStartPlate());
        }else{
            viewHolder.tv_start_plate.setText(dataBean.getStartPlateSimplify());
        }

        if (TextUtils.isEmpty(dataBean.getEndPlateSimplify())){
            viewHolder.tv_end_plate.setText(dataBean.getEndPlate());
        }else{
            viewHolder.tv_end_plate.setText(dataBean.getEndPlateSimplify());
        }

        // Shows the goods type alone, or followed by the product description in full-width
        // parentheses when one is present.
        if (TextUtils.isEmpty(dataBean.getProdDesc())){
            viewHolder.tv_zhonglei.setText(dataBean.getGoodTypeDesc()+"");
        }else{
            viewHolder.tv_zhonglei.setText(dataBean.getGoodTypeDesc()+"（"+dataBean.getProdDesc()+"）");
        }


        // Weight and price pass through StringUtils.strDeleteDecimalPoint and then get their
        // units, tonnes and yuan per tonne.
        viewHolder.tv_weight.setText(StringUtils.strDeleteDecimalPoint(dataBean.getWeight()+"",false)+"吨");
        viewHolder.tv_price.setText(StringUtils.strDeleteDecimalPoint(dataBean.getPrice()+"",false)+"元/吨");


        // The pickup timestamp is a string of seconds; startLoadingTime turns it into
        // milliseconds.
        startLoadingTime(viewHolder,dataBean.getPickupTimeStamp());
        viewHolder.tv_diaodu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String initWeight = dataBean.getInitWeight(); //订舱重量
                String dispatchWeight = dataBean.getDispatchWeight(); //调度重量
                // When both weights are present and numerically equal, nothing is left to dispatch
                // and the handler stops; "20" and "20.0" both parse to 20.0, so they count as
                // equal.
                if (!TextUtils.isEmpty(initWeight)&&!TextUtils.isEmpty(dispatchWeight)&&(Double.parseDouble(initWeight) == Double.parseDouble(dispatchWeight))){
                    ToastUitl.showShort("没有可调度的重量!");
                    return;
                }
                // Status "60" blocks dispatch with a toast before any event is logged or request
                // sent.
                if("60".equals(dataBean.getStatus())){
                    ToastUitl.showShort("该运输订单经被终止，不能调度!");
                    return;
                }
                // The analytics event is logged only once both checks have passed.
                MobclickAgent.onEvent(mContext,"owner_homepage_dispatch_button");
                // RobDeliveryType "1" selects the diaoDuCw path and its separate endpoint and
                // screen; any other value, null included, goes to diaoDu.
                if ("1".equals(dataBean.getRobDeliveryType())){
                    diaoDuCw(dataBean1);
                }else{
                    diaoDu(dataBean1);
                }
            }
        });

        viewHolder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Orders whose from-type code is "JK_U12" open DBTransportDetailActivity, all
                // others TransportDetailActivity; both receive from=1 and the copied bean under
                // "resourceOrd".
                if ("JK_U12".equals(dataBean1.getFromTypeCode())){
                    Intent i = new Intent(mContext, DBTransportDetailActivity.class);
                    i.putExtra("from",1);
                    i.putExtra("resourceOrd",dataBean1);
                    mContext.startActivity(i);
                }else{
                    Intent i = new Intent(mContext, TransportDetailActivity.class);
                    i.putExtra("from",1);
                    i.putExtra("resourceOrd",dataBean1);
                    mContext.startActivity(i);
                }
            }
        });

    }
    /**
     * Sends the order's trans id and booked weight as JSON to getDiaoduDataCW. On success it sets
     * the broker flag on the bean, merges the fee fields and opens CWTransportDiaoDuActivity;
     * _onError adds no handling of its own, so no screen opens on failure.
     */
    private void diaoDuCw(final TransportListResponse.DataBean dataBean) {
        final DiaoDuDataRequest request = new DiaoDuDataRequest();
        request.setTransId(dataBean.getTransId()+"");
        request.setInitWeght(dataBean.getInitWeight()+""); //订舱重量
        AgentApi.getDefault().getDiaoduDataCW(CommentUtil.getJson(request))
                .compose(RxSchedulers.<DiaoDuDataResponse>io_main())
                .subscribe(new RxSubscriber<DiaoDuDataResponse>(mContext) {
                    @Override
                    protected void _onNext(DiaoDuDataResponse entity) {
                        DiaoDuDataResponse.DataBean data = entity.getData();
                        String ifBrokerPeopleFlag = data.getIfBrokerPeopleFlag(); //是否有带货人收费标识，Y-是
                        dataBean.setIfBrokerPeopleFlag(ifBrokerPeopleFlag);
                        // Fee type, ratio and amount are copied only when the flag is "Y"; a null
                        // or empty ratio or amount is stored as "0", so a response with ratio ""
                        // leaves the bean with ratio "0".
                        if ("Y".equals(dataBean.getIfBrokerPeopleFlag())){
                            dataBean.setBrokerPeopleTollType(data.getBrokerPeopleTollType());
                            if (!TextUtils.isEmpty(data.getBrokerPeopleTollRatio())){
                                dataBean.setBrokerPeopleTollRatio(data.getBrokerPeopleTollRatio());
                            }else{
                                dataBean.setBrokerPeopleTollRatio("0");
                            }
                            if (!TextUtils.isEmpty(data.getBrokerPeopleTollAmount())){
                                dataBean.setBrokerPeopleTollAmount(data.getBrokerPeopleTollAmount());
                            }else{
                                dataBean.setBrokerPeopleTollAmount("0");
                            }
                        }

                        // This screen takes a list under "list", so the single bean is wrapped;
                        // the cast works because ArrayList is Serializable.
                        List<TransportListResponse.DataBean> list = new ArrayList<>();
                        list.add(dataBean);
                        Intent i = new Intent(mContext, CWTransportDiaoDuActivity.class);
                        i.putExtra("list", (Serializable) list);
                        mContext.startActivity(i);

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Same request and fee merge as diaoDuCw, but calls getDiaoduData and hands the bean itself to
     * TransportDiaoDuActivity under "resourceOrd".
     */
    private void diaoDu(final TransportListResponse.DataBean dataBean) {
        final DiaoDuDataRequest request = new DiaoDuDataRequest();
        request.setTransId(dataBean.getTransId()+"");
        request.setInitWeght(dataBean.getInitWeight()+""); //订舱重量
        AgentApi.getDefault().getDiaoduData(CommentUtil.getJson(request))
                .compose(RxSchedulers.<DiaoDuDataResponse>io_main())
                .subscribe(new RxSubscriber<DiaoDuDataResponse>(mContext) {
                    @Override
                    protected void _onNext(DiaoDuDataResponse entity) {
                        DiaoDuDataResponse.DataBean data = entity.getData();
                        String ifBrokerPeopleFlag = data.getIfBrokerPeopleFlag(); //是否有带货人收费标识，Y-是
                        dataBean.setIfBrokerPeopleFlag(ifBrokerPeopleFlag);
                        if ("Y".equals(dataBean.getIfBrokerPeopleFlag())){
                            dataBean.setBrokerPeopleTollType(data.getBrokerPeopleTollType());
                            if (!TextUtils.isEmpty(data.getBrokerPeopleTollRatio())){
                                dataBean.setBrokerPeopleTollRatio(data.getBrokerPeopleTollRatio());
                            }else{
                                dataBean.setBrokerPeopleTollRatio("0");
                            }
                            if (!TextUtils.isEmpty(data.getBrokerPeopleTollAmount())){
                                dataBean.setBrokerPeopleTollAmount(data.getBrokerPeopleTollAmount());
                            }else{
                                dataBean.setBrokerPeopleTollAmount("0");
                            }

                        }

                        Intent intent = new Intent(mContext, TransportDiaoDuActivity.class);
                        intent.putExtra("resourceOrd",dataBean);
                        mContext.startActivity(intent);

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });


    }

    /**
     * Follows the current size of the shared list.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds one row's views, filled by the generated binder when ButterKnife.bind runs in the
     * constructor.
     */
    public static class Status10ViewHolder extends SuperViewHolder{

        @Bind(R.id.tv_diaodu)TextView tv_diaodu;
        @Bind(R.id.tv_weight)TextView tv_weight;
        @Bind(R.id.tv_zhonglei)TextView tv_zhonglei;
        @Bind(R.id.tv_price)TextView tv_price;
        @Bind(R.id.tv_end_plate)TextView tv_end_plate;
        @Bind(R.id.tv_start_plate)TextView tv_start_plate;
        @Bind(R.id.tv_daojishi)TextView tv_daojishi;
        @Bind(R.id.view_line)View view_line;
        @Bind(R.id.ll_root)View ll_root;
        /**
         * The countdown view's colours as the layout defines them, restored by startLoadingTime
         * after a recycled row was greyed out.
         */
        private ColorStateList defaultDaojishiColors;

        public Status10ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,getRootView());
            // Read right after binding, before any bind changes the colour, so it reflects the
            // layout's own value.
            defaultDaojishiColors = tv_daojishi.getTextColors();
        }
    }

    /**
     * Statuses "10" and "20" map to type 10 and every other value to 0. onCreateViewHolder does
     * not read the type, so its only effect is that RecyclerView recycles holders separately for
     * the two groups.
     */
    @Override
    public int getItemViewType(int position) {
        HomePageResponse.DataBean.OrderListBean dataBean = mList.get(position);
        if ("00".equals(dataBean.getStatus())){
            return 0;
        }else if ("10".equals(dataBean.getStatus())){
            return 10;
        }else if ("20".equals(dataBean.getStatus())){
            return 10;
        }else if ("30".equals(dataBean.getStatus())){
            return 0;
        }else if ("60".equals(dataBean.getStatus())){
            return 0;
        }
        return 0;
    }
    /**
     * Cancels each non-null timer by walking the SparseArray by index with keyAt; the array itself
     * is not cleared.
     */
    public void onDestory(){
        if (mArray == null)return;

        for (int i=0;i<mArray.size();i++){
            CountDownTimer timer = mArray.get(mArray.keyAt(i));
            if (timer!=null){
                timer.cancel();
            }
        }
    }
    /**
     * Appending "000" to the seconds string multiplies it by 1000 as text, so "120" becomes 120000
     * milliseconds before it is compared with the current time.
     */
    private void startLoadingTime(Status10ViewHolder holder, String loadTime) {
        long sysTime = System.currentTimeMillis();
        long temp = Long.parseLong(loadTime+"000");
        // Once the deadline has passed, the text turns grey and shows the deadline itself;
        // otherwise the default colours come back and the remaining time is shown.
        if (sysTime > temp){
            holder.tv_daojishi.setTextColor(Color.parseColor("#666666"));
            holder.tv_daojishi.setText("装车截止时间："+TimeUtils.getTimeString(temp));
        }else{
            holder.tv_daojishi.setTextColor(holder.defaultDaojishiColors);
            long[] times = TimeUtils.getDistanceTimes(TimeUtils.getTimeString(sysTime), TimeUtils.getTimeString(temp));//获取剩余时间通过数据送来的时间
            // The first three values from getDistanceTimes fill the day, hour and minute slots,
            // and each number is wrapped in a font tag so only the figures are tinted.
            holder.tv_daojishi.setText(Html.fromHtml("<font color=\"#F08452\">装车倒计时："+times[0]+"</font> 天 <font color=\"#F08452\">"+times[1]+"</font> 时 <font color=\"#F08452\">"+times[2]+"</font> 分"));
        }


    }
}
