/*
 * Shows the agent's bank cards in a pull-to-refresh list that always ends with an "add card"
 * entry, and lets the user add, view, delete or set a default card. initView builds the list and
 * asks the presenter for the first query, and the presenter answers through CallbackQueryBankCard,
 * which rebuilds mList in place. Setting a default takes two steps: the click saves bankId and
 * request and opens a verification screen, then the string carried by the "J_YANZHENGMA_MORENCARD"
 * bus event is passed with those saved values to consignationData. Pull-to-refresh, the
 * card-change bus event and CallbackSetDefaultBankCard each query again.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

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
import com.draravia.tma.goods.ui.agentui.mycenter.adapter.AgentBankCardsAdapter;
import com.draravia.tma.goods.ui.agentui.mycenter.contract.AgentMyBankCardsContract;
import com.draravia.tma.goods.ui.agentui.mycenter.model.AgentMyBankCardsModel;
import com.draravia.tma.goods.ui.agentui.mycenter.presenter.AgentMyBankCardsPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class AngentMyBankCardsActivity extends BaseActivity<AgentMyBankCardsPresenter,AgentMyBankCardsModel>
        implements AgentMyBankCardsContract.View{

    LRecyclerView mRecyclerView;
    LinearLayout mLlEmpty;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private AgentBankCardsAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter in initView, and CallbackQueryBankCard
     * clears and refills it rather than assigning a new one.
     */
    private List<AgentBankCardsResponse.DataBean> mList;
    /**
     * bankId and request keep the card chosen by the latest set-default click until the
     * verification bus event arrives.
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
        mAdapter = new AgentBankCardsAdapter(mContext);
        mList = new ArrayList<>();
        mAdapter.setList(mList);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        initDivide();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        // mList was created just above, so its size is 0 here and the empty view is shown until
        // the first query result arrives.
        if (mList.size() == 0){
            mLlEmpty.setVisibility(View.VISIBLE);
        }else {
            mLlEmpty.setVisibility(View.GONE);
        }
        initListener();
        // The first query is issued before initCallback registers the bus handlers.
        mPresenter.queryBankCard();
        initCallback();
    }


    private void initCallback() {
        // Any post of this event reloads the card list; its string payload is ignored.
        mRxManager.on("MY_AGENT_BANCK_CRADS_CALLBACK", new Action1<String>() {
            @Override
            public void call(String s) {

                mPresenter.queryBankCard();
            }
        });
        mRxManager.on("J_YANZHENGMA_MORENCARD", new Action1<String>() {
            @Override
            public void call(String s) {
                // The event's string is forwarded together with the card saved by the most recent
                // set-default click.
                mPresenter.consignationData(request, bankId, s);
            }
        });
    }

    private void initListener() {
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {

                mPresenter.queryBankCard();
            }
        });
        mRecyclerView.setLoadMoreEnabled(true);
        mAdapter.getOnClickAddBankListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, AgentAddBankActivity.class);
                // The "bank" extra is 0 for adding a card; the card-info click sends 1 or 2
                // instead.
                intent.putExtra("bank", 0);
                startActivity(intent);

            }
        });
        mAdapter.getOnClickSetDefaultListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view's tag is cast to an int and used as the index into mList.
                int mCurrentPos = (int) v.getTag();
                bankId = mList.get(mCurrentPos).getCompanyOwnerBankId();
                // A new request is built from the selected card's name, number, owner and owner
                // number, and is kept for the later verification event.
                request  = new BankCardConsignationRequest();
                request.setBankName(mList.get(mCurrentPos).getBankName());
                request.setBankNum(mList.get(mCurrentPos).getBankNum());
                request.setBankOwner(mList.get(mCurrentPos).getBankOwner());
                request.setBankOwnerNum(mList.get(mCurrentPos).getBankOwnerNum());
                Intent intent = new Intent(mContext, AgentBankSafetyVerifyActivity.class);
                intent.putExtra("modfyt", "4");
                startActivity(intent);
            }
        });
        mAdapter.getOnClickBankInfoListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mCurrentPos = (int) v.getTag();
                Intent intent = new Intent();
                intent.setClass(mContext, AgentAddBankActivity.class);
                // A card whose authority flag is "T" opens the same screen with "bank" set to 2;
                // any other value sends 1.
                if(mList.get(mCurrentPos).getAuthorityFlag().equals("T")){
                    intent.putExtra("bank",2 );
                }else {
                    intent.putExtra("bank",1);
                }
                Bundle bundle = new Bundle();
                // The whole DataBean is cast to Serializable and passed under "bankInfo".
                bundle.putSerializable("bankInfo", (Serializable) mList.get(mCurrentPos));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void initDivide() {
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.px2dp_10)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.white)
                .build();
        mRecyclerView.addItemDecoration(divider);
    }

    @Override
    public void CallbackQueryBankCard(AgentBankCardsResponse bean) {
        // The server data replaces the old entries, then one placeholder with addBankFlag "1" is
        // appended. For example, 2 cards from the server give 3 entries and refreshComplete(3).
        mList.clear();
        mList.addAll(bean.getData());
        // trailing entry that renders as the "add bank card" item
        AgentBankCardsResponse.DataBean mbean = new AgentBankCardsResponse.DataBean();
        mbean.setAddBankFlag("1");
        mList.add(mbean);
        mAdapter.notifyDataSetChanged();
        // Because the placeholder is always appended, the size here is at least 1, so the empty
        // view is hidden after every query result.
        if (mList.size() == 0){
            mLlEmpty.setVisibility(View.VISIBLE);
        }else {
            mLlEmpty.setVisibility(View.GONE);
        }
        mRecyclerView.refreshComplete(mList.size());
    }

    @Override
    public void CallbackSetDefaultBankCard() {
        // After a default card is set, the list is reloaded so the new default shows.
        mPresenter.queryBankCard();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clicks on the title bar fall into this case and do nothing.
            case R.id.rl_title:

                break;
            case R.id.tv_shanchu_jilu:
                // The delete-record text opens the card deletion screen.
                startActivity(new Intent(mContext, BankCardDeleteActivity.class));

                break;
        }
    }

    @Override
    public void CallbackConsignationData(BankCardConsignationResponse bean) {

    }
}
