// Stand-in for the Baidu location SDK's LocationClientOption (not served; device): the options are accepted and not
// used; the LocationClient stand-in reports once per start()/requestLocation().
package com.baidu.location;

public class LocationClientOption {
    public void disableCache(boolean disable) {}
    public void setAddrType(String type) {}
    public void setCoorType(String type) {}
    public void setIsNeedAddress(boolean need) {}
    public void setOpenGps(boolean open) {}
    public void setScanSpan(int millis) {}
}
