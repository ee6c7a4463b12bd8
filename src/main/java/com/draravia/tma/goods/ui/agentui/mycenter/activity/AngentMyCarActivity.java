/*
 * Lists the agent's vehicles in a pull-to-refresh list filtered by a search string, and lets the
 * user call a vehicle's contact, toggle a vehicle's status, or open vehicle admission. Each load
 * goes through presenter.getVehicleForm with a request built from queryStr in both slots, and the
 * results come back in completeVehicleForm. queryStr keeps the last confirmed search, so the first
 * load, pull-to-refresh, the AGENT_LIST_CALLBACK bus event and the reload after a status change
 * all use the same filter. A status toggle calls getUpdateCarstatus, and completeUpdateCarstatus
 * shows a dialog whose confirm button reloads the list.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.requestbean.AgentMyCarQueryRequset;
import com.draravia.tma.goods.bean.requestbean.AngentVehicleStatusRequest;
import com.draravia.tma.goods.bean.responsebean.VehicleFormResponse;
import com.draravia.tma.goods.ui.agentui.mycenter.adapter.AngentMyCarAdapter;
import com.draravia.tma.goods.ui.agentui.mycenter.contract.AngentMyCarContract;
import com.draravia.tma.goods.ui.agentui.mycenter.model.AngentMyCarModel;
import com.draravia.tma.goods.ui.agentui.mycenter.presenter.AngentMyCarPresenter;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import rx.functions.Action1;

/**
 * 经纪人个人中心-我的车页面
 */

public class AngentMyCarActivity extends BaseActivity<AngentMyCarPresenter, AngentMyCarModel> implements AngentMyCarContract.View {

    EditText mEtDeclarationUnitPrice;
    LRecyclerView mRecyclerView;
    Button mBtnDmissionVehicle;
    ImageView mTvCancelInput;
    ImageView mTvConfirmInput;
    RelativeLayout mRlTitle;
    LinearLayout mLlEmpty;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private AngentMyCarAdapter mAdapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_my_car;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * queryStr starts as an empty string and changes only when the confirm icon is pressed; every
     * reload reads it.
     */
    String queryStr = "";

    public void OnClick(View v) {
        switch (v.getId()) {

            case R.id.tv_cancel_input:
                // Clearing the text field does not reset queryStr or reload, so later refreshes
                // still use the last confirmed search.
                mEtDeclarationUnitPrice.setText(null);
                break;
            case R.id.tv_confirm_input:
                // The text is saved into queryStr and then passed as both constructor arguments of
                // the query request.
                queryStr = mEtDeclarationUnitPrice.getText().toString();
                mPresenter.getVehicleForm(new AgentMyCarQueryRequset(queryStr,queryStr));
                break;
            case R.id.btn_dmission_vehicle:
                // An analytics event is logged before the admission screen opens.
                MobclickAgent.onEvent(mContext,"owner_mine_vehicleacceptance_button");
                startActivity(AngentVehicleAdmissionActivity.class);
                break;
        }
    }

    @Override
    public void initView() {
        setTitle("车辆维护");
        initList();
        initListener();
        initCallback();

        // The first load runs after the list, listeners and bus handler are set up.
        mPresenter.getVehicleForm(new AgentMyCarQueryRequset(queryStr,queryStr));


    }

    private void initCallback() {
        mRxManager.on("AGENT_LIST_CALLBACK", new Action1<String>() {
            @Override
            public void call(String s) {
                // The bus event's string is ignored; the list reloads with the current queryStr.
                mPresenter.getVehicleForm(new AgentMyCarQueryRequset(queryStr,queryStr));
            }
        });
    }

    private void initList() {
        mAdapter = new AngentMyCarAdapter(mContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        mRecyclerView.refresh();

        mAdapter.setCallUpListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // Without CALL_PHONE permission, this branch only requests it with request code 1
                // and shows no dialog.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                    builder.setContent("确定拨打电话吗？");
                    // The negative button carries the confirm label and starts the dial; the
                    // positive button carries the cancel label and only dismisses.
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The view's tag is appended after "tel:", and ACTION_DIAL opens the
                            // dialer with that number filled in.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + v.getTag()));
                            mContext.startActivity(intent);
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

        mAdapter.setSwitchListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the tag holds the whole DataBean, and its current status, platform id and
                // vehicle id go into the status request.
                VehicleFormResponse.DataBean bean = (VehicleFormResponse.DataBean) v.getTag();
                mPresenter.getUpdateCarstatus(new AngentVehicleStatusRequest(bean.getStatus(), bean.getPLATFORM_ID(), bean.getVEHICLE_ID()));
            }
        });
    }

    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }


    private void initListener() {
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getVehicleForm(new AgentMyCarQueryRequset(queryStr,queryStr));
            }
        });
        // Load-more is enabled, but every request uses the same queryStr and no page value is set.
        mRecyclerView.setLoadMoreEnabled(true);
    }

    @Override
    public void completeVehicleForm(VehicleFormResponse response) {
        // The adapter's data is replaced, then both the inner adapter and the wrapping
        // LRecyclerViewAdapter are notified.
        mAdapter.setDataList(response.getData());
        mAdapter.notifyDataSetChanged();
        mLRecyclerViewAdapter.notifyDataSetChanged();
        if (mAdapter.getDataList().size() == 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mLlEmpty.setVisibility(View.GONE);
        }
        mRecyclerView.refreshComplete(response.getData().size());

        // A page with fewer than 10 vehicles turns off load-more. For example, 7 results call
        // setNoMore(true) and 10 results call setNoMore(false).
        if(response.getData().size() < 10){
            mRecyclerView.setNoMore(true);
        }else {
            mRecyclerView.setNoMore(false);
        }
    }

    @Override
    public void completeUpdateCarstatus(BaseResposeBean bean) {
        // The success dialog is shown for any response delivered here; its confirm button reloads
        // with queryStr and then dismisses.
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("修改成功!");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.getVehicleForm(new AgentMyCarQueryRequset(queryStr,queryStr));
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
