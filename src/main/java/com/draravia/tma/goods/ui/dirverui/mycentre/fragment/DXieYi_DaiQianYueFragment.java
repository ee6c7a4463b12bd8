package com.draravia.tma.goods.ui.dirverui.mycentre.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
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
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.agent.requestbean.RxXieYiNum;
import com.draravia.tma.goods.bean.agent.requestbean.XieYiRequest;
import com.draravia.tma.goods.bean.agent.responsebean.XieYiPicResponse;
import com.draravia.tma.goods.bean.requestbean.DFaQiQianYueMoreRequest;
import com.draravia.tma.goods.bean.requestbean.DFaQiQianYueRequest;
import com.draravia.tma.goods.bean.responsebean.DXieYiResponse;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.DJuJianXieYiActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.adapter.DXieYi_Adapter;
import com.draravia.tma.goods.widget.dialog.BasicDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Lists agreements waiting for the driver's signature. Each row can be signed or refused on its
 * own, and checked rows can be signed in one batch of at most 10 through select-all.
 */
public class DXieYi_DaiQianYueFragment extends BaseFragment {
    /**
     * fromRow is the offset sent with each query, and 0 means the first page. The shown code
     * always sets toRow to 10, so it acts as the page size.
     */
    private int fromRow, toRow;
    LRecyclerView mRecyclerView;
    LinearLayout llEmpty;

    LinearLayout ll_cw_show;
    TextView tv_piliang_num;
    ImageView iv_select_all;

    /**
     * Both adapters stay null until initRv runs. initListener registers on both, so it must run
     * after initRv.
     */
    private DXieYi_Adapter mAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private List<DXieYiResponse.DataBean.ListBean> mList;

    private boolean isSelectAll;

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

