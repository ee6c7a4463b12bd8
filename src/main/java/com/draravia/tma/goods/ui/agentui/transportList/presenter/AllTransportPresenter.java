/*
 * Drives the agent transport-order list: it loads the list into the view and starts dispatch for a
 * chosen order row. Dispatch through getBankCardStatus goes on to getDiaoduData only when the
 * bank-card check passes; otherwise a dialog offers to open the bank-card page. Both dispatch
 * methods reject a row that has no weight left or has status "60". They then fetch dispatch data,
 * copy the broker fields onto the row and start a dispatch activity with it. Results arrive
 * through RxSubscriber callbacks, and every _onError here is empty.
 */
package com.draravia.tma.goods.ui.agentui.transportList.presenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.bean.agent.requestbean.DiaoDuDataRequest;
import com.draravia.tma.goods.bean.agent.requestbean.TransportListRequest;
import com.draravia.tma.goods.bean.agent.responsebean.DiaoDuDataResponse;
import com.draravia.tma.goods.bean.agent.responsebean.TransportListResponse;
import com.draravia.tma.goods.bean.responsebean.AgentBankCardStatusResponse;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.AngentMyBankCardsActivity;
import com.draravia.tma.goods.ui.agentui.transportList.activity.CWTransportDiaoDuActivity;
import com.draravia.tma.goods.ui.agentui.transportList.activity.TransportDiaoDuActivity;
import com.draravia.tma.goods.ui.agentui.transportList.contract.AllTransportContract;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * mModel, mView and mContext are inherited from AllTransportContract.Presenter and must be set
 * before any of these methods runs.
 */
public class AllTransportPresenter extends AllTransportContract.Presenter {

    @Override
    public void allTransportPresenter(TransportListRequest requestBean) {
        // The response goes to the view unchanged; the view does the paging and display.
        mModel.allTransport(requestBean)
                .subscribe(new RxSubscriber<TransportListResponse>(mContext) {
                    @Override
                    protected void _onNext(TransportListResponse resultBean) {
                        mView.CallblackAllTransport(resultBean);
                    }

                    // A failed list load reaches no view callback, so the view keeps its current
                    // list.
                    @Override
                    protected void _onError(String message) {
                    }
                });
    }


    /**
     * Entry point for dispatch that checks the bank card first; resourceOrd is kept as final so
     * the callback can pass it to getDiaoduData.
     */
    @Override
    public void getBankCardStatus(final TransportListResponse.DataBean resourceOrd) {
        mModel.getBankCardStatus()
                .subscribe(new RxSubscriber<AgentBankCardStatusResponse>(mContext) {
                    @Override
                    protected void _onError(String message) {
                    }

                    @Override
                    protected void _onNext(AgentBankCardStatusResponse response) {
                        final Intent intent = new Intent(mContext, AngentMyBankCardsActivity.class);

                        // The checks run in order: a missing authority ("N") is reported before a
                        // missing default card. For example, hasAuthority "Y" and hasDefault "N"
                        // gives the default-card dialog.
                        if (response.getData().getHasAuthority().equals("N")) {//是否已有权限
                            getDialog("您的银行卡中未审核通过，请重新维护银行卡", intent);
                        } else if (response.getData().getHasDefault().equals("N")) {//是否有默认银行
                            getDialog("您未添加默认银行，请到我银行卡中设置！", intent);
                        } else {//有默认银行卡
                            // Only the standard path is reached from here; getDiaoduDataCW has no
                            // bank-card check in this class.
                            getDiaoduData(resourceOrd);
                        }
                    }
                });
    }


    @Override
    public void getDiaoduData(final TransportListResponse.DataBean resourceOrd) {
        String initWeight = resourceOrd.getInitWeight();
        String dispatchWeight = resourceOrd.getDispatchWeight();

        //初始数量 判空
        if (!TextUtils.isEmpty(initWeight) && !TextUtils.isEmpty(dispatchWeight) && Double.parseDouble(initWeight) == Double.parseDouble(dispatchWeight)) {
            // The check runs only when both weights are non-empty. It compares them as doubles, so
            // "30" and "30.0" count as equal and block dispatch. A non-empty string that is not a
            // number makes parseDouble throw NumberFormatException.
            ToastUitl.showShort("没有可调度的重量!");
            return;
        }

        //判断 运输平台哪几种状态下不能调度 需要在运输订单中弹出提示框
        if ("60".equals(resourceOrd.getStatus())) {
            // Status "60" stops dispatch with the termination message, before the analytics event
            // or any network call.
            ToastUitl.showShort("该运输订单经被终止，不能调度!");
            return;
        }

        // This event is counted only after both checks pass, so rejected taps are not recorded.
        MobclickAgent.onEvent(mContext, "owner_ysd_list_dispatch");//统计运输单列表“调度”的点击次数
        DiaoDuDataRequest request = new DiaoDuDataRequest();
        // The id and initial weight are sent as strings; concatenating with "" turns a null getter
        // result into the text "null".
        request.setTransId("" + resourceOrd.getTransId());
        request.setInitWeght("" + resourceOrd.getInitWeight());
        mModel.getDiaoduData(request)
                .subscribe(new RxSubscriber<DiaoDuDataResponse>(mContext) {
                    @Override
                    protected void _onNext(DiaoDuDataResponse response) {
                        DiaoDuDataResponse.DataBean data = response.getData();
                        String ifBrokerPeopleFlag = data.getIfBrokerPeopleFlag();
                        // The flag is copied onto the row whatever its value, so the dispatch page
                        // sees the server's latest flag.
                        resourceOrd.setIfBrokerPeopleFlag(ifBrokerPeopleFlag);
                        if ("Y".equals(resourceOrd.getIfBrokerPeopleFlag())) {

                            //运单明细中的 中介费类型
                            resourceOrd.setBrokerPeopleTollType(data.getBrokerPeopleTollType());

                            //运单明细中 中介费率
                            if (!TextUtils.isEmpty(data.getBrokerPeopleTollRatio())) {
                                // An empty ratio or amount is replaced with "0", so the next page
                                // gets a numeric string. When the flag is not "Y", the row keeps
                                // the broker values it already had.
                                resourceOrd.setBrokerPeopleTollRatio(data.getBrokerPeopleTollRatio());
                            } else {
                                resourceOrd.setBrokerPeopleTollRatio("0");
                            }
                            //运单明细中 中介费
                            if (!TextUtils.isEmpty(data.getBrokerPeopleTollAmount())) {
                                resourceOrd.setBrokerPeopleTollAmount(data.getBrokerPeopleTollAmount());
                            } else {
                                resourceOrd.setBrokerPeopleTollAmount("0");
                            }
                        }

                        //进入调度页
                        Intent intent = new Intent(mContext, TransportDiaoDuActivity.class);
                        // The same row object, now updated with the broker fields, goes to the
                        // page under the key "resourceOrd".
                        intent.putExtra("resourceOrd", resourceOrd);
                        mContext.startActivity(intent);
                    }

                    // A failed fetch opens no page and shows no message from this class.
                    @Override
                    protected void _onError(String message) {
                    }
                });

    }


