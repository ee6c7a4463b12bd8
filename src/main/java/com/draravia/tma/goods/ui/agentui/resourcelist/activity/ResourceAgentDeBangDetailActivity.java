/*
 * Shows one goods order passed in through the intent, runs a countdown of its remaining time, and
 * lets the user call the sender or submit a grab or a quote. initView reads the order and fills
 * the screen, and it also collapses the order's qbType into this screen's own qbType. That derived
 * value then picks the button label, the validation in conforInfo, the confirm text, the analytics
 * events and whether a success result closes the screen. Submission goes through the presenter,
 * which reports back via returnResourceInfo or robbingSubmissionError. The countdown timer is
 * cancelled in onDestroy.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.util.InputFilterMinMax;
import com.commonlib.util.TimeUtils;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.ResoureAgentDetailRespose;
import com.draravia.tma.goods.ui.agentui.resourcelist.contract.ResourceAgentDetailContract;
import com.draravia.tma.goods.ui.agentui.resourcelist.model.ResourceaAgentDetailModel;
import com.draravia.tma.goods.ui.agentui.resourcelist.presenter.ResourceAgentDetailPresenter;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.draravia.tma.goods.widget.dialog.UMengShareDialog;
import com.umeng.analytics.MobclickAgent;

/**
 * The presenter and model come from the base class and are linked in initPresenter; the view
 * fields are filled by the generated binder.
 */
