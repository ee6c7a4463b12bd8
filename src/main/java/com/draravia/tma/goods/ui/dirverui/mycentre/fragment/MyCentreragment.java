/*
 * Drives the driver's personal-centre screen: a four-column grid of function tiles, a profile
 * header, a status-tip bar and a row of shortcut buttons. initView builds the tile list and
 * adapter first, then loads the profile, the blacklist flags, the status tips and the unread
 * count. Those replies rewrite the header and mark or remove tiles through showPerfect, showBlack
 * and removeFunction, which each find tiles by display name and then refresh the adapter. The
 * cached driverInfoResponse and isRenZheng are read later by the click handlers and the help-guide
 * logic. Bus events can rerun the loads, and a stored flag keeps the one-time help guide from
 * showing again.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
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

import butterknife.ButterKnife;

import com.commonlib.base.BaseActivity;
import com.commonlib.base.BaseFragment;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.SPUtils;
import com.commonlib.util.TimeUtils;
import com.commonlib.util.ToastUitl;
import com.commonlib.view.guideview.Guide;
import com.commonlib.view.guideview.GuideBuilder;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.api.OilApi;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.requestbean.GetAllRequest;
import com.draravia.tma.goods.bean.requestbean.MyMessageRequest;
import com.draravia.tma.goods.bean.requestbean.MyZzUserDetailRequest;
import com.draravia.tma.goods.bean.responsebean.CheckBlackUserResponse;
import com.draravia.tma.goods.bean.responsebean.DriverInfoResponse;
import com.draravia.tma.goods.bean.responsebean.MyNoticeResponse;
import com.draravia.tma.goods.bean.responsebean.MyZzUserDetailResponse;
import com.draravia.tma.goods.bean.responsebean.UserTipsResponse;
import com.draravia.tma.goods.ui.agentui.main.activity.authentication.driver.ShadeComponent;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.CarCheckActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.DXieYiGuanLiActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.FrequentlyQuestionActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.JiaYouActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.JiaYouZhanMapListActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.MessageCentreActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.MyBankCardsActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.MyCarActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.MyConfigurationActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.MyInfoActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.MyInfoChangeActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.PaymentActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.PersonalSettingActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.PoiSeekActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.RevokeActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.adapter.DMyInfoAdapter;
import com.draravia.tma.goods.ui.dirverui.mycentre.model.MyInfoModel;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 我的中心fragment
 */

public class MyCentreragment extends BaseFragment {


    ImageView ivHeadPic;

    ImageView iv_black_user;//司机是否黑名单标签
    TextView tvName;
    ImageView ivSet;
    TextView tv_user_phone;
    TextView tvTitle;
    TextView uncheck;
    LinearLayout linearCauseLayyout;
    /**
     * Set to true only when the profile audit status is "20"; the code here never sets it back to
     * false. It gates the bank-card tile.
     */
    private boolean isRenZheng = false;

    LinearLayout ll9;
    LinearLayout ll10;
    LinearLayout ll1;
    LinearLayout ll2;
    LinearLayout ll3;
    LinearLayout ll4;
    LinearLayout ll5;
    LinearLayout ll6;
    LinearLayout ll7;
    LinearLayout ll8;
    LinearLayout mLl;

    ImageView mIvKefu;

    TextView mTvTipsContent;
    LinearLayout mLinearStateTips;
    TextView mTvTipsClose;
    RecyclerView rv;
    TextView tv_unauthentication;
    TextView tv_authentication;

    /**
     * Hold the help tile found by showCommonQuestion, so that initGuideView, which runs later from
     * a posted Runnable, can point the guide at it.
     */
    private View itemView;
    private RecyclerView.ViewHolder viewHolder;

    /**
     * Latest profile reply, null until the first load succeeds. The settings button, the
     * points-card button and showCommonQuestion each guard against that null.
     */
    private DriverInfoResponse driverInfoResponse;
    /**
     * The list handed to the adapter. It is edited in place, and every edit is followed by
     * notifyDataSetChanged.
     */
    private List<DMyInfoFunctionBean> myInfoFunctions = new ArrayList<>();
    /**
     * Created in initMyFunction; every later use, including cancelAllTimers in onDestroyView,
     * assumes initView has already run.
     */
    private DMyInfoAdapter myInfoAdapter = null;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_my_centre;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Order matters here: initMyFunction must create myInfoAdapter before ininTest and
     * initMessageCount start requests whose replies call into the adapter.
     */
    @Override
    protected void initView() {
        MobclickAgent.onEvent(mContext, "drvier_mine_home");
        initMyFunction();
        ininTest();
        initCallback();
        initMessageCount();
    }

