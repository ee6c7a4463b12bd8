/*
 * Runs the broker's settings screen as the view half of a presenter–model pair: initView starts
 * presenter requests, and the presenter answers through the return callbacks, which update the
 * screen. A right-hand drawer lists catalogue entries to choose the goods type: the search text
 * goes to getCatalogDescript, the result fills a list shown by an adapter, a tap marks one entry,
 * and confirm sends the chosen id and name through getCatalogUpdate. Other rows toggle the
 * password setting, open payment and bank screens, check for updates, open the agreement screen
 * with an image path fetched at start, or log out.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baseapp.AppManager;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.api.ApiHostFact;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;
import com.draravia.tma.goods.bean.responsebean.CatalogDescriptResponse;
import com.draravia.tma.goods.bean.responsebean.MyCatalogResponse;
import com.draravia.tma.goods.bean.responsebean.VersionUpdateResponseBean;
import com.draravia.tma.goods.ui.agentui.main.activity.PasswordLoginActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.contract.AngentMySettingContract;
import com.draravia.tma.goods.ui.agentui.mycenter.model.AngentMySettingModel;
import com.draravia.tma.goods.ui.agentui.mycenter.presenter.AngentMySettingPresenter;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.BankCardTipsActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.MyBankActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.SetPaymentActivity;
import com.draravia.tma.goods.widget.DividerItemDecoration;
import com.draravia.tma.goods.widget.maillist.MedicineAdapter;
import com.draravia.tma.goods.widget.maillist.MedicineBean;
import com.draravia.tma.goods.widget.maillist.PinyinComparator;
import com.draravia.tma.goods.widget.maillist.StickyItemDecoration;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：经纪人个人设置中心
 */
public class AngentMysettingActivity extends BaseActivity<AngentMySettingPresenter, AngentMySettingModel> implements AngentMySettingContract.View {

    /**
     * Filled by the generated binder before initView runs and set to null by its unbind; the names
     * must match the binder's assignments.
     */
    ImageView ivBack;
    TextView tvTitle;
    ImageView imgSwitch;
    LinearLayout linearPaymentSetup;
    LinearLayout linearGoodType;
    LinearLayout linearMyBank;
    LinearLayout layoutTesting;
    Button btnExitApplication;
    DrawerLayout mDlScreen;
    ImageView screenNameBack;
    TextView tvScreenNameTitle;
    EditText etScreenNameContent;
    TextView tvScreenNameSearch;
    RecyclerView mRvScreenName;
    TextView tvScreenDetailSure;
    LinearLayout llScreenNameInclude;
    TextView tvGoodsTypeDesc;
    TextView tvScreenDetailReset;

    /**
     * Decorations draw over the list from the adapter's data; they are added once, when the
     * adapter is first created.
     */
    private StickyItemDecoration mDecoration;
    private List<MedicineBean> mDescriptBeans;
    private MedicineAdapter medicineAdapter;
    private String shengming_pic;
    /**
     * Selected entry from the drawer list; an empty name means nothing is chosen, and the confirm
     * button refuses to send in that case.
     */
    private String specName = "";
    private String specNameId = "";

    /**
     * 下拉框状态（关闭、展开）
     */
    private boolean drawerFlag = false;
    LinearLayout ll_weituo_zhifu_shengming;
    private PinyinComparator pinyinComparator;

