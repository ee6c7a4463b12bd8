/*
 * Creates one ApiAgentService on the DRIVER host at the first getDefault() and keeps it; after
 * clearRetrofitManager() the next call rebuilds it on the host named then.
 */
package com.draravia.tma.goods.api.agent;

import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.api.ApiHostFact;

/** Retrofit client of ApiAgentService on the DRIVER host; see Api. */
public class AgentApi {
    private static ApiAgentService service;

    public static synchronized ApiAgentService getDefault() {
        if (service == null) service = Api.create(ApiHostFact.ApiType.DRIVER, ApiAgentService.class);
        return service;
    }

    public static synchronized void clearRetrofitManager() {
        service = null;
    }
}
