/*
 * Shows the payment breakdown of one bill passed in the launching Intent: receiving bank details,
 * the fee mode, the transport fee, the handling fee and the resulting amount. initView sets the
 * title, records an analytics event for one user type, unpacks the bill and passes it to initData.
 * initData picks one child bill and fills the bound views from it and from the parent. The view
 * fields must already be bound when initView runs. The inherited userType is checked last and
 * hides several sections after the status branches have set them.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.activity;

import java.math.BigDecimal;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.QueryPayBillResponse;
import com.umeng.analytics.MobclickAgent;

public class JYunFeiDetailActivity extends BaseActivity {

    ImageView ivBack;
    TextView tvTitle;
    RelativeLayout rlTitle;
    TextView tvBankname;

    TextView tvChikaren;
    TextView tvBanknum;
    TextView tvFangshi;
    TextView tvYunshuFeiyong;
    TextView tvShouxvfei;
    TextView tvFeiyong;


    LinearLayout ll_shouxvfei;//手续费
    LinearLayout ll_dinglv_show;
    LinearLayout ll_yunshufeiyong;

    TextView tv_yunfei_tip;

    View ll_fenrun;//分润显示
    View ll_mingxi;//个人  不显示明细
    View ll_wl_hide1;//个人  不显示费用信息


    TextView tv_wenxintishi;
    TextView tv_feiyong_title;
    @Override
    public int getLayoutId() {
        return R.layout.activity_j_yunfei_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("运费明细");
        // Only a userType equal to "JJR" triggers the MobclickAgent event. The same value later
        // decides which sections stay visible.
        if(userType.equals("JJR")){
                MobclickAgent.onEvent(mContext, "owner_ddd_checkfreightdetails");
            }

        // The Intent must carry a DataBean under "data"; the cast fails with ClassCastException if
        // a different type is stored there.
        QueryPayBillResponse.DataBean o = (QueryPayBillResponse.DataBean) getIntent().getExtras().get("data");
        initData(o);
    }

    /**
     * Expects getPayBillChild() to hold at least one entry, since both branches below read index
     * 0.
     */
    private void initData(QueryPayBillResponse.DataBean dataBean) {
        QueryPayBillResponse.DataBean.PayBillChildBean payBillChildBean;

        // With several child bills, use the one whose pay_from_type is "1"
        if (dataBean.getPayBillChild().size()>1){
            // With several child bills, the last one whose pay_from_type is "1" wins, else the
            // first; a single-entry list uses that entry whatever its type.
            payBillChildBean=dataBean.getPayBillChild().get(0);
            for (int i=0;i<dataBean.getPayBillChild().size();i++){
                if ("1".equals(dataBean.getPayBillChild().get(i).getPay_from_type())){
                    payBillChildBean=dataBean.getPayBillChild().get(i);
                }
            }
        }else {
            payBillChildBean=dataBean.getPayBillChild().get(0);
        }


        // The bank fields come from the chosen child bill, not the parent. TextUtils.isEmpty
        // treats null and "" alike, so either one shows "--".
        String rece_bank_name = payBillChildBean.getRece_bank_name();
        String rece_bank_num = payBillChildBean.getRece_bank_num();
        String rece_bank_owner = payBillChildBean.getRece_bank_owner();

        if (TextUtils.isEmpty(rece_bank_name)) {
            tvBankname.setText("--");
        } else {
            tvBankname.setText(rece_bank_name);
        }

        if (TextUtils.isEmpty(rece_bank_num)) {
            tvBanknum.setText("--");
        } else {
            tvBanknum.setText(rece_bank_num);
        }
        if (TextUtils.isEmpty(rece_bank_owner)) {
            tvChikaren.setText("--");
        } else {
            tvChikaren.setText(rece_bank_owner);
        }
        // Only "dl" selects the ratio display; any other value, including null, falls through to
        // the fixed-amount branch.
        String brokerPeopleTollType = dataBean.getBrokerPeopleTollType();

        // Status "20" shows the handling-fee row and uses the first title and tip wording. Every
        // other status hides that row and uses the second wording.
        if ("20".equals(dataBean.getStatus())) {
            ll_shouxvfei.setVisibility(View.VISIBLE);
            tvShouxvfei.setText(payBillChildBean.getPay_fee_amount() + "元");
            tv_feiyong_title.setText("已收费用：");
            if ("dl".equals(brokerPeopleTollType)) {
                // BigDecimal.valueOf goes through Double.toString, so a ratio of 0.07 becomes 0.07
                // × 100 = 7.00 and prints "7.0%". Plain double multiplication would give
                // 7.000000000000001.
                tvFangshi.setText("定率：" + BigDecimal.valueOf(dataBean.getBrokerPeopleTollRatio()).multiply(BigDecimal.valueOf(100)).doubleValue() + "%");
                ll_dinglv_show.setVisibility(View.VISIBLE);
                tv_yunfei_tip.setText("已收费用=运输结算费用*费用分配定率-手续费");
            } else {
                tvFangshi.setText("定额：" + dataBean.getBrokerPeopleTollAmount() + "元");
                ll_dinglv_show.setVisibility(View.VISIBLE);
                tv_yunfei_tip.setText("已收费用=定额额度");
            }
        } else {
            ll_shouxvfei.setVisibility(View.GONE);
            tv_feiyong_title.setText("应收费用：");
            if ("dl".equals(brokerPeopleTollType)) {
                tvFangshi.setText("定率：" + BigDecimal.valueOf(dataBean.getBrokerPeopleTollRatio()).multiply(BigDecimal.valueOf(100)).doubleValue() + "%");
                ll_dinglv_show.setVisibility(View.VISIBLE);
                tv_yunfei_tip.setText("应收费用=运输结算费用*费用分配定率");
                // ll_yunshufeiyong is only changed in this non-"20" branch: it is shown for ratio
                // mode and hidden for a fixed amount. Under status "20" it keeps whatever
                // visibility the layout gives it.
                ll_yunshufeiyong.setVisibility(View.VISIBLE);
            } else {
                tvFangshi.setText("定额：" + dataBean.getBrokerPeopleTollAmount() + "元");
                ll_dinglv_show.setVisibility(View.VISIBLE);
                tv_yunfei_tip.setText("应收费用=定额额度");
                ll_yunshufeiyong.setVisibility(View.GONE);
            }
        }
        // The transport amount always comes from the parent bill, while the fee figure below comes
        // from the chosen child bill.
        tvYunshuFeiyong.setText(dataBean.getPay_amount() + "元");

        // Status "20" shows the child's pay_amount_act; every other status shows its pay_amount.
        // Appending "" turns the number into text.
        if ("20".equals(dataBean.getStatus())) {
            tvFeiyong.setText(payBillChildBean.getPay_amount_act() + "");
        } else {
            tvFeiyong.setText(payBillChildBean.getPay_amount() + "");
        }

        // Runs last, so it overrides the VISIBLE set on ll_dinglv_show in every branch above. For
        // any userType other than "JJR", the rate row and the three detail sections are hidden and
        // the tip text is cleared.
        if (!"JJR".equals(userType)) {
            ll_dinglv_show.setVisibility(View.GONE);
            ll_fenrun.setVisibility(View.GONE);
            ll_mingxi.setVisibility(View.GONE);
            ll_wl_hide1.setVisibility(View.GONE);
            tv_wenxintishi.setText("");
        }
    }

}
