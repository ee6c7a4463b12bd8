/*
 * Declares no members of its own and exposes only what BaseResposeBean provides.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class GetJiayouSelectListResponse extends BaseResposeBean {
}
