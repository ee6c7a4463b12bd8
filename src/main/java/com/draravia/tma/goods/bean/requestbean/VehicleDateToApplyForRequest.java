/*
 * Holds an annual verification date and the local and remote paths of one picture, all three set
 * together by the constructor and never exposed through accessors.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/*
* 功    能：申请年检功能
* */
public class VehicleDateToApplyForRequest extends BaseRequestBean {

    /*
    * annualVerification:车辆年检日期
    * cardPicLocal:申请年检图片本地路径
    * cardPicRemote:申请年检图片服务器路径
    * */
    private String annualVerification;
    private String cardPicLocal;
    private String cardPicRemote;

    /**
     * Arguments are stored unchanged; a null path leaves that field null.
     */
    public VehicleDateToApplyForRequest(String annualVerification, String cardPicLocal, String cardPicRemote) {
        this.annualVerification = annualVerification;
        this.cardPicLocal = cardPicLocal;
        this.cardPicRemote = cardPicRemote;
    }
}
