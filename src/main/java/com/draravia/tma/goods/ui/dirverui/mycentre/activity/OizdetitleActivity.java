/*
 * Lists the records that OilApi's oilRecord returns for the id saved under "OIL_USER_ID" in
 * SPUtils. initView reads that id, sets up the adapter, divider, layout manager and listeners,
 * then loads. Pull to refresh loads again, and each successful load replaces the list and toggles
 * the empty placeholder. With no stored id, no request is made and the refresh just ends.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.SPUtils;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.OilApi;
import com.draravia.tma.goods.bean.requestbean.OilRecordRequest;
import com.draravia.tma.goods.bean.responsebean.OilRecordResposeBean;
import com.draravia.tma.goods.ui.dirverui.mycentre.adapter.ConsuRecordAdapter;

public class OizdetitleActivity extends BaseActivity {


    LRecyclerView lrvContent;
    LinearLayout llEmpty;
    /**
     * The initial "0" is replaced in initView by the stored id, or by "" when nothing is stored;
     * getOizLtitle tests for "".
     */
    private String oilUserId = "0";
    private ConsuRecordAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("消费记录");
        // Read only in initView, so an id saved later is seen only after the screen runs initView
        // again.
        oilUserId = (String) SPUtils.get("OIL_USER_ID",""); //加油卡ID
        mDataAdapter = new ConsuRecordAdapter(mContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        lrvContent.setAdapter(mLRecyclerViewAdapter);
        initDivide();
        lrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        lrvContent.setRefreshProgressStyle(23);
        lrvContent.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        lrvContent.setLoadingMoreProgressStyle(22);
        initListener();
        getOizLtitle();

    }

    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        lrvContent.addItemDecoration(divider);
    }

    private void initListener() {
        lrvContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getOizLtitle();
            }
        });
        // Load more is disabled, so the initial call and pull to refresh are what reach
        // getOizLtitle.
        lrvContent.setLoadMoreEnabled(false);
        lrvContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getOizLtitle();
            }
        });
    }

    public void getOizLtitle() {
        // An empty id ends the refresh with zero items and returns before any request, leaving
        // llEmpty's visibility unchanged.
        if ("".equals(oilUserId)){
            lrvContent.refreshComplete(0);
            return;
        }
        OilApi.getDefault()
                .oilRecord(CommentUtil.getRequestBody(new OilRecordRequest(oilUserId, 0)))
                .compose(RxSchedulers.<OilRecordResposeBean>io_main())
                .subscribe(new RxSubscriber<OilRecordResposeBean>(mContext) {
                    @Override
                    protected void _onNext(OilRecordResposeBean oilCardBean) {
                        // The placeholder is shown when the content list is empty and hidden
                        // otherwise, before the rows are replaced.
                        if(oilCardBean.getData().getContent().size() == 0){
                            llEmpty.setVisibility(View.VISIBLE);
                        }else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        mDataAdapter.setDataList(oilCardBean.getData().getContent());
                        lrvContent.refreshComplete(oilCardBean.getData().getContent().size());
                    }
                    @Override
                    protected void _onError(String message) {
                        // On failure the refresh ends with a count of 0, and the existing rows and
                        // placeholder stay as they were.
                        lrvContent.refreshComplete(0);
                    }
                });
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_oizdetitle;
    }

}
