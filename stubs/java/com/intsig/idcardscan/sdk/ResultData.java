// Stand-in for the CamCard ID-card scan SDK's ResultData (proprietary, not served): the fields of a scanned ID card.
// The scan stand-in never produces one.
package com.intsig.idcardscan.sdk;

import java.io.Serializable;

public class ResultData implements Serializable {
    private boolean front;
    private String id, name, sex, national, birthday, address, issueauthority, validity, trimImagePath, avatarPath;

    public boolean isFront() { return front; }
    public String getId() { return id; }
    public String getName() { return name; }
    public String getSex() { return sex; }
    public String getNational() { return national; }
    public String getBirthday() { return birthday; }
    public String getAddress() { return address; }
    public String getIssueauthority() { return issueauthority; }
    public String getValidity() { return validity; }
    public String getTrimImagePath() { return trimImagePath; }
    public String getAvatarPath() { return avatarPath; }
}
