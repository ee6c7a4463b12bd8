/*
 * Shows personal settings: a four-column grid of goods types that can be toggled and submitted,
 * and a list of frequently run routes that can be added or deleted. Each server call shown goes
 * through PersonalSettingPresenter and comes back in one of the return callbacks, which refill the
 * backing lists and notify their adapters. On start the route list and the already-selected types
 * are requested. The full catalog is requested only after the selected types arrive, so each
 * catalog item can be marked against them. A route deletion keeps the tapped row in
 * mDeletePosition until the delete response or a cancel resets it.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.requestbean.UpdateGoodsRequest;
import com.draravia.tma.goods.bean.responsebean.CatalogDescriptResponse;
import com.draravia.tma.goods.bean.responsebean.LongRunRouteResponse;
import com.draravia.tma.goods.bean.responsebean.VerietyListResponse;
import com.draravia.tma.goods.ui.dirverui.mycentre.adapter.ResourceNormalAdapter;
import com.draravia.tma.goods.ui.dirverui.mycentre.contract.PersonalSettingContract;
import com.draravia.tma.goods.ui.dirverui.twowaylist.adapter.NormalLineAdapter;
import com.draravia.tma.goods.ui.dirverui.twowaylist.model.PersonalSettingModel;
import com.draravia.tma.goods.ui.dirverui.twowaylist.presenter.PersonalSettingPresenter;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 个性设置界面
 */

