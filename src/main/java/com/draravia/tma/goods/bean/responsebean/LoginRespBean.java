/*
 * Holds a login response and makes it Parcelable by turning the whole object into a JSON string
 * with Gson and back again. writeToParcel writes exactly one string and CREATOR reads that same
 * string, so the two must stay in step. Gson skips the static CREATOR but includes any inherited
 * instance fields of BaseResposeBean.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.util.List;

public class LoginRespBean extends BaseResposeBean implements Parcelable {
    private LoginRespBean.DataBean data;
    public LoginRespBean.DataBean getData() { return data; }
    public int describeContents() { return 0; }
    /**
     * Uses a fresh Gson with default settings, which omits null fields. Values present at write
     * time come back after createFromParcel, and omitted ones return as null or zero.
     */
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }
    public static final Creator<LoginRespBean> CREATOR = new Creator<LoginRespBean>() {
        public LoginRespBean createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), LoginRespBean.class); }
        public LoginRespBean[] newArray(int size) { return new LoginRespBean[size]; }
    };

    public static class DataBean {
        private String globalUserType;
        private List<LoginRespBean.DataBean.AccountListBean> accountList;
        private String userId;
        private String companyId, ifAdmin, isSigned, isXieYiChange, pushId, pollingSec, pollingSecGPS, isFirstLogin, isSetVariety, isUncertified, ifPassword;
        /**
         * globalUserType is the only DataBean field with a setter, so it alone can be changed
         * after parsing. Because writeToParcel serializes current values, the change survives a
         * parcel round trip.
         */
        public void setGlobalUserType(String globalUserType) { this.globalUserType = globalUserType; }
        public String getGlobalUserType() { return globalUserType; }
        public List<LoginRespBean.DataBean.AccountListBean> getAccountList() { return accountList; }
        public String getUserId() { return userId; }
        public String getCompanyId() { return companyId; }
        public String getIfAdmin() { return ifAdmin; }
        public String getIsSigned() { return isSigned; }
        public String getIsXieYiChange() { return isXieYiChange; }
        public String getPushId() { return pushId; }
        public String getPollingSec() { return pollingSec; }
        public String getPollingSecGPS() { return pollingSecGPS; }
        public String getIsFirstLogin() { return isFirstLogin; }
        public String getIsSetVariety() { return isSetVariety; }
        public String getIsUncertified() { return isUncertified; }
        public String getIfPassword() { return ifPassword; }

        public static class AccountListBean {
            private String user_id;
            private String login_name;
            public String getUser_id() { return user_id; }
            public String getLogin_name() { return login_name; }
        }
    }
}
