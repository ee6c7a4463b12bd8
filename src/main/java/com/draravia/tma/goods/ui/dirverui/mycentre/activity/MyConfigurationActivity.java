/*
 * Driver settings screen: shows an environment-specific title, toggles a payment-password flag,
 * opens payment setup, checks for a version update and logs out. Views come from the generated
 * ViewBinder, and every click on them reaches onViewClicked, which picks an action by view id. The
 * string flag ifPassword ("0" or "1") sets the switch icon and whether payment setup is visible in
 * initView, and returnUpdataIfPassword flips it once the presenter reports a change. Network work
 * goes through mPresenter, which initPresenter connects to this view and the model.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baseapp.AppManager;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.api.ApiHostFact;
import com.draravia.tma.goods.bean.responsebean.VersionUpdateResponseBean;
import com.draravia.tma.goods.ui.agentui.main.activity.PasswordLoginActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.contract.MyConfigurationContract;
import com.draravia.tma.goods.ui.dirverui.mycentre.model.MyConfigurationModel;
import com.draravia.tma.goods.ui.dirverui.mycentre.presenter.MyConfigurationPresenter;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

/**
 * 我的设置
 */
public class MyConfigurationActivity extends BaseActivity<MyConfigurationPresenter, MyConfigurationModel> implements MyConfigurationContract.View {


    /**
     * Package-private so the ViewBinder can assign them; they are null before bind and after
     * unbind.
     */
    ImageView ivBack;
    TextView tvTitle;
    RelativeLayout rlTitle;
    ImageView imgSwitch;
    LinearLayout linearPaymentSetup;
    LinearLayout layoutTesting;
    Button btnExitApplication;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_configuration;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The title marks the test host first, then a specific global platform id as the
        // verification environment, and otherwise uses the normal string resource.
        if (ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER).equals("https://test-wx.service.example/tma/")) {
            tvTitle.setText("设置(测试环境)");
        } else if (new BaseRequestBean().getGlobalPlatformId().equals("SX*YZ*0001")) {
            tvTitle.setText("设置(验证环境)");
        } else {
            tvTitle.setText(R.string.configuratio);
        }


        // A value other than "0" or "1" leaves the layout and icon as inflated.
        if ("0".equals(ifPassword)) {

            linearPaymentSetup.setVisibility(View.GONE);
            imgSwitch.setImageResource(R.drawable.icon_off);
        } else if ("1".equals(ifPassword)) {
            linearPaymentSetup.setVisibility(View.VISIBLE);
            imgSwitch.setImageResource(R.drawable.icon_on);
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.img_switch:
                // Turning the switch on goes through showPhoneDialog with "1", while any state
                // other than "0" asks the presenter directly to set the flag to "0".
                if ("0".equals(ifPassword)) {
                    mPresenter.showPhoneDialog("1");
                } else {
                    mPresenter.getUpdateIfPassword("0");
                }
                break;
            case R.id.linear_payment_setup:
                MobclickAgent.onEvent(mContext, "drvier_mine_setting_paypasswordchange");

                startActivity(SetPaymentActivity.class);
                break;
            case R.id.layout_testing:
                mPresenter.getCersionUpdata();
                break;
            case R.id.btn_exit_application:

                MobclickAgent.onEvent(mContext, "driver_mine_exit_button");

                /*账号注销*/
                PushAgent mPushAgent = PushAgent.getInstance(this);
                // The push alias is removed under type "PHONE" using the current login name, and
                // the callback only logs the result string.
                String loginName = getLoginName();
                mPushAgent.deleteAlias(loginName, "PHONE", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {
                        Log.e("别名", s);
                    }
                });

                // After the local logout, every activity is closed before the login screen starts,
                // so back navigation cannot return to this account's screens.
                CommentUtil.logOut(mContext);
                AppManager.getAppManager().finishAllActivity();
                startActivity(PasswordLoginActivity.class);
                break;
        }

    }

    /**
     * Flips ifPassword and syncs the icon and payment-setup visibility; for example "1" becomes
     * "0", hiding payment setup and showing the off icon.
     */
    @Override
    public void returnUpdataIfPassword() {
        if ("1".equals(ifPassword)) {
            ifPassword = "0";

            imgSwitch.setImageResource(R.drawable.icon_off);
            linearPaymentSetup.setVisibility(View.GONE);
        } else if ("0".equals(ifPassword)) {
            ifPassword = "1";
            linearPaymentSetup.setVisibility(View.VISIBLE);
            imgSwitch.setImageResource(R.drawable.icon_on);


        }
    }

    @Override
    public void returnVersionUpdate(VersionUpdateResponseBean updateResponseBean) {
        updateResponseBean.getData().getVersionNum();

    }


}
