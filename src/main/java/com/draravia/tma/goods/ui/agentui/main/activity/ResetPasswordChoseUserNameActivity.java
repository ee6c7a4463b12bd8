/*
 * Lets the user pick one of the accounts returned by the code check. The response arrives as the
 * LOGIN_MESSAGE extra, and its account list fills a ChoseUserAdapter. The next button turns the
 * adapter's selection into a user id for saveUserId and then opens ResetPasswordActivity2.
 */
package com.draravia.tma.goods.ui.agentui.main.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.LoginRespBean;
import com.draravia.tma.goods.ui.agentui.main.adapter.ChoseUserAdapter;

public class ResetPasswordChoseUserNameActivity extends BaseActivity {


    RecyclerView lrvContent;
    TextView tvNext;
    private LoginRespBean loginRespBean;
    private ChoseUserAdapter choseUserAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_chose_user_name;
    }

    @Override
    public void initView() {
        setTitle("选择用户名");
        loginRespBean = getIntent().getParcelableExtra("LOGIN_MESSAGE");
        initRecycleView();
    }

    @Override
    public void initPresenter() {
    }

    private void initRecycleView() {
        choseUserAdapter = new ChoseUserAdapter(mContext);
        // The adapter gets the same list that onViewClicked later indexes, so an adapter position
        // maps directly to an account.
        choseUserAdapter.setDataList(loginRespBean.getData().getAccountList());
        lrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        lrvContent.setAdapter(choseUserAdapter);
    }

    public void onViewClicked() {
        int position = choseUserAdapter.getSelected();
        // -1 is treated as no selection. Example: choosing the second row gives 1, which selects
        // the second account's user_id.
        if (position == -1) {
            CommentUtil.showSingleToast("请选择用户名");
        } else {
            // Concatenation turns user_id into the text passed to saveUserId.
            saveUserId("" + loginRespBean.getData().getAccountList().get(position).getUser_id());
            Intent intent = new Intent(mContext, ResetPasswordActivity2.class);
            startActivity(intent);
        }
    }
}
