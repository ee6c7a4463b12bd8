/*
 * Screen for transferring point cards: the user types a point amount, sees a payout of 97% of it,
 * and submits it with the bank card on file. initView reads the available balance and the user id,
 * loads the card through getBank and installs a watcher that limits input and recomputes the
 * payout. On btn_confirm the amount is checked against the balance, and a confirmation dialog
 * leads to passwordCheckif, then the PayPasswordView dialog, then getPayment, and finally
 * submissionOilPointCard, which needs mBankBean from getBank. Missing or incomplete bank data
 * routes through ifBank, whose cancel button closes the screen.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.SPUtils;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.api.OilApi;
import com.draravia.tma.goods.bean.requestbean.SubmissionOilPointCardRequest;
import com.draravia.tma.goods.bean.responsebean.BankInfoResponse;
import com.draravia.tma.goods.bean.responsebean.CheckPasswordResponse;
import com.draravia.tma.goods.bean.responsebean.OilRecordResposeBean;
import com.draravia.tma.goods.utils.StringUtils;
import com.draravia.tma.goods.widget.PayPasswordView;
import com.draravia.tma.goods.widget.dialog.DialogWidget;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;

import java.math.BigDecimal;

/**
 * Description: (出让点卡)
 */
public class SellPointCardActivity extends BaseActivity {

