/*
 * A four-page guide screen shown with the login result. initView inflates four page views, sets
 * each page's picture and registers this activity as the click listener for every back image and
 * next-step label, plus the final page's experience label. It then hands the views to a pager
 * adapter. onClick only reads the clicked view's id, so identical ids on different pages act the
 * same way. Leaving the guide forwards the login data to AgentMainActivity and finishes this
 * screen.
 */
package com.draravia.tma.goods.ui.agentui.main.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.LoginRespBean;
import com.draravia.tma.goods.ui.agentui.AgentMainActivity;
import com.draravia.tma.goods.ui.dirverui.main.adapter.ViewPagerAdapterForMain;

import java.util.ArrayList;

public class AgentBootPageActivity extends BaseActivity implements View.OnClickListener {
    /* -------------------------------- view --------------------------------  */
    ViewPager mViewPager;

    /* -------------------------------- 复杂数据结构 --------------------------------  */
    ViewPagerAdapterForMain mAdapter;
    // 存放的是四个 view
    ArrayList<View> listView;
    /* -------------------------------- other --------------------------------  */
    private LoginRespBean loginInfo;

    @Override
    public void initView() {
        // Kept only so it can be passed on under the same "LOGIN_MESSAGE" key when the guide is
        // left.
        loginInfo = getIntent().getExtras().getParcelable("LOGIN_MESSAGE");
        listView = new ArrayList<>();
        LayoutInflater convertView = getLayoutInflater();
        View boot_page_1 = convertView.inflate(R.layout.view_driver_boot_page_1, null);
        View boot_page_2 = convertView.inflate(R.layout.view_driver_boot_page_2, null);
        View boot_page_3 = convertView.inflate(R.layout.view_driver_boot_page_1, null);
        View boot_page_4 = convertView.inflate(R.layout.view_driver_boot_page_4, null);

        // The order added here is the page order: list index 0 to 3 is pager position 0 to 3,
        // which the next-step switch relies on.
        listView.add(boot_page_1);
        listView.add(boot_page_2);
        listView.add(boot_page_3);
        listView.add(boot_page_4);

        // Each page layout holds the same ids (image, tv_next_step, image_back), so lookups are
        // scoped to each page view rather than to the activity.
        ImageView image1 = boot_page_1.findViewById(R.id.image);
        ImageView image2 = boot_page_2.findViewById(R.id.image);
        ImageView image3 = boot_page_3.findViewById(R.id.image);
        ImageView image4 = boot_page_4.findViewById(R.id.image);

        TextView tv_next_step_1 = boot_page_1.findViewById(R.id.tv_next_step);
        TextView tv_next_step_2 = boot_page_2.findViewById(R.id.tv_next_step);
        TextView tv_next_step_3 = boot_page_3.findViewById(R.id.tv_next_step);
        ImageView image_back_1 = boot_page_1.findViewById(R.id.image_back);
        ImageView image_back_2 = boot_page_2.findViewById(R.id.image_back);
        ImageView image_back_3 = boot_page_3.findViewById(R.id.image_back);
        ImageView image_back_4 = boot_page_4.findViewById(R.id.image_back);
        TextView tv_next_step_4 = boot_page_4.findViewById(R.id.tv_next_step);
        // Only the fourth page is searched for this label.
        TextView tv_immediate_experience = boot_page_4.findViewById(R.id.tv_immediate_experience);

        // All nine clickable views share this listener; onClick tells them apart by id alone, not
        // by which page they sit on.
        image_back_1.setOnClickListener(this);
        image_back_2.setOnClickListener(this);
        image_back_3.setOnClickListener(this);
        image_back_4.setOnClickListener(this);
        tv_next_step_1.setOnClickListener(this);
        tv_next_step_2.setOnClickListener(this);
        tv_next_step_3.setOnClickListener(this);
        tv_next_step_4.setOnClickListener(this);
        tv_immediate_experience.setOnClickListener(this);
        image1.setImageResource(R.drawable.icon_agent_boot_page_resource_1);
        image2.setImageResource(R.drawable.icon_agent_boot_page_resource_2);
        image3.setImageResource(R.drawable.icon_agent_boot_page_transport);
        image4.setImageResource(R.drawable.icon_agent_boot_page_dispatch);


        mAdapter = new ViewPagerAdapterForMain(listView);
        mViewPager.setAdapter(mAdapter);
        // Opens on the first page.
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A back image on any page skips the rest of the guide and goes straight to the main
            // screen.
            case R.id.image_back:
                Intent intent = new Intent(AgentBootPageActivity.this, AgentMainActivity.class);
                intent.putExtra("LOGIN_MESSAGE", loginInfo);
                startActivity(intent);
                // Finishing removes the guide from the back stack, so pressing back in the main
                // screen does not return here.
                finish();
                break;
            case R.id.tv_immediate_experience:
                Intent intent2 = new Intent(AgentBootPageActivity.this, AgentMainActivity.class);
                intent2.putExtra("LOGIN_MESSAGE", loginInfo);
                startActivity(intent2);
                finish();
                break;
            // Next step advances one page by position: 0→1, 1→2, 2→3, while position 3 falls to
            // default and wraps to 0.
            case R.id.tv_next_step:
                switch (mViewPager.getCurrentItem()) {
                    case 0:
                        mViewPager.setCurrentItem(1);
                        break;
                    case 1:
                        mViewPager.setCurrentItem(2);
                        break;
                    case 2:
                        mViewPager.setCurrentItem(3);
                        break;
                    default:
                        mViewPager.setCurrentItem(0);
                        break;
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_boot_page;
    }

    @Override
    public void initPresenter() {
    }
}
