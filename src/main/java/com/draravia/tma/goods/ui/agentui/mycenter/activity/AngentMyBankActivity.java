/*
 * Lets an agent enter or edit bank card details and hands them to AgentBankSafetyVerifyActivity.
 * On start the presenter fetches the saved card, and returnBankIfon prefills the form. Next step
 * validates the fields. For user type "JJR" it first asks the presenter for the consignation
 * status, and returnConsignationData may show an agreement dialog. The other path skips that step.
 * Both end in saveBankInfo's confirmation dialog. A later "SAVE_BANK_CONSIGNATION" event sends the
 * agreement, using the fields stored from the last consignation response.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.requestbean.AgreeBankCardConsignationRequest;
import com.draravia.tma.goods.bean.requestbean.BankCardConsignationRequest;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;
import com.draravia.tma.goods.bean.responsebean.BankInfoResponse;
import com.draravia.tma.goods.bean.responsebean.BankNameResponse;
import com.draravia.tma.goods.ui.agentui.mycenter.contract.MyAngetBankInfoContract;
import com.draravia.tma.goods.ui.agentui.mycenter.model.MyAngetBankInfoModel;
import com.draravia.tma.goods.ui.agentui.mycenter.presenter.MyAngetBankInfoPresenter;
import com.draravia.tma.goods.widget.dialog.BankCardTipsDialog;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.draravia.tma.goods.widget.dialog.TimeSelector;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * View fields carry no access modifier because the generated ViewBinder assigns them directly.
 */
public class AngentMyBankActivity extends BaseActivity<MyAngetBankInfoPresenter, MyAngetBankInfoModel> implements MyAngetBankInfoContract.View {
    ImageView ivBack;
    TextView tvTitle;
    EditText etPeoplename;
    EditText et_shenfenzheng;
    EditText et_banknum;
    TextView etEstablishRegion;
    LinearLayout linearPromarkBut;
    TextView et_bankname;
    LinearLayout linearPromarkBank;
    TextView tvPrompt;
    LinearLayout linearTextPrompt;
    Button btnNextStep;
    DrawerLayout dlScreen;
    View ll_shenfenzheng;

