/*
 * Shows a three-party agreement page in a WebView and lets the user start or end a signing,
 * depending on the agmFlag intent extra. initView configures the WebView and reads agmFlag and
 * driverId. It then labels or hides tv_status and blocks the screen with a dialog when the company
 * id or driver id is missing. Finally it loads the agreement URL. A tap on tv_status asks for
 * confirmation, and then faQiQianYue sends the request, posts four RxBus refresh events and
 * finishes.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.SPUtils;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.ApiHostFact;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.requestbean.FaQiQianYueRequest;
import com.draravia.tma.goods.widget.dialog.BasicDialog;

/**
 * 协议详情页面
 */
public class JuJianXieYiActivity extends BaseActivity {


    WebView mWv;
    TextView tv_status;

    /**
     * agmFlag "0" labels the button 发起签约 and "1" labels it 解除签约. Any other value, including a
     * missing extra, hides it.
     */
    private String agmFlag;
    private String driverId;    //司机ID

    @Override
    public int getLayoutId() {
        return R.layout.activity_jujianxieyili;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("协议管理");

        //启用JavaScript并加载网络图片
        WebSettings settings = mWv.getSettings();
        // Scripts and network images are enabled for the loaded agreement page.
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode exists only from Lollipop on, so older versions skip it.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        agmFlag = getIntent().getStringExtra("agmFlag");
        driverId = getIntent().getStringExtra("driverId");

        // The constant is written first in the equals calls, so a null extra falls to the else
        // branch instead of throwing.
        if ("0".equals(agmFlag)) {
            tv_status.setText("发起签约");
        } else if ("1".equals(agmFlag)) {
            tv_status.setText("解除签约");
            tv_status.setBackgroundResource(R.color.red_f0);
        } else {
            tv_status.setVisibility(View.GONE);
        }
        // The company id is read from SPUtils with an empty default.
        String companyId = (String) SPUtils.get("COMPANY_ID", "");
        // The dialog has no cancel button and can't be cancelled, so its confirm button, which
        // finishes the activity, is the only way out. The URL below still loads behind it.
        if (TextUtils.isEmpty(companyId) || TextUtils.isEmpty(driverId)) {
            final BasicDialog dialog = new BasicDialog(mContext);
            dialog.setMyContent("无法查看该协议");
            dialog.noCancle();
            dialog.hideTitle();
            dialog.setCancelable(false);
            dialog.show();
            dialog.setListener(new BasicDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    finish();
                }
            });
        }
        // A driverId of "no" loads the page without query parameters; any other value appends
        // companyId and driverId.
        if ("no".equals(driverId)) {
            mWv.loadUrl(ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER) + "carrier/tripartiteAgreement");
        } else {
            mWv.loadUrl(ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER) + "carrier/tripartiteAgreement?companyId=" + companyId + "&driverId=" + driverId);
        }

        tv_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final BasicDialog dialog = new BasicDialog(mContext);
                // When agmFlag is neither "0" nor "1", the button is hidden, so this click path is
                // not reached in that case.
                if ("0".equals(agmFlag)) {
                    dialog.setMyContent("是否确认发起邀请");
                    dialog.setListener(new BasicDialog.ClickListener() {
                        @Override
                        public void agreeClick() {
                            // A start request sends "2" and a termination request sends "3".
                            // faQiQianYue maps these same values back to its toasts.
                            faQiQianYue("2");
                        }
                    });
                } else if ("1".equals(agmFlag)) {
                    dialog.setMyContent("是否确认发起解除");
                    dialog.setListener(new BasicDialog.ClickListener() {
                        @Override
                        public void agreeClick() {
                            faQiQianYue("3");
                        }
                    });
                }
                dialog.hideTitle();
                dialog.show();
            }
        });
    }

    /**
     * description：发起签约或解除签约
     */
    private void faQiQianYue(final String status) {
        FaQiQianYueRequest request = new FaQiQianYueRequest();
        request.setAgmFlag(status);
        request.setDriverId(driverId);
        AgentApi.getDefault().faQiQianYue(CommentUtil.getJson(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseRespose) {
                        if ("2".equals(status)) {
                            showShortToast("发起签约成功！");
                        }
                        if ("3".equals(status)) {
                            showShortToast("解除签约成功！");
                        }
                        // Four separate keys are posted, so every agreement list that listens can
                        // refresh, whichever state the agreement moved between.
                        RxBus.getInstance().post("J_REFRESH_XIEYI_WEIQIANYUE", "");
                        RxBus.getInstance().post("J_REFRESH_XIEYI_DAIQUEREN", "");
                        RxBus.getInstance().post("J_REFRESH_XIEYI_YIQIANYUE", "");
                        RxBus.getInstance().post("J_REFRESH_XIEYI_YIJIECHU", "");
                        finish();
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    private void initCallback() {
    }
}
