/*
 * Shows a list of agreement rows, drawing each with one of five layouts chosen from its agmFlag.
 * getItemViewType turns the flag into a code (10, 20, 30, 40 or 50). onCreateViewHolder inflates
 * the layout and holder for that code, and onBindViewHolder picks a fill method from the holder's
 * class. Each fill method copies the owner and driver names, plus any dates for that status, into
 * the row. It also attaches click listeners that report the row position to the XieYiClick
 * callback. The host sets that callback with setXieYiClick before rows are clicked, and calls
 * onDestory at teardown to cancel any timers kept in mArray.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.commonwidget.SuperViewHolder;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.agent.responsebean.XieYiResponse;

import java.util.List;

public class XieYi_Adapter extends RecyclerView.Adapter<SuperViewHolder> {

    private Context mContext;
    /**
     * This holds the caller's own list, not a copy. getItemCount and every bind read it directly,
     * so the adapter must be notified after the list changes before rows show the change.
     */
    private List<XieYiResponse.DataBean.ListBean> mList;

    /**
     * CountDownTimers keyed by an int. onDestory cancels each one stored here.
     */
    private SparseArray<CountDownTimer> mArray;

    /**
     * Call this before any row can be clicked. Every listener calls xieYiClick without a null
     * check, so an unset callback throws a NullPointerException on the first click.
     */
    public void setXieYiClick(XieYiClick xieYiClick) {
        this.xieYiClick = xieYiClick;
    }

    private XieYiClick xieYiClick;

    public XieYi_Adapter(Context mContext, List<XieYiResponse.DataBean.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // The timer map starts empty, so onDestory has nothing to cancel until timers are put into
        // it.
        this.mArray = new SparseArray<>();
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is one of the codes from getItemViewType, and each code has its own layout and
        // holder class. For example, 20 inflates item_xieyi_daiqueren into a Status20ViewHolder.
        switch (viewType) {
            case 10:
                //未签约
                return new Status10ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xieyi_weiqianyue, parent, false));
            case 20:
                //待确认
                return new Status20ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xieyi_daiqueren, parent, false));
            case 30:
                //已签约
                return new Status30ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xieyi_yiqianyue, parent, false));
            case 40:
                //已解除
                return new Status40ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xieyi_yijiechu, parent, false));
            case 50:
                //已拒绝
                return new Status50ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xieyi_yijujue, parent, false));
        }
        // Any code not listed falls back to the Status40 layout. This matches getItemViewType,
        // which also returns 40 by default.
        return new Status40ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xieyi_yijiechu, parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, final int position) {
        // position must be below mList.size(). bean is the same element that getItemViewType read
        // to choose this holder's type.
        XieYiResponse.DataBean.ListBean bean = mList.get(position);
        // The fill method is chosen by the holder's class, not by the flag, so each method only
        // touches fields its holder actually has.
        if (holder instanceof Status10ViewHolder) {
            initStatus10Data((Status10ViewHolder) holder, bean, position);
        } else if (holder instanceof Status20ViewHolder) {
            initStatus20Data((Status20ViewHolder) holder, bean, position);
        } else if (holder instanceof Status30ViewHolder) {
            initStatus30Data((Status30ViewHolder) holder, bean, position);
        } else if (holder instanceof Status40ViewHolder) {
            initStatus40Data((Status40ViewHolder) holder, bean, position);
        } else if (holder instanceof Status50ViewHolder) {
            initStatus50Data((Status50ViewHolder) holder, bean, position);
        }
    }

    /**
     * The check icon reflects bean.isCheck() only at bind time. After checkClick, the caller has
     * to change the bean and notify the adapter before the new icon shows.
     */
    private void initStatus10Data(Status10ViewHolder status10ViewHolder, XieYiResponse.DataBean.ListBean bean, final int position) {
        if (bean.isCheck()) {
            status10ViewHolder.iv_is_check.setImageResource(R.drawable.ysd_check);
        } else {
            status10ViewHolder.iv_is_check.setImageResource(R.drawable.ysd_uncheck);
        }
        status10ViewHolder.tv_jingjiren.setText(bean.getOwnerName());
        status10ViewHolder.tv_siji.setText(bean.getDriverName());
        // Each listener captures the position from bind time. If rows move without being rebound,
        // the callback still receives the old index.
        status10ViewHolder.tv_qianyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xieYiClick.qianyue(position);
            }
        });
        status10ViewHolder.iv_is_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xieYiClick.checkClick(position);
            }
        });
        status10ViewHolder.tv_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xieYiClick.xieYiSee(position);
            }
        });
    }

    private void initStatus20Data(Status20ViewHolder status20ViewHolder, XieYiResponse.DataBean.ListBean bean, final int position) {
        status20ViewHolder.tv_jingjiren.setText(bean.getOwnerName());
        status20ViewHolder.tv_siji.setText(bean.getDriverName());
        // The start date is appended to a fixed label with no empty check. Java string
        // concatenation turns a null date into the text "null".
        status20ViewHolder.tv_time.setText("发起时间：" + bean.getAgmSttDate());
        status20ViewHolder.tv_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xieYiClick.xieYiSee(position);
            }
        });
    }

    /**
     * Signed rows show the signing date from getAgmDate. They offer two actions: xieYiSee on
     * tv_xieyi and jieChu on tv_jiechuqianyue.
     */
    private void initStatus30Data(Status30ViewHolder status30ViewHolder, XieYiResponse.DataBean.ListBean bean, final int position) {
        status30ViewHolder.tv_jingjiren.setText(bean.getOwnerName());
        status30ViewHolder.tv_siji.setText(bean.getDriverName());
        status30ViewHolder.tv_time.setText("签约时间：" + bean.getAgmDate());
        status30ViewHolder.tv_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xieYiClick.xieYiSee(position);
            }
        });
        status30ViewHolder.tv_jiechuqianyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xieYiClick.jieChu(position);
            }
        });
    }

    private void initStatus40Data(Status40ViewHolder status40ViewHolder, XieYiResponse.DataBean.ListBean bean, final int position) {
        status40ViewHolder.tv_jingjiren.setText(bean.getOwnerName());
        status40ViewHolder.tv_siji.setText(bean.getDriverName());
        // An empty or null value clears the label.
        if (!TextUtils.isEmpty(bean.getAgmTypeDesc())) {
            status40ViewHolder.tv_jiechufang.setText("解除方：" + bean.getAgmTypeDesc());
        } else {
            status40ViewHolder.tv_jiechufang.setText("");
        }
        // The removal time is checked separately from the removing party, so a row can show one
        // label while the other is blank.
        if (!TextUtils.isEmpty(bean.getAgmRmvDate())) {
            status40ViewHolder.tv_jiechushijian.setText("解除时间：" + bean.getAgmRmvDate());
        } else {
            status40ViewHolder.tv_jiechushijian.setText("");
        }
        status40ViewHolder.tv_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xieYiClick.xieYiSee(position);
            }
        });
    }

    /**
     * Rejected rows reuse tv_jiechushijian for the rejection time. That time is read from
     * getAgmDate, the same field that Status30 rows show as their signing date.
     */
    private void initStatus50Data(Status50ViewHolder status50ViewHolder, XieYiResponse.DataBean.ListBean bean, final int position) {
        status50ViewHolder.tv_jingjiren.setText(bean.getOwnerName());
        status50ViewHolder.tv_siji.setText(bean.getDriverName());
        if (!TextUtils.isEmpty(bean.getAgmDate())) {
            status50ViewHolder.tv_jiechushijian.setText("拒绝时间：" + bean.getAgmDate());
        } else {
            status50ViewHolder.tv_jiechushijian.setText("");
        }
        status50ViewHolder.tv_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xieYiClick.xieYiSee(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // mList must not be null. Its size is how many positions RecyclerView will ask this
        // adapter to bind.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The flag maps to a code as follows: 0 gives 10, 1 gives 30, 2 gives 20, -1 gives 50, and
        // any other value gives 40. For example, agmFlag 2 returns 20, which onCreateViewHolder
        // turns into the pending layout.
        int agmFlag = mList.get(position).getAgmFlag();
        if (agmFlag == 0) {
            //未签约
            return 10;
        } else if (agmFlag == 1) {
            //已签约
            return 30;
        } else if (agmFlag == 2) {
            //待确认
            return 20;
        } else if (agmFlag == -1) {
            //已拒绝
            return 50;
        }
        //已解除
        return 40;
    }

    /**
     * Cancels every timer in mArray so none keeps firing after the host is gone. The map itself is
     * not cleared.
     */
    public void onDestory() {
        if (mArray == null) {
            return;
        }
        // Walks by index and reads each key with keyAt, because SparseArray keys need not be
        // contiguous. Null entries are skipped.
        for (int i = 0; i < mArray.size(); i++) {
            int key = mArray.keyAt(i);
            final CountDownTimer countDownTimer = mArray.get(key);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Each holder's constructor calls ButterKnife.bind, which runs the matching $$ViewBinder
     * class. This fills the TextView fields before onBindViewHolder uses them.
     */
    public static class Status50ViewHolder extends SuperViewHolder {

        TextView tv_jingjiren;
        TextView tv_siji;
        TextView tv_xieyi;
        TextView tv_jiechushijian;

        public Status50ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    public static class Status40ViewHolder extends SuperViewHolder {

        TextView tv_jingjiren;
        TextView tv_siji;
        TextView tv_xieyi;
        TextView tv_jiechufang;
        TextView tv_jiechushijian;

        public Status40ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    public static class Status30ViewHolder extends SuperViewHolder {

        TextView tv_jingjiren;
        TextView tv_siji;
        TextView tv_xieyi;
        TextView tv_time;
        TextView tv_jiechuqianyue;

        public Status30ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    public static class Status20ViewHolder extends SuperViewHolder {

        TextView tv_jingjiren;
        TextView tv_siji;
        TextView tv_xieyi;
        TextView tv_time;

        public Status20ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    public static class Status10ViewHolder extends SuperViewHolder {

        TextView tv_jingjiren;
        TextView tv_siji;
        TextView tv_qianyue;
        TextView tv_xieyi;
        ImageView iv_is_check;
        public Status10ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    public static class Status00ViewHolder extends SuperViewHolder {

        public Status00ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * Each method receives the adapter position of the clicked row. Rows of type 10 send qianyue,
     * checkClick and xieYiSee. Type 30 sends xieYiSee and jieChu. Types 20, 40 and 50 send only
     * xieYiSee.
     */
    public interface XieYiClick {

        //签约
        void qianyue(int position);

        //解除签约
        void jieChu(int position);

        //选择
        void checkClick(int position);

        //查看协议
        void xieYiSee(int position);
    }
}