    /**
     * Rebuilt from each bank-name response and handed to the wheel picker.
     */
    private ArrayList<String> carNumberTypeList;
    /**
     * These five are set only in returnConsignationData and stay null until a consignation
     * response arrives.
     */
    private String bankName;
    private String bankNum;
    private String bankOwner;
    private String consignationPath;
    private String consignationStatus;
    /**
     * Passed on as the "needSaveBank" extra. It is set to 1 only by the agreement dialog in
     * returnConsignationData. The non-JJR next-step path and the non-"N" consignation path reset
     * it to 0.
     */
    private int needSaveBank = 0;//0：不需要保存委托信息 1：需要保存委托信息
    /**
     * Kept as a field so the agree callback can hide the same dialog it was registered on.
     */
    private BankCardTipsDialog bankCardTipsDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bank_j;
    }

    @Override
    public void initPresenter() {
        // setVM must come before the fetch so the presenter has this view to deliver
        // returnBankIfon to.
        mPresenter.setVM(this, mModel);
        mPresenter.getBankIfo();
    }

    @Override
    public void initView() {
        setTitle("绑定银行卡");
        initData();
        initCallback();
        // The identity card row is shown only for "JJR", matching the extra identity card check in
        // onClick.
        if ("JJR".equals(userType)) {
            ll_shenfenzheng.setVisibility(View.VISIBLE);
        } else {
            ll_shenfenzheng.setVisibility(View.GONE);
        }
        mPresenter.getBankIfo();
    }

    /**
     * Dispatches on view id. Any id without a case is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.linear_promark_but:
                // The keyboard is hidden first so it does not cover the picker.
                hiteKey();
                new TimeSelector(AngentMyBankActivity.this, etEstablishRegion).initJsonData();
                break;
            case R.id.btn_next_step:
                // Checks run in order, and the first empty field stops with a toast. isEmpty does
                // not trim, so a name of "  " passes here but is sent as "" once trimmed below.
                if (TextUtils.isEmpty(etPeoplename.getText().toString())) {
                    ToastUitl.showShort("开户人姓名不能为空");
                    return;
                }
                if ("JJR".equals(userType)) {
                    if (TextUtils.isEmpty(et_shenfenzheng.getText().toString())) {
                        ToastUitl.showShort("身份证号不能为空");
                        return;
                    }
                }

                // The card number is only checked for emptiness here, not for format or length.
                if (TextUtils.isEmpty(et_banknum.getText().toString())) {
                    ToastUitl.showShort("银行卡号不正确");
                    return;
                }
                if (TextUtils.isEmpty(etEstablishRegion.getText().toString())) {
                    ToastUitl.showShort("开户省市不能为空");
                    return;
                }
                if (TextUtils.isEmpty(et_bankname.getText().toString())) {
                    ToastUitl.showShort("开户银行不能为空");
                    return;
                }

                // Both branches end in the same confirmation dialog. The JJR branch first asks
                // for the consignation status, and returnConsignationData sets needSaveBank.
                if ("JJR".equals(userType)) {
                    // Only name, number and owner are sent. The JJR result comes back
                    // asynchronously through returnConsignationData, not here.
                    BankCardConsignationRequest request = new BankCardConsignationRequest();
                    request.setBankName(et_bankname.getText().toString().trim());
                    request.setBankNum(et_banknum.getText().toString().trim());
                    request.setBankOwner(etPeoplename.getText().toString().trim());
                    mPresenter.getConsignationData(request);
                } else {
                    needSaveBank = 0;
                    saveBankInfo();
                }
                break;
            case R.id.linear_promark_bank:
                hiteKey();
                BaseRequestBean baseRequestBean = new BaseRequestBean();
                // Bank names are fetched again on every tap. io_main runs the call on an IO thread
                // and delivers the result on the main thread.
                AgentApi.getDefault().queryBankInfo(CommentUtil.getJson(baseRequestBean))
                        .compose(RxSchedulers.<BankNameResponse>io_main())
                        .subscribe(new RxSubscriber<BankNameResponse>(mContext) {
                            @Override
                            protected void _onNext(BankNameResponse bankNameResponse) {
                                // A new list is built per response, so an empty data array gives
                                // the picker an empty list.
                                carNumberTypeList = new ArrayList<>();
                                for (BankNameResponse.DataBean dataBean : bankNameResponse.getData()) {
                                    carNumberTypeList.add(dataBean.getBank_name());
                                }
                                new TimeSelector().getWhellDialog(carNumberTypeList, et_bankname, getSupportFragmentManager());
                            }


                            @Override
                            protected void _onError(String message) {

                            }
                        });
        }

    }

    @Override
    public void returnBankIfon(BankInfoResponse bankInfoResponse) {
        // A field is overwritten only when the server value is non-null, so null values keep
        // whatever the form already holds.
        if (bankInfoResponse.getData().getBank_num() != null) {
            et_banknum.setText(bankInfoResponse.getData().getBank_num());
        }
        if (bankInfoResponse.getData().getBank_name() != null) {
            et_bankname.setText(bankInfoResponse.getData().getBank_name());
        }
        if (bankInfoResponse.getData().getBank_province_city() != null) {
            etEstablishRegion.setText(bankInfoResponse.getData().getBank_province_city());
        }
        if (bankInfoResponse.getData().getBank_owner() != null) {
            etPeoplename.setText(bankInfoResponse.getData().getBank_owner());
            // Moves the cursor to the end of the prefilled text. A three-character owner puts it
            // at index 3.
            etPeoplename.setSelection(bankInfoResponse.getData().getBank_owner().length());
        }
        if (bankInfoResponse.getData().getBankIdentityCard() != null) {
            et_shenfenzheng.setText(bankInfoResponse.getData().getBankIdentityCard());
            et_shenfenzheng.setSelection(bankInfoResponse.getData().getBankIdentityCard().length());
        }
    }

    private void initData() {

    }

    @Override
    public void returnConsignationData(BankCardConsignationResponse bankCardConsignationResponse) {
        // Stores all five values for the later agreement request triggered by the
        // "SAVE_BANK_CONSIGNATION" event.
        BankCardConsignationResponse.DataBean dataBean = bankCardConsignationResponse.getData();
        bankName = dataBean.getBankName();
        bankNum = dataBean.getBankNum();
        bankOwner = dataBean.getBankOwner();
        consignationPath = dataBean.getConsignationPath();
        consignationStatus = dataBean.getConsignationStatus();
        // For "N" the save dialog is reached only through agreeClick, which also sets needSaveBank
        // to 1. Without that click nothing is saved on this path.
        if ("N".equals(dataBean.getConsignationStatus())) {
            bankCardTipsDialog = new BankCardTipsDialog();
            bankCardTipsDialog.setListener(new BankCardTipsDialog.AgreeClickListener() {
                @Override
                public void agreeClick() {
                    bankCardTipsDialog.hideDialog();
                    needSaveBank = 1;
                    saveBankInfo();
                }
            });
            // The consignation path from the response is passed to the dialog for display.
            bankCardTipsDialog.show(mContext, dataBean.getConsignationPath(), true);
        } else {
            needSaveBank = 0;
            saveBankInfo();
        }
    }

    private void saveBankInfo() {
        // The button labelled "确定" sits in the negative slot and runs submissionBankInfo. The "取消"
        // button in the positive slot only dismisses.
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确认保存银行卡信息?");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                submissionBankInfo();
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 银行卡委托接口
     *
     * @param bankName
     * @param bankNum
     * @param bankOwner
     * @param consignationPath
     * @param consignationStatus
     */
    private void agreeBankCardConsignation(String bankName, String bankNum, String bankOwner, String consignationPath, String consignationStatus) {
        // Sends the stored values with the status fixed to "N". The result is only logged, and
        // errors are dropped.
        AgreeBankCardConsignationRequest r = new AgreeBankCardConsignationRequest();
        r.setBankName(bankName);
        r.setBankNum(bankNum);
        r.setBankOwner(bankOwner);
        r.setConsignationStatus("N");
        r.setConsignationPath(consignationPath);
        AgentApi.getDefault().agreeConsignation(CommentUtil.getJson(r)).compose(RxSchedulers.<Object>io_main())
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        Log.e("wzy", "保存信息请求成功");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * 隐藏软键盘
     */
    public void hiteKey() {
        // peekDecorView returns null when the window has no decor view yet, and in that case
        // nothing is hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void submissionBankInfo() {
        // Values are read from the views at confirmation time, untrimmed. "modfyt" is always "2",
        // and needSaveBank carries whatever the last path set.
        Bundle bd = new Bundle();
        bd.putString("establishRegion", etEstablishRegion.getText().toString());
        bd.putString("peoplename", etPeoplename.getText().toString());
        bd.putString("number", et_bankname.getText().toString());
        bd.putString("bank", et_banknum.getText().toString());
        bd.putString("bankIdentityCard", et_shenfenzheng.getText().toString());
        bd.putString("modfyt", "2");
        bd.putInt("needSaveBank", needSaveBank);
        startActivity(AgentBankSafetyVerifyActivity.class, bd);
    }

    private void initCallback() {
        // Posted once the card is saved with needSaveBank 1; the agreement is then saved with the
        // values of the last consignation response.
        mRxManager.on("SAVE_BANK_CONSIGNATION", new Action1<String>() {
            @Override
            public void call(String s) {
                // If no consignation response has arrived yet, all five arguments are null when
                // the event fires.
                agreeBankCardConsignation(bankName, bankNum, bankOwner, consignationPath, consignationStatus);
            }
        });
    }
}
