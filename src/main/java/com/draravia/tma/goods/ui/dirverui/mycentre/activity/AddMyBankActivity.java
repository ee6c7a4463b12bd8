/*
 * Runs one screen that adds, edits or shows a bank card, with the mode taken from the int extra
 * "bank". initView fills the form from the serialized "bankInfo" bean and, in detail mode, locks
 * it. addMyBankCards validates the inputs into mRequest and opens BankSafetyVerifyActivity. The
 * RxBus handlers from initCallBack then receive a string, store it as the verify code and ask the
 * presenter to add, update or unbind. Presenter callbacks post MY_BANCK_CRADS_CALLBACK and close
 * the screen. The bank-name list is fetched once and reused for the wheel picker.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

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
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.requestbean.AgentAddBnakCardsRequest;
import com.draravia.tma.goods.bean.requestbean.AgentUnbindBankCardsRequest;
import com.draravia.tma.goods.bean.responsebean.AgentBankCardsResponse;
import com.draravia.tma.goods.bean.responsebean.BankNameResponse;
import com.draravia.tma.goods.ui.dirverui.mycentre.contract.AddMyBankCardsContract;
import com.draravia.tma.goods.ui.dirverui.mycentre.model.AddMyBankCardsModel;
import com.draravia.tma.goods.ui.dirverui.mycentre.presenter.AddMyBankCardsPresenter;
import com.draravia.tma.goods.utils.StringUtils;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.draravia.tma.goods.widget.dialog.TimeSelector;
import com.draravia.tma.goods.widget.editext.BankCardEditText;

import java.util.ArrayList;

import rx.functions.Action1;

public class AddMyBankActivity extends BaseActivity<AddMyBankCardsPresenter, AddMyBankCardsModel> implements AddMyBankCardsContract.View {


    /**
     * These views are assigned by the binder's bind method and set back to null by its unbind.
     */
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
     * Region picker built in initView around mEtEstablishRegion; setDataBean writes to its
     * province, city and area fields, so it must exist first.
     */
    private TimeSelector mTimeSelector;
    /**
     * Card shown in edit and detail modes; its bank id is sent with update and unbind requests.
     */
    private AgentBankCardsResponse.DataBean mDataBean;
    /**
     * 0.添加
     * 1.修改
     * 2.详情
     */
    private int flag = 0;
    /**
     * Bank names from the last queryBankInfo reply. It is null until then, and a non-empty list
     * lets a click on mEtBankname open the picker without a network query.
     */
    private ArrayList<String> carNumberTypeList;
    /**
     * Shared request, filled field by field in addMyBankCards and completed with the verify code
     * by the RxBus handlers.
     */
    private AgentAddBnakCardsRequest mRequest;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_add_bank;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        initCallBack();
        // A missing extra gives 0, the add mode.
        flag = getIntent().getIntExtra("bank", 0);
        mDataBean = (AgentBankCardsResponse.DataBean) getIntent().getExtras().getSerializable("bankInfo");
        // Created before setDataBean runs below, because setDataBean assigns into its fields.
        mTimeSelector = new TimeSelector(this, mEtEstablishRegion);
        if (flag == 0) {
            setTitle("添加银行卡");
            btn_shanchu.setVisibility(View.GONE);
        } else if (flag == 1) {
            setTitle("修改银行卡");
            setDataBean();
        } else if (flag == 2) {
            setTitle("银行卡详情");
            mBtnNextStep.setText("解除绑定");
            setDataBean();
            // Detail mode hides the submit button, makes the text inputs unfocusable and disables
            // both pickers, so the form is read-only; btn_shanchu stays visible.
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
        // Assigned after initCallBack registers its handlers. The handlers read mRequest only when
        // an event arrives, and nothing in initView posts one.
        mRequest = new AgentAddBnakCardsRequest();
        mEtBankname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hiteKey();
                if (carNumberTypeList != null && carNumberTypeList.size() > 0) {
                    new TimeSelector().getWhellDialog(carNumberTypeList, mEtBankname, getSupportFragmentManager());
                    mEtBankname.setTextColor(getResources().getColor(R.color.blue));
                } else {
                    mPresenter.queryBankInfo(new BaseRequestBean());
                }
            }
        });
        mEtEstablishRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hiteKey();
                mTimeSelector.initJsonData();
                mEtEstablishRegion.setTextColor(getResources().getColor(R.color.blue));
            }
        });
    }

    /**
     * Subscribes to three named events, each carrying the string used as the verify code. The add
     * event submits mRequest as addMyBankCards filled it. The check event also sets the stored
     * bank id and calls update. The delete event only opens a confirmation dialog, worded by
     * whether the card's default pay flag is "Y".
     */
    private void initCallBack() {
        mRxManager.on("YANZHENGMA_ADDBANK", new Action1<String>() {
            @Override
            public void call(String s) {
                mRequest.setVerifyCode(s);
                mPresenter.addBankCards(mRequest);
            }
        });
        mRxManager.on("YANZHENGMA_CHECKBANK", new Action1<String>() {
            @Override
            public void call(String s) {
                mRequest.setVerifyCode(s);
                mRequest.setCompanyOwnerBankId(mDataBean.getCompanyOwnerBankId());
                mPresenter.updataBankCards(mRequest);

            }
        });
        mRxManager.on("YANZHENGMA_BANKCARD_DELETE", new Action1<String>() {
            @Override
            public void call(String s) {
                if ("Y".equals(mDataBean.getDefaultPayFlag())) {
                    getDialogShow("当前银行卡为默认银行卡，是否要删除？", s);
                } else {
                    getDialogShow("是否删除该银行卡？", s);
                }

            }
        });
    }

    /**
     * Handles clicks from the three debounced listeners: btn_next_step validates the form,
     * btn_back closes the screen, and btn_shanchu opens BankSafetyVerifyActivity with modfyt "5".
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next_step:
                addMyBankCards();
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_shanchu:
                Intent intent = new Intent(mContext, BankSafetyVerifyActivity.class);
                intent.putExtra("modfyt", "5");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void CallbackAddBankCards() {

        // Notifies subscribers of MY_BANCK_CRADS_CALLBACK with an empty payload, then closes;
        // unbindBankCards does the same.
        RxBus.getInstance().post("MY_BANCK_CRADS_CALLBACK", "");
        finish();

    }

    @Override
    public void CallbackSetDefaultBankCard() {

    }

    @Override
    public void unbindBankCards() {
        RxBus.getInstance().post("MY_BANCK_CRADS_CALLBACK", "");
        finish();
    }

    @Override
    public void CallbackQueryBankInfo(BankNameResponse response) {
        // Rebuilt from each reply, so an empty data list leaves it empty and the next click on
        // mEtBankname queries again. On this first load the picker opens straight away.
        carNumberTypeList = new ArrayList<>();
        for (BankNameResponse.DataBean s : response.getData()) {
            carNumberTypeList.add(s.getBank_name());
        }
        new TimeSelector().getWhellDialog(carNumberTypeList, mEtBankname, getSupportFragmentManager());
        mEtBankname.setTextColor(getResources().getColor(R.color.blue));
    }

    /**
     * The button registered as positive only dismisses. The one registered as negative sends the
     * unbind request with the card's bank id and the code from the delete event.
     */
    public void getDialogShow(String title, String code) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent(title);
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.unbindBankCards(new AgentUnbindBankCardsRequest(mDataBean.getCompanyOwnerBankId(), code));//解绑银行卡
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 添加或者修改银行卡信息
     */
    public void addMyBankCards() {
        String peopelname = mEtPeoplename.getText().toString();
        String shenfenzheng = mEtShenfenzheng.getText().toString();
        // Spaces are removed, so a grouped number such as "1234 5678 9012 3456" counts as 16
        // digits.
        String banknum = mEtBanknum.getText().toString().replaceAll(" ", "");
        mEtEstablishRegion.getText().toString();
        String bankname = mEtBankname.getText().toString();
        if (mRequest == null)
            mRequest = new AgentAddBnakCardsRequest();
        // Checks run in form order and stop at the first failure with a toast; values already
        // checked stay set on mRequest.
        if (TextUtils.isEmpty(peopelname)) {
            ToastUitl.showShort("请输入持卡人姓名");
            return;
        }
        mRequest.setBankOwner(peopelname);
        if (TextUtils.isEmpty(shenfenzheng)) {
            ToastUitl.showShort("请输入持卡人身份证");
            return;
        }
        mRequest.setBankOwnerNum(shenfenzheng);
        if (TextUtils.isEmpty(banknum)) {
            ToastUitl.showShort("请输入银行卡号码");
            return;
        }
        // Accepts 15 to 21 digits once spaces are removed: 14 or 22 digits are rejected, and 19
        // digits pass.
        if (banknum.length() < 15 || banknum.length() > 21) {
            ToastUitl.showShort("银行卡位数不正确");
            return;
        }
        mRequest.setBankNum(banknum);
        // The branch region fields are always sent as empty strings; the region picker's text is
        // not copied into the request.
        mRequest.setBankBranchProvince("");
        mRequest.setBankBranchCity("");
        mRequest.setBankBranchCountry("");

        if (TextUtils.isEmpty(bankname)) {
            ToastUitl.showShort("请选择开户银行");
            return;
        }
        mRequest.setBankName(bankname);
        // For flag 2 nothing is started; add and edit differ only in the modfyt value passed on.
        if (flag == 0) {//添加银行卡
            Intent intent = new Intent(mContext, BankSafetyVerifyActivity.class);
            intent.putExtra("modfyt", "2");
            startActivity(intent);
        } else if (flag == 1) {//修改银行卡
            Intent intent = new Intent(mContext, BankSafetyVerifyActivity.class);
            intent.putExtra("modfyt", "3");
            startActivity(intent);
        }

    }

    /**
     * Copies the card bean into the form; a missing bean is replaced by a new empty one so the
     * getters below can be called.
     */
    private void setDataBean() {
        if (mDataBean == null) {
            mDataBean = new AgentBankCardsResponse.DataBean();
        }
        mEtBankname.setTextColor(getResources().getColor(R.color.blue));
        mEtEstablishRegion.setTextColor(getResources().getColor(R.color.blue));
        mEtPeoplename.setText(TextUtils.isEmpty(mDataBean.getBankOwner()) ? "" : mDataBean.getBankOwner());//持卡人姓名
        mEtShenfenzheng.setText(TextUtils.isEmpty(mDataBean.getBankOwnerNum()) ? "" : mDataBean.getBankOwnerNum());//身份证
        mEtBanknum.setText(TextUtils.isEmpty(mDataBean.getBankNum()) ? "" : StringUtils.addSpaceByCredit(mDataBean.getBankNum()));//银行卡
        // The region hint is cleared only when all three parts are empty strings. Otherwise the
        // parts are joined with no separator: province "A", city "B" and country "C" give "ABC".
        if ("".equals(mDataBean.getBankBranchProvince()) && "".equals(mDataBean.getBankBranchCity()) && "".equals(mDataBean.getBankBranchCountry())) {
            mEtEstablishRegion.setHint("");
        } else {
            mEtEstablishRegion.setText(mDataBean.getBankBranchProvince() + mDataBean.getBankBranchCity() + mDataBean.getBankBranchCountry());
        }
        // Copies the same three values into mTimeSelector, with empty values stored as empty
        // strings.
        mTimeSelector.province = TextUtils.isEmpty(mDataBean.getBankBranchProvince()) ? "" : mDataBean.getBankBranchProvince();//省
        mTimeSelector.city = TextUtils.isEmpty(mDataBean.getBankBranchCity()) ? "" : mDataBean.getBankBranchCity();//市
        mTimeSelector.area = TextUtils.isEmpty(mDataBean.getBankBranchCountry()) ? "" : mDataBean.getBankBranchCountry();
        mEtBankname.setText(!TextUtils.isEmpty(mDataBean.getBankName()) ? mDataBean.getBankName() : "");//银行名称

    }

    /**
     * peekDecorView returns null before the window's decor view exists, and then there is no
     * keyboard to hide.
     */
    public void hiteKey() {
        View v = getWindow().peekDecorView();
        if (null != v) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


}
