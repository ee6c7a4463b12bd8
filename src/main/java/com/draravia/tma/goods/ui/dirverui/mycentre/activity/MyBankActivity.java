/*
 * Collects bank card details (owner, card number, province/city and bank) and prefills them from
 * the presenter's getBankIfo result through returnBankIfon. The next-step button validates the
 * form and asks the presenter for consignation data. returnConsignationData caches that data; when
 * the status is "N" it first shows BankCardTipsDialog and sets needSaveBank to 1 on agree,
 * otherwise 0. saveBankInfo then asks for confirmation and submissionBankInfo opens
 * BankSafetyVerifyActivity. A later "SAVE_BANK_CONSIGNATION" event sends the cached fields through
 * agreeBankCardConsignation, so that call depends on returnConsignationData having run first.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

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
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.AgreeBankCardConsignationRequest;
import com.draravia.tma.goods.bean.requestbean.BankCardConsignationRequest;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;
import com.draravia.tma.goods.bean.responsebean.BankInfoResponse;
import com.draravia.tma.goods.bean.responsebean.BankNameResponse;
import com.draravia.tma.goods.ui.dirverui.mycentre.contract.MyBankInfoContract;
import com.draravia.tma.goods.ui.dirverui.mycentre.model.MyBankInfoModel;
import com.draravia.tma.goods.ui.dirverui.mycentre.presenter.MyBankInfoPresenter;
import com.draravia.tma.goods.widget.dialog.BankCardTipsDialog;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.draravia.tma.goods.widget.dialog.TimeSelector;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * 绑定银行卡
 */

public class MyBankActivity extends BaseActivity<MyBankInfoPresenter, MyBankInfoModel> implements MyBankInfoContract.View {

