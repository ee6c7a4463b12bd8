/*
 * Shows a CarCheckFragment and a CarCheckListFragment as two pages of a ViewPager, kept in step
 * with a TabLayout in both directions. The title is set in initPresenter and the pages are built
 * in initView.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.commonlib.base.BaseActivity;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.mycentre.fragment.CarCheckFragment;
import com.draravia.tma.goods.ui.dirverui.mycentre.fragment.CarCheckListFragment;

import java.util.ArrayList;
import java.util.List;

public class CarCheckActivity extends BaseActivity {

    /**
     * 标题栏TAB
     */
    TabLayout mToolbarTab;
    /**
     * 内容ViewPager
     */
    ViewPager mViewPager;
    private List<Fragment> mList;
    private PagerAdapter mPagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_check;
    }

    @Override
    public void initPresenter() {
        setTitle("车辆年审");
    }

    @Override
    public void initView() {
        mList = new ArrayList<>();
        CarCheckFragment fragment01 = new CarCheckFragment();
        CarCheckListFragment fragment02 = new CarCheckListFragment();
        // List order is page order: CarCheckFragment is page 0 and CarCheckListFragment is page 1,
        // and the tab positions must follow the same order.
        mList.add(fragment01);
        mList.add(fragment02);
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager(), mList);
        mViewPager.setAdapter(mPagerAdapter);
        // The two listeners link pager and tabs both ways: swiping selects the matching tab, and
        // tapping a tab moves the pager. The tabs themselves are not created in this code.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mToolbarTab));
        mToolbarTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
    }

    /**
     * Static, so it holds no reference to the activity. It serves pages straight from the list it
     * is given, so getCount always equals the list size.
     */
    private static class PagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mList;
        public PagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            mList = list;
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


}
