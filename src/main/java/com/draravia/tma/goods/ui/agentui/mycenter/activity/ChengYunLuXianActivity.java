/*
 * Lets the user pick a pair of provinces from two spinners, save that pair as a route, and see
 * saved routes in a paged, pull-to-refresh list where each row can be deleted. initView sets up
 * the list, registers the listeners, then loads the first page. Saving and deleting both go
 * through AgentApi and, on success, reload from row 0 so the list shows what the server returns.
 * fromRow and toRow are shared by the refresh, load-more, save and delete paths, and mList is the
 * same list the row adapter renders.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.requestbean.BaseFenYeRequest;
import com.draravia.tma.goods.bean.agent.requestbean.DeleteLuXianRequest;
import com.draravia.tma.goods.bean.agent.requestbean.SaveLuXianRequest;
import com.draravia.tma.goods.bean.agent.responsebean.LuXianResponse;
import com.draravia.tma.goods.ui.agentui.mycenter.adapter.ChengYunLuXianAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 承运路线
 */
public class ChengYunLuXianActivity extends BaseActivity {

    /**
     * Package-visible so the generated binder can assign these; addLuXian reads the spinners'
     * selected items as Strings.
     */
    ImageView ivBack;
    TextView tvTitle;
    RelativeLayout rlTitle;
    Spinner spinner1;
    Spinner spinner2;
    TextView tvSure;
    LRecyclerView mRecyclerView;
    LinearLayout llEmpty;


