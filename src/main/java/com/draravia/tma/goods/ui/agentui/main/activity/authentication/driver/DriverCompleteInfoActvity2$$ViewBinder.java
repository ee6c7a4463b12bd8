/*
 * Connects the driver-licence screen's views to DriverCompleteInfoActvity2. bind finds each
 * required view in the source by resource id and casts it into the matching target field. The two
 * licence images and the skip and next texts also get a debouncing click listener that forwards
 * the tap to target.onViewClicked; the occupational-number EditText gets only its field. unbind
 * nulls the same five fields, so bind must run before the activity touches them, and after unbind
 * they are null.
 */
package com.draravia.tma.goods.ui.agentui.main.activity.authentication.driver;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draravia.tma.goods.R;

public class DriverCompleteInfoActvity2$$ViewBinder<T extends DriverCompleteInfoActvity2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is used in the error raised when the id is missing. The view
        // variable is reused for each clickable view, so each listener is attached to the object
        // that was just cast.
        view = (View) finder.findRequiredView(source, R.id.iv_drvier_licence1, "field 'ivDrvierLicence1' and method 'onViewClicked'");
        target.ivDrvierLicence1 = (ImageView) finder.castView(view, R.id.iv_drvier_licence1, "field 'ivDrvierLicence1'");
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap opens the photo
        // picker or starts a save only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_drvier_licence2, "field 'ivDrvierLicence2' and method 'onViewClicked'");
        target.ivDrvierLicence2 = (ImageView) finder.castView(view, R.id.iv_drvier_licence2, "field 'ivDrvierLicence2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
        target.tvSkip = (TextView) finder.castView(view, R.id.tv_skip, "field 'tvSkip'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = (TextView) finder.castView(view, R.id.tv_next, "field 'tvNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etOccupationalNum = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_occupational_num, "field 'etOccupationalNum'"), R.id.et_occupational_num, "field 'etOccupationalNum'");
    }

    @Override
    public void unbind(T target) {
        target.ivDrvierLicence1 = null;
        target.ivDrvierLicence2 = null;
        target.tvSkip = null;
        target.tvNext = null;
        target.etOccupationalNum = null;
    }
}
