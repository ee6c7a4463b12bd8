// Stand-in for Umeng share's SHARE_MEDIA (not served; vendor share service): the two WeChat targets the app uses.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
