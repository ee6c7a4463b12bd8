/*
 * Shows a four-page introduction in a ViewPager, then opens MainActivity. initView reads the login
 * data from the launching intent and inflates the pages. It wires every back, next-step and
 * immediate-experience control to this class's single onClick, then hands the pages to the
 * adapter. onClick either moves the pager forward or starts MainActivity with the same login data
 * and closes this screen. mViewPager is dereferenced in initView, so the view binder must have set
 * it before then.
 */
package com.draravia.tma.goods.ui.dirverui.main.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.base.BaseActivity;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.bean.responsebean.LoginRespBean;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.draravia.tma.goods.ui.dirverui.main.adapter.ViewPagerAdapterForMain;

import java.util.ArrayList;

public class DriverBootPageActivity extends BaseActivity implements View.OnClickListener
{

    ViewPager mViewPager;

    ViewPagerAdapterForMain mAdapter;
    ArrayList<View> listView;

    /**
     * Login data that is only passed on: it is read once in initView and forwarded to MainActivity
     * by both exit buttons.
     */
    private LoginRespBean loginInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_boot_page;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        loginInfo=getIntent().getExtras().getParcelable("LOGIN_MESSAGE");
        listView = new ArrayList<View>();
        LayoutInflater mLi = getLayoutInflater();
        // Pages are inflated without a parent because the adapter places them. The third page
        // reuses the first layout and differs only by the image set below.
        View view1 = mLi.inflate(R.layout.view_driver_boot_page_1, null);
        View view2 = mLi.inflate(R.layout.view_driver_boot_page_2, null);
        View view3 = mLi.inflate(R.layout.view_driver_boot_page_1, null);
        View view4 = mLi.inflate(R.layout.view_driver_boot_page_4, null);
        listView.add(view1);
        listView.add(view2);
        listView.add(view3);
        listView.add(view4);
        ImageView imageView1=view1.findViewById(R.id.image);
        ImageView imageView2=view2.findViewById(R.id.image);
        ImageView imageView3=view3.findViewById(R.id.image);
        ImageView imageView4=view4.findViewById(R.id.image);
        // Every page uses the same ids, so each lookup is scoped to its own page view. Only page 4
        // also has an immediate-experience button.
        TextView tvNextStep1= view1.findViewById(R.id.tv_next_step);
        TextView tvNextStep2= view2.findViewById(R.id.tv_next_step);
        TextView tvNextStep3= view3.findViewById(R.id.tv_next_step);
        ImageView imageBack1=view1.findViewById(R.id.image_back);
        ImageView imageBack2=view2.findViewById(R.id.image_back);
        ImageView imageBack3=view3.findViewById(R.id.image_back);
        ImageView imageBack4=view4.findViewById(R.id.image_back);
        TextView tvNextStep4= view4.findViewById(R.id.tv_next_step);
        TextView tvImmediateExperience= view4.findViewById(R.id.tv_immediate_experience);
        imageBack1.setOnClickListener(this);
        imageBack2.setOnClickListener(this);
        imageBack3.setOnClickListener(this);
        imageBack4.setOnClickListener(this);
        tvNextStep1.setOnClickListener(this);
        tvNextStep2.setOnClickListener(this);
        tvNextStep3.setOnClickListener(this);
        tvNextStep4.setOnClickListener(this);
        tvImmediateExperience.setOnClickListener(this);

        imageView1.setImageResource(R.drawable.icon_driver_boot_pager_resource_1);
        imageView2.setImageResource(R.drawable.icon_driver_boot_pager_resource_2);
        imageView3.setImageResource(R.drawable.icon_driver_boot_pager_order_2);
        imageView4.setImageResource(R.drawable.icon_driver_boot_pager_order_1);
        mAdapter = new ViewPagerAdapterForMain(listView);
        mViewPager.setAdapter(mAdapter);
        // Starting on page 0 means the first next-step tap goes to page 1.
        mViewPager.setCurrentItem(0);
    }


    @Override
    public void onClick(View v) {
        // All pages share ids, so clicks are told apart only by id. Which page's button was tapped
        // does not matter.
        switch (v.getId()){
            case R.id.image_back:
                // Back skips the remaining pages and passes the login data on. finish() removes
                // this screen, so leaving MainActivity does not return here.
                Intent intentHomepage =new Intent(DriverBootPageActivity.this, MainActivity.class);
                intentHomepage.putExtra("LOGIN_MESSAGE", loginInfo);
                startActivity(intentHomepage);
                finish();
                break;
            case R.id.tv_next_step:
                // The step follows the pager's current page, not the tapped view: 0 goes to 1, 1
                // to 2, 2 to 3, and the last page (3) wraps back to 0.
                switch (mViewPager.getCurrentItem()){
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
            // Same exit as back, offered on the fourth page.
            case R.id.tv_immediate_experience:
                Intent intentHomepage2 =new Intent(DriverBootPageActivity.this, MainActivity.class);
                intentHomepage2.putExtra("LOGIN_MESSAGE", loginInfo);
                startActivity(intentHomepage2);
                finish();
                break;

        }
    }
}
