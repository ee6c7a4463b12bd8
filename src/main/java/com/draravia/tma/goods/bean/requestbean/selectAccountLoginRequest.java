/*
 * Identifies a user by userId and, in the constructor, computes a "1"/"0" flag from
 * CommentUtil.isNotificationEnabled. It also computes a JSON string holding the app's version name
 * and code, the device model, the SDK text and the Android release. The version data comes from
 * the application context's PackageManager, is copied into a private nested holder and is
 * serialized with Gson, in the same steps as SMSloginRequest. Setters let ifPush and userId change
 * afterwards, while deviceInfo has no accessor and keeps its construction value.
 */
package com.draravia.tma.goods.bean.requestbean;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.commonlib.baseapp.BaseApplication;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.util.CommentUtil;
import com.google.gson.Gson;

public class selectAccountLoginRequest extends BaseRequestBean {

    /*
    *selectAccountLoginRequest用于首次登录后选择账号才登录
    * ifPush:是否推送
    * userId:用户id
    * deviceInfo:设备信息
    *
    * */
     String userId;
     String ifPush;
     String deviceInfo;

    /**
     * The context argument is used only for the notification check; package info always comes from
     * BaseApplication's application context.
     */
    public selectAccountLoginRequest(String userId, Context context) {
        this.userId = userId;

        //判断是否有通知权限，有为1，无为0
        ifPush = CommentUtil.isNotificationEnabled(context) ? "1" : "0";

        //手机设备信息
        //1、获取应用信息
        PackageManager pm = BaseApplication.getAppContext().getPackageManager(); // 获得PackageManager对象
        PackageInfo packageInfo = null;
        try {
            // Looks up this app's own package with flag 0, which fills base fields such as
            // versionName and versionCode.
            packageInfo = pm.getPackageInfo(BaseApplication.getAppContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // versionCode is an int in PackageInfo and is stored as its decimal string, e.g. 12
        // becomes "12".
        deviceInfo info = new deviceInfo(packageInfo.versionName, Integer.toString(packageInfo.versionCode), Build.MODEL, Build.VERSION.SDK, Build.VERSION.RELEASE);
        Gson gson = new Gson();
        // The resulting JSON uses the holder's field names as keys, e.g.
        // {"verName":"…","verCode":"12",…}.
        this.deviceInfo = gson.toJson(info);

    }


    /**
     * Overrides the flag computed in the constructor; nothing checks that the new value is "1" or
     * "0".
     */
    public void setIfPush(String ifPush) {
        this.ifPush = ifPush;
    }


    public String getIfPush() {
        return ifPush;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
    /*
     * deviceInfo:设备信息，详情如下:
     * verName:应用版本名称
     * verCode:应用版本号
     * phoneModel:手机型号
     * sdkVersion:SDK版本号
     * androidRelease:Android版本号
     *
     * */
    private class deviceInfo {
        /**
         * Renaming these fields would change the JSON keys inside deviceInfo, since Gson uses
         * field names as keys.
         */
        String verName;
        String verCode;
        String phoneModel;
        String sdkVersion;
        String androidRelease;

        public String getVerName() {
            return verName;
        }

        public String getVerCode() {
            return verCode;
        }

        public String getPhoneModel() {
            return phoneModel;
        }

        public String getSdkVersion() {
            return sdkVersion;
        }

        public deviceInfo(String verName, String verCode, String phoneModel, String sdkVersion, String androidRelease) {
            this.verName = verName;
            this.verCode = verCode;
            this.phoneModel = phoneModel;
            this.sdkVersion = sdkVersion;
            this.androidRelease = androidRelease;
        }

        public String getAndroidRelease() {
            return androidRelease;
        }

        public void setVerName(String verName) {
            this.verName = verName;
        }

        public void setVerCode(String verCode) {
            this.verCode = verCode;
        }

        public void setPhoneModel(String phoneModel) {
            this.phoneModel = phoneModel;
        }

        public void setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
        }

        public void setAndroidRelease(String androidRelease) {
            this.androidRelease = androidRelease;
        }
    }


}
