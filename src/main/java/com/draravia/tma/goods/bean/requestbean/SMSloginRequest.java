/*
 * Builds the login request that carries a mobile number and verification code, plus two values
 * computed once in the constructor: a "1"/"0" flag from CommentUtil.isNotificationEnabled and a
 * JSON string describing the app and device. The constructor reads this app's PackageInfo through
 * BaseApplication's application context and copies it, with Build fields, into the private nested
 * holder. It then serializes that holder with Gson into the deviceInfo field, so the device
 * details travel as one string. Mobile and code can be replaced later through setters, and
 * setDeviceInfo overwrites the computed JSON wholesale.
 */
package com.draravia.tma.goods.bean.requestbean;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.commonlib.baseapp.BaseApplication;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.util.CommentUtil;
import com.google.gson.Gson;

/*
* 功    能：登录请求实体类
* */
public class SMSloginRequest extends BaseRequestBean {
    String mobile;
    String verifyCode;
    /**
     * Holds "1" or "0" as text, never a boolean; this class has no setter for it, so it keeps the
     * constructor's value.
     */
    String ifPush;

    /**
     * Gson JSON text of the nested holder, with keys verName, verCode, phoneModel, sdkVersion and
     * androidRelease; it is not kept in sync if the holder type changes.
     */
    String deviceInfo;

    /**
     * Replaces the whole JSON string computed by the constructor; the argument is stored as given,
     * without parsing.
     */
    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }


    /*
    * ifPush:是否推送
    * */
    public SMSloginRequest(String mobile, String verifyCode, Context context) {
        this.mobile = mobile;
        this.verifyCode = verifyCode;

        //判断是否有通知权限，有为1，无为0
        ifPush = CommentUtil.isNotificationEnabled(context) ? "1" : "0";
        Log.e("推送", ifPush);

        //手机设备信息
        //1、获取应用信息
        PackageManager pm = BaseApplication.getAppContext().getPackageManager(); // 获得PackageManager对象
        PackageInfo packageInfo = null;
        try {
            // Flag 0 asks for no extra sections, only base fields such as versionName and
            // versionCode, which are all this code reads.
            packageInfo = pm.getPackageInfo(BaseApplication.getAppContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // versionCode is an int in PackageInfo, so it is turned into its decimal string, e.g. 12
        // becomes "12"; the three Build fields supply the model, SDK text and Android release.
        deviceInfo info = new deviceInfo(
                packageInfo.versionName,
                Integer.toString(packageInfo.versionCode),
                Build.MODEL,
                Build.VERSION.SDK,
                Build.VERSION.RELEASE);

        Gson gson = new Gson();
        // Gson takes the JSON keys from the holder's field names, giving text shaped like
        // {"verName":"…","verCode":"12",…}.
        this.deviceInfo = gson.toJson(info);
    }

    /*
    * deviceInfo:设备信息，详情如下:
    * verName:应用版本名称,verCode:应用版本号,phoneModel:手机型号,sdkVersion:SDK版本号,androidRelease:Android版本号
    * */
    private class deviceInfo {
        /**
         * Renaming any of these fields changes the keys inside the deviceInfo JSON, because Gson
         * writes field names as keys.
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

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getVerifyCode() {
        return verifyCode;
    }


}
