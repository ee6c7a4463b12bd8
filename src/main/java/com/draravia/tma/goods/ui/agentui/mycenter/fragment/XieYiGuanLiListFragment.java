/*
 * Hosts the agreement-management screen: a ViewPager of four status pages kept in step with a
 * custom tab bar. onCreateView binds the views through ButterKnife, and onDestroyView unbinds
 * them. initView builds the pages, wires the pager and tab bar to each other, and subscribes to a
 * count event that the pages post. Selecting a page posts that page's own refresh key over RxBus,
 * and tapping a tab moves the pager to that index.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.commonlib.base.BaseFragment;
import com.commonlib.baserx.RxBus;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.agent.requestbean.RxXieYiNum;
import com.draravia.tma.goods.widget.tab.XieYiGuanLiTab;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 协议管理：ViewPager加载四个不同状态的fragment
 */
public class XieYiGuanLiListFragment extends BaseFragment {

    /**
     * Set by ButterKnife in onCreateView and cleared in onDestroyView, so it is only usable while
     * the view exists.
     */
    XieYiGuanLiTab tb_xieyi;

    ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;

    /**
     * Page fragments in tab order; index i matches tab i and the position checks in
     * onPageSelected.
     */
    private List<Fragment> mList;
    private String status;


    @Override
    protected void initView() {
        // Subscribes to the badge-count event before the pages are created and start loading.
        initCallBack();

        mList = new ArrayList<>();
        mList.add(new XieYi_WeiQianYueFragment()); //未签约
        mList.add(new XieYi_DaiQueRenFragment());//待确认
        mList.add(new XieYi_YiQianYueFragment());//已签约
        mList.add(new XieYi_YiJieChuFragment());//已解除


        // Uses the child fragment manager so the pages belong to this fragment rather than to the
        // activity.
        mPagerAdapter = new PagerAdapter(getChildFragmentManager(), mList);
        mViewPager.setAdapter(mPagerAdapter);
        // With four pages, a limit of 4 keeps every created page alive, so switching tabs does not
        // recreate a page's list.
        mViewPager.setOffscreenPageLimit(4); //设置预加载view的数量
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each position maps to the refresh key its page subscribes to; e.g. selecting
                // position 1 posts J_REFRESH_XIEYI_DAIQUEREN, which makes the pending-confirmation
                // page reload from row 0.
                if (position == 0) {
                    RxBus.getInstance().post("J_REFRESH_XIEYI_WEIQIANYUE", "");
                } else if (position == 1) {
                    RxBus.getInstance().post("J_REFRESH_XIEYI_DAIQUEREN", "");
                } else if (position == 2) {
                    RxBus.getInstance().post("J_REFRESH_XIEYI_YIQIANYUE", "");
                } else if (position == 3) {
                    RxBus.getInstance().post("J_REFRESH_XIEYI_YIJIECHU", "");
                }
                // Keeps the tab highlight in line with a swipe.
                tb_xieyi.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tb_xieyi.setTabShiPinPosition(new XieYiGuanLiTab.TabShiPinPosition() {
            @Override
            public void position_now(int position) {
                // Tab taps drive the pager; when the page actually changes, onPageSelected then
                // posts the refresh and re-sets the tab index.
                mViewPager.setCurrentItem(position);
            }
        });

        // Highlights the first tab at start; no refresh event is posted here.
        tb_xieyi.setIndex(0);
        
    }

    private void initCallBack() {
        mRxManager.on("J_XIEYI_READ_NUM", new Action1<RxXieYiNum>() {
            @Override
            public void call(RxXieYiNum rxXieYiNum) {
                // A page reports its tab position and a count; e.g. the pending-confirmation page
                // sends position 1 with its item count, which updates the second tab's number.
                tb_xieyi.setIndexNum(rxXieYiNum.getPosition(), rxXieYiNum.getNum());
            }
        });
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_xieyiguanli_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills tb_xieyi and mViewPager from the view the base class returned.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls both view fields.
        ButterKnife.unbind(this);
    }

    /**
     * Static, so it holds no reference to the fragment; getItem hands back the prebuilt instances
     * rather than creating new ones.
     */
    private static class PagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mList;

        public PagerAdapter(FragmentManager fm, List<Fragment> mList) {
            super(fm);
            this.mList = mList;
        }

        @Override
        public Fragment getItem(int position) {
            return mList.get(position);
        }

        @Override
        public int getCount() {
            // Four once initView has filled the list.
            return mList.size();
        }
    }


    @Override
    public void initPresenter() {

    }
}