    /**
     * Registers two listeners on mRxManager; both ignore the event's string payload.
     */
    private void initCallback() {
        mRxManager.on("MY_CENTRERAGMENT", new Action1<String>() {
            @Override
            public void call(String s) {
                // A MY_CENTRERAGMENT event reloads all header data. Unless the guide was dismissed
                // before (initGuideView stores COMMON_QUESTION as true), it also tries to show the
                // guide.
                ininTest();
                if(!(boolean) SPUtils.get("COMMON_QUESTION",false)){
                    showCommonQuestion();
                }
            }
        });

        mRxManager.on("MY_MESSAGE_COUNT1", new Action1<String>() {
            @Override
            public void call(String s) {
                initMessageCount();
            }
        });
    }

    /**
     * Finds the grid holder of the 常见问题 tile and defers guide creation with post, so it runs later
     * on the main thread rather than inside the current callback. It returns quietly when no
     * profile has loaded yet.
     */
    private void showCommonQuestion() {
        //控制常见问题的guide下标
        if (driverInfoResponse == null) {
            return;
        }
        // 常见问题 is added last, at index 9. When ifTransport is "1", all ten tiles remain, so its
        // key is 9. Otherwise ininTest has removed 个体工商 from index 8, and 常见问题 moves up to 8.
        if ("1".equals(driverInfoResponse.getData().getIfTransport())) {
            viewHolder = (RecyclerView.ViewHolder) myInfoAdapter.getViewHolderMap().get(9);
        } else {
            viewHolder = (RecyclerView.ViewHolder) myInfoAdapter.getViewHolderMap().get(8);
        }
        // When the adapter has no holder under that key, no guide is shown and COMMON_QUESTION
        // stays unset, so a later event can try again.
        if (viewHolder == null) {
            return;
        }
        itemView = viewHolder.itemView;
        itemView.post(new Runnable() {
            @Override
            public void run() {
                initGuideView();
            }
        });
    }

