/*
 * Shows a gas-station screen with two list fragments in a view pager under a tab bar, plus a text
 * toggle that shows or hides two map containers. initView sets the title and tab indicator, builds
 * the pager, then wires the toggle. It depends on the bound fields being set first. A pair of
 * listeners keeps tabs and pages in step, one for each direction.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.mycentre.fragment.JiaYouZhanListFragment1;
import com.draravia.tma.goods.ui.dirverui.mycentre.fragment.JiaYouZhanListFragment2;
import com.draravia.tma.goods.utils.IndicatorLineUtil;

import java.util.ArrayList;
import java.util.List;

public class JiaYouZhanMapListActivity extends BaseActivity {

    TabLayout mToolbarTab;
    ViewPager mViewPager;
    TextView tv_change_list_type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiayou_map;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("加油站");
        IndicatorLineUtil.setIndicator(mToolbarTab, 40, 40);
        initFragment();
        initChangeType();
    }

    private void initChangeType() {
        tv_change_list_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both containers are looked up on each tap and switched together, based only on
                // rel_map's visibility. For example, if the maps are hidden, both become visible
                // and the label becomes "列表模式" (list mode), naming the mode the next tap switches
                // to.
                RelativeLayout rel_map = (RelativeLayout) findViewById(R.id.rel_map);
                RelativeLayout rel_map1 = (RelativeLayout) findViewById(R.id.rel_map1);
                if (rel_map.getVisibility() == View.GONE) {
                    rel_map.setVisibility(View.VISIBLE);
                    rel_map1.setVisibility(View.VISIBLE);
                    tv_change_list_type.setText("列表模式");
                } else {
                    rel_map.setVisibility(View.GONE);
                    rel_map1.setVisibility(View.GONE);
                    tv_change_list_type.setText("地图模式");
                }
            }
        });

    }

    private void initFragment() {
        ArrayList<Fragment> mList = new ArrayList<>();
        mList.add(new JiaYouZhanListFragment1());
        mList.add(new JiaYouZhanListFragment2());
        PagerAdapter mPagerAdapter = new PagerAdapter(getSupportFragmentManager(), mList);
        mViewPager.setAdapter(mPagerAdapter);
        // The page listener moves the selected tab on swipes, and the tab listener moves the page
        // on tab taps; with only one of them, tabs and pages would fall out of step.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mToolbarTab));
        mToolbarTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With only two pages, a limit of 2 keeps both fragments alive while off screen, so
        // switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(0);
    }


    /**
     * Serves fragments straight from the list given at construction. The count is the list size,
     * so positions 0 and 1 map to the two fragments added in initFragment.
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
