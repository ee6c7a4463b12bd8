/*
 * A three-page ViewPager whose tab widget and pager are kept in step in both directions. Selecting
 * a page posts a bus event that tells that page's list to refresh, and moves the tab index.
 * Tapping a tab moves the pager. "J_XIEYI_READ_NUM" bus events set a number on the tab whose
 * position they carry. Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.fragment;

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
import com.draravia.tma.goods.widget.tab.DXieYiGuanLiTab;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class DXieYiGuanLiListFragment extends BaseFragment {

    /**
     * Serves the fragments in the list's order; the positions must match the bus keys chosen in
     * onPageSelected.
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
            return mList.size();
        }
    }

    DXieYiGuanLiTab tb_xieyi;
    ViewPager mViewPager;
    private List<Fragment> mList;
    private PagerAdapter mPagerAdapter;
    private String status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_xieyiguanli_d_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // The count callback is registered before the pages are created.
        initCallBack();
        mList = new ArrayList<>();
        mList.add(new DXieYi_DaiQianYueFragment());
        mList.add(new DXieYi_YiQianYueFragment());
        mList.add(new DXieYi_YiJieChuFragment());

        // The child fragment manager makes the three pages nested fragments owned by this one.
        mPagerAdapter = new PagerAdapter(getChildFragmentManager(), mList);
        mViewPager.setAdapter(mPagerAdapter);
        // The limit covers every page, so none is destroyed while swiping. Pages learn to reload
        // from the selection events, not from being recreated.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the starting page, and ViewPager does not report that first selection,
                // so no refresh event is posted at start-up. The tab index is set by hand at the
                // end of initView instead.
                if (position == 0) {
                    RxBus.getInstance().post("D_REFRESH_XIEYI_WEIQIANYUE", "");
                } else if (position == 1) {
                    RxBus.getInstance().post("D_REFRESH_XIEYI_YIQIANYUE", "");
                } else if (position == 2) {
                    RxBus.getInstance().post("D_REFRESH_XIEYI_YIJIECHU", "");
                }
                tb_xieyi.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tb_xieyi.setTabShiPinPosition(new DXieYiGuanLiTab.TabShiPinPosition() {
            @Override
            public void position_now(int position) {
                // Changing the page this way fires onPageSelected, which posts the refresh event
                // and sets the tab index again.
                mViewPager.setCurrentItem(position);
            }
        });
        tb_xieyi.setIndex(0);
    }

    private void initCallBack() {
        mRxManager.on("J_XIEYI_READ_NUM", new Action1<RxXieYiNum>() {
            @Override
            public void call(RxXieYiNum num) {
                tb_xieyi.setIndexNum(num.getPosition(), num.getNum());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound tab and pager after the view is gone. The bus callback still uses
        // tb_xieyi, so an event arriving after this point would find it null.
        ButterKnife.unbind(this);
    }

}