public class PersonalSettingActivity extends BaseActivity<PersonalSettingPresenter, PersonalSettingModel>
        implements PersonalSettingContract.View {

    ImageView mIvBack;
    TextView mTvTitle;
    RecyclerView mRvTranType;
    TextView mTvAddLine;
    RecyclerView mRvNormalLine;
    TextView mTvCommit;
    ScrollView sv;

    /**
     * Full catalog shown in the grid; each item's select flag decides what commitGoods submits.
     */
    private List<CatalogDescriptResponse.DataBean> mResourceList;
    private ResourceNormalAdapter mResourceNormalAdapter;
    /**
     * Types the user already has, used only to pre-mark catalog items in returnResourceTypeList.
     */
    private List<VerietyListResponse.DataBean> mSelectList;

    private List<LongRunRouteResponse.DataBean> mNormalLineList;
    private NormalLineAdapter mNormalLineAdapter;
    private View.OnClickListener mDeleteListener;

    /**
     * Request object reused across submits; commitGoods refills mVarietys and sets it on the
     * request each time.
     */
    private UpdateGoodsRequest mRequest;
    private List<UpdateGoodsRequest.VarietysBean> mVarietys;

    /**
     * Index into mNormalLineList of the route awaiting deletion, or -1 when none is pending.
     */
    private int mDeletePosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_setting;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        mTvTitle.setText("个性设置");
        initNormalLineData();
        initResourceData();
        initCallback();
        // Routes and selected types are fetched here; the catalog request is chained from
        // returnSelectType.
        mPresenter.getNormalLineListRequest();
        mPresenter.getSelectTypeRequest();

    }


    /**
     * 初始化资源选择
     */
    private void initResourceData() {
        mRequest = new UpdateGoodsRequest();
        mVarietys = new ArrayList<>();
        mResourceList = new ArrayList<>();
        mSelectList = new ArrayList<>();
        mResourceNormalAdapter = new ResourceNormalAdapter(mContext, mResourceList);
        mResourceNormalAdapter.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each grid item carries its list position as its tag; a tap flips that item's
                // select flag and redraws the whole grid.
                int position = (int) view.getTag();
                mResourceList.get(position).setSelect(!mResourceList.get(position).getSelect());
                mResourceNormalAdapter.notifyDataSetChanged();
            }
        });
        mRvTranType.setLayoutManager(new GridLayoutManager(mContext,4));
        mRvTranType.setAdapter(mResourceNormalAdapter);
    }

    /**
     * 初始化常跑线路
     */
    private void initNormalLineData() {
        mNormalLineList = new ArrayList<>();
        mNormalLineAdapter = new NormalLineAdapter(mNormalLineList);
        mDeleteListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row position comes from the delete view's tag and must still be valid when
                // the dialog is confirmed.
                mDeletePosition = (int) view.getTag();
                showDeleteDialog();
            }
        };
        mNormalLineAdapter.setDeleteListener(mDeleteListener);
        mRvNormalLine.setLayoutManager(new LinearLayoutManager(mContext));
        mRvNormalLine.setAdapter(mNormalLineAdapter);
    }

    /**
     * 删除线路
     */
    private void showDeleteDialog() {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("您确定要删除此条线路吗？");
        // The confirm choice is wired to the negative button and cancel to the positive one;
        // confirming sends the route id at the stored position to the delete request.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mPresenter.getDeleteLineRequest(mNormalLineList.get(mDeletePosition).getRouteId());
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mDeletePosition = -1;
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 消息监听
     */
    private void initCallback() {
        // Any ROUTE_LIST_CALLBACK event received through mRxManager reloads the route list.
        mRxManager.on("ROUTE_LIST_CALLBACK", new Action1<String>() {
            @Override
            public void call(String s) {
                mPresenter.getNormalLineListRequest();
            }
        });
    }

    /**
     * Target of the binder's debounced listeners for the back, add-route and commit views.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_line:
                startActivity(new Intent(mContext, AddLongRunRouteActivity.class));
                break;
            case R.id.tv_commit:
                commitGoods();
                break;
        }
    }

    /**
     * 提交货物类型修改
     */
    private void commitGoods() {
        // The list is rebuilt from scratch on each submit so deselected types are not carried
        // over; for example, selecting 3 and 5 out of [3, 5, 7] yields two entries holding their
        // ids and names.
        mVarietys.clear();
        for (int i = 0; i < mResourceList.size(); i++) {
            if (mResourceList.get(i).getSelect()) {
                UpdateGoodsRequest.VarietysBean varietysBean = new UpdateGoodsRequest.VarietysBean();
                varietysBean.setId(mResourceList.get(i).getId());
                varietysBean.setName(mResourceList.get(i).getName());
                mVarietys.add(varietysBean);
            }
        }

        // With nothing selected, the user is asked to choose a type and no request is sent.
        if (mVarietys.size() == 0) {
            ToastUitl.showShort("请选择货物类型");
        } else {
            mRequest.setVarietys(mVarietys);
            mPresenter.getUpdateResourceRequest(mRequest);
        }
    }

    @Override
    public void returnResourceTypeList(CatalogDescriptResponse response) {
        List<CatalogDescriptResponse.DataBean> list = response.getData();
        int unCheckedIndex = -1;
        // Each catalog item whose id equals any selected catalog_id is marked, and the index of an
        // item with id 0 is remembered; for example, ids [0, 3, 5] with selection [5] become [3,
        // 5] with 5 marked. If several items have id 0, only the last one is removed.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < mSelectList.size(); j++) {
                if (mSelectList.get(j).getCatalog_id().equals(list.get(i).getId())) {
                    list.get(i).setSelect(true);
                }
            }
            if (list.get(i).getId().equals("0")) {
                unCheckedIndex = i;
            }
        }
        if (unCheckedIndex != -1) {
            list.remove(unCheckedIndex);
        }

        // Refills the list that was passed to the adapter instead of replacing it, then redraws
        // the grid.
        mResourceList.clear();
        mResourceList.addAll(list);
        mResourceNormalAdapter.notifyDataSetChanged();
    }

    /**
     * 返回常跑线路列表
     *
     * @param response
     */
    @Override
    public void returnNormalLineList(LongRunRouteResponse response) {
        // Replaces the rows in place in the list given to the adapter, so the adapter sees the new
        // data.
        mNormalLineList.clear();
        mNormalLineList.addAll(response.getData());
        mNormalLineAdapter.notifyDataSetChanged();
    }
    /**
     * 货物类型修改成功
     *
     * @param bean
     */
    @Override
    public void returnUpdateResource(BaseResposeBean bean) {
        ToastUitl.showShort("修改成功");
    }

    @Override
    public void returnDeleteLine(BaseResposeBean bean) {
        // Clears the pending position and refetches the routes so the list matches the server
        // after the deletion.
        mDeletePosition = -1;
        ToastUitl.showShort("删除成功");
        mPresenter.getNormalLineListRequest();
    }

    /**
     * 选择的货物类型回调
     *
     * @param response
     */
    @Override
    public void returnSelectType(VerietyListResponse response) {
        // The catalog is requested only after the selections are stored, so returnResourceTypeList
        // can mark them.
        mSelectList.clear();
        mSelectList.addAll(response.getData());
        mPresenter.getResourceTypeListRequest();
    }

}
