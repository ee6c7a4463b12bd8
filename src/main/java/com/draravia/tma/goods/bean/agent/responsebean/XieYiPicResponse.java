/*
 * Declares no members of its own, so everything it holds comes from BaseResposeBean.
 */
package com.draravia.tma.goods.bean.agent.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class XieYiPicResponse extends BaseResposeBean {
}
