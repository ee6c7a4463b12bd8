/*
 * Checks for a newer app version, sends the payment-password setting, and shows the
 * payment-password dialog. The version check compares the server's versionNum with the installed
 * versionCode; when the server is ahead, verUpdate starts a download through AllenVersionChecker.
 * showPhoneDialog asks for the payment password. Once the dialog reports successful verification,
 * it calls getUpdateIfPassword to send the ifPassword value.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.presenter;

import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.commonlib.baseapp.AppManager;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.bean.responsebean.VersionUpdateResponseBean;
import com.draravia.tma.goods.ui.dirverui.mycentre.contract.MyConfigurationContract;
import com.draravia.tma.goods.widget.dialog.PayPasswordDialog;

public class MyConfigurationPresenter extends MyConfigurationContract.Presenter {
    @Override
    public void getCersionUpdata()
    {
        mModel.versionUpdata().subscribe(new RxSubscriber<VersionUpdateResponseBean>(mContext) {

            @Override
            protected void _onNext(VersionUpdateResponseBean bean) {

                try {
                    // Example: a server versionNum of 12 against an installed versionCode of 10
                    // opens the update download; 10 against 10 shows the latest-version toast with
                    // the installed name and code.
                    if (bean.getData().getVersionNum() > getVersionCode())
                    {
                        verUpdate(true,bean.getData().getLoginInfo(),bean.getData().getApkUrl());
                    }else {
                        CommentUtil.showSingleToast("您已是最新版本，当前版本名："+getVersionName()+"当前版本号:"+getVersionCode());
                    }
                }catch (Exception e){

                    // Any exception here, whether from the package lookup or from missing response
                    // data, is only printed; the user sees no toast.
                    e.printStackTrace();
                }

            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void getUpdateIfPassword(String ifPassword)
    {
        // Success shows the server's own message before notifying the view; any failure shows the
        // fixed 支付密码关闭! text instead of the error message.
        mModel.updateIfPassword(ifPassword).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean bean)
            {
                ToastUitl.showShort(bean.getMsg());
                mView.returnUpdataIfPassword();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort("支付密码关闭!");
            }
        });
    }

    /**
     * @describe 检查更新
     */
    private void verUpdate(boolean isNeedForceupgrade, String verconInfo, String verconUrl) {
        // Without the forced-upgrade flag, the dialog title asks whether to download, and a
        // force-update listener finishes every activity through AppManager; the flagged path uses
        // a plain title and sets no listener.
        if (!isNeedForceupgrade){
            AllenVersionChecker
                    .getInstance()
                    .downloadOnly(
                            UIData.create()
                                    .setDownloadUrl(verconUrl)
                                    .setTitle("有新版本可以用，是否下载？")
                                    .setContent(verconInfo)
                    )
                    .setForceRedownload(true)
                    .setForceUpdateListener(new ForceUpdateListener() {
                        @Override
                        public void onShouldForceUpdate()
                        {
                            AppManager.getAppManager().finishAllActivity();
                        }
                    })
                    .executeMission(mContext);
        }else {
            AllenVersionChecker
                    .getInstance()
                    .downloadOnly(
                            UIData.create()
                                    .setDownloadUrl(verconUrl)
                                    .setTitle("有新版本可以用")
                                    .setContent(verconInfo)
                    )
                    .setForceRedownload(true)
                    .executeMission(mContext);
        }

    }

    public void  showPhoneDialog(String ifPassword)
    {
        // Both buttons only dismiss the dialog; the setting is sent only through the verification
        // listener attached below.
        PayPasswordDialog.Builder builder = new PayPasswordDialog.Builder(mContext);
        builder.setNegativeButton("确认",new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        builder.setPositiveButton("取消",new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();

        // The listener is attached after show(); it calls getUpdateIfPassword with the ifPassword
        // value captured from this call.
        builder.setOnReturnVerificationListener(new PayPasswordDialog.Builder.OnReturnVerificationListener() {

            @Override
            public void OnReturnVerification() {
                getUpdateIfPassword(ifPassword);
            }
        });
    }

    /**
     * app版本名称
     */
    private String getVersionName() throws Exception {
        // Reads the installed package's info with flags 0; getPackageInfo can throw
        // NameNotFoundException, which the try block in the version check catches.
        PackageManager packageManager = mContext.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
        String versionName = packageInfo.versionName;
        int versionCode = packageInfo.versionCode;
        return versionName;
    }

    /**
     * app版本号
     */
    private int getVersionCode() throws Exception {
        // This versionCode is the value that the server's versionNum is compared against.
        PackageManager packageManager = mContext.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
       return packageInfo.versionCode;
    }
}
