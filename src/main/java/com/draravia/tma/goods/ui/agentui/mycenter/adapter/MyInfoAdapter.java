/*
 * Shows the entries of a "my info" menu, one row per MyInfoFunction: its name, its icon resource,
 * a marker image for entries that are not complete, and a row click passed to the optional
 * ItemClick. Each ViewHolder records the marker's layout image once, when it is created. initData
 * then either restores that image or applies the entry's own marker, so a recycled row does not
 * carry over the previous entry's marker.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.commonwidget.SuperViewHolder;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.agent.requestbean.MyInfoFunction;

import java.util.List;

public class MyInfoAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    private Context mContext;
    private List<MyInfoFunction> mList;
    private ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void click(int postion);
    }

    public MyInfoAdapter(Context mContext, List<MyInfoFunction> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        MyInfoFunction myInfoFunction = mList.get(position);
        initData((ViewHolder) holder, myInfoFunction, position);
    }

    private void initData(ViewHolder helper, MyInfoFunction myInfoFunction, int postion) {

        // Appending "" turns the name into a String; a null name shows as "null".
        helper.tv_name.setText(myInfoFunction.getName() + "");
        helper.iv_function.setImageResource(myInfoFunction.getDrawble());

        if (myInfoFunction.isPerfect()) {//完美，不需要显示
            helper.iv_is_perfect.setVisibility(View.GONE);
        } else {//不完美，显示提示图片，有指定图片时使用指定图片
            // 0 means no custom image. The marker is made visible with the image it had in the
            // layout.
            if (myInfoFunction.getPirfectDrawble() == 0) {
                helper.iv_is_perfect.setVisibility(View.VISIBLE);
                helper.iv_is_perfect.setImageDrawable(helper.defaultPerfectDrawable);
            } else {
                helper.iv_is_perfect.setVisibility(View.VISIBLE);
                helper.iv_is_perfect.setImageResource(myInfoFunction.getPirfectDrawble());
            }
        }

        // The listener holds the position of this bind, and a tap does nothing while no ItemClick
        // is set.
        helper.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.click(postion);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    static class ViewHolder extends SuperViewHolder {

        TextView tv_name;
        ImageView iv_function;
        ImageView iv_is_perfect;
        View rl_root;
        Drawable defaultPerfectDrawable;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // This is read right after binding and before any bind can change the marker. It
            // therefore holds the layout's image and serves every later row that has no custom
            // marker.
            defaultPerfectDrawable = iv_is_perfect.getDrawable();
        }
    }
}
