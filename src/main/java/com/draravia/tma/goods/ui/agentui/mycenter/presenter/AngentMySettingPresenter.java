/*
 * Presenter for the agent settings screen. Each public get/check method subscribes to one call on
 * the inherited mModel, and most of them pass the result, or just a success signal, to a matching
 * mView callback; most failure handlers do nothing. The version check compares the server's
 * version number with the installed versionCode from PackageManager, then either opens an
 * AllenVersionChecker download dialog or shows a toast with the current version. showPhoneDialog
 * opens a PayPasswordDialog whose verification callback calls getUpdateIfPassword. fillDescript
 * turns catalog entries into MedicineBeans grouped by the pinyin initial of each name and sorted
 * with the given comparator.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.presenter;

import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.commonlib.baseapp.AppManager;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;
import com.draravia.tma.goods.bean.responsebean.CatalogDescriptResponse;
import com.draravia.tma.goods.bean.responsebean.MyCatalogResponse;
import com.draravia.tma.goods.bean.responsebean.VersionUpdateResponseBean;
import com.draravia.tma.goods.ui.agentui.mycenter.contract.AngentMySettingContract;
import com.draravia.tma.goods.widget.dialog.PayPasswordDialog;
import com.draravia.tma.goods.widget.maillist.MedicineBean;
import com.draravia.tma.goods.widget.maillist.PinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;

public class AngentMySettingPresenter extends AngentMySettingContract.Presenter {

    /**
     * Loads the entries of the catalog with the given id and hands the whole response to the view;
     * on failure the view gets no callback.
     */
    @Override
    public void getCatalogDescript(String cataloId) {
        mModel.catalogDescript(cataloId).
                subscribe(new RxSubscriber<CatalogDescriptResponse>(mContext) {

                    @Override
                    protected void _onNext(CatalogDescriptResponse catalogDescriptResponse) {
                        mView.returnCatalogDescript(catalogDescriptResponse);
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }


    /**
     * Fetches the latest published version and decides between the update dialog and an up-to-date
     * toast; no view callback is involved.
     */
    @Override
    public void getCersionUpdata() {
        mModel.versionUpdata().
                subscribe(new RxSubscriber<VersionUpdateResponseBean>(mContext) {

                    @Override
                    protected void _onNext(VersionUpdateResponseBean versionUpdateResponseBean) {
                        try {
                            // Only a strictly greater server number triggers an update: server 12
                            // against installed 10 opens the dialog, while 10 against 10 falls
                            // through to the toast. A null data field or a failed package lookup
                            // throws here and is caught below, so nothing is shown.
                            if (versionUpdateResponseBean.getData().getVersionNum() > getVersionCode()) {
                                // Passing true selects the non-forced dialog; loginInfo from the
                                // response becomes the dialog's body text and apkUrl the download
                                // source.
                                verUpdate(true, versionUpdateResponseBean.getData().getLoginInfo(), versionUpdateResponseBean.getData().getApkUrl());
                            } else {
                                CommentUtil.showSingleToast("您已是最新版本，当前版本名："
                                        + getVersionName() + "当前版本号:" + getVersionCode());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }


    /**
     * Sends the flag through mModel.updateIfPassword; besides direct calls, this is reached from
     * the verification callback set up in showPhoneDialog.
     */
    @Override
    public void getUpdateIfPassword(String flag) {
        mModel.updateIfPassword(flag).
                subscribe(new RxSubscriber<BaseResposeBean>(mContext) {

                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        // Success shows the server's own message before notifying the view, so the
                        // toast text depends entirely on the response.
                        ToastUitl.showShort(baseResposeBean.getMsg());
                        mView.returnUpdataIfPassword();
                    }

                    @Override
                    protected void _onError(String message) {
                        // Failure shows a fixed text ("payment password closed!") instead of the
                        // message passed in, and the view is not notified.
                        ToastUitl.showShort("支付密码关闭!");
                    }
                });
    }


    /**
     * Passes both ids to mModel.catalogUpdate; the view only learns of success and receives no
     * data.
     */
    @Override
    public void getCatalogUpdate(String oldId, String newId) {
        mModel.catalogUpdate(oldId, newId).
                subscribe(new RxSubscriber<BaseResposeBean>(mContext) {

                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        mView.returnCatalogUpdata();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    /**
     * Requests the catalog list and forwards the full response to the view; failures are silent.
     */
    @Override
    public void getMyCatalogList() {
        mModel.myCatalogList().
                subscribe(new RxSubscriber<MyCatalogResponse>(mContext) {

                    @Override
                    protected void _onNext(MyCatalogResponse myCatalogResponse) {
                        mView.returnMyCatalogList(myCatalogResponse);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Queries the bank-card consignation state and forwards the response to the view; on failure
     * nothing happens.
     */
    @Override
    public void checkConsignation() {
        mModel.checkConsignation().subscribe(new RxSubscriber<BankCardConsignationResponse>(mContext) {

            @Override
            protected void _onNext(BankCardConsignationResponse bankCardConsignationResponse) {
                mView.returnConsignation(bankCardConsignationResponse);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }


    /**
     * 将目录信息转换为按拼音首字母排序的列表
     */
    public List<MedicineBean> fillDescript(List<CatalogDescriptResponse.DataBean> list, PinyinComparator pinyinComparator) {
        List<MedicineBean> typeInfo = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MedicineBean medicineBean = new MedicineBean();
            CatalogDescriptResponse.DataBean dataBean = list.get(i);
            // The name must be non-null and non-empty: its first character is read below, and an
            // empty string would throw ArrayIndexOutOfBoundsException, ending the whole
            // conversion.
            String name = dataBean.getName();
            String id = dataBean.getId();
            medicineBean.setName(name);
            medicineBean.setId(id);

            //汉字转换成拼音
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0]);
            // pinyin4j returns null when the first character is not a Chinese character, so
            // digits, Latin letters and symbols get an empty sort string. For a Chinese character,
            // only the first reading's first letter is kept, so a reading "wei2" gives "W" even if
            // the character has other readings.
            String sortString;
            if (pinyin != null) {
                sortString = pinyin[0].substring(0, 1).toUpperCase();
            } else {
                sortString = "";
            }
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                medicineBean.setLetter(sortString.toUpperCase());
            } else {
                // Anything not starting with A–Z goes under "#", including every empty sort
                // string, so names beginning with digits or English letters share the "#" group.
                medicineBean.setLetter("#");
            }
            typeInfo.add(medicineBean);
        }
        // All ordering, inside and between letter groups, comes from the supplied
        // PinyinComparator; the list is sorted in place and then returned.
        Collections.sort(typeInfo, pinyinComparator);// 根据a-z进行排序
        Log.e("6666666", "sizre=" + typeInfo.size());
        return typeInfo;
    }

    /**
     * 版本更新展示弹窗
     **/
    private void verUpdate(boolean flag, String title, String url) {
        // The only caller passes true, so this class reaches just the else branch. This branch
        // asks a yes/no question and registers a force-update listener that finishes every
        // activity through AppManager.
        if (!flag) {
            AllenVersionChecker
                    .getInstance()
                    .downloadOnly(
                            UIData.create()
                                    .setDownloadUrl(url)
                                    .setTitle("有新版本可以用，是否下载？")
                                    .setContent(title)
                    ).setForceRedownload(true).setForceUpdateListener(new ForceUpdateListener() {
                @Override
                public void onShouldForceUpdate() {
                    AppManager.getAppManager().finishAllActivity();
                }
            }).executeMission(mContext);
        } else {
            // setForceRedownload(true) makes the library fetch the APK again even if a copy was
            // already downloaded; mContext is needed to show the dialog.
            AllenVersionChecker
                    .getInstance()
                    .downloadOnly(
                            UIData.create()
                                    .setDownloadUrl(url)
                                    .setTitle("有新版本可以用")
                                    .setContent(title)
                    ).setForceRedownload(true).executeMission(mContext);
        }
    }


    /**
     * 弹窗
     **/
    public void showPhoneDialog(String flag) {
        // The dialog itself never uses the flag; the flag is captured and forwarded to
        // getUpdateIfPassword only when the dialog fires OnReturnVerification.
        PayPasswordDialog.Builder builder = new PayPasswordDialog.Builder(mContext);
        builder.setNegativeButton("确认",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setPositiveButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
        // Both buttons only dismiss, so this callback is the sole path from the dialog to a server
        // request.
        builder.setOnReturnVerificationListener(new PayPasswordDialog.Builder.OnReturnVerificationListener() {
            @Override
            public void OnReturnVerification() {
                getUpdateIfPassword(flag);
            }
        });
    }

    /**
     * 获取App版本名
     */
    private String getVersionName() throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = mContext.getPackageManager();
        // getPackageName()是当前应用的包名，0代表是获取版本信息
        PackageInfo packInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
        // A failed lookup throws PackageManager.NameNotFoundException, which leaves through the
        // throws clause and lands in the try block of getCersionUpdata.
        String version = packInfo.versionName;
        int versionCode = packInfo.versionCode;
        return version;
    }

    /**
     * 获取App版本号
     */
    private int getVersionCode() throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = mContext.getPackageManager();
        // getPackageName()是当前应用的包名，0代表是获取版本信息
        PackageInfo packInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
        // This integer is what the server's version number is compared against; the version name
        // only appears in the up-to-date toast.
        int versionCode = packInfo.versionCode;
        return versionCode;
    }
}
