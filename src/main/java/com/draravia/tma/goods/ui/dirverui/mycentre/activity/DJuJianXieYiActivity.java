/*
 * Shows an agreement page in a WebView and, depending on the "agmFlag" extra, offers a button to
 * confirm or dissolve signing. initView reads the intent extras into fields, builds the page URL
 * from the company and driver ids, and wires the button to a confirmation dialog. Agreeing in that
 * dialog calls faQiQianYue with status "1" or "3". On success, faQiQianYue shows a toast, posts
 * three refresh events on RxBus and closes the activity.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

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
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.api.ApiHostFact;
import com.draravia.tma.goods.bean.requestbean.DFaQiQianYueRequest;
import com.draravia.tma.goods.widget.dialog.BasicDialog;

public class DJuJianXieYiActivity extends BaseActivity {
    WebView mWv;

    TextView tv_status;
    /**
     * These three values are filled from intent extras in initView and read later by the click
     * handler and faQiQianYue.
     */
    private String company_id;
    private String driverId;
    private String agmFlag;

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
        WebSettings webSettings = mWv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21, and compatibility mode lets an HTTPS page
        // load some HTTP content.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        agmFlag = getIntent().getStringExtra("agmFlag");
        company_id = getIntent().getStringExtra("company_id");
        driverId = getIntent().getStringExtra("driverId");
        // "2" offers confirming; "1" offers dissolving, with a red background. Any other value,
        // including a missing extra, hides the button, so it can never be clicked.
        if ("2".equals(agmFlag)) {
            tv_status.setText("确认签约");
        } else if ("1".equals(agmFlag)) {
            tv_status.setText("解除签约");
            tv_status.setBackgroundResource(R.color.red_f0);
        } else {
            tv_status.setVisibility(View.GONE);
        }
        // The dialog does not stop initView: the page below is still loaded and the button is
        // still wired, and the screen closes only when the user taps agree.
        if (TextUtils.isEmpty(company_id) || TextUtils.isEmpty(driverId)) {
            BasicDialog dialog = new BasicDialog(mContext);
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
        // "no" in either id loads the page without query parameters. Otherwise both ids are
        // appended; for example, company "12" and driver "34" give
        // "carrier/tripartiteAgreement?companyId=12&driverId=34".
        if ("no".equals(driverId) || "no".equals(company_id)) {
            mWv.loadUrl(ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER) + "carrier/tripartiteAgreement");
        } else {
            mWv.loadUrl(ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER) + "carrier/tripartiteAgreement?companyId=" + company_id + "&driverId=" + driverId);
        }
        tv_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasicDialog dialog = new BasicDialog(mContext);
                if ("2".equals(agmFlag)) {
                    dialog.setMyContent("是否确认同意签约");
                    dialog.setListener(new BasicDialog.ClickListener() {
                        @Override
                        public void agreeClick() {
                            // Status "1" is sent to confirm signing.
                            faQiQianYue("1");
                        }
                    });
                } else if ("1".equals(agmFlag)) {
                    dialog.setMyContent("是否确认发起解除");
                    dialog.setListener(new BasicDialog.ClickListener() {
                        @Override
                        public void agreeClick() {
                            // Status "3" is sent to dissolve the signing.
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
     * Sends only the status and the company id, serialised to JSON, and not the driver id. The
     * result arrives in the subscriber, where _onError adds no handling of its own.
     */
    private void faQiQianYue(final String status) {
        DFaQiQianYueRequest request = new DFaQiQianYueRequest();
        request.setAgmFlag(status);
        request.setCompanyId(company_id);
        Api.getDefault().faQiQianYue(CommentUtil.getJson(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                    }

                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        if ("1".equals(status)) {
                            showShortToast("同意签约成功！");
                        }
                        if ("3".equals(status)) {
                            showShortToast("解除签约成功！");
                        }
                        // Posts an empty payload under three event tags so that any subscriber on
                        // them can refresh before this screen closes.
                        RxBus.getInstance().post("D_REFRESH_XIEYI_WEIQIANYUE", "");
                        RxBus.getInstance().post("D_REFRESH_XIEYI_YIQIANYUE", "");
                        RxBus.getInstance().post("D_REFRESH_XIEYI_YIJIECHU", "");
                        finish();
                    }
                });
    }


    private void initCallback() {
    }
}
