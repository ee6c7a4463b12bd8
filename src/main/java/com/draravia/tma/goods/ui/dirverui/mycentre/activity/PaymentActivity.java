/*
 * Runs a scan-to-pay flow for oil-card points. On start it launches CaptureActivity for a result,
 * and a returned scan code is sent to consumeStatus to load and show the total price, unit price,
 * quantity, merchant and product. Tapping the confirm button first queries whether a payment
 * password exists, and the error branch of that query opens a PayPasswordView dialog. The entered
 * password goes to passwordCheck, whose returned data string is then passed to consume together
 * with the scan code and the stored OIL_USER_ID. The steps depend on this order, since pay uses
 * the scanResult and the dialog uses the pricec set by earlier steps.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.SPUtils;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.api.OilApi;
import com.draravia.tma.goods.bean.requestbean.PayMessageRequest;
import com.draravia.tma.goods.bean.requestbean.PayRequest;
import com.draravia.tma.goods.bean.responsebean.CheckPasswordResponse;
import com.draravia.tma.goods.bean.responsebean.PayMessageResponse;
import com.draravia.tma.goods.utils.StringUtils;
import com.draravia.tma.goods.widget.PayPasswordView;
import com.draravia.tma.goods.widget.dialog.DialogWidget;

/**
 * 支付
 */
