/*
 * Hosts the agent's resource-list screen: a title bar, a two-page pager with matching tabs, a
 * filter button and a QR scan button. initView builds the pages and subscribes to bus events.
 * Filter results arriving on the bus are kept in resoureListRequest and rebroadcast to the child
 * lists. The filter button sends that same request back out, so the filter drawer can show the
 * current values. Scanned codes arrive as strings and open a detail screen or a list screen,
 * depending on the code's content.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.fragment;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.commonlib.base.BaseFragment;
import com.commonlib.baserx.RxBus;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.ui.agentui.resourcelist.activity.AgentResourceScanningDetailActivity;
import com.draravia.tma.goods.ui.agentui.resourcelist.activity.AgentResourceScanninglistActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.CaptureActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 功能描述:资源单主Fragment
 */
public class ResourceListFragment extends BaseFragment {
    // 视图由 ResourceListFragment$$ViewBinder 绑定
    ImageView mIvBack;
    TextView mTvTitle;
    TabLayout mToolbarTab;
    TextView mTvSelect;
    ViewPager mViewPager;
    ImageView mTvScanning;
    private Bundle bundle;

    /**
     * Holds the latest filter values. Whichever callback or click needs it first creates it, and
     * the filter callbacks and onClick share it.
     */
    private ResoureListRequest resoureListRequest;

    @Override
    protected void initView() {
        mIvBack.setVisibility(View.GONE);
        mTvTitle.setText("货源单");
        // Page order matters: index 0 is the rob list and 1 is the offer list, which
        // onPageSelected and CHECK_TO_GRAB rely on.
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new ResourceAgentRobFragment());
        mFragmentList.add(new ResourceAgentOfferFragment());
        initCallback();
        mPagerAdapter = new PagerAdapter(getChildFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mPagerAdapter);
        // These two listeners keep tab and page selection in sync both ways: swiping moves the tab
        // indicator, and tapping a tab moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mToolbarTab));
        mToolbarTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change asks the newly shown list to refresh and logs an analytics
                // event; with two pages, only positions 0 and 1 occur.
                if(position==0){
                    RxBus.getInstance().post("REFRESH_ROB_LIST","");// 刷新抢单列表
                    MobclickAgent.onEvent(mContext,"owner_hyd_offer_list_entry");
                }else if(position==1){
                    RxBus.getInstance().post("REFRESH_OFF_LIST",""); // 刷新报价列表
                    MobclickAgent.onEvent(mContext,"owner_hyd_grab_list_entry");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setCurrentItem(0);
    }

