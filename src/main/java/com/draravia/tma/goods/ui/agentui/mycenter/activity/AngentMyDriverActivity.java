/*
 * Shows an agent's driver list, searches it, and turns each driver on or off. Every list load goes
 * through mPresenter.getSelectDriver with queryStr, and the result returns in
 * completeSelectDriverForm, which fills the adapter, shows or hides the empty view and sets the
 * no-more state. Loads start from initView, the confirm button, pull-to-refresh, the
 * AGENT_LIST_CALLBACK event and the dialog shown after a status update. Row callbacks from the
 * adapter either dial a driver after a permission check and confirmation, or call
 * updatedriverStatus. Before that call, qiyong_or_tongyong records which branch was taken, and
 * updataDrivrtCallback later reads it to choose its message.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.util.ToastUitl;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.requestbean.AgentMyDriverListRequest;
import com.draravia.tma.goods.bean.responsebean.AgentMyDriverResponse;
import com.draravia.tma.goods.ui.agentui.mycenter.adapter.AngentMyDriverAdapter;
import com.draravia.tma.goods.ui.agentui.mycenter.contract.AgentMyDriverContract;
import com.draravia.tma.goods.ui.agentui.mycenter.model.AgentMyDriverModel;
import com.draravia.tma.goods.ui.agentui.mycenter.presenter.AgentMyDriverPresenter;
import com.draravia.tma.goods.widget.dialog.BasicDialog;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.draravia.tma.goods.widget.span.MyClickableSpan;
import com.umeng.analytics.MobclickAgent;

import rx.functions.Action1;

public class AngentMyDriverActivity extends BaseActivity<AgentMyDriverPresenter,AgentMyDriverModel> implements AgentMyDriverContract.View {



    /**
     * These view fields are filled by the binder's bind and set to null by its unbind, so they are
     * null before bind runs.
     */
    EditText mEtDeclarationUnitPrice;
    ImageView mTvCancelInput;
    ImageView mTvConfirmInput;
    LRecyclerView mRecyclerView;
    Button mBtnDmissionDriver;


    private AngentMyDriverAdapter mAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * This is the last search text the user confirmed. It starts empty, so the first load sends
     * "", and every reload (refresh, event, post-update) reuses it rather than whatever is
     * currently typed in the box.
     */
    private String queryStr = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_my_driver;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    /**
     * Public so the binder's click listeners can call it, and it dispatches on the clicked view's
     * ID.
     */
    public void OnClick(View view)
    {
        switch (view.getId())
        {

            case R.id.tv_cancel_input:

               // Only the input box is cleared. queryStr keeps the old search, so no reload
               // happens and later refreshes still filter by the previous text.
               mEtDeclarationUnitPrice.setText("");

                break;

            case R.id.tv_confirm_input:
                // The query is captured only here, on confirm, and is then used by every later
                // request.
                queryStr = mEtDeclarationUnitPrice.getText().toString();
                mPresenter.getSelectDriver(new AgentMyDriverListRequest(queryStr));
                break;

            case R.id.btn_dmission_driver:
                MobclickAgent.onEvent(mContext, "owner_mine_acceptdriver_button");
                startActivity(AngentDriverAdmissionActivity.class);
                break;
        }
    }

    /**
     * initList must run before the first request so that mAdapter and the recycler adapter exist
     * when completeSelectDriverForm delivers data.
     */
    @Override
    public void initView()
    {

        setTitle("司机维护");

        initList();

        initListener();


        initCallback();

        //请求网络
        mPresenter.getSelectDriver(new AgentMyDriverListRequest(queryStr));

    }

    private void initCallback()
    {

        // The event payload is ignored, and any AGENT_LIST_CALLBACK event reloads the list with
        // the current queryStr.
        mRxManager.on("AGENT_LIST_CALLBACK", new Action1<String>() {
            @Override
            public void call(String s) {
                mPresenter.getSelectDriver(new AgentMyDriverListRequest(queryStr));
            }
        });
    }

    private void initList()
    {

        // The adapter receives the same userType that later decides whether a status switch needs
        // a dialog.
        mAdapter = new AngentMyDriverAdapter(mContext,userType);

        // The wrapping adapter is what the recycler view displays, which is why
        // completeSelectDriverForm notifies both adapters.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);

        mRecyclerView.setAdapter(mLRecyclerViewAdapter);



        initDivide();

        //设置纵向LinearLayout
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setRefreshProgressStyle(23);

        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(22);

        mRecyclerView.refresh();

        // The clicked view's tag supplies the phone number that is appended to "tel:". Without the
        // CALL_PHONE permission nothing is dialled: either a toast appears, or the permission is
        // requested with request code 1. The user has to tap again once the permission is granted.
        mAdapter.setCallUpListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v)
            {

                // The casts to Activity below require mContext to be an Activity instance.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    //还没有授予权限，先判断是否 已经拒绝过了
                    if(ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.CALL_PHONE)) {
                        //已经拒绝过，弹toast提示用户手动开启
                        ToastUitl.show("未获取拨打电话权限！",2);
                    }
                    else{
                        //开启权限
                        ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }
                }
                else
                {

                        final SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);

                        builder.setContent("确定拨打电话吗？");

                        // The negative slot carries the confirming label and action. ACTION_DIAL
                        // opens the dialer with the number filled in, and the user still has to
                        // place the call.
                        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                dialog.dismiss();
                                Intent intent = new Intent(
                                        Intent.ACTION_DIAL, Uri.parse("tel:" + v.getTag()));
                                mContext.startActivity(intent);

                            }
                        });

                        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        // 创建Dialog并显示
                        builder.create().show();


                }

            }
        });


        mAdapter.setSwitchListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {

                // Each switch view's tag must hold its row's DataBean, and it is passed unchanged
                // to updatedriverStatus.
                final AgentMyDriverResponse.DataBean dataBean = (AgentMyDriverResponse.DataBean) view.getTag();

                // Only for userType "JJR" does a confirmation dialog come before the update. Every
                // other user type updates the driver immediately.
                if("JJR".equals(userType))
                {

                    if("00".equals(dataBean.getStatus())) //启用调用协议接口
                    {

                        // The flag is set when the dialog opens, not when the user agrees, and it
                        // is already set by the time updataDrivrtCallback reads it.
                        qiyong_or_tongyong = 1;

                        CharSequence agreementStr = "    即日起在示例物流平台添加司机承运业务时时需签订《委托收款协议》";

                        SpannableString agreementCSStr = new SpannableString(agreementStr);

                        // Colour and click spans both cover the last eight characters of
                        // agreementStr. Keep the two ranges equal, and recheck them if the
                        // sentence changes.
                        agreementCSStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue_52)),
                                agreementCSStr.length()-8, agreementCSStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        MyClickableSpan mySpan = new MyClickableSpan();
                        // Tapping the coloured tail of the sentence opens the agreement screen
                        // with two fixed extras, separately from the dialog's own buttons.
                        mySpan.setMySpanClick(new MyClickableSpan.MySpanClick() {
                            @Override
                            public void click()
                            {
                                Intent intent = new Intent(mContext,JuJianXieYiActivity.class);
                                intent.putExtra("driverId","no");
                                intent.putExtra("agmFlag","4");
                                startActivity(intent);

                            }
                        });
                        agreementCSStr.setSpan(mySpan,agreementCSStr.length()-8, agreementCSStr.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        final BasicDialog privateDialog = new BasicDialog(mContext);

                        // The arguments are the title, the spanned body, the agree label and the
                        // cancel label.
                        privateDialog.setSpanContent("提示",agreementCSStr,"同意并签订","取消");

                        privateDialog.show();

                        // Only agreeClick triggers the update. Cancelling leaves the driver
                        // unchanged, although qiyong_or_tongyong has already been changed.
                        privateDialog.setListener(new BasicDialog.ClickListener() {
                            @Override
                            public void agreeClick() {

                                mPresenter.updatedriverStatus(dataBean);

                            }
                        });

                    }
                    else
                    {
                        qiyong_or_tongyong = 0;
                        //停用调用解除协议接口
                        BasicDialog privateDialog = new BasicDialog(mContext);

                        privateDialog.hideTitle();

                        // The driver's name is joined straight into the message, so a null name
                        // shows as the text "null".
                        privateDialog.setMyContent("您将解除与"+dataBean.getNAME()+"的协议");

                        privateDialog.show();

                        privateDialog.setListener(new BasicDialog.ClickListener() {
                            @Override
                            public void agreeClick() {
                                mPresenter.updatedriverStatus(dataBean);
                            }
                        });

                    }


                }
                else
                {
                    // Without a dialog, the flag is still set from the status before the update
                    // request is sent, so the success message matches the branch taken.
                    if("00".equals(dataBean.getStatus()))
                    {
                        qiyong_or_tongyong = 1;
                    }
                    else
                    {
                        qiyong_or_tongyong = 0;
                    }


                    mPresenter.updatedriverStatus(dataBean);
                }


            }
        });


    }


    private void initDivide()
    {
        //添加分割线
        final DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.background_color_gray)
                .build();

        mRecyclerView.addItemDecoration(divider);

    }

    private void initListener()
    {
        //下拉刷新监听事件
        mRecyclerView.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {

                mPresenter.getSelectDriver(new AgentMyDriverListRequest(queryStr));

            }
        });
        // Whether the list shows a no-more footer is set by completeSelectDriverForm after each
        // response.
        mRecyclerView.setLoadMoreEnabled(true);
    }

    ImageView mIvBack;
    TextView mTvTitle;
    RelativeLayout mRlTitle;

    @Override
    public void completeSelectDriverForm(AgentMyDriverResponse response)
    {

        // The whole list is replaced rather than appended, so each response stands for the full
        // result of the current query.
        mAdapter.setDataList(response.getData());

        mAdapter.notifyDataSetChanged();

        mLRecyclerViewAdapter.notifyDataSetChanged();

        if(mAdapter.getDataList().size()==0)
        {

            mLlEmpty.setVisibility(View.VISIBLE);

        }
        else
        {
            mLlEmpty.setVisibility(View.GONE);
        }

        // response.getData() must be non-null, since its size is read here and again below.
        mRecyclerView.refreshComplete(response.getData().size());

        // The cut-off is 10 items. For example, 7 items sets no-more to true, while 10 or more
        // sets it to false.
        if(response.getData().size()<10)
        {
            mRecyclerView.setNoMore(true);

        }
        else
        {
            mRecyclerView.setNoMore(false);
        }

    }

    LinearLayout mLlEmpty;

    /**
     * Holds 1 when the "00" status branch was taken and 0 otherwise. It is written by the switch
     * listener and read only in updataDrivrtCallback.
     */
    private int qiyong_or_tongyong;

    /**
     * The response contents are ignored, and the message is chosen only from qiyong_or_tongyong.
     * If a second switch is tapped before the first reply arrives, both replies show the message
     * for the later tap.
     */
    @Override
    public void updataDrivrtCallback(BaseResposeBean baseResposeBean)
    {

        final SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);

        if(qiyong_or_tongyong==0)
        {
            builder.setContent("停用成功!");
        }
        else
        {
            builder.setContent("启用成功!");
        }


        // 一个按钮
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // The list is reloaded only when the user presses the dialog button, not as soon
                // as the update reply arrives.
                mPresenter.getSelectDriver(new AgentMyDriverListRequest(queryStr));

                dialog.dismiss();
            }
        });

        // 创建Dialog并显示
        builder.create().show();
    }
}
