/*
 * Shows the driver's inspection applications, loaded ten rows at a time. The fields fromRow and
 * toRow hold the current page window. Pull-to-refresh resets them to 0/10, load-more shifts both
 * by 10, and a failed load-more shifts them back. Each response replaces mList when its window
 * starts at 0 and is appended otherwise; mList is the list handed to CheckCarListAdapter, which
 * LRecyclerViewAdapter wraps. The list reloads from row 0 after a "VEHICLE_DATE_CALLBACK" bus
 * event and after a successful revoke, which an item button triggers through a confirmation
 * dialog.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.commonlib.view.PromptCommDialog;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.RevokeListRequest;
import com.draravia.tma.goods.bean.requestbean.VehicleUndoYearDateRequest;
import com.draravia.tma.goods.bean.responsebean.VehicleDateResponse;
import com.draravia.tma.goods.ui.dirverui.mycentre.adapter.CheckCarListAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class CarCheckListFragment extends BaseFragment {

    LRecyclerView mLrvContent;

    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private CheckCarListAdapter mDataAdapter;
    private List<VehicleDateResponse.DataBean> mList;
    /**
     * Example: after two load-mores the window is 20/30.
     */
    private int fromRow = 0, toRow = 10;

    @Override
    protected void initView() {
        // initList must run first, since getList's callbacks write into mList and the adapter. The
        // first page (0/10) is requested before the bus callback is registered.
        initList();
        initListener();
        getList(fromRow, toRow);
        initCallback();
    }

    private void initCallback() {
        mRxManager.on("VEHICLE_DATE_CALLBACK", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                // Passes the current toRow rather than 10 and leaves the fields untouched, so a
                // later load-more continues from the previous window.
                getList(0, toRow);
            }
        });
    }

    private void initList() {
        mList = new ArrayList<>();
        mDataAdapter = new CheckCarListAdapter(mList);
        mDataAdapter.setAuditDateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PromptCommDialog().getCommDialog(mContext, "提示", "是否确认撤销?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The clicked view's tag must hold an Integer id; the cast to int fails on
                        // any other tag.
                        undoToApplyFor((int) v.getTag());
                    }
                });

            }
        });
        // The adapter is wrapped before being set, so the recycler view can add its refresh header
        // and load-more footer.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mLrvContent.setAdapter(mLRecyclerViewAdapter);
        initDivide();
        mLrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mLrvContent.setRefreshProgressStyle(23);
        mLrvContent.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mLrvContent.setLoadingMoreProgressStyle(22);
        // This runs before initListener registers the refresh and load-more listeners.
        mLrvContent.refresh();
    }

    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(new Float(3f))
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        mLrvContent.addItemDecoration(divider);
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_car_check_list;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * The parameter shadows the field and is final, so the callbacks test the value this call was
     * made with, not the field's current value.
     */
    public void getList(final int fromRow, int toRow) {
        Api.getDefault().vehicleAudit(CommentUtil.getJson(new RevokeListRequest(fromRow, toRow)))
                .compose(RxSchedulers.<VehicleDateResponse>io_main())
                .subscribe(new RxSubscriber<VehicleDateResponse>(mContext, false) {
                    @Override
                    protected void _onNext(VehicleDateResponse mData) {
                        // Whether to clear is decided by the fromRow argument. Results replace the
                        // list when it is 0, and are appended otherwise.
                        if (fromRow == 0)
                            mList.clear();
                        mList.addAll(mData.getData());
                        mDataAdapter.notifyDataSetChanged();
                        mLrvContent.refreshComplete(mList.size());
                        // A response shorter than a full page marks the list as having no more rows.
                        mLrvContent.setNoMore(mData.getData().size() < 10);
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed load-more rolls the window back, e.g. a failed 10/20 returns to
                        // 0/10 so the next load-more retries 10/20. Failures at row 0 leave the
                        // fields as they are.
                        if (fromRow != 0) {
                            CarCheckListFragment.this.fromRow -= 10;
                            CarCheckListFragment.this.toRow -= 10;
                        }
                        // The refresh state is completed on failure too, so the refresh or
                        // load-more indicator still ends.
                        mLrvContent.refreshComplete(mList.size());
                    }
                });
    }

    private void initListener() {
        mLrvContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                fromRow = 0;
                toRow = 10;
                getList(fromRow, toRow);
            }
        });
        mLrvContent.setLoadMoreEnabled(true);
        mLrvContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Both bounds move together, keeping the window ten rows wide.
                fromRow += 10;
                toRow += 10;
                getList(fromRow, toRow);
            }
        });
    }

    public void undoToApplyFor(int id) {
        Api.getDefault().cancellationvehicleAuditAudit(CommentUtil.getJson(new VehicleUndoYearDateRequest(id)))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean mData) {
                        ToastUitl.showShort("撤销成功!");
                        // Reloads from row 0 so the revoked entry's new state replaces the whole
                        // list.
                        getList(0, toRow);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter's own teardown runs after the base class's onDestroy.
        mDataAdapter.onDestory();
    }
}
