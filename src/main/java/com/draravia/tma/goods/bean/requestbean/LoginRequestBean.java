/*
 * Builds a login request from credentials and a location, and during construction also fills in a
 * push flag and a device description. The constructor asks CommentUtil whether notifications are
 * enabled for the given context and stores "1" or "0". It then looks up the app's own package info
 * through the application context and packs version name, version code, phone model, SDK string
 * and Android release into the inner deviceInfo object. Gson turns that object into one JSON
 * string, so the request carries the device details as text. Setters and getters let callers
 * change credentials, location or that string afterwards.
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

public class LoginRequestBean extends BaseRequestBean {

    String loginName;
    String password;
    double  locationLat;
    double  locationLng;
    /**
     * Push flag kept as a string: "1" when notifications are enabled for the context passed to the
     * constructor, otherwise "0".
     */
    String ifPush;
    /**
     * JSON text produced by Gson from a deviceInfo object rather than a structured field;
     * setDeviceInfo replaces the whole string.
     */
    String deviceInfo;

    public LoginRequestBean(String loginName, String password,double locationLng,double locationLat,Context context) {
        this.loginName = loginName;
        this.password = password;
        this.locationLat = locationLat;
        this.locationLng = locationLng;
        this.ifPush = CommentUtil.isNotificationEnabled(context)?"1":"0";
        Log.e("推送",ifPush);
        // Uses the application context, not the context argument, so the package looked up is the
        // one named by BaseApplication's own package name.
        PackageManager manager = BaseApplication.getAppContext().getPackageManager();
        PackageInfo info=null;
        try {
            info = manager.getPackageInfo(BaseApplication.getAppContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }

        // versionCode is an int on PackageInfo, so it is converted with Integer.toString to fit
        // the all-string deviceInfo fields.
        deviceInfo info1 = new  deviceInfo(info.versionName,Integer.toString(info.versionCode), Build.MODEL,Build.VERSION.SDK,Build.VERSION.RELEASE);
        // A new Gson instance serializes the holder with keys taken from its field names, e.g.
        // verName, verCode, phoneModel, sdkVersion, androidRelease.
        deviceInfo = new Gson().toJson(info1);
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Private inner holder whose job is to be turned into JSON in the constructor; its accessors
     * are not called anywhere in this class.
     */
    private class deviceInfo{
        String verName;
        String verCode;
        String phoneModel;
        String sdkVersion;
        String androidRelease;
        public deviceInfo(String vn,String vc,String phone,String sv,String ar){
            this.verName = vn;
            this.verCode = vc;
            this.phoneModel = phone;
            this.sdkVersion = sv;
            this.androidRelease = ar;
        }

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

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getLoginName() {
        return loginName;
    }

    public double getLocationLng() {
        return locationLng;
    }

    public void setLocationLng(double locationLng) {
        this.locationLng = locationLng;
    }

    public double getLocationLat() {
        return locationLat;
    }

    public void setLocationLat(double locationLat) {
        this.locationLat = locationLat;
    }

    public String getPassword() {
        return password;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }
}
