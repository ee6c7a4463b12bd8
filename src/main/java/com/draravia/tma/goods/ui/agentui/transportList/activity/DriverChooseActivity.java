/*
 * Lets the user pick a driver from two pager pages: drivers related to the vehicle and other
 * drivers. Both pages are built from the vehicleId extra and userType. The ViewPager and TabLayout
 * are linked both ways, and selecting a page posts a refresh event over RxBus for that page's
 * list. The search row opens SearchDriverChooseActivity with the same vehicleId, and a
 * DRIVERCHOOSEACTIVITY event closes this screen.
 */
package com.draravia.tma.goods.ui.agentui.transportList.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxBus;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.agentui.transportList.fragment.AboutDriverFragment;
import com.draravia.tma.goods.ui.agentui.transportList.fragment.OtherDriverFragment;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 司机选择
 * */
public class DriverChooseActivity extends BaseActivity {
    TabLayout tabLayout;
    ViewPager mViewPager;
    TextView tvTitle;
    private List<Fragment> mList;

    private String vehicleId = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_choose;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("司机选择");

        // getStringExtra returns null when the extra is absent, which replaces the empty default.
        // The fragments and the search screen then receive null, while TextUtils.isEmpty below
        // treats null and empty alike.
        vehicleId = getIntent().getStringExtra("vehicleId");
        mList = new ArrayList<>();
        // List order fixes the page indices, 0 for related drivers and 1 for other drivers, and
        // both onPageSelected and the setCurrentItem choice rely on it.
        mList.add(new AboutDriverFragment(vehicleId,userType));
        mList.add(new OtherDriverFragment(vehicleId,userType));


        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), mList);
        mViewPager.setAdapter(pagerAdapter);
        // Links tabs and pages both ways, so swiping moves the tab indicator and tapping a tab
        // moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0){//相关司机
                    RxBus.getInstance().post("REFRESH_ABOUT_DRIVER","");
                }else if (position == 1){//其他司机
                    RxBus.getInstance().post("REFRESH_OTHER_DRIVER","");

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        /*有车辆时默认显示相关司机*/
        if(!TextUtils.isEmpty(vehicleId)){

            mViewPager.setCurrentItem(0);
        }else{
            // Without a vehicle id, page 1 (other drivers) is shown first, and since the listener
            // above is already attached this page change posts REFRESH_OTHER_DRIVER.
            mViewPager.setCurrentItem(1);

        }
        // With only two pages, a limit of 2 keeps both fragments alive while switching.
        mViewPager.setOffscreenPageLimit(2);

        initCallBack();

    }
    /*收到关闭事件时结束页面*/
    private void initCallBack() {
        // Any event under this tag finishes the activity, and the string payload is ignored.
        mRxManager.on("DRIVERCHOOSEACTIVITY", new Action1<String>() {
            @Override
            public void call(String s) {
                finish();
            }
        });
    }

    /**
     * Being static, it holds no reference to the activity. It serves fragments from the list it
     * was given, and its count follows that list's size.
     */
    private static class PagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mList;

        public PagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.mList = list;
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




    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                Intent intent = new Intent(mContext, SearchDriverChooseActivity.class);
                intent.putExtra("vehicleId",vehicleId);
                startActivity(intent);
                break;
        }
    }

}
