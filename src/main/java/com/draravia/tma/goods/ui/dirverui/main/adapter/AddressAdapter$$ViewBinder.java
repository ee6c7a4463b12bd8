/*
 * Fills the adapter's mTvItem and mLlItem fields with the views whose ids are tv_item and ll_item
 * in source. Binding fails if either view is missing or has another type. unbind sets both fields
 * back to null.
 */
package com.draravia.tma.goods.ui.dirverui.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draravia.tma.goods.R;

public class AddressAdapter$$ViewBinder<T extends AddressAdapter> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
                View view;
    view = finder.findRequiredView(source, R.id.tv_item, "field 'mTvItem'");
    target.mTvItem = finder.castView(view, R.id.tv_item, "field 'mTvItem'");
            view = finder.findRequiredView(source, R.id.ll_item, "field 'mLlItem'");
    target.mLlItem = finder.castView(view, R.id.ll_item, "field 'mLlItem'");

            }

            @Override public void unbind(T target) {
                target.mTvItem = null;
        target.mLlItem = null;

            }
            }
