/*
 * Drives the home screen. initView wires two RecyclerViews to lists this fragment owns, registers
 * pull-to-refresh and a bus callback, then starts the home request and the revenue-summary
 * request. query fetches the status tips and the home data; the result refills both lists in
 * place, toggles headers and the empty view, updates three counters and ends the refresh
 * animation. Pull-to-refresh and the REFRESH_HOME_PAGE event rerun query, while revenue data loads
 * once per view. Requests go into mSubscriptions, which onDestroyView clears before the views are
 * unbound.
 */
package com.draravia.tma.goods.ui.agentui.homepage.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.base.BaseFragment;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.SPUtils;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.requestbean.HomePageRequest;
import com.draravia.tma.goods.bean.agent.responsebean.HomePageResponse;
import com.draravia.tma.goods.bean.requestbean.AgnetBankIncomeSummaryRequest;
import com.draravia.tma.goods.bean.requestbean.GetAllRequest;
import com.draravia.tma.goods.bean.responsebean.AgentBankIncomeSummaryResponse;
import com.draravia.tma.goods.bean.responsebean.UserTipsResponse;
import com.draravia.tma.goods.ui.agentui.homepage.activity.CardholderRevenueStatisticsActivity;
import com.draravia.tma.goods.ui.agentui.homepage.adapter.HomePageDispatchAdapter;
import com.draravia.tma.goods.ui.agentui.homepage.adapter.HomePageTransportAdapter;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.AgentInfoActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.AngentMyCarActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.CompanyInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * The view fields below are package-private because the generated binder assigns them directly and
 * nulls them in unbind.
 */
public class HomePageFragment extends BaseFragment {

    /**
     * Shows mOrderListBeans through adapter1.
     */
    RecyclerView lrv_1;//运输中
    /**
     * Shows mDeliveryListBeans through adapter2.
     */
    RecyclerView lrv_2;//待调度

    /**
     * Counters for the three order states, filled from the home response and tapped through their
     * parent cells.
     */
    TextView tv_daidiaodu;
    TextView tv_yunshuzhong;
    TextView tv_daizhifu;

    SmartRefreshLayout srl_homePage;

    /**
     * Header above the order list, visible only when that list is non-empty.
     */
    View ll_title_daidiaodu;

    /**
     * Header above the delivery list, visible only when that list is non-empty.
     */
    View ll_title_diaodudan;


    /**
     * Link under the order list, shown and hidden together with its header.
     */
    View ll_chakangengduo_1;

    /**
     * Link under the delivery list, shown and hidden together with its header.
     */
    View ll_chakangengduo_2;


    /**
     * Visible only when both the order list and the delivery list are empty.
     */
    LinearLayout llEmpty;

    TextView mTvTipsContent;
    /**
     * Tips bar. The close button and a completed audit status hide it, and the tip branches show
     * it. A response matching no branch leaves it as it was.
     */
    LinearLayout mLinearStateTips;
    TextView mTvPayeeName;
    TextView mTvQuarterlyIncomeTips;
    TextView mTvQuarterlyIncome;
    TextView mTvAnnualIncomeTips;
    TextView mTvAnnualIncome;
    TextView mTvViewMore;

    /**
     * Revenue panel, shown only for the user type checked in queryRevenueStatistics and only when
     * the summary allows it.
     */
    LinearLayout mLinearRevenueStatistics;

    /**
     * Each adapter keeps a reference to one of the lists below, which query refills in place.
     */
    private HomePageTransportAdapter adapter1 = null;
    private HomePageDispatchAdapter adapter2 = null;

    private int fromRow;
    private int toRow;
    /** The home requests in flight, dropped with the views in onDestroyView. */
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * Assigned once in initView and never replaced afterwards, so adapter1 always renders the
     * current contents.
     */
    private List<HomePageResponse.DataBean.OrderListBean> mOrderListBeans; // 运输单列表
    private List<HomePageResponse.DataBean.DeliveryListBean> mDeliveryListBeans; //调度单列表

