/*
 * Sets host type 1, clears AgentApi's manager and calls getDefault again, launches the app, and
 * then checks that a password login made through AgentApi answers with code 1.
 */
package com.draravia.tma.goods.foundation;

import com.commonlib.util.SPUtils;
import com.draravia.tma.goods.JobTestBase;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.responsebean.LoginRespBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class HostSwitchTest extends JobTestBase {

    @Test
    public void theHostPanelMovesTheNextCallToTheNewHost() {
        SPUtils.put("HOST_TYPE", 1);
        AgentApi.clearRetrofitManager();
        AgentApi.getDefault();
        launch();
        LoginRespBean answer = AgentApi.getDefault()
                .passwordLogin("{\"loginName\":\"" + DRIVER + "\",\"password\":\"" + PASSWORD + "\"}")
                .toBlocking().first();
        assertEquals(1, answer.getCode());
    }
}
