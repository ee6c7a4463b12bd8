/*
 * Lists the user's bank cards in a pull-to-refresh view and sends card taps to other screens.
 * initView builds the adapter around a shared list and starts queryBankCard, whose result comes
 * back in CallbackQueryBankCard; that callback refills the list and appends one extra entry
 * flagged for adding a card. Setting a default card takes two steps: the tap stores the card's
 * details in fields and opens a verification screen, and a later YANZHENGMA_MORENCARD event passes
 * its string, with those stored fields, to consignationData. Refresh pulls, the
 * MY_BANCK_CRADS_CALLBACK event and a finished default change all re-run the query.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.commonlib.base.BaseActivity;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.requestbean.BankCardConsignationRequest;
import com.draravia.tma.goods.bean.responsebean.AgentBankCardsResponse;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.BankCardDeleteActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.adapter.MyBankCardsAdapter;
import com.draravia.tma.goods.ui.dirverui.mycentre.contract.MyBankCardsContract;
import com.draravia.tma.goods.ui.dirverui.mycentre.model.MyBankCardsModel;
import com.draravia.tma.goods.ui.dirverui.mycentre.presenter.MyBankCardsPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class MyBankCardsActivity extends BaseActivity<MyBankCardsPresenter, MyBankCardsModel> implements MyBankCardsContract.View {
    LRecyclerView mRecyclerView;
    LinearLayout mLlEmpty;
    private MyBankCardsAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so it must be changed in place, never reassigned.
     */
    private List<AgentBankCardsResponse.DataBean> mList;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * bankId and request are filled by the default-card tap and read only when the verification
     * event arrives, so that tap must happen first.
     */
    private int bankId;
    private BankCardConsignationRequest request;

    @Override
    public int getLayoutId() {
        return R.layout.activity_angent_my_bank_cards;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setTitle("银行卡信息");

        mAdapter = new MyBankCardsAdapter(mContext);
        mList = new ArrayList<>();
        mAdapter.setList(mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        initDivide();
        LinearLayoutManager linearLayout = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayout);
        mRecyclerView.setRefreshProgressStyle(23);//设置下拉刷新Progress的样式
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);

        // The list has only just been created here, so the empty view is shown until the first
        // query result arrives.
        if (mList.size() == 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mLlEmpty.setVisibility(View.GONE);
        }

        initListener();
        initCallback();
        adapterOnCliick();
        mPresenter.queryBankCard(); //查询银行卡信息
    }

    /**
     * adapter的点击事件
     * 添加银行卡---查看某个银行卡----设置为默认卡
     */
    private void adapterOnCliick() {
        //添加银行卡
        mAdapter.getOnClickAddBankListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**跳转到添加银行卡页面*/
                Intent intent = new Intent();
                intent.setClass(mContext, AddMyBankActivity.class);
                intent.putExtra("bank",0);
                startActivity(intent);
            }
        });
        //设置为默认卡
        mAdapter.getOnClickSetDefaultListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped view's tag is read as an int position into mList.
                int tag = (int) v.getTag();
                // Nothing is sent yet; the card's id and details wait in fields for the
                // verification event.
                bankId = mList.get(tag).getCompanyOwnerBankId();
                request = new BankCardConsignationRequest();
                request.setBankName(mList.get(tag).getBankName());
                request.setBankNum(mList.get(tag).getBankNum());
                request.setBankOwner(mList.get(tag).getBankOwner());
                request.setBankOwnerNum(mList.get(tag).getBankOwnerNum());
                Intent intent = new Intent(mContext, BankSafetyVerifyActivity.class);
                intent.putExtra("modfyt", "4");
                startActivity(intent);
            }
        });
        //查看银行卡信息
        mAdapter.getOnClickBankInfoListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tag = (int) v.getTag();
                Intent intent = new Intent();
                intent.setClass(mContext,AddMyBankActivity.class);
                // A card whose AuthorityFlag is "T" opens AddMyBankActivity in mode 2 and any
                // other card opens it in mode 1; the add-card tap above uses mode 0.
                if(mList.get(tag).getAuthorityFlag().equals("T")){
                    intent.putExtra("bank",2);
                }else {
                    intent.putExtra("bank",1);
                }
                Bundle bundle = new Bundle();
                // The whole DataBean is passed under "bankInfo", so the cast needs DataBean to be
                // Serializable.
                bundle.putSerializable("bankInfo",(Serializable) mList.get(tag));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void initCallback() {
        mRxManager.on("MY_BANCK_CRADS_CALLBACK", new Action1<String>() {
            @Override
            public void call(String s) {
                mPresenter.queryBankCard(); //查询银行卡信息
            }
        });
        mRxManager.on("YANZHENGMA_MORENCARD", new Action1<String>() {
            @Override
            public void call(String s) {
                // The event's string is the third argument, sent with the request and bankId
                // stored by the last default-card tap.
                mPresenter.consignationData(request, bankId,s);

            }
        });
    }

    private void initListener() {
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.queryBankCard(); //查询银行卡信息
            }
        });
        mRecyclerView.setLoadMoreEnabled(true);
    }

    /**
     * 列表添加分割线
     */
    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.px2dp_10)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.white)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }

    @Override
    public void CallbackQueryBankCard(AgentBankCardsResponse agentBankCardsResponse) {
        // Clearing and refilling in place keeps the adapter's reference to mList valid.
        mList.clear();
        mList.addAll(agentBankCardsResponse.getData());
        // One placeholder row with AddBankFlag "1" is always appended last, so two cards from the
        // server become three list entries.
        AgentBankCardsResponse.DataBean bean = new AgentBankCardsResponse.DataBean();
        bean.setAddBankFlag("1");
        mList.add(bean);
        mAdapter.notifyDataSetChanged();
        // Because of the placeholder the size is at least 1 here, so after any result the empty
        // view is hidden.
        if (mList.size() == 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mLlEmpty.setVisibility(View.GONE);
        }
        // The count passed here includes the placeholder row.
        mRecyclerView.refreshComplete(mList.size());
    }

    @Override
    public void CallbackConsignationData(BankCardConsignationResponse bankCardConsignationResponse) {

    }

    @Override
    public void CallbackSetDefaultBankCard() {
        // Re-querying after a default change reloads the list so it shows the new default.
        mPresenter.queryBankCard();
    }

    /**
     * Taps on rl_title do nothing, while tv_shanchu_jilu opens BankCardDeleteActivity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_title:
                break;
            case R.id.tv_shanchu_jilu:
                startActivity(new Intent(mContext, BankCardDeleteActivity.class));
                break;
        }
    }
}