    /**
     * Read once in initView from shared preferences, with an empty default; decides whether the
     * revenue panel can appear.
     */
    private String userType;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_home_page;
    }


    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Only pull-to-refresh is used, so loading more is turned off.
        srl_homePage.setEnableLoadMore(false);
        userType = (String) SPUtils.get("USER_TYPE","");
        fromRow = 0;
        toRow = 10;

        // The lists must exist before the adapters are built on them, because the adapters keep
        // these same instances.
        mOrderListBeans = new ArrayList<>();
        mDeliveryListBeans = new ArrayList<>();
        adapter1 = new HomePageTransportAdapter(mContext, mOrderListBeans);
        lrv_1.setAdapter(adapter1);
        lrv_1.setLayoutManager(new LinearLayoutManager(mContext));

        adapter2 = new HomePageDispatchAdapter(mContext, mDeliveryListBeans);
        lrv_2.setAdapter(adapter2);
        lrv_2.setLayoutManager(new LinearLayoutManager(mContext));


        // Both lists were just created empty, so this always shows the empty view until the first
        // home response arrives.
        if (mDeliveryListBeans.size() == 0 && mOrderListBeans.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }

        // Listeners are registered before the first request so a refresh or bus event can rerun
        // query. Revenue figures load only here and are not reloaded on refresh.
        initListener();
        initCallback();
        query();

        queryRevenueStatistics();
    }

    private void initCallback() {
        // Anyone posting REFRESH_HOME_PAGE on the bus triggers the same reload as a
        // pull-to-refresh; the string payload is ignored.
        mRxManager.on("REFRESH_HOME_PAGE", new Action1<String>() {
            @Override
            public void call(String s) {
                fromRow = 0;
                toRow = 10;
                query();
            }
        });
    }

    private void initListener() {
        // A pull resets the row window and reruns query, and query's callbacks end the refresh
        // animation.
        srl_homePage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                fromRow = 0;
                toRow = 10;
                query();
            }
        });
    }


    /**
     * Each call first reloads the tips bar, then the lists and counters, as two independent
     * requests. Both subscriptions go into mSubscriptions so that onDestroyView can drop them.
     */
    private void query() {
        initUserStatus();
        mSubscriptions.add(AgentApi.getDefault()
                .homePage(CommentUtil.getJson(new HomePageRequest(userId)))
                .compose(RxSchedulers.<HomePageResponse>io_main())
                .subscribe(new RxSubscriber<HomePageResponse>(mContext) {
                    @Override
                    protected void _onNext(HomePageResponse response) {
                        // The lists are cleared and refilled instead of reassigned, which keeps
                        // the adapters' references valid; a second response replaces the first
                        // rather than adding to it.
                        mDeliveryListBeans.clear();
                        mOrderListBeans.clear();
                        mDeliveryListBeans.addAll(response.getData().getDeliveryList());
                        mOrderListBeans.addAll(response.getData().getOrderList());

                        // Example: 3 orders and 0 deliveries show the order header and its link,
                        // hide the delivery header and its link, and hide the empty view.
                        if (mOrderListBeans.size() == 0) {
                            ll_title_daidiaodu.setVisibility(View.GONE);
                            ll_chakangengduo_1.setVisibility(View.GONE);
                        } else {
                            ll_title_daidiaodu.setVisibility(View.VISIBLE);
                            ll_chakangengduo_1.setVisibility(View.VISIBLE);
                        }
                        if (mDeliveryListBeans.size() == 0) {
                            ll_title_diaodudan.setVisibility(View.GONE);
                            ll_chakangengduo_2.setVisibility(View.GONE);
                        } else {
                            ll_title_diaodudan.setVisibility(View.VISIBLE);
                            ll_chakangengduo_2.setVisibility(View.VISIBLE);
                        }

                        if (mDeliveryListBeans.size() == 0 && mOrderListBeans.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }

                        adapter1.notifyDataSetChanged();
                        adapter2.notifyDataSetChanged();
                        // Ends the pull animation on success; _onError does the same, so the
                        // spinner stops whichever way the request ends.
                        srl_homePage.finishRefresh();

                        // Appending an empty string turns each count into text. A number passed
                        // straight to setText would be taken as a string resource id.
                        tv_daidiaodu.setText(response.getData().getAwaitDriverSize() + "");
                        tv_yunshuzhong.setText(response.getData().getUnfinishedSize() + "");
                        tv_daizhifu.setText(response.getData().getAwaitPaySize() + "");

                    }

                    @Override
                    protected void _onError(String message) {
                        // Only the spinner is stopped on failure; the lists, counters and
                        // visibility keep whatever the last successful response set.
                        srl_homePage.finishRefresh();
                    }
                }));
    }


    /**
     * 首页顶部状态提示
     * */
    private void initUserStatus(){
        //是否显示提示信息
        mLinearStateTips.getVisibility();
        mSubscriptions.add(AgentApi.getDefault()
                .getUserStateTips(CommentUtil.getJson(new GetAllRequest(userId)))
                .compose(RxSchedulers.<UserTipsResponse>io_main())
                .subscribe(new RxSubscriber<UserTipsResponse>(mContext, false) {
                    @Override
                    protected void _onNext(UserTipsResponse response) {
                        // The text is cleared here and appended to below, so each response
                        // replaces the previous tip instead of stacking onto it.
                        mTvTipsContent.setText("");
                        SpannableString text = null;
                        String str = "";
                        // An audit status of "20" hides the bar outright. Otherwise the flags are
                        // tested in the order written, and only the first one equal to "Y" picks
                        // the message and its link.
                        if ("20".equals(response.getData().getAuditStatus())) {//认证资料审核完成维度   提示条隐藏，其他不提示
                            mLinearStateTips.setVisibility(View.GONE);
                        } else {
                            if ("Y".equals(response.getData().getIsUncertified())) {//未还未认证资料的显示提示
                                mLinearStateTips.setVisibility(View.VISIBLE);
                                str = "您的认证资料未提交，请前去提交资料";
                                text = new SpannableString(str);
                                // The link covers indices 13 to 16, the last four characters of
                                // this 17-character message. The offsets must stay inside the
                                // string, or setSpan throws, so they must be recounted whenever
                                // the text changes.
                                text.setSpan(
                                        new ClickableSpan() {
                                            @Override
                                            public void updateDrawState(TextPaint ds) {
                                                super.updateDrawState(ds);
                                                ds.setColor(Color.parseColor("#6495fe"));
                                                ds.setUnderlineText(false);
                                            }

                                            @Override
                                            public void onClick(View widget) {
                                                Intent intent = new Intent();
                                                String user_type = (String) SPUtils.get("USER_TYPE","");
                                                if (user_type.equals("GS")){
                                                    intent.setClass(mContext, CompanyInfoActivity.class);
                                                }else {
                                                    intent.setClass(mContext, AgentInfoActivity.class);
                                                }
                                                startActivity(intent);
                                            }
                                        },
                                        13, 17,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                );
                            } else if ("Y".equals(response.getData().getIsUnfinished())) {//未完次的认证资料显示提醒
                                mLinearStateTips.setVisibility(View.VISIBLE);
                                str = "您的认证资料未完善，请完善资料";
                                text = new SpannableString(str);
                                // This 15-character message links indices 11 to 14, its last four
                                // characters.
                                text.setSpan(
                                        new ClickableSpan() {
                                            @Override
                                            public void updateDrawState(TextPaint ds) {
                                                super.updateDrawState(ds);
                                                ds.setColor(Color.parseColor("#6495fe"));
                                                ds.setUnderlineText(false);
                                            }

                                            @Override
                                            public void onClick(View widget) {
                                                Intent intent = new Intent();
                                                String user_type = (String) SPUtils.get("USER_TYPE","");
                                                if (user_type.equals("GS")){
                                                    intent.setClass(mContext, CompanyInfoActivity.class);
                                                }else {
                                                    intent.setClass(mContext, AgentInfoActivity.class);
                                                }
                                                startActivity(intent);
                                            }
                                        },
                                        11, 15,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                );
                            } else if ("Y".equals(response.getData().getIsUnreviewed()) && !"Y".equals(response.getData().getIsUnreviewedVehicle())) {//未审核通过的认证资料显示提醒(排除车辆资料提醒)
                                mLinearStateTips.setVisibility(View.VISIBLE);
                                str = "您的认证资料未审核通过，请前去重新提交";
                                text = new SpannableString(str);
                                // This 19-character message links indices 15 to 18, its last four
                                // characters.
                                text.setSpan(
                                        new ClickableSpan() {
                                            @Override
                                            public void updateDrawState(TextPaint ds) {
                                                super.updateDrawState(ds);
                                                ds.setColor(Color.parseColor("#6495fe"));
                                                ds.setUnderlineText(false);
                                            }

                                            @Override
                                            public void onClick(View widget) {
                                                Intent intent = new Intent();
                                                String user_type = (String) SPUtils.get("USER_TYPE","");
                                                if (user_type.equals("GS")){
                                                    intent.setClass(mContext, CompanyInfoActivity.class);
                                                }else {
                                                    intent.setClass(mContext, AgentInfoActivity.class);
                                                }
                                                startActivity(intent);
                                            }
                                        },
                                        15, 19,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                );
                            } else if ("Y".equals(response.getData().getIsUnreviewedVehicle())) {//车辆资料提醒，跳转我的车辆
                                mLinearStateTips.setVisibility(View.VISIBLE);
                                str = "您的车辆资料未完善，请完善资料";
                                text = new SpannableString(str);
                                // Same length and offsets as the second branch. The tap opens the
                                // vehicle screen whatever the user type.
                                text.setSpan(
                                        new ClickableSpan() {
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
                                        },
                                        11, 15,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                );
                            } else if ("Y".equals(response.getData().getIsUnfinishedVehicle())) {//车辆资料提醒，跳转我的车辆
                                mLinearStateTips.setVisibility(View.VISIBLE);
                                str = "您的车辆资料未审核通过，请前去重新提交";
                                text = new SpannableString(str);
                                // This 19-character message links indices 11 to 18, the last eight
                                // characters, starting at the comma.
                                text.setSpan(
                                        new ClickableSpan() {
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
                                        },
                                        11, 19,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                );
                            }
                            // If no flag is "Y", text is still null and str is empty, so an empty
                            // string is appended. The bar keeps its earlier visibility, but its
                            // old tip has already been cleared.
                            if (text == null) {
                                text = new SpannableString(str);
                            }
                            // The transparent highlight hides the tap flash on the link.
                            // LinkMovementMethod is what routes taps on the TextView to the
                            // ClickableSpan.
                            mTvTipsContent.setHighlightColor(Color.TRANSPARENT);
                            mTvTipsContent.append(text);
                            mTvTipsContent.setMovementMethod(LinkMovementMethod.getInstance());
                        }

                    }

                    @Override
                    protected void _onError(String message) {
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A home request still running would reach the views unbound below, so it is dropped.
        mSubscriptions.clear();
        // Runs the binder's unbind, which nulls every bound field; this is why the pending
        // requests are cleared first.
        ButterKnife.unbind(this);
    }

    /**
     * Receives every click the binder attaches; the view id picks the action, and an unlisted id
     * does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_daidiaodu:
                // Posts a bus event for the to-be-dispatched cell and records a named analytics
                // event.
                RxBus.getInstance().post("CLICK_HOME_PAGE_DAIDIAODU", "");
                MobclickAgent.onEvent(mContext, "owner_homepage_waitdispatch_button");
                break;
            case R.id.ll_yunshuzhong:
                RxBus.getInstance().post("CLICK_HOME_PAGE_YUNSHUZHONG", "");
                MobclickAgent.onEvent(mContext, "owner_homepage_intransit_button");
                break;
            case R.id.daizhifu:
                RxBus.getInstance().post("CLICK_HOME_PAGE_DAIZHIFU", "");
                MobclickAgent.onEvent(mContext, "owner_homepage_waitingpayment_button");
                break;
            //顶部提示信息关闭按钮
            case R.id.tv_tips_close:
                // Hides the tips bar only until the next query, whose response may show it again.
                mLinearStateTips.setVisibility(View.GONE);
                break;
            case R.id.ll_chakangengduo_1:
                // Posts the same event as the ll_daidiaodu case, so the link and that cell lead to
                // the same handling, without the analytics event.
                RxBus.getInstance().post("CLICK_HOME_PAGE_DAIDIAODU", "");
                break;
            case R.id.ll_chakangengduo_2:
                // Posts the same event as the ll_yunshuzhong case, again without an analytics
                // event.
                RxBus.getInstance().post("CLICK_HOME_PAGE_YUNSHUZHONG", "");
                break;
            case R.id.tv_view_more:
                // Opens CardholderRevenueStatisticsActivity for the full income statistics.
                startActivity(CardholderRevenueStatisticsActivity.class);
                break;
        }
    }

    /**
     * Requests the income summary with the flag "Y". The request is made for every user type, but
     * only type "JJR" can show the panel; any other type hides it.
     */
    private void queryRevenueStatistics() {
        mSubscriptions.add(AgentApi.getDefault()
                .getCompanyIncomeSummary(CommentUtil.getJson(new AgnetBankIncomeSummaryRequest("Y")))
                .compose(RxSchedulers.<AgentBankIncomeSummaryResponse>io_main())
                .subscribe(new RxSubscriber<AgentBankIncomeSummaryResponse>(mContext) {
                    @Override
                    protected void _onNext(AgentBankIncomeSummaryResponse response) {
                        if("JJR".equals(userType)) {
                            // An empty list hides the panel; otherwise only the first entry is
                            // used.
                            if (response.getData().size() == 0) {
                                mLinearRevenueStatistics.setVisibility(View.GONE);
                            } else {
                                AgentBankIncomeSummaryResponse.DataBean bean = response.getData().get(0);
                                // The hide flag affects only visibility; the texts below are
                                // filled either way.
                                if("Y".equals(bean.getIfHideBankCard())){
                                    mLinearRevenueStatistics.setVisibility(View.GONE);
                                }else{
                                    mLinearRevenueStatistics.setVisibility(View.VISIBLE);
                                }
                                mTvPayeeName.setText(bean.getBankOwner());
                                // A null or empty amount shows "0"; for example, a quarter amount
                                // of "" displays as 0.
                                mTvQuarterlyIncome.setText(TextUtils.isEmpty(bean.getQuarterAmount()) ? "0" : bean.getQuarterAmount());
                                mTvAnnualIncome.setText(TextUtils.isEmpty(bean.getYearAmount()) ? "0" : bean.getYearAmount());
                                // A null or empty warning flag leaves the color as the layout set
                                // it. "Y" turns the amount red, and any other value, such as "N",
                                // turns it gray.
                                if (bean.getIfQuarterWarning() == null || bean.getIfQuarterWarning().equals("")) {
                                } else if (bean.getIfQuarterWarning().equals("Y")) {
                                    mTvQuarterlyIncome.setTextColor(getResources().getColor(R.color.red));
                                } else {
                                    mTvQuarterlyIncome.setTextColor(getResources().getColor(R.color.text_gray));
                                }
                                // Same rule for the annual amount, driven by its own flag.
                                if (bean.getIfYearWarning() == null || bean.getIfYearWarning().equals("")) {
                                } else if (bean.getIfYearWarning().equals("Y")) {
                                    mTvAnnualIncome.setTextColor(getResources().getColor(R.color.red));
                                } else {
                                    mTvAnnualIncome.setTextColor(getResources().getColor(R.color.text_gray));
                                }
                            }
                        }else{
                            mLinearRevenueStatistics.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                }));
    }


}
