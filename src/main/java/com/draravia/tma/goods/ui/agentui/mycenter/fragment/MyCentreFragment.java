/*
 * Shows an agent's personal centre: a four-column grid of function entries, the user's name and
 * phone, verification labels and a tip banner. initView fills the entry list and adapter and trims
 * entries for company users. It then calls ownerQuery and getUserStateTips, and onStart and the
 * AGENT_MY_INFO event call both again. The ownerQuery result badges the 我的信息 entry, sets
 * isRenZheng and removes entries the user may not see. The list is filled only once, so the grid
 * can only shrink while the fragment lives. The tips result picks one message whose clickable tail
 * opens the matching form, and the header buttons route through onViewClicked.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.SPUtils;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.requestbean.MyInfoFunction;
import com.draravia.tma.goods.bean.requestbean.GetAllRequest;
import com.draravia.tma.goods.bean.responsebean.AgentOwnerInfoResponse;
import com.draravia.tma.goods.bean.responsebean.UserTipsResponse;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.AgentInfoActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.AngentMyBankCardsActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.AngentMyCarActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.AngentMyDriverActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.AngentMyLirunActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.AngentMysettingActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.AngentgongshangActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.ChengYunLuXianActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.CompanyInfoActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.XieYiGuanLiActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.adapter.MyInfoAdapter;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class MyCentreFragment extends BaseFragment{

    // Views are bound by MyCentreFragment$$ViewBinder
    TextView tvUserPhone;
    ImageView ivKefu;
    TextView mTvTitle;
    ImageView mIvHeadPic;
    ImageView mIvBlackUser;
    TextView mTvName;
    LinearLayout mLl;
    ImageView mIvSet;
    TextView mTvTipsContent;
    LinearLayout mLinearStateTips;
    TextView mUncheck;
    LinearLayout mLinearCauseLayyout;
    TextView mTvTipsClose;
    TextView tv_zhushou;
    RecyclerView rv;
    TextView tv_unauthentication;
    TextView tv_authentication;
    /**
     * Set to true only when an ownerQuery response reports auditStatus "20". Nothing here sets it
     * back to false. The click on the bank entry reads it.
     */
    private boolean isRenZheng = false;

    /**
     * Backing list shared with myInfoAdapter; removeFunction and showPerfect change it in place
     * and then notify the adapter. It is filled once, in initMyFunction, so entries removed by one
     * response stay gone even when a later response would allow them.
     */
    private List<MyInfoFunction> myInfoFunctions = new ArrayList<>();
    private MyInfoAdapter myInfoAdapter = null;

    /**
     * Read from the SPUtils key USER_TYPE in initButton, as an empty string when unset. The code
     * branches on the values "GS" and "JJR".
     */
    private String userType;

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_my_agent_centre;
    }

    /**
     * initMyFunction must run first. It creates myInfoAdapter, and removeFunction and showPerfect
     * call notifyDataSetChanged on it. They are used by initButton and by both network callbacks.
     * initButton also sets userType, which the grid click handler reads.
     */
    @Override
    protected void initView() {
        initMyFunction();
        initUserStatus();
        initUserHeadPic();
        initButton();

        initCallback();
    }

    private void initMyFunction() {
        myInfoFunctions.add(new MyInfoFunction("我的信息", R.drawable.my_info));
        myInfoFunctions.add(new MyInfoFunction("我的车辆", R.drawable.my_car));
        myInfoFunctions.add(new MyInfoFunction("我的司机", R.drawable.my_driver));
        myInfoFunctions.add(new MyInfoFunction("银行信息", R.drawable.my_bank));
        myInfoFunctions.add(new MyInfoFunction("利益分配", R.drawable.my_fenpei));
        myInfoFunctions.add(new MyInfoFunction("个体工商", R.drawable.my_gongshang));
        myInfoFunctions.add(new MyInfoFunction("协议管理",R.drawable.my_xieyi));
        myInfoFunctions.add(new MyInfoFunction("承运路线",R.drawable.my_route));
        myInfoAdapter = new MyInfoAdapter(mContext, myInfoFunctions);
        // Four columns, so the eight entries fill two rows before any are removed.
        rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        rv.setAdapter(myInfoAdapter);
        myInfoAdapter.setItemClick(new MyInfoAdapter.ItemClick() {
            @Override
            public void click(int pos) {
                // Dispatch goes by entry name, not position, because removals shift positions; pos
                // indexes the current, possibly trimmed, list.
                String name = myInfoFunctions.get(pos).getName();
                if ("我的信息".equals(name)) {//我的信息
                    MobclickAgent.onEvent(mContext, "owner_mine_myinfo_button");
                    // userType is set by initButton during initView, so it is non-null here. "GS"
                    // opens the company form and any other value opens the agent form.
                    if (userType.equals("GS")) {
                        Intent intent = new Intent(mContext, CompanyInfoActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, AgentInfoActivity.class);
                        startActivity(intent);
                    }
                } else if ("我的车辆".equals(name)) {
                    MobclickAgent.onEvent(mContext, "owner_mine_mycar_button");
                    Intent intent = new Intent(mContext, AngentMyCarActivity.class);
                    startActivity(intent);
                } else if ("我的司机".equals(name)) {
                    MobclickAgent.onEvent(mContext, "owner_mine_mydriver_button");
                    Intent intent = new Intent(mContext, AngentMyDriverActivity.class);
                    startActivity(intent);
                } else if ("银行信息".equals(name)) {
                    MobclickAgent.onEvent(mContext, "owner_mine_mybankcard_button");
                    // The entry opens a screen only when the user is verified and the type is
                    // "JJR". A verified user of another type gets neither a screen nor a toast.
                    if (isRenZheng) {
                        if ("JJR".equals(userType)) {
                            startActivity(new Intent(mContext, AngentMyBankCardsActivity.class));
                        }
                    } else {
                        showShortToast("请认证通过后再绑定银行卡！");
                    }
                } else if ("利益分配".equals(name)) {
                    MobclickAgent.onEvent(mContext, "owner_mine_benefitdistribution_button");
                    Intent intent = new Intent(mContext, AngentMyLirunActivity.class);
                    startActivity(intent);
                } else if ("个体工商".equals(name)) {
                    MobclickAgent.onEvent(mContext, "owner_mine_individualbusiness_button");
                    Intent intent = new Intent(mContext, AngentgongshangActivity.class);
                    startActivity(intent);
                }else if ("协议管理".equals(name)){
                    /**
                     * 跳转到协议管理界面
                     * */
                    Intent intent = new Intent(mContext, XieYiGuanLiActivity.class);
                    startActivity(intent);
                }else if ("承运路线".equals(name)){
                    /**
                     * 跳转到承运路线界面
                     * */
                    Intent intent = new Intent(mContext, ChengYunLuXianActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Fetches both server states again each time the fragment starts, for example after returning
     * from an info form, so the badge, the labels and the banner pick up edits.
     */
    @Override
    public void onStart() {
        super.onStart();
        initUserHeadPic();
        initUserStatus();
        MobclickAgent.onEvent(mContext, "owner_mine_home");
    }

    private void initCallback() {
        // Any post on the AGENT_MY_INFO channel triggers the same two refreshes as onStart; the
        // string payload is ignored.
        mRxManager.on("AGENT_MY_INFO", new Action1<String>() {
            @Override
            public void call(String s) {
                initUserHeadPic();
                initUserStatus();
            }
        });
    }

    private void initButton() {
        userType = (String) SPUtils.get("USER_TYPE", "");
        // For a company user ("GS") four entries are dropped up front, leaving 我的信息, 我的车辆, 我的司机
        // and 银行信息. The ownerQuery response may drop 银行信息 later.
        if (!TextUtils.isEmpty(userType) && userType.equals("GS")) {
            removeFunction("利益分配");
            removeFunction("协议管理");
            removeFunction("承运路线");
            removeFunction("个体工商");
            tv_zhushou.setText("物流公司助手");
        }
    }


    private void initUserHeadPic() {
        // Sends an empty BaseRequestBean as JSON to ownerQuery. _onError is empty, so a failed
        // call leaves the screen and isRenZheng as they were.
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        AgentApi.getDefault().ownerQuery(CommentUtil.getJson(baseRequestBean))
                .compose(RxSchedulers.<AgentOwnerInfoResponse>io_main())
                .subscribe(new RxSubscriber<AgentOwnerInfoResponse>(mContext, false) {
                    @Override
                    protected void _onNext(AgentOwnerInfoResponse response) {
                        //判断身份是否信息完善
                        if ("05".equals(response.getData().getOwnerStatus())) {//未完善
                            // Owner status 05, 10 or 30 each badges 我的信息 as not perfect with its
                            // own icon and drops 个体工商. Any other value, null included, marks it
                            // perfect.
                            showPerfect("我的信息", false, R.drawable.icon_imperfect);
                            removeFunction("个体工商");
                        } else if ("10".equals(response.getData().getOwnerStatus())) {//待审核
                            showPerfect("我的信息", false, R.drawable.icon_in_audit);
                            removeFunction("个体工商");
                        } else if ("30".equals(response.getData().getOwnerStatus())) {//未通过
                            showPerfect("我的信息", false, R.drawable.icon_not_pass);
                            removeFunction("个体工商");
                        } else {
                            showPerfect("我的信息", true, R.drawable.icon_imperfect);
                        }

                        //判断身份是否已经认证
                        String auditStatus = response.getData().getAuditStatus();
                        // Only "20" sets isRenZheng and swaps the labels. "30" changes nothing,
                        // and any other value leaves both labels as they were.
                        if ("20".equals(auditStatus)) {
                            tv_unauthentication.setVisibility(View.GONE);
                            tv_authentication.setVisibility(View.VISIBLE);
                            isRenZheng = true;
                        } else if ("30".equals(auditStatus)) {
                            //未通过
                        } else if ("10".equals(auditStatus)) {
                            tv_unauthentication.setVisibility(View.VISIBLE);
                            tv_authentication.setVisibility(View.GONE);
                        }
                        mTvName.setText(response.getData().getUserInfo());
                        // Needs at least 11 characters. The first 11 are split 3-4-4, so
                        // 12345678901 becomes 123-4567-8901 and any further characters are
                        // dropped. A null or shorter number leaves the previous text.
                        if (response.getData().getMobile() != null && response.getData().getMobile().length() >= 11) {
                            String phoneNum = response.getData().getMobile().substring(0, 3)
                                    + "-"
                                    + response.getData().getMobile().substring(3, 7)
                                    + "-"
                                    + response.getData().getMobile().substring(7, 11);
                            tvUserPhone.setText(phoneNum);
                        }

                        // USER_MOBILE is rewritten on every response, to "" when the contact
                        // number is null or empty, so an earlier stored value never survives.
                        if (!TextUtils.isEmpty(response.getData().getContact_Mobile())){
                            SPUtils.put("USER_MOBILE",response.getData().getContact_Mobile());
                        }else{
                            SPUtils.put("USER_MOBILE","");
                        }
                        /**
                         * 没有权限时，就屏蔽掉相应的按钮（如果是管理员，固有权限多一些，可观察到更多）
                         * */
                        if ("Y".equals(response.getData().getIfSpecial())) {
                            // 利益分配 stays only when ifSpecial is not "Y" and if_admin is "Y"; every
                            // other combination removes it.
                            removeFunction("利益分配");
                        } else if (!"Y".equals(if_admin)) {//不是管理员才移除，否者就不移除
                            removeFunction("利益分配");
                        }

                        // 银行信息 stays only when ifHideBankCard is "N" and if_admin is "Y". A null
                        // or any other flag value removes it.
                        if ("N".equals(response.getData().getIfHideBankCard())) {//N不隐藏，否则隐藏
                            if (!"Y".equals(if_admin)) {//不是管理员才移除，否者就不移除
                                removeFunction("银行信息");
                            }
                        } else {
                            removeFunction("银行信息");
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }



    /**
     * 获取用户当前状态  红色提示
     */
    private void initUserStatus() {

        mLinearStateTips.getVisibility();

        // Requests the tip flags for userId. The response shows at most one message, tested in the
        // order below, so an earlier "Y" flag hides the later ones.
        AgentApi.getDefault().getUserStateTips(CommentUtil.getJson(new GetAllRequest(userId)))
                .compose(RxSchedulers.<UserTipsResponse>io_main())
                .subscribe(new RxSubscriber<UserTipsResponse>(mContext, false) {
                    @Override
                    protected void _onNext(UserTipsResponse response) {
                        // Cleared first because the message is appended, not set. Without this,
                        // each refresh from onStart or the event would add another copy.
                        mTvTipsContent.setText("");
                        // Audit status "20" hides the banner whatever the other flags say.
                        if ("20".equals(response.getData().getAuditStatus())) {//认证通过，不再显示
                            mLinearStateTips.setVisibility(View.GONE);
                        } else {
                            SpannableString string1 = null;
                            String string = "";
                            if ("Y".equals(response.getData().getIsUncertified())) {
                                mLinearStateTips.setVisibility(View.VISIBLE);
                                //末尾几个字显示为蓝色可点击
                                string = "您的认证资料未提交，请前去提交资料";
                                string1 = new SpannableString(string);
                                // The text has 17 characters, so offsets 13 to 17 cover its last
                                // four, 提交资料. Only that part is tinted and can be tapped.
                                string1.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#6495fe"));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View widget) {
                                        Intent intent = new Intent();
                                        // USER_TYPE is read again at tap time instead of using the
                                        // field; a missing value reads as "" and opens the agent
                                        // form.
                                        String userType = (String) SPUtils.get("USER_TYPE", "");
                                        if (userType.equals("GS")) {
                                            intent.setClass(mContext, CompanyInfoActivity.class);
                                        } else {
                                            intent.setClass(mContext, AgentInfoActivity.class);
                                        }
                                        startActivity(intent);
                                    }
                                }, 13, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else if ("Y".equals(response.getData().getIsUnfinished())) {
                                //您的认证资料未完善
                                mLinearStateTips.setVisibility(View.VISIBLE);
                                string = "您的认证资料未完善，请完善资料";
                                string1 = new SpannableString(string);
                                // This text has 15 characters, so offsets 11 to 15 cover the
                                // closing 完善资料.
                                string1.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#6495fe"));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View widget) {
                                        Intent intent = new Intent();
                                        String userType = (String) SPUtils.get("USER_TYPE", "");
                                        if (userType.equals("GS")) {
                                            intent.setClass(mContext, CompanyInfoActivity.class);
                                        } else {
                                            intent.setClass(mContext, AgentInfoActivity.class);
                                        }
                                        startActivity(intent);
                                    }
                                }, 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else if ("Y".equals(response.getData().getIsUnreviewed()) && !"Y".equals(response.getData().getIsUnreviewedVehicle())) {
                                //资料未审核通过
                                mLinearStateTips.setVisibility(View.VISIBLE);
                                // This branch is taken only when the vehicle-unreviewed flag is
                                // not also "Y"; when both are "Y", the next branch's vehicle
                                // message wins.
                                string = "您的认证资料未审核通过，请前去重新提交";
                                string1 = new SpannableString(string);
                                // The text has 19 characters, so offsets 15 to 19 cover its last
                                // four, 重新提交.
                                string1.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#6495fe"));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View widget) {
                                        Intent intent = new Intent();
                                        String userType = (String) SPUtils.get("USER_TYPE", "");
                                        if (userType.equals("GS")) {
                                            intent.setClass(mContext, CompanyInfoActivity.class);
                                        } else {
                                            intent.setClass(mContext, AgentInfoActivity.class);
                                        }
                                        startActivity(intent);
                                    }
                                }, 15, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else if ("Y".equals(response.getData().getIsUnreviewedVehicle())) {
                                mLinearStateTips.setVisibility(View.VISIBLE);
                                // Reached when getIsUnreviewedVehicle is "Y". The span 11 to 15
                                // marks 完善资料, and the tap opens the vehicle list rather than an
                                // info form.
                                string = "您的车辆资料未完善，请完善资料";
                                string1 = new SpannableString(string);
                                string1.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#6495fe"));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View widget) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, AngentMyCarActivity.class);

                                        startActivity(intent);
                                    }
                                }, 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else if ("Y".equals(response.getData().getIsUnfinishedVehicle())) {//车辆资料未审核通过
                                mLinearStateTips.setVisibility(View.VISIBLE);
                                string = "您的车辆资料未审核通过，请前去重新提交";
                                string1 = new SpannableString(string);
                                // Offset 11 is the comma, so the span 11 to 19 makes the whole
                                // clause after 未审核通过, comma included, tappable.
                                string1.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#6495fe"));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View widget) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, AngentMyCarActivity.class);

                                        startActivity(intent);
                                    }
                                }, 11, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            // When no flag is "Y" and the status is not "20", string stays empty.
                            // An empty text is appended and the banner keeps whatever visibility
                            // it already had.
                            if (string1 == null) {
                                string1 = new SpannableString(string);
                            }

                            // The transparent highlight keeps a tapped span from flashing a
                            // background. LinkMovementMethod passes touches to the ClickableSpan;
                            // without it, taps on the span do nothing.
                            mTvTipsContent.setHighlightColor(Color.TRANSPARENT);
                            mTvTipsContent.append(string1);
                            mTvTipsContent.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * Called by the three listeners the view binder sets; other ids fall through with no effect.
     * Closing the tips only hides the banner until a later initUserStatus response shows it again.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_kefu:
                MobclickAgent.onEvent(mContext, "owner_mine_customservice_button");
                phoneCall();
                break;
            case R.id.iv_set:
                MobclickAgent.onEvent(mContext, "owner_mine_setting_button");
                startActivity(new Intent(mContext, AngentMysettingActivity.class));
                break;
            case R.id.tv_tips_close:
                mLinearStateTips.setVisibility(View.GONE);
                break;
        }
    }

    private void phoneCall() {
        // Without CALL_PHONE this only requests it, with request code 1, and shows no dialog, so
        // the user must tap again once it is granted. mContext must be an Activity for the cast to
        // work.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            SimpleDialog.Builder dialog = new SimpleDialog.Builder(mContext);
            dialog.setContent("确定拨打电话吗？");
            // The confirm label sits on the negative button and the cancel label on the positive
            // one. ACTION_DIAL opens the dialer with the number filled in; it does not place the
            // call.
            dialog.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                    mContext.startActivity(intent);
                }
            });
            dialog.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog.create().show();
        }
    }

    /**
     * Drops the entry whose name matches and refreshes the whole grid. Entry names are unique in
     * this list, and a name that is already gone only causes a redundant refresh.
     */
    private void removeFunction(String name) {
        for (int i = 0; i < myInfoFunctions.size(); i++) {
            if (myInfoFunctions.get(i).getName().equals(name)){
                myInfoFunctions.remove(i);
            }
        }
        myInfoAdapter.notifyDataSetChanged();
    }

    /**
     * 显示信息认证状态（对号，未通过，感叹号）
     */
    private void showPerfect(String name, boolean isPerfect, int pirfectDrawble) {
        // Sets the perfect flag and badge drawable on each entry called name, then notifies so the
        // grid rebinds with the new values.
        for (int i = 0; i < myInfoFunctions.size(); i++) {
            if (myInfoFunctions.get(i).getName().equals(name)){
                myInfoFunctions.get(i).setPerfect(isPerfect);
                myInfoFunctions.get(i).setPirfectDrawble(pirfectDrawble);
            }
        }
        myInfoAdapter.notifyDataSetChanged();
    }


}
