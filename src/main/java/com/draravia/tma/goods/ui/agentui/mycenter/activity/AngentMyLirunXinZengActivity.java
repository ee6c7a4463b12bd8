/*
 * Lets the user add one profit-share configuration, either as a fixed amount or as a ratio.
 * dinge_or_bili holds the chosen mode. handCheck redraws both rows from that mode, enables only
 * the chosen input and clears the other one, and addFenrun reads only the enabled field. On save,
 * the mode becomes a toll type of "dj" or "dl" with the other value left null. The screen closes
 * once the server accepts the request, and the list screen then reloads in onResume.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.InputFilterMinMax;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.requestbean.MyFenRunAddRequest;

/**
 * 利润分成新增配置
 */
public class AngentMyLirunXinZengActivity extends BaseActivity {
    ImageView ivBack;
    TextView tvTitle;
    RelativeLayout rlTitle;
    ImageView ivJine;
    EditText etJine;
    TextView tvYuan;
    LinearLayout llJine;
    ImageView ivBili;
    EditText etBili;
    TextView tvBaifenhao;
    LinearLayout llBili;
    TextView tvSave;
    TextView tv_bili;
    TextView tv_jine;

    /**
     * 定额：0   定率：1
     */
    private int dinge_or_bili;
    /**
     * Set by addFenrun on each save attempt. Only one of toll_amount and toll_ratio is non-null at
     * a time.
     */
    private String toll_type;
    private String toll_amount;
    private String toll_ratio;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_lirun_xinzeng;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("新增配置");

        // Called once with the default mode 0, so the screen opens in amount mode with the ratio
        // field disabled.
        handCheck();

        //最大最小值
        etJine.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "10000000000", 2)});
        // setFilters replaces any earlier filters, bounding the typed amount to 0–10000000000 and
        // the ratio to 0–100.
        etBili.setFilters(new InputFilterMinMax[]{new InputFilterMinMax("0", "100", 1)});


    }


    /**
     * The two mode rows set the mode and then redraw. Save is the only path that sends data.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bili:
                dinge_or_bili = 1;
                handCheck();
                break;
            case R.id.ll_jine:
                dinge_or_bili = 0;
                handCheck();
                break;
            case R.id.tv_save:
                addFenrun();
                break;
        }
    }

    private void handCheck() {
        // Any value other than 0 is treated as ratio mode.
        if (dinge_or_bili == 0) {
            ivJine.setImageResource(R.drawable.my_lirun_xinzeng_check);
            ivBili.setImageResource(R.drawable.my_lirun_xinzeng_uncheck);

            tv_jine.setTextColor(getResources().getColor(R.color.color_333));
            tvYuan.setTextColor(getResources().getColor(R.color.color_333));
            etJine.setTextColor(getResources().getColor(R.color.color_333));

            tv_bili.setTextColor(getResources().getColor(R.color.color_999));
            tvBaifenhao.setTextColor(getResources().getColor(R.color.color_999));
            etBili.setTextColor(getResources().getColor(R.color.color_999));

            etJine.setEnabled(true);
            etBili.setEnabled(false);
            // Clearing the disabled field means that switching modes throws away what was typed
            // there. For example, typing 50 as a ratio and then choosing amount empties the ratio
            // box.
            etBili.setText("");
        } else {
            ivJine.setImageResource(R.drawable.my_lirun_xinzeng_uncheck);
            ivBili.setImageResource(R.drawable.my_lirun_xinzeng_check);

            tv_bili.setTextColor(getResources().getColor(R.color.color_333));
            tvBaifenhao.setTextColor(getResources().getColor(R.color.color_333));
            etBili.setTextColor(getResources().getColor(R.color.color_333));

            tv_jine.setTextColor(getResources().getColor(R.color.color_999));
            tvYuan.setTextColor(getResources().getColor(R.color.color_999));
            etJine.setTextColor(getResources().getColor(R.color.color_999));

            etJine.setEnabled(false);
            etBili.setEnabled(true);
            etJine.setText("");
        }
    }

    private void addFenrun() {

        // Only the current mode's field is read, and here it is checked only for emptiness. Its
        // range comes from the input filter.
        if (dinge_or_bili == 0) {
            toll_type = "dj";
            toll_amount = etJine.getText().toString().trim();
            // The unused value is set to null, so nothing is carried over from an earlier attempt
            // in the other mode.
            toll_ratio = null;
            if (TextUtils.isEmpty(toll_amount)) {
                showShortToast("请输入金额！");
                return;
            }

        } else {
            toll_type = "dl";
            toll_amount = null;
            toll_ratio = etBili.getText().toString().trim();
            if (TextUtils.isEmpty(toll_ratio)) {
                showShortToast("请输入比例！");
                return;
            }
        }


        MyFenRunAddRequest request = new MyFenRunAddRequest();
        MyFenRunAddRequest.DrokerConfigInfo data = new MyFenRunAddRequest.DrokerConfigInfo();
        request.setUserId(userId);
        data.setTollType(toll_type);
        data.setTollAmount(toll_amount);
        data.setTollRatio(toll_ratio);
        request.setBrokerConfigInfo(data);

        // Nothing changes on failure, so the user can edit and save again. On success, the screen
        // finishes first and then shows the toast.
        AgentApi.getDefault()
                .addFenRun(CommentUtil.getJson(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean myFenRunListResponse) {
                        finish();
                        showShortToast("保存成功！");
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
