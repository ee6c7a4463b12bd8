/*
 * Searches drivers by name. Tapping tv_sousuo trims the text of etTruckNum into condition and
 * calls search, which posts a SearchDriverRequest through AgentApi and writes the returned drivers
 * into mSearchList. That list backs SearchDriverChooseAdapter, which is wrapped in an
 * LRecyclerViewAdapter on lrvContent. llEmpty is shown when the search returns nothing or fails,
 * and the vehicleId extra narrows the request when present.
 */
package com.draravia.tma.goods.ui.agentui.transportList.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.requestbean.SearchDriverRequest;
import com.draravia.tma.goods.bean.agent.responsebean.TransportDriverResponse;
import com.draravia.tma.goods.ui.agentui.transportList.adapter.SearchDriverChooseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机搜索选择
 * */
public class SearchDriverChooseActivity extends BaseActivity {
    TextView tvTitle;
    EditText etTruckNum;
    TextView tvSousuo;
    LRecyclerView lrvContent;
    LinearLayout llEmpty;
    /**
     * The list is shared by reference with the adapter. Results are cleared and refilled in place
     * and then notifyDataSetChanged is called, so the field must not be reassigned.
     */
    private List<TransportDriverResponse.DataBean> mSearchList;
    private SearchDriverChooseAdapter mSearchdapter;

    private String vehicleId = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_driver_choose;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("搜索司机");

        vehicleId = getIntent().getStringExtra("vehicleId");

        mSearchList = new ArrayList<>();

        mSearchdapter = new SearchDriverChooseAdapter(mContext, mSearchList,userType);
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(mSearchdapter);

        initDivide();

        // Pull-to-refresh is off, so only the search button loads results.
        lrvContent.setPullRefreshEnabled(false);
        lrvContent.setAdapter(mLRecyclerViewAdapter);
        lrvContent.setLayoutManager(new LinearLayoutManager(mContext));

    }
    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.huise_edf)
                .build();
        lrvContent.addItemDecoration(divider);
    }


    /**
     * Holds the search text captured by onViewClicked just before each search call.
     */
    private String condition;

    /*
     * 搜索司机
     * */
    private void search(){
        SearchDriverRequest searchDriverRequest = new SearchDriverRequest();
        // An empty box still sends a request, with an empty name.
        searchDriverRequest.setName(condition);
        // A null or empty vehicleId is left off the request.
        if (!TextUtils.isEmpty(vehicleId)){
            searchDriverRequest.setVehicleId(vehicleId);
        }


        // The request body is the request object serialized to JSON. Work runs on the IO scheduler
        // and the callbacks run on the main thread, so they can touch views.
        AgentApi.getDefault()
                .searchDriver(CommentUtil.getJson(searchDriverRequest))
                .compose(RxSchedulers.<TransportDriverResponse>io_main())
                .subscribe(new RxSubscriber<TransportDriverResponse>(mContext) {
                    @Override
                    protected void _onNext(TransportDriverResponse response) {
                        boolean dataFlag=response!=null;
                        boolean responseFlag;
                        boolean dataSmallFlag=dataFlag && response.getData() != null && response.getData().size() > 0;
                        // responseFlag is true only for a non-null response with at least one
                        // entry. For example, three drivers fill the list and hide the empty view,
                        // while null or zero-size data takes the else branch.
                        responseFlag=dataFlag & dataSmallFlag;

                        if (responseFlag) {
                            llEmpty.setVisibility(View.GONE);

                            // Clearing before addAll makes each search replace the previous
                            // results instead of appending to them.
                            mSearchList.clear();
                            mSearchList.addAll(response.getData());
                            if (mSearchList.size() == 0) {
                                mSearchdapter.notifyDataSetChanged();
                                llEmpty.setVisibility(View.VISIBLE);

                            } else {
                                mSearchdapter.notifyDataSetChanged();
                            }
                        } else {
                            mSearchList.clear();
                            mSearchdapter.notifyDataSetChanged();
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed call is shown like an empty result, and the message is not used
                        // here.
                        mSearchList.clear();
                        mSearchdapter.notifyDataSetChanged();
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                });
    }







    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sousuo:
                // The text is trimmed, so "  abc " searches for "abc".
                condition = etTruckNum.getText().toString().trim();
                search();
                break;
        }
    }
}
