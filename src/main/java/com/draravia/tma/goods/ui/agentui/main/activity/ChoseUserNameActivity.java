/*
 * Lets the user pick one account from the login response's account list and log in with it.
 * initView reads the login data, and the list adapter shows its accounts. On the next click, the
 * adapter's selected index picks the account whose user_id is sent to selectAccountLogin. A
 * successful response is handed to LoginEngine, and both outcomes are reported as analytics
 * events.
 */
package com.draravia.tma.goods.ui.agentui.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.requestbean.selectAccountLoginRequest;
import com.draravia.tma.goods.bean.responsebean.LoginRespBean;
import com.draravia.tma.goods.ui.agentui.main.adapter.ChoseUserAdapter;
import com.draravia.tma.goods.utils.LoginEngine;
import com.umeng.analytics.MobclickAgent;

public class ChoseUserNameActivity extends BaseActivity {
    /* -------------------------------- view --------------------------------  */
    RecyclerView lrvContent;
    TextView tvNext;

    /* -------------------------------- 复杂数据结构 --------------------------------  */
    private ChoseUserAdapter choseUserAdapter;
    /* -------------------------------- other --------------------------------  */
    private LoginRespBean loginRespBean;
    @Override
    public void initView() {
        setTitle("选择用户名");
        // Read before initRecycleView, which needs getData().getAccountList() from it.
        loginRespBean=getIntent().getParcelableExtra("LOGIN_MESSAGE");
        initRecycleView();
    }

    private void initRecycleView() {
        choseUserAdapter=new ChoseUserAdapter(mContext);
        choseUserAdapter.setDataList(loginRespBean.getData().getAccountList());
        lrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        lrvContent.setAdapter(choseUserAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_chose_user_name;
    }

    @Override
    public void initPresenter() {
    }

    public void onViewClicked() {
        // -1 means no row is selected, so the request is only sent once the user has picked an
        // account.
        int selected=choseUserAdapter.getSelected();
        if(selected==-1){
            CommentUtil.showSingleToast("请选择用户名");
        }else{
            // The selected index is used directly into the same account list given to the adapter,
            // and the user_id is sent as a string.
            AgentApi.getDefault().selectAccountLogin(CommentUtil.getJson(new selectAccountLoginRequest(
                    loginRespBean.getData().getAccountList().get(selected).getUser_id()+"", mContext)))
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<LoginRespBean>(mContext,true) {
                        @Override
                        protected void _onNext(LoginRespBean loginRespBean) {
                            // The new response, not the one from the intent, is passed on to
                            // complete the login.
                            new LoginEngine().login((BaseActivity) ChoseUserNameActivity.this.mContext,loginRespBean,ChoseUserNameActivity.this.loginName);
                            MobclickAgent.onEvent(ChoseUserNameActivity.this.mContext, "all_login_chooserole_success");
                        }

                        @Override
                        protected void _onError(String message) { MobclickAgent.onEvent(ChoseUserNameActivity.this.mContext, "all_login_chooserole_fail");
                        }
                    });
        }
    }
}