    /**
     * Runs the same checks, analytics event and broker-field copying as getDiaoduData, but uses
     * the CW endpoint and opens CWTransportDiaoDuActivity.
     */
    @Override
    public void getDiaoduDataCW(final TransportListResponse.DataBean resourceOrd) {
        String initWeight = resourceOrd.getInitWeight();
        String dispatchWeight = resourceOrd.getDispatchWeight();

        //初始数量 判空
        if (!TextUtils.isEmpty(initWeight) && !TextUtils.isEmpty(dispatchWeight) && Double.parseDouble(initWeight) == Double.parseDouble(dispatchWeight)) {
            // The same weight-equality rule as getDiaoduData: equal non-empty weights leave
            // nothing to dispatch.
            ToastUitl.showShort("没有可调度的重量!");
            return;
        }

        //判断 运输平台哪几种状态下不能调度 需要在运输订单中弹出提示框
        if ("60".equals(resourceOrd.getStatus())) {
            ToastUitl.showShort("该运输订单经被终止，不能调度!");
            return;
        }

        // Uses the same event id as the standard path, so the analytics count does not tell the
        // two dispatch types apart.
        MobclickAgent.onEvent(mContext, "owner_ysd_list_dispatch");//统计运输单列表“调度”的点击次数
        DiaoDuDataRequest request = new DiaoDuDataRequest();
        request.setTransId("" + resourceOrd.getTransId());
        request.setInitWeght("" + resourceOrd.getInitWeight());

        // Unlike the standard path, this request is not preceded by a bank-card status check.
        mModel.getDiaoduDataCW(request)
                .subscribe(new RxSubscriber<DiaoDuDataResponse>(mContext) {
                    @Override
                    protected void _onError(String message) {
                    }

                    @Override
                    protected void _onNext(DiaoDuDataResponse response) {
                        DiaoDuDataResponse.DataBean data = response.getData();
                        String ifBrokerPeopleFlag = data.getIfBrokerPeopleFlag();
                        // The broker fields are filled in exactly as in getDiaoduData, including
                        // the "0" defaults for an empty ratio or amount.
                        resourceOrd.setIfBrokerPeopleFlag(ifBrokerPeopleFlag);
                        if ("Y".equals(resourceOrd.getIfBrokerPeopleFlag())) {

                            //运单明细中的 中介费类型
                            resourceOrd.setBrokerPeopleTollType(data.getBrokerPeopleTollType());

                            //运单明细中 中介费率
                            if (!TextUtils.isEmpty(data.getBrokerPeopleTollRatio())) {
                                resourceOrd.setBrokerPeopleTollRatio(data.getBrokerPeopleTollRatio());
                            } else {
                                resourceOrd.setBrokerPeopleTollRatio("0");
                            }
                            //运单明细中 中介费
                            if (!TextUtils.isEmpty(data.getBrokerPeopleTollAmount())) {
                                resourceOrd.setBrokerPeopleTollAmount(data.getBrokerPeopleTollAmount());
                            } else {
                                resourceOrd.setBrokerPeopleTollAmount("0");
                            }
                        }

                        //车位调度页接收运输单列表
                        List<TransportListResponse.DataBean> list = new ArrayList<>();
                        // The CW page reads a list, so the single row is wrapped in a one-element
                        // list.
                        list.add(resourceOrd);

                        //进入调度页
                        Intent intent = new Intent(mContext, CWTransportDiaoDuActivity.class);
                        // ArrayList implements Serializable; the cast picks the Serializable
                        // overload of putExtra for the key "list".
                        intent.putExtra("list", (Serializable) list);
                        mContext.startActivity(intent);
                    }
                });

    }

    /**
     * Shows the message in diaodu and holds the prepared bank-card intent until the user chooses
     * to go and set it.
     */
    public void getDialog(String diaodu, final Intent intent) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent(diaodu);
        // The positive slot holds the "取消" (cancel) action, which only closes the dialog.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The negative slot holds "去设置" (go to settings), which starts the bank-card intent that
        // was passed in.
        builder.setNegativeButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The activity is started before the dialog is dismissed; both happen in the same
                // click.
                mContext.startActivity(intent);//设置银行卡
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

}
