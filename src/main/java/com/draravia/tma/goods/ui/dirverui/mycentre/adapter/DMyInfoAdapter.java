/*
 * Drives a RecyclerView of profile-centre function tiles in two layouts. Entries named 我的信息 or
 * 我的车辆 get the first layout, which can show a blocking countdown; all others get the second, which
 * can carry an unread badge. Binding reads each bean from the shared list, and two maps keep
 * countdown state and timers alive across individual binds. When a countdown ends, the bean is
 * unblocked and the whole list is refreshed, after which clicks reach the ItemClick listener.
 * cancelAllTimers stops every timer recorded so far, and notifyMessageCount updates the badge
 * count.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.commonwidget.SuperViewHolder;
import com.commonlib.util.TimeUtils;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.mycentre.fragment.DMyInfoFunctionBean;
import com.draravia.tma.goods.widget.BadgeHelper;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class DMyInfoAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    private Context context;
    private List<DMyInfoFunctionBean> mList;
    private ItemClick itemClick;
    /**
     * One badge shared by every second-layout row; see initData2.
     */
    private BadgeHelper badgeHelperF;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Timers are keyed by the hash of a holder's tv_hour view, so a reused holder replaces its
     * previous entry instead of adding one.
     */
    private SparseArray<CountDownTimer> countDownMap;
    /**
     * Holds the last holder bound at each position and is exposed through getViewHolderMap.
     */
    private Map<Integer, RecyclerView.ViewHolder> viewHolderMap = new HashMap<>();
    /**
     * Countdown {time, end (elapsedRealtime)} per bean, so a rebind continues rather than restarts;
     * a new time from the server starts it afresh.
     */
    private Map<DMyInfoFunctionBean, long[]> countDownEnds = new IdentityHashMap<>();


    public DMyInfoAdapter(Context context, List<DMyInfoFunctionBean> mList) {
        this.badgeHelperF = new BadgeHelper(context);
        this.context = context;
        this.mList = mList;
        countDownMap = new SparseArray<>();
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new MyHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_info_d_1, parent, false));
            case 1:
                return new MyHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_info_d_2, parent, false));
        }
        // Unreachable for the types getItemViewType returns, which are only 0 and 1.
        return null;
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        DMyInfoFunctionBean dRoadEntity = mList.get(position);
        if (holder instanceof MyHolder1) {
            initData((MyHolder1) holder, dRoadEntity, position);
        } else {
            initData2((MyHolder2) holder, dRoadEntity, position);
        }
        viewHolderMap.put(position, holder);


    }


    private void initData(MyHolder1 holder, final DMyInfoFunctionBean bean, final int position) {
        holder.tv_name.setText(bean.getName() + "");
        holder.iv_function.setImageResource(bean.getDrawble());
        // When the item is not perfect and has no marker drawable of its own (0), the marker is
        // shown with whatever image it currently holds.
        if (bean.isPerfect()) {
            holder.iv_is_perfect.setVisibility(View.GONE);
        } else {
            if (bean.getPirfectDrawble() == 0) {
                holder.iv_is_perfect.setVisibility(View.VISIBLE);
            } else {
                holder.iv_is_perfect.setVisibility(View.VISIBLE);
                holder.iv_is_perfect.setImageResource(bean.getPirfectDrawble());
            }
        }

        // A countdown runs only while the bean is blocked and has a non-zero time in seconds;
        // otherwise the overlay is hidden.
        if (bean.isShowBlack() && bean.getTime() != 0) {
            holder.ll_black.setVisibility(View.VISIBLE);
            // Cancelling first keeps a recycled holder from driving two timers into the same
            // views.
            if (holder.timer != null)
                holder.timer.cancel();
            long[] end = countDownEnds.get(bean);
            // The stored end is reused if the bean's time is unchanged. For example, time 90 bound
            // at elapsedRealtime 10000 stores {90, 100000}, and a rebind at 40000 resumes with
            // 60000 ms left instead of 90000.
            if (end == null || end[0] != bean.getTime()) {
                end = new long[]{bean.getTime(), SystemClock.elapsedRealtime() + bean.getTime() * 1000L};
                countDownEnds.put(bean, end);
            }
            // Clamped to at least 1 ms, so an end that has already passed still yields a timer
            // that finishes and runs onFinish.
            long remaining = Math.max(end[1] - SystemClock.elapsedRealtime(), 1L);
            holder.timer = new CountDownTimer(remaining, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole days come from milliseconds: 183600000 ms (2 days 3 hours) gives 2.
                    // The whole seconds go to TimeUtils for the hour text.
                    long day = millisUntilFinished / (1000 * 60 * 60 * 24);
                    long time = millisUntilFinished / 1000;
                    String formatDateTime = TimeUtils.formatDateTime(time, "");
                    if (day > 0)
                        holder.tv_day.setText("倒计时:" + day + "天");
                    else
                        holder.tv_day.setText("倒计时:");
                    holder.tv_hour.setText(formatDateTime);
                }

                @Override
                public void onFinish() {//倒计时结束
                    // Unblocking the bean and dropping its stored end makes the full refresh hide
                    // the overlay and enable clicks.
                    bean.setShowBlack(false);
                    countDownEnds.remove(bean);
                    notifyDataSetChanged();
                }
            };
            holder.timer.start();
            countDownMap.put(holder.tv_hour.hashCode(), holder.timer);
        } else {
            holder.ll_black.setVisibility(View.GONE);
        }

        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while the countdown overlay shows, and the position passed is
                // the one captured at bind time.
                if (itemClick != null && !bean.isShowBlack())
                    itemClick.click(position);
            }
        });
    }

    private void initData2(MyHolder2 holder, final DMyInfoFunctionBean bean, final int position) {
        holder.tv_name.setText(bean.getName() + "");
        holder.iv_function.setImageResource(bean.getDrawble());
        if (bean.isPerfect()) {
            holder.iv_is_perfect.setVisibility(View.GONE);
        } else {
            if (bean.getPirfectDrawble() == 0) {
                holder.iv_is_perfect.setVisibility(View.VISIBLE);
            } else {
                holder.iv_is_perfect.setVisibility(View.VISIBLE);
                holder.iv_is_perfect.setImageResource(bean.getPirfectDrawble());
            }
        }
        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null)
                    itemClick.click(position);
            }
        });
        // badgeHelperF is shared by all rows; each non-zero bind moves it to this row's icon. With
        // count 0 the badge is cleared if it sits on this row's icon.
        if (bean.getCount() != 0) {
            // Badge type 1 with a bottom margin of 15, overlapping the icon.
            badgeHelperF.setBadgeType(1)
                    .setBadgeMargins(0, 0, 0, 15)
                    .setBadgeOverlap(true, true);
            badgeHelperF
                    .bindToTargetView(holder.iv_function);
            badgeHelperF
                    .setBadgeNumber(new Integer(bean.getCount()));
        } else if (badgeHelperF.getParent() == holder.iv_function.getParent()) {
            badgeHelperF.setBadgeNumber(0);
        }
    }

    public Map getViewHolderMap() {
        return viewHolderMap;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each name is compared with the literal first, so a null name falls to type 1.
        String name = mList.get(position).getName();
        if ("我的信息".equals(name) || "我的车辆".equals(name)) {
            return 0;
        } else {
            return 1;
        }
    }

    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        // Timers that have already finished are cancelled with no effect, and no entries are
        // removed from the map.
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }

    }

    static class MyHolder1 extends SuperViewHolder {
        TextView tv_day;
        TextView tv_hour;
        ImageView iv_function;
        ImageView iv_is_perfect;
        View ll_black;
        View rl_root;
        TextView tv_name;
        CountDownTimer timer;

        MyHolder1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class MyHolder2 extends SuperViewHolder {
        TextView tv_name;
        ImageView iv_function;
        ImageView iv_is_perfect;
        View rl_root;

        MyHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface ItemClick {
        void click(int position);
    }


    public void notifyMessageCount(int count) {
        for (DMyInfoFunctionBean bean : mList) {
            // Every bean named 消息中心 gets the count, and getName must be non-null for each bean
            // here. The full refresh then rebinds, so initData2 shows or clears the badge.
            if (bean.getName().equals("消息中心")) {
                bean.setCount(count);
            }
        }
        notifyDataSetChanged();
    }

}
