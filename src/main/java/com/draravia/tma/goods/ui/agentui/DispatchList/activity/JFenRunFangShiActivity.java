/*
 * Edits how a delivery's profit share is charged: either a fixed amount (type "dj") or a rate
 * (type "dl"). initView reads the delivery id, type and current values from the Intent, preselects
 * a mode and fills its field. The two toggle icons switch modes through dingEChoose and
 * dingLvChoose, which keep the flags dingE and dinLv mutually exclusive. The confirm button runs
 * queRen, which validates input and then calls xiuGaiFenRun. On success, xiuGaiFenRun shows a
 * toast, finishes the screen and posts an RxBus event.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.InputFilterMinMax;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.requestbean.UpdateFenRunRequest;
import com.draravia.tma.goods.bean.responsebean.BankInfoResponse;
import com.draravia.tma.goods.utils.StringUtils;

import java.math.BigDecimal;

public class JFenRunFangShiActivity extends BaseActivity {
    ImageView ivBack;
    TextView tvTitle;
    RelativeLayout rlTitle;
    EditText etDinge;
    ImageView ivKaiguan;
    EditText etDinglv;
    ImageView ivKaiguan2;


    /**
     * Each flag is 0 or 1. The two choose methods set exactly one of them to 1 and clear the
     * other.
     */
    private int dingE = 0;//0 为停用 1为启用
    private int dinLv = 0;
    private String deliveryId;


    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("分润方式");
        Intent intent = getIntent();
        deliveryId = intent.getStringExtra("deliveryId");
        String type = intent.getStringExtra("type");
        String num1 = intent.getStringExtra("num1");
        String num2 = intent.getStringExtra("num2");
        // Any type other than "dj", including null, takes the rate branch. In that branch, num2
        // must be a parseable number, or parseDouble throws.
        if ("dj".equals(type)) {
            dingEChoose();//定额
            etDinge.setText(num1);
        } else {
            dingLvChoose();//定率
            double num = Double.parseDouble(num2);
            // The rate arrives as a fraction and is shown as a percent. BigDecimal avoids binary
            // error: 0.07 becomes 7.0 rather than the double result 7.000000000000001.
            String num2Str = BigDecimal.valueOf(num).multiply(BigDecimal.valueOf(100)).doubleValue() + "";

            etDinglv.setText(StringUtils.strDeleteDecimalPoint(num2Str, false));
        }
        // The amount field is bounded by 0 and 10000000000, and the rate field by 0 and 100.
        etDinge.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000", 2)});
        etDinglv.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "100", 1)});
    }

    private void xiuGaiFenRun() {
        UpdateFenRunRequest request = new UpdateFenRunRequest();
        request.setDeliveryId(deliveryId);
        // The charge type and value come from whichever flag is set. The choose methods never
        // leave both flags at 1.
        if (dingE == 1) {
            request.setBrokerPeopleTollType("dj");
            request.setBrokerPeopleTollAmount(etDinge.getText().toString().trim());
        }
        if (dinLv == 1) {
            request.setBrokerPeopleTollType("dl");
            request.setBrokerPeopleTollRatio(etDinglv.getText().toString().trim() + "");
        }

        // The request is serialized to JSON before it is sent. The `true` argument to RxSubscriber
        // is passed along with the context.
        AgentApi.getDefault().updateFenRun(CommentUtil.getJson(request))
                .compose(RxSchedulers.<BankInfoResponse>io_main())
                .subscribe(new RxSubscriber<BankInfoResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BankInfoResponse bankInfoResponse) {
                        showShortToast("分润成功");
                        finish();
                        // The empty-string event on this tag tells its subscribers that the share
                        // changed.
                        RxBus.getInstance().post("J_DDD_XIANGQING", "");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_j_fenrunfangshi;
    }


    /**
     * The three ids handled here are exactly those wired by the view binder.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_kaiguan:
                dingEChoose();
                break;
            case R.id.iv_kaiguan2:
                dingLvChoose();
                break;
            case R.id.tv_queren:
                queRen();
                break;
        }
    }

    /**
     * 选择定率
     */
    private void dingLvChoose() {
        // Both icons are reset to the off image and both flags are cleared before the rate mode is
        // switched on.
        ivKaiguan.setImageResource(R.drawable.my_lirun_tingyong);
        ivKaiguan2.setImageResource(R.drawable.my_lirun_tingyong);
        dingE = 0;
        dinLv = 0;
        dinLv = 1;
        ivKaiguan2.setImageResource(R.drawable.my_lirun_qiyong);
        // The amount field is cleared and locked so that no value from the inactive mode remains
        // visible.
        etDinge.setText("");
        etDinge.setEnabled(false);
        etDinglv.setEnabled(true);

    }

    /**
     * 选择固定额度
     */
    private void dingEChoose() {
        // This mirrors dingLvChoose: both icons and flags are reset, then the amount mode is
        // enabled.
        ivKaiguan.setImageResource(R.drawable.my_lirun_tingyong);
        ivKaiguan2.setImageResource(R.drawable.my_lirun_tingyong);
        dingE = 0;
        dinLv = 0;
        dingE = 1;
        ivKaiguan.setImageResource(R.drawable.my_lirun_qiyong);
        etDinglv.setText("");
        etDinglv.setEnabled(false);
        etDinge.setEnabled(true);
    }


    /**
     * 确认分润
     */
    private void queRen() {
        // The checks run in order and return on the first failure, so at most one toast is shown
        // per tap.
        if (dingE == 0 && dinLv == 0) {  //没有选择分润方式
            showShortToast("请先选择分润方式");
            return;
        }
        if (dingE == 1 && TextUtils.isEmpty(etDinge.getText().toString().trim())) { //定额不能为空
            showShortToast("定额不能为空");
            return;
        }
        if (dinLv == 1 && TextUtils.isEmpty(etDinglv.getText().toString().trim())) { //定率不能为空
            showShortToast("定率不能为空");
            return;
        }
        xiuGaiFenRun();
    }

}
