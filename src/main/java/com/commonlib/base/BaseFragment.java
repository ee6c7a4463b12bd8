/*
 * Gives every fragment the same setup as BaseActivity, but keeps rootView across onCreateView
 * calls. The first call inflates, reads the stored user, builds presenter and model from the type
 * arguments and runs initPresenter and initView; later calls only detach the kept view from its
 * old parent and bind the views again. The RxManager lives as long as the fragment, not its view.
 */
package com.commonlib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.commonlib.baserx.RxManager;
import com.commonlib.util.SPUtils;
import com.commonlib.util.ToastUitl;

import butterknife.ButterKnife;

/**
 * Base of every tab/page: the view is inflated and set up once (initPresenter, initView) and kept
 * when the pager destroys and recreates it; the views are bound again on every creation.
 */
public abstract class BaseFragment<T extends BasePresenter, E extends BaseModel> extends Fragment {
    public T mPresenter;
    public E mModel;
    public Context mContext;
    /**
     * Created with the fragment rather than in onCreateView, so subscriptions made in initView
     * survive view recreation until onDestroy.
     */
    public RxManager mRxManager = new RxManager();
    public String userId;
    public String userName;
    public String if_admin;
    protected View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            // A view can have only one parent; adding a view still attached to the old container
            // would throw IllegalStateException.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            ButterKnife.bind(this, rootView);
            return rootView;
        }
        mContext = getActivity();
        userId = (String) SPUtils.get("USER_ID", "");
        userName = (String) SPUtils.get("LOGIN_NAME", "");
        if_admin = (String) SPUtils.get("IF_ADMIN", "");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutResource(inflater), container, false);
        ButterKnife.bind(this, rootView);
        // Same rules as in BaseActivity: null unless the direct superclass names a class there.
        mPresenter = BaseActivity.newTypeArgument(this, 0);
        mModel = BaseActivity.newTypeArgument(this, 1);
        if (mPresenter != null) {
            mPresenter.mContext = mContext;
        }
        initPresenter();
        initView();
        return rootView;
    }

    protected abstract int getLayoutResource(LayoutInflater inflater);

    public abstract void initPresenter();

    protected abstract void initView();

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showShortToast(String text) {
        ToastUitl.showShort(text);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRxManager.clear();
    }
}
