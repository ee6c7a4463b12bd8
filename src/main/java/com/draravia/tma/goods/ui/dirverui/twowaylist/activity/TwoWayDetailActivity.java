/*
 * Shows one two-way load: the outbound leg arrives as a Parcelable intent extra, and the return
 * leg is fetched through the presenter and arrives in returnFragmentRresoureList. initView builds
 * a two-page pager with swiping disabled, then initDatea fills the outbound price, weight and
 * count views and requests the return leg. Tapping either leg tab restyles the header and switches
 * pages. The submit button hands the outbound record to the presenter, and a successful result in
 * returnResourceInfo notifies other screens over RxBus, records an analytics event and closes the
 * screen.
 */
package com.draravia.tma.goods.ui.dirverui.twowaylist.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.util.ToastUitl;
import com.commonlib.view.CustomViewPager;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;
import com.draravia.tma.goods.ui.dirverui.twowaylist.contract.TwoWayDetailContract;
import com.draravia.tma.goods.ui.dirverui.twowaylist.fragment.TwoWayCourseFragment;
import com.draravia.tma.goods.ui.dirverui.twowaylist.fragment.TwoWayReturnJourneyFragment;
import com.draravia.tma.goods.ui.dirverui.twowaylist.model.TwoWayDetailModel;
import com.draravia.tma.goods.ui.dirverui.twowaylist.presenter.TwoWayDetailPresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 双向货源详情
 */
public class TwoWayDetailActivity extends BaseActivity<TwoWayDetailPresenter, TwoWayDetailModel> implements TwoWayDetailContract.View {
    TextView tvTitle;
    TextView tvGoDestination;
    TextView tvReturnJourney;
    ImageView ivBack;
    TextView tvSplitPrice;//去程价格
    TextView tvSingleCarWeight;//去程吨位
    TextView tvAmount;//去程车数
    TextView tvPrompt;
    LinearLayout linearTextPrompt;
    Button btnSubmission;//双向抢单
    CustomViewPager viewPager;
    View titleBottom;
    View titleBottomTwo;
    TextView tvSecPrice;//返程价格
    TextView tvSecWeight;//返程吨位
    TextView tvSecAmount;//返程车数
    private List<Fragment> mList;
    private PagerAdapter mPagerAdapter;
    /**
     * Read again from the same intent extra in initDatea, which calls getPublishId on it, so the
     * extra must be present when the screen starts.
     */
    private ResoureDetailRespose.DataBean dataBean;//列表传过来的数据
    /**
     * Stays null until the return-leg request answers with at least one record, and then holds the
     * first record of that list.
     */
    private ResoureDetailRespose.DataBean dataBeanTwo;//返程数据
    private ResoureListRequest myListRequest;

