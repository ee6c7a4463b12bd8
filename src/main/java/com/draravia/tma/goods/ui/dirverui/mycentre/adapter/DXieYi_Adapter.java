/*
 * Shows a driver's agreement list in a RecyclerView and picks each row's layout from the entry's
 * agmFlag. getItemViewType turns the flag into a type code. onCreateViewHolder inflates the
 * matching layout into a holder whose views ButterKnife binds. onBindViewHolder then dispatches on
 * the holder's class to an initStatusNN method that fills in the text and wires the clicks. Each
 * click is passed, with the row position, to the XieYiClick listener, which carries out the
 * action.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.adapter;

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
import com.draravia.tma.goods.bean.responsebean.DXieYiResponse;

import java.util.List;

/**
 * function:驾驶员 ：协议  适配器
 */
public class DXieYi_Adapter extends RecyclerView.Adapter<SuperViewHolder> {
    private Context mContext;
    /**
     * Held by reference: getItemCount, getItemViewType and onBindViewHolder read it directly, so
     * after changing it the caller must notify the adapter.
     */
    private List<DXieYiResponse.DataBean.ListBean> mList;
    /**
     * Timers keyed by int, cancelled together by onDestory.
     */
    private SparseArray<CountDownTimer> mArray;

    /**
     * One callback per row button. Each one receives the adapter position the row had when it was
     * last bound.
     */
    public interface XieYiClick {
        void qianyue(int position);
        void jieChu(int position);
        void checkClick(int position);
        void juJue(int position);
        void xieYiSee(int position);
    }
    private DXieYi_Adapter.XieYiClick xieYiClick;

    /**
     * Must be set before rows can be tapped, since every click handler calls this listener
     * directly without a null check.
     */
    public void setXieYiClick(DXieYi_Adapter.XieYiClick xieYiClick) {
        this.xieYiClick = xieYiClick;
    }

