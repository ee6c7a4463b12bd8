/*
 * Drives the agent's bank-card screen: it adds, edits and unbinds cards and sets a default
 * receiving card through mModel, and it checks card numbers locally with the Luhn algorithm. After
 * an add or edit succeeds, a dialog asks whether to also make the card the default. Choosing yes
 * runs consignationData. That method may first show a consignation agreement dialog and call
 * agreeConsignation, and then it calls setDefaultBankCard. Each successful end of these chains
 * calls the view's CallbackAddBankCards. consignationData writes both fields, and its agree
 * listener reads the dialog field back to hide the dialog.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.presenter;

import android.content.DialogInterface;

import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.bean.requestbean.AgentAddBnakCardsRequest;
import com.draravia.tma.goods.bean.requestbean.AgentSetBankDefultRequest;
import com.draravia.tma.goods.bean.requestbean.AgentUnbindBankCardsRequest;
import com.draravia.tma.goods.bean.requestbean.AgreeBankCardConsignationRequest;
import com.draravia.tma.goods.bean.requestbean.BankCardConsignationRequest;
import com.draravia.tma.goods.bean.responsebean.AgentAddBankCallbackResponse;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;
import com.draravia.tma.goods.ui.agentui.mycenter.contract.AgentAddBankContract;
import com.draravia.tma.goods.widget.dialog.BankCardTipsDialog;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;

public class AgentAddBankPresenter extends AgentAddBankContract.Presenter {
    /**
     * Set in consignationData before its agree listener is attached; the listener reads this field
     * to hide the dialog, so it holds the most recently shown one.
     */
    private BankCardTipsDialog bankCardTipsDialog;
    /**
     * Overwritten with the card id on each consignationData call; the callbacks inside that method
     * use the captured parameter of the same name.
     */
    private int bankId;

    /**
     * Submits a new card, then asks through a dialog whether it should also become the default
     * receiving card.
     */
    @Override
    public void addBankCards(AgentAddBnakCardsRequest request) {
        mModel.addBankCard(request)
                .subscribe(new RxSubscriber<AgentAddBankCallbackResponse>(mContext) {
                    @Override
                    protected void _onNext(AgentAddBankCallbackResponse bean) {
                        // The card fields and the company owner bank id used if the user opts in
                        // come from the response data, not from the submitted request.
                        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                        builder.setContent("添加成功，是否同时设置为默认收款银行卡？");
                        // The "否" (no) button only closes the dialog and tells the view to refresh
                        // through CallbackAddBankCards; no default is set.
                        builder.setPositiveButton("否", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                ((AgentAddBankContract.View) mView).CallbackAddBankCards();
                            }
                        });
                        // The "是" (yes) button starts the consignation check; the view is not
                        // called here but only when setDefaultBankCard succeeds at the end of that
                        // chain.
                        builder.setNegativeButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // As in updataBankCards, the owner number is set on this
                                // request, and consignationData reads it back through
                                // request1.getBankOwnerNum().
                                BankCardConsignationRequest request = new BankCardConsignationRequest();
                                request.setBankName(bean.getData().getBankName());
                                request.setBankNum(bean.getData().getBankNum());
                                request.setBankOwner(bean.getData().getBankOwner());
                                request.setBankOwnerNum(bean.getData().getBankOwnerNum());
                                consignationData(request, bean.getData().getCompanyOwnerBankId());
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }

                    // A failed add ends in this empty handler, so no dialog appears and the view
                    // gets no callback.
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Same flow as addBankCards, but for editing a card through mModel.updataBankCards; the only
     * difference is that the "否" branch also shows a short "修改成功" (changed successfully) toast
     * before the view callback.
     */
    @Override
    public void updataBankCards(AgentAddBnakCardsRequest request) {
        mModel.updataBankCards(request)
                .subscribe(new RxSubscriber<AgentAddBankCallbackResponse>(mContext) {
                    @Override
                    protected void _onNext(AgentAddBankCallbackResponse bean) {
                        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                        builder.setContent("添加成功，是否同时设置为默认收款银行卡？");
                        builder.setPositiveButton("否", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                ToastUitl.showShort("修改成功");
                                ((AgentAddBankContract.View) mView).CallbackAddBankCards();
                            }
                        });
                        builder.setNegativeButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                BankCardConsignationRequest request = new BankCardConsignationRequest();
                                request.setBankName(bean.getData().getBankName());
                                request.setBankNum(bean.getData().getBankNum());
                                request.setBankOwner(bean.getData().getBankOwner());
                                request.setBankOwnerNum(bean.getData().getBankOwnerNum());
                                consignationData(request, bean.getData().getCompanyOwnerBankId());
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * On success it shows "解绑成功" (unbound successfully) and reuses CallbackAddBankCards, so the
     * view refreshes the same way as after an add.
     */
    @Override
    public void unbindBankCards(AgentUnbindBankCardsRequest request) {
        mModel.unbindBankCards(request)
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        ToastUitl.showShort("解绑成功");
                        mView.CallbackAddBankCards();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * 设置默认收款银行卡
     */
    @Override
    public void setDefaultBankCard(int id) {
        // The response body is not inspected; any call that reaches _onNext counts as success and
        // refreshes the view.
        mModel.setDefaultBankCard(
                new AgentSetBankDefultRequest(id))
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        mView.CallbackAddBankCards();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    /**
     * Asks the server for the card's consignation status. Status "N" means the user must first
     * accept the agreement shown in BankCardTipsDialog, which is given the response's consignation
     * path. Any other status, including null, goes straight to setDefaultBankCard with the given
     * bankId.
     */
    @Override
    public void consignationData(BankCardConsignationRequest request1,int bankId) {
        this.bankId = bankId;
        // Only this call in the class applies RxSchedulers.io_main() here, so its callback and the
        // dialog creation run on the schedulers that this transformer sets.
        mModel.consignationData(request1)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BankCardConsignationResponse>(mContext) {
                    @Override
                    protected void _onNext(BankCardConsignationResponse response) {
                        if ("N".equals(response.getData().getConsignationStatus())) {
                            // A new dialog is created for each "N" response and stored in the
                            // field so the listener below can hide it.
                            bankCardTipsDialog = new BankCardTipsDialog();
                            bankCardTipsDialog.setListener(new BankCardTipsDialog.AgreeClickListener() {
                                @Override
                                public void agreeClick() {
                                    bankCardTipsDialog.hideDialog();
                                    // The agree request repeats the card fields and path returned
                                    // by the status query, sends status "N", and carries bankId so
                                    // that agreeConsignation can set the default afterwards.
                                    AgreeBankCardConsignationRequest request = new AgreeBankCardConsignationRequest();
                                    request.setBankName(response.getData().getBankName());
                                    request.setBankNum(response.getData().getBankNum());
                                    request.setBankOwner(response.getData().getBankOwner());
                                    request.setConsignationStatus("N");
                                    request.setBankOwnerNum(request1.getBankOwnerNum());
                                    request.setConsignationPath(response.getData().getConsignationPath());
                                    request.setCompanyOwnerBankId(bankId);
                                    agreeConsignation(request);
                                }
                            });
                            bankCardTipsDialog.show(mContext, response.getData().getConsignationPath(), true);
                        } else {
                            setDefaultBankCard(bankId);
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * On success it reads the card id back from the request it was given, so callers must set
     * companyOwnerBankId before calling.
     */
    @Override
    public void agreeConsignation(AgreeBankCardConsignationRequest request) {
        mModel.agreeConsignation(request)
                .subscribe(new RxSubscriber<BankCardConsignationResponse>(mContext) {
                    @Override
                    protected void _onNext(BankCardConsignationResponse response) {
                        setDefaultBankCard(request.getCompanyOwnerBankId());
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Accepts only numbers of 16 to 19 characters whose last digit equals the Luhn check digit
     * computed from the rest; null or blank input returns false. Example: for 4111111111111111 the
     * prefix gives check digit 1, which matches the last character, so the result is true.
     */
    public boolean checkBankCard(String bankCard) {
        // Length is measured on the untrimmed string, so spaces count toward it, and any space
        // leads to false below.
        if (bankCard == null || bankCard.trim().length() == 0 || bankCard.length() < 16 || bankCard.length() > 19) {
            return false;
        }
        char bit = getBankCardCheckCode(bankCard.substring(0, bankCard.length() - 1));
        // 'N' marks a prefix that is not all digits; it can never equal a real check digit.
        if (bit == 'N') {
            return false;
        }
        return bankCard.charAt(bankCard.length() - 1) == bit;
    }

    /**
     * Computes the Luhn check digit for a number given without its last digit. It returns '0' to
     * '9', or 'N' when the input is null, blank or contains anything other than digits.
     */
    public char getBankCardCheckCode(String nonCheckCodeBankCard) {
        if (nonCheckCodeBankCard == null || nonCheckCodeBankCard.trim().length() == 0
                || !nonCheckCodeBankCard.matches("\\d+")) {
            //如果传的不是数据返回N
            return 'N';
        }
        char[] chs = nonCheckCodeBankCard.trim().toCharArray();
        int luhmSum = 0;
        // j counts positions from the right, starting at 0. The check digit will be appended on
        // the right, so the digits at even j are the ones doubled: the rightmost digit and every
        // second one to its left.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                // Adds the two digits of a doubled value, e.g. 7*2=14 gives 1+4=5; this is the
                // same as subtracting 9 when the product is above 9.
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // The check digit brings the total to a multiple of 10. For 411111111111111 the sum is
        // 8+14+7=29, so 29%10=9 and the digit is 10-9=1. A sum already divisible by 10 gives '0'.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }




}