        // mList must exist before initRv, because initRv hands it to the adapter.
        fromRow = 0;
        toRow = 10;
        mList = new ArrayList<>();
        initRv();
        ll_cw_show.setVisibility(View.VISIBLE);
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);

        // mList was just created and is empty, so the empty view shows until the first page
        // arrives.
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
        initListener();
        initCallback();
        query();
    }

    private void initRv() {
        mAdapter = new DXieYi_Adapter(mContext, mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
    }

    private void initCallback() {
        //刷新协议,刷新数据
        mRxManager.on("D_REFRESH_XIEYI_WEIQIANYUE", new Action1<String>() {
            @Override
            public void call(String o) {
                fromRow = 0;
                toRow = 10;
                query();
            }
        });
    }


    private void initDivide() {
        //添加分割线   设置分割线的高度  设置分割线的颜色
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.dp_10)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }


    private void initListener() {
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                fromRow = 0;
                toRow = 10;
                query();
            }
        });
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page starts at the adapter's current item count, and the page size
                // stays 10.
                fromRow = mAdapter.getItemCount();
                toRow = 10;
                query();
            }
        });

        mAdapter.setXieYiClick(new DXieYi_Adapter.XieYiClick() {
            @Override
            public void xieYiSee(int pos) {
                chaKanXieyi(pos);
            }

            @Override
            public void qianyue(final int pos) {
                // Confirming sends status "1", which means sign. juJue sends "-1" for refuse.
                final BasicDialog dialog = new BasicDialog(mContext);
                dialog.setMyContent("是否确认签约");
                dialog.setListener(new BasicDialog.ClickListener() {
                    @Override
                    public void agreeClick() {
                        faQiQianYue(pos, "1");
                    }
                });
                dialog.hideTitle();
                dialog.show();
            }

            @Override
            public void juJue(final int pos) {
                final BasicDialog dialog = new BasicDialog(mContext);
                dialog.setMyContent("是否确认拒绝签约");
                dialog.setListener(new BasicDialog.ClickListener() {
                    @Override
                    public void agreeClick() {
                        faQiQianYue(pos, "-1");
                    }
                });
                dialog.hideTitle();
                dialog.show();
            }

            @Override
            public void jieChu(int pos) {


            }

            @Override
            public void checkClick(int pos) {
                // Toggling a row refreshes the batch label and the select-all icon as well as the
                // list.
                if (mList.get(pos).isCheck()) {
                    mList.get(pos).setCheck(false);
                } else {
                    mList.get(pos).setCheck(true);
                }
                mAdapter.notifyDataSetChanged();
                showSelectNum();
                checkIsSelectAll();
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    /**
     * The agreement screen opens only if xieYiPic succeeds. Its extras come from the row and are
     * passed as strings.
     */
    private void chaKanXieyi(int pos) {


        // The row is captured before the async call, so the screen opens for the row that was
        // tapped even if the list reloads meanwhile.
        final DXieYiResponse.DataBean.ListBean dataBean = mList.get(pos);
        BaseRequestBean requestBean = new BaseRequestBean();

        Api.getDefault().xieYiPic(CommentUtil.getJson(requestBean))
                .compose(RxSchedulers.<XieYiPicResponse>io_main())
                .subscribe(new RxSubscriber<XieYiPicResponse>(mContext) {
                    @Override
                    protected void _onNext(XieYiPicResponse xieYiPicResponse) {
                        Intent intent = new Intent(mContext, DJuJianXieYiActivity.class);
                        intent.putExtra("agmFlag", dataBean.getAgmFlag() + "");
                        intent.putExtra("company_id", dataBean.getCompany_id() + "");
                        intent.putExtra("driverId", dataBean.getDriverId() + "");
                        startActivity(intent);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    //发起签约
    private void faQiQianYue(int pos, final String status) {
        // pos is read when the dialog is confirmed, so it must still index the same row in mList
        // at that moment.
        DXieYiResponse.DataBean.ListBean dataBean = mList.get(pos);
        DFaQiQianYueRequest faQiQianYueRequest = new DFaQiQianYueRequest();
        faQiQianYueRequest.setAgmFlag(status);
        faQiQianYueRequest.setCompanyId(dataBean.getCompany_id() + "");
        Api.getDefault().faQiQianYue(CommentUtil.getJson(faQiQianYueRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {


                        fromRow = 0;
                        toRow = 10;
                        query();
                        if ("1".equals(status)) {
                            showShortToast("同意签约成功！");

                        }

                        if ("-1".equals(status)) {
                            showShortToast("拒绝签约成功！");

                        }
                        // These keys tell other listeners to reload. This list reloads itself
                        // through query above.
                        RxBus.getInstance().post("D_REFRESH_XIEYI_YIJIECHU", "");
                        RxBus.getInstance().post("D_REFRESH_XIEYI_YIQIANYUE", "");

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Signs every checked row in one request, sending their company ids joined by commas.
     */
    private void faQiQianYueMore() {
        DFaQiQianYueMoreRequest faQiQianYueMore = new DFaQiQianYueMoreRequest();
        int count = 0;
        String ids = "";
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isCheck()) {
                count++;
                ids += mList.get(i).getCompany_id() + ",";
            }
        }
        // Returning here also keeps the substring below from running on an empty string.
        if (count == 0) {
            showShortToast("至少勾选一条协议！");
            return;
        }
        // Drops the trailing comma, so "3,7," becomes "3,7".
        ids = ids.substring(0, ids.length() - 1);
        faQiQianYueMore.setAgmFlag("1");
        faQiQianYueMore.setCompanyIds(ids);
        Api.getDefault().faQiQianYueMore(CommentUtil.getJson(faQiQianYueMore))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        fromRow = 0;
                        toRow = 10;
                        query();
                        showShortToast("批量同意签约成功！");

                        RxBus.getInstance().post("J_REFRESH_XIEYI_DAIQUEREN", "");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }

    /**
     * The request is built from the current fromRow and toRow, so callers set both before calling.
     */
    private void query() {
        XieYiRequest xieYiRequest = new XieYiRequest(fromRow, toRow, "2");
        Api.getDefault().xieYiList(CommentUtil.getJson(xieYiRequest))
                .compose(RxSchedulers.<DXieYiResponse>io_main())
                .subscribe(new RxSubscriber<DXieYiResponse>(mContext) {
                    @Override
                    protected void _onNext(DXieYiResponse xieYiResponse) {
                        initData(xieYiResponse);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }


    @Override
    public void onDetach() {
        super.onDetach();
        if (mAdapter != null)
            mAdapter.onDestory();
    }

    public void initData(DXieYiResponse xieYiResponse) {
        // A response for offset 0 replaces the list, and any other offset appends to it.
        if (fromRow == 0)
            mList.clear();
        // This receives the size after any clearing but before this page is appended.
        mRecyclerView.refreshComplete(mList.size());

        RxBus.getInstance().post("J_XIEYI_READ_NUM", new RxXieYiNum(0, xieYiResponse.getItemCount()));


        List<DXieYiResponse.DataBean.ListBean> list = xieYiResponse.getData().getList();

        for (int i = 0; i < list.size(); i++)
            mList.add(list.get(i));

        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
        if (mList.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }

        // A page shorter than 10 ends loading. For example, with 25 rows the pages are 10, 10 and
        // 5. A final page of exactly 10 leaves load-more on, and the next empty page turns it off.
        if (list.size() < 10) {
            mRecyclerView.setNoMore(true);
        } else {
            mRecyclerView.setNoMore(false);
        }
        // The header state is recomputed from mList after each load.
        checkIsSelectAll();
        showSelectNum();
        isShowSelectAll();
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_d_xieyi_weiqianyue;
    }

    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_quanxuan:
            case R.id.iv_select_all:
                clickSelectAll();
                break;
            case R.id.tv_piliang_num:
                final BasicDialog dialog = new BasicDialog(mContext);
                dialog.setMyContent("是否确认批量签约");
                dialog.setListener(new BasicDialog.ClickListener() {
                    @Override
                    public void agreeClick() {
                        faQiQianYueMore();
                    }
                });
                dialog.hideTitle();
                dialog.show();
                break;
        }
    }

    /**
     * Clears every row if all are checked. Otherwise it checks rows in order until 10 are checked
     * in total.
     */
    private void clickSelectAll() {
        if (isSelectAll) {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setCheck(false);
            }
        } else {
            for (int i = 0; i < mList.size(); i++) {
                // The count is taken again before each row, so rows that were already checked
                // count toward the 10. With 12 rows, the toast appears on the eleventh. With
                // exactly 10 rows, all are checked and no toast appears.
                if (showSelectNum() < 10) {
                    mList.get(i).setCheck(true);
                } else {
                    showShortToast("批量发起签约不能超过10条！");
                    mAdapter.notifyDataSetChanged();
                    checkIsSelectAll();
                    showSelectNum();
                    return;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        checkIsSelectAll();
        showSelectNum();
    }

    /**
     * Returns the number of checked rows and also rewrites the batch label. A count of 0 shows the
     * label without a number.
     */
    private int showSelectNum() {
        int count = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isCheck()) {
                count++;
            }
        }
        if (count == 0) {
            tv_piliang_num.setText("批量同意签约");
        } else {
            tv_piliang_num.setText("批量同意签约(" + count + ")");

        }
        return count;
    }

    /**
     * The icon shows checked only when the list is non-empty and every row is checked. An empty
     * list returns before isSelectAll is touched.
     */
    private void checkIsSelectAll() {
        if (mList.size() == 0) {
            iv_select_all.setImageResource(R.drawable.ysd_uncheck);
            return;
        } else {
            iv_select_all.setImageResource(R.drawable.ysd_check);
        }
        isSelectAll = true;
        for (int i = 0; i < mList.size(); i++) {
            if (!mList.get(i).isCheck()) {
                iv_select_all.setImageResource(R.drawable.ysd_uncheck);
                isSelectAll = false;
                return;
            }
        }
    }

    /**
     * The select-all and batch bar is hidden while the list is empty.
     */
    private void isShowSelectAll() {
        boolean isShow = (mList.size() > 0);
        if (isShow) {
            ll_cw_show.setVisibility(View.VISIBLE);
        } else {
            ll_cw_show.setVisibility(View.GONE);
        }
    }
}
