package com.commonlib.base;

import android.content.Context;

/**
 * Presenter of an MVP screen. BaseActivity/BaseFragment set mContext; the screen's initPresenter
 * joins view and model through setVM.
 */
public abstract class BasePresenter<V, M> {
    public Context mContext;
    public V mView;
    public M mModel;

    public void setVM(V v, M m) {
        this.mView = v;
        this.mModel = m;
    }
}
