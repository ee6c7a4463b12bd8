/*
 * A plain holder for the values of one card, and it does not extend BaseRequestBean. It keeps text
 * fields such as name, number, sex, birthday and address, plus strings named as paths for the
 * signature, the avatar and two trimmed images.
 */
package com.draravia.tma.goods.bean.requestbean;

public class IsCardScanResuData {
    private String signaturePath;
    private String idNum;
    private String cardName;
    private String frontTrimImagePath;
    private String contraryTrimImagePath;
    private String sex;
    private String national;
    private String birthday;
    private String cardAddress;
    private String issueauthority;
    private String validity;
    private String avatarPath;
    /**
     * Only signaturePath, cardName and the two trim image paths have getters. The other eight
     * fields are set-only, so values written through their setters cannot be read back through
     * this class.
     */
    public String getSignaturePath() { return signaturePath; }
    public void setSignaturePath(String signaturePath) { this.signaturePath = signaturePath; }
    public void setIdNum(String idNum) { this.idNum = idNum; }
    public String getCardName() { return cardName; }
    public void setCardName(String cardName) { this.cardName = cardName; }
    public String getFrontTrimImagePath() { return frontTrimImagePath; }
    public void setFrontTrimImagePath(String frontTrimImagePath) { this.frontTrimImagePath = frontTrimImagePath; }
    public String getContraryTrimImagePath() { return contraryTrimImagePath; }
    public void setContraryTrimImagePath(String contraryTrimImagePath) { this.contraryTrimImagePath = contraryTrimImagePath; }
    public void setSex(String sex) { this.sex = sex; }
    public void setNational(String national) { this.national = national; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public void setCardAddress(String cardAddress) { this.cardAddress = cardAddress; }
    public void setIssueauthority(String issueauthority) { this.issueauthority = issueauthority; }
    public void setValidity(String validity) { this.validity = validity; }
    public void setAvatarPath(String avatarPath) { this.avatarPath = avatarPath; }
}
