/*
 * Connects CaptureActivity to its layout. bind stores the title bar, the scanner view and the
 * album link in the activity's fields, and sends album-link clicks to the activity's OnClick.
 * unbind sets all three fields back to null.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.draravia.tma.goods.R;

public class CaptureActivity$$ViewBinder<T extends CaptureActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each required lookup fails with the quoted field name if its id is missing, so the
        // layout must contain all three ids.
        target.mRlTitle = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'"), R.id.rl_title, "field 'mRlTitle'");
        target.mZXingView = (ZXingView) finder.castView((View) finder.findRequiredView(source, R.id.zxingview, "field 'mZXingView'"), R.id.zxingview, "field 'mZXingView'");
        // Only the album link uses the local variable, because it gets a debounced click listener
        // as well as a field.
        view = (View) finder.findRequiredView(source, R.id.tv_album, "field 'mTvAlbum' and method 'OnClick'");
        target.mTvAlbum = (TextView) finder.castView(view, R.id.tv_album, "field 'mTvAlbum'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mRlTitle = null;
        target.mZXingView = null;
        target.mTvAlbum = null;
    }
}
