package com.draravia.tma.goods.utils;

import android.app.Activity;
import android.content.Intent;

import com.commonlib.base.BaseActivity;
import com.commonlib.util.SPUtils;
import com.draravia.tma.goods.bean.responsebean.LoginRespBean;
import com.draravia.tma.goods.ui.agentui.AgentMainActivity;
import com.draravia.tma.goods.ui.agentui.main.activity.AgentBootPageActivity;
import com.draravia.tma.goods.ui.agentui.main.activity.ChoseUserNameActivity;
import com.draravia.tma.goods.ui.agentui.main.activity.PasswordLoginActivity;
import com.draravia.tma.goods.ui.agentui.main.activity.authentication.driver.DriverCompleteInfoActvity1;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.AgentInfoActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.CompanyInfoActivity;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.draravia.tma.goods.ui.dirverui.main.activity.DriverBootPageActivity;
import com.draravia.tma.goods.ui.dirverui.main.activity.GuideActivity;

/**
 * Takes a login answer: keeps the user in SPUtils and opens the screen it calls for (account choice,
 * first-login intro pages, profile steps when not certified, driver personalisation, or the home of
 * the user type: "JJR" broker / "GS" company = agent home, anything else = driver home).
 */
public class LoginEngine {
    public void login(Activity a, LoginRespBean bean, String loginName) {
        LoginRespBean.DataBean d = bean.getData();
        Class<?> next;
        SPUtils.put("LOGIN_NAME", loginName);
        if (d.getAccountList() != null && !d.getAccountList().isEmpty()) {
            next = ChoseUserNameActivity.class;
        } else {
            String type = d.getGlobalUserType() == null ? "" : d.getGlobalUserType();
            boolean agent = "JJR".equals(type) || "GS".equals(type);
            SPUtils.put("USER_ID", d.getUserId());
            SPUtils.put("USER_TYPE", type);
            SPUtils.put("COMPANY_ID", d.getCompanyId());
            SPUtils.put("IF_ADMIN", d.getIfAdmin());
            SPUtils.put("IS_SIGNED", d.getIsSigned());
            SPUtils.put("IS_XIEYI_CHANGE", d.getIsXieYiChange());
            SPUtils.put("PUSH_ID", d.getPushId());
            SPUtils.put("PollingSec", d.getPollingSec());
            SPUtils.put("PollingSecGPS", d.getPollingSecGPS());
            BaseActivity.ifPassword = d.getIfPassword(); // the agent settings' payment switch reads it
            // The profile steps are offered from the login screens only: they hand back here when left.
            boolean fromLogin = a.getClass().getPackage().equals(PasswordLoginActivity.class.getPackage());
            if ("Y".equals(d.getIsFirstLogin())) {
                next = agent ? AgentBootPageActivity.class : DriverBootPageActivity.class;
            } else if (fromLogin && "Y".equals(d.getIsUncertified())) {
                next = "GS".equals(type) ? CompanyInfoActivity.class : agent ? AgentInfoActivity.class : DriverCompleteInfoActvity1.class;
            } else if (!agent && "N".equals(d.getIsSetVariety())) {
                next = GuideActivity.class;
            } else {
                next = agent ? AgentMainActivity.class : MainActivity.class;
            }
        }
        Intent intent = new Intent(a, next);
        intent.putExtra("LOGIN_MESSAGE", bean);
        a.startActivity(intent);
        a.finish();
    }
}