    @Override
    public int getLayoutId() {
        return R.layout.activity_two_way_detail;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        dataBean = getIntent().getParcelableExtra("GOODS_INFO_DETAIL");
        viewPager = (CustomViewPager) findViewById(R.id.view_pager);
        viewPager.setScanScroll(false);//禁止viewpager左右滑动
        // Only the outbound page gets arguments; the return page receives its record later through
        // initData when its tab is tapped.
        Fragment twoWayCourseFragment = TwoWayCourseFragment.newInstance();//去程
        Bundle bundle = new Bundle();
        bundle.putParcelable("TWO_WAY_DETAIL", dataBean);
        twoWayCourseFragment.setArguments(bundle);
        Fragment twoWayReturnJourneyFragment = TwoWayReturnJourneyFragment.newInstance();//返程
        mList = new ArrayList<>();
        mList.add(twoWayCourseFragment);
        mList.add(twoWayReturnJourneyFragment);
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager(), mList);
        // Page 0 is the outbound fragment and page 1 the return fragment; onViewClicked relies on
        // this order both for setCurrentItem and for casting mList.get(1).
        viewPager.setAdapter(mPagerAdapter);
        initDatea();
    }


    private void initDatea() {
        tvTitle.setText("双向货源详情");
        dataBean = getIntent().getParcelableExtra("GOODS_INFO_DETAIL");
        initCallback();
        if (myListRequest == null) {
            myListRequest = new ResoureListRequest();
        }
        // Appending an empty string turns the numeric id into text, e.g. publish id 42 becomes
        // "42"; the reply is handled later in returnFragmentRresoureList.
        myListRequest.setGoodOrderId(dataBean.getPublishId() + "");
        myListRequest.setDocuType("N");
        myListRequest.setDocuPriSec("2");
        mPresenter.getFragmentRresoureList(myListRequest);
        tvSplitPrice.setText(dataBean.getPrice());
        tvSingleCarWeight.setText(dataBean.getWeight());
        tvAmount.setText(dataBean.getAmount());
    }

    /**
     * Click dispatcher for the four views bound with listeners; any other id falls through the
     * switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submission:
                mPresenter.robbingSubmission(dataBean);
                break;
            case R.id.tv_go_destination:
                // Each tab switch sets both tabs and both underline views together, so the
                // selected tab is blue on a transparent background and the other is gray on the
                // tab shape.
                tvGoDestination.setTextColor(getResources().getColor(R.color.blue_dark));
                tvGoDestination.setBackground(getResources().getDrawable(R.color.transparent));
                tvReturnJourney.setTextColor(getResources().getColor(R.color.resource_gray));
                tvReturnJourney.setBackground(getResources().getDrawable(R.drawable.shape_two_way_title_background));
                viewPager.setCurrentItem(0);
                titleBottom.setBackground(getResources().getDrawable(R.color.white));
                titleBottomTwo.setBackground(getResources().getDrawable(R.color.background_color_gray));
                break;
            case R.id.tv_return_journey:
                // Pushes the return record into the fragment on every tap; if the reply has not
                // arrived yet or held no records, the fragment receives null.
                if (mList.get(1) != null) {
                    ((TwoWayReturnJourneyFragment) mList.get(1)).initData(dataBeanTwo);
                }
                tvReturnJourney.setTextColor(getResources().getColor(R.color.blue_dark));
                tvReturnJourney.setBackground(getResources().getDrawable(R.color.transparent));
                tvGoDestination.setTextColor(getResources().getColor(R.color.resource_gray));
                tvGoDestination.setBackground(getResources().getDrawable(R.drawable.shape_two_way_title_background));
                viewPager.setCurrentItem(1);
                titleBottomTwo.setBackground(getResources().getDrawable(R.color.white));
                titleBottom.setBackground(getResources().getDrawable(R.color.background_color_gray));
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initCallback() {

    }

    @Override
    public void returnResourceInfo(BaseResposeBean respose) {
        if (respose.getCode() == 1) {
            // Posts two tagged RxBus events before finishing; screens subscribed to these tags
            // receive them even though this activity closes right after.
            RxBus.getInstance().post("SCREEN_REFRESH_TWO_WAY", null);
            RxBus.getInstance().post("CHECK_TO_DISPATCH_LIST", "");
            ToastUitl.showShort("抢单成功!");
            MobclickAgent.onEvent(mContext, "two_way_list_detail_grab");
            finish();
        }
    }

    @Override
    public void returnFragmentRresoureList(ResoureDetailRespose respose) {
        // An empty list keeps dataBeanTwo null and leaves the return-leg views unchanged.
        if (respose.getData().isEmpty()) {
            return;
        }
        dataBeanTwo = respose.getData().get(0);
        tvSecPrice.setText(dataBeanTwo.getPrice());
        tvSecWeight.setText(dataBeanTwo.getWeight());
        tvSecAmount.setText(dataBeanTwo.getAmount());
    }

    /**
     * Holds the activity's own fragment list, so getCount is 2 here; FragmentPagerAdapter calls
     * getItem only when a page's fragment is not already held by the FragmentManager.
     */
    class PagerAdapter extends FragmentPagerAdapter {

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

}
