/*
 * Lists the agent's profit-share rules, one row per MyFenRunListResponse.DataBean. Each bind shows
 * whether the rule is a fixed amount or a rate, the on/off icon for its status, and the last
 * change time. A tap on the switch icon goes straight to ItemChildClick.kaiguan. A tap on delete
 * first opens a confirmation dialog whose confirm button calls shanchu. Both callbacks get the
 * position from the bind that created the listener, and onDestory cancels any CountDownTimer held
 * in mArray.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.commonwidget.SuperViewHolder;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.agent.responsebean.MyFenRunListResponse;
import com.draravia.tma.goods.utils.StringUtils;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class JLiRunAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    private Context mContext;
    private List<MyFenRunListResponse.DataBean> mList;
    private SparseArray<CountDownTimer> mArray;
    private ItemChildClick itemChildClick;


    public void setItemChildClick(ItemChildClick itemChildClick) {
        this.itemChildClick = itemChildClick;
    }

    public interface ItemChildClick {
        void kaiguan(int postion);

        void shanchu(int postion);
    }

    public JLiRunAdapter(Context mContext, List<MyFenRunListResponse.DataBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mArray = new SparseArray<>();
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses one layout and viewType is not read, so the cast in onBindViewHolder
        // always holds.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_lirun, parent, false);
        return new Status00ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        MyFenRunListResponse.DataBean dataBean = mList.get(position);
        initStatus00Data((Status00ViewHolder) holder, dataBean, position);
    }

    private void initStatus00Data(Status00ViewHolder holder, MyFenRunListResponse.DataBean dataBean, int position) {

        //dj定额，否则定率
        if ("dj".equals(dataBean.getBroker_people_toll_type())) {
            holder.tvTitle.setText("定额分配");
            holder.tvContent.setText("经纪人收费金额：" + StringUtils.strDeleteDecimalPoint(Double.valueOf(dataBean.getBroker_people_toll_amount()), false) + "元");
        } else {
            holder.tvTitle.setText("定率分配");
            // The rate is multiplied by 100 in BigDecimal, which starts from the value's decimal
            // string. So 0.07 becomes 7.0 and shows "7.0%", not the 7.000000000000001 that plain
            // double arithmetic gives.
            holder.tvContent.setText("经纪人收费定率：" + BigDecimal.valueOf(dataBean.getBroker_people_toll_ratio()).multiply(BigDecimal.valueOf(100)).doubleValue() + "%");
        }

        String status = dataBean.getStatus();//根据状态设置开关图标
        // Both "10" and "00" count as stopped; any other status, null included, shows the enabled
        // icon.
        if ("10".equals(status) || "00".equals(status)) {
            //停用
            holder.ivKaiguan.setImageResource(R.drawable.my_lirun_tingyong);
        } else {
            //启用
            holder.ivKaiguan.setImageResource(R.drawable.my_lirun_qiyong);
        }

        // create_date is read as epoch milliseconds and formatted in local time by
        // getDateTimeFromMillisecond.
        holder.tvTime.setText("最后修改时间：" + getDateTimeFromMillisecond(Long.valueOf(dataBean.getCreate_date())));
        holder.ivKaiguan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is used directly, so setItemChildClick must have been called before
                // the switch icon can be tapped.
                itemChildClick.kaiguan(position);
            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion waits for the dialog: shanchu runs only after the confirm button.
                showDeleteDialog(position);
            }
        });

    }


    public static class Status00ViewHolder extends SuperViewHolder {

        TextView tvTitle;
        ImageView ivKaiguan;
        TextView tvContent;
        TextView tvTime;
        TextView tvDelete;

        public Status00ViewHolder(View view) {
            super(view);
            // Binds once, when the holder is created, so each recycled holder keeps its own views.
            ButterKnife.bind(this, getRootView());

        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 销毁
     */
    public void onDestory() {

        if (mArray == null) {
            return;
        }

        // Walks by index, looks each timer up by its key and skips empty slots; cancelled timers
        // stay in the array.
        for (int i = 0; i < mArray.size(); i++) {
            CountDownTimer countDownTimer = mArray.get(mArray.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    public static String getDateTimeFromMillisecond(Long millisecond) {
        // A new formatter is made on each call and uses the default time zone and locale, so 0
        // shows as "1970-01-01 00:00:00" only where the zone is UTC. A null argument fails on
        // unboxing.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(millisecond);
        String dateString = simpleDateFormat.format(date);
        return dateString;
    }

    private void showDeleteDialog(int position) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确定要删除吗？");

        // The "确定" label is on the negative button and is the one that dismisses and then calls
        // shanchu; "取消" on the positive button only dismisses.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                itemChildClick.shanchu(position);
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
