package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * @ Use   获取短信
 */
public class VerifyCodeResponse extends BaseResposeBean {

}
