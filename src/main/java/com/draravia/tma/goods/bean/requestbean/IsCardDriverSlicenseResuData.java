package com.draravia.tma.goods.bean.requestbean;

import java.io.Serializable;

/**
 * Serializable holder for the driver fields below; every field starts null until a setter fills
 * it. Several setters use names that differ from their getters.
 */
public class IsCardDriverSlicenseResuData implements Serializable {
    /** 姓名.*/

    private String driveName = null;
    /** 国籍.*/

    private String driveNational = null;
    /** 性别.*/

    private String driveSex = null;
    /** 出生日期.*/

    private String driveBirthday = null;
    /** 地址.*/

    private String address = null;
    /** ID号码.*/

    private String driveId = null;
    /** 发证日期.*/

    private String issuedate = null;
    /** 准驾车型.*/

    private String drivetype = null;
    /** 有效期起始时间.*/

    private String validfrom = null;
    /** 有效期时间段.*/

    private String validfor = null;
    /** 有效日期.*/

    private String driveValidity = null;
    /** 裁剪后的图片.*/

    private String driveTrimImagePath = null;
    /** 识别时间.*/

    private String recgTime = null;

    /**
     * 设置裁剪后的图片.
     *
     * @param trimImagePath 参数名为“trimImagePath”
     */
    public void setDriveTrimImagePath(String trimImagePath) {
        // Writes the same field as setTrimImagePath, so whichever of the two is called last wins.
        this.driveTrimImagePath = trimImagePath;
    }

    /**
     * 获取裁剪后的图片.
     *
     * @return 裁剪后的图片
     */
    public String getDriveTrimImagePath() {
        // Returns the same value as getTrimImagePath.
        return driveTrimImagePath;
    }

    /**
     * Filled only through setName; there is no setDriveName.
     */
    public String getDriveName() {
        return driveName;
    }

    public String getRecgTime() {
        return recgTime;
    }

    /**
     * Writes the same field as setRecgtimeString, so getRecgTime and getRecgtimeString always
     * return the same value.
     */
    public void setRecgTime(String date) {
        this.recgTime = date;
    }

    /**
     * 设置姓名.
     *
     * @param name 参数名为“name”
     */
    public void setName(String name) {
        // Stores into driveName, which is read back by getDriveName.
        this.driveName = name;
    }

    /**
     * 获取国籍.
     *
     * @return 国籍
     */
    public String getDriveNational() {
        return driveNational;
    }

    /**
     * 设置国籍.
     *
     * @param national 参数名为“national”
     */
    public void setNational(String national) {
        this.driveNational = national;
    }

    /**
     * 获取性别.
     *
     * @return 性别
     */
    public String getSex() {
        // Reads driveSex; the matching setter is setSex.
        return driveSex;
    }

    /**
     * 设置性别.
     *
     * @param sex 参数名为“sex”
     */
    public void setSex(String sex) {
        this.driveSex = sex;
    }

    /**
     * 获取出生日期.
     *
     * @return 出生日期
     */
    public String getBirthday() {
        return driveBirthday;
    }

    /**
     * 设置出生日期.
     *
     * @param birthday 参数名为“birthday”
     */
    public void setBirthday(String birthday) {
        this.driveBirthday = birthday;
    }

    /**
     * 获取地址.
     *
     * @return 地址
     */
    public String getAddress() {
        return address;
    }

    /**
     * 设置地址.
     *
     * @param address 参数名为“address”
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * 获取ID号码.
     *
     * @return ID号码
     */
    public String getDriveId() {
        return driveId;
    }

    /**
     * 设置ID号码.
     *
     * @param id 参数名为“id”
     */
    public void setId(String id) {
        // Stores into driveId, which is read back by getDriveId.
        this.driveId = id;
    }

    /**
     * 获取发证日期.
     *
     * @return 发证日期
     */
    public String getIssuedate() {
        return issuedate;
    }

    /**
     * 设置发证日期.
     *
     * @param issuedate 参数名为“issuedate”
     */
    public void setIssuedate(String issuedate) {
        this.issuedate = issuedate;
    }

    /**
     * 获取准驾车型.
     *
     * @return 准驾车型
     */
    public String getDrivetype() {
        return drivetype;
    }

    /**
     * 设置准驾车型.
     *
     * @param drivetype 参数名为“drivetype”
     */
    public void setDrivetype(String drivetype) {
        this.drivetype = drivetype;
    }

    /**
     * 获取有效期起始时间.
     *
     * @return 有效期起始时间
     */
    public String getValidfrom() {
        return validfrom;
    }

    /**
     * 设置有效期起始时间.
     *
     * @param validfrom 参数名为“validfrom”
     */
    public void setValidfrom(String validfrom) {
        this.validfrom = validfrom;
    }

    /**
     * 获取有效期时间段.
     *
     * @return 有效期时间段
     */
    public String getValidfor() {
        return validfor;
    }

    /**
     * 设置有效期时间段.
     *
     * @param validfor 参数名为“validfor”
     */
    public void setValidfor(String validfor) {
        this.validfor = validfor;
    }

    /**
     * 获取有效日期.
     *
     * @return 有效日期
     */
    public String getDriveValidity() {
        return driveValidity;
    }

    /**
     * 设置有效日期.
     *
     * @param validity 参数名为“validity”
     */
    public void setValidity(String validity) {
        // Stores into driveValidity, which is read back by getDriveValidity.
        this.driveValidity = validity;
    }

    /**
     * 获取裁剪后的图片.
     *
     * @return 裁剪后的图片
     */
    public String getTrimImagePath() {
        return driveTrimImagePath;
    }

    /**
     * 设置裁剪后的图片.
     *
     * @param trimImagePath 参数名为“trimImagePath”
     */
    public void setTrimImagePath(String trimImagePath) {
        // Writes the same field as setDriveTrimImagePath.
        this.driveTrimImagePath = trimImagePath;
    }


    /**
     * 获取识别时间.
     *
     * @return 识别时间
     */
    public String getRecgtimeString() {
        return recgTime;
    }

    /**
     * 设置识别时间.
     */
    public void setRecgtimeString(String recgtimeString) {
        this.recgTime = recgtimeString;
    }

}