    private ChengYunLuXianAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private List<LuXianResponse.DataBean> mList;
    /**
     * toRow is reset to 10 on every request, while fromRow is 0 for a reload or the current item
     * count for a load-more.
     */
    private int fromRow, toRow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chengyun_luxian;
    }


    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("承运路线");
        // setDropDownWidth takes pixels, so each drop-down is 300 px wide at every screen density.
        spinner1.setDropDownWidth(300);
        spinner2.setDropDownWidth(300);
        fromRow = 0;
        toRow = 10;
        mList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataAdapter = new ChengYunLuXianAdapter(mContext, mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        initDivide();
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override

            /**
             *  在Spinner 中选择一个条目时
             */
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selection is only logged. The values that are actually saved are read from
                // the spinners when the confirm button is pressed.
                Log.e("spinner", "" + (String) parent.getAdapter().getItem(position));

            }

            /**
             *  没有选中条目的情况
             */
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // initListener must run after mDataAdapter and mLRecyclerViewAdapter exist, because it
        // registers callbacks on both.
        initListener();

        query(fromRow, toRow);

    }

    private void initListener() {


        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                fromRow = 0;
                toRow = 10;
                query(fromRow, toRow);
            }
        });

        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With 10 rows shown, the next request is (10, 10); rows are counted on
                // mDataAdapter, not on the wrapping adapter.
                fromRow = mDataAdapter.getItemCount();
                toRow = 10;
                query(fromRow, toRow);
            }
        });

        mDataAdapter.setItemClick(new ChengYunLuXianAdapter.ItemClick() {
            @Override
            public void delete(int position) {
                // The adapter reports the row position, and deleteLuXian uses it as an index into
                // mList.
                deleteLuXian(position);
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });

    }

    /**
     * Fetches one page of saved routes and merges it into mList. The captured fromRow parameter
     * decides whether the reply replaces the list (0) or is appended.
     */
    private void query(int fromRow, int toRow) {

        BaseFenYeRequest baseFenYeRequest = new BaseFenYeRequest(fromRow, toRow);
        AgentApi.getDefault().luXian(CommentUtil.getJson(baseFenYeRequest))
                .compose(RxSchedulers.<LuXianResponse>io_main())
                .subscribe(new RxSubscriber<LuXianResponse>(mContext) {
                    @Override
                    protected void _onNext(LuXianResponse response) {
                        if (fromRow == 0) {
                            mList.clear();
                        }
                        mList.addAll(response.getData());
                        mDataAdapter.notifyDataSetChanged();
                        //手动控制空布局显示
                        if (mList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        mRecyclerView.refreshComplete(mList.size());
                        // A reply with fewer than 10 rows, say 4, is taken as the last page and
                        // switches load-more off; exactly 10 rows keeps it on.
                        if (response.getData().size() < 10) {
                            mRecyclerView.setNoMore(true);//显示加载到底的提示

                        } else {
                            mRecyclerView.setNoMore(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure the list is kept as it is, and only the pending refresh or
                        // load is closed with the current count.
                        mRecyclerView.refreshComplete(mList.size());
                    }
                });
    }

    /**
     * Checks both spinner choices, converts them to full province names, saves the route and
     * reloads the first page.
     */
    private void addLuXian() {
        // If either spinner is still on its placeholder entry, the save is blocked with a toast.
        // The casts assume the spinner adapters hold Strings; any other item type throws
        // ClassCastException.
        if ("请选择".equals((String) spinner1.getSelectedItem()) ||
                "请选择".equals((String) spinner2.getSelectedItem())) {
            showShortToast("请先选择路线！");
        } else {
            // A name that is not in handPrivence's table becomes an empty string and is sent that
            // way.
            String province1 = handPrivence((String) spinner1.getSelectedItem());
            String province2 = handPrivence((String) spinner2.getSelectedItem());
            SaveLuXianRequest request = new SaveLuXianRequest(province1, province2);
            AgentApi.getDefault().saveLuXian(CommentUtil.getJson(request))
                    .compose(RxSchedulers.<BaseResposeBean>io_main())
                    .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                        @Override
                        protected void _onNext(BaseResposeBean response) {
                            showShortToast("承运路线添加成功");
                            // Reloading from row 0 clears and refills mList, so the new route
                            // appears without a manual refresh.
                            fromRow = 0;
                            toRow = 10;
                            query(fromRow, toRow);

                        }

                        // A failed save leaves the list and the paging state untouched.
                        @Override
                        protected void _onError(String message) {
                        }
                    });
        }
    }

    /**
     * Deletes the route at the given list position by its broker route id, then reloads page 0.
     * The position must be a valid index into mList, or get throws IndexOutOfBoundsException.
     */
    private void deleteLuXian(int posotion) {
        LuXianResponse.DataBean dataBean = mList.get(posotion);
        DeleteLuXianRequest request = new DeleteLuXianRequest(dataBean.getBrokerRouteId());
        AgentApi.getDefault().deleteLuXian(CommentUtil.getJson(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean response) {
                        showShortToast("承运路线删除成功");
                        fromRow = 0;
                        toRow = 10;
                        query(fromRow, toRow);

                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.dp_1)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.huise_edf)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }


    /**
     * The view binder wires both tv_sure and ll_empty to this method, but only tv_sure has a case,
     * so clicks on the empty layout are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                addLuXian();
                break;
        }
    }

    /**
     * Maps a short province name from a spinner to the full name the save request carries, e.g. 河北
     * to 河北省 and 广西 to 广西壮族自治区. Any name without a branch, including null, returns an empty
     * string.
     */
    private String handPrivence(String province) {
        String result = "";
        if ("北京".equals(province)) {
            result = "北京市";
        } else if ("天津".equals(province)) {
            result = "天津市";
        } else if ("河北".equals(province)) {
            result = "河北省";
        } else if ("山西".equals(province)) {
            result = "山西省";
        } else if ("内蒙古".equals(province)) {
            result = "内蒙古自治区";
        } else if ("辽宁".equals(province)) {
            result = "辽宁省";
        } else if ("吉林".equals(province)) {
            result = "吉林省";
        } else if ("黑龙江".equals(province)) {
            result = "黑龙江省";
        } else if ("上海".equals(province)) {
            result = "上海市";
        } else if ("江苏".equals(province)) {
            result = "江苏省";
        } else if ("浙江".equals(province)) {
            result = "浙江省";
        } else if ("安徽".equals(province)) {
            result = "安徽省";
        } else if ("福建".equals(province)) {
            result = "福建省";
        } else if ("江西".equals(province)) {
            result = "江西省";
        } else if ("山东".equals(province)) {
            result = "山东省";
        } else if ("河南".equals(province)) {
            result = "河南省";
        } else if ("湖北".equals(province)) {
            result = "湖北省";
        } else if ("湖南".equals(province)) {
            result = "湖南省";
        } else if ("广东".equals(province)) {
            result = "广东省";
        } else if ("广西".equals(province)) {
            result = "广西壮族自治区";
        } else if ("海南".equals(province)) {
            result = "海南省";
        } else if ("重庆".equals(province)) {
            result = "重庆市";
        } else if ("四川".equals(province)) {
            result = "四川省";
        } else if ("贵州".equals(province)) {
            result = "贵州省";
        } else if ("云南".equals(province)) {
            result = "云南省";
        } else if ("西藏".equals(province)) {
            result = "西藏自治区";
        } else if ("陕西".equals(province)) {
            result = "陕西省";
        } else if ("甘肃".equals(province)) {
            result = "甘肃省";
        } else if ("青海".equals(province)) {
            result = "青海省";
        } else if ("宁夏".equals(province)) {
            result = "宁夏回族自治区";
        } else if ("新疆".equals(province)) {
            result = "新疆维吾尔自治区";
        }
        return result;

    }


    private void initCallback() {

    }
}
