/*
 * Adds nothing to BaseRequestBean; an instance carries only the base class's own state.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class ResoureListRequestBean extends BaseRequestBean {
}
