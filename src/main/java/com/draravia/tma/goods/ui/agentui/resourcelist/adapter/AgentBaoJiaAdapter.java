/*
 * Shows freight entries from mList in a RecyclerView using two row layouts. getItemViewType picks
 * 0 or 1 from each item's fromTypeCode, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder passes the bean to initData or initData2. Both fill in text, tags and the quote
 * button state, and attach a dial action that asks for CALL_PHONE before offering to open the
 * dialer. Type-1 rows also run a countdown whose end time is fixed per bean in deadlineMap, and
 * the started timers are recorded in countDownMap for cancelAllTimers.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.commonwidget.SuperViewHolder;
import com.commonlib.util.TimeUtils;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.ResoureAgentDetailRespose;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class AgentBaoJiaAdapter extends RecyclerView.Adapter<SuperViewHolder> {
    /**
     * This is cast to Activity for the permission calls, so the adapter must be built with an
     * Activity context for dial taps to work.
     */
    private Context mContext;
    /**
     * The list is kept by reference, not copied. Bind, type and count calls all read it live, so
     * it must be non-null and the caller must notify the adapter after changing it.
     */
    private List<ResoureAgentDetailRespose.DataBean> mList;

    private ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void baojia(int position);
    }

    /**
     * Holds the timers started by initData2, keyed by the hashCode of the row's countdown label. A
     * recycled holder reuses its label, so its new timer replaces the old entry under the same
     * key.
     */
    private SparseArray<CountDownTimer> countDownMap;

    /**
     * End time of each item's countdown on the elapsed-realtime clock, fixed at the item's first bind.
     */
    private final Map<ResoureAgentDetailRespose.DataBean, Long> deadlineMap = new IdentityHashMap<>();

    public AgentBaoJiaAdapter(Context mContext, List<ResoureAgentDetailRespose.DataBean> mList) {
        this.mList = mList;
        this.mContext = mContext;
        countDownMap = new SparseArray<>();
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which returns only 0 or 1, so each call here takes
        // one of the two cases.
        switch (viewType) {
            case 0:
                return new MyViewHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resource_list_agent_baojia, parent, false));//类型1
            case 1:
                return new MyViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resource_list_agent_baojia_debang, parent, false));//类型2
            default:
                return null;
        }


    }

    /**
     * Dispatches on the holder's class. onCreateViewHolder chose that class from this position's
     * view type, so the bean and the layout match.
     */
    @Override
    public void onBindViewHolder(final SuperViewHolder holder, int position) {
        final ResoureAgentDetailRespose.DataBean bean = mList.get(position);
        if (holder instanceof MyViewHolder1) {
            initData((MyViewHolder1) holder, bean, position);
        } else if (holder instanceof MyViewHolder2) {
            initData2((MyViewHolder2) holder, bean, position);
        }


    }

    /**
     * Fills a type-0 row. Holders are recycled, so most views are set in both branches of their
     * test to clear the previous item's state; linearConfirmRobbing is only ever made VISIBLE.
     */
    private void initData(final MyViewHolder1 holder, final ResoureAgentDetailRespose.DataBean bean, int position) {
        if (bean == null) {
            return;
        }
        holder.publishCompanyName.setText(bean.getBillSender());
        // With goodTypeDesc 'Steel' and prodDesc 'coil' the label reads 'Steel(coil)'. With an
        // empty prodDesc it reads 'Steel', and an empty goodTypeDesc shows nothing whatever
        // prodDesc holds.
        if (TextUtils.isEmpty(bean.getProdDesc())) {
            holder.goodTypeName.setText(TextUtils.isEmpty(bean.getGoodTypeDesc()) ? "" : bean.getGoodTypeDesc());
        } else {
            holder.goodTypeName.setText(TextUtils.isEmpty(bean.getGoodTypeDesc()) ? ""
                    : bean.getGoodTypeDesc() + "(" + bean.getProdDesc() + ")");
        }
        holder.tvPublishNo.setText(bean.getPublishId()+"");
        // Prefers the simplified place name and falls back to the full one when the simplified
        // name is null or empty.
        if (!TextUtils.isEmpty(bean.getStartPlateSimplify())) {
            holder.startPlaceOfLoading.setText(bean.getStartPlateSimplify());
        } else {
            holder.startPlaceOfLoading.setText(bean.getStartPlate());
        }
        if (!TextUtils.isEmpty(bean.getEndPlateSimplify())) {
            holder.endDestination.setText(bean.getEndPlateSimplify());
        } else {
            holder.endDestination.setText(bean.getEndPlate());
        }

        // 拆单标识 1:可拆单
        if ("1".equals(mList.get(position).getDetachable())) {
            //可拆单
            holder.tvOfferWeight.setText(mList.get(position).getSingleCarWeight());
        } else {
            // Reached for any detachable value other than '1', null included, because the test
            // calls equals on the literal. In that case the total weight is shown instead of the
            // single-vehicle weight.
            holder.tvOfferWeight.setText(mList.get(position).getWeight());
        }

        // 拨打电话
        holder.linearPhoneDial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without CALL_PHONE, a tap only requests the permission with request code 1, and
                // adds a toast when the system reports that a rationale should be shown. The
                // confirmation dialog appears on a later tap once the permission is granted.
                if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.CALL_PHONE)) {
                        ToastUitl.show("未获取拨打电话权限！", 2);
                    }
                    ActivityCompat.requestPermissions((Activity) mContext, new String[] {
                            Manifest.permission.CALL_PHONE }, 1);
                } else {
                    SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                    builder.setContent("确定拨打电话吗？");
                    // The dialing action sits on setNegativeButton and cancel on
                    // setPositiveButton, so the negative callback is the one that dials.
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // ACTION_DIAL opens the dialer with the number filled in and leaves
                            // placing the call to the user. bean is the one captured when this row
                            // was bound.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getBillSenderMobile()));
                            mContext.startActivity(intent);
                            MobclickAgent.onEvent(mContext, "owner_hyd_grab_list_phonebutton");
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
        });

        // getDocuType, and getAppointTeamType below, are called directly, so both must be non-null
        // for a bind to succeed.
        if (!bean.getDocuType().equals("2")) {//不是并单
            holder.tvPing.setVisibility(View.GONE);
            holder.linearConfirmRobbing.setVisibility(View.VISIBLE);
        } else {
            holder.tvPing.setVisibility(View.VISIBLE);
        }
        if (bean.getAppointTeamType().equals("2") | bean.getAppointTeamType().equals("3")) {//车队单或者专业车队单
            holder.tvDing.setVisibility(View.VISIBLE);
        } else {
            holder.tvDing.setVisibility(View.GONE);
        }

        //拆分
        if ("1".equals(bean.getDetachable())) {
            // Only the exact string '1' gives the split label; null and any other value give the
            // not-splittable one.
            holder.tvSplit.setText("拆单");
        } else {
            holder.tvSplit.setText("不可拆");
        }

        //并单的张数
        if ("2".equals(bean.getDocuType())) {
            holder.tvPingCount.setVisibility(View.VISIBLE);
            holder.tvPingCount.setText("（" + bean.getCombinedNumber() + "张）");
        } else {
            holder.tvPingCount.setVisibility(View.GONE);
        }

        // A non-empty docuPriList hides both the split tag and ll_1, while a null or empty list
        // shows them. The null check must stay before size().
        if (bean.getDocuPriList() != null && bean.getDocuPriList().size() > 0) {

            holder.tvSplit.setVisibility(View.GONE);//拆单
            holder.ll_1.setVisibility(View.GONE);//拆单
        } else {
            holder.ll_1.setVisibility(View.VISIBLE);//拆单
            holder.tvSplit.setVisibility(View.VISIBLE);//拆单
        }

        // Puts the button back to its unquoted look on every bind, then overrides it when ifQuote
        // is '1'. A recycled row that last showed a quoted item therefore returns to the defaults.
        holder.linearOfferWeight.setVisibility(View.VISIBLE);
        holder.imageView.setImageResource(R.drawable.icon_confirm_offer);
        holder.confirmRobbing.setText("报价");
        holder.confirmRobbing.setText(R.string.resource_offer);
        holder.confirmRobbing.setTextColor(holder.defaultRobbingColor);
        // Unlike the detachable test, this calls equals on the getter's result, so ifQuote must be
        // non-null.
        if(mList.get(position).getIfQuote().equals("1")){//已报
            holder.imageView.setImageResource(R.drawable.icon_confirm_robbing_invalid);
            holder.confirmRobbing.setText("已报");
            holder.confirmRobbing.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        }
    }

    /**
     * Fills a type-1 row with the shared fields as in initData, plus the remark, the quote price
     * and a countdown to the item's deadline.
     */
    private void initData2(final MyViewHolder2 holder, final ResoureAgentDetailRespose.DataBean bean, int position) {
        if (bean == null) {
            return;
        }
        holder.publishCompanyName.setText(bean.getBillSender());
        if (TextUtils.isEmpty(bean.getProdDesc())) {
            holder.goodTypeName.setText(TextUtils.isEmpty(bean.getGoodTypeDesc()) ? "" : bean.getGoodTypeDesc());
        } else {
            holder.goodTypeName.setText(TextUtils.isEmpty(bean.getGoodTypeDesc()) ? ""
                    : bean.getGoodTypeDesc() + "(" + bean.getProdDesc() + ")");
        }
        holder.tvPublishNo.setText(bean.getPublishId()+"");
        if (!TextUtils.isEmpty(bean.getStartPlateSimplify())) {
            holder.startPlaceOfLoading.setText(bean.getStartPlateSimplify());
        } else {
            holder.startPlaceOfLoading.setText(bean.getStartPlate());
        }
        if (!TextUtils.isEmpty(bean.getEndPlateSimplify())) {
            holder.endDestination.setText(bean.getEndPlateSimplify());
        } else {
            holder.endDestination.setText(bean.getEndPlate());
        }

        // 拆单标识 1:可拆单
        if ("1".equals(mList.get(position).getDetachable())) {
            //可拆单
            holder.tvOfferWeight.setText(mList.get(position).getSingleCarWeight());
        } else {
            holder.tvOfferWeight.setText(mList.get(position).getWeight());
        }
        //备注
        if(TextUtils.isEmpty(bean.getRemark())){
            holder.tv_beizhu.setVisibility(View.GONE);
        }else{
            holder.tv_beizhu.setVisibility(View.VISIBLE);
            holder.tv_beizhu.setText(bean.getRemark());
        }
        // The quote area shows only when amount is non-empty. Inside it, ifQuote '1' shows
        // curPrice followed by 元, and any other value shows the not-quoted text.
        if(TextUtils.isEmpty(bean.getAmount())){
            holder.ll_baojia.setVisibility(View.GONE);
        }else{
            holder.ll_baojia.setVisibility(View.VISIBLE);
            if("1".equals(bean.getIfQuote())){
                holder.tv_baojia.setText(bean.getCurPrice()+"元");
            }else{
                holder.tv_baojia.setText("暂未报价");
            }
        }



        // Stops the timer left over from this holder's previous item first, so it no longer writes
        // into a label that now belongs to another bean.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        // Example: a bean first bound at elapsedRealtime 1,000,000 ms with remainingTime 90 stores
        // 1,090,000. A rebind at 1,030,000 then starts a 60,000 ms timer instead of restarting at
        // 90 s. The 1000L keeps the product in long arithmetic, and elapsedRealtime is unaffected
        // by wall-clock changes.
        Long deadline = deadlineMap.get(bean);
        // IdentityHashMap matches keys by reference, so a list refreshed with new bean objects
        // gets fresh deadlines even if their contents are equal.
        if (deadline == null) {
            deadline = SystemClock.elapsedRealtime() + 1000L * bean.getRemainingTime();
            deadlineMap.put(bean, deadline);
        }
        long millisInFuture = deadline - SystemClock.elapsedRealtime();//剩余时间（毫秒）
        // Zero or negative remaining time starts no timer and shows a fixed all-zero label
        // instead.
        if(millisInFuture>0) {

            // The timer ticks every 1000 ms. onTick receives the milliseconds left,
            // TimeUtils.getHMS splits them, and elements 1 to 3 fill the three red slots. onFinish
            // does nothing, so the label keeps the last tick's text.
            holder.countDownTimer = new CountDownTimer(millisInFuture, 1000) {
                @Override
                public void onTick(long l) {
                    holder.tv_shengyushijian.setText(l + "");
                    long[] hms = TimeUtils.getHMS(l);
                    holder.tv_shengyushijian.setText(Html.fromHtml("剩余时间：<font color=\"#f05252\">" + hms[1] + "</font> 时 <font color=\"#f05252\">" + hms[2] + "</font> 分<font color=\"#f05252\">" + hms[3] + "</font> 秒"));
                }

                @Override
                public void onFinish() {

                }
            };
            holder.countDownTimer.start();
            // Recorded so cancelAllTimers can reach it. The key is the label's hashCode, so this
            // entry replaces one stored earlier for the same holder.
            countDownMap.put(holder.tv_shengyushijian.hashCode(), holder.countDownTimer);
        }else{
            holder.tv_shengyushijian.setText(Html.fromHtml("剩余有效时间：<font color=\"#f05252\">0</font> 时 <font color=\"#f05252\">0</font> 分<font color=\"#f05252\">0</font> 秒"));
        }

        // 拨打电话
        holder.linearPhoneDial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.CALL_PHONE)) {
                        ToastUitl.show("未获取拨打电话权限！", 2);
                    }
                    ActivityCompat.requestPermissions((Activity) mContext, new String[] {
                            Manifest.permission.CALL_PHONE }, 1);
                } else {
                    SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                    builder.setContent("确定拨打电话吗？");
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getBillSenderMobile()));
                            mContext.startActivity(intent);
                            MobclickAgent.onEvent(mContext, "owner_hyd_grab_list_phonebutton");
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
        });

        // Only the not-combined case sets visibility here; for docuType '2' the container keeps
        // whatever state it had.
        if (!bean.getDocuType().equals("2")) {//不是并单
            holder.linearConfirmRobbing.setVisibility(View.VISIBLE);
        }
        if (bean.getAppointTeamType().equals("2") | bean.getAppointTeamType().equals("3")) {//车队单或者专业车队单

        } else {

        }

        //拆分
        if ("1".equals(bean.getDetachable())) {

        } else {

        }

        //并单的张数
        if ("2".equals(bean.getDocuType())) {

        } else {
        }

        // Same rule as initData: a non-empty docuPriList hides ll_1, otherwise ll_1 is shown.
        if (bean.getDocuPriList() != null && bean.getDocuPriList().size() > 0) {

            holder.ll_1.setVisibility(View.GONE);//拆单
        } else {
            holder.ll_1.setVisibility(View.VISIBLE);//拆单
        }

        // Resets the button to its unquoted look before the ifQuote check, for the same recycling
        // reason as in initData.
        holder.linearOfferWeight.setVisibility(View.VISIBLE);
        holder.imageView.setImageResource(R.drawable.icon_confirm_offer);
        holder.confirmRobbing.setText("报价");
        holder.confirmRobbing.setText(R.string.resource_offer);
        holder.confirmRobbing.setTextColor(holder.defaultRobbingColor);
        if(mList.get(position).getIfQuote().equals("1")){//已报
            holder.imageView.setImageResource(R.drawable.icon_confirm_robbing_invalid);
            holder.confirmRobbing.setText("已报价");
            holder.confirmRobbing.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Only a fromTypeCode equal to 'JK_U12' selects layout 1; null or any other code gives 0.
     */
    @Override
    public int getItemViewType(int position) {
        if("JK_U12".equals(mList.get(position).getFromTypeCode())){
            return 1;
        }else{
            return 0;
        }
    }

    public static class MyViewHolder1 extends SuperViewHolder {
        TextView tvPublishNo;
        TextView tvDing;
        TextView tvPing;
        TextView tvSplit;
        ImageView ivPhoneDial;
        LinearLayout linearPhoneDial;
        TextView startPlaceOfLoading;
        LinearLayout startingLinear;
        TextView endDestination;
        LinearLayout endLinear;
        TextView goodTypeName;
        TextView tvOfferWeight;
        LinearLayout linearOfferWeight;
        TextView publishCompanyName;
        ImageView imageView;
        TextView confirmRobbing;
        RelativeLayout linearConfirmRobbing;
        LinearLayout linearContext;
        TextView tvPingCount;
        LinearLayout ll_1;
        ColorStateList defaultRobbingColor;


        public MyViewHolder1(View itemView) {
            super(itemView);
            // Binding must come first, because confirmRobbing is null until ButterKnife.bind
            // assigns it and the next line reads its colours.
            ButterKnife.bind(this, getRootView());
            defaultRobbingColor = confirmRobbing.getTextColors();
        }
    }
    public static class MyViewHolder2 extends SuperViewHolder {
        TextView tvPublishNo;
        ImageView ivPhoneDial;
        LinearLayout linearPhoneDial;
        TextView startPlaceOfLoading;
        LinearLayout startingLinear;
        TextView endDestination;
        LinearLayout endLinear;
        TextView goodTypeName;
        TextView tvOfferWeight;
        LinearLayout linearOfferWeight;
        TextView publishCompanyName;
        ImageView imageView;
        TextView confirmRobbing;
        RelativeLayout linearConfirmRobbing;
        LinearLayout linearContext;
        TextView tv_beizhu;
        TextView tv_baojia;
        TextView tv_shengyushijian;
        LinearLayout ll_1;
        View ll_baojia;
        /**
         * Holds the last timer started for this holder across rebinds, so initData2 can cancel it
         * before starting another.
         */
        public CountDownTimer countDownTimer;
        ColorStateList defaultRobbingColor;

        public MyViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
            defaultRobbingColor = confirmRobbing.getTextColors();
        }
    }


    /**
     * Cancels every timer recorded in countDownMap but leaves the entries and deadlineMap in
     * place. A later bind therefore resumes each bean's countdown from its stored deadline.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }
}
