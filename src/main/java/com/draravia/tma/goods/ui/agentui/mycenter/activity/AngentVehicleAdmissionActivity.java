/*
 * Lets an agent look up a vehicle by plate number and then take it in, either alone or together
 * with its driver. initView wires the top search menu to queryVehicle, which checks the plate
 * format, calls AgentApi.driverForm and stores the returned record in mDataBean while filling the
 * detail fields. Both admission buttons go through OnClick and need that record from an earlier
 * lookup; they send carForm or carFormAllDriver with the record's ids and the trimmed text of
 * mEtVehicleNo. On success a dialog appears whose button posts AGENT_LIST_CALLBACK on RxBus and
 * finishes the activity.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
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
import com.draravia.tma.goods.bean.requestbean.AgentVehicleAdmissionRequest;
import com.draravia.tma.goods.bean.responsebean.AngentVehicleAdmissionResponse;
import com.draravia.tma.goods.utils.StringUtils;
import com.draravia.tma.goods.widget.dialog.BasicDialog;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.draravia.tma.goods.widget.span.MyClickableSpan;
import com.draravia.tma.goods.widget.topmenu.SelectMenuView;

/**
 * 经纪人收纳车辆
 */

public class AngentVehicleAdmissionActivity extends BaseActivity {

    /**
     * These view fields are assigned by the generated ViewBinder's bind and nulled by its unbind.
     */
    SelectMenuView mSelectMentView;
    TextView mTvVehicleAscription;
    TextView mTvVehiclePhone;
    TextView mTvVehicleNum;
    TextView mTvVehicleType;
    TextView mTvVehicleTonnage;
    EditText mEtVehicleNo;
    TextView mTvAdmissionVehicle;
    TextView mTvAdmissionVehicleToDriver;

    /**
     * Record from the latest successful lookup; null until one succeeds, and each later success
     * replaces it. Both admission paths take seq_id, vehicleId and user_id from it.
     */
    private AngentVehicleAdmissionResponse.DataBean mDataBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_angent_vehicle_admission;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Shared handler for both admission buttons; the view id chooses between admitting the vehicle
     * alone and admitting it with its driver.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_admission_vehicle:
                //收纳车辆
                if (mDataBean == null) {
                    ToastUitl.showShort("请先查询车辆!");
                    return;
                }

