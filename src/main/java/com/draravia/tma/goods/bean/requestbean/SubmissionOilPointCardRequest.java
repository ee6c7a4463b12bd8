/*
 * Holds six private strings, all set by the single constructor in their declared order and exposed
 * through no accessor; the class does no checking or formatting of them.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/*
* 功    能：提交油点卡的实体类
* */

public class SubmissionOilPointCardRequest extends BaseRequestBean {

    private String userId;  //客运者id
    private String recyclePoints; //回收点id
    private String paymentKey; //支付方式key
    private String bankName; //银行卡开户行
    private String realName; //用户姓名
    private String cardNo; //银行卡号

    public SubmissionOilPointCardRequest(String userId, String recyclePoints, String paymentKey, String bankName, String realName, String cardNo) {
        this.userId = userId;
        this.recyclePoints = recyclePoints;
        this.paymentKey = paymentKey;
        this.bankName = bankName;
        this.realName = realName;
        this.cardNo = cardNo;
    }
}