    public DXieYi_Adapter(Context mContext, List<DXieYiResponse.DataBean.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mArray = new SparseArray<>();
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the code from getItemViewType, not the raw agmFlag. Each code picks a layout
        // and the holder class that onBindViewHolder later checks with instanceof.
        switch (viewType){
            case 10:
                return new DXieYi_Adapter.Status10ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xieyi_daiqianyue_d, parent, false));
            case 30:
                return new DXieYi_Adapter.Status30ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xieyi_yiqianyue_d, parent, false));
            case 40:
                return new DXieYi_Adapter.Status40ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xieyi_yijiechu_d, parent, false));
            case 50:
                return new DXieYi_Adapter.Status50ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xieyi_yijujue_d, parent, false));
                // Any code other than 10, 30, 40 or 50 gets a holder with no fields, which
                // onBindViewHolder leaves as inflated.
                default:
                    return new DXieYi_Adapter.Status00ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xieyi_yijiechu, parent, false));

        }
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        // Dispatch goes by holder class, not by view type. A holder that matches no branch is not
        // filled.
        DXieYiResponse.DataBean.ListBean listBean = mList.get(position);
        if (holder instanceof DXieYi_Adapter.Status10ViewHolder){//待签约
            initStatus10Data(((Status10ViewHolder) holder), listBean,position);
        } else if (holder instanceof DXieYi_Adapter.Status20ViewHolder){
            // nothing to bind
        } else if (holder instanceof DXieYi_Adapter.Status30ViewHolder){//已签约
            initStatus30Data(((Status30ViewHolder) holder), listBean,position);
        } else if (holder instanceof DXieYi_Adapter.Status40ViewHolder){//已解除
            initStatus40Data(((Status40ViewHolder) holder), listBean,position);
        }else if (holder instanceof DXieYi_Adapter.Status50ViewHolder){//已拒绝
            initStatus50Data(((Status50ViewHolder) holder), listBean,position);
        }
    }

    /**
     * 已拒绝
     */
    private void initStatus50Data(Status50ViewHolder holder, DXieYiResponse.DataBean.ListBean listBean,final int position) {
        holder.tv_jingjiren.setText(listBean.getOwnerName());
        holder.tv_siji.setText(listBean.getDriverName());
        // The empty case still writes "" so that a recycled row never keeps the previous entry's
        // refusal date.
        if (!TextUtils.isEmpty(listBean.getAgmDate())){
            holder.tv_jiechushijian.setText("拒绝时间："+listBean.getAgmDate());//拒绝时间
        }else {
            holder.tv_jiechushijian.setText("");
        }


        // A new listener replaces the previous entry's listener on every bind. Because position is
        // captured final, it stays correct only until the list changes and the row is rebound.
        holder.tv_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xieYiClick.xieYiSee(position);
            }
        });
    }

    /**
     * 已解除
     */
    private void initStatus40Data(Status40ViewHolder holder, DXieYiResponse.DataBean.ListBean listBean,final int position) {
        holder.tv_jingjiren.setText(listBean.getOwnerName());
        holder.tv_siji.setText(listBean.getDriverName());
        // Each label is cleared when its value is empty. For example, an entry whose agmTypeDesc
        // is "" shows a blank line instead of the last bound row's release-party text.
        if (!TextUtils.isEmpty(listBean.getAgmTypeDesc())){
            holder.tv_jiechufang.setText("解除方："+listBean.getAgmTypeDesc());//解除方
        }else {
            holder.tv_jiechufang.setText("");
        }
        if (!TextUtils.isEmpty(listBean.getAgmRmvDate())){
            holder.tv_jiechushijian.setText("解除时间："+listBean.getAgmRmvDate());//解除时间
        }else {
            holder.tv_jiechushijian.setText("");
        }

        holder.tv_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xieYiClick.xieYiSee(position);
            }
        });
    }

    /**
     * Fills a signed row with the owner, the driver and the signing date. It offers two actions:
     * viewing the agreement and releasing it through jieChu.
     */
    private void initStatus30Data(Status30ViewHolder holder, DXieYiResponse.DataBean.ListBean listBean,final int position) {
        holder.tv_jingjiren.setText(listBean.getOwnerName());
        holder.tv_siji.setText(listBean.getDriverName());
        holder.tv_time.setText("签约时间："+listBean.getAgmDate());//已签约

        holder.tv_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xieYiClick.xieYiSee(position);
            }
        });

        holder.tv_jiechuqianyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xieYiClick.jieChu(position);
            }
        });

    }

    private void initStatus10Data(Status10ViewHolder holder,DXieYiResponse.DataBean.ListBean listBean,final int position) {
       // The check image depends only on the entry's isCheck flag. To change the image, the
       // checkClick handler must update that flag and rebind the row.
       if (listBean.isCheck()){
           holder.iv_is_check.setImageResource(R.drawable.ysd_check);
       }else {
           holder.iv_is_check.setImageResource(R.drawable.ysd_uncheck);
       }
        holder.tv_jingjiren.setText(listBean.getOwnerName());
        holder.tv_siji.setText(listBean.getDriverName());
        holder.tv_time.setText("发起时间："+listBean.getAgmSttDate());

        holder.tv_qianyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xieYiClick.qianyue(position);
            }
        });

        // Tapping the check image does not toggle it here; it only reports the position to the
        // listener.
        holder.iv_is_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xieYiClick.checkClick(position);
            }
        });

        holder.tv_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xieYiClick.xieYiSee(position);
            }
        });
        holder.tv_jujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xieYiClick.juJue(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: agmFlag 0 or 2 gives 10 (pending layout), 1 gives 30 (signed), -1 gives 50
        // (refused), and any other value, such as 3, gives 40 (released).
        int status = mList.get(position).getAgmFlag();
        if (status==0){//待签约
            return 10;
        }else if (status==1){//已签约
            return 30;
        }else if (status==2){ //已转改  待签约
            return 10;
        }else if (status==-1){//已拒绝
            return 50;
        }else {//已解除
            return 40;
        }
    }

    /**
     * Cancels every non-null timer in mArray but leaves the entries in place. It loops by index
     * and reads each key with keyAt because SparseArray keys need not be contiguous.
     */
    public void onDestory(){
        if (mArray==null){
            return;
        }
        for (int i = 0; i < mArray.size(); i++) {
            int k = mArray.keyAt(i);
            CountDownTimer countDownTimer = mArray.get(k);
            if (countDownTimer!=null){
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Holder for the fallback layout. It declares no fields, so its ButterKnife binding assigns
     * nothing.
     */
    public static class Status00ViewHolder extends SuperViewHolder{
        public Status00ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }

    /**
     * The generated binder writes these fields directly by name. They must stay non-private, and
     * their names must match the binder's assignments.
     */
    public static class Status10ViewHolder extends SuperViewHolder{//待签约
        TextView tv_jingjiren;
        TextView tv_siji;
        TextView tv_qianyue;
        TextView tv_xieyi;
        TextView tv_jujue;
        ImageView iv_is_check;
        TextView tv_time;

        public Status10ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }
    public static class Status20ViewHolder extends SuperViewHolder{
        TextView tv_jingjiren;
        TextView tv_siji;
        TextView tv_xieyi;
        TextView tv_time;

        public Status20ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }
    /**
     * tv_jiechuqianyue carries the release click that only signed rows offer.
     */
    public static class Status30ViewHolder extends SuperViewHolder{//已签约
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
    /**
     * Has no tv_time; the release time goes into tv_jiechushijian.
     */
    public static class Status40ViewHolder extends SuperViewHolder{//已解除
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
    /**
     * Reuses tv_jiechushijian to hold the refusal time.
     */
    public static class Status50ViewHolder extends SuperViewHolder{//已拒绝
        TextView tv_jingjiren;
        TextView tv_siji;
        TextView tv_xieyi;
        TextView tv_jiechushijian;

        public Status50ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, getRootView());
        }
    }
}