    //未读消息条数
    private void initMessageCount() {
        // Fetches the notice summary and passes its item count to the adapter. An empty count
        // leaves the adapter untouched, and errors are ignored.
        Api.getDefault().myNotice(CommentUtil.getJson(new MyMessageRequest(null)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<MyNoticeResponse>(mContext) {
                    @Override
                    protected void _onNext(MyNoticeResponse myNoticeResponse) {
                        if (!TextUtils.isEmpty(myNoticeResponse.getItemCount())) {
                            myInfoAdapter.notifyMessageCount(Integer.parseInt(myNoticeResponse.getItemCount()));
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Builds the ten tiles in a fixed order that the guide index in showCommonQuestion depends on.
     * With four columns, the ten tiles fill three rows of 4, 4 and 2.
     */
    private void initMyFunction() {
        myInfoFunctions.add(new DMyInfoFunctionBean("我的信息", R.drawable.my_info));
        myInfoFunctions.add(new DMyInfoFunctionBean("我的车辆", R.drawable.my_car));
        myInfoFunctions.add(new DMyInfoFunctionBean("撤单记录", R.drawable.my_cancle_list));
        myInfoFunctions.add(new DMyInfoFunctionBean("消息中心", R.drawable.my_notice));
        myInfoFunctions.add(new DMyInfoFunctionBean("车辆年审", R.drawable.my_vehicle_date));
        myInfoFunctions.add(new DMyInfoFunctionBean("我的银行卡", R.drawable.my_bank));
        myInfoFunctions.add(new DMyInfoFunctionBean("个性设置", R.drawable.my_gexing));
        myInfoFunctions.add(new DMyInfoFunctionBean("协议管理", R.drawable.my_xieyi));
        myInfoFunctions.add(new DMyInfoFunctionBean("个体工商", R.drawable.my_gongshang));
        myInfoFunctions.add(new DMyInfoFunctionBean("常见问题", R.drawable.my_question));
        myInfoAdapter = new DMyInfoAdapter(mContext, myInfoFunctions);
        rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        rv.setAdapter(myInfoAdapter);

        // Dispatches on the tile's name rather than its position, because removeFunction can
        // delete 个体工商 and shift the positions after it.
        myInfoAdapter.setItemClick(new DMyInfoAdapter.ItemClick() {
            @Override
            public void click(int position) {
                String function = myInfoFunctions.get(position).getName();
                if ("我的信息".equals(function)) {
                    Intent intent1 = new Intent(mContext, MyInfoActivity.class);
                    startActivity(intent1);
                    MobclickAgent.onEvent(mContext, "drvier_mine_myinfo_button");
                } else if ("我的车辆".equals(function)) {
                    MobclickAgent.onEvent(mContext, "drvier_mine_mycar_button");
                    Intent intent3 = new Intent(mContext, MyCarActivity.class);
                    mContext.startActivity(intent3);
                } else if ("撤单记录".equals(function)) {
                    MobclickAgent.onEvent(mContext, "drvier_mine_cancelrecord_button");
                    Intent intent9 = new Intent(mContext, RevokeActivity.class);
                    startActivity(intent9);
                } else if ("消息中心".equals(function)) {
                    Intent intent1 = new Intent(mContext, MessageCentreActivity.class);
                    startActivity(intent1);
                } else if ("车辆年审".equals(function)) {
                    MobclickAgent.onEvent(mContext, "drvier_mine_carannualreview_button");
                    Intent intent = new Intent(mContext, CarCheckActivity.class);
                    startActivity(intent);
                } else if ("我的银行卡".equals(function)) {
                    MobclickAgent.onEvent(mContext, "drvier_mine_mybankcard_button");
                    // Until the profile has reported audit status "20", this tile only shows a
                    // toast and opens MyInfoActivity instead of the bank-card list.
                    if (isRenZheng) {
                        Intent intent0 = new Intent(mContext, MyBankCardsActivity.class);
                        startActivity(intent0);
                    } else {
                        showShortToast("您还未认证，请先完善我的信息！");
                        startActivity(new Intent(mContext, MyInfoActivity.class));
                    }
                } else if ("个性设置".equals(function)) {
                    MobclickAgent.onEvent(mContext, "drvier_mine_personalitysettings_button");
                    Intent intent4 = new Intent(mContext, PersonalSettingActivity.class);
                    startActivity(intent4);
                } else if ("协议管理".equals(function)) {
                    Intent intent7 = new Intent(mContext, DXieYiGuanLiActivity.class);
                    startActivity(intent7);
                } else if ("个体工商".equals(function)) {
                    Intent intent12 = new Intent(mContext, MyInfoChangeActivity.class);
                    mContext.startActivity(intent12);
                } else if ("常见问题".equals(function)) {
                    Intent intent5 = new Intent(mContext, FrequentlyQuestionActivity.class);
                    startActivity(intent5);
                }
            }
        });

    }

    /**
     * Starts three separate requests (profile, blacklist and status tips) whose replies can arrive
     * in any order. The profile and blacklist replies both update the 我的信息 and 我的车辆 tiles, but
     * through different fields of those tiles.
     */
    private void ininTest() {
        MyInfoModel myInfoModel = new MyInfoModel();
        myInfoModel
                .getMyInfoRequest(new BaseRequestBean())
                .subscribe(new RxSubscriber<DriverInfoResponse>(mContext, false) {
                    @Override
                    protected void _onNext(DriverInfoResponse response) {
                        // Cached first, so that the click handlers and showCommonQuestion see the
                        // newest profile.
                        driverInfoResponse = response;
                        tvName.setText(response.getData().getName());
                        // The phone is split into 3-4-4 digits: 12345678901 becomes 123-4567-8901.
                        // substring(7, 11) needs at least eleven characters, and the check here
                        // only excludes an empty string.
                        if (!TextUtils.equals("", response.getData().getPhone())) {
                            String count = response.getData().getPhone().substring(0, 3) + "-" + response.getData().getPhone().substring(3, 7) + "-" + response.getData().getPhone().substring(7, 11);
                            tv_user_phone.setText(count);
                        }

                        String auditStatus = response.getData().getAuditStatus();
                        // Only "20" and "10" change the two labels; any other status leaves them
                        // as they were.
                        if ("20".equals(auditStatus)) {//20已通过
                            tv_unauthentication.setVisibility(View.GONE);
                            tv_authentication.setVisibility(View.VISIBLE);
                            isRenZheng = true;
                        } else if ("10".equals(auditStatus)) {//10待审核
                            tv_unauthentication.setVisibility(View.VISIBLE);
                            tv_authentication.setVisibility(View.GONE);
                        }

                        // Any ifTransport other than "1", null included, removes the 个体工商 tile.
                        if (!"1".equals(response.getData().getIfTransport())) {
                            removeFunction("个体工商");
                        }

                        // The driver status picks the marker on the 我的信息 tile: "05" gives
                        // icon_imperfect, "10" icon_in_audit and "30" icon_not_pass, each with the
                        // tile marked not perfect. Any other value marks the tile perfect and
                        // passes icon_imperfect.
                        if ("05".equals(driverInfoResponse.getData().getDriverStatus())) {
                            showPerfect("我的信息", false, R.drawable.icon_imperfect);
                        } else if ("10".equals(driverInfoResponse.getData().getDriverStatus())) {
                            showPerfect("我的信息", false, R.drawable.icon_in_audit);
                        } else if ("30".equals(driverInfoResponse.getData().getDriverStatus())) {
                            showPerfect("我的信息", false, R.drawable.icon_not_pass);
                        } else {
                            showPerfect("我的信息", true, R.drawable.icon_imperfect);
                        }
                        // The vehicle status gets the same mapping, applied to the 我的车辆 tile.
                        if ("05".equals(driverInfoResponse.getData().getVehicleStatus())) {
                            showPerfect("我的车辆", false, R.drawable.icon_imperfect);
                        } else if ("10".equals(driverInfoResponse.getData().getVehicleStatus())) {
                            showPerfect("我的车辆", false, R.drawable.icon_in_audit);
                        } else if ("30".equals(driverInfoResponse.getData().getVehicleStatus())) {
                            showPerfect("我的车辆", false, R.drawable.icon_not_pass);
                        } else {
                            showPerfect("我的车辆", true, R.drawable.icon_imperfect);
                        }

                        // Copied into the static BaseActivity.ifPassword, which outlives this
                        // fragment.
                        BaseActivity.ifPassword = response.getData().getIfPassword();
                        // This second setText overwrites the name set at the top of the callback,
                        // so the header ends up showing getCompanyNema.
                        tvName.setText(driverInfoResponse.getData().getCompanyNema());
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

        //司机是否黑名单接口
        Api.getDefault().checkBlackUser(CommentUtil.getJson(new BaseRequestBean()))
                .compose(RxSchedulers.<CheckBlackUserResponse>io_main())
                .subscribe(new RxSubscriber<CheckBlackUserResponse>(mContext, false) {
                    @Override
                    protected void _onNext(CheckBlackUserResponse response) {
                        if (response.getData().getBlackFlag().equals("Y")) {
                            iv_black_user.setVisibility(View.VISIBLE);
                            TimeUtils.formatDateTime(response.getData().getBlackDriverTiem());
                            CommentUtil.showSingleToast("您的账号已被列为黑名单");
                            showBlack("我的信息", true, response.getData().getBlackDriverTiem());
                        } else {
                            showBlack("我的信息", false, 0);
                        }
                        if (response.getData().getVehicleFlag().equals("Y")) {
                            iv_black_user.setVisibility(View.VISIBLE);
                            CommentUtil.showSingleToast("您的车辆已被列为黑名单");
                            showBlack("我的车辆", true, response.getData().getBlackVehicleTiem());
                        } else {
                            showBlack("我的车辆", false, 0);
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

        mLinearStateTips.getVisibility();
        // Only the first matching flag in the chain below decides the single sentence shown, and
        // only the action words at the end of that sentence are clickable.
        AgentApi.getDefault().getUserStateTips(CommentUtil.getJson(new GetAllRequest(userId))).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<UserTipsResponse>(mContext, false) {
                    @Override
                    protected void _onNext(UserTipsResponse response) {
                        // Cleared first because the sentence is added with append below; without
                        // this, each reload would add another sentence to the bar.
                        mTvTipsContent.setText("");
                        if ("20".equals(response.getData().getAuditStatus())) {
                            mLinearStateTips.setVisibility(View.GONE);
                        } else {
                            SpannableString content = null;
                            String line = "";
                            if ("Y".equals(response.getData().getIsUncertified())) {
                                mLinearStateTips.setVisibility(View.VISIBLE);
                                line = "您的认证资料未提交，请前去提交资料";
                                content = new SpannableString("您的认证资料未提交，请前去提交资料");
                                // The span 13 to 17 covers 提交资料, the last four characters of this
                                // 17-character sentence. The indexes must change along with the
                                // wording.
                                content.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#6495fe"));    // 设置字体颜色
                                        ds.setUnderlineText(false);      // 去除超链接的下划线
                                    }

                                    @Override
                                    public void onClick(View widget) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, MyInfoActivity.class);
                                        startActivity(intent);
                                    }
                                }, 13, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else if ("Y".equals(response.getData().getIsUnfinished())) {
                                mLinearStateTips.setVisibility(View.VISIBLE);
                                line = "您的认证资料未完善，请完善资料";
                                content = new SpannableString("您的认证资料未完善，请完善资料");
                                // Here 11 to 15 covers 完善资料, the last four characters of the
                                // 15-character sentence.
                                content.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#6495fe"));    // 设置字体颜色
                                        ds.setUnderlineText(false);      // 去除超链接的下划线
                                    }

                                    @Override
                                    public void onClick(View widget) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, MyInfoActivity.class);
                                        startActivity(intent);
                                    }
                                }, 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else if ("Y".equals(response.getData().getIsUnreviewed()) && !"Y".equals(response.getData().getIsUnreviewedVehicle())) {
                                mLinearStateTips.setVisibility(View.VISIBLE);
                                line = "您的认证资料未审核通过，请前去重新提交";
                                content = new SpannableString("您的认证资料未审核通过，请前去重新提交");
                                // 15 to 19 marks 重新提交 in this 19-character sentence. The vehicle
                                // sentence below has the same length and ending, so it uses the
                                // same indexes.
                                content.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#6495fe"));    // 设置字体颜色
                                        ds.setUnderlineText(false);      // 去除超链接的下划线
                                    }

                                    @Override
                                    public void onClick(View widget) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, MyInfoActivity.class);
                                        startActivity(intent);
                                    }
                                }, 15, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else if ("Y".equals(response.getData().getIsUnreviewedVehicle())) {
                                mLinearStateTips.setVisibility(View.VISIBLE);
                                line = "您的车辆资料未审核通过，请前去重新提交";
                                content = new SpannableString("您的车辆资料未审核通过，请前去重新提交");
                                content.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#6495fe"));    // 设置字体颜色
                                        ds.setUnderlineText(false);      // 去除超链接的下划线
                                    }

                                    @Override
                                    public void onClick(View widget) {
                                        Intent intent = new Intent();
                                        // Vehicle tips link to MyCarActivity, while the other tips
                                        // link to MyInfoActivity.
                                        intent.setClass(mContext, MyCarActivity.class);
                                        startActivity(intent);
                                    }
                                }, 15, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else if ("Y".equals(response.getData().getIsUnfinishedVehicle())) {
                                mLinearStateTips.setVisibility(View.VISIBLE);
                                line = "您的车辆资料未完善，请完善资料";
                                content = new SpannableString("您的车辆资料未完善，请完善资料");
                                // 11 to 15 again covers 完善资料, the last four characters of 15.
                                content.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#6495fe"));    // 设置字体颜色
                                        ds.setUnderlineText(false);      // 去除超链接的下划线
                                    }

                                    @Override
                                    public void onClick(View widget) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, MyCarActivity.class);
                                        startActivity(intent);
                                    }
                                }, 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            // When no flag matched, line is still empty: the bar is hidden and an
                            // empty SpannableString is appended.
                            if (TextUtils.isEmpty(line)) {
                                mLinearStateTips.setVisibility(View.GONE);
                            }
                            if (content == null) {
                                content = new SpannableString(line);
                            }
                            // A highlight colour of 0 is fully transparent, so tapping the link
                            // does not flash a background. LinkMovementMethod is what lets the
                            // ClickableSpan receive taps.
                            mTvTipsContent.setHighlightColor(0);
                            mTvTipsContent.append(content);
                            mTvTipsContent.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }

                });

    }


