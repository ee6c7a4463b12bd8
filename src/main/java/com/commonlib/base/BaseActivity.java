/*
 * Gives every screen one setup order in onCreate: register with AppManager, read the stored user
 * fields, set the layout, bind views, build presenter and model from the subclass's type
 * arguments, then call initPresenter and initView. onDestroy undoes the registration and drops the
 * screen's bus subscriptions through its RxManager. newTypeArgument is shared with BaseFragment.
 */
package com.commonlib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.commonlib.baseapp.AppManager;
import com.commonlib.baserx.RxManager;
import com.commonlib.commonwidget.LoadingDialog;
import com.commonlib.util.SPUtils;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout, binds the views, creates the presenter and model named by
 * the type arguments and reads the logged-in user from SPUtils.
 */
public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel> extends AppCompatActivity {
    /** Payment-password switch ("0"/"1") of the logged-in user, set from the profile answer. */
    public static String ifPassword;

    /**
     * Built by reflection from the first type argument; stays null when the subclass's direct
     * generic superclass does not name a class there.
     */
    public T mPresenter;
    public E mModel;
    public Context mContext;
    public RxManager mRxManager;
    /**
     * These four are read from SPUtils once, in onCreate; a later change in the stored values is
     * not seen, except through saveUserId for userId.
     */
    public String userId;
    public String userType;
    public String if_admin;
    public String loginName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mRxManager = new RxManager();
        // Removed again in onDestroy, so AppManager.finishAllActivity reaches every screen that is
        // still alive.
        AppManager.getAppManager().addActivity(this);
        userId = (String) SPUtils.get("USER_ID", "");
        userType = (String) SPUtils.get("USER_TYPE", "");
        if_admin = (String) SPUtils.get("IF_ADMIN", "");
        loginName = getLoginName();
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mPresenter = newTypeArgument(this, 0);
        mModel = newTypeArgument(this, 1);
        // Only the context is set here; view and model are joined by the subclass's initPresenter
        // through setVM.
        if (mPresenter != null) {
            mPresenter.mContext = this;
        }
        initPresenter();
        initView();
    }

    /** Creates an instance of the i-th type argument of o's generic superclass, if it names a class. */
    @SuppressWarnings("unchecked")
    static <X> X newTypeArgument(Object o, int i) {
        // Only the direct superclass is read: a class declared as a subclass of BaseActivity with
        // concrete type arguments gets them, but a class extending that subclass sees a
        // non-generic superclass and gets null.
        Type type = o.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[i];
            if (arg instanceof Class) {
                try {
                    // Needs a concrete class with a callable no-argument constructor; an
                    // interface, an abstract class or a failing constructor makes newInstance
                    // throw, and the error is rethrown unchecked.
                    return (X) ((Class<?>) arg).newInstance();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return null;
    }

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();

    public String getLoginName() {
        return (String) SPUtils.get("LOGIN_NAME", "");
    }

    /**
     * Keeps the field and the stored USER_ID in step; other screens read the new value only when
     * they are created.
     */
    public void saveUserId(String userId) {
        this.userId = userId;
        SPUtils.put("USER_ID", userId);
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showShortToast(String text) {
        ToastUitl.showShort(text);
    }

    public void startProgressDialog() {
        // Passing true lets the back key cancel the dialog.
        LoadingDialog.showDialogForLoading(this, getString(R.string.commonlib_loading), true);
    }

    public void stopProgressDialog() {
        LoadingDialog.cancelDialogForLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRxManager.clear();
        AppManager.getAppManager().removeActivity(this);
    }
}