public class PaymentActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code that ties the CaptureActivity launch in initIntent to its handling in
     * onActivityResult.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;
    private static final int CHOICE_SERVER_CODE = 2;

    /**
     * Code returned by the scanner; it is reused as the order key in both the consumeStatus and
     * consume requests.
     */
    private String scanResult;
    private TextView commodity;
    private TextView operatorname;
    private TextView viewById;
    private Button notarize;
    private TextView prices;
    /**
     * Total price as raw text, filled from the consumeStatus response and shown in the password
     * dialog; it stays null if the dialog opens before that response arrives.
     */
    private String pricec;
    private String IfPayFlag;

    /**
     * Assigned by PaymentActivity$$ViewBinder rather than in initView, so it is package-visible;
     * the other views are looked up with findViewById.
     */
    TextView goodsName;
    int userIds;
    int cardIds;
    int settleTypes;
    int businesstypeIds;

    /**
     * Password dialog, created in the confirm click's error branch; either dialog callback
     * dismisses it and then sets it to null.
     */
    private DialogWidget mDialogWidget;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        commodity = (TextView) findViewById(R.id.commodity);
        prices = (TextView) findViewById(R.id.price);
        operatorname = (TextView) findViewById(R.id.operatorname);

        viewById = (TextView) findViewById(R.id.number);
        notarize = (Button) findViewById(R.id.notarize);
        notarize.setOnClickListener(this);

        // The scanner opens as soon as the views exist; the price and product fields are filled
        // only from its result.
        initIntent();

    }

    /**
     * 扫一扫
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case SCANNIN_GREQUEST_CODE:

                // Any result other than RESULT_OK, such as backing out of the scanner, closes this
                // screen.
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    //显示扫描到的内容
                    scanResult = null;
                    scanResult = bundle.getString("msg");

                    // Only codes whose length differs from 20 go through the oil-card lookup
                    // below; a 20-character code triggers nothing here.
                    if (scanResult.length() != 20) {
                        // If no OIL_USER_ID is stored, the user has no oil-card top-up record, so
                        // a notice is shown and the screen closes before any request is sent.
                        if (TextUtils.isEmpty((String) SPUtils.get("OIL_USER_ID", ""))) {
                            CommentUtil.showSingleToast(this, "您暂无油卡充值记录，无法使用该功能");
                            finish();
                            return;
                        }
                        OilApi.getDefault().consumeStatus(CommentUtil.getRequestBody(new PayMessageRequest(scanResult)))
                                .compose(RxSchedulers.io_main())
                                .subscribe(new RxSubscriber<PayMessageResponse>(this, true) {
                                    @Override
                                    protected void _onNext(PayMessageResponse payMessageResponse) {
                                        // Kept as a raw string for the password dialog, while the
                                        // displayed values go through strDeleteDecimalPoint.
                                        pricec = payMessageResponse.getData().getTotalPrice() + "";
                                        prices.setText(StringUtils.strDeleteDecimalPoint(payMessageResponse.getData().getTotalPrice(), true));
                                        commodity.setText(StringUtils.strDeleteDecimalPoint(payMessageResponse.getData().getUnitPrice(), true) + "点");
                                        viewById.setText(StringUtils.strDeleteDecimalPoint(payMessageResponse.getData().getNumber(), false));
                                        operatorname.setText(payMessageResponse.getData().getMerchantName());
                                        goodsName.setText(payMessageResponse.getData().getProductName());
                                    }

                                    @Override
                                    protected void _onError(String message) {

                                    }
                                });
                    }
                } else {
                    finish();
                }
                break;
        }
    }

    private void initIntent() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("type", "postmarket");
        intent.putExtras(bundle);
        intent.setClass(this, CaptureActivity.class);
        // CLEAR_TOP closes any activities above an existing CaptureActivity instance in the task
        // instead of stacking a new one over them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
    }

    //确认按钮
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.notarize) {

            //检查支付密码
            Api.getDefault().passwordCheckif("{}")
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<BaseResposeBean>(mContext, true) {
                        @Override
                        protected void _onNext(BaseResposeBean baseResposeBean) {
                            CommentUtil.showSingleToast(PaymentActivity.this, "您暂未设置支付密码，为保证您的账户安全，请前往个人中心设置支付密码");
                        }

                        @Override
                        protected void _onError(String message) {
                            // An error response from the check opens the password-entry dialog,
                            // whose view getDecorViewDialog builds from the current pricec.
                            mDialogWidget = new DialogWidget(PaymentActivity.this, getDecorViewDialog());
                            mDialogWidget.show();
                        }
                    });



        }
    }

    private void pay(String password) {
        // The request carries the scan code, the stored OIL_USER_ID, the value returned by
        // passwordCheck and the current time in milliseconds as a string.
        OilApi.getDefault().consume(CommentUtil.getRequestBody(new PayRequest(scanResult, (String) SPUtils.get("OIL_USER_ID", ""),
                password, System.currentTimeMillis() + "")))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(this, false) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommentUtil.showSingleToast(PaymentActivity.this, "支付成功");
                        Bundle bundle = new Bundle();
                        // Opens OizdetitleActivity with OIL_POINT_CARD_CALLBACK_LIST set to 0,
                        // then closes this payment screen.
                        bundle.putString("OIL_POINT_CARD_CALLBACK_LIST", "0");
                        startActivity(OizdetitleActivity.class, bundle);
                        finish();

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Verifies the typed password with passwordCheck and on success hands the response's data
     * string, not the typed password, to pay; an error ends the flow with no further action.
     */
    private void getPayment(String password) {

        Api.getDefault().passwordCheck(CommentUtil.getJson(new CheckPasswordRequest(password)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CheckPasswordResponse>(mContext, true) {
                    @Override
                    protected void _onNext(CheckPasswordResponse response) {
                        String data = response.getData();
                        pay(data);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    protected View getDecorViewDialog() {
        // Builds the dialog content from pricec and a listener. Both callbacks dismiss and drop
        // mDialogWidget first, which relies on the dialog having been opened through onClick's
        // error branch.
        return PayPasswordView.getInstance(pricec, this, new PayPasswordView.OnPayListener() {

            @Override
            public void onSurePay(String password) {
                mDialogWidget.dismiss();
                mDialogWidget = null;
                //调用接口进行支付
                getPayment(password);
            }

            @Override
            public void onCancelPay() {
                mDialogWidget.dismiss();
                mDialogWidget = null;
                Toast.makeText(getApplicationContext(), "交易已取消", Toast.LENGTH_SHORT).show();
            }
        }).getView();
    }
}
