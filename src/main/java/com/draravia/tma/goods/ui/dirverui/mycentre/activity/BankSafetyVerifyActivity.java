/*
 * Collects a four-digit SMS code that confirms the operation chosen by the "modfyt" extra.
 * initView masks the phone number, asks the presenter for a code and reads that operation's
 * extras. A text watcher acts once four characters are typed: it either calls the presenter (flag
 * 1, or flag 2 with bank data) or posts the code on RxBus and closes (flag 2 without bank data,
 * and flags 3 to 5). The presenter callbacks start a 30-second resend countdown or close the
 * screen after a successful submission. The timer field is shared by those callbacks, the button
 * click and onDestroy.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxBus;
import com.commonlib.util.NumberUtil;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.requestbean.SetPaymentPasswordRequest;
import com.draravia.tma.goods.bean.requestbean.SubmissionBankRequest;
import com.draravia.tma.goods.bean.requestbean.UpdateCodeRequest;
import com.draravia.tma.goods.ui.dirverui.mycentre.contract.MyBankContract;
import com.draravia.tma.goods.ui.dirverui.mycentre.model.MyBankMoedel;
import com.draravia.tma.goods.ui.dirverui.mycentre.presenter.MyBankPresenter;
import com.draravia.tma.goods.widget.VerifyEditView;

public class BankSafetyVerifyActivity extends BaseActivity<MyBankPresenter, MyBankMoedel> implements MyBankContract.View {


    ImageView ivBack;
    TextView tvTitle;
    VerifyEditView resetTxtVerify;
    Button btnNextStep;
    TextView tvPhone;
    /**
     * Set by startCountDownTime and cancelled in returnSubmissionBankInfo and onDestroy.
     */
    private CountDownTimer timer;

    /**
     * The operation selector. "1" sends a payment-password request, "2" submits or forwards bank
     * binding, and "3" to "5" only forward the code on RxBus. Any other value, including a missing
     * extra, leaves the watcher doing nothing.
     */
    private String flag;
    private String password;
    private String peoplename;
    /**
     * These bank fields are filled only for flag 2. bank stays null when the caller passes no
     * bank, and that switches flag 2 to the RxBus path.
     */
    private String bank;
    private String number;
    private String establishRegion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_safety_verify;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setTitle("验证码");
        //手机号码截取显示
        if (NumberUtil.isMobileNum(getLoginName())) {
            String loginName = getLoginName();
            // Keeps the first three characters and everything from index 7 on, so 13812345678
            // becomes 138****5678. The isMobileNum check ahead of it is what guarantees a long
            // enough string for these substrings.
            String pre = loginName.substring(0, 3);
            String back = loginName.substring(7, loginName.length());
            String newPhone = pre + "****" + back;
            tvPhone.setText(newPhone);
            // The first code is sent automatically only for a mobile-number login. Otherwise the
            // user has to tap the resend button.
            mPresenter.getBankUpdataVerifyCode(new UpdateCodeRequest("", getLoginName()));
        }
        // 初始化数据
        flag = getIntent().getStringExtra("modfyt");
        if ("1".equals(flag)) {
            password = getIntent().getStringExtra("password");
        } else if ("2".equals(flag)) {
            establishRegion = getIntent().getStringExtra("establishRegion");
            peoplename = getIntent().getStringExtra("peoplename");
            number = getIntent().getStringExtra("number");
            bank = getIntent().getStringExtra("bank");
        }

        resetTxtVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                // 输满四位验证码后按类型处理
                if (code.length() == 4) {
                    if ("1".equals(flag)) {
                        // The screen stays open here; it closes only when the presenter reports
                        // back through returnSubmissionBankInfo.
                        mPresenter.getModiftPayment(new SetPaymentPasswordRequest(code, password));
                    } else if ("2".equals(flag)) {
                        if (bank != null) { // the form of MyBankActivity came along: bind it here
                            // The return skips the RxBus post and finish below, so the screen
                            // stays open until returnSubmissionBankInfo closes it.
                            mPresenter.getSubmissionBank(new SubmissionBankRequest(number, peoplename, code, getLoginName(), bank, establishRegion));
                            return;
                        }
                        // Without bank data, the code goes to whoever listens on this tag and the
                        // screen closes at once, without checking the code here.
                        RxBus.getInstance().post("YANZHENGMA_ADDBANK", code);
                        finish();
                    }else if("3".equals(flag)){
                        RxBus.getInstance().post("YANZHENGMA_CHECKBANK", code);
                        finish();
                    }else if("4".equals(flag)){
                        RxBus.getInstance().post("YANZHENGMA_MORENCARD", code);
                        finish();
                    }else if("5".equals(flag)){
                        RxBus.getInstance().post("YANZHENGMA_BANKCARD_DELETE", code);
                        finish();
                    }

                }
            }
        });
    }

    @Override
    public void returnSubmissionBankInfo() {
        // PAYMENT_MODIFY is always posted. SAVE_BANK_CONSIGNATION is posted only when the caller
        // passed needSaveBank=1, which defaults to 0.
        RxBus.getInstance().post("PAYMENT_MODIFY", "");//支付密码修改成功
        if(getIntent().getIntExtra("needSaveBank", 0) == 1){
            RxBus.getInstance().post("SAVE_BANK_CONSIGNATION", "");
        }
        // Cancelling before finish stops further ticks from updating the button of a closed
        // screen.
        if (timer != null) {
            timer.cancel();
        }
        finish();
    }

    @Override
    public void returnBankVerifyCode() {
        // Runs after the presenter reports a code was sent. 30 becomes 30000 ms counted in 1000 ms
        // steps.
        startCountDownTime(30);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next_step:
                // Sends the same request as initView. During a countdown the button is
                // unclickable, so this does not fire then.
                mPresenter.getBankUpdataVerifyCode(new UpdateCodeRequest("", getLoginName()));
                break;
        }
    }


    //启动倒计时
    public void startCountDownTime(long time) {
        //设置不可点击
        btnNextStep.setClickable(false);
        // onTick receives the remaining milliseconds, and the integer division shows whole
        // seconds. For example, 29950 ms shows "29秒后重发", so the first label can read one less than
        // the full count.
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override//计时过程
            public void onTick(long l) {
                btnNextStep.setText(l / 1000 + "秒后重发");
            }

            @Override//计时完毕的方法
            public void onFinish() {
                //重新给Button设置文字
                if (btnNextStep != null) {
                    btnNextStep.setClickable(true);
                    btnNextStep.setText("获取验证码");
                }
            }
        };
        //开启计时
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // The countdown keeps running while the screen is in the background (e.g. reading the
        // code in another app), so onFinish re-enables the button; it is cancelled only here.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
