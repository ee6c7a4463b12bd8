/*
 * Screen that requests a verification code for the stored user mobile and, once four characters
 * are typed, acts on it according to the "modfyt" intent extra. initView reads the mobile, shows
 * it masked, requests a code and collects the extras for the chosen flag. The text watcher then
 * either calls the presenter or posts the code on RxBus under a flag-specific key and closes. The
 * contract callbacks returnBankVerifyCode (starts a 30-second resend countdown) and
 * returnSubmissionBankInfo (broadcasts success and closes) complete the flow. onStop and onRestart
 * pause and resume the countdown through countDownEnd.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxBus;
import com.commonlib.util.NumberUtil;
import com.commonlib.util.SPUtils;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.requestbean.SetPaymentPasswordRequest;
import com.draravia.tma.goods.bean.requestbean.SubmissionBankRequest;
import com.draravia.tma.goods.bean.requestbean.UpdateCodeRequest;
import com.draravia.tma.goods.ui.agentui.mycenter.contract.AngetMyBankContract;
import com.draravia.tma.goods.ui.agentui.mycenter.model.AngetMyBankMoedel;
import com.draravia.tma.goods.ui.agentui.mycenter.presenter.AngetMyBankPresenter;
import com.draravia.tma.goods.widget.VerifyEditView;

public class AgentBankSafetyVerifyActivity extends BaseActivity<AngetMyBankPresenter, AngetMyBankMoedel> implements AngetMyBankContract.View {
    ImageView ivBack;
    TextView tvTitle;

    VerifyEditView resetTxtVerify;
    Button btnNextStep;
    TextView tvPhone;


    /**
     * Values copied from the intent in initView: password for flag "1" and the bank-card fields
     * for flag "2". The fields for the other flags stay null.
     */
    private String mobile,flag,password,establishRegion,peoplename,number,bank,bankIdentityCard;
    private CountDownTimer timer;
    /**
     * elapsedRealtime moment at which the current countdown ends, kept so onRestart can rebuild
     * the timer after onStop cancelled it.
     */
    private long countDownEnd;



    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_safety_verify;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        setTitle("验证码");
        this.mobile = (String) SPUtils.get("USER_MOBILE", "");

        // Without a stored mobile no code can be requested, so setup stops here and the text
        // watcher is never attached.
        if (TextUtils.isEmpty(mobile)) {
            showShortToast("数据异常，请联系客服");
            return;
        }
        if (NumberUtil.isMobileNum(mobile)) {
            // Keeps the first three and last four digits, e.g. "12345678901" becomes
            // "123****8901". The code request is sent only for numbers that pass isMobileNum.
            String number=mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length());
            tvPhone.setText(number);
            //获取验证码
            mPresenter.getBankUpdataVerifyCode(new UpdateCodeRequest("",mobile));
        }
        flag=getIntent().getStringExtra("modfyt");
        if ("1".equals(flag)){
            password=getIntent().getStringExtra("password");
        }else if("2".equals(flag)){
            establishRegion=getIntent().getStringExtra("establishRegion");
            peoplename=getIntent().getStringExtra("peoplename");
            number=getIntent().getStringExtra("number");
            bank=getIntent().getStringExtra("bank");
            bankIdentityCard=getIntent().getStringExtra("bankIdentityCard");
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
                String verigy = s.toString();
                // Acts only at exactly four characters. The RxBus branches hand the code to
                // whichever subscriber listens on that key and then close this screen.
                if (verigy.length() == 4) {
                    if ("1".equals(flag)) {
                        mPresenter.getModiftPayment(new SetPaymentPasswordRequest(verigy, password));
                    }else if ("2".equals(flag)){
                        // For userType "JJR" the card is not submitted here; the code is posted on
                        // RxBus instead.
                        if ("JJR".equals(userType)){
                            RxBus.getInstance().post("J_YANZHENGMA_ADDBANK",verigy);
                            finish();
                        }else {
                            mPresenter.getSubmissionBank(new SubmissionBankRequest(number, peoplename, verigy, mobile, bank, establishRegion));
                        }
                    }else if ("3".equals(flag)){//查看银行卡详情
                        RxBus.getInstance().post("J_YANZHENGMA_CHECKBANK",verigy);
                        finish();
                    }else if ("4".equals(flag)){//设置默认银行卡
                        RxBus.getInstance().post("J_YANZHENGMA_MORENCARD",verigy);
                        finish();
                    }else if ("5".equals(flag)){//删除银行卡
                        RxBus.getInstance().post("J_YANZHENGMA_BANKCARD_DELETE",verigy);
                        finish();
                    }


                }
            }
        });
    }


    @Override
    public void returnSubmissionBankInfo() {
        RxBus.getInstance().post("PAYMENT_MODIFY", "");
        // An extra of 1 adds a second broadcast; a missing extra defaults to 0.
        if (getIntent().getIntExtra("needSaveBank",0)==1){
            RxBus.getInstance().post("SAVE_BANK_CONSIGNATION", "");
        }
        if (timer!=null){
            timer.cancel();
        }
        finish();
    }

    @Override
    public void returnBankVerifyCode() {
        // Runs after a code is sent, locking the resend button for 30 seconds.
        startCountDownTime(30);
    }

    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btn_next_step:
                mPresenter.getBankUpdataVerifyCode(new UpdateCodeRequest("",mobile));
                break;
        }

    }

    public void startCountDownTime(long time){
        btnNextStep.setClickable(false);
        // Stored next to the timer so the remaining time survives onStop, e.g. time 30 sets the
        // end 30000 ms from now.
        countDownEnd = SystemClock.elapsedRealtime() + time * 1000;
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds, e.g. 29400 ms shows 29.
                btnNextStep.setText((millisUntilFinished / 1000) + "秒后重发");
            }
            @Override
            public void onFinish() {
                // The null check covers the timer finishing after the binder's unbind has cleared
                // the field.
                if (btnNextStep != null) {
                    btnNextStep.setClickable(true);
                    btnNextStep.setText("获取验证码");
                }
            }
        };
        timer.start();
    }
    @Override
    protected void onStop() {
        if (timer!=null){
            timer.cancel();
        }
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (timer!=null){
            // Remaining time is rounded up to whole seconds, e.g. 12300 ms left restarts a
            // 13-second countdown. If the deadline passed while stopped, onFinish is called
            // directly to re-enable the button.
            long left = countDownEnd - SystemClock.elapsedRealtime();
            if (left > 0) {
                startCountDownTime((left + 999) / 1000);
            } else {
                timer.onFinish();
            }
        }
    }

}
