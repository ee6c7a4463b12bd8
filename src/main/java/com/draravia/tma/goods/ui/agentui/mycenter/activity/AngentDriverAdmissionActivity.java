/*
 * Lets an agent look up a driver by phone number and then take that driver on, through two
 * requests to AgentApi. Tapping the query view sends the typed number, shows the returned driver
 * details in five text views and keeps the returned data in mDataBean; a failed query clears both.
 * Tapping the admission view needs that stored data. When the inherited userType is "JJR" it first
 * shows an agreement dialog whose agree button sends the admission request; otherwise it sends it
 * at once. A successful admission posts an RxBus event and closes the screen.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.requestbean.AgentInsertMyDriverRequest;
import com.draravia.tma.goods.bean.requestbean.AgentMyDriverQueryRequest;
import com.draravia.tma.goods.bean.responsebean.AgentMyDriverQueryResponse;
import com.draravia.tma.goods.widget.dialog.BasicDialog;
import com.draravia.tma.goods.widget.span.MyClickableSpan;

/**
 * 收纳司机
 */
public class AngentDriverAdmissionActivity extends BaseActivity {


    /**
     * Assigned by the generated view binder from the layout; the edit text holds the phone number
     * to query and the five middle text views show the query result.
     */
    EditText mEtDeclarationUnitPrice;
    TextView mTvCancelInput;
    TextView mTvVehicleAscription;
    TextView mTvVehiclePhone;
    TextView mTvDriverNum;
    TextView mTvDriverStatus;
    TextView mTvDriverCreateDate;
    TextView mTvAdmissionDriver;

    private String phone;

    /**
     * Result of the latest successful query; null until then and reset to null when a query fails,
     * which is what blocks admission.
     */
    private AgentMyDriverQueryResponse.DataBean mDataBean;

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_admission_driver:
                //收纳司机
                if(this.mDataBean == null){
                    ToastUitl.showShort("请先查询再收纳!");
                    return;
                }
                if ("JJR".equals(userType)) {
                    //需先签订协议
                    shouNa();
                } else {
                    shouNaRequest();
                }
                break;
            case R.id.tv_cancel_input:
                //查询
                phone = mEtDeclarationUnitPrice.getText().toString();
                // Only an exactly empty string is rejected; a number made only of spaces is sent
                // as typed.
                if ("".equals(phone)) {
                    ToastUitl.showShort("请输入司机手机号码");
                    return;
                }
                AgentApi.getDefault().selectCarDrivar(CommentUtil.getJson(new AgentMyDriverQueryRequest(phone)))
                        .compose(RxSchedulers.<AgentMyDriverQueryResponse>io_main())
                        .subscribe(new RxSubscriber<AgentMyDriverQueryResponse>(mContext) {
                            @Override
                            protected void _onNext(AgentMyDriverQueryResponse agentDriverQueryResponse) {
                                // mDataBean is stored before the text views are filled, so a later
                                // admission uses the driver whose details are being shown.
                                mDataBean = agentDriverQueryResponse.getData();
                                mTvVehicleAscription.setText(agentDriverQueryResponse.getData().getUser_name());
                                mTvVehiclePhone.setText(agentDriverQueryResponse.getData().getLogin_name());
                                mTvDriverNum.setText(agentDriverQueryResponse.getData().getId_num());
                                mTvDriverStatus.setText(agentDriverQueryResponse.getData().getUser_status());
                                mTvDriverCreateDate.setText(agentDriverQueryResponse.getData().getCreate_date());

                            }

                            @Override
                            protected void _onError(String message) {
                                mTvVehicleAscription.setText("");
                                mTvVehiclePhone.setText("");
                                mTvDriverNum.setText("");
                                mTvDriverStatus.setText("");
                                mTvDriverCreateDate.setText("");
                                mDataBean = null;
                            }
                        });


                break;
        }
    }

    /**
     * 弹出签订《委托收款协议》的提示框，同意后收纳
     */
    private void shouNa() {
        SpannableString ss = new SpannableString("    即日起在物泊56物流平台添加司机承运业务时时需签订《委托收款协议》");
        // Both spans cover the last eight characters of the sentence. Rewording the text shifts the
        // highlighted and clickable range.
        ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue_52)), ss.length() - 8, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Tapping the highlighted text opens the agreement screen with fixed extras; it does not
        // itself send the admission.
        MyClickableSpan clickableSpan = new MyClickableSpan();
        clickableSpan.setMySpanClick(new MyClickableSpan.MySpanClick() {
            @Override
            public void click() {

                Intent intent = new Intent(mContext, JuJianXieYiActivity.class);
                intent.putExtra("driverId", "no");
                intent.putExtra("agmFlag", "4");
                startActivity(intent);
            }
        });
        ss.setSpan(clickableSpan, ss.length() - 8, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        BasicDialog dialog = new BasicDialog(mContext);
        dialog.setSpanContent("提示", ss, "同意并签订", "取消");
        dialog.show();
        // The listener is attached after show, and only the agree button's callback is handled
        // here; it sends the same request as the non-"JJR" path.
        dialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                shouNaRequest();
            }
        });
    }


    private void shouNaRequest() {
        AgentApi.getDefault().insertCar(CommentUtil.getJson(new AgentInsertMyDriverRequest(mDataBean.getDriver_id())))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        ToastUitl.showShort("收纳成功!");
                        // The event is posted under a string tag with an empty payload, so any
                        // subscriber to that tag is told a driver was added before this screen
                        // finishes.
                        RxBus.getInstance().post("AGENT_LIST_CALLBACK","");
                        finish();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    @Override
    public void initView() {
        setTitle("收纳司机");
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id the view binder looks up.
        return R.layout.activity_angent_driver_admission;
    }

    @Override
    public void initPresenter() {

    }
}