    /**
     * Builds the spotlight guide around itemView, which showCommonQuestion must have set.
     * Dismissing the guide stores COMMON_QUESTION as true, which stops the MY_CENTRERAGMENT
     * handler from showing it again.
     */
    private void initGuideView() {
        final GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(itemView)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10)
                .setHighTargetGraphStyle(1)
                .setOverlayTarget(false)
                .setAutoDismiss(true)
                .setOutsideTouchable(false);

        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                SPUtils.put("COMMON_QUESTION", true);
            }
        });

        builder.addComponent(new ShadeComponent());
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        guide.show(getActivity());

    }

    /**
     * Single click entry for every view that the view binder gave a listener, chosen by view id.
     * ll_1 to ll_7 all open PoiSeekActivity and differ only in the "flag" extra, which carries the
     * category named in each case comment.
     */
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_kefu:
                MobclickAgent.onEvent(mContext, "drvier_mine_customservice_button");
                phoneCall();
                break;
            case R.id.iv_set://设置
                MobclickAgent.onEvent(mContext, "drvier_mine_setting_button");
                Bundle bundle = new Bundle();
                // If no profile has loaded yet, reading it throws, and the catch sends "0"
                // instead.
                try {
                    bundle.putString("ifPassword", driverInfoResponse.getData().getIfPassword());
                } catch (Exception e) {
                    bundle.putString("ifPassword", "0");
                }
                startActivity(MyConfigurationActivity.class, bundle);
                break;
            case R.id.ll_1://物流园区
                MobclickAgent.onEvent(mContext, "drvier_mine_wlyq_button");
                intent = new Intent(mContext, PoiSeekActivity.class);
                intent.putExtra("flag", "物流园区");
                startActivity(intent);
                break;
            case R.id.ll_2://餐馆
                MobclickAgent.onEvent(mContext, "drvier_mine_cg_button");
                intent = new Intent(mContext, PoiSeekActivity.class);
                intent.putExtra("flag", "餐馆");
                startActivity(intent);
                break;
            case R.id.ll_3://汽车修理
                MobclickAgent.onEvent(mContext, "drvier_mine_qcxl_button");
                intent = new Intent(mContext, PoiSeekActivity.class);
                intent.putExtra("flag", "汽车修理");
                startActivity(intent);
                break;
            case R.id.ll_4://服务区
                MobclickAgent.onEvent(mContext, "drvier_mine_fwq_button");
                intent = new Intent(mContext, PoiSeekActivity.class);
                intent.putExtra("flag", "服务区");
                startActivity(intent);
                break;
            case R.id.ll_5://银行
                MobclickAgent.onEvent(mContext, "drvier_mine_bank_button");
                intent = new Intent(mContext, PoiSeekActivity.class);
                intent.putExtra("flag", "银行");
                startActivity(intent);
                break;
            case R.id.ll_6://超市
                MobclickAgent.onEvent(mContext, "drvier_mine_supermarket_button");
                intent = new Intent(mContext, PoiSeekActivity.class);
                intent.putExtra("flag", "超市");
                startActivity(intent);
                break;
            case R.id.ll_7://停车场
                MobclickAgent.onEvent(mContext, "drvier_mine_tcc_button");
                intent = new Intent(mContext, PoiSeekActivity.class);
                intent.putExtra("flag", "停车场");
                startActivity(intent);
                break;
            case R.id.ll_8://加油站
                intent = new Intent(mContext, JiaYouZhanMapListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_9://点卡消费
                MobclickAgent.onEvent(mContext, "drvier_mine_dkconsumption_button");
                if (driverInfoResponse == null) {
                    break;
                }
                // The oil-user lookup runs on its own. The activity below is started without
                // waiting for it, and OIL_USER_ID is written only when the reply arrives.
                OilApi.getDefault()
                        .getZzUser(CommentUtil.getRequestBody(new MyZzUserDetailRequest(userName)))
                        .compose(RxSchedulers.<MyZzUserDetailResponse>io_main())
                        .subscribe(new RxSubscriber<MyZzUserDetailResponse>(getContext(), false) {
                            @Override
                            protected void _onNext(MyZzUserDetailResponse myZzUserDetailResponse) {
                                SPUtils.put("OIL_USER_ID", myZzUserDetailResponse.getData().getId() + "");
                            }

                            @Override
                            protected void _onError(String message) {

                            }
                        });
                intent = new Intent(getContext(), JiaYouActivity.class);
                intent.putExtra("flag", "我的点卡");
                // loginName is whatever the header shows, which after a profile load is the
                // company name set at the end of ininTest.
                intent.putExtra("loginName", tvName.getText().toString());
                // Requires driverInfoResponse to be loaded; a tap before the profile response
                // arrives is ignored above.
                intent.putExtra("userPhone", driverInfoResponse.getData().getPhone());
                startActivity(intent);
                break;
            case R.id.ll_10:
                MobclickAgent.onEvent(mContext, "drvier_mine_sys_button");
                //没有相机权限时先申请
                if (CommentUtil.jurisductionCamera(getActivity()) == false) {
                    // Uses request code 1, the same code phoneCall uses. This tap stops after
                    // asking, so the payment screen opens only on a tap made while the permission
                    // is granted.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);
                    break;
                }

                intent = new Intent(getActivity(), PaymentActivity.class);
                intent.putExtra("flag", "加油扫码");
                startActivity(intent);
                break;
            case R.id.tv_tips_close:
                // Hides the bar only until the next status-tip load, which can show it again.
                mLinearStateTips.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Without CALL_PHONE it requests the permission and does nothing else; with it, a confirmation
     * dialog opens. The 确定 button is registered as the negative button and dials, while 取消 is the
     * positive button and only closes. ACTION_DIAL opens the dialer with the number filled in
     * instead of placing the call. mContext must be an Activity for the casts to succeed.
     */
    private void phoneCall() {
        //检查权限(NEED_PERMISSION)是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
        if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            //用户已经拒绝过一次，再次弹出权限申请对话框需要给用户一个解释
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, android.Manifest.permission.CALL_PHONE)) {
                ToastUitl.show("未获取拨打电话权限！", 2);
            }
            //申请权限
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
        } else {
            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
            builder.setContent("确定拨打电话吗？");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                    mContext.startActivity(intent);
                }
            });
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound view fields, and the adapter is then asked to cancel its timers
        // once the view is gone.
        ButterKnife.unbind(this);
        myInfoAdapter.cancelAllTimers();
    }

    /**
     * Sets the blacklist flag and time on each tile with this name, then refreshes the whole grid.
     * An unknown name changes nothing but still triggers the refresh.
     */
    private void showBlack(String name, boolean isShow, long time) {
        for (int i = 0; i < myInfoFunctions.size(); i++) {
            if (myInfoFunctions.get(i).getName().equals(name)) {
                myInfoFunctions.get(i).setShowBlack(isShow);
                myInfoFunctions.get(i).setTime(time);
            }
        }
        myInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the perfect flag and marker drawable on each tile with this name, then refreshes the
     * whole grid.
     */
    private void showPerfect(String name, boolean isPerfect, int perfectDrawable) {
        for (int i = 0; i < myInfoFunctions.size(); i++) {
            if (myInfoFunctions.get(i).getName().equals(name)) {
                myInfoFunctions.get(i).setPerfect(isPerfect);
                myInfoFunctions.get(i).setPirfectDrawble(perfectDrawable);
            }
        }
        myInfoAdapter.notifyDataSetChanged();
    }

    /**
     * After a removal the loop index still advances past the slot the next tile moved into, so
     * this depends on tile names being unique, as they are in initMyFunction's list.
     */
    private void removeFunction(String name) {
        for (int i = 0; i < myInfoFunctions.size(); i++) {
            if (myInfoFunctions.get(i).getName().equals(name)) {
                myInfoFunctions.remove(i);
            }
        }
        myInfoAdapter.notifyDataSetChanged();
    }


}
