/*
 * Base RxJava 1 subscriber that shows a loading dialog when a request starts, cancels it on
 * completion or error, and turns each result into one of the two abstract callbacks, _onNext or
 * _onError. Results of type BaseResposeBean are routed by their code: codes 1 and 190 reach
 * _onNext, while other codes show toasts, dialogs, a forced logout to the login screen, a
 * bank-card settings prompt or a forced app download. ResponseBody results pass straight to
 * _onNext, and results of any other type get no callback. Errors raised by the stream go through
 * onError, which picks a message from network connectivity and the exception type.
 */
package com.draravia.tma.goods;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.commonlib.baseapp.AppManager;
import com.commonlib.baseapp.BaseApplication;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.ServerException;
import com.commonlib.commonwidget.LoadingDialog;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.NetWorkUtils;
import com.commonlib.util.SPUtils;
import com.commonlib.view.CommDialog;
import com.draravia.tma.goods.ui.agentui.main.activity.PasswordLoginActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.AngentMyBankActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.AngentMyBankCardsActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.MyBankCardsActivity;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;
import com.umeng.analytics.MobclickAgent;

import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import rx.Subscriber;

public abstract class RxSubscriber<T> extends Subscriber<T> {
    /**
     * Used for toasts, dialogs and starting activities; onStart casts it to Activity for the
     * loading dialog, and a failed cast is caught there.
     */
    private Context mContext;
    private String msg;
    /**
     * Read by onStart, onCompleted and onError each time they run, so showDialog() and
     * hideDialog() only change calls made after them.
     */
    private boolean showDialog = true;
    public void showDialog(){
        showDialog =true;
    }
    public void hideDialog(){
        showDialog =false;
    }

    /**
     * Kept as a field so the anonymous click listener for code 180 can start the screen chosen
     * before the dialog opens.
     */
    private Intent intent = null;

    /**
     * Uses the default loading text from app resources with the dialog on; every constructor
     * funnels into the four-argument one.
     */
    public RxSubscriber(Context context) {
        this(context, BaseApplication.getAppContext().getString(R.string.loading), true);
    }

    public RxSubscriber(Context context, boolean showDialog) {
        this(context, BaseApplication.getAppContext().getString(R.string.loading), showDialog);
    }

    public RxSubscriber(Context context, String msg) {
        this(context, msg, true);
    }

    public RxSubscriber(Context context, String msg, boolean showDialog) {
        this.mContext = context;
        this.msg = msg;
        this.showDialog = showDialog;
    }


    @Override
    public void onCompleted() {
        if (showDialog) {
            LoadingDialog.cancelDialogForLoading();
        }

    }


    /**
     * Read from shared preferences once, when the subscriber is built; code 180 re-reads it if it
     * is still empty, e.g. when the user type was stored after construction.
     */
    private String userType = (String) SPUtils.get("USER_TYPE", "");

