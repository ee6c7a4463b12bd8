/*
 * Shows the payment password settings screen. It queries the server's password state, keeps the
 * outcome in payFlag, and uses that flag to decide whether the set and reset rows open the next
 * screen or only show a toast. initView runs the query and recolours the two labels. onRestart
 * repeats the query on return from another screen but only refreshes the flag. Until the first
 * reply arrives payFlag stays false, so a tap made before then takes the same branch as an error
 * reply.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;

public class SetPaymentActivity extends BaseActivity {
    ImageView ivBack;
    TextView tvTitle;
    TextView annualDate;
    LinearLayout setPayPassword;
    LinearLayout resetPayPassword;
    TextView tvReset;
    /**
     * True after a successful query and false after an error reply or before any reply;
     * onViewClicked is the only reader.
     */
    private boolean payFlag = false;
    @Override
    public void initView() {
        this.setTitle("支付密码设置");
        // The request body is an empty BaseRequestBean serialised to JSON; the reply reaches
        // either _onNext or _onError of the RxSubscriber.
        Api.getDefault().queryPyaPassword(CommentUtil.getJson(new BaseRequestBean())).compose(RxSchedulers.<BaseResposeBean>io_main()).subscribe(new RxSubscriber<BaseResposeBean>(this.mContext) {
            @Override
            protected void _onNext(BaseResposeBean objectBaseResposeBean) {
                payFlag = true;
                // On success tvReset gets dispatch_black and annualDate gets resource_black;
                // _onError swaps the two colours, so the pair shows which branch last ran in
                // initView.
                tvReset.setTextColor(mContext.getResources().
                        getColor(R.color.dispatch_black));
                annualDate.setTextColor(mContext.getResources().getColor(R.color.resource_black));
            }

            @Override
            protected void _onError(String message) {
                payFlag = false;
                tvReset.setTextColor(mContext.getResources().getColor(R.color.resource_black));
                annualDate.setTextColor(mContext.getResources().getColor(R.color.dispatch_black));
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void onRestart() {
        // Re-querying here keeps payFlag current after the user comes back from the set or modify
        // screens; otherwise onViewClicked would read the value from before that visit.
        super.onRestart();
        Api.getDefault().queryPyaPassword(CommentUtil.getJson(new BaseRequestBean())).compose(RxSchedulers.<BaseResposeBean>io_main()).subscribe(new RxSubscriber<BaseResposeBean>(this.mContext) {
            @Override
            protected void _onNext(BaseResposeBean objectBaseResposeBean) {
                payFlag = true;

            }

            @Override
            protected void _onError(String message) {
                payFlag = false;

            }
        });


    }

    /**
     * Handles the three clickable views wired by the view binder; any other id matches no case and
     * does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.set_pay_password:
                // With payFlag true the set row opens InitialSetPayActivity, otherwise it only
                // shows a toast; the reset row below uses the opposite test.
                if (payFlag) {
                    startActivity(InitialSetPayActivity.class);
                } else {
                    ToastUitl.showShort("您已经设置密码，可以选择修改密码!");
                }

                break;
            case R.id.reset_pay_password:
                if (payFlag) {
                    ToastUitl.showShort("您还未设置支付密码，请先设置支付密码!");

                } else {
                    startActivity(ModifyPaymentActivity.class);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_payment;
    }

}