    /**
     * Package-private so MyBankActivity$$ViewBinder can assign them. All of them are null after
     * unbind.
     */
    ImageView ivBack;
    TextView tvTitle;
    EditText etPeoplename;
    EditText et_banknum;
    TextView et_bankname;
    TextView etEstablishRegion;
    LinearLayout linearPromarkBut;
    LinearLayout linearPromarkBank;
    TextView tvPrompt;
    LinearLayout linearTextPrompt;
    Button btnNextStep;
    DrawerLayout dlScreen;
    /**
     * Rebuilt from the server response each time the bank row is tapped, so a second tap does not
     * add duplicate names.
     */
    private ArrayList<String> carNumberTypeList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bank;
    }

    /**
     * bankName through consignationStatus hold the last returnConsignationData result and are read
     * by the "SAVE_BANK_CONSIGNATION" handler. They stay null until the presenter has answered
     * once.
     */
    private String bankName;
    private String bankNum;
    private String bankOwner;
    private String consignationPath;
    private String consignationStatus;
    private BankCardTipsDialog bankCardTipsDialog;
    /**
     * Holds 1 after the user agrees in BankCardTipsDialog and 0 otherwise, and is passed on as
     * "needSaveBank" by submissionBankInfo.
     */
    private int needSaveBank=0;

    @Override
    public void initPresenter() {
        // setVM has to come before getBankIfo so the presenter has its view and model when the
        // reply arrives in returnBankIfon.
        mPresenter.setVM(this, mModel);
        mPresenter.getBankIfo();
    }

    @Override
    public void initView() {
        setTitle("绑定银行卡");
        initData();
        initCallback();
        mPresenter.getBankIfo();


    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                finish();
                break;
            case R.id.linear_promark_bank:
               // Hides the keyboard before a picker opens so it does not cover the dialog.
               hiteKey();

                // Requests the bank-name list each time and shows it only on success; errors only
                // show a toast.
                Api.getDefault().queryBankInfo(CommentUtil.getJson(new BaseRequestBean()))
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BankNameResponse>(mContext) {
                            @Override
                            protected void _onNext(BankNameResponse bankNameResponse) {
                                carNumberTypeList=new ArrayList<>();
                                for(BankNameResponse.DataBean dataBean:bankNameResponse.getData()){
            carNumberTypeList.add(dataBean.getBank_name());
                                }
                                // The collected names and the et_bankname view are handed to
                                // TimeSelector.getWhellDialog.
                                new TimeSelector().getWhellDialog(carNumberTypeList, et_bankname, getSupportFragmentManager());
                            }

                            @Override
                            protected void _onError(String message) {
                                ToastUitl.showShort(message);
                            }
                        });
                break;
            case R.id.linear_promark_but:
                hiteKey();
                // The province/city picker is given etEstablishRegion as its target view;
                // initJsonData is called right after construction.
                TimeSelector timeSelector = new TimeSelector(this, etEstablishRegion);
                timeSelector.initJsonData();


                break;
            case R.id.btn_next_step:
                // The first empty field stops validation, so filled name and empty card number
                // shows only the card-number toast. The card number is checked only for emptiness,
                // not for format.
                if (TextUtils.isEmpty(etPeoplename.getText().toString())) {
                    ToastUitl.showShort("开户人姓名不能为空");
                    return;
                } else if (TextUtils.isEmpty(et_banknum.getText().toString())) {
                    ToastUitl.showShort("银行卡号不正确");
                    return;
                } else if (TextUtils.isEmpty(etEstablishRegion.getText().toString())) {
                    ToastUitl.showShort("开户省市不能为空");
                    return;
                } else if (TextUtils.isEmpty(et_bankname.getText().toString())) {
                    ToastUitl.showShort("开户银行不能为空");
                    return;
                }
                // Only trimmed bank name, card number and owner are sent; province/city stays in
                // the form for submissionBankInfo.
                BankCardConsignationRequest request=new BankCardConsignationRequest();
                request.setBankName(et_bankname.getText().toString().trim());
                request.setBankNum(et_banknum.getText().toString().trim());
                request.setBankOwner(etPeoplename.getText().toString().trim());
                mPresenter.getConsignationData(request);


                break;
        }


    }



    @Override
    public void returnBankIfon(BankInfoResponse bankInfoResponse) {
        // Each field is set only when the server value is non-null, so a missing value leaves what
        // the user already typed. getData() itself is not null-checked.
        if (bankInfoResponse.getData().getBank_num()!=null){
            et_banknum.setText(bankInfoResponse.getData().getBank_num());

        }
        if (bankInfoResponse.getData().getBank_name()!=null){
            et_bankname.setText(bankInfoResponse.getData().getBank_name());

        }
        if (bankInfoResponse.getData().getBank_province_city()!=null){
            etEstablishRegion.setText(bankInfoResponse.getData().getBank_province_city());

        }
        if (bankInfoResponse.getData().getBank_owner()!=null){
            etPeoplename.setText(bankInfoResponse.getData().getBank_owner());

        }

    }


    @Override
    public void returnConsignationData(BankCardConsignationResponse response) {
        // All five values are cached before branching so the later "SAVE_BANK_CONSIGNATION"
        // handler can resend them.
        BankCardConsignationResponse.DataBean dataBena=response.getData();
         bankName=dataBena.getBankName();
         bankNum=dataBena.getBankNum();
         bankOwner=dataBena.getBankOwner();
        consignationPath=dataBena.getConsignationPath();
        consignationStatus=dataBena.getConsignationStatus();

        // A status of "N" shows the consignation dialog with the returned path; any other value,
        // including null, goes straight to the save confirmation.
        if ("N".equals(dataBena.getConsignationStatus())){
            bankCardTipsDialog=new BankCardTipsDialog();
            bankCardTipsDialog.setListener(new BankCardTipsDialog.AgreeClickListener() {
                @Override
                public void agreeClick() {
                    bankCardTipsDialog.hideDialog();
                    // needSaveBank must be set before saveBankInfo, because submissionBankInfo
                    // copies it into the bundle when the user confirms.
                    needSaveBank=1;
                    saveBankInfo();
                }
            });

            bankCardTipsDialog.show(mContext,dataBena.getConsignationPath(),true);
        }else {
            needSaveBank=0;
            saveBankInfo();
        }
    }

    /**
     * 确定提交银行卡信息
     */
    private void saveBankInfo(){

        // The button set through setNegativeButton dismisses the dialog and calls
        // submissionBankInfo; the one set through setPositiveButton only dismisses it.
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("确认保存银行卡信息?");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                submissionBankInfo();
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * Sends the cached consignation data to the agreeConsignation API, with the status field set
     * to "N" in the request. Success is only logged and failure shows a toast.
     */
    private void agreeBankCardConsignation(String bankName,String bankNum,String bankOwner,String consignationPath,String consignationStatus){
        AgreeBankCardConsignationRequest request=new AgreeBankCardConsignationRequest();
        request.setBankName(bankName);
        request.setBankNum(bankNum);
        request.setBankOwner(bankOwner);
        request.setConsignationStatus("N");
        request.setConsignationPath(consignationPath);
        Api.getDefault().agreeConsignation(CommentUtil.getJson(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        Log.e("wzy","保存信息请求成功");
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showShort(message);
                    }
                });
    }

    /**
     * 隐藏键盘
     */
    public void hiteKey() {
        // peekDecorView returns null when the window has no decor view yet, and then nothing is
        // hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 绑定操作
     *
     */
    public void submissionBankInfo() {
        // Form text is read at the time the user confirms, not when the consignation reply
        // arrived, so edits made in between are sent.
        Bundle mBundle = new Bundle();
        mBundle.putString("establishRegion",etEstablishRegion.getText().toString());
        mBundle.putString("peoplename",etPeoplename.getText().toString());
        mBundle.putString("number",et_bankname.getText().toString());
        mBundle.putString("bank",et_banknum.getText().toString());
        // "2" marks this flow for BankSafetyVerifyActivity; ModifyPaymentActivity sends "1" under
        // the same key.
        mBundle.putString("modfyt","2");
        mBundle.putInt("needSaveBank",needSaveBank);

        startActivity(BankSafetyVerifyActivity.class, mBundle);

    }

    private void initCallback() {

        // When another screen posts "SAVE_BANK_CONSIGNATION", the fields cached by
        // returnConsignationData are sent. If that reply never arrived, they are all null.
        mRxManager.on("SAVE_BANK_CONSIGNATION", new Action1<String>() {
            @Override
            public void call(String s) {
                agreeBankCardConsignation(bankName,bankNum,bankOwner,consignationPath,consignationStatus);
            }
        });

    }

    /**
     * Called from initView but currently does nothing.
     */
    private void initData() {

    }
}
