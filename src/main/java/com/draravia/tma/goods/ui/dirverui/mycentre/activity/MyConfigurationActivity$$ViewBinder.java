/*
 * Connects MyConfigurationActivity's widgets and click handling to an inflated layout through
 * ButterKnife. bind runs first: it finds each view by resource id, casts it into the activity's
 * field, and for five of the views installs a debouncing listener that sends every click to the
 * single target.onViewClicked, which then branches on the view id. unbind clears the same seven
 * fields so the activity stops holding views once they are released.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class MyConfigurationActivity$$ViewBinder<T extends MyConfigurationActivity> implements ButterKnife.ViewBinder<T> {
    public MyConfigurationActivity$$ViewBinder() {
    }

    /**
     * findRequiredView fails with an exception naming the description string when an id is absent,
     * so a layout missing any of these seven ids cannot be bound.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view = (View)finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView)finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The listener passes the clicked View to onViewClicked, so the activity tells the five
        // sources apart by view.getId(), not by which listener fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title text and title bar are only stored in fields; neither gets a click listener.
        target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.rlTitle = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'"), R.id.rl_title, "field 'rlTitle'");
        // The local view variable is reused for each clickable widget, so it must be reassigned
        // before setOnClickListener, or the listener would go to the previous widget.
        view = (View)finder.findRequiredView(source, R.id.img_switch, "field 'imgSwitch' and method 'onViewClicked'");
        target.imgSwitch = (ImageView)finder.castView(view, R.id.img_switch, "field 'imgSwitch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.linear_payment_setup, "field 'linearPaymentSetup' and method 'onViewClicked'");
        target.linearPaymentSetup = (LinearLayout)finder.castView(view, R.id.linear_payment_setup, "field 'linearPaymentSetup'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.layout_testing, "field 'layoutTesting' and method 'onViewClicked'");
        target.layoutTesting = (LinearLayout)finder.castView(view, R.id.layout_testing, "field 'layoutTesting'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.btn_exit_application, "field 'btnExitApplication' and method 'onViewClicked'");
        target.btnExitApplication = (Button)finder.castView(view, R.id.btn_exit_application, "field 'btnExitApplication'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Only the fields are nulled; the listeners stay on the views and still hold the target until
     * those views are discarded.
     */
    public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.imgSwitch = null;
        target.linearPaymentSetup = null;
        target.layoutTesting = null;
        target.btnExitApplication = null;
    }
}
