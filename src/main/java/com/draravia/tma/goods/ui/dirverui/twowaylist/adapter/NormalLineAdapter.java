/*
 * Shows a list of route entries in a RecyclerView, one row per DataBean. Each row has the start
 * and end places, an optional company line, and a delete control whose clicks go to a listener the
 * caller supplies. The list is held by reference, so getItemCount and onBindViewHolder read it as
 * it stands when they are called.
 */
package com.draravia.tma.goods.ui.dirverui.twowaylist.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.commonwidget.SuperViewHolder;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.LongRunRouteResponse;

import java.util.List;

public class NormalLineAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    TextView mTvFromLocation;
    TextView mTvToLocation;
    TextView mTvDelete;
    TextView tv_company;

    private List<LongRunRouteResponse.DataBean> mList;

    /**
     * Call this before rows are bound; the listener is only attached in onBindViewHolder, so rows
     * already on screen keep the old one until they are rebound.
     */
    public void setDeleteListener(View.OnClickListener deleteListener) {
        mDeleteListener = deleteListener;
    }

    private View.OnClickListener mDeleteListener;

    public NormalLineAdapter(List<LongRunRouteResponse.DataBean> list) {
        mList = list;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent,
                                              int viewType) {

        SuperViewHolder holder = new SuperViewHolder(LayoutInflater
                .from(parent.getContext()).inflate(R.layout.item_normal_line, parent, false));
        ButterKnife.bind(holder.getRootView());
        return holder;
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        LongRunRouteResponse.DataBean dataBean = mList.get(position);
        TextView tvFrom = (TextView) holder.getView(R.id.tv_from_location);
        tvFrom.setText(dataBean.getStartProvince() + dataBean.getStartCity() + dataBean.getStartCountry());

        TextView tvTo = (TextView) holder.getView(R.id.tv_to_location);
        tvTo.setText(dataBean.getEndProvince() + dataBean.getEndCity() + dataBean.getEndCountry());

        TextView delete = (TextView) holder.getView(R.id.tv_delete);
        // The position tag lets the single shared delete listener find which row was tapped by
        // calling getTag.
        delete.setTag(position);
        delete.setOnClickListener(mDeleteListener);

        TextView tvCompanyName = (TextView) holder.getView(R.id.tv_company1);
        // Visibility is set in both branches because a recycled row may arrive hidden or shown
        // from its previous entry.
        if (!TextUtils.isEmpty(dataBean.getCompanyName())) {
            tvCompanyName.setVisibility(View.VISIBLE);
            tvCompanyName.setText("归属公司：" + dataBean.getCompanyName());
        } else {
            tvCompanyName.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
