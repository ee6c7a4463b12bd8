/*
 * Hosts the transport list screen, a two-page pager holding CWAllTransportFragment and
 * CWWaitTransportFragment, kept in step with a TabLayout. Selecting a page posts that page's
 * refresh event on the RxBus and records the status the page stands for. It also logs an analytics
 * event and clears static values on TransportSelectActivity. The ll_select button opens
 * TransportSelectActivity with the current status. Bus events from other screens can switch to the
 * second page or put a count in its tab title.
 */
package com.draravia.tma.goods.ui.agentui.transportList.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.commonlib.base.BaseFragment;
import com.commonlib.baserx.RxBus;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.agent.requestbean.RxDDDStatusNum;
import com.draravia.tma.goods.ui.agentui.transportList.activity.TransportSelectActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class TransportListFragment extends BaseFragment {

    @Bind(R.id.toolbar_tab)
    TabLayout mToolbarTab;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    private List<Fragment> mList;
    private PagerAdapter mPagerAdapter;


    /**
     * null for the first page and "toBeDispatch" for the second. It starts as null, which matches
     * page 0, and is passed to the select screen.
     */
    private String status;

    @Override
    protected void initView() {
        ivBack.setVisibility(View.GONE);
        tvTitle.setText("运输单");
        initCallBack();
        mList = new ArrayList<>();
        mList.add(new CWAllTransportFragment());
        mList.add(new CWWaitTransportFragment());
        mPagerAdapter = new PagerAdapter(getChildFragmentManager(), mList);
        mViewPager.setAdapter(mPagerAdapter);
        // A limit of 2 keeps both pages alive, so neither is torn down when switching tabs.
        mViewPager.setOffscreenPageLimit(2);
        // These two listeners link pager and tabs in both directions: swiping moves the tab
        // indicator, and tapping a tab moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mToolbarTab));
        mToolbarTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));


        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    RxBus.getInstance().post("REFRESH_ALL_TRANSPORT", "");
                    status = null;
                    MobclickAgent.onEvent(mContext, "owner_ysd_all_list");
                } else if (position == 1) {
                    RxBus.getInstance().post("REFRESH_WAIT_TRANSPORT", "");
                    status = "toBeDispatch";
                    MobclickAgent.onEvent(mContext, "owner_ysd_waitdispatch_list");
                }

                // Resets the static values kept on TransportSelectActivity on every page change,
                // so values from an earlier selection do not carry over to the new page.
                TransportSelectActivity.mOrderStatusName = null;
                TransportSelectActivity.transportStatus = null;
                TransportSelectActivity.danjuhao = null;

                TransportSelectActivity.DddNum = null;
                TransportSelectActivity.huoPinMiaoShu = null;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initCallBack() {
        //首页点击待调度时切换到待调度标签
        mRxManager.on("CLICK_HOME_PAGE_DAIDIAODU", new Action1<String>() {
            @Override
            public void call(String s) {
                // The tab indicator moves without animation. When the pager was on page 0,
                // setCurrentItem then fires onPageSelected, which posts the second page's refresh.
                mToolbarTab.setScrollPosition(1, 0, false);
                mViewPager.setCurrentItem(1);
            }
        });
        //代调度运输单状态个数统计
        mRxManager.on("J_YUNSHUDAN_STATUS_READ_NUM", new Action1<RxDDDStatusNum>() {
                    @Override
                    public void call(RxDDDStatusNum rxDDDStatusNum) {
                        // Only position 1 changes a title. A count of "0" shows the bare label;
                        // any other count, for example "3", is appended in brackets as label(3).
                        if (rxDDDStatusNum.getPosition() == 1) {
                            mToolbarTab.getTabAt(1).setText("0".equals(rxDDDStatusNum.getNum()) ? "待调度" : "待调度(" + rxDDDStatusNum.getNum() + ")");
                        }

                    }
                }

        );

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the inflated view; onDestroyView unbinds them again once the
        // view is gone.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                openTransportSelectActivity();
                break;
            default:
                break;
        }
    }


    /**
     * status may be null, so the first page sends a null "status" extra.
     */
    private void openTransportSelectActivity() {
        Intent i = new Intent(mContext, TransportSelectActivity.class);
        i.putExtra("status", status);
        mContext.startActivity(i);
        MobclickAgent.onEvent(mContext, "owner_ysd_screen_button");
    }


    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_transport_list;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Serves fragments directly from the list it is given: page i is mList.get(i), and the count
     * is the list's size.
     */
    private static class PagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mList;

        public PagerAdapter(FragmentManager fm, List<Fragment> mList) {
            super(fm);
            this.mList = mList;
        }

        @Override
        public Fragment getItem(int i) {
            return mList.get(i);
        }

        @Override
        public int getCount() {
            return mList.size();
        }
    }


}