    private void initCallback() {

        // Filter drawer result: every filter field is copied from the bundle into
        // resoureListRequest, overwriting earlier values (a missing key sets null), and the raw
        // bundle is forwarded to both list pages.
        mRxManager.on("AGENT_SCREEN_SUCCESS_CALLBACK", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                if (resoureListRequest == null) {
                    resoureListRequest = new ResoureListRequest();
                }
                resoureListRequest.setStartPlate(bundle.getString("startPlate"));
                resoureListRequest.setGetOrderPlate(bundle.getString("getOrderPlate"));
                resoureListRequest.setEndPlate(bundle.getString("endPlate"));
                resoureListRequest.setGoodTypeDesc(bundle.getString("goodTypeDesc"));
                resoureListRequest.setProdDesc(bundle.getString("prodDesc"));
                resoureListRequest.setProdDescId(bundle.getString("prodDescId"));
                resoureListRequest.setOwnershipId(bundle.getString("ownershipId"));
                // qbType is always set to "1" here, whatever the bundle holds.
                resoureListRequest.setQbType("1");
                resoureListRequest.setCatlogId(bundle.getString("catlogId"));
                resoureListRequest.setGoodOrderId(bundle.getString("goodOrderId"));
                resoureListRequest.setGoodName(bundle.getString("goodTypeDesc"));
                resoureListRequest.setCompanyName(bundle.getString("companyName"));
                resoureListRequest.setEmitCargonName(bundle.getString("emitCargonName"));
                resoureListRequest.setGetOrderNewPlte(bundle.getString("getOrderNewPlte"));
                resoureListRequest.setStartNewPlte(bundle.getString("startNewPlte"));
                resoureListRequest.setEndNewPlte(bundle.getString("endNewPlte"));
                resoureListRequest.setPickupDetaSotr(bundle.getString("pickupDetaSotr"));

                // Both pages receive the same bundle, so the offer and grab lists apply the same
                // filter.
                RxBus.getInstance().post("AGENT_SCREEN_SUCCESS_OFFER", bundle);
                RxBus.getInstance().post("AGENT_SCREEN_SUCCESS_GRAB", bundle);
            }
        });

        //回显信息
        mRxManager.on("CHECK_TO_GRAB", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                // Switches to page 0 first, since only the grab list is told about this filter
                // below.
                mViewPager.setCurrentItem(0);
                if (resoureListRequest == null) {
                    resoureListRequest = new ResoureListRequest();
                }
                resoureListRequest.setEndPlate(bundle.getString("endPlate"));
                resoureListRequest.setStartPlate(bundle.getString("startPlate"));
                // The new-plate fields take the same bundle values as the plate fields, so both
                // pairs end up equal; all other filter fields keep their previous values.
                resoureListRequest.setEndNewPlte(bundle.getString("endPlate"));
                resoureListRequest.setStartNewPlte(bundle.getString("startPlate"));
                RxBus.getInstance().post("AGENT_SCREEN_SUCCESS_GRAB", bundle);
            }
        });

        //二维码扫描
        mRxManager.on("RESOURCE_SWEEP_CODE_CALLBACK", new Action1<String>() {
            @Override
            public void call(String code) {
                // The order id is the text after the last slash; for example, a code ending in
                // "/detail/123" gives "123", and a code with no slash gives the whole string,
                // since lastIndexOf returns -1.
                String orderId = code.substring(code.lastIndexOf("/") + 1);
                // 扫描二维码
                if (code.contains("detail")) {
                    Bundle infoBundle = new Bundle();
                    infoBundle.putString("goodOrderId", orderId);
                    startActivity(AgentResourceScanningDetailActivity.class, infoBundle);
                } else if (code.contains("query")) {
                    Bundle infoBundle = new Bundle();
                    infoBundle.putString("goodOrderId", orderId);
                    startActivity(AgentResourceScanninglistActivity.class, infoBundle);
                }
            }
        });
    }

    /**
     * Filter button handler: sends the current request inside the reused bundle so the drawer can
     * pre-fill its fields. Before any filter has been applied, that request is a new, empty one.
     */
    public void onClick() {
        if (resoureListRequest == null) {
            resoureListRequest = new ResoureListRequest();
        }
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("AGENT_SHOW_SCREEN_DRAWLAYOUT", resoureListRequest);
        RxBus.getInstance().post("AGENT_SHOW_SCREEN_DRAWLAYOUT", bundle);
        MobclickAgent.onEvent(mContext,"owner_hyd_screen_button");
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after the base class inflates the layout fills the view fields; they are null
        // before this and after unbind in onDestroyView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_resource_list_agent;
    }

    /**
     * Scan button handler: opens the capture screen tagged with type "resources" when camera
     * access is granted. Otherwise it requests the CAMERA permission with request code 1.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_scanning:
                if (CommentUtil.jurisductionCamera((Activity) mContext)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "resources");
                    startActivity(CaptureActivity.class,bundle);
                } else {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CAMERA}, 1);
                }
                break;
        }
    }

    /**
     * Serves pages straight from the shared list by index, and takes the count from the list's
     * size.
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

    /**
     * Set in initView; the adapter keeps a reference to this same list.
     */
    List<Fragment> mFragmentList;
    PagerAdapter mPagerAdapter;
}
