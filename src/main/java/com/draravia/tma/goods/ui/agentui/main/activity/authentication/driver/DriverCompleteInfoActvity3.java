/*
 * Reads three text fields and builds a vehicle-details request around the base activity's userId
 * and loginName. It posts the request as JSON through AgentApi, with the work on the io scheduler
 * and the result delivered on the main thread. On success it shows a toast and opens
 * SignatureActivity. Both buttons share one click handler, and only the next button is gated on
 * the fields being filled.
 */
package com.draravia.tma.goods.ui.agentui.main.activity.authentication.driver;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.requestbean.CompleteInfo4Request;

/**
 * Third driver-authentication step: the vehicle's load, length and axles. Next needs all three, skip
 * saves what is filled; both then go on to the signature.
 */
public class DriverCompleteInfoActvity3 extends BaseActivity implements View.OnClickListener {
    private EditText etTonnage, etMeter, etCarAxle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vehicle_info;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("车辆信息");
        etTonnage = (EditText) findViewById(R.id.et_tonnage);
        etMeter = (EditText) findViewById(R.id.et_meter);
        etCarAxle = (EditText) findViewById(R.id.et_car_axle);
        findViewById(R.id.tv_next).setOnClickListener(this);
        findViewById(R.id.tv_skip).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // All three fields are read for either button, so skip sends whatever is typed, including
        // empty strings.
        String tonnage = etTonnage.getText().toString(), meter = etMeter.getText().toString(), carAxle = etCarAxle.getText().toString();
        // The emptiness check applies only to tv_next. A click on tv_skip falls through and
        // submits even when all three fields are blank.
        if (view.getId() == R.id.tv_next && (TextUtils.isEmpty(tonnage) || TextUtils.isEmpty(meter) || TextUtils.isEmpty(carAxle))) {
            CommentUtil.showSingleToast("请填写车辆载重、车长和轴数");
            return;
        }
        // This is a positional constructor: meter, carAxle and tonnage fill the second to fourth
        // slots, loginName the sixth, and a fixed "N" the seventh, while the other slots get empty
        // strings. Because every slot is a String, swapping two arguments still compiles but sends
        // values under the wrong fields.
        CompleteInfo4Request request = new CompleteInfo4Request(userId, new CompleteInfo4Request.VehicleDetailsBean(
                "", meter, carAxle, tonnage, "", loginName, "N", "", "", "", "", ""));
        AgentApi.getDefault().driverCompleteInfo4(CommentUtil.getJson(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommentUtil.showSingleToast("保存成功");
                        // This activity is not finished here, so pressing back from the signature
                        // screen returns to this form.
                        startActivity(new Intent(mContext, SignatureActivity.class));
                    }

                    // This override adds no handling, so after a failure the user stays on the
                    // form with the fields intact.
                    @Override
                    protected void _onError(String message) {
                    }
                });
    }
}
