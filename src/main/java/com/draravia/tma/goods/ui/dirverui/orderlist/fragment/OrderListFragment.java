/*
 * Driver's dispatch-order screen. It hosts four list fragments in a ViewPager kept in step with a
 * TabLayout, and it reacts to RxBus events posted by those lists (view freight, upload or view
 * receipt, confirm pickup, loading or receipt) by showing dialogs and calling the API. The event
 * handlers store the order they refer to in mBean, deliveryId and mTranId, and confirm buttons
 * read these fields later, so a newer event replaces what a pending dialog will send. A status
 * change runs queryConfirmReceipt, then an optional weight dialog, then queryConfirmReceipt2,
 * which posts refresh events. An unread-message count is also fetched and shown as a badge on the
 * message icon.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;

import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.api.ApiHostFact;
import com.draravia.tma.goods.bean.agent.requestbean.RxDDDStatusNum;
import com.draravia.tma.goods.bean.requestbean.MyMessageRequest;
import com.draravia.tma.goods.bean.requestbean.QueryPayBillRequest;
import com.draravia.tma.goods.bean.requestbean.UpdateStatusRequest;
import com.draravia.tma.goods.bean.responsebean.DispatchListResponse;
import com.draravia.tma.goods.bean.responsebean.MyNoticeResponse;
import com.draravia.tma.goods.bean.responsebean.QueryPayBillResponse;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.MessageCentreActivity;
import com.draravia.tma.goods.ui.dirverui.orderlist.activity.DYunFeiDetailActivity;
import com.draravia.tma.goods.ui.dirverui.orderlist.activity.OrderSelectActivity;
import com.draravia.tma.goods.ui.dirverui.orderlist.activity.ShangChuanHuiDaiActivity;
import com.draravia.tma.goods.utils.StringUtils;
import com.draravia.tma.goods.widget.BadgeHelper;
import com.draravia.tma.goods.widget.dialog.BasicDialog;
import com.draravia.tma.goods.widget.dialog.DDiaoDuWeightDialog;
import com.draravia.tma.goods.widget.dialog.FreightDialog;
import com.draravia.tma.goods.widget.dialog.ShouHuoSuccessDialog;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class OrderListFragment extends BaseFragment {


    /**
     * Assigned by OrderListFragment$$ViewBinder when the view is bound, and set back to null in
     * onDestroyView.
     */
    TabLayout mToolbarTab;
    ViewPager mViewPager;
    TextView tvTitle;
    ImageView iv_message;

    private List<Fragment> mList;
    private PagerAdapter mPagerAdapter;

    /**
     * Status key of the selected tab: null for the "all" tab, then "transport", "receive" or
     * "toBePaid". onPageSelected sets it, and openOrderSelectActivity passes it on.
     */
    private String status;
    private int deliveryId;//运费单编号
    /**
     * Order taken from the last RxBus action event. queryConfirmReceipt does nothing while it is
     * still null.
     */
    private DispatchListResponse.DataBean mBean;
    /**
     * Transport id of the order, sent with deliveryId in every status update.
     */
    private int mTranId;
    private boolean isDaZong;//是否是大宗货物
    /**
     * 0：上传回单
     * 1：确认收货
     */
    private int fromWhere;
    /**
     * Created in initView before initMessageCount is called, because the count response writes to
     * it.
     */
    BadgeHelper badgeHelperF;

    /**
     * Only one of the two weights is set per update: the loading weight for status "30", the
     * delivery weight for status "90". The other is cleared to null.
     */
    private String weight_zhuangche;
    private String weight_shouhuo;

    /**
     * "1" when the order already has an uploaded receipt (re-upload), otherwise "0". It is null
     * until the first upload event, and the code-190 path in queryConfirmReceipt2 reuses whatever
     * value the last upload event left here.
     */
    private String shangChuanHuiDaiActivityTitle;

    /**
     * Only the ll_select filter button is handled here; other ids fall through and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                openOrderSelectActivity();
                MobclickAgent.onEvent(mContext, "drvier_ddd_screen_button");
                break;
        }

    }

    /**
     * Hands the current tab's status to the filter screen so it can filter that list.
     */
    private void openOrderSelectActivity() {
        Intent intent = new Intent(mContext, OrderSelectActivity.class);
        intent.putExtra("status", status);
        mContext.startActivity(intent);
    }



    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initView() {
        // The tab order added below must match the index checks in onPageSelected and the
        // positions used by the D_DDD_STATUS_READ_NUM handler: 0 all, 1 in transit, 2 received, 3
        // awaiting payment.
        tvTitle.setText("调度单");
        initCallback();
        badgeHelperF=new BadgeHelper(mContext);
        initMessageCount();
        mList = new ArrayList<>();
        mList.add(new AllOrderFragment());
        mList.add(new YunShuZhongOrderFragment());
        mList.add(new YiShouHuoOrderFragment());
        mList.add(new DaiZhiFuOrderFragment());

        mPagerAdapter = new PagerAdapter(getChildFragmentManager(), mList);
        mViewPager.setAdapter(mPagerAdapter);
        // With a limit of 4, all three other pages stay alive, so each list keeps its state and
        // its RxBus subscriptions while it is off screen.
        mViewPager.setOffscreenPageLimit(4);
        // These two listeners link the pager and the tabs both ways: swiping moves the tab
        // indicator, and tapping a tab changes the page.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mToolbarTab));
        mToolbarTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if(i==0){
                    RxBus.getInstance().post("REFRESH_ALL_ORDER","");
                    status=null;
                    MobclickAgent.onEvent(mContext, "drvier_ddd_all_list");
                }else if(i==1){
                    status="transport";
                    RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER","");
                    MobclickAgent.onEvent(mContext, "drvier_ddd_intransit_list");
                }else if(i==2){
                    status="receive";
                    RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER","");
                    MobclickAgent.onEvent(mContext, "drvier_ddd_received_list");
                }else if(i==3){
                    status="toBePaid";
                    RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER","");
                    MobclickAgent.onEvent(mContext, "drvier_ddd_waitingpayment_list");
                }
                OrderSelectActivity.mOrderStatusName=null;
                OrderSelectActivity.diaoduStatus=null;
                OrderSelectActivity.DddNum=null;
                OrderSelectActivity.huoPinMiaoShu=null;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from getLayoutResource. The view fields are set only after bind runs
        // here on the returned root.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }



    private void initCallback() {

        // A grab refresh switches to the in-transit tab and asks that list to reload.
        mRxManager.on("SCREEN_REFRESH_GRAB", new Action1<String>() {
            @Override
            public void call(String s) {
                mViewPager.setCurrentItem(1);
                RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER","");
            }
        });


        //查看运费单
        mRxManager.on("DDD_CHAKAN_YUNFEI", new Action1<String>() {
            @Override
            public void call(String s) {
                // The payload is a delivery id as a decimal string; Integer.parseInt throws
                // NumberFormatException if it is not numeric.
                deliveryId = Integer.parseInt(s);
                queryPayBill();
                MobclickAgent.onEvent(mContext, "drvier_ddd_list_checkfreight");
            }
        });

        //上传回单
        mRxManager.on("DDD_SHANGCHUAN_HUIDAN", new Action1<DispatchListResponse.DataBean>() {
            @Override
            public void call(DispatchListResponse.DataBean dataBean) {
                mBean = dataBean;
                fromWhere = 0;
                if ("1".equals(dataBean.getIfUploadReceiptFlag())) {
                    MobclickAgent.onEvent(mContext, "drvier_ddd_list_reuploadreceipt");
                    shangChuanHuiDaiActivityTitle="1";
                } else {
                    MobclickAgent.onEvent(mContext, "drvier_ddd_list_uploadreceipt");
                    shangChuanHuiDaiActivityTitle="0";
                }

                // Without camera permission, the handler only asks for it (request code 1) and
                // stops; the upload screen does not open until the user taps again.
                if (!CommentUtil.jurisductionCamera(((Activity) mContext))) {
                    ActivityCompat.requestPermissions(((Activity) mContext), new String[]{"android.permission.CAMERA"}, 1);
                } else {
                    deliveryId = dataBean.getDeliveryId();
                    // Source types JK_U8, JK_U9 and JK_U10 mark bulk goods.
                    if ("JK_U8".equals(dataBean.getFromType())
                            || "JK_U9".equals(dataBean.getFromType())
                            || "JK_U10".equals(dataBean.getFromType())) {
                        isDaZong = true;
                    } else {
                        isDaZong = false;
                    }
                    Intent intent = new Intent(mContext, ShangChuanHuiDaiActivity.class);
                    intent.putExtra("deliveryId", deliveryId + "");
                    intent.putExtra("title", shangChuanHuiDaiActivityTitle);
                    intent.putExtra("mBean", mBean);
                    startActivity(intent);
                }
            }
        });

        //查看回单
        mRxManager.on("DDD_CHAKAN_HUIDAN", new Action1<DispatchListResponse.DataBean>() {
            @Override
            public void call(DispatchListResponse.DataBean dataBean) {
                // An order with no pictures opens no preview.
                if (dataBean.getPicList().size() == 0) {
                    return;
                }
                List<DispatchListResponse.DataBean.PicListBean> picList = dataBean.getPicList();
                List<String> mList = new ArrayList<>();
                for (int i = 0; i < picList.size(); i++) {
                    // Picture URLs arrive relative and are prefixed with the picture host.
                    mList.add(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + picList.get(i).getPicUrl());
                }

                ImagePreview
                        .getInstance()
                        .setContext(mContext)
                        .setShowCloseButton(true)
                        .setEnableDragClose(true)
                        .setShowDownButton(false)
                        .setImageList(mList)
                        .start();
            }
        });


        //确认装货
        mRxManager.on("DDD_QUEREN_ZHUANGHUO", new Action1<DispatchListResponse.DataBean>() {
            @Override
            public void call(DispatchListResponse.DataBean dataBean) {
                mBean = dataBean;
                // These fields are read later, when the user confirms in the dialog.
                deliveryId = dataBean.getDeliveryId();
                mTranId = dataBean.getTransId();
                showEnsureOrder20Dialog();
            }
        });


        //确认收货
        mRxManager.on("DDD_QUEREN_SHOUHUO", new Action1<DispatchListResponse.DataBean>() {
            @Override
            public void call(DispatchListResponse.DataBean dataBean) {
                mBean = dataBean;
                deliveryId = dataBean.getDeliveryId();
                mTranId = dataBean.getTransId();
                fromWhere = 1;
                if ("JK_U8".equals(dataBean.getFromType())
                        || "JK_U9".equals(dataBean.getFromType())
                        || "JK_U10".equals(dataBean.getFromType())) {
                    isDaZong = true;
                } else {
                    isDaZong = false;
                }
                showConfirmReceiptDialog();
            }
        });

        //确认取单
        mRxManager.on("DDD_QUEREN_QUDAN", new Action1<DispatchListResponse.DataBean>() {
            @Override
            public void call(DispatchListResponse.DataBean dataBean) {
                mBean = dataBean;
                deliveryId = dataBean.getDeliveryId();
                mTranId = dataBean.getTransId();
                // The bean is passed in so the dialog can check its source type first.
                showEnsureOrderDialog(dataBean);
            }
        });

        //跳到已收货或运输中
        mRxManager.on("TO_DISPATCH__YUNSHUZHONG_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                // "2" selects the received tab; any other payload selects in transit.
                // setScrollPosition moves the indicator without animation before the page changes.
                if("2".equals(s)){
                    mToolbarTab.setScrollPosition(2,0f,false);
                    mViewPager.setCurrentItem(2);
                }else{
                    mToolbarTab.setScrollPosition(1,0f,false);
                    mViewPager.setCurrentItem(1);
                }
            }
        });

        //监听订单状态未读消息
        mRxManager.on("D_DDD_STATUS_READ_NUM",new Action1<RxDDDStatusNum>(){
            @Override
            public void call(RxDDDStatusNum rxDDDStatusNum) {
                // Only positions 1 to 3 relabel a tab; any other position is ignored. A count of
                // "0" shows the bare label, and any other count is appended, e.g. position 1 with
                // num "5" gives "运输中(5)".
                if(rxDDDStatusNum.getPosition()==1){
                    mToolbarTab.getTabAt(1).setText("0".equals(rxDDDStatusNum.getNum()) ? "运输中" : "运输中(" + rxDDDStatusNum.getNum() + ")");
                }else if(rxDDDStatusNum.getPosition()==2){
                    mToolbarTab.getTabAt(2).setText("0".equals(rxDDDStatusNum.getNum()) ? "已收货" : "已收货(" + rxDDDStatusNum.getNum() + ")");
                }else if(rxDDDStatusNum.getPosition()==3){
                    mToolbarTab.getTabAt(3).setText("0".equals(rxDDDStatusNum.getNum()) ? "待支付" : "待支付(" + rxDDDStatusNum.getNum() + ")");
                }
            }
        });

        //监听未读消息
        mRxManager.on("MY_MESSAGE_COUNT1", new Action1<String>() {
            @Override
            public void call(String s) {
                // Another screen reports a change in unread messages, so the count is fetched
                // again.
                initMessageCount();
            }
        });


    }



    @Override
    public void initPresenter() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; RxBus handlers that run after this point would find them null.
        ButterKnife.unbind(this);
    }

    /**
     * Static, so it keeps no reference to the outer fragment. It serves pages from the fragment
     * list built in initView, indexed 0 to 3.
     */
    private static class PagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mList;

        public PagerAdapter(FragmentManager fragmentManager, List<Fragment> list) {
            super(fragmentManager);
            mList = list;
        }

        @Override
        public Fragment getItem(int i) {
            return mList.get(i);
        }

        @Override
        public int getCount() {
            return mList.size();
        }
    }





    /**
     * 查看运费单
     */
    private void queryPayBill() {
        // Fetches the freight bill for the current deliveryId and shows it in a dialog; errors are
        // ignored without telling the user.
        Api.getDefault().queryPayBill(
                CommentUtil.getJson(new QueryPayBillRequest(deliveryId))
        )
                .compose(RxSchedulers.<QueryPayBillResponse>io_main())
                .subscribe(new RxSubscriber<QueryPayBillResponse>(mContext) {
                    @Override
                    protected void _onNext(QueryPayBillResponse queryPayBillResponse) {
                        showFreightDialog(queryPayBillResponse);
                    }

                    @Override
                    protected void _onError(String ex) {

                    }
                });
    }


    /**
     * 显示运费单对话框
     */
    private void showFreightDialog(QueryPayBillResponse response) {
        final QueryPayBillResponse.DataBean data = response.getData();
        FreightDialog.Builder builder = new FreightDialog.Builder(mContext);
        String yunFeiGuiZe = StringUtils.subZeroAndDot(data.getDeduct_amount()) + "=(" +
                StringUtils.subZeroAndDot(data.getTruck_loading_weight()) + "-" +
                StringUtils.subZeroAndDot(data.getTake_delivery_weight()) + "-" +
                StringUtils.subZeroAndDot(data.getLoss_weight()) + ")*" +
                StringUtils.subZeroAndDot(data.getGood_price());

        String yunFeiGuiZe2 = data.getPay_amount() + "=" + data.getPrice() + "*" + data.getSettle_weight() + "-" + data.getDeduct_amount();


        QueryPayBillResponse.DataBean.PayBillChildBean payBillChildBean = null;

        // With more than one child bill, the last one whose pay_from_type is "2" is used, or the
        // first one if none has that type. With exactly one, that one is used whatever its type.
        if (data.getPayBillChild().size() > 1) {
            for (int i = 0; i < data.getPayBillChild().size(); i++) {
                if ("2".equals(data.getPayBillChild().get(i).getPay_from_type())) {
                    payBillChildBean = data.getPayBillChild().get(i);
                }
            }
        }
        // Covers a single child bill and the case where no child bill has type "2".
        if (payBillChildBean == null) {
            payBillChildBean = data.getPayBillChild().get(0);

        }
        builder.setJ_or_d(1).setmStatus(payBillChildBean.getChild_status()).setListener(new FreightDialog.MyItemClickListener() {
            @Override
            public void yunFeiXaingQing() {
                Intent intent = new Intent(mContext, DYunFeiDetailActivity.class);
                intent.putExtra("data", data);
                startActivity(intent);
            }
        });
        // Status "20" shows the child bill's actual paid amount. Otherwise, broker-toll flag "Y"
        // shows the child bill's pay_amount, and any other flag shows the whole bill's pay_amount.
        // In every case the oil amount comes from the chosen child bill.
        if ("20".equals(data.getStatus())) {
            builder.setYunFei(payBillChildBean.getPay_amount_act() + "", payBillChildBean.getOilAmount());
        } else {
            if ("Y".equals(data.getIf_broker_people_toll_flag())) {
                builder.setYunFei(payBillChildBean.getPay_amount() + "", payBillChildBean.getOilAmount());
            } else {
                builder.setYunFei(data.getPay_amount() + "", payBillChildBean.getOilAmount());
            }
        }
        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /**
     * 显示提示确认装货对话框
     */
    private void showEnsureOrder20Dialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确认装货？未实际装货前请不要确认装货！");
        // In this builder the positive slot holds the cancel label and the negative slot holds the
        // confirming action; the same layout is used in the other two confirm dialogs.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // "30" is the status sent for confirmed loading.
                queryConfirmReceipt("30", "已确认装货!!");
                MobclickAgent.onEvent(mContext, "drvier_ddd_list_loading");
            }
        });
        builder.create().show();
    }

    /**
     * 显示提示确认取单对话框
     */
    private void showEnsureOrderDialog(DispatchListResponse.DataBean dataBean) {
        // Orders with source type code JK_U12 cannot be taken manually, so only a toast is shown.
        if("JK_U12".equals(dataBean.getFromTypeCode())){
            showShortToast("德邦调度单不可手动取单");
            return;
        }
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确认取单？未真实取单前请不要确认取单！");
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // "20" is the status sent for confirmed pickup.
                queryConfirmReceipt("20", "已确认取单!");
                MobclickAgent.onEvent(mContext, "drvier_ddd_list_takebill");
            }
        });
        builder.create().show();
    }


    /**
     * 显示确认收货dialog
     */
    private void showConfirmReceiptDialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确认收货？收货人未确认收货前请不要按确认收货！");
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // "90" is the status sent for confirmed receipt.
                queryConfirmReceipt("90", "已确认收货!");
                MobclickAgent.onEvent(mContext, "drvier_ddd_list_receivegoods");
            }
        });
        builder.create().show();
    }


    /**
     * 更新调度单状态，装货、收货时按需先填写重量
     */
    private void queryConfirmReceipt(final String status, final String tips) {
        if (mBean == null) {
            return;
        }
        // Built from deliveryId and mTranId as they are now, so an event that arrives later does
        // not change this request.
        final UpdateStatusRequest request = new UpdateStatusRequest(deliveryId, mTranId, status);


        // For loading with ifShowDialog "1", the request waits for a weight entered in dialog mode
        // 0. It is sent only from agreeClick, so closing the dialog another way sends nothing.
        if ("30".equals(status) && "1".equals(mBean.getIfShowDialog())) {
            DDiaoDuWeightDialog dialog = new DDiaoDuWeightDialog();
            dialog.show(mContext, 0, mBean.getIfRequired());
            dialog.setListener(new DDiaoDuWeightDialog.AgreeClickListener() {
                @Override
                public void agreeClick(String weight) {
                    weight_shouhuo = null;
                    weight_zhuangche = weight;
                    request.setTruckLoadingWeight(weight_zhuangche);
                    request.setTakeDeliveryWeight(weight_shouhuo);
                    queryConfirmReceipt2(status, tips, request);
                }
            });
            return;
        }
        // Receipt follows the same deferred path, using dialog mode 1 and the delivery-weight
        // field.
        if ("90".equals(status) && "1".equals(mBean.getIfShowDialog())) {
            DDiaoDuWeightDialog dialog = new DDiaoDuWeightDialog();
            dialog.show(mContext, 1, mBean.getIfRequired());
            dialog.setListener(new DDiaoDuWeightDialog.AgreeClickListener() {
                @Override
                public void agreeClick(String weight) {
                    weight_shouhuo = weight;
                    weight_zhuangche = null;
                    request.setTruckLoadingWeight(weight_zhuangche);
                    request.setTakeDeliveryWeight(weight_shouhuo);
                    queryConfirmReceipt2(status, tips, request);
                }
            });
            return;
        }
        // Any other status, or an order that needs no weight, is sent at once with both weights
        // left unset.
        queryConfirmReceipt2(status, tips, request);
    }

    /**
     * Sends the status update. Code 190 sends the driver to upload a receipt; any other response
     * counts as success and refreshes the lists.
     */
    private void queryConfirmReceipt2(final String status, final String tips, UpdateStatusRequest request) {
        Api.getDefault().updateStatus(
                CommentUtil.getJson(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        //190 表示需要上传回单
                        if (bean.getCode() == 190) {
                            // Agreeing repeats the camera-permission check of the upload event and
                            // opens the upload screen for the current deliveryId and mBean.
                            BasicDialog dialog = new BasicDialog(mContext);
                            dialog.hideTitle();
                            dialog.setMyContent("收货前请先上传回单");
                            dialog.show();
                            dialog.setListener(new BasicDialog.ClickListener() {
                                @Override
                                public void agreeClick() {
                                    if (!CommentUtil.jurisductionCamera(((Activity) mContext))) {
                                        ActivityCompat.requestPermissions(((Activity) mContext), new String[]{"android.permission.CAMERA"}, 1);
                                    } else {
                                        Intent intent = new Intent(mContext, ShangChuanHuiDaiActivity.class);
                                        intent.putExtra("deliveryId", deliveryId + "");
                                        intent.putExtra("title", shangChuanHuiDaiActivityTitle);
                                        intent.putExtra("mBean", mBean);
                                        startActivity(intent);
                                    }
                                }
                            });
                        } else {
                            // A confirmed receipt refreshes the lists only after the user taps the
                            // success dialog. Other statuses show the given tip and refresh at
                            // once. Only the all and in-transit lists are told to reload.
                            if ("90".equals(status)) {
                                ShouHuoSuccessDialog dialog = new ShouHuoSuccessDialog();
                                dialog.show(mContext);
                                dialog.setListener(new ShouHuoSuccessDialog.AgreeClickListener() {
                                    @Override
                                    public void agreeClick() {
                                        RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                                        RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");
                                    }
                                });
                            } else {
                                ToastUitl.showShort(tips);
                                RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                                RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER", "");

                            }
                        }
                    }

                    @Override
                    protected void _onError(String ex) {
                        // Failures are only logged; the user sees nothing.
                        Log.e("wzy", ex);
                    }
                });
    }


    /**
     * Only iv_message is handled, opening the message centre.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_message:
                startActivity(new Intent(mContext, MessageCentreActivity.class));
                break;
        }
    }

    /**
     * 获取消息数量
     */
    private void initMessageCount() {
        // The count request is sent with a null argument, and errors are ignored.
        Api.getDefault().myNotice(CommentUtil.getJson(new MyMessageRequest(null))).compose(RxSchedulers.<MyNoticeResponse>io_main())
                .subscribe(new RxSubscriber<MyNoticeResponse>(mContext) {

                    @Override
                    protected void _onNext(MyNoticeResponse messageBean2) {
                        // An empty count leaves the badge as it was. Otherwise the badge is set up
                        // again, bound to iv_message and given the parsed number, e.g. "3" shows
                        // 3.
                        if(!TextUtils.isEmpty(messageBean2.getItemCount())){
                            badgeHelperF.setBadgeType(1).setBadgeMargins(4, 0, 0, 15).setBadgeOverlap(true, true);
                            badgeHelperF.bindToTargetView(iv_message);
                            badgeHelperF.setBadgeNumber(new Integer(messageBean2.getItemCount()));
                        }
                    }

                    @Override
                    protected void _onError(String ex) {

                    }
                });
    }
}
