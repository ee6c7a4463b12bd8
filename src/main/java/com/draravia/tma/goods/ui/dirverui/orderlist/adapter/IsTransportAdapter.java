/*
 * Shows a list of dispatch orders as RecyclerView rows, one for each DispatchListResponse.DataBean
 * in the list passed to the constructor; the adapter keeps that list by reference.
 * onCreateViewHolder inflates the row layout, and MyVH fills its fields through ButterKnife.
 * onBindViewHolder then sets each row's texts and visibility from its bean and from one queue
 * state stored by setPaiDuiStatus, which all rows share. Button and row taps are sent to the
 * MyItemClick given to setMyItemClick together with the row position, so it must be set before any
 * tap arrives, because the listeners call it without a null check. Phone icons go through
 * showPhoneDialog.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.commonlib.util.TimeUtils;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.DispatchListResponse;
import com.draravia.tma.goods.bean.responsebean.PaiDuiQuHaoResponse;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class IsTransportAdapter extends RecyclerView.Adapter<IsTransportAdapter.MyVH>
{
    /**
     * Used by showPhoneDialog for the toast, the dialog builder and startActivity.
     */
    private Context context;
    /**
     * The same list object the caller passed in, so items the caller adds or removes change what
     * getItemCount and onBindViewHolder see.
     */
    private List<DispatchListResponse.DataBean> dates;
    private int paiDuiStatus;//1获取排队号，其余为排队中
    /**
     * Queue details shown in the rows when paiDuiStatus is not 1. If it is null, the queue texts
     * and status views are left untouched.
     */
    private PaiDuiQuHaoResponse.DataBean mPaiDuiQuHaoResponse;

    public void setMyItemClick(MyItemClick myItemClick)
    {
        this.myItemClick = myItemClick;
    }

    /**
     * Each callback receives the adapter position that was bound with the tapped view: paiDuiQuHao
     * comes from tv_paiduiquhao, quXiaoPaiDui from tv_quxiaopaidui, queRenClick from tv_do and
     * itemClick from ll_root.
     */
    public interface MyItemClick{
        void paiDuiQuHao(int position);
        void quXiaoPaiDui(int position);
        void queRenClick(int position);
        void itemClick(int position);
    }
    private MyItemClick myItemClick;

    /**
     * Stores the context and the list as given and copies neither, so dates must be non-null
     * before getItemCount runs.
     */
    public IsTransportAdapter(Context context, List<DispatchListResponse.DataBean> dates) {
        this.context = context;
        this.dates = dates;
    }

    /**
     * Only stores the two values. Rows show them the next time they are bound, so the caller has
     * to trigger a rebind itself.
     */
    public void setPaiDuiStatus(int paiDuiStatus, PaiDuiQuHaoResponse.DataBean mPaiDuiQuHaoResponse)
    {
        this.paiDuiStatus = paiDuiStatus;
        this.mPaiDuiQuHaoResponse = mPaiDuiQuHaoResponse;
    }

    @Override
    public MyVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_is_transportting, parent, false);
        MyVH vh = new MyVH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyVH vh, final int position) {
          // position must be below dates.size(); the bean is captured as final so that the phone
          // listeners below can read its mobile numbers.
          final DispatchListResponse.DataBean dataBean = dates.get(position);
          //备注
        if (TextUtils.isEmpty(dataBean.getRemark())){
            vh.ll_beizhu.setVisibility(View.GONE);
        }else {
            vh.ll_beizhu.setVisibility(View.VISIBLE);
            vh.tv_beizhu.setText(dataBean.getRemark());
        }

        // Any tabIndex other than 0 selects the second block; for example, tabIndex 2 shows
        // ll_tab1 and hides ll_tab0.
        if (dataBean.getTabIndex() == 0)
        {
            vh.ll_tab0.setVisibility(View.VISIBLE);
            vh.ll_tab1.setVisibility(View.GONE);
        } else
        {
            vh.ll_tab0.setVisibility(View.GONE);
            vh.ll_tab1.setVisibility(View.VISIBLE);
        }

        //按钮
        if ("10".equals(dataBean.getStatus())){
            // Status codes are compared with the literal on the left, so a null status matches
            // none of them. A code other than "10", "20" or "30" does not change the button text.
            vh.tv_do.setText("确认取单");
        }else if ("20".equals(dataBean.getStatus())){
            vh.tv_do.setText("确认装货");
        }else if ("30".equals(dataBean.getStatus())){
            vh.tv_do.setText("确认收货");
        }
        // Every status, including one that sets no text, sends the tap to queRenClick with this
        // position.
        vh.tv_do.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myItemClick.queRenClick(position);
            }
        });

        //排队进场
        if (paiDuiStatus == 1){
            // paiDuiStatus 1 shows the block for taking a queue number. Any other value shows the
            // in-queue block filled from mPaiDuiQuHaoResponse.
            vh.ll_huoQuPaiDuiHao1.setVisibility(View.VISIBLE);
            vh.ll_huoQuPaiDuiHao2.setVisibility(View.GONE);
        }else {
            vh.ll_huoQuPaiDuiHao1.setVisibility(View.GONE);
            vh.ll_huoQuPaiDuiHao2.setVisibility(View.VISIBLE);
            // Without a response the in-queue block is visible but none of its texts are set.
            if (mPaiDuiQuHaoResponse!=null){
                vh.tv_paiduihao.setText(mPaiDuiQuHaoResponse.getNodeName());
                vh.tv_time.setText(TimeUtils.getTimeStringOnlyYueRi(mPaiDuiQuHaoResponse.getSignTime()));
                vh.tv_weijinchang_num.setText(mPaiDuiQuHaoResponse.getNoneCount());
                // Of the queue status codes, "30", "10" and "20" show the vehicle-count row and
                // "60" and "90" hide it; the cancel button appears only for "10" and "20". Any
                // other code leaves these views as they were.
                if ("30".equals(mPaiDuiQuHaoResponse.getValStatus())){//已进场
                    vh.tv_paidui_status.setText("已进场");
                    vh.tv_quxiaopaidui.setVisibility(View.GONE);
                    vh.view_cheliangshu.setVisibility(View.VISIBLE);
                    vh.ll_cheliangshu.setVisibility(View.VISIBLE);
                }else if ("60".equals(mPaiDuiQuHaoResponse.getValStatus())){//已出厂
                    vh.tv_paidui_status.setText("已出厂");
                    vh.tv_quxiaopaidui.setVisibility(View.GONE);
                    vh.view_cheliangshu.setVisibility(View.GONE);
                    vh.ll_cheliangshu.setVisibility(View.GONE);
                }else if ("10".equals(mPaiDuiQuHaoResponse.getValStatus())){//新增
                    vh.tv_quxiaopaidui.setVisibility(View.VISIBLE);
                    vh.tv_paidui_status.setText("新增");
                    vh.view_cheliangshu.setVisibility(View.VISIBLE);
                    vh.ll_cheliangshu.setVisibility(View.VISIBLE);
                }else if ("20".equals(mPaiDuiQuHaoResponse.getValStatus())){//叫号
                    vh.tv_quxiaopaidui.setVisibility(View.VISIBLE);
                    vh.tv_paidui_status.setText("叫号");
                    vh.view_cheliangshu.setVisibility(View.VISIBLE);
                    vh.ll_cheliangshu.setVisibility(View.VISIBLE);
                }else if ("90".equals(mPaiDuiQuHaoResponse.getValStatus())){//取消
                    vh.tv_paidui_status.setText("取消");
                    vh.tv_quxiaopaidui.setVisibility(View.GONE);
                    vh.view_cheliangshu.setVisibility(View.GONE);
                    vh.ll_cheliangshu.setVisibility(View.GONE);
                }
                // The queue name is set for every status code, including codes that match none of
                // the branches above.
                vh.tv_duiLieMingCheng.setText(mPaiDuiQuHaoResponse.getQueueName());
            }
        }
        //货物名称
        if (TextUtils.isEmpty(dataBean.getProdDesc())){
            // If prodDesc is non-empty it is added in parentheses; for example, goodTypeDesc "A"
            // and prodDesc "B" give the label followed by A(B).
            vh.tv_zhonglei.setText("货物名称：" + dataBean.getGoodTypeDesc());
        }else {
            vh.tv_zhonglei.setText("货物名称：" + dataBean.getGoodTypeDesc() +"("+ dataBean.getProdDesc()+")");
        }

        //状态
        vh.tv_status.setText("" + dataBean.getStatusDis());
        //取
        vh.tv_place_qudan.setText("取：" + dataBean.getGetOrderPlate());
        //起
        vh.tv_place_start.setText("起：" + dataBean.getStartPlate());
        //终
        vh.tv_place_end.setText("终：" + dataBean.getEndPlate());
        //ID
        vh.tv_huoyuandan_num.setText("货源单号："+dataBean.getPublishId());
        // Both order numbers are string concatenations, so a null id is shown as the text null.
        vh.tv_diaodu_num.setText("调度单号："+dataBean.getDeliveryId());

        //托运人
        vh.tv_bill_sender.setText(dataBean.getBillSender());
        //收货人
        vh.tv_bill_taker.setText(dataBean.getBillTaker());

        //托运人联系
        vh.tv_sender.setText(dataBean.getSender());
        //收货人联系
        vh.tv_receiver.setText(dataBean.getReceiver());

        //装卸工
        if (TextUtils.isEmpty(dataBean.getStevedoreName())){
            // The stevedore row appears only when there is a name. The mobile number is added
            // after a slash when present, so name "A" and mobile "1" show as A/1.
            vh.ll_zhuangxiegong.setVisibility(View.GONE);
        }else {
            vh.ll_zhuangxiegong.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(dataBean.getStevedoreMobile())){
                vh.tv_name_zhuangxiegong.setText(dataBean.getStevedoreName());
            }else {
                vh.tv_name_zhuangxiegong.setText(dataBean.getStevedoreName()+"/"+dataBean.getStevedoreMobile());
            }
        }
        //拨打电话
        vh.iv_bill_sender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each icon passes its own number. An empty or null number is handled in
                // showPhoneDialog with a toast instead of a dialog.
                showPhoneDialog(dataBean.getBillSenderMobile());
            }
        });
        vh.iv_bill_taker.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showPhoneDialog(dataBean.getBillTakerMobile());
            }
        });
        vh.iv_sender.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showPhoneDialog(dataBean.getSenderMobile());
            }
        });
        vh.iv_receiver.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showPhoneDialog(dataBean.getReceiverMobile());
            }
        });
        // item点击
        vh.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the row outside the child views that have their own listeners
                // reaches itemClick.
                myItemClick.itemClick(position);
            }
        });
        // The whole stevedore row, not just its phone icon, dials the stevedore's mobile number.
        vh.ll_zhuangxiegong.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showPhoneDialog(dataBean.getStevedoreMobile());
            }
        });
        //排队取号
        vh.tv_paiduiquhao.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The adapter only reports the position; taking the number and calling
                // setPaiDuiStatus again is up to the MyItemClick implementation.
                myItemClick.paiDuiQuHao(position);
            }
        });
        //取消排队
        vh.tv_quxiaopaidui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_quxiaopaidui is visible only for queue codes "10" and "20", so this tap can
                // only come from those states.
                myItemClick.quXiaoPaiDui(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list on every call, so its size after a caller's change applies once
        // RecyclerView queries again.
        return dates.size();
    }

    /**
     * Inner (non-static) class; its fields have package access so that the ButterKnife binder in
     * the same package can assign them.
     */
    class MyVH extends RecyclerView.ViewHolder {

        TextView tv_zhonglei;
        TextView tv_status;
        TextView tv_place_qudan;
        TextView tv_place_start;
        TextView tv_place_end;
        View ll_tab0;
        View ll_tab1;
        View iv_bill_sender;
        View iv_bill_taker;
        View iv_sender;
        View iv_receiver;
        TextView tv_bill_sender;//托运人
        TextView tv_bill_taker;//收货人
        TextView tv_sender;//托运人联系
        TextView tv_receiver;//收货人联系
        TextView tv_huoyuandan_num;//货源单号
        TextView tv_diaodu_num;//调度单号
        View ll_root;//整个
        TextView tv_do;//操作
        View ll_beizhu;
        TextView tv_beizhu;
        View ll_zhuangxiegong;//装卸工
        TextView tv_name_zhuangxiegong;//装卸工
        View iv_phone_zhuangxiegong;//装卸工电话
        View tv_paiduiquhao;//排队取号
        View ll_huoQuPaiDuiHao1;//排队进场，获取排队号
        View ll_huoQuPaiDuiHao2;//排队进场，排队中
        TextView tv_paidui_status;//排队状态

        TextView tv_paiduihao;//排队号
        TextView tv_duiLieMingCheng;//队列名称
        TextView tv_time;//时间
        TextView tv_weijinchang_num;//未进场车辆数
        TextView tv_quxiaopaidui;//取消排队
        View ll_cheliangshu;//车辆数
        View view_cheliangshu;//车辆数


        public MyVH(View view) {

            super(view);
            // Finds the matching binder for MyVH and fills every field from view, throwing if a
            // required id is missing from the row layout.
            ButterKnife.bind(this, view);
        }
    }

    //确认弹框
    private void showPhoneDialog(final String billSender) {
        // Null and empty numbers both only show a toast, so the dialog and the dialer intent are
        // never built without a number.
        if (TextUtils.isEmpty(billSender)){
            ToastUtil.getInstance()._short(context,"抱歉，暂无联系方式");
            return;
        }
        SimpleDialog.Builder builder = new SimpleDialog.Builder(context);
        builder.setContent("确定拨打电话吗？");
        // The confirming label is registered through setNegativeButton; its handler closes the
        // dialog, opens the dialer and records an analytics event.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface di, int i) {
                di.dismiss();

                // ACTION_DIAL opens the dialer with the number already entered and leaves placing
                // the call to the user, so no call permission is involved.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // A number such as 12345 becomes the URI tel:12345; the string is put into the URI
                // as it is.
                Uri data = Uri.parse("tel:" + billSender);
                intent.setData(data);
                context.startActivity(intent);
                MobclickAgent.onEvent(context,"drvier_ddd_detail_callphone");
            }
        });

        // The cancelling label only closes the dialog and starts nothing.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface di, int i) {
                di.dismiss();
            }
        });

        // The dialog is built and shown on every call that has a number, so repeated taps can open
        // several dialogs.
        builder.create().show();
    }
}
