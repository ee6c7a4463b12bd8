/*
 * Lets an agent add, edit or view a bank card. The mode comes from the int extra "bank" (0, 1 or
 * 2), and existing card data comes from the serializable extra "bankInfo". initView sets up the
 * form for that mode, plus the pickers for bank name and branch region. Submitting validates the
 * fields into mRequest and opens AgentBankSafetyVerifyActivity with a "modfyt" code; the add,
 * update and delete work then runs in handlers registered by initCallBack, which receive a
 * verification code string and call the presenter. When the presenter calls CallbackAddBankCards,
 * the screen posts a refresh event and closes.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.requestbean.AgentAddBnakCardsRequest;
import com.draravia.tma.goods.bean.requestbean.AgentUnbindBankCardsRequest;
import com.draravia.tma.goods.bean.responsebean.AgentBankCardsResponse;
import com.draravia.tma.goods.bean.responsebean.BankNameResponse;
import com.draravia.tma.goods.ui.agentui.mycenter.contract.AgentAddBankContract;
import com.draravia.tma.goods.ui.agentui.mycenter.model.AgentAddBankModel;
import com.draravia.tma.goods.ui.agentui.mycenter.presenter.AgentAddBankPresenter;
import com.draravia.tma.goods.utils.AntiShake;
import com.draravia.tma.goods.utils.StringUtils;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.draravia.tma.goods.widget.dialog.TimeSelector;
import com.draravia.tma.goods.widget.editext.BankCardEditText;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * des:添加银行卡-活动-代理
 */

public class AgentAddBankActivity extends BaseActivity<AgentAddBankPresenter, AgentAddBankModel> implements AgentAddBankContract.View {


    EditText mEtPeoplename;
    EditText mEtShenfenzheng;
    LinearLayout mLlShenfenzheng;
    BankCardEditText mEtBanknum;
    TextView mEtEstablishRegion;
    LinearLayout mLinearPromarkBut;
    TextView mEtBankname;
    LinearLayout mLinearPromarkBank;
    TextView mTvPrompt;
    LinearLayout mLinearTextPrompt;
    Button mBtnNextStep;
    Button mBtnBack;
    LinearLayout mLinearSuccessTips;
    ImageView mImg1;
    ImageView mImg2;
    TextView btn_shanchu;