    /**
     * These view fields are filled by SellPointCardActivity$$ViewBinder and set back to null by
     * its unbind.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView bankName;
    TextView mBankNum;
    TextView tvBankCkName;
    TextView tvBankOwner;
    EditText etTipsTurnOut;
    TextView tvConfirmAll;
    TextView tvAmountOfMoney;
    TextView tvTipsRatio;
    Button btnConfirm;
    LinearLayout linearSetBank;
    /**
     * Available points taken from the launching intent's "totalPoints" extra, 0 if absent; it is
     * the upper bound for the amount accepted on btn_confirm.
     */
    private double totalPoints = 0;
    /**
     * Replaced in initView by the value stored under "OIL_USER_ID", and sent with the transfer
     * request.
     */
    private String oilUserId = "0";
    /**
     * Last card returned by getBank. It stays null until that request succeeds, and while it is
     * null submissionOilPointCard shows ifBank instead of submitting.
     */
    private BankInfoResponse.DataBean mBankBean;
    /**
     * Password dialog while it is shown: created on the passwordCheckif error path, then dismissed
     * and set to null by either PayPasswordView callback.
     */
    private DialogWidget mDialogWidget;
    /**
     * Amount text captured just before the password dialog is built and passed to PayPasswordView.
     */
    private String pricec;

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sell_point_card;
    }

    @Override
    public void initView() {

        setTitle("点卡转让");

        // When no id is stored this becomes "", not the field's initial "0".
        oilUserId = (String) SPUtils.get("OIL_USER_ID", "");
        totalPoints = getIntent().getDoubleExtra("totalPoints", 0);
        etTipsTurnOut.setHint("目前共可转出" + StringUtils.strDeleteDecimalPoint(totalPoints,true) + "点卡");

        // First bank load; onRestart repeats it each time the screen returns to the front.
        getBank();

        etTipsTurnOut.addTextChangedListener(new TextWatcher() {
            // Written in onTextChanged and read in afterTextChanged of the same edit, so a third
            // decimal digit can be trimmed.
            boolean deleteLastChar;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // True when three or more characters follow the last dot. For example "12.345"
                    // has length 6 and its dot at index 2, and 6 - 2 = 4 >= 4.
                    deleteLastChar = s.length() - s.toString().lastIndexOf(".") >= 4;
                }
                try {
                    // Empty text shows a payout of "0" rather than reaching BigDecimal.
                    String trim = etTipsTurnOut.getText().toString();
                    if ("".equals(trim)) {
                        tvAmountOfMoney.setText("0");
                    } else {
                        // The payout is the input times 0.97, cut to two decimals with rounding
                        // mode 1 (ROUND_DOWN), so 10.55 gives 10.2335, shown as 10.23. Text
                        // BigDecimal rejects, such as a lone ".", throws, and the empty catch
                        // leaves the previous payout on screen.
                        BigDecimal decimal = new BigDecimal(trim);
                        //3%
                        double v = decimal.multiply(new BigDecimal("0.97")).setScale(2, 1).doubleValue();
                        tvAmountOfMoney.setText(StringUtils.strDeleteDecimalPoint(v, true));
                    }
                } catch (Exception e) {

                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                // Drops the last character, so "12.345" becomes "12.34". setText runs this watcher
                // again with the shorter text, and setSelection puts the cursor back at the end.
                if (deleteLastChar) {
                    etTipsTurnOut.setText(s.toString().substring(0, s.toString().length() - 1));
                    etTipsTurnOut.setSelection(etTipsTurnOut.getText().length());
                }

                // A leading dot gets a zero prefix, so ".5" becomes "0.5", which the confirm
                // handler can parse.
                if (s.toString().startsWith(".")) {
                    etTipsTurnOut.setText("0" + s);
                    etTipsTurnOut.setSelection(etTipsTurnOut.getText().length());
                }

                String inputStr = s.toString();
                int index = inputStr.indexOf(".");
                //限制边界
                int curPosition = etTipsTurnOut.getSelectionStart();
                //不包含小数点
                if (index < 0) {
                    //长度大于7
                    if (inputStr.length() > 7) {
                        // Without a dot the box holds at most seven digits; an eighth digit is
                        // removed from just before the cursor, so typing "12345678" at the end
                        // leaves "1234567".
                        s.delete(curPosition - 1, curPosition);//删除当前光标的前一位
                    }
                } else {
                    // With a dot present, more than seven digits before it removes the character
                    // just typed and skips the decimal check.
                    if (index > 7) {
                        s.delete(curPosition - 1, curPosition);
                        return;
                    }
                    // The count of characters after the dot is length - index - 1. For "3.141"
                    // that is 5 - 1 - 1 = 3 > 2, so the last typed digit is removed, leaving
                    // "3.14".
                    if (((inputStr.length() - index) - 1) > 2) {
                        s.delete(curPosition - 1, curPosition);//删除当前光标的前一位
                    }
                }
            }
        });
    }


    /**
     * Reloading here means card changes made in MyBankCardsActivity show up, and mBankBean holds
     * the latest card when the user returns.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getBank();
    }

    /**
     * Fills the card labels in the order number, bank name, region, owner. The first value that is
     * empty or null stops the rest from being shown and opens ifBank. Masking the number needs at
     * least four characters.
     */
    private void returnBankIfon(BankInfoResponse.DataBean bankBean) {
        String bankNum = "";
        if (bankBean.getBank_num() != null) {
            bankNum = bankBean.getBank_num();
        }
        if (!"".equals(bankNum)) {
            // Keeps the first and last four characters, so "1234567812345678" becomes "1234 ****
            // **** 5678", shown inside full-width parentheses.
            String substring1 = bankNum.substring(0, 4);
            String substring2 = bankNum.substring(bankNum.length() - 4, bankNum.length());
            String fourStrSub = substring1 + " " + "**** **** " + substring2;
            mBankNum.setText("（" + fourStrSub + "）");
            if (!"".equals(bankBean.getBank_name()) && bankBean.getBank_name() != null) {
                bankName.setText(bankBean.getBank_name() + "：");
                if (!"".equals(bankBean.getBank_province_city()) && bankBean.getBank_province_city() != null) {
                    tvBankCkName.setText(bankBean.getBank_province_city());
                    if (!"".equals(bankBean.getBank_owner()) && bankBean.getBank_owner() != null) {
                        tvBankOwner.setText(bankBean.getBank_owner());
                    } else {
                        ifBank();
                    }
                } else {
                    ifBank();
                }
            } else {
                // A number is present but the bank name is missing, so the name label shows the
                // not-maintained text instead.
                bankName.setText("未维护银行卡信息：");
                ifBank();
            }
        } else {
            mBankNum.setText("（未维护银行卡信息）");
            ifBank();
        }
    }

    /**
     * Receives all three debounced clicks wired in the view binder and chooses an action by the
     * clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_set_bank://设置银行卡信息
                startActivity(MyBankCardsActivity.class);
                break;
            case R.id.tv_confirm_all:
                // Fills the box with the whole balance; the text change runs the watcher, which
                // updates tv_amount_of_money and applies the same digit limits.
                etTipsTurnOut.setText(""+StringUtils.strDeleteDecimalPoint(totalPoints,false));

                break;
            case R.id.btn_confirm://确认
                // Empty input is stopped here because Double.parseDouble cannot parse an empty
                // string.
                if ("".equals(etTipsTurnOut.getText().toString())) {
                    ToastUitl.showShort("请输入转让点卡数！");
                    return;
                }
                double poiontCar = Double.parseDouble(etTipsTurnOut.getText().toString());
                // Accepted amounts satisfy 0 < amount <= totalPoints. With 50 available, 50 passes
                // and 50.01 shows the insufficient-balance toast.
                if (poiontCar > totalPoints) {
                    ToastUitl.showShort("余额不足!");
                } else {
                    if (poiontCar <= 0) {
                        ToastUitl.showShort("点卡转让必须大于0!");
                    } else {
                        // When ifPassword is "0", the user is asked to enable payment and sent to
                        // MyConfigurationActivity, and nothing is submitted.
                        if ("0".equals(ifPassword)) {
                            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                            builder.setContent("您当前未开启支付功能，请先开启支付功能!");
                            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    startActivity(MyConfigurationActivity.class);
                                }
                            });
                            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();
                        } else {
                            // Otherwise a confirmation dialog comes first, and only its 确定 button
                            // starts the password flow.
                            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                            builder.setContent("确认转让当前输入的点卡吗？");
                            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The result of passwordCheckif, called with an empty JSON
                                    // body, picks the next step. A successful response shows the
                                    // prompt to set a payment password, and the error path opens
                                    // the password entry dialog.
                                    Api.getDefault().passwordCheckif("{}").compose(RxSchedulers.<BaseResposeBean>io_main())
                                            .subscribe(new RxSubscriber<BaseResposeBean>(mContext, true) {
                                                @Override
                                                protected void _onNext(BaseResposeBean baseResposeBean) {
                                                    SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                                                    builder.setContent("您暂未设置支付密码，为保证您的账户安全，请前往个人中心设置支付密码!");
                                                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            startActivity(MyConfigurationActivity.class);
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

                                                @Override
                                                protected void _onError(String message) {
//                                          输入密码
                                                    pricec = etTipsTurnOut.getText().toString();
                                                    // pricec is stored before this call because
                                                    // getDecorViewDialog reads it while building the
                                                    // PayPasswordView.
                                                    mDialogWidget = new DialogWidget(SellPointCardActivity.this, getDecorViewDialog());
                                                    mDialogWidget.show();
                                                }
                                            });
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
                    }
                }
                break;
        }
    }

    /**
     * Builds the password entry view for DialogWidget. Both callbacks dismiss mDialogWidget and
     * null it, so they rely on the dialog created on the passwordCheckif error path.
     */
    protected View getDecorViewDialog() {
        return PayPasswordView.getInstance(pricec, this, new PayPasswordView.OnPayListener() {
            @Override
            public void onSurePay(String password) {
                //关闭对话框
                mDialogWidget.dismiss();
                mDialogWidget = null;
                String asd = password;
                // The entered password is checked by getPayment before any transfer request is
                // made.
                getPayment(asd);
            }

            @Override
            public void onCancelPay() {
                //关闭对话框
                mDialogWidget.dismiss();
                mDialogWidget = null;
                Toast.makeText(getApplicationContext(), "交易已取消", Toast.LENGTH_SHORT).show();
            }
        }).getView();
    }

    /**
     * 验证支付密码
     */
    private void getPayment(String data) {
        // A successful check passes the response's data string, not the typed password, to
        // submissionOilPointCard as its password argument. The empty _onError means a failed check
        // ends the flow here.
        CheckPasswordRequest requestBean = new CheckPasswordRequest(data);
        Api.getDefault().passwordCheck(CommentUtil.getJson(requestBean)).compose(RxSchedulers.<CheckPasswordResponse>io_main())
                .subscribe(new RxSubscriber<CheckPasswordResponse>(mContext, true) {
                    @Override
                    protected void _onNext(CheckPasswordResponse checkPasswordResponse) {
                        String data = checkPasswordResponse.getData();
                        submissionOilPointCard(data);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * 接口：点卡转让
     */
    public void submissionOilPointCard(String password) {
        // The amount is read again from the box rather than from pricec, so it is whatever the box
        // shows now.
        String amount = etTipsTurnOut.getText().toString();
        double isIfAmount = Double.parseDouble(amount);
        // Zero is rejected again at this point; for example "0.00" parses to 0.0.
        if (isIfAmount == 0) {
            ToastUitl.showShort("点卡转让必须大于0!");
        } else if (mBankBean == null) {
            ifBank();
        } else {
            // Needs mBankBean loaded by getBank; without it the user is prompted for the card instead.
            SubmissionOilPointCardRequest requestBean = new SubmissionOilPointCardRequest(oilUserId, amount, password,
                    mBankBean.getBank_name(), mBankBean.getBank_owner(), mBankBean.getBank_num());
            // Sends the user id, the amount, the checked password and the card's name, owner and
            // number. On success it opens OizdetitleActivity with OIL_POINT_CARD_CALLBACK_LIST set
            // to "1" and closes this screen.
            OilApi.getDefault().submissionOil(CommentUtil.getRequestBody(requestBean)).compose(RxSchedulers.<OilRecordResposeBean>io_main())
                    .subscribe(new RxSubscriber<OilRecordResposeBean>(mContext) {
                        @Override
                        protected void _onNext(OilRecordResposeBean oilRecordResposeBean) {
                            Bundle bundle = new Bundle();
                            bundle.putString("OIL_POINT_CARD_CALLBACK_LIST", "1");
                            startActivity(OizdetitleActivity.class, bundle);
                            finish();
                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    });
        }
    }

    /**
     * Shared prompt for missing bank data: 确定 opens MyBankCardsActivity and 取消 closes this screen.
     * setCancelable(false) blocks dismissal by the back key or an outside touch, so one of the two
     * buttons must be chosen.
     */
    public void ifBank() {//未配置银行卡信息
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("请完善银行卡信息!");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(MyBankCardsActivity.class);
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * 接口：获取已维护的银行卡信息
     */
    public void getBank() {
        // Requests the stored card with a default request body. The result replaces mBankBean
        // before it is rendered, so submission uses the card from the most recent successful load.
        BaseRequestBean requestBean = new BaseRequestBean();
        Api.getDefault().selectBankInfo(CommentUtil.getJson(requestBean)).compose(RxSchedulers.<BankInfoResponse>io_main())
                .subscribe(new RxSubscriber<BankInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(BankInfoResponse bankInfoResponse) {
                        mBankBean = bankInfoResponse.getData();
                        returnBankIfon(bankInfoResponse.getData());

                    }

                    // A failed load leaves mBankBean and the card labels as they were.
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
