/*
 * Shows the freight breakdown for one pay bill: the receiving bank account, transport cost,
 * deductions, fees and the final amount. initView records an analytics event and sets the title,
 * so it needs the widget fields bound first. It then reads the bill passed under the intent extra
 * key "data" and hands it to initData. initData picks one child bill and fills each text from that
 * child or from the parent bill. It switches rows and labels by the bill's status and its
 * broker-toll flag.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.QueryPayBillResponse;
import com.draravia.tma.goods.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

public class DYunFeiDetailActivity extends BaseActivity {


    ImageView ivBack;
    TextView tvTitle;
    RelativeLayout rlTitle;
    TextView tvBankname;
    TextView tvChikaren;
    TextView tvBanknum;
    TextView tvYunshuFeiyong;
    TextView tvShouxvfei;
    TextView tv_yingdeyunfei;
    TextView tv_kuidunkouchu;
    TextView tv_yunzafei;

    LinearLayout ll_shouxvfei;

    LinearLayout ll_diaodu_hide;

    LinearLayout ll_jisuangongshi;
    LinearLayout ll_dianka;




    TextView tv_tishi;
    TextView tv_dianka;
    TextView tv_yunfeigongshi;

    TextView tv_yunfei;

    View ll_xiechefei;
    //卸车费
    TextView tv_xiechefei;

    @Override
    public int getLayoutId() {
        return R.layout.activity_d_yunfei_detail;
    }

    @Override
    public void initView() {
        MobclickAgent.onEvent(mContext,"drvier_ddd_checkfreightdetails");
        tvTitle.setText("运费明细");

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Expects the launching intent to carry extras with the bill stored under "data". If the
        // intent has no extras, getExtras returns null and this line throws.
        QueryPayBillResponse.DataBean dataBean = (QueryPayBillResponse.DataBean) bundle.get("data");
        initData(dataBean);
    }

    /**
     * No presenter is set up here; all data for the screen arrives through the intent.
     */
    @Override
    public void initPresenter() {

    }

    /**
     * Chooses the child bill that supplies the bank and fee figures. With several children it
     * takes the last one whose pay_from_type is "2". With a single child, or when no child has
     * pay_from_type "2", it takes the first child.
     */
    private void initData(QueryPayBillResponse.DataBean data) {
        QueryPayBillResponse.DataBean.PayBillChildBean childBean = null;
        if(data.getPayBillChild().size()>1){
            for (int i = 0;i<data.getPayBillChild().size();i++){
                if("2".equals(data.getPayBillChild().get(i).getPay_from_type())){
                    childBean = data.getPayBillChild().get(i);
                }
            }
        }
        // This also covers a bill with a single child. The child list must not be empty, because
        // get(0) throws on an empty list.
        if(childBean == null){
            childBean = data.getPayBillChild().get(0);
        }

        String rece_bank_name = childBean.getRece_bank_name();
        String rece_bank_num = childBean.getRece_bank_num();
        String rece_bank_owner = childBean.getRece_bank_owner();
        // Each bank field falls back to "--" when its value is null or empty, since
        // TextUtils.isEmpty treats the two alike.
        if(TextUtils.isEmpty(rece_bank_name)){

            tvBankname.setText("--");
        }else{

            tvBankname.setText(rece_bank_name);
        }

        if(TextUtils.isEmpty(rece_bank_num)){
            tvBanknum.setText("--");
        }else{
            tvBanknum.setText(rece_bank_num);
        }

        if(TextUtils.isEmpty(rece_bank_owner)){
            tvChikaren.setText("--");
        }else{
            tvChikaren.setText(rece_bank_owner);
        }

        String broker_people_toll_type = data.getBrokerPeopleTollType();
        // Status "20" selects the received-amount view: the fee and card rows are shown, and the
        // child's actual paid amount is the total. Any other status, including null, takes the
        // else branch, which shows the expected amount and hides the fee, card and unloading rows.
        if ("20".equals(data.getStatus())) {
            //已收运费
            ll_shouxvfei.setVisibility(View.VISIBLE);
            ll_dianka.setVisibility(View.VISIBLE);
            // Deductions such as this fee are written with a leading minus because they reduce the
            // amount shown as the total.
            tvShouxvfei.setText("-"+childBean.getPay_fee_amount());
            tv_yunfei.setText("已收运费");
            tv_yunfeigongshi.setText("已收运费=运输费用-亏损扣除-运杂费-手续费=已收运费+已收点卡");
            tv_yingdeyunfei.setText(""+childBean.getPay_amount_act());
            //卸车费
            if(TextUtils.isEmpty(data.getDump_truck_charge()) ){
                ll_xiechefei.setVisibility(View.GONE);
            }else{
                // The unloading-charge row appears only for a non-zero number. Both "0" and "0.00"
                // parse to 0.0 and hide it, while "15.5" shows as "-15.5". A non-numeric string
                // makes parseDouble throw NumberFormatException.
                if(0.0 ==Double.parseDouble(data.getDump_truck_charge())){
                    ll_xiechefei.setVisibility(View.GONE);
                }else{
                    ll_xiechefei.setVisibility(View.VISIBLE);
                    tv_xiechefei.setText("-"+data.getDump_truck_charge());
                }
            }

        } else {
            //应得运费
            tv_yunfei.setText("应得运费");
            ll_shouxvfei.setVisibility(View.GONE);
            ll_dianka.setVisibility(View.GONE);
            ll_xiechefei.setVisibility(View.GONE);
            // With flag "Y", the expected total comes from the chosen child's pay amount;
            // otherwise it comes from the parent bill's pay amount.
            if("Y".equals(data.getIf_broker_people_toll_flag())){
                tv_yingdeyunfei.setText(""+childBean.getPay_amount());
            }else{
                tv_yingdeyunfei.setText(""+data.getPay_amount());
            }

        }


        // These rows are filled for every status, after the branch. String concatenation turns
        // each value into text, so an object value that is null would show as "null".
        tv_yunzafei.setText("-"+childBean.getTransportation_amount());
        tv_kuidunkouchu.setText("-"+data.getDeduct_amount());
        tvYunshuFeiyong.setText("" + StringUtils.strDeleteDecimalPoint(data.getTransAmount(), false));

        tv_dianka.setText(""+childBean.getOilAmount());

        // The same flag is checked again here. Flag "Y" therefore both switches the expected total
        // to the child's amount and hides ll_diaodu_hide and ll_jisuangongshi, whatever the
        // status.
        if("Y".equals(data.getIf_broker_people_toll_flag())){
            ll_diaodu_hide.setVisibility(View.GONE);
            ll_jisuangongshi.setVisibility(View.GONE);
        }


    }
}