    /**
     * Read from the "bank" extra and defaults to 0 (add) when absent; any other value skips all
     * three mode branches in initView.
     */
    private int flag = 0;  // 0表示添加 1表示修改 2表示详情
    /**
     * Built in initView around the region view; setDataBean preloads it with the saved province,
     * city and area.
     */
    private TimeSelector mTimeSelector;
    /**
     * Card being edited or shown; setDataBean replaces a null with an empty bean, and the event
     * handlers read its id and default flag.
     */
    private AgentBankCardsResponse.DataBean mDataBean;
    /**
     * Filled one field at a time in addMyBankCards, then completed with the verification code in
     * an event handler before being sent.
     */
    private AgentAddBnakCardsRequest mRequest;
    //银行名称
    private ArrayList<String> carNumberTypeList;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        // Registers the code handlers first; they only touch mRequest when an event arrives, and
        // by then initView has created it.
        initCallBack();
        flag = getIntent().getIntExtra("bank", 0);
        // getSerializable returns null when no card was passed under "bankInfo".
        mDataBean = (AgentBankCardsResponse.DataBean) getIntent().getExtras().getSerializable("bankInfo");
        mTimeSelector = new TimeSelector(this, mEtEstablishRegion);
        if (flag == 0) {
            setTitle("添加银行卡");//设置标题
            btn_shanchu.setVisibility(View.GONE);
        } else if (flag == 1) {
            setTitle("修改银行卡");//设置标题
            setDataBean();
        } else if (flag == 2) {
            setTitle("银行卡详情");//设置标题
            mBtnNextStep.setText("解除绑定");
            setDataBean();
            mBtnNextStep.setVisibility(View.GONE);
            mLinearTextPrompt.setVisibility(View.GONE);
            mImg1.setVisibility(View.INVISIBLE);
            mImg2.setVisibility(View.INVISIBLE);
            mEtPeoplename.setFocusable(false);
            mEtShenfenzheng.setFocusable(false);
            mEtBanknum.setFocusable(false);
            mEtEstablishRegion.setEnabled(false);
            mEtBankname.setEnabled(false);

        }
        // Created after the mode setup; addMyBankCards recreates it only if it is still null.
        mRequest = new AgentAddBnakCardsRequest();
        mEtBankname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hiteKey();
                // An empty reply leaves the list empty, so the next tap fetches again; on error
                // nothing is shown and the list stays null, so the next tap retries.
                if (carNumberTypeList == null || carNumberTypeList.size() <= 0) {
                    BaseRequestBean baseRequestBean = new BaseRequestBean();
                    String json = CommentUtil.getJson(baseRequestBean);
                    // The request body is an empty BaseRequestBean serialized to JSON.
                    AgentApi.getDefault().queryBankInfo(json).compose(RxSchedulers.<BankNameResponse>io_main()).subscribe(new RxSubscriber<BankNameResponse>(mContext) {
                        @Override
                        protected void _onNext(BankNameResponse o) {
                            carNumberTypeList = new ArrayList<>();
                            for (BankNameResponse.DataBean mCarNumberTypeBean : o.getData()) {
                                carNumberTypeList.add(mCarNumberTypeBean.getBank_name());
                            }
                            // TimeSelector's wheel dialog receives the names and the bank-name
                            // view; the text turns blue at once, before any choice is made.
                            new TimeSelector().getWhellDialog(carNumberTypeList, mEtBankname, getSupportFragmentManager());
                            mEtBankname.setTextColor(getResources().getColor(R.color.blue));

                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    });
                } else {
                    new TimeSelector().getWhellDialog(carNumberTypeList, mEtBankname, getSupportFragmentManager());
                    mEtBankname.setTextColor(getResources().getColor(R.color.blue));
                }
            }
        });

        // Region picking is handed to mTimeSelector, which already holds this view from its
        // constructor.
        mEtEstablishRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hiteKey();
                mTimeSelector.initJsonData();
                mEtEstablishRegion.setTextColor(getResources().getColor(R.color.blue));


            }
        });

        mEtBanknum.setTextChangeListener(new BankCardEditText.TextChangeListener() {
            @Override
            public void textChange(String value) {


            }
        });

    }

    //收到验证码后执行添加、修改或删除
    private void initCallBack() {
        // Each handler receives the verification code as its String. These are the only shown
        // paths that call the presenter's add, update and unbind.
        mRxManager.on("J_YANZHENGMA_ADDBANK", new Action1<String>() {
            @Override
            public void call(String s) {
                // mRequest already holds the fields validated by addMyBankCards; only the code is
                // added here.
                mRequest.setVerifyCode(s);
                mPresenter.addBankCards(mRequest);
            }
        });
        mRxManager.on("J_YANZHENGMA_CHECKBANK", new Action1<String>() {
            @Override
            public void call(String s) {
                mRequest.setVerifyCode(s);
                // Update also needs the existing card's id, taken from mDataBean.
                mRequest.setCompanyOwnerBankId(mDataBean.getCompanyOwnerBankId());
                mPresenter.updataBankCards(mRequest);
            }
        });
        mRxManager.on("J_YANZHENGMA_BANKCARD_DELETE", new Action1<String>() {
            @Override
            public void call(String s) {
                // Only the prompt text differs for the default card; the unbind itself waits for
                // the dialog's confirm button.
                if ("Y".equals(mDataBean.getDefaultPayFlag())) {
                    getDialogShow("当前银行卡为默认银行卡，是否要删除？", s);
                } else {
                    getDialogShow("是否删除该银行卡？", s);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_add_bank;
    }


    public void OnClick(View v) {

        // A true result from AntiShake.check for this id drops the click, on top of the binder's
        // debouncing.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // Only opens verification with "5"; the unbind happens later, in the delete-event
            // handler and its dialog.
            case R.id.btn_shanchu://  删除
                Intent intent2 = new Intent(mContext, AgentBankSafetyVerifyActivity.class);
                intent2.putExtra("modfyt", "5");
                startActivity(intent2);
                break;
            // Validates the form and, only if every check passes, opens verification.
            case R.id.btn_next_step:
                addMyBankCards();
                break;

            default:
                break;
        }
    }


    @Override
    public void CallbackAddBankCards() {
        // Posts an empty payload under MY_AGENT_BANCK_CRADS_CALLBACK, then closes this screen.
        RxBus.getInstance().post("MY_AGENT_BANCK_CRADS_CALLBACK", "");
        finish();
    }

    @Override
    public void CallbackSetDefaultBankCard() {

    }


    /**
     * Asks before unbinding. The button set as positive is labelled 取消 and only dismisses; the
     * negative one, 确认, sends the unbind with the card id and the code.
     */
    public void getDialogShow(String content_text, final String yanzhengma) {

        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent(content_text);
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.unbindBankCards(new AgentUnbindBankCardsRequest(mDataBean.getCompanyOwnerBankId(), yanzhengma));
                dialog.dismiss();
            }
        });

        builder.create().show();
    }


    public void addMyBankCards() {
        String name = mEtPeoplename.getText().toString();
        String peopleIdNumber_string = mEtShenfenzheng.getText().toString();
        // Despite its name, this variable holds the card number. Spaces are stripped, so "1234
        // 5678 9012 3456 789" becomes 19 digits.
        String phoneNumber = mEtBanknum.getText().toString().replaceAll(" ", "");
        String establishBank_region = mEtEstablishRegion.getText().toString();
        String BankName = mEtBankname.getText().toString();
        if (mRequest == null) {
            mRequest = new AgentAddBnakCardsRequest();
        }

        // Checks run in form order and stop at the first failure; fields set before that failure
        // stay in mRequest.
        if (TextUtils.isEmpty(name)) {
            ToastUitl.showShort("请输入持卡人姓名");
            return;
        }
        mRequest.setBankOwner(name);

        if (TextUtils.isEmpty(peopleIdNumber_string)) {
            ToastUitl.showShort("请输入持卡人身份证");
            return;
        }
        // Only the length is checked: any 18 characters pass, while 17 or 19 fail.
        if (peopleIdNumber_string.length() != 18) {
            ToastUitl.showShort("身份证不正确");
            return;
        }

        mRequest.setBankOwnerNum(peopleIdNumber_string);


        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUitl.showShort("请输入银行卡号码");
            return;
        }

        // Accepts 15 to 21 digits: 14 or 22 fail, while 16 or 19 pass.
        if (phoneNumber.length()<15||phoneNumber.length()>21) {
            ToastUitl.showShort("银行卡不正确");
            return;
        }
        mRequest.setBankNum(phoneNumber);

        // Branch location is always sent as empty strings.
        mRequest.setBankBranchProvince("");
        mRequest.setBankBranchCity("");
        mRequest.setBankBranchCountry("");


        // getText ignores any hint, so a bank name that was never picked fails here.
        if (TextUtils.isEmpty(BankName)) {
            ToastUitl.showShort("请选择开户银行");
            return;
        }

        mRequest.setBankName(BankName);
        // Add mode opens verification with "2" and edit mode with "3"; detail mode (2) starts
        // nothing, and its button is hidden anyway.
        if (flag == 0) {
            Intent intent = new Intent(mContext, AgentBankSafetyVerifyActivity.class);
            intent.putExtra("modfyt", "2");
            startActivity(intent);
        } else if (flag == 1) {

            Intent intent = new Intent(mContext, AgentBankSafetyVerifyActivity.class);
            intent.putExtra("modfyt", "3");
            startActivity(intent);

        }


    }

    /**
     * Fills the form from mDataBean for edit and detail modes; a null bean becomes an empty one,
     * so the text fields are set empty.
     */
    private void setDataBean() {
        if (mDataBean == null) {
            mDataBean = new AgentBankCardsResponse.DataBean();
        }
        mEtBankname.setTextColor(getResources().getColor(R.color.blue));
        mEtEstablishRegion.setTextColor(getResources().getColor(R.color.blue));
        mEtPeoplename.setText((TextUtils.isEmpty(mDataBean.getBankOwner()) ? "" : mDataBean.getBankOwner()));
        mEtShenfenzheng.setText((TextUtils.isEmpty(mDataBean.getBankOwnerNum()) ? "" : mDataBean.getBankOwnerNum()));
        // The stored number is grouped with spaces by StringUtils.addSpaceByCredit, and
        // addMyBankCards strips the spaces again.
        mEtBanknum.setText((TextUtils.isEmpty(mDataBean.getBankNum()) ? "" : StringUtils.addSpaceByCredit(mDataBean.getBankNum())));

        // A part that is null or empty fails this test and is shown as "".
        if (!TextUtils.isEmpty(mDataBean.getBankBranchProvince()) || !TextUtils.isEmpty(mDataBean.getBankBranchCity()) || !TextUtils.isEmpty(mDataBean.getBankBranchCountry())) {


            // Parts are joined without separators: province A, city B and an empty area give "AB".
            mEtEstablishRegion.setText((mDataBean.getBankBranchProvince() == null ? "" : mDataBean.getBankBranchProvince()) + (mDataBean.getBankBranchCity() == null ? "" : mDataBean.getBankBranchCity()) + (mDataBean.getBankBranchCountry() == null ? "" : mDataBean.getBankBranchCountry()));
        } else {
            // With no region at all, the hint is cleared, so the view shows nothing.
            mEtEstablishRegion.setHint("");
        }
        // Preloads the picker's current selection, using "" in place of null or empty values.
        mTimeSelector.province = (TextUtils.isEmpty(mDataBean.getBankBranchProvince()) ? "" : mDataBean.getBankBranchProvince());
        mTimeSelector.city = (TextUtils.isEmpty(mDataBean.getBankBranchCity()) ? "" : mDataBean.getBankBranchCity());
        mTimeSelector.area = (TextUtils.isEmpty(mDataBean.getBankBranchCountry()) ? "" : mDataBean.getBankBranchCountry());
        mEtBankname.setText((!TextUtils.isEmpty(mDataBean.getBankName()) ? mDataBean.getBankName() : ""));


    }

    //隐藏软键盘
    public void hiteKey() {
        // peekDecorView returns null before the window's decor exists, and then there is nothing
        // to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 asks the input method to hide with no extra conditions.
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


}
