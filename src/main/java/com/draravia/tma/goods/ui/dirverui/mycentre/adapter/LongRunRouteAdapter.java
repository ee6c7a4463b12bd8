/*
 * Shows the driver's long-run routes in a list and lets some of them be deleted. onBindItemHolder
 * first binds the seven view fields on this adapter to the current row. It then sets the start and
 * end places, the company, the recent-route label and the delete button from that row's data bean.
 * A delete tap sends the route id to the server and, on success, removes the bean from mDataList
 * and refreshes the list.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.commonwidget.ListBaseAdapter;
import com.commonlib.commonwidget.SuperViewHolder;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.RouteUpdateRequest;
import com.draravia.tma.goods.bean.responsebean.LongRunRouteResponse;

public class LongRunRouteAdapter extends ListBaseAdapter<LongRunRouteResponse.DataBean> {

    // 由 LongRunRouteAdapter$$ViewBinder 绑定
    TextView tvStartPosition;
    TextView tvEndPosition;
    TextView tvCompany;
    TextView tvDelete;
    TextView tvLatelyRoute;
    LinearLayout linearCompany;
    TextView tvTpisCompany;

    public LongRunRouteAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // Every row uses this layout, which must hold all the ids the binder looks up.
        return R.layout.item_add_route;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // The view fields belong to the adapter, not the row. They are rebound at the start of
        // every bind and point at this row's views only until the next bind.
        ButterKnife.bind(this, holder.getRootView());

        tvStartPosition.setText(mDataList.get(position).getStartCity() + mDataList.get(position).getStartCountry());
        tvEndPosition.setText(mDataList.get(position).getEndCity() + mDataList.get(position).getEndCountry());

        // The company shows only when its name is non-null and non-empty. INVISIBLE keeps its
        // space in the layout, unlike GONE.
        if (!"".equals(mDataList.get(position).getCompanyName()) && mDataList.get(position).getCompanyName() != null) {

            tvTpisCompany.setVisibility(View.VISIBLE);
            tvCompany.setVisibility(View.VISIBLE);
            tvCompany.setText(mDataList.get(position).getCompanyName());
        } else {

            tvTpisCompany.setVisibility(View.INVISIBLE);
            tvCompany.setVisibility(View.INVISIBLE);
        }

        // A route whose ifLastDelivery is "Y" swaps the company row for the recent-route label.
        if ("Y".equals(mDataList.get(position).getIfLastDelivery())) {

            linearCompany.setVisibility(View.GONE);
            tvLatelyRoute.setVisibility(View.VISIBLE);
        } else {
            linearCompany.setVisibility(View.VISIBLE);
            tvLatelyRoute.setVisibility(View.GONE);
        }

        // Only routeType "1" shows the delete button.
        if ("1".equals(mDataList.get(position).getRouteType())) {

            tvDelete.setVisibility(View.VISIBLE);
        } else {

            tvDelete.setVisibility(View.GONE);
        }

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The bean is taken at tap time and removed by identity on success, so the right
                // route is removed even if positions shift while the request runs.
                final LongRunRouteResponse.DataBean item = mDataList.get(position);
                String routeId = item.getRouteId();

                Api.getDefault().driverRouteUpdate(CommentUtil.getJson(new RouteUpdateRequest(routeId)))
                        .compose(RxSchedulers.<BaseResposeBean>io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean bean) {

                                mDataList.remove(item);
                                notifyDataSetChanged();

                                ToastUitl.showShort("删除成功!");
                            }

                            @Override
                            protected void _onError(String message) {

                            }
                        });
            }
        });
    }
}