    /**
     * Layout inflated by the base activity; it must contain every id the binder looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_my_configuration;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Runs after binding, so all view fields are set; it starts three presenter requests whose
     * answers arrive later through the return callbacks.
     */
    @Override
    public void initView() {

        // The title marks the environment: a host equal to the fixed test address shows a test
        // label, otherwise a platform id equal to the fixed value shows a verification label, and
        // any other case shows the normal title string.
        if (ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER).equals("https://test-wx.service.example/tma/")) {
            tvTitle.setText("设置(测试环境)");
        } else {
            if (new BaseRequestBean().getGlobalPlatformId().equals("SX*YZ*0001")) {
                tvTitle.setText("设置" + "(验证环境)");
            } else {
                tvTitle.setText(R.string.configuratio);
            }
        }
        mPresenter.getMyCatalogList();
        mPresenter.checkConsignation();
        // Locking the drawer closed stops the user from swiping it open; the goods-type row still
        // opens it from code through openDrawer.
        mDlScreen.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        pinyinComparator = new PinyinComparator();
        // Loads the drawer list with an empty search string; the search button later repeats the
        // call with the typed text.
        mPresenter.getCatalogDescript("");
        screenNameBack.setVisibility(View.GONE);
        tvScreenNameTitle.setText("运输货物类型");
        //屏蔽侧拉菜单后方点击事件
        llScreenNameInclude.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes each touch on the drawer panel, so taps on its empty
                // area do not pass through to the settings rows underneath.
                return true;//禁止点击外部
            }
        });

        //添侧拉菜单监听
        mDlScreen.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                // Kept in step with the drawer so onBackPressed can close the drawer instead of
                // leaving the screen.
                drawerFlag = true;
                Log.d("MyConfigurationActivity", "侧拉菜单打开了");
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                Log.d("MyConfigurationActivity", "侧拉菜单关闭了");
                drawerFlag = false;
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });


    }


    /**
     * 初始化侧拉菜单
     */
    private void initSingleList() {
        // Only called from returnCatalogDescript while medicineAdapter is still null, so the
        // adapter, listener and decorations are set up once.
        mRvScreenName.setLayoutManager(new LinearLayoutManager(this));
        pinyinComparator = new PinyinComparator();
        if (medicineAdapter != null) {
            medicineAdapter.notifyData(mDescriptBeans);
        } else {
            medicineAdapter = new MedicineAdapter(this, mDescriptBeans);
        }
        medicineAdapter.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter stores a Bundle in each row's tag holding the entry's name, id and
                // index into mDescriptBeans.
                Bundle bundle = (Bundle) v.getTag();
                String name = bundle.getString("name");
                String id = bundle.getString("id");
                int position = bundle.getInt("position");
                // Clears every flag before setting one, so exactly one entry is marked; for
                // example, with three entries and a tap at index 1 the flags become false, true,
                // false.
                for (int i = 0; i < mDescriptBeans.size(); i++) {
                    mDescriptBeans.get(i).setSelect(false);
                }
                mDescriptBeans.get(position).setSelect(true);
                // The selection is only remembered here; nothing is sent until the confirm button
                // is pressed.
                specName = name;
                specNameId = id;
                medicineAdapter.notifyDataSetChanged();
            }
        });
        mRvScreenName.setAdapter(medicineAdapter);
        mDecoration = new StickyItemDecoration(medicineAdapter);
        mRvScreenName.addItemDecoration(mDecoration);
        mRvScreenName.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
    }

    /**
     * Single click handler for every view the binder wires, chosen by view id; ids without a case
     * do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.img_switch:
                // When the flag is "0" the presenter shows a phone dialog before turning the
                // setting on; any other value asks the presenter to set it to "0". The switch
                // image only changes later, in returnUpdataIfPassword.
                if ("0".equals(ifPassword)) {
                    mPresenter.showPhoneDialog("1");
                } else {
                    mPresenter.getUpdateIfPassword("0");
                }
                break;
            case R.id.tv_screen_detail_reset:
                mDlScreen.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.tv_screen_detail_sure:
                // With nothing chosen, a toast is shown and the drawer stays open; otherwise the
                // drawer closes and the choice goes to the presenter.
                if ("".equals(specName)) {
                    ToastUitl.showShort("请选择货源类型");
                    return;
                }
                mDlScreen.closeDrawer(Gravity.RIGHT);
                mPresenter.getCatalogUpdate(specNameId, specName);
                break;
            case R.id.tv_screen_name_search:
                String probeDescript = etScreenNameContent.getText().toString();
                mPresenter.getCatalogDescript(probeDescript);

                break;

            case R.id.linear_payment_setup:  //设置支付密码
                MobclickAgent.onEvent(mContext, "owner_mine_setting_paypasswordchange");
                startActivity(SetPaymentActivity.class);
                break;
            case R.id.linear_good_type:  //货物类型
                mDlScreen.openDrawer(Gravity.RIGHT);
                break;
            case R.id.linear_my_bank:    //我的银行卡
                startActivity(MyBankActivity.class);
                break;
            case R.id.layout_testing:   //软件更新
                mPresenter.getCersionUpdata();
                break;
            case R.id.btn_exit_application:  //退出应用
                MobclickAgent.onEvent(mContext, "owner_mine_exit_button");

                // Logout removes the push alias for the login name (the callback only logs the
                // result), clears the login state, finishes every open activity and then opens the
                // login screen.
                PushAgent.getInstance(AngentMysettingActivity.this).deleteAlias(getLoginName(), "PHONE", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, String message) {
                        Log.e("别名", message);
                    }
                });
                CommentUtil.logOut(mContext);
                AppManager.getAppManager().finishAllActivity();
                startActivity(PasswordLoginActivity.class);

                break;
            case R.id.ll_weituo_zhifu_shengming: //委托支付协议
                MobclickAgent.onEvent(mContext,"owner_mine_setting_declare");
                toBankCardTipsActivity();
                break;
        }
    }

    /**
     * 跳转到银行卡签署页面
     */
    private void toBankCardTipsActivity() {
        // Passes the agreement image path from returnConsignation; it is still null if that answer
        // has not arrived yet.
        Intent intent = new Intent(mContext, BankCardTipsActivity.class);
        intent.putExtra("shengming_pic", shengming_pic);
        startActivity(intent);
    }


    @Override
    public void returnCatalogDescript(CatalogDescriptResponse descriptResponse) {
        List<CatalogDescriptResponse.DataBean> dataBeen = descriptResponse.getData();
        // The first response creates the list and the adapter through initSingleList; later ones,
        // such as search results, clear the same list and refill it in place, then notify the
        // existing adapter.
        if (mDescriptBeans == null) {
            mDescriptBeans = new ArrayList<MedicineBean>();
        }
        if (medicineAdapter == null) {

            mDescriptBeans.addAll(mPresenter.fillDescript(dataBeen, pinyinComparator));
            initSingleList();
        } else {
            mDescriptBeans.clear();
            mDescriptBeans.addAll(mPresenter.fillDescript(dataBeen, pinyinComparator));
            medicineAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnUpdataIfPassword() {
        // Flips the stored flag and the screen together: "1" becomes "0" with the off icon and the
        // payment-password row hidden, "0" becomes "1" with the on icon and the row shown; any
        // other value changes nothing.
        if ("1".equals(ifPassword)) {
            ifPassword = "0";
            imgSwitch.setImageResource(R.drawable.icon_off);
            linearPaymentSetup.setVisibility(View.GONE);
        } else if ("0".equals(ifPassword)) {
            ifPassword = "1";
            imgSwitch.setImageResource(R.drawable.icon_on);
            linearPaymentSetup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void returnCatalogUpdata() {
        // Shows the saved name, then clears the selection so the next confirm needs a new choice.
        tvGoodsTypeDesc.setText(specName);
        ToastUitl.showShort("保存成功!");
        specName = "";
        specNameId = "";
    }

    @Override
    public void returnMyCatalogList(MyCatalogResponse response) {
        tvGoodsTypeDesc.setText(response.getData().getCatalogName());
    }

    @Override
    public void returnVersionUpdate(VersionUpdateResponseBean responseBean) {
        int versionNum = responseBean.getData().getVersionNum();
    }

    @Override
    public void returnConsignation(BankCardConsignationResponse consignationResponse) {
        // Stored for the agreement screen opened by toBankCardTipsActivity.
        shengming_pic = consignationResponse.getData().getConsignationPath();
    }

    @Override
    public void onBackPressed() {
        // Back closes the open drawer first; only when it is closed does back finish the screen.
        if (drawerFlag) {
            mDlScreen.closeDrawer(Gravity.RIGHT);
        } else {
            finish();
        }
    }
}