    @Override
    public void onStart() {
        super.onStart();
        if (showDialog) {
            try {
                LoadingDialog.showDialogForLoading((Activity) mContext, msg, true);
            }catch (Exception  e ){
                e.printStackTrace();
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(T t) {
        if (t instanceof BaseResposeBean) {
            BaseResposeBean bean = (BaseResposeBean) t;
            // Code 0 calls _onError before the toast, so the caller's handler runs first.
            if (bean.getCode() == 0) {//操作错误
                this._onError(bean.getMsg());
                CommentUtil.showSingleToast(mContext, bean.getMsg());
            } else if (bean.getCode() == 1) {//成功
                this._onNext(t);
            } else if (bean.getCode() == 15) {
                CommentUtil.showSingleToast(mContext, bean.getMsg());
            this._onError(bean.getMsg());

            } else if (bean.getCode() == 999) {
                CommentUtil.showSingleToast(mContext, bean.getMsg());
                // The activity stack is cleared before the login screen starts, so the login
                // screen is not finished along with the others.
                AppManager.getAppManager().finishAllActivity();//回到登陆
                Intent intent = new Intent(mContext, PasswordLoginActivity.class);
                mContext.startActivity(intent);
                CommentUtil.logOut(mContext);//退出登录
                this._onError(bean.getMsg());
            } else if (bean.getCode() == 180) {
               if(TextUtils.isEmpty(userType)){
                   userType = (String) SPUtils.get("USER_TYPE", "");
               }
                // "JJR" opens the agent bank-card list and "GS" opens the agent bank screen; any
                // other value, including an empty one, opens the driver bank-card list.
                switch (userType) {
                    case "JJR"://经济人
                        intent = new Intent(mContext, AngentMyBankCardsActivity.class);
                        break;
                    case "GS": //公司
                        intent = new Intent(mContext, AngentMyBankActivity.class);
                        break;
                    default://司机
                        intent = new Intent(mContext, MyBankCardsActivity.class);
                        break;
                }
                // The positive button only dismisses, and the negative button opens the chosen
                // screen; for this code neither _onNext nor _onError is called.
                SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                builder.setContent(bean.getMsg());
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mContext.startActivity(intent);
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            } else if (bean.getCode() == 120) {
                CommentUtil.showSingleToast(mContext, bean.getMsg());
                this._onError(bean.getMsg());
            } else if (bean.getCode() == 130) {
                CommentUtil.showSingleToast(mContext, bean.getMsg());
                this._onError(bean.getMsg());
            }  else if (bean.getCode() == 140) {
                // Code 140 only shows the message in a dialog, with no callback to the caller.
                CommDialog  dialog = new CommDialog();
                 dialog.getCommDialog(mContext, "", bean.getMsg(), new DialogInterface.OnClickListener() {
                     @Override
                     public void onClick(DialogInterface dialog, int which) {
                         dialog.dismiss();
                     }
                 });
            }  else if (bean.getCode() == 150) {
                // For code 150 the message field carries the download URL; no download starts when
                // it is null, but _onError has already run.
                CommentUtil.showSingleToast(mContext, "您需要更新APP才能继续使用");
                this._onError(bean.getMsg());
                if (bean.getMsg() != null) {
                    AllenVersionChecker
                            .getInstance()
                            .downloadOnly(
                                    UIData.create()
                                            .setDownloadUrl(
                                                    bean.getMsg())
                                            .setTitle("有新版本可以用")
                                            .setContent("您需要更新才能继续使用该功能"))
                            .setForceRedownload(true)
                            .executeMission(mContext);
                }
            } else if (bean.getCode() == 160) {
                CommentUtil.showSingleToast(mContext, bean.getMsg());
                this._onError(bean.getMsg());
            } else {
                // Codes not listed above: a message containing "Exception" gives a generic toast
                // and no callback; otherwise 190 counts as success, 200 is dropped silently, and
                // the rest toast and call _onError.
                if (bean.getMsg() != null && bean.getMsg().contains("Exception")){
                    CommentUtil.showSingleToast("'数据异常，请联系管理员");
                    return;
                }
                        if (bean.getCode() == 190) {//成功

                    this._onNext(t);
                }else if(bean.getCode() == 200){
                    return;
                } else {
                    CommentUtil.showSingleToast(mContext, bean.getMsg());
                    this._onError(bean.getMsg());
                }

            }
        }else if (t instanceof ResponseBody) {
            this._onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // Runs onCompleted first so the loading dialog is cancelled even if a later step
            // throws.
            onCompleted();
            Log.e("RxjavaError:", e.toString());
            if (e instanceof HttpException) {     //   HTTP错误
                // A 504 is detected by matching the exception text; the early return skips the
                // analytics report and the connectivity check.
                if (e.toString().contains("504")) {
                    CommentUtil.showSingleToast("网络不可用,请检查你的网络");
                    this._onError(BaseApplication.getAppContext().getString(R.string.net_error));
                    return;
                }
             MobclickAgent.reportError(mContext,e);
            }
            if (e instanceof HttpException){
                CommentUtil.showSingleToast("'数据异常，请联系管理员");
            }
            if (showDialog) {
                LoadingDialog.cancelDialogForLoading();
            }
            e.printStackTrace();
            // Connectivity is checked first: when offline, the no_net message wins whatever the
            // exception is; ServerException and timeouts pass their own message, and anything else
            // gets net_error.
            if (!NetWorkUtils.isNetConnected(BaseApplication.getAppContext())) { //   网络不可用
                CommentUtil.showSingleToast("网络不可用,请检查你的网络");
                this._onError(BaseApplication.getAppContext().getString(R.string.no_net));

            } else if (e instanceof ServerException || e instanceof SocketTimeoutException) {   //   服务器返回的错误
                this._onError(e.getMessage());
            } else {
                this._onError(BaseApplication.getAppContext().getString(R.string.net_error));
            }
        }catch (Exception e1){
            // A failure inside this handler is reported rather than rethrown, so _onError may not
            // have run.
            MobclickAgent.reportError(mContext,"RxError:"+e1.toString());
        }
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String msg);

}
