/*
 * Hosts the dispatch-order screen: four child list fragments in a ViewPager that is kept in step
 * with a TabLayout. Children post RxBus events to ask for freight, receipt upload or viewing, and
 * confirmation of pick-up, loading or receipt. Each handler copies the row's ids into shared
 * fields and shows a dialog. Confirming runs queryConfirmReceipt, which sends those fields with a
 * status code and posts refresh events on success. The current tab's status value is passed to the
 * filter screen, and changing tabs clears that screen's static filter fields.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.fragment;

import android.Manifest;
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
import com.commonlib.util.SoftKeyBoardListener;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.ApiHostFact;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.requestbean.JUpdateDiaoDuStatusRequest;
import com.draravia.tma.goods.bean.agent.requestbean.RxDDDStatusNum;
import com.draravia.tma.goods.bean.agent.responsebean.JDispatchListDetailResponse;
import com.draravia.tma.goods.bean.agent.responsebean.JDispatchListResponse;
import com.draravia.tma.goods.bean.requestbean.QueryPayBillRequest;
import com.draravia.tma.goods.bean.responsebean.QueryPayBillResponse;
import com.draravia.tma.goods.ui.agentui.DispatchList.activity.JDispatchSelectActivity;
import com.draravia.tma.goods.ui.agentui.DispatchList.activity.JShangChuanHuiDaiActivity;
import com.draravia.tma.goods.ui.agentui.DispatchList.activity.JYunFeiDetailActivity;
import com.draravia.tma.goods.utils.StringUtils;
import com.draravia.tma.goods.widget.dialog.DiaoDuWeightDialog;
import com.draravia.tma.goods.widget.dialog.FreightDialog;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 我的调度单
 */

public class DispatchListFragment extends BaseFragment {