                // With a null id, "".equals returns false, so the null test on the right is still
                // reached and the same failure toast is shown.
                if ("".equals(mDataBean.getVehicleId()) || mDataBean.getVehicleId() == null) {
                    ToastUitl.showShort("收纳失败，没有该车辆！");
                } else {
                    // The request carries the record's seq_id, vehicleId and user_id plus the
                    // trimmed text typed in mEtVehicleNo, serialised to JSON; only the success
                    // callback reacts.
                    AgentApi.getDefault()
                            .carForm(CommentUtil.getJson(new AgentVehicleAdmissionRequest(
                                    mDataBean.getSeq_id(),
                                    mDataBean.getVehicleId(), mDataBean.getUser_id(), mEtVehicleNo.getText().toString().trim())))
                            .compose(RxSchedulers.io_main())
                            .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                                @Override
                                protected void _onNext(BaseResposeBean baseResposeBean) {
                                    SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                                    builder.setContent("收纳成功！");
                                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            RxBus.getInstance().post("AGENT_LIST_CALLBACK", "");
                                            RxBus.getInstance().post("AGENT_LIST_CALLBACK", "");
                                            dialog.dismiss();
                                            // The activity closes only once the user confirms the
                                            // success dialog, not when the response arrives.
                                            finish();
                                        }
                                    });
                                    builder.create().show();
                                }

                                @Override
                                protected void _onError(String msg) {

                                }
                            });
                }
                break;
            case R.id.tv_admission_vehicle_to_driver:
                //添加该车司机收纳
                if (mDataBean == null) {
                    ToastUitl.showShort("请先查询车辆!");
                    return;
                }
                // When userType is JJR the agreement prompt comes first and the request runs only
                // after the user agrees; any other value sends the request at once.
                if ("JJR".equals(userType)) {
                    shouNaAll();
                } else {
                    shouNaRequest();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 提示签订委托收款协议，同意后收纳
     */
    private void shouNaAll() {
        SpannableString spannableString = new SpannableString("    即日起在示例货运平台添加司机承运业务时" +
                "时需签订《委托收款协议》");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue_52));
        // Colour and click both cover exactly the last 8 characters of the text. If the sentence
        // changes, these offsets must change with it.
        spannableString.setSpan(colorSpan, spannableString.length() - 8, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Tapping the highlighted end of the sentence opens JuJianXieYiActivity with driverId "no"
        // and agmFlag "4".
        MyClickableSpan myClickableSpan = new MyClickableSpan();
        myClickableSpan.setMySpanClick(new MyClickableSpan.MySpanClick() {
            @Override
            public void click() {
                Intent intent = new Intent(mContext, JuJianXieYiActivity.class);
                intent.putExtra("driverId", "no");
                intent.putExtra("agmFlag", "4");
                startActivity(intent);
            }
        });
        spannableString.setSpan(myClickableSpan, spannableString.length() - 8, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        BasicDialog basicDialog = new BasicDialog(mContext);
        // The dialog shows the spanned text under the title 提示, with an agree button and a cancel
        // button.
        basicDialog.setSpanContent("提示", spannableString, "同意并签订", "取消");
        basicDialog.show();
        // Only agreeClick is overridden, and it runs the same request that non-JJR users send
        // directly.
        basicDialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                shouNaRequest();
            }
        });
    }

    @Override
    public void initView() {
        setTitle("收纳车辆");
        // Each text the menu reports through onSortChanged is treated as a plate number and looked
        // up; clicks on the menu view itself do nothing here.
        mSelectMentView.setOnMenuSelectDataChangedListener(new SelectMenuView.OnMenuSelectDataChangedListener() {
            @Override
            public void onSortChanged(String text) {
                queryVehicle(text);
            }

            @Override
            public void onViewClicked(View view) {

            }
        });

        //过滤特殊字符
        mEtVehicleNo.setFilters(new InputFilter[]{StringUtils.filter});

        //设置输入最大长度
        mEtVehicleNo.setFilters(new InputFilter[]{StringUtils.filter, new InputFilter.LengthFilter(10)});
    }

    /**
     * 通过车牌号查询车辆
     *
     * @param text plateNo
     */
    private void queryVehicle(String text) {
        // An invalid plate stops before any request, so mDataBean keeps whatever an earlier
        // successful lookup stored.
        if (!checkShopSign(text)) {
            ToastUitl.showShort("请输入正确的车牌号码!");
            return;
        }
        // driverForm receives a request built from the plate text alone; the reply, not the input,
        // decides which record is stored.
        AgentApi.getDefault()
                .driverForm(CommentUtil.getJson(new AgentVehicleAdmissionRequest(text)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<AngentVehicleAdmissionResponse>(mContext) {
                    @Override
                    protected void _onNext(AngentVehicleAdmissionResponse angentVehicleAdmissionResponse) {
                        // The record is stored before the fields are filled, so both admission
                        // buttons are usable from this point; the fields show contact name,
                        // contact mobile, vehicle number, type and tonnage.
                        mDataBean = angentVehicleAdmissionResponse.getData();
                        mTvVehicleAscription.setText(angentVehicleAdmissionResponse.getData().getContactName()); //所属
                        mTvVehiclePhone.setText(angentVehicleAdmissionResponse.getData().getContactMoblie());
                        mTvVehicleNum.setText(angentVehicleAdmissionResponse.getData().getVehicleNum());
                        mTvVehicleType.setText(angentVehicleAdmissionResponse.getData().getVehicleType());
                        mTvVehicleTonnage.setText(angentVehicleAdmissionResponse.getData().getTonnage());
                    }

                    @Override
                    protected void _onError(String msg) {

                    }
                });
    }


    /**
     * 收纳 并加入车辆司机
     */
    private void shouNaRequest() {
        // No null check on mDataBean here; both ways in, direct from OnClick or through the
        // agreement dialog, start from OnClick's check.
        if ("".equals(mDataBean.getVehicleId()) || mDataBean.getVehicleId() == null) {
            ToastUitl.showShort("收纳失败，没有该车辆！");
        } else {
            AgentApi.getDefault()
                    .carFormAllDriver(CommentUtil.getJson(new AgentVehicleAdmissionRequest(
                            mDataBean.getSeq_id(),
                            mDataBean.getVehicleId(), mDataBean.getUser_id(), mEtVehicleNo.getText().toString().trim())))
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                        @Override
                        protected void _onNext(BaseResposeBean baseResposeBean) {
                            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                            // A non-empty server message is appended to the success text, for
                            // example a message of X gives 收纳成功！X, while an empty or null one
                            // leaves just 收纳成功！.
                            if (TextUtils.isEmpty(baseResposeBean.getMsg())) {
                                builder.setContent("收纳成功！");
                            } else {
                                builder.setContent("收纳成功！" + baseResposeBean.getMsg());
                            }
                            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // One refresh event is posted, then the dialog is dismissed
                                    // and the activity is finished.
                                    RxBus.getInstance().post("AGENT_LIST_CALLBACK", "");
                                    dialog.dismiss();
                                    finish();
                                }
                            });
                            builder.create().show();
                        }

                        @Override
                        protected void _onError(String msg) {

                        }
                    });
        }
    }

    /**
     * 判断车牌号合法性
     *
     * @param shopSign 车牌号
     * @return 是否合法
     */
    public static boolean checkShopSign(String shopSign) {
        // 判断长度是否符合七位车牌号规则
        if (shopSign.length() != 7) {
            // For example, a six- or eight-character input is refused here before the pattern is
            // tried.
            return false;
        }
        // 车牌正则：省份简称或字母 + 字母 + 4位字母或数字 + 字母、数字或挂学警港澳
        String shopSignRegex = "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}[A-Z0-9]{4}[A-Z0-9挂学警港澳]{1}$";
        if (shopSign == null || shopSign.equals("")) {
            return true;
        } else {
            // matches has to fit the whole string, so 京A12345 passes, while 京a12345 fails because
            // lower-case letters are outside every class.
            return shopSign.matches(shopSignRegex);
        }

    }
}