public class ResourceAgentDeBangDetailActivity extends
        BaseActivity<ResourceAgentDetailPresenter, ResourceaAgentDetailModel>
        implements ResourceAgentDetailContract.View {

    TextView mTvRemark;
    LinearLayout mLinearRemark;
    TextView mTvBillSender;
    TextView mTvStartPlate;
    TextView mTvEndPlate;
    Button mBtnSubmission;
    TextView mTvPickupDate;
    TextView mTvPublishNo;
    TextView mGoodTypeName;
    TextView tv_weight;
    EditText et_baojia;

    /**
     * Set once in initView and read by every later handler, so nothing else here may run before
     * initView.
     */
    private ResoureAgentDetailRespose.DataBean dataBean;
    /**
     * Rewritten on every submit click and read only when the dialog is confirmed, so the event
     * logged matches the latest click.
     */
    private String mobEvent;
    /**
     * "1" means quote mode; any other value is the order's raw qbType unchanged.
     */
    private String qbType;
    /**
     * Null when the remaining time was not positive, which is why onDestroy checks it.
     */
    private CountDownTimer countDownTimer;


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_agent_debang_detail;
    }


    @Override
    public void initView() {

        setTitle("货源单详情");
        // The order must be read before initDatea, which dereferences dataBean on its first line.
        dataBean = getIntent().getParcelableExtra("AGENT_GOODS_INFO_DETAIL");

        initDatea();

        // The amount field is limited by an InputFilterMinMax built from "0", "55000" and 2.
        et_baojia.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "55000", 2)});//金额
        et_baojia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }


    private void initDatea() {
        // Only the sender name is checked; the text is the mobile number followed directly by the
        // name, with no separator.
        if (dataBean.getBillSender() != null) {
            mTvBillSender.setText(dataBean.getBillSenderMobile() + dataBean.getBillSender());
        }
        mTvPublishNo.setText(dataBean.getPublishId() + "");
        tv_weight.setText(dataBean.getWeight() + "吨");
        mGoodTypeName.setText(dataBean.getGoodTypeDesc());
        // A product description is added in parentheses only when it is non-null and non-empty,
        // e.g. goods "A" with product "B" shows as "A(B)".
        if (dataBean.getProdDesc() != null && !dataBean.getProdDesc().equals("")) {
            mGoodTypeName.setText(dataBean.getGoodTypeDesc() + "(" + dataBean.getProdDesc() + ")");
        }


        /*-------------剩余时间倒数----------*/
        Long time = dataBean.getRemainingTime() * 1000L;

        // A zero or negative remaining time shows all zeros straight away and no timer is created.
        if (time > 0) {
            countDownTimer = new CountDownTimer(time, 1000) {

                public void onTick(long millisUntilFinished) {
                    mTvPickupDate.setText("" + millisUntilFinished);
                    long[] arrays = TimeUtils.getHMS(millisUntilFinished);
                    // Elements 1 to 3 of the getHMS result fill the three highlighted numbers;
                    // element 0 is not shown.
                    mTvPickupDate.setText(Html.fromHtml("<font color=\"#f05252\">" + arrays[1] + "</font>" + " 时 " + "<font color=\"#f05252\">" + arrays[2] + "</font>" + " 分" + "<font color=\"#f05252\">" + arrays[3] + "</font>" + " 秒"));
                }

                public void onFinish() {
                    mTvPickupDate.setText(Html.fromHtml("<font color=\"#f05252\">" + 0 + "</font>" + " 时 " + "<font color=\"#f05252\">" + 0 + "</font>" + " 分" + "<font color=\"#f05252\">" + 0 + "</font>" + " 秒"));
                }
            }.start();

        } else {
            mTvPickupDate.setText(Html.fromHtml("<font color=\"#f05252\">" + 0 + "</font>" + " 时 " + "<font color=\"#f05252\">" + 0 + "</font>" + " 分" + "<font color=\"#f05252\">" + 0 + "</font>" + " 秒"));

        }

        // The remark row only ever becomes visible here; an empty or null remark leaves it as the
        // layout set it.
        if (!TextUtils.isEmpty(dataBean.getRemark())) {
            mTvRemark.setText(dataBean.getRemark());
            mLinearRemark.setVisibility(View.VISIBLE);
        }

        mTvStartPlate.setText(dataBean.getStartPlate());
        mTvEndPlate.setText(dataBean.getEndPlate());

        // qbType "1" and "2" are both handled as a quote
        if (("1").equals(dataBean.getQbType()) || ("2").equals(dataBean.getQbType())) {
            qbType = "1";
        } else {
            qbType = dataBean.getQbType();
        }
        // In quote mode, an order already quoted ("1") hides the button, shows the current price
        // and locks the field, so the user cannot submit twice.
        if ("1".equals(qbType)) {
            mBtnSubmission.setText("我要报价");
            if ("1".equals(dataBean.getIfQuote())) {
                mBtnSubmission.setVisibility(View.GONE);
                et_baojia.setText(dataBean.getCurPrice());
                et_baojia.setSelection(et_baojia.getText().length());
                et_baojia.setEnabled(false);
            }
        } else if ("0".equals(qbType)) {

        }

        // This order type hides the submit button whatever qbType is.
        if (dataBean.getDocuType().equals("2") && dataBean.getDocuPriSec().equals("2")) {
            mBtnSubmission.setVisibility(View.GONE);
        }
        if (dataBean.getAppointTeamType().equals("2")) {

        }

    }


    /**
     * Receives clicks from the back arrow, the sender text and the submit button, all routed here
     * by the binder.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bill_sender:
                call();
                break;

            case R.id.btn_submission:
                // The default prompt and event describe a grab; quote mode swaps both before the
                // dialog is built.
                String string = getResources().getString(R.string.resource_off_prompt);
                mobEvent = "owner_hyd_grab_detail_button";
                // When validation fails, no dialog is shown and nothing is sent.
                if (conforInfo()) {

                    if ("1".equals(qbType)) {
                        string = getResources().getString(R.string.resource_rob_prompt);
                        mobEvent = "owner_hyd_offer_detail_button";
                    }

                    SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                    builder.setContent(string);
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();

                            // The same call serves both grab and quote; in quote mode dataBean
                            // already carries the typed price from conforInfo.
                            mPresenter.robbingSubmission(dataBean); //抢单 和报价

                            MobclickAgent.onEvent(mContext, mobEvent);
                        }
                    });
                    builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.create().show();
                }

                break;

        }


    }


    /**
     * Only quote mode needs input: an empty amount shows a toast and blocks the submit, otherwise
     * the text is copied into the order's price. Grab mode always passes.
     */
    private boolean conforInfo() {
        if (("1").equals(qbType)) {
            if (et_baojia.getText().toString().equals("")) {
                ToastUitl.showShort("上报报价，请输入数字");
                return false;
            }
            dataBean.setPrice(et_baojia.getText().toString());

        }
        return true;
    }


    @Override
    public void returnResourceInfo(BaseResposeBean bean) { //请求接口 请求成功
        // Only a quote success logs, posts the list refresh event and closes the screen; other
        // qbType values leave the screen open with no message.
        if (qbType.equals("1")) {
            MobclickAgent.onEvent(mContext, "owner_hyd_offer_detail_offersuccess");
            ToastUitl.showShort("报价成功，请等待委托方确认!");
            RxBus.getInstance().post("REFRESH_OFF_LIST", null);
            finish();
        }
    }

    @Override
    public void robbingSubmissionError(String error) {  //请求接口 请求失败
        // An error text containing the keyword is logged as a grab failure; any other text,
        // including null or empty, is logged as an offer failure.
        if (!TextUtils.isEmpty(error) && (error.contains("抢单"))) {
            MobclickAgent.onEvent(mContext, "owner_hyd_grab_detail_grabfail");
        } else {
            MobclickAgent.onEvent(mContext, "owner_hyd_offer_detail_offerfail");
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Code 1 is the code call() requests with; this path shows the same dial confirmation
            // as call() but picks its event name from qbType.
            case 1:
                SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                builder.setContent("确定拨打电话吗？");
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // ACTION_DIAL opens the dialer with the number filled in; it does not
                        // place the call, so CALL_PHONE is not what it relies on.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataBean.getBillSenderMobile()));
                        mContext.startActivity(intent);
                        if ("1".equals(qbType)) {
                            MobclickAgent.onEvent(mContext, "drvier_hyd_offer_details_phonebutton");
                        } else {
                            MobclickAgent.onEvent(mContext, "drvier_hyd_grab_details_phonebutton");
                        }
                    }
                });
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder.create().show();

                break;
            // Builds a share dialog from the order's id, company, route and goods type.
            case 2:
                UMengShareDialog.Builder builder1 = new UMengShareDialog.Builder(mContext);
                builder1.setPublishId(dataBean.getPublishId() + "");
                builder1.setCompanyName(dataBean.getCompanyName());
                builder1.setEndPlate(dataBean.getEndPlate());
                builder1.setStartlate(dataBean.getStartPlate());
                builder1.setGoodsTypeDesc(dataBean.getGoodTypeDesc());
                builder1.create().show();
                break;

        }
    }


    /**
     * With the permission granted, the confirm dialog shows at once. On a first denial, permission
     * is requested with code 1. Once the system asks for a rationale, a toast is shown and the
     * request is still made.
     */
    private void call() {
        int hasPermission = ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.CALL_PHONE);

        // The rationale toast is extra; the request is made whether or not it is shown, and the
        // answer arrives in onRequestPermissionsResult under code 1.
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext,
                    Manifest.permission.CALL_PHONE)) {
                ToastUitl.show("未获取拨打电话权限！", 2);
            }
            ActivityCompat.requestPermissions((Activity) mContext,
                    new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {


            // With the permission already held the dialog opens at once and always logs the grab
            // variant of the phone event.
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataBean.getBillSenderMobile()));
                    mContext.startActivity(intent);
                    MobclickAgent.onEvent(mContext, "owner_hyd_grab_details_phonebutton");
                }
            });
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            builder.create().show();

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the countdown view once the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
