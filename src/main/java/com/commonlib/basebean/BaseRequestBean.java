package com.commonlib.basebean;

import android.text.TextUtils;

import com.commonlib.util.SPUtils;
import com.google.gson.Gson;

/**
 * Fields every request carries: the caller's identity as stored at login and the stored location,
 * filled when the bean is built. A subclass field of the same name (e.g. its own userId) replaces
 * the one here in CommentUtil.getJson.
 */
public class BaseRequestBean {
    private String userId;
    private String userName;
    private String userType;
    private String companyId;
    /** Platform code; the verify environment (HOST_TYPE 3) has its own. */
    private String globalPlatformId;
    private double Lat;
    private double Lng;

    public BaseRequestBean() {
        userId = (String) SPUtils.get("USER_ID", "");
        userName = (String) SPUtils.get("LOGIN_NAME", "");
        userType = (String) SPUtils.get("USER_TYPE", "");
        companyId = (String) SPUtils.get("COMPANY_ID", "");
        globalPlatformId = (int) SPUtils.get("HOST_TYPE", 1) == 3 ? "SX*YZ*0001" : "SX*0001";
        String location = (String) SPUtils.get("location", "");
        if (!TextUtils.isEmpty(location)) {
            LocationMessage message = new Gson().fromJson(location, LocationMessage.class);
            Lat = message.getLocationLat();
            Lng = message.getLocationLng();
        }
    }

    public String getGlobalPlatformId() {
        return globalPlatformId;
    }

    public double getLat() {
        return Lat;
    }

    public double getLng() {
        return Lng;
    }
}