    /**
     * These four views are assigned by the generated binder in onCreateView and nulled in
     * onDestroyView. They are package-private so that binder can write them.
     */
    TabLayout mToolbarTab;
    ViewPager mViewPager;
    ImageView ivBack;
    TextView tvTitle;
    /**
     * Holds the four child pages in tab order. The PagerAdapter keeps this same list instance.
     */
    private List<Fragment> mList;
    private PagerAdapter mPagerAdapter;
    /**
     * Status filter for the current tab: null for tab 0, then "transport", "receive" and
     * "toBePaid" for tabs 1 to 3. It is sent to the filter screen.
     */
    private String status;
    /**
     * Id of the order the latest event acted on. Every freight, upload and confirm event
     * overwrites it, and later requests and dialog callbacks read it, so a newer event before
     * confirming changes which order is sent.
     */
    private int deliveryId;
    /**
     * When queryConfirmReceipt sends for loading or receipt, exactly one of these is set, and
     * pick-up clears both. Loading sets weight_zhuangche and clears weight_shouhuo, and receipt
     * does the reverse.
     */
    private String weight_zhuangche, weight_shouhuo;
    /**
     * "1" when the row's upload flag is "1", otherwise "0". It is passed to the upload screen as
     * its title extra.
     */
    private String shangChuanHuiDaiActivityTitle;
    /**
     * Transport id taken from the row by the three confirm events and sent with the status update.
     */
    private int mTranId;
    /**
     * Recomputed on each upload event in which the camera permission is already held: true only
     * when the row's fromType is one of the three codes checked there.
     */
    private boolean isDaZong;

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Initial setup: it hides the back button, registers the event handlers, builds the four
        // pages and links them to the tabs.
        ivBack.setVisibility(View.GONE);
        tvTitle.setText("调度单");
        initCallBack();
        status = null;
        mList = new ArrayList<>();
        mList.add(new JAllDispatchFragment());
        mList.add(new JYunShuZhongDispatchFragment());
        mList.add(new JYiShouHuoDispatchFragment());
        mList.add(new JDaiZhiFuDispatchFragment());
        mPagerAdapter = new PagerAdapter(getChildFragmentManager(), mList);
        mViewPager.setAdapter(mPagerAdapter);
        // With four pages, a limit of 4 keeps every page alive beyond the needed 3 neighbours, so
        // no child list is destroyed while the user swipes.
        mViewPager.setOffscreenPageLimit(4);
        // These two listeners link the pager and the tabs both ways: swiping moves the tab
        // indicator, and tapping a tab changes the page.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mToolbarTab));
        mToolbarTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                if (position == 0) {
                    RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
                    status = null;
                    MobclickAgent.onEvent(mContext, "owner_ddd_all_list");
                } else if (position == 1) {
                    RxBus.getInstance().post("J_DDD_REFRESH_YUNSHUZHONG", "");
                    status = "transport";
                    MobclickAgent.onEvent(mContext, "owner_ddd_intransit_list");
                } else if (position == 2) {
                    status = "receive";
                    RxBus.getInstance().post("J_DDD_REFRESH_YISHOUHUO", "");
                    MobclickAgent.onEvent(mContext, "owner_ddd_received_list");
                } else if (position == 3) {
                    status = "toBePaid";
                    RxBus.getInstance().post("J_DDD_REFRESH_DAIZHIFU", "");
                    MobclickAgent.onEvent(mContext, "owner_ddd_waitingpayment_list");
                }
                //清除筛选结果
                JDispatchSelectActivity.mOrderStatusName = null;
                JDispatchSelectActivity.diaoduStatus = null;
                JDispatchSelectActivity.DddNum = null;
                JDispatchSelectActivity.huoPinMiaoShu = null;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //键盘隐藏监听事件
        new SoftKeyBoardListener((Activity) mContext).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                RxBus.getInstance().post("J_DDD_JIANPAN_HIDE", "");
            }
        });
    }

    /**
     * 接收回调
     */
    private void initCallBack() {
        //点击首页底部跳转 运输中
        mRxManager.on("CLICK_HOME_PAGE_YUNSHUZHONG", new Action1<String>() {
            @Override
            public void call(String flag) {
                mToolbarTab.setScrollPosition(1, 0f, false);
                mViewPager.setCurrentItem(1);
            }
        });
        //点击首页底部跳转 待支付
        mRxManager.on("CLICK_HOME_PAGE_DAIZHIFU", new Action1<String>() {
            @Override
            public void call(String flag) {
                mToolbarTab.setScrollPosition(3, 0f, false);
                mViewPager.setCurrentItem(3);
            }
        });

        //查看运费
        mRxManager.on("J_DDD_CHAKAN_YUNFEI", new Action1<String>() {
            @Override
            public void call(String deliveryId) {
                DispatchListFragment.this.deliveryId = Integer.parseInt(deliveryId);
                //查询运费详情
                queryPayBill();
                MobclickAgent.onEvent(mContext, "owner_ddd_list_checkfreight");
            }
        });

        //上传回单接收
        mRxManager.on("J_DDD_SHANGCHUAN_HUIDAN", new Action1<JDispatchListResponse.DataBean>() {
            @Override
            public void call(JDispatchListResponse.DataBean bean) {
                if ("1".equals(bean.getIfUploadReceiptFlag())) {
                    MobclickAgent.onEvent(mContext, "owner_ddd_list_reuploadreceipt");
                    shangChuanHuiDaiActivityTitle = "1";
                } else {
                    MobclickAgent.onEvent(mContext, "owner_ddd_list_uploadreceipt");
                    shangChuanHuiDaiActivityTitle = "0";
                }
                // When the camera permission is missing, only the request (code 1) is made and
                // this tap ends. The upload screen opens on a later tap once the permission is
                // granted.
                boolean isJurisduction = CommentUtil.jurisductionCamera((Activity) mContext);
                if (!isJurisduction) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{
                            Manifest.permission.CAMERA
                    }, 1);
                } else {
                    //上传回单
                    deliveryId = bean.getDeliveryId();
                    if ("JK_U8".equals(bean.getFromType()) || "JK_U9".equals(bean.getFromType()) || "JK_U10".equals(bean.getFromType())) {
                        isDaZong = true;
                    } else {
                        isDaZong = false;
                    }
                    // Copies each picture's ids and URL into the detail-response type, because the
                    // upload screen receives its existing pictures as that type.
                    JDispatchListDetailResponse.DataBean mBean = new JDispatchListDetailResponse.DataBean();
                    ArrayList<JDispatchListDetailResponse.DataBean.PicListBean> picList = new ArrayList<>();
                    for (int i = 0; i < bean.getPicList().size(); i++) {
                        JDispatchListDetailResponse.DataBean.PicListBean bean1 = new JDispatchListDetailResponse.DataBean.PicListBean();
                        bean1.setDeliveryIdX(bean.getPicList().get(i).getDeliveryIdX());
                        bean1.setDeliveryPicId(bean.getPicList().get(i).getDeliveryPicId());
                        bean1.setPicUrl(bean.getPicList().get(i).getPicUrl());
                        picList.add(bean1);
                    }
                    mBean.setPicList(picList);
                    Intent intent = new Intent(mContext, JShangChuanHuiDaiActivity.class);
                    // The int id is sent as a string extra, for example 1234 becomes "1234".
                    intent.putExtra("deliveryId", deliveryId + "");
                    intent.putExtra("title", shangChuanHuiDaiActivityTitle);
                    intent.putExtra("mBean", mBean);
                    startActivity(intent);
                }
            }
        });

        //查看回单图片
        mRxManager.on("J_DDD_CHAKAN_HUIDAN", new Action1<JDispatchListResponse.DataBean>() {
            @Override
            public void call(JDispatchListResponse.DataBean bean) {
                //查看回单照片
                if (bean.getPicList().size() == 0) {
                    return;
                }
                List<JDispatchListResponse.PicListBean> picList = bean.getPicList();
                ArrayList<String> imageList = new ArrayList<>();
                for (int i = 0; i < picList.size(); i++) {
                    // Each stored picUrl is relative and is appended to the picture host from
                    // ApiHostFact.
                    String picUrl = ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + picList.get(i).getPicUrl();
                    imageList.add(picUrl);
                }
                ImagePreview
                        .getInstance()
                        // 上下文
                        .setContext(mContext)
                        // 显示关闭页面按钮
                        .setShowCloseButton(true)
                        // 可以下拉关闭页面
                        .setEnableDragClose(true)
                        // 不显示下载按钮
                        .setShowDownButton(false)
                        // 设置图片地址集合
                        .setImageList(imageList)
                        // 开启预览
                        .start();
            }
        });

        //确认取单
        mRxManager.on("J_DDD_QUEREN_QUDAN", new Action1<JDispatchListResponse.DataBean>() {
            @Override
            public void call(JDispatchListResponse.DataBean bean) {
                deliveryId = bean.getDeliveryId();
                mTranId = bean.getTransId();
                showEnsureOrderDialog(bean);
            }
        });
        //确认装货
        mRxManager.on("J_DDD_QUEREN_ZHUANGHUO", new Action1<JDispatchListResponse.DataBean>() {
            @Override
            public void call(JDispatchListResponse.DataBean bean) {
                deliveryId = bean.getDeliveryId();
                mTranId = bean.getTransId();
                showEnsureOrder20Dialog(bean);
            }
        });
        //确认收货
        mRxManager.on("J_DDD_QUEREN_SHOUHUO", new Action1<JDispatchListResponse.DataBean>() {
            @Override
            public void call(JDispatchListResponse.DataBean bean) {
                deliveryId = bean.getDeliveryId();
                mTranId = bean.getTransId();
                showConfirmReceiptDialog(bean);
            }
        });

        //显示调度单的状态数
        mRxManager.on("J_DDD_STATUS_READ_NUM", new Action1<RxDDDStatusNum>() {
            @Override
            public void call(RxDDDStatusNum ddStatusNum) {
                if (ddStatusNum.getPosition()==1){
                    mToolbarTab.getTabAt(1).setText("0".equals(ddStatusNum.getNum()) ? "运输中" : "运输中(" + ddStatusNum.getNum() + ")");
                }else if (ddStatusNum.getPosition()==2){
                    mToolbarTab.getTabAt(2).setText("0".equals(ddStatusNum.getNum()) ? "已收货" : "已收货(" + ddStatusNum.getNum() + ")");
                }else if (ddStatusNum.getPosition()==3){
                    mToolbarTab.getTabAt(3).setText("0".equals(ddStatusNum.getNum()) ? "待支付" : "待支付(" + ddStatusNum.getNum() + ")");
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, and ButterKnife.bind then fills the view fields
        // through the generated binder.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_dispatch_list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Only the select area is bound to this method. It logs an analytics event, then opens the
     * filter screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                MobclickAgent.onEvent(mContext, "owner_ddd_screen_button");
                openJOrderSelectActivity();
                break;
        }
    }

    /**
     * 跳转订单筛选界面
     */
    private void openJOrderSelectActivity() {
        // status is null on the first tab, so the filter screen then gets a null extra.
        Intent intent = new Intent(mContext, JDispatchSelectActivity.class);
        intent.putExtra("status", status);
        mContext.startActivity(intent);
    }

    
    /**
     * 确认装货弹框
     */
    private void showEnsureOrder20Dialog(final JDispatchListResponse.DataBean bean) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确认装货？未实际装货前请不要确认装货！");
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
                // For rows with fromTypeCode "JK_U12", the row's own weight becomes the loading
                // weight. Other rows ask for a weight in a dialog in mode 0, and the request is
                // sent only when the user agrees.
                if ("JK_U12".equals(bean.getFromTypeCode())) {
                    weight_shouhuo = null;
                    weight_zhuangche = bean.getWeight() + "";
                    // "30" is the status code sent for loading, "20" for pick-up and "90" for
                    // receipt.
                    queryConfirmReceipt("30", "已确认装货!!");
                } else {
                    DiaoDuWeightDialog diaoDuWeightDialog = new DiaoDuWeightDialog();
                    diaoDuWeightDialog.show(mContext, 0);
                    diaoDuWeightDialog.setListener(new DiaoDuWeightDialog.AgreeClickListener() {
                        @Override
                        public void agreeClick(String weight) {
                            weight_shouhuo = null;
                            weight_zhuangche = weight;
                            queryConfirmReceipt("30", "已确认装货!!");
                        }
                    });
                }
                MobclickAgent.onEvent(mContext, "owner_ddd_list_loading");
            }
        });
        builder.create().show();


    }

    /**
     * 取单弹框
     *
     * @param bean
     */
    private void showEnsureOrderDialog(final JDispatchListResponse.DataBean bean) {
        // Rows with fromTypeCode "JK_U12" cannot be picked up by hand. The user sees a toast, and
        // no dialog opens.
        if("JK_U12".equals(bean.getFromTypeCode())){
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
                // Pick-up sends no weight, so both fields are cleared. This stops a weight left
                // from an earlier loading or receipt from being sent.
                weight_zhuangche = null;
                weight_shouhuo = null;
                queryConfirmReceipt("20", "已确认取单!");
                MobclickAgent.onEvent(mContext, "owner_ddd_list_takebill");
            }
        });
        builder.create().show();

    }

    /**
     * 确认收货提示框
     *
     * @param bean
     */
    private void showConfirmReceiptDialog(final JDispatchListResponse.DataBean bean) {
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
                // Mirrors the loading flow: "JK_U12" rows use the row's weight as the received
                // weight, and others ask in weight-dialog mode 1. Either way the request carries
                // status "90".
                if ("JK_U12".equals(bean.getFromTypeCode())) {
                    weight_zhuangche = null;
                    weight_shouhuo = bean.getWeight() + "";
                    queryConfirmReceipt("90", "已确认收货!");
                } else {
                    DiaoDuWeightDialog diaoDuWeightDialog = new DiaoDuWeightDialog();
                    diaoDuWeightDialog.show(mContext, 1);
                    diaoDuWeightDialog.setListener(new DiaoDuWeightDialog.AgreeClickListener() {
                        @Override
                        public void agreeClick(String weight) {
                            weight_zhuangche = null;
                            weight_shouhuo = weight;
                            queryConfirmReceipt("90", "已确认收货!");
                        }
                    });
                }
                MobclickAgent.onEvent(mContext, "owner_ddd_list_receivegoods");
            }
        });
        builder.create().show();
    }

    /**
     * 确认取单，装货，收货
     *
     * @param type  状态
     * @param title 提示信息
     */
    private void queryConfirmReceipt(final String type, final String title) {
        // The request is built from the fields as they are at call time: deliveryId, mTranId and
        // the two weights from the last event and dialog.
        JUpdateDiaoDuStatusRequest jUpdateDiaoDuStatusRequest = new JUpdateDiaoDuStatusRequest(deliveryId, mTranId, type);
        jUpdateDiaoDuStatusRequest.setTruckLoadingWeight(weight_zhuangche);
        jUpdateDiaoDuStatusRequest.setTakeDeliveryWeight(weight_shouhuo);
        AgentApi.getDefault().updateDiaoDuStatus(CommentUtil.getJson(jUpdateDiaoDuStatusRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean resposeBean) {
                        // On success the toast shows the caller's message, the all and in-transit
                        // lists refresh, and the home page refreshes. _onError adds no handling of
                        // its own.
                        showShortToast(title);
                        //各个状态的订单列表，进行刷新
                        RxBus.getInstance().post("J_DDD_REFRESH_QUANBU", "");
                        RxBus.getInstance().post("J_DDD_REFRESH_YUNSHUZHONG", "");
                        //刷新首页
                        RxBus.getInstance().post("REFRESH_HOME_PAGE", "");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * 查询运费详情
     */
    private void queryPayBill() {
        // Sends the deliveryId stored by the freight event and shows the result in
        // showFreightDialog.
        AgentApi.getDefault().queryPayBill(
                CommentUtil.getJson(new QueryPayBillRequest(deliveryId)))
                .compose(RxSchedulers.<QueryPayBillResponse>io_main())
                .subscribe(new RxSubscriber<QueryPayBillResponse>(mContext) {
                    @Override
                    protected void _onNext(QueryPayBillResponse response) {
                        //弹出运费详情
                        showFreightDialog(response);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * 运费详情弹框
     */
    private void showFreightDialog(QueryPayBillResponse response) {
        // The summary uses the chosen payment child. The detail button passes the whole data bean
        // to JYunFeiDetailActivity.
        final QueryPayBillResponse.DataBean data = response.getData();
        FreightDialog.Builder builder = new FreightDialog.Builder(mContext);

        String amountDetail = StringUtils.subZeroAndDot(data.getDeduct_amount()) + "=(" +
                StringUtils.subZeroAndDot(data.getTruck_loading_weight()) + "-" +
                StringUtils.subZeroAndDot(data.getTake_delivery_weight()) + "-" +
                StringUtils.subZeroAndDot(data.getLoss_weight()) + ")*" +
                StringUtils.subZeroAndDot(data.getGood_price());
        String weightDetail = data.getPay_amount() + "=" + data.getPrice() + "*" +
                data.getSettle_weight() + "-" + data.getDeduct_amount();

        QueryPayBillResponse.DataBean.PayBillChildBean payBillChildBean = null;
        // With several children, the last one whose pay_from_type is "1" is used, or the first one
        // if none has that type. With a single child, that child is used; with none, no dialog.
        if (data.getPayBillChild().size() > 1) {
            payBillChildBean = data.getPayBillChild().get(0);
            for (int i = 0; i < data.getPayBillChild().size(); i++) {
                if ("1".equals(data.getPayBillChild().get(i).getPay_from_type())) {
                    payBillChildBean = data.getPayBillChild().get(i);
                }
            }
        } else if (data.getPayBillChild().size() == 1) {
            payBillChildBean = data.getPayBillChild().get(0);
        }
        if (payBillChildBean == null) {
            return;
        }


        builder.setJ_or_d(0)
                .setmStatus(payBillChildBean.getChild_status())
                .setListener(new FreightDialog.MyItemClickListener() {
                    @Override
                    public void yunFeiXaingQing() {
                        //查看运费详情
                        Intent intent = new Intent(mContext, JYunFeiDetailActivity.class);
                        intent.putExtra("data", data);
                        startActivity(intent);
                    }
                });

        // With status "20", the freight shown is the chosen child's actual pay amount; with any
        // other status it is the bill's total pay amount. The oil amount always comes from the
        // chosen child.
        if ("20".equals(data.getStatus())) {
            builder.setYunFei(payBillChildBean.getPay_amount_act() + "",payBillChildBean.getOilAmount());
        } else {
            builder.setYunFei(data.getPay_amount()+"",payBillChildBean.getOilAmount());
        }
        builder
                .setNegativeButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * 授权弹框
     *
     * @param message
     * @param intent
     */
    public void getDialog(final String message, final Intent intent) {
        // Shows the message with a cancel button and a settings button. The settings button starts
        // the given intent, then dismisses.
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent(message);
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

    /**
     * Serves the pre-built fragments from the shared list. FragmentPagerAdapter calls getItem only
     * when a page has no existing fragment in the child manager, and the count is the list size,
     * four here.
     */
    private static class PagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mList;

        public PagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            mList = list;
        }

        @Override
        public Fragment getItem(int position) {
            return mList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }
    }

}
