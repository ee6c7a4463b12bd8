/*
 * Shows a RecyclerView of names from the catalog description list. Selected items get white text
 * on bg_commit_blue, and the rest get main_blue text on bg_edit_blue. One shared click listener is
 * attached to every name, and the row position stored in the view's tag lets that listener find
 * the clicked item.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.commonlib.commonwidget.SuperViewHolder;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.CatalogDescriptResponse;

import java.util.List;

public class ResourceNormalAdapter extends RecyclerView.Adapter<SuperViewHolder> {
    private Context mContext;
    private List<CatalogDescriptResponse.DataBean> mList;

    private View.OnClickListener mListener;

    /**
     * Rows bound before this call keep the earlier listener, possibly null, until they are
     * rebound.
     */
    public void setListener(View.OnClickListener listener) {
        mListener = listener;
    }

    public ResourceNormalAdapter(Context context, List<CatalogDescriptResponse.DataBean> datas) {
        this.mContext = context;
        this.mList = datas;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_custom_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        CatalogDescriptResponse.DataBean item = mList.get(position);
        TextView tvName= (TextView) holder.getView(R.id.tv_name);
        tvName.setText(item.getName());
        // The tag holds the position at bind time and goes stale if items move without a rebind.
        tvName.setTag(position);
        tvName.setOnClickListener(mListener);
        if(item.getSelect()){
            tvName.setTextColor(Color.WHITE);
            tvName.setBackgroundResource(R.drawable.bg_commit_blue);

        }else{
            tvName.setTextColor(mContext.getResources().getColor(R.color.main_blue));
            tvName.setBackgroundResource(R.drawable.bg_edit_blue);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
